/*
 * Base binding for the delivery location layout: it holds final references to the layout's views
 * and the view model, while a subclass supplies setViewModel and the binding logic. The static
 * inflate and bind methods build a binding for R.layout.fragment_delivery_location, using the
 * default component when none is passed.
 */
package com.zenrilio.android.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.fragment.app.FragmentContainerView;

import com.zenrilio.android.R;
import com.zenrilio.android.presentation.delivery.DeliveryViewModel;
import com.google.android.material.card.MaterialCardView;
import com.ncorti.slidetoact.SlideToActView;

public abstract class FragmentDeliveryLocationBinding extends ViewDataBinding {
  @NonNull
  public final AppCompatImageView back;

  @NonNull
  public final MaterialCardView call;

  @NonNull
  public final View line;

  @NonNull
  public final FragmentContainerView map;

  @NonNull
  public final AppCompatImageView menu;

  @NonNull
  public final AppCompatTextView pickupAddress;

  @NonNull
  public final AppCompatImageView pickupImage;

  @NonNull
  public final AppCompatTextView pickupLabel;

  @NonNull
  public final AppCompatTextView pickupName;

  @NonNull
  public final SlideToActView slide;

  @NonNull
  public final MaterialCardView sms;

  @NonNull
  public final AppCompatTextView title;

  @Bindable
  protected DeliveryViewModel mViewModel;

  /**
   * _localFieldCount is the number of observables the subclass tracks. The view arguments are
   * assigned to the public fields of the same names.
   */
  protected FragmentDeliveryLocationBinding(Object _bindingComponent, View _root, int _localFieldCount,
      AppCompatImageView back, MaterialCardView call, View line, FragmentContainerView map,
      AppCompatImageView menu, AppCompatTextView pickupAddress, AppCompatImageView pickupImage,
      AppCompatTextView pickupLabel, AppCompatTextView pickupName, SlideToActView slide,
      MaterialCardView sms, AppCompatTextView title) {
    super(_bindingComponent, _root, _localFieldCount);
    this.back = back;
    this.call = call;
    this.line = line;
    this.map = map;
    this.menu = menu;
    this.pickupAddress = pickupAddress;
    this.pickupImage = pickupImage;
    this.pickupLabel = pickupLabel;
    this.pickupName = pickupName;
    this.slide = slide;
    this.sms = sms;
    this.title = title;
  }

  public abstract void setViewModel(@Nullable DeliveryViewModel viewModel);

  @Nullable
  public DeliveryViewModel getViewModel() {
    return mViewModel;
  }

  /**
   * With attachToParent false, the parent only supplies layout parameters and the returned root is
   * not added to it.
   */
  @NonNull
  public static FragmentDeliveryLocationBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    return inflate(inflater, parent, attachToParent, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentDeliveryLocationBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent, @Nullable Object component) {
    // inflateInternal inflates the layout and creates the binding for it through the given
    // component.
    return ViewDataBinding.<FragmentDeliveryLocationBinding>inflateInternal(inflater, R.layout.fragment_delivery_location, parent, attachToParent, component);
  }

  @NonNull
  public static FragmentDeliveryLocationBinding inflate(@NonNull LayoutInflater inflater) {
    // No parent is given, so the root is inflated detached.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentDeliveryLocationBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<FragmentDeliveryLocationBinding>inflateInternal(inflater, R.layout.fragment_delivery_location, null, false, component);
  }

  public static FragmentDeliveryLocationBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  /**
   * Looks up the binding for an already inflated view of this layout and casts it to this type.
   */
  @Deprecated
  public static FragmentDeliveryLocationBinding bind(@NonNull View view, @Nullable Object component) {
    return (FragmentDeliveryLocationBinding)bind(component, view, R.layout.fragment_delivery_location);
  }
}
