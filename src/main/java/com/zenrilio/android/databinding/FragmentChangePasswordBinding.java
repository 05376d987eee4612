/*
 * Binding holder for the change-password screen, tied to the fragment_change_password layout. It
 * keeps four of that layout's views as final fields and holds the view model. Callers get an
 * instance from the static inflate or bind factories, which pass the layout id to
 * ViewDataBinding's helpers. A concrete subclass supplies setViewModel and the binding logic.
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

import com.zenrilio.android.R;
import com.zenrilio.android.presentation.auth.changepassword.ChangePasswordViewModel;
import com.ncorti.slidetoact.SlideToActView;

public abstract class FragmentChangePasswordBinding extends ViewDataBinding {
  @NonNull
  public final AppCompatImageView back;

  @NonNull
  public final View line;

  @NonNull
  public final SlideToActView slide;

  @NonNull
  public final AppCompatTextView title;

  @Bindable
  protected ChangePasswordViewModel mViewModel;

  /**
   * The views come already resolved from the layout by the subclass. _localFieldCount is the
   * number of observable slots the subclass tracks.
   */
  protected FragmentChangePasswordBinding(Object _bindingComponent, View _root, int _localFieldCount,
      AppCompatImageView back, View line, SlideToActView slide, AppCompatTextView title) {
    super(_bindingComponent, _root, _localFieldCount);
    this.back = back;
    this.line = line;
    this.slide = slide;
    this.title = title;
  }

  /**
   * Implementations store the model in mViewModel and must schedule a rebind so the views pick it
   * up.
   */
  public abstract void setViewModel(@Nullable ChangePasswordViewModel viewModel);

  @Nullable
  public ChangePasswordViewModel getViewModel() {
    // Returns null until setViewModel has been called.
    return mViewModel;
  }

  @NonNull
  public static FragmentChangePasswordBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Uses the app-wide default binding component, so most callers never pass one.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentChangePasswordBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // The type argument makes inflateInternal return this binding type for the
    // fragment_change_password layout.
    return ViewDataBinding.<FragmentChangePasswordBinding>inflateInternal(inflater, R.layout.fragment_change_password, root, attachToRoot, component);
  }

  @NonNull
  public static FragmentChangePasswordBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentChangePasswordBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Passes a null parent and false, so the inflated root is not attached and the caller must add
    // it to a container.
    return ViewDataBinding.<FragmentChangePasswordBinding>inflateInternal(inflater, R.layout.fragment_change_password, null, false, component);
  }

  public static FragmentChangePasswordBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static FragmentChangePasswordBinding bind(@NonNull View view, @Nullable Object component) {
    // Expects a view inflated from fragment_change_password, because the result is cast to this
    // binding type.
    return (FragmentChangePasswordBinding)bind(component, view, R.layout.fragment_change_password);
  }
}
