/*
 * Declares the binding for the item_delivery_payload layout. It holds four text views for the
 * name, quantity, variant and modifiers, plus the bindable DeliveryPayload they display. Callers
 * get an instance from inflate or bind, which pass the layout id to ViewDataBinding, and then
 * supply data with setPayload. The subclass implements setPayload and fills the views on the next
 * binding pass.
 */
package com.zenrilio.android.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.zenrilio.android.R;
import com.zenrilio.android.database.models.DeliveryPayload;

public abstract class ItemDeliveryPayloadBinding extends ViewDataBinding {
  /**
   * The text views are found in the inflated layout before the constructor runs. The constructor
   * only stores them, and they are marked non-null for the life of the binding.
   */
  @NonNull
  public final AppCompatTextView modifiers;

  @NonNull
  public final AppCompatTextView name;

  @NonNull
  public final AppCompatTextView quantity;

  @NonNull
  public final AppCompatTextView variant;

  /**
   * Holds the last value given to setPayload. It stays null until a payload is set, and getPayload
   * returns it unchanged.
   */
  @Bindable
  protected DeliveryPayload mPayload;

  /**
   * The local field count goes to ViewDataBinding, which uses it to size its tracking of
   * observable fields. The four views are then assigned as given, with no lookup here.
   */
  protected ItemDeliveryPayloadBinding(Object _bindingComponent, View _root, int _localFieldCount,
      AppCompatTextView modifiers, AppCompatTextView name, AppCompatTextView quantity,
      AppCompatTextView variant) {
    super(_bindingComponent, _root, _localFieldCount);
    this.modifiers = modifiers;
    this.name = name;
    this.quantity = quantity;
    this.variant = variant;
  }

  public abstract void setPayload(@Nullable DeliveryPayload payload);

  @Nullable
  public DeliveryPayload getPayload() {
    return mPayload;
  }

  /**
   * Uses the default binding component. When attachToRoot is false, root only provides layout
   * params and the item is not added to it.
   */
  @NonNull
  public static ItemDeliveryPayloadBinding inflate(@NonNull LayoutInflater inflater,
      @NonNull ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ItemDeliveryPayloadBinding inflate(@NonNull LayoutInflater inflater,
      @NonNull ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<ItemDeliveryPayloadBinding>inflateInternal(inflater, R.layout.item_delivery_payload, root, attachToRoot, component);
  }

  /**
   * Inflates with no parent container, so the root view is left unattached and gets no layout
   * params from a container.
   */
  @NonNull
  public static ItemDeliveryPayloadBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ItemDeliveryPayloadBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<ItemDeliveryPayloadBinding>inflateInternal(inflater, R.layout.item_delivery_payload, null, false, component);
  }

  /**
   * Wraps a view that was already inflated from item_delivery_payload instead of inflating a new
   * one. The cast in the two-argument form relies on the view coming from that layout.
   */
  public static ItemDeliveryPayloadBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ItemDeliveryPayloadBinding bind(@NonNull View view, @Nullable Object component) {
    return (ItemDeliveryPayloadBinding)bind(component, view, R.layout.item_delivery_payload);
  }
}
