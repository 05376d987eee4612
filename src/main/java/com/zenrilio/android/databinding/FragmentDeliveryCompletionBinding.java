/*
 * Binding holder for the delivery-completion layout. It keeps fourteen of that layout's views as
 * final fields, among them a RecyclerView, a horizontal photo strip, a progress bar and a slide
 * control, and holds a DeliveryViewModel. Instances come from the static inflate or bind
 * factories, which pass R.layout.fragment_delivery_completion to ViewDataBinding's helpers. A
 * concrete subclass implements setViewModel and the binding pass.
 */
package com.zenrilio.android.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.HorizontalScrollView;
import android.widget.ProgressBar;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.zenrilio.android.R;
import com.zenrilio.android.presentation.delivery.DeliveryViewModel;
import com.google.android.material.card.MaterialCardView;
import com.ncorti.slidetoact.SlideToActView;

public abstract class FragmentDeliveryCompletionBinding extends ViewDataBinding {
  @NonNull
  public final MaterialCardView addPhoto;

  @NonNull
  public final AppCompatImageView back;

  @NonNull
  public final AppCompatTextView cashReceivedTitle;

  @NonNull
  public final View line;

  @NonNull
  public final RecyclerView list;

  @NonNull
  public final AppCompatImageView menu;

  @NonNull
  public final AppCompatTextView photoTitle;

  @NonNull
  public final HorizontalScrollView photosView;

  @NonNull
  public final ProgressBar progress;

  @NonNull
  public final MaterialCardView recipientName;

  @NonNull
  public final AppCompatTextView recipientTitle;

  @NonNull
  public final SlideToActView slide;

  @NonNull
  public final AppCompatTextView title;

  @NonNull
  public final MaterialCardView total;

  @Bindable
  protected DeliveryViewModel mViewModel;

  /**
   * The subclass supplies each view already resolved from the layout. _localFieldCount is the
   * number of observable slots the subclass tracks.
   */
  protected FragmentDeliveryCompletionBinding(Object _bindingComponent, View _root,
      int _localFieldCount, MaterialCardView addPhoto, AppCompatImageView back,
      AppCompatTextView cashReceivedTitle, View line, RecyclerView list, AppCompatImageView menu,
      AppCompatTextView photoTitle, HorizontalScrollView photosView, ProgressBar progress,
      MaterialCardView recipientName, AppCompatTextView recipientTitle, SlideToActView slide,
      AppCompatTextView title, MaterialCardView total) {
    super(_bindingComponent, _root, _localFieldCount);
    this.addPhoto = addPhoto;
    this.back = back;
    this.cashReceivedTitle = cashReceivedTitle;
    this.line = line;
    this.list = list;
    this.menu = menu;
    this.photoTitle = photoTitle;
    this.photosView = photosView;
    this.progress = progress;
    this.recipientName = recipientName;
    this.recipientTitle = recipientTitle;
    this.slide = slide;
    this.title = title;
    this.total = total;
  }

  /**
   * Implementations store the model in mViewModel and schedule a rebind.
   */
  public abstract void setViewModel(@Nullable DeliveryViewModel viewModel);

  @Nullable
  public DeliveryViewModel getViewModel() {
    // Returns null until a model has been set.
    return mViewModel;
  }

  @NonNull
  public static FragmentDeliveryCompletionBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Uses the default binding component, so callers need not supply one.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentDeliveryCompletionBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // The type argument makes inflateInternal return this binding type for the
    // fragment_delivery_completion layout.
    return ViewDataBinding.<FragmentDeliveryCompletionBinding>inflateInternal(inflater, R.layout.fragment_delivery_completion, root, attachToRoot, component);
  }

  @NonNull
  public static FragmentDeliveryCompletionBinding inflate(@NonNull LayoutInflater inflater) {
    // Delegates with no parent, so the root comes back detached.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentDeliveryCompletionBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // A null parent with attachToRoot false means the caller must add the returned root to a
    // container.
    return ViewDataBinding.<FragmentDeliveryCompletionBinding>inflateInternal(inflater, R.layout.fragment_delivery_completion, null, false, component);
  }

  public static FragmentDeliveryCompletionBinding bind(@NonNull View view) {
    // Fills in the default component for the overload below.
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static FragmentDeliveryCompletionBinding bind(@NonNull View view,
      @Nullable Object component) {
    // Expects a view inflated from fragment_delivery_completion, because the result is cast to
    // this binding type.
    return (FragmentDeliveryCompletionBinding)bind(component, view, R.layout.fragment_delivery_completion);
  }
}
