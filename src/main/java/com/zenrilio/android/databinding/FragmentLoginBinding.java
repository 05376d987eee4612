/*
 * Declares the typed binding for the login layout: public references to the forgot-password text,
 * the slider and the title, plus a bindable LoginViewModel slot that the subclass fills through
 * setViewModel. Every static inflate and bind method targets R.layout.fragment_login. The
 * overloads without a component supply DataBindingUtil.getDefaultComponent() and delegate to the
 * deprecated ones, which call ViewDataBinding.inflateInternal or bind.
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
import com.zenrilio.android.presentation.auth.login.LoginViewModel;
import com.ncorti.slidetoact.SlideToActView;

public abstract class FragmentLoginBinding extends ViewDataBinding {
  @NonNull
  public final AppCompatTextView forgotPassword;

  @NonNull
  public final SlideToActView slide;

  @NonNull
  public final AppCompatTextView title;

  /**
   * Written only by the subclass's setViewModel; null until a view model is set.
   */
  @Bindable
  protected LoginViewModel mViewModel;

  /**
   * _localFieldCount is the number of observed slots; the login implementation passes 3, one each
   * for identifier, password and isLoading.
   */
  protected FragmentLoginBinding(Object _bindingComponent, View _root, int _localFieldCount,
      AppCompatTextView forgotPassword, SlideToActView slide, AppCompatTextView title) {
    super(_bindingComponent, _root, _localFieldCount);
    this.forgotPassword = forgotPassword;
    this.slide = slide;
    this.title = title;
  }

  public abstract void setViewModel(@Nullable LoginViewModel viewModel);

  @Nullable
  public LoginViewModel getViewModel() {
    return mViewModel;
  }

  @NonNull
  public static FragmentLoginBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentLoginBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // With attachToRoot false, the parent only supplies layout parameters.
    return ViewDataBinding.<FragmentLoginBinding>inflateInternal(inflater, R.layout.fragment_login, root, attachToRoot, component);
  }

  @NonNull
  public static FragmentLoginBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentLoginBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // A null parent with attachToRoot false inflates the view detached.
    return ViewDataBinding.<FragmentLoginBinding>inflateInternal(inflater, R.layout.fragment_login, null, false, component);
  }

  public static FragmentLoginBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static FragmentLoginBinding bind(@NonNull View view, @Nullable Object component) {
    // The mapper checks the view's tag against fragment_login and throws IllegalArgumentException
    // on a mismatch; an unknown layout id casts null.
    return (FragmentLoginBinding)bind(component, view, R.layout.fragment_login);
  }
}
