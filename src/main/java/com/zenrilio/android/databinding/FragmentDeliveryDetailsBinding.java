/*
 * Declares the binding type for the fragment_delivery_details layout: one final field per view
 * with an id, plus a @Bindable DeliveryViewModel slot. Static inflate and bind methods delegate to
 * ViewDataBinding with the default DataBindingUtil component and return the concrete binding. A
 * subclass supplies setViewModel and the code that copies view-model values into these views.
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
import androidx.appcompat.widget.LinearLayoutCompat;
import androidx.constraintlayout.widget.Group;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.zenrilio.android.R;
import com.zenrilio.android.presentation.delivery.DeliveryViewModel;
import com.google.android.material.card.MaterialCardView;
import com.ncorti.slidetoact.SlideToActView;

public abstract class FragmentDeliveryDetailsBinding extends ViewDataBinding {

  @NonNull
  public final androidx.appcompat.widget.AppCompatTextView change;

  @NonNull
  public final androidx.appcompat.widget.AppCompatTextView changeTitle;

  @NonNull
  public final androidx.appcompat.widget.AppCompatImageView close;

  @NonNull
  public final com.google.android.material.card.MaterialCardView continueButton;

  @NonNull
  public final android.widget.TextView dateTime;

  @NonNull
  public final androidx.appcompat.widget.AppCompatTextView deliveryAddress;

  @NonNull
  public final androidx.appcompat.widget.AppCompatImageView deliveryImage;

  @NonNull
  public final androidx.appcompat.widget.AppCompatTextView deliveryName;

  @NonNull
  public final android.widget.TextView eta;

  @NonNull
  public final android.widget.TextView etaLabel;

  @NonNull
  public final androidx.appcompat.widget.AppCompatTextView expectedTenderAmount;

  @NonNull
  public final androidx.appcompat.widget.AppCompatTextView infoTitle;

  @NonNull
  public final android.view.View line;

  @NonNull
  public final androidx.recyclerview.widget.RecyclerView list;

  @NonNull
  public final androidx.appcompat.widget.LinearLayoutCompat notesCard;

  @NonNull
  public final androidx.appcompat.widget.AppCompatTextView orderNumber;

  @NonNull
  public final android.view.View payloadLine;

  @NonNull
  public final androidx.appcompat.widget.AppCompatTextView payloadTitle;

  @NonNull
  public final androidx.appcompat.widget.AppCompatTextView payment;

  @NonNull
  public final androidx.appcompat.widget.AppCompatTextView paymentTitle;

  @NonNull
  public final androidx.appcompat.widget.AppCompatTextView pickupAddress;

  @NonNull
  public final androidx.appcompat.widget.AppCompatImageView pickupImage;

  @NonNull
  public final androidx.appcompat.widget.AppCompatTextView pickupName;

  @NonNull
  public final android.widget.TextView pickupTime;

  @NonNull
  public final android.widget.TextView pickupTimeLabel;

  @NonNull
  public final androidx.appcompat.widget.AppCompatImageView scheduleImage;

  @NonNull
  public final com.ncorti.slidetoact.SlideToActView slide;

  @NonNull
  public final com.google.android.material.card.MaterialCardView statusCard;

  @NonNull
  public final androidx.appcompat.widget.AppCompatTextView tenderAmountTitle;

  @NonNull
  public final com.google.android.material.card.MaterialCardView timeCard;

  @NonNull
  public final androidx.appcompat.widget.AppCompatTextView total;

  /**
   * Constraint-layout Group: setting its visibility changes every view it references at once.
   */
  @NonNull
  public final androidx.constraintlayout.widget.Group totalGroup;

  @NonNull
  public final androidx.appcompat.widget.AppCompatTextView totalTitle;

  /**
   * Stays null until a subclass's setViewModel stores a value. getViewModel returns it as is.
   */
  @Bindable
  protected DeliveryViewModel mViewModel;

  /**
   * Views are assigned by position, so a subclass must pass them in exactly this parameter order.
   * _localFieldCount is the number of observable fields the subclass will register.
   */
  protected FragmentDeliveryDetailsBinding(Object _bindingComponent, View _root, int _localFieldCount,
      AppCompatTextView change, AppCompatTextView changeTitle, AppCompatImageView close,
      MaterialCardView continueButton, TextView dateTime, AppCompatTextView deliveryAddress,
      AppCompatImageView deliveryImage, AppCompatTextView deliveryName, TextView eta, TextView etaLabel,
      AppCompatTextView expectedTenderAmount, AppCompatTextView infoTitle, View line, RecyclerView list,
      LinearLayoutCompat notesCard, AppCompatTextView orderNumber, View payloadLine,
      AppCompatTextView payloadTitle, AppCompatTextView payment, AppCompatTextView paymentTitle,
      AppCompatTextView pickupAddress, AppCompatImageView pickupImage, AppCompatTextView pickupName,
      TextView pickupTime, TextView pickupTimeLabel, AppCompatImageView scheduleImage, SlideToActView slide,
      MaterialCardView statusCard, AppCompatTextView tenderAmountTitle, MaterialCardView timeCard,
      AppCompatTextView total, Group totalGroup, AppCompatTextView totalTitle) {
    super(_bindingComponent, _root, _localFieldCount);
    this.change = change;
    this.changeTitle = changeTitle;
    this.close = close;
    this.continueButton = continueButton;
    this.dateTime = dateTime;
    this.deliveryAddress = deliveryAddress;
    this.deliveryImage = deliveryImage;
    this.deliveryName = deliveryName;
    this.eta = eta;
    this.etaLabel = etaLabel;
    this.expectedTenderAmount = expectedTenderAmount;
    this.infoTitle = infoTitle;
    this.line = line;
    this.list = list;
    this.notesCard = notesCard;
    this.orderNumber = orderNumber;
    this.payloadLine = payloadLine;
    this.payloadTitle = payloadTitle;
    this.payment = payment;
    this.paymentTitle = paymentTitle;
    this.pickupAddress = pickupAddress;
    this.pickupImage = pickupImage;
    this.pickupName = pickupName;
    this.pickupTime = pickupTime;
    this.pickupTimeLabel = pickupTimeLabel;
    this.scheduleImage = scheduleImage;
    this.slide = slide;
    this.statusCard = statusCard;
    this.tenderAmountTitle = tenderAmountTitle;
    this.timeCard = timeCard;
    this.total = total;
    this.totalGroup = totalGroup;
    this.totalTitle = totalTitle;
  }

  /**
   * Implementations store the model and schedule a rebind. Null is allowed.
   */
  public abstract void setViewModel(@Nullable DeliveryViewModel viewModel);

  @Nullable
  public DeliveryViewModel getViewModel() {
    return mViewModel;
  }

  /**
   * Uses the process-wide default component, then the deprecated overload with no parent.
   */
  @NonNull
  public static FragmentDeliveryDetailsBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static FragmentDeliveryDetailsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Inflates with no parent and attachToRoot false, so no parent layout params are applied. The
    // caller must add the root view itself.
    return ViewDataBinding.<FragmentDeliveryDetailsBinding>inflateInternal(inflater, R.layout.fragment_delivery_details, null, false, component);
  }

  /**
   * Passing a parent lets its layout params apply. attachToRoot decides whether the view is also
   * added to that parent.
   */
  @NonNull
  public static FragmentDeliveryDetailsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static FragmentDeliveryDetailsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<FragmentDeliveryDetailsBinding>inflateInternal(inflater, R.layout.fragment_delivery_details, root, attachToRoot, component);
  }

  /**
   * Binds an already-inflated view using the default component.
   */
  @NonNull
  public static FragmentDeliveryDetailsBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static FragmentDeliveryDetailsBinding bind(@NonNull View view,
      @Nullable Object component) {
    // The result is cast to this type, so view must be the root of a fragment_delivery_details
    // layout.
    return (FragmentDeliveryDetailsBinding)bind(component, view, R.layout.fragment_delivery_details);
  }
}
