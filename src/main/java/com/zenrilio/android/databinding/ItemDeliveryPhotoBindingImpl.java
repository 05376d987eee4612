/*
 * Implements the photo item binding around a dirty mask. setListener sets bit 0x1 and setPhoto
 * sets bit 0x2; both store their value and request a rebind. executeBindings loads the photo's
 * thumbnail URL into the image through BindingAdapterKt.bindImage. The card's click listener is
 * attached only on a pass that carries invalidateAll's 0x4 bit. Clicks go to
 * _internalCallbackOnClick, which reads the current listener and photo at that moment. A change to
 * the listener alone therefore produces a pass with no view work.
 */
package com.zenrilio.android.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.zenrilio.android.BR;
import com.zenrilio.android.database.models.DeliveryPhoto;
import com.zenrilio.android.generated.callback.OnClickListener;
import com.zenrilio.android.presentation.components.DeliveryPhotoAdapter;
import com.zenrilio.android.presentation.utils.BindingAdapterKt;
import com.google.android.material.card.MaterialCardView;

public class ItemDeliveryPhotoBindingImpl extends ItemDeliveryPhotoBinding implements OnClickListener.Listener {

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
  private final MaterialCardView mboundView0;
  @NonNull
  private final AppCompatImageView mboundView1;
  // listeners
  @Nullable
  private final View.OnClickListener mCallback10;

  // dirty flag
  private  long mDirtyFlags = -1L;

  public ItemDeliveryPhotoBindingImpl(@Nullable DataBindingComponent bindingComponent,
      @NonNull View root) {
    // Only two views are mapped: index 0 is the MaterialCardView root and index 1 is the image.
    this(bindingComponent, root, mapBindings(bindingComponent, root, 2, sIncludes, sViewsWithIds));
  }

  private ItemDeliveryPhotoBindingImpl(DataBindingComponent bindingComponent, View root,
      Object[] bindings) {
    super(bindingComponent, root, 0
        );
    this.mboundView0 = (MaterialCardView) bindings[0];
    this.mboundView0.setTag(null);
    this.mboundView1 = (AppCompatImageView) bindings[1];
    this.mboundView1.setTag(null);
    setRootTag(root);
    // listeners
    mCallback10 = new OnClickListener(this, 1);
    invalidateAll();
  }

  @Override
  public void invalidateAll() {
    synchronized(this) {
      // 4 is the full-rebind bit. It attaches the click listener and, through the 0x6 test, also
      // reloads the image.
      mDirtyFlags = 4;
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
    // Each id casts to its own type. Any id other than these two returns false, so the caller
    // knows the value was ignored.
    if (BR.listener == variableId) {
      setListener((DeliveryPhotoAdapter.Listener) variable);
    }
    else if (BR.photo == variableId) {
      setPhoto((DeliveryPhoto) variable);
    }
    else {
      variableSet = false;
    }
    return variableSet;
  }

  @Override
  public void setListener(@Nullable DeliveryPhotoAdapter.Listener Listener) {
    this.mListener = Listener;
    synchronized(this) {
      mDirtyFlags |= 0x1L;
    }
    notifyPropertyChanged(BR.listener);
    super.requestRebind();
  }
  @Override
  public void setPhoto(@Nullable DeliveryPhoto Photo) {
    this.mPhoto = Photo;
    synchronized(this) {
      mDirtyFlags |= 0x2L;
    }
    notifyPropertyChanged(BR.photo);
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
    long dirtyFlags = 0;
    synchronized(this) {
      dirtyFlags = mDirtyFlags;
      mDirtyFlags = 0;
    }
    DeliveryPhotoAdapter.Listener listener = mListener;
    java.lang.String photoThumbnailUrl = null;
    DeliveryPhoto photo = mPhoto;

    // The URL is read when the photo changes (0x2) or on a full rebind (0x4). A null photo sends a
    // null URL to bindImage.
    if ((dirtyFlags & 0x6L) != 0) {
      if (photo != null) {
          // read photo.thumbnailUrl
          photoThumbnailUrl = photo.getThumbnailUrl();
      }
    }
    // mCallback10 never changes after construction, so only the full-rebind bit needs to attach
    // it.
    if ((dirtyFlags & 0x4L) != 0) {
      this.mboundView0.setOnClickListener(mCallback10);
    }
    if ((dirtyFlags & 0x6L) != 0) {
      BindingAdapterKt.bindImage(this.mboundView1, photoThumbnailUrl);
    }
  }
  // callback impls
  @Override
  public final void _internalCallbackOnClick(int sourceId , View callbackArg_0) {
    // localize variables for thread safety
    // listener
    DeliveryPhotoAdapter.Listener listener = mListener;
    // photo
    DeliveryPhoto photo = mPhoto;
    // listener != null
    boolean listenerNotNull = false;

    // A null listener turns the click into a no-op. A null photo is passed to the listener
    // unchanged.
    listenerNotNull = (listener) != (null);
    if (listenerNotNull) {
      listener.onClick(photo);
    }
  }
  /* flag mapping
      flag 0 (0x1L): listener
      flag 1 (0x2L): photo
      flag 2 (0x4L): null
    flag mapping end*/
}
