/*
 * Binds the fragment_order layout. The constructor receives the layout's views and keeps them as
 * final fields, and mViewModel holds the OrderViewModel that the layout's expressions read.
 * Callers get an instance in one of two ways: the inflate overloads build the views from
 * R.layout.fragment_order, while bind attaches to views already inflated from that layout. Each
 * overload without a component argument passes DataBindingUtil.getDefaultComponent() to its
 * deprecated counterpart.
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
import androidx.recyclerview.widget.RecyclerView;

import com.zenrilio.android.R;
import com.zenrilio.android.presentation.home.order.OrderViewModel;

public abstract class FragmentOrderBinding extends ViewDataBinding {
  @NonNull
  public final AppCompatTextView ongoingCount;

  @NonNull
  public final View ongoingLine;

  @NonNull
  public final RecyclerView ongoingList;

  @NonNull
  public final AppCompatTextView openCount;

  @NonNull
  public final View openLine;

  @NonNull
  public final RecyclerView openList;

  @NonNull
  public final AppCompatTextView title;

  /**
   * Read by getViewModel, so that getter returns null until a view model has been assigned here.
   */
  @Bindable
  protected OrderViewModel mViewModel;

  protected FragmentOrderBinding(Object _bindingComponent, View _root, int _localFieldCount,
      AppCompatTextView ongoingCount, View ongoingLine, RecyclerView ongoingList,
      AppCompatTextView openCount, View openLine, RecyclerView openList, AppCompatTextView title) {
    // _localFieldCount tells the base class how many observable fields the layout's expressions
    // track.
    super(_bindingComponent, _root, _localFieldCount);
    this.ongoingCount = ongoingCount;
    this.ongoingLine = ongoingLine;
    this.ongoingList = ongoingList;
    this.openCount = openCount;
    this.openLine = openLine;
    this.openList = openList;
    this.title = title;
  }

  /**
   * Left abstract; a subclass decides how the model is stored and applied to the bound views.
   */
  public abstract void setViewModel(@Nullable OrderViewModel viewModel);

  @Nullable
  public OrderViewModel getViewModel() {
    return mViewModel;
  }

  @NonNull
  public static FragmentOrderBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentOrderBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<FragmentOrderBinding>inflateInternal(inflater, R.layout.fragment_order, root, attachToRoot, component);
  }

  @NonNull
  public static FragmentOrderBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentOrderBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // With a null root and attachToRoot false, the inflated root's layout params are not resolved
    // against any parent, and the caller attaches the view later.
    return ViewDataBinding.<FragmentOrderBinding>inflateInternal(inflater, R.layout.fragment_order, null, false, component);
  }

  public static FragmentOrderBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static FragmentOrderBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast relies on the binding that the base class creates for R.layout.fragment_order being
    // of this type.
    return (FragmentOrderBinding)bind(component, view, R.layout.fragment_order);
  }
}
