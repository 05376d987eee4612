/*
 * Implements the payload item binding around a dirty mask. setPayload stores the payload, sets bit
 * 0x1 and requests a rebind. executeBindings later copies and clears the mask, then writes the
 * name, a formatted quantity, the variant text and the add-on text into the four views. The
 * variant and modifiers views are hidden with GONE when their source string is empty. The
 * constructor's invalidateAll sets bit 0x2, so the first pass fills the views even before any
 * payload arrives.
 */
package com.zenrilio.android.databinding;

import android.text.TextUtils;
import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.adapters.TextViewBindingAdapter;

import com.zenrilio.android.BR;
import com.zenrilio.android.R;
import com.zenrilio.android.database.models.DeliveryPayload;

public class ItemDeliveryPayloadBindingImpl extends ItemDeliveryPayloadBinding {

  @Nullable
  private static final ViewDataBinding.IncludedLayouts sIncludes;

  @Nullable
  private static final SparseIntArray sViewsWithIds;

  static {
    sIncludes = null;
    sViewsWithIds = null;
  }

  // views
  @NonNull
  private final ConstraintLayout mboundView0;

  // dirty flag
  private  long mDirtyFlags = -1L;

  /**
   * mapBindings collects five views from the layout. The casts below show their indices: 0 is the
   * ConstraintLayout root, 1 name, 2 variant, 3 modifiers and 4 quantity.
   */
  public ItemDeliveryPayloadBindingImpl(@Nullable DataBindingComponent bindingComponent,
      @NonNull View root) {
    this(bindingComponent, root, mapBindings(bindingComponent, root, 5, sIncludes, sViewsWithIds));
  }

  private ItemDeliveryPayloadBindingImpl(DataBindingComponent bindingComponent, View root,
      Object[] bindings) {
    super(bindingComponent, root, 0
        , (AppCompatTextView) bindings[3]
        , (AppCompatTextView) bindings[1]
        , (AppCompatTextView) bindings[4]
        , (AppCompatTextView) bindings[2]
        );
    this.mboundView0 = (ConstraintLayout) bindings[0];
    this.mboundView0.setTag(null);
    this.modifiers.setTag(null);
    this.name.setTag(null);
    this.quantity.setTag(null);
    this.variant.setTag(null);
    // setRootTag ties the root view to this binding, which lets a later bind or DataBindingUtil
    // lookup on that view find this instance.
    setRootTag(root);
    invalidateAll();
  }

  /**
   * Assigns 2, the full-rebind bit, instead of ORing it in. That is enough, because 2 alone passes
   * the 0x3 test in executeBindings.
   */
  @Override
  public void invalidateAll() {
    synchronized(this) {
      mDirtyFlags = 2;
    }
    requestRebind();
  }

  @Override
  public boolean hasPendingBindings() {
    synchronized(this) {
      if (mDirtyFlags != 0) {
        return true;
      }
    }
    return false;
  }

  @Override
  public boolean setVariable(int variableId, @Nullable Object variable)  {
    boolean variableSet = true;
    // Any other id returns false so the caller knows this binding ignored it.
    if (BR.payload == variableId) {
      // Passing a value of another type under BR.payload throws ClassCastException at this cast.
      setPayload((DeliveryPayload) variable);
    }
    else {
      variableSet = false;
    }
    return variableSet;
  }

  @Override
  public void setPayload(@Nullable DeliveryPayload Payload) {
    // The field is written before the lock is taken. Only the dirty bit is updated under the lock.
    this.mPayload = Payload;
    synchronized(this) {
      mDirtyFlags |= 0x1L;
    }
    // Notifies observers of the payload property, then schedules executeBindings.
    notifyPropertyChanged(BR.payload);
    super.requestRebind();
  }

