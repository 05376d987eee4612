/*
 * Gives typed access to the account screen: two Option rows, a logout text view, and the
 * AccountViewModel the layout reads from. The model sits in a @Bindable field that the subclass's
 * setViewModel stores and announces, and getViewModel returns it, or null until it is set. The
 * inflate and bind overloads mirror each other. Those without a component argument pass the
 * default binding component, and all of them resolve R.layout.fragment_account.
 */
package com.zenrilio.android.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.zenrilio.android.R;
import com.zenrilio.android.presentation.components.Option;
import com.zenrilio.android.presentation.home.account.AccountViewModel;

public abstract class FragmentAccountBinding extends ViewDataBinding {

    public final Option accountSettings;

    public final Option changePassword;

    public final TextView logoutText;

    /**
     * Null until setViewModel is called. While it is null, the subclass writes null name, photo
     * and loading values to the views, and its refresh callback does nothing.
     */
    @Bindable
    protected AccountViewModel mViewModel;

    protected FragmentAccountBinding(Object _bindingComponent, View _root, int _localFieldCount, Option accountSettings, Option changePassword, TextView logoutText) {
        super(_bindingComponent, _root, _localFieldCount);
        this.accountSettings = accountSettings;
        this.changePassword = changePassword;
        this.logoutText = logoutText;
    }

    /**
     * Implementations must store the model and schedule a rebind so the views pick up its user and
     * loading state.
     */
    public abstract void setViewModel(@Nullable AccountViewModel viewModel);

    @Nullable
    public AccountViewModel getViewModel() {
        return mViewModel;
    }

    @NonNull
    public static FragmentAccountBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    @Deprecated
    public static FragmentAccountBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
        return ViewDataBinding.<FragmentAccountBinding>inflateInternal(inflater, R.layout.fragment_account, root, attachToRoot, component);
    }

    @NonNull
    public static FragmentAccountBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    @Deprecated
    public static FragmentAccountBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
        return ViewDataBinding.<FragmentAccountBinding>inflateInternal(inflater, R.layout.fragment_account, null, false, component);
    }

    public static FragmentAccountBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    public static FragmentAccountBinding bind(@NonNull View view, @Nullable Object component) {
        return (FragmentAccountBinding)bind(component, view, R.layout.fragment_account);
    }
}
