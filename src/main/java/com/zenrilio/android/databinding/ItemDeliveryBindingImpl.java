/*
 * Fills an item_delivery card from a Delivery. One pass reads the delivery's names, addresses,
 * times, status and item count, formats the order number and item count through string resources,
 * and writes them to the card's views. A tap on the root card is handed to the listener together
 * with the current delivery. No observable fields are watched, so views change only after
 * setDelivery, setListener or invalidateAll, each of which sets a bit in mDirtyFlags and schedules
 * executeBindings. Bit 0x1 marks a new delivery, 0x2 a new listener, and 0x4 a full rebind that
 * also attaches the click callback.
 */
package com.zenrilio.android.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.zenrilio.android.BR;
import com.zenrilio.android.R;

public class ItemDeliveryBindingImpl extends ItemDeliveryBinding implements com.zenrilio.android.generated.callback.OnClickListener.Listener {

    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = new android.util.SparseIntArray();
        // Views with ids but no binding expressions take slots 11 to 18 of the bindings array;
        // slots 0 to 10 and 19 come from the layout's tagged bound views.
        sViewsWithIds.put(R.id.schedule_image, 11);
        sViewsWithIds.put(R.id.time_card, 12);
        sViewsWithIds.put(R.id.pickup_time_label, 13);
        sViewsWithIds.put(R.id.eta_label, 14);
        sViewsWithIds.put(R.id.pickup_image, 15);
        sViewsWithIds.put(R.id.pickup_label, 16);
        sViewsWithIds.put(R.id.delivery_image, 17);
        sViewsWithIds.put(R.id.delivery_label, 18);
    }
    // views
    @NonNull
    private final com.google.android.material.card.MaterialCardView mboundView0;
    /**
     * Status text view, filled from the delivery status text.
     */
    @Nullable
    private final androidx.appcompat.widget.AppCompatTextView mboundView4;
    @NonNull
    private final androidx.appcompat.widget.AppCompatTextView mboundView19;
    // listeners
    @Nullable
    private final android.view.View.OnClickListener mCallback1;

    public ItemDeliveryBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // 20 is the array size, covering slots 0 to 19 (19: the item count).
        this(bindingComponent, root, mapBindings(bindingComponent, root, 20, sIncludes, sViewsWithIds));
    }
    private ItemDeliveryBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // 0 observable fields, which is why onFieldChange has no cases. The views follow the base
        // constructor's parameter order, so slot numbers jump around: dateTime is slot 2 and
        // deliveryAddress is slot 10.
        super(bindingComponent, root, 0
            , (android.widget.TextView) bindings[2]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[10]
            , (androidx.appcompat.widget.AppCompatImageView) bindings[17]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[18]
            , (android.widget.TextView) bindings[6]
            , (android.widget.TextView) bindings[14]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[1]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[8]
            , (androidx.appcompat.widget.AppCompatImageView) bindings[15]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[16]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[7]
            , (android.widget.TextView) bindings[5]
            , (android.widget.TextView) bindings[13]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[9]
            , (androidx.appcompat.widget.AppCompatImageView) bindings[11]
            , (com.google.android.material.card.MaterialCardView) bindings[3]
            , (com.google.android.material.card.MaterialCardView) bindings[12]
            );
        // Clears the tags mapBindings used to locate each bound view once the array has been
        // built.
        this.dateTime.setTag(null);
        this.deliveryAddress.setTag(null);
        this.eta.setTag(null);
        this.mboundView0 = (com.google.android.material.card.MaterialCardView) bindings[0];
        this.mboundView0.setTag(null);
        this.mboundView4 = (androidx.appcompat.widget.AppCompatTextView) bindings[4];
        this.mboundView4.setTag(null);
        this.mboundView19 = (androidx.appcompat.widget.AppCompatTextView) bindings[19];
        this.mboundView19.setTag(null);
        this.orderNumber.setTag(null);
        this.pickupAddress.setTag(null);
        this.pickupName.setTag(null);
        this.pickupTime.setTag(null);
        this.recipientName.setTag(null);
        this.statusCard.setTag(null);
        // Stores this binding on the root view so it can be retrieved later from that view.
        setRootTag(root);
        // listeners
        mCallback1 = new com.zenrilio.android.generated.callback.OnClickListener(this, 1);
        // Schedules the first bind; the card has no click listener until that pass runs.
        invalidateAll();
    }

    /**
     * Overwrites the pending flags with 0x4, which passes both the 0x5 delivery mask and the
     * listener check, so every view is rewritten.
     */
    @Override
    public void invalidateAll() {
        synchronized(this) {
            mDirtyFlags = 0x4L;
        }
        requestRebind();
    }

    /**
     * True from any setter or invalidateAll until executeBindings clears the flags.
     */
    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    /**
     * Lets a generic adapter set variables by id: BR.delivery and BR.listener are routed to their
     * setters, and a value of the wrong type for its id fails the cast.
     */
    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // Any other id returns false.
        if (BR.delivery == variableId) {
            setDelivery((com.zenrilio.android.database.models.Delivery) variable);
        }
        else if (BR.listener == variableId) {
            setListener((com.zenrilio.android.presentation.components.DeliveryAdapter.Listener) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    /**
     * Sets bit 0x1, which lies inside the 0x5 mask, so the next pass rereads every field of the
     * delivery.
     */
    @Override
    public void setDelivery(@Nullable com.zenrilio.android.database.models.Delivery Delivery) {
        this.mDelivery = Delivery;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(BR.delivery);
        super.requestRebind();
    }
    /**
     * Bit 0x2 appears in no mask in executeBindings, so a new listener causes a pass that changes
     * no view; the click callback picks up mListener when a tap happens.
     */
    @Override
    public void setListener(@Nullable com.zenrilio.android.presentation.components.DeliveryAdapter.Listener Listener) {
        this.mListener = Listener;
        synchronized(this) {
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(BR.listener);
        super.requestRebind();
    }

    /**
     * No observable fields are registered, so no field change is ever handled and the result is
     * always false.
     */
    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
        }
        return false;
    }

    /**
     * Snapshots and clears the flags under the lock. Then, when 0x1 or 0x4 is set, it reads the
     * delivery once and writes every text field. A later change inside the same Delivery object
     * shows only after setDelivery or invalidateAll runs again. orderNumberString first holds the
     * raw number and is then replaced by the order_number resource formatted with it.
     */
    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        com.zenrilio.android.database.models.Delivery delivery = mDelivery;
        com.zenrilio.android.presentation.components.DeliveryAdapter.Listener listener = mListener;
        java.util.Date deliveryRequestedArrivalTime = null;
        java.lang.String deliveryRecipientAddress = null;
        com.zenrilio.android.database.models.Delivery.Status deliveryStatus = null;
        java.lang.String orderNumberString = null;
        java.lang.String deliveryOriginName = null;
        java.lang.String deliveryStatusText = null;
        java.lang.String deliveryRecipientName = null;
        java.util.Date deliveryCreated = null;
        java.lang.String deliveryOriginAddress = null;
        java.util.Date deliveryScheduledPickupTime = null;
        int deliveryOrderItemCount = 0;
        java.lang.String itemCountText = null;

        if ((dirtyFlags & 0x5L) != 0) {

            // With a null delivery every string, date and the status stay null and the item count
            // stays 0, so the item string is formatted with 0.
            if (delivery != null) {
                // read delivery.recipientAddress
                deliveryRecipientAddress = delivery.getRecipientAddress();
                // read delivery.created
                deliveryCreated = delivery.getCreated();
                // read delivery.scheduledPickupTime
                deliveryScheduledPickupTime = delivery.getScheduledPickupTime();
                // read delivery.originAddress
                deliveryOriginAddress = delivery.getOriginAddress();
                // read delivery.requestedArrivalTime
                deliveryRequestedArrivalTime = delivery.getRequestedArrivalTime();
                // read delivery.status
                deliveryStatus = delivery.getStatus();
                // read delivery.originName
                deliveryOriginName = delivery.getOriginName();
                // read delivery.orderNumber
                orderNumberString = delivery.getOrderNumber();
                // read delivery.recipientName
                deliveryRecipientName = delivery.getRecipientName();
                // read delivery.orderItemCount
                deliveryOrderItemCount = delivery.getOrderItemCount();
            }

            // read @string/item
            itemCountText = mboundView19.getResources().getString(R.string.item, java.lang.Integer.valueOf(deliveryOrderItemCount));

            // read @string/order_number
            orderNumberString = orderNumber.getResources().getString(R.string.order_number, orderNumberString);
            // read delivery.status.text
            if (deliveryStatus != null) {
                // Status text stays null when the delivery has no status, while setStatusColor
                // below still receives that null status.
                deliveryStatusText = deliveryStatus.getText();
            }
        }
        if ((dirtyFlags & 0x5L) != 0) {

            // Created time, requested arrival time and scheduled pickup time all go through
            // setDateFormatted with the same day, month, hour and minute pattern.
            com.zenrilio.android.presentation.utils.BindingAdapterKt.setDateFormatted(this.dateTime, deliveryCreated, "dd MMM, HH:mm");
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.deliveryAddress, deliveryRecipientAddress);
            com.zenrilio.android.presentation.utils.BindingAdapterKt.setDateFormatted(this.eta, deliveryRequestedArrivalTime, "dd MMM, HH:mm");
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView4, deliveryStatusText);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView19, itemCountText);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.orderNumber, orderNumberString);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.pickupAddress, deliveryOriginAddress);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.pickupName, deliveryOriginName);
            com.zenrilio.android.presentation.utils.BindingAdapterKt.setDateFormatted(this.pickupTime, deliveryScheduledPickupTime, "dd MMM, HH:mm");
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.recipientName, deliveryRecipientName);
            com.zenrilio.android.presentation.utils.BindingAdapterKt.setStatusColor(this.statusCard, deliveryStatus);
        }
        // Only a full rebind attaches the click listener, so it is set on the first pass after
        // construction and not on later setDelivery calls.
        if ((dirtyFlags & 0x4L) != 0) {

            this.mboundView0.setOnClickListener(mCallback1);
        }
    }
    /**
     * Reads mDelivery and mListener at tap time, so the current pair is used even if either was
     * set after the last bind. Taps are ignored without a listener, and a null delivery is passed
     * through unchanged.
     */
    @Override
    public final void _internalCallbackOnClick(int sourceId , android.view.View callbackArg_0) {
        // delivery
        com.zenrilio.android.database.models.Delivery delivery = mDelivery;
        // listener != null
        boolean listenerJavaLangObjectNull = false;
        // listener
        com.zenrilio.android.presentation.components.DeliveryAdapter.Listener listener = mListener;

        listenerJavaLangObjectNull = (listener) != (null);
        if (listenerJavaLangObjectNull) {

            listener.onClick(delivery);
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