  @Override
  protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
    switch (localFieldId) {
    }
    return false;
  }

  @Override
  protected void executeBindings() {
    // The mask is copied and zeroed under the lock. A setPayload that arrives during this pass
    // then marks the mask again and schedules another pass, so the change is not lost.
    long dirtyFlags = 0;
    synchronized(this) {
      dirtyFlags = mDirtyFlags;
      mDirtyFlags = 0;
    }
    java.lang.String payloadModifiersDisplay = null;
    boolean payloadVariantNameEmpty = false;
    boolean payloadModifiersDisplayEmpty = false;
    java.lang.String payloadVariantName = null;
    int payloadQuantity = 0;
    java.lang.String modifiersText = null;
    java.lang.String variantText = null;
    java.lang.String quantityText = null;
    int modifiersVisibility = 0;
    int variantVisibility = 0;
    DeliveryPayload payload = mPayload;
    java.lang.String payloadName = null;

    // Work only happens when bit 0x1 (new payload) or bit 0x2 (full rebind) is set. With a null
    // payload, every string stays null and both empty checks are true, so both visibilities become
    // GONE. The format strings then receive null and a quantity of 0 as arguments.
    if ((dirtyFlags & 0x3L) != 0) {
      if (payload != null) {
          // read payload.modifiersDisplay
          payloadModifiersDisplay = payload.getModifiersDisplay();
          // read payload.variantName
          payloadVariantName = payload.getVariantName();
          // read payload.quantity
          payloadQuantity = payload.getQuantity();
          // read payload.name
          payloadName = payload.getName();
      }
      // read android.text.TextUtils.isEmpty(payload.modifiersDisplay)
      payloadModifiersDisplayEmpty = TextUtils.isEmpty(payloadModifiersDisplay);
      // read android.text.TextUtils.isEmpty(payload.variantName)
      payloadVariantNameEmpty = TextUtils.isEmpty(payloadVariantName);
          // read @string/add_on
          modifiersText = modifiers.getResources().getString(R.string.add_on, payloadModifiersDisplay);
          // read @string/variant
          variantText = variant.getResources().getString(R.string.variant, payloadVariantName);
          // read @string/quantity
          quantityText = quantity.getResources().getString(R.string.quantity, payloadQuantity);
      if((dirtyFlags & 0x3L) != 0) {
        if(payloadModifiersDisplayEmpty) {
            dirtyFlags |= 0x8L;
        }
        else {
            dirtyFlags |= 0x4L;
        }
      }
      if((dirtyFlags & 0x3L) != 0) {
        if(payloadVariantNameEmpty) {
            dirtyFlags |= 0x20L;
        }
        else {
            dirtyFlags |= 0x10L;
        }
      }
          // read android.text.TextUtils.isEmpty(payload.modifiersDisplay) ? View.GONE : View.VISIBLE
          modifiersVisibility = payloadModifiersDisplayEmpty ? View.GONE : View.VISIBLE;
          // read android.text.TextUtils.isEmpty(payload.variantName) ? View.GONE : View.VISIBLE
          variantVisibility = payloadVariantNameEmpty ? View.GONE : View.VISIBLE;
    }
    // Example: for a payload with an empty variantName and a modifiersDisplay of "Extra cheese",
    // the variant view is set to GONE and the modifiers view becomes VISIBLE with the formatted
    // add-on text. Text is assigned to each view whether or not it is visible.
    if ((dirtyFlags & 0x3L) != 0) {
      TextViewBindingAdapter.setText(this.modifiers, modifiersText);
      this.modifiers.setVisibility(modifiersVisibility);
      // The name is shown as is, with no format string and no visibility rule. A null name leaves
      // the view with no text.
      TextViewBindingAdapter.setText(this.name, payloadName);
      TextViewBindingAdapter.setText(this.quantity, quantityText);
      TextViewBindingAdapter.setText(this.variant, variantText);
      this.variant.setVisibility(variantVisibility);
    }
  }
  /* flag mapping
      flag 0 (0x1L): payload
      flag 1 (0x2L): null
      flag 2 (0x4L): android.text.TextUtils.isEmpty(payload.modifiersDisplay) ? View.GONE : View.VISIBLE
      flag 3 (0x8L): android.text.TextUtils.isEmpty(payload.modifiersDisplay) ? View.GONE : View.VISIBLE
      flag 4 (0x10L): android.text.TextUtils.isEmpty(payload.variantName) ? View.GONE : View.VISIBLE
      flag 5 (0x20L): android.text.TextUtils.isEmpty(payload.variantName) ? View.GONE : View.VISIBLE
    flag mapping end*/
}
