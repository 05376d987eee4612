/*
 * Declares the binding for the item_delivery_photo layout. It exposes no view fields and carries
 * two bindable values: the DeliveryPhoto to show and the DeliveryPhotoAdapter.Listener to notify
 * on clicks. The subclass implements both setters, and the getters return the last value set, or
 * null. Instances come from the static inflate and bind helpers, which pass the
 * item_delivery_photo layout id to ViewDataBinding.
 */
package com.zenrilio.android.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.zenrilio.android.R;
import com.zenrilio.android.database.models.DeliveryPhoto;
import com.zenrilio.android.presentation.components.DeliveryPhotoAdapter;

public abstract class ItemDeliveryPhotoBinding extends ViewDataBinding {
  /**
   * The implementation reads this at click time, not at bind time. A replaced listener therefore
   * takes effect on the next click without waiting for a rebind.
   */
  @Bindable
  protected DeliveryPhotoAdapter.Listener mListener;

  /**
   * Supplies the thumbnail URL on each binding pass. It is also handed to the listener when the
   * card is clicked.
   */
  @Bindable
  protected DeliveryPhoto mPhoto;

  /**
   * No views are passed up to this class. The subclass keeps its own references to the card and
   * the image.
   */
  protected ItemDeliveryPhotoBinding(Object _bindingComponent, View _root, int _localFieldCount) {
    super(_bindingComponent, _root, _localFieldCount);
  }

  public abstract void setListener(@Nullable DeliveryPhotoAdapter.Listener listener);

  @Nullable
  public DeliveryPhotoAdapter.Listener getListener() {
    return mListener;
  }

  public abstract void setPhoto(@Nullable DeliveryPhoto photo);

  @Nullable
  public DeliveryPhoto getPhoto() {
    return mPhoto;
  }

  @NonNull
  public static ItemDeliveryPhotoBinding inflate(@NonNull LayoutInflater inflater,
      @NonNull ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ItemDeliveryPhotoBinding inflate(@NonNull LayoutInflater inflater,
      @NonNull ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<ItemDeliveryPhotoBinding>inflateInternal(inflater, R.layout.item_delivery_photo, root, attachToRoot, component);
  }

  /**
   * Creates an unattached item with no parent container.
   */
  @NonNull
  public static ItemDeliveryPhotoBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ItemDeliveryPhotoBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<ItemDeliveryPhotoBinding>inflateInternal(inflater, R.layout.item_delivery_photo, null, false, component);
  }

  public static ItemDeliveryPhotoBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  /**
   * Casts the result of ViewDataBinding.bind, so the view must have been inflated from
   * item_delivery_photo.
   */
  @Deprecated
  public static ItemDeliveryPhotoBinding bind(@NonNull View view, @Nullable Object component) {
    return (ItemDeliveryPhotoBinding)bind(component, view, R.layout.item_delivery_photo);
  }
}
