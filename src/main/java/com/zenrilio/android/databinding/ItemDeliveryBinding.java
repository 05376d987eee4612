/*
 * Declares the binding for the item_delivery layout. It holds final references to the layout's
 * views and two bindable variables, a Delivery and a DeliveryAdapter.Listener, whose setters are
 * left to a concrete subclass. The static inflate and bind methods pass R.layout.item_delivery to
 * the data binding runtime, which creates the concrete binding for that layout, so callers get an
 * instance without naming the subclass.
 */
package com.zenrilio.android.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.zenrilio.android.R;
import com.zenrilio.android.database.models.Delivery;
import com.zenrilio.android.presentation.components.DeliveryAdapter;
import com.google.android.material.card.MaterialCardView;

public abstract class ItemDeliveryBinding extends ViewDataBinding {

    @NonNull
    public final TextView dateTime;
    @NonNull
    public final AppCompatTextView deliveryAddress;
    @NonNull
    public final AppCompatImageView deliveryImage;
    @NonNull
    public final AppCompatTextView deliveryLabel;
    @NonNull
    public final TextView eta;
    @NonNull
    public final TextView etaLabel;
    @NonNull
    public final AppCompatTextView orderNumber;
    @NonNull
    public final AppCompatTextView pickupAddress;
    @NonNull
    public final AppCompatImageView pickupImage;
    @NonNull
    public final AppCompatTextView pickupLabel;
    @NonNull
    public final AppCompatTextView pickupName;
    @NonNull
    public final TextView pickupTime;
    @NonNull
    public final TextView pickupTimeLabel;
    @NonNull
    public final AppCompatTextView recipientName;
    @NonNull
    public final AppCompatImageView scheduleImage;
    /**
     * Card whose color the subclass sets from the delivery status.
     */
    @NonNull
    public final MaterialCardView statusCard;
    @NonNull
    public final MaterialCardView timeCard;

    /**
     * Delivery currently shown by the item. It is written by the subclass setter, which also marks
     * it dirty and schedules a rebind, so assigning this field alone does not refresh the views.
     */
    @Bindable
    protected Delivery mDelivery;
    /**
     * Listener the subclass reads at tap time, so replacing it takes effect on the next tap
     * without a rebind.
     */
    @Bindable
    protected DeliveryAdapter.Listener mListener;

    /**
     * The views must arrive in exactly this parameter order; _localFieldCount is the number of
     * observable fields the subclass watches, passed on to ViewDataBinding.
     */
    protected ItemDeliveryBinding(Object _bindingComponent, View _root, int _localFieldCount, TextView dateTime, AppCompatTextView deliveryAddress, AppCompatImageView deliveryImage, AppCompatTextView deliveryLabel, TextView eta, TextView etaLabel, AppCompatTextView orderNumber, AppCompatTextView pickupAddress, AppCompatImageView pickupImage, AppCompatTextView pickupLabel, AppCompatTextView pickupName, TextView pickupTime, TextView pickupTimeLabel, AppCompatTextView recipientName, AppCompatImageView scheduleImage, MaterialCardView statusCard, MaterialCardView timeCard) {
        super(_bindingComponent, _root, _localFieldCount);
        this.dateTime = dateTime;
        this.deliveryAddress = deliveryAddress;
        this.deliveryImage = deliveryImage;
        this.deliveryLabel = deliveryLabel;
        this.eta = eta;
        this.etaLabel = etaLabel;
        this.orderNumber = orderNumber;
        this.pickupAddress = pickupAddress;
        this.pickupImage = pickupImage;
        this.pickupLabel = pickupLabel;
        this.pickupName = pickupName;
        this.pickupTime = pickupTime;
        this.pickupTimeLabel = pickupTimeLabel;
        this.recipientName = recipientName;
        this.scheduleImage = scheduleImage;
        this.statusCard = statusCard;
        this.timeCard = timeCard;
    }

    /**
     * Implemented by the subclass, which stores the value, marks it dirty and schedules a rebind;
     * null is allowed.
     */
    public abstract void setDelivery(@Nullable Delivery Delivery);
    @Nullable
    public Delivery getDelivery() {
        return mDelivery;
    }

    public abstract void setListener(@Nullable com.zenrilio.android.presentation.components.DeliveryAdapter.Listener Listener);
    @Nullable
    public com.zenrilio.android.presentation.components.DeliveryAdapter.Listener getListener() {
        return mListener;
    }

    /**
     * Inflates item_delivery under parent, attaching it only when attachToParent is true, and
     * binds it with the default binding component.
     */
    @NonNull
    public static ItemDeliveryBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
        return inflate(inflater, parent, attachToParent, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    @Deprecated
    public static ItemDeliveryBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent, @Nullable Object component) {
        return ViewDataBinding.<ItemDeliveryBinding>inflateInternal(inflater, R.layout.item_delivery, parent, attachToParent, component);
    }
    /**
     * Inflates with no parent and without attaching, so the root's layout parameters are not
     * resolved against any container.
     */
    @NonNull
    public static ItemDeliveryBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    @Deprecated
    public static ItemDeliveryBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
        return ViewDataBinding.<ItemDeliveryBinding>inflateInternal(inflater, R.layout.item_delivery, null, false, component);
    }
    /**
     * Wraps a view already inflated from item_delivery; the view is expected to be the root of
     * that layout.
     */
    @NonNull
    public static ItemDeliveryBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }
    @Deprecated
    @NonNull
    public static ItemDeliveryBinding bind(@NonNull View view, @Nullable Object component) {
        return (ItemDeliveryBinding)bind(component, view, R.layout.item_delivery);
    }
}
