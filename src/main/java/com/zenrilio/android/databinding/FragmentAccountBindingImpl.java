/*
 * Keeps the account screen in step with AccountViewModel, which supplies the user's name, photo
 * URL and a loading flag, all read from LiveData. setViewModel or a LiveData change sets a bit in
 * mDirtyFlags and asks for a rebind. executeBindings takes and clears those bits under the lock,
 * reads only the values the bits call for, and writes them to the views. A swipe-to-refresh
 * gesture comes back through _internalCallbackOnRefresh and calls onSyncUser. The LiveData
 * registrations are renewed on each pass, so swapping the model moves observation to the new
 * model's data.
 */
package com.zenrilio.android.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.zenrilio.android.BR;
import com.zenrilio.android.R;
import com.zenrilio.android.presentation.home.account.AccountViewModel;

public class FragmentAccountBindingImpl extends FragmentAccountBinding implements com.zenrilio.android.generated.callback.OnRefreshListener.Listener {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;

    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        // The views with ids take slots 5 to 7, after the five tagged bound views in slots 0 to 4,
        // which gives the 8 slots mapBindings is asked for.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.account_settings, 5);
        sViewsWithIds.put(R.id.change_password, 6);
        sViewsWithIds.put(R.id.logout_text, 7);
    }
    // views
    @NonNull
    private final com.zenrilio.android.presentation.components.LoadingFrame mboundView0;
    @NonNull
    private final androidx.swiperefreshlayout.widget.SwipeRefreshLayout mboundView1;
    @NonNull
    private final androidx.appcompat.widget.AppCompatImageView mboundView2;
    @NonNull
    private final androidx.appcompat.widget.AppCompatTextView mboundView3;
    @NonNull
    private final android.widget.TextView mboundView4;
    // listeners
    @Nullable
    private final androidx.swiperefreshlayout.widget.SwipeRefreshLayout.OnRefreshListener mCallback11;

    public FragmentAccountBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 8, sIncludes, sViewsWithIds));
    }
    private FragmentAccountBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // 2 is the count of watched LiveData sources: slot 0 for the user and slot 1 for the
        // loading flag, matching the cases in onFieldChange.
        super(bindingComponent, root, 2
            , (com.zenrilio.android.presentation.components.Option) bindings[5]
            , (com.zenrilio.android.presentation.components.Option) bindings[6]
            , (android.widget.TextView) bindings[7]
            );
        this.mboundView0 = (com.zenrilio.android.presentation.components.LoadingFrame) bindings[0];
        this.mboundView0.setTag(null);
        this.mboundView1 = (androidx.swiperefreshlayout.widget.SwipeRefreshLayout) bindings[1];
        this.mboundView1.setTag(null);
        this.mboundView2 = (androidx.appcompat.widget.AppCompatImageView) bindings[2];
        this.mboundView2.setTag(null);
        this.mboundView3 = (androidx.appcompat.widget.AppCompatTextView) bindings[3];
        this.mboundView3.setTag(null);
        this.mboundView4 = (android.widget.TextView) bindings[4];
        this.mboundView4.setTag(null);
        setRootTag(root);
        // listeners
        mCallback11 = new com.zenrilio.android.generated.callback.OnRefreshListener(this, 1);
        // Invalidating only after the listener exists lets the first pass install it through the
        // 0x8 bit.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // 0x8 is the full-pass bit for the refresh listener and version text. Because both
                // the 0xd and 0xe masks include it, it also forces the user and loading reads.
                mDirtyFlags = 0x8L;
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

    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // Only the viewModel variable is accepted. Any other id returns false and changes nothing.
        if (BR.viewModel == variableId) {
            setViewModel((AccountViewModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    public void setViewModel(@Nullable AccountViewModel ViewModel) {
        this.mViewModel = ViewModel;
        synchronized(this) {
            // 0x4 marks the model itself and is in both the 0xd and 0xe masks, so replacing the
            // model reloads the name, photo and loading state together.
            mDirtyFlags |= 0x4L;
        }
        notifyPropertyChanged(BR.viewModel);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0 :
                return onChangeViewModelUser((androidx.lifecycle.LiveData<com.zenrilio.android.database.models.User>) object, fieldId);
            case 1 :
                return onChangeViewModelIsLoading((androidx.lifecycle.LiveData<java.lang.Boolean>) object, fieldId);
        }
        return false;
    }
    /**
     * Returning true tells the base class a rebind is needed. The 0x1 bit limits the next pass to
     * the name and photo views.
     */
    private boolean onChangeViewModelUser(androidx.lifecycle.LiveData<com.zenrilio.android.database.models.User> ViewModelUser, int fieldId) {
        // 0 means any property changed
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelIsLoading(androidx.lifecycle.LiveData<java.lang.Boolean> ViewModelIsLoading, int fieldId) {
        // Works the same as the user case but sets bit 0x2, which reaches only the loading frame
        // and the refresh spinner through the 0xe mask.
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            // Copying and zeroing the flags under the lock means a change that arrives during this
            // pass sets fresh bits for the next pass instead of being lost.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        java.lang.String viewModelUserName = null;
        java.lang.Boolean viewModelIsLoadingValueBoolean = null;
        java.lang.String viewModelUserAvatarUrl = null;
        androidx.lifecycle.LiveData<com.zenrilio.android.database.models.User> viewModelUser = null;
        androidx.lifecycle.LiveData<java.lang.Boolean> viewModelIsLoading = null;
        boolean viewModelIsLoadingValue = false;
        com.zenrilio.android.database.models.User viewModelUserValue = null;
        com.zenrilio.android.presentation.home.account.AccountViewModel viewModel = mViewModel;

        if ((dirtyFlags & 0xfL) != 0) {


            // Mask 0xd: this runs when the user LiveData changed (0x1), the model was replaced
            // (0x4), or on a full pass (0x8).
            if ((dirtyFlags & 0xdL) != 0) {

                    if (viewModel != null) {
                        // read viewModel.user
                        viewModelUser = viewModel.getUser();
                    }
                    // Registers slot 0 even when the value is null, so a previous model's user
                    // LiveData no longer triggers rebinds.
                    updateLiveDataRegistration(0, viewModelUser);


                    if (viewModelUser != null) {
                        // read viewModel.user.getValue()
                        viewModelUserValue = viewModelUser.getValue();
                    }


                    // A null LiveData or a null value leaves the name and photo URL null, and
                    // those nulls are still written to the views below.
                    if (viewModelUserValue != null) {
                        // read viewModel.user.getValue().name
                        viewModelUserName = viewModelUserValue.getName();
                        // read viewModel.user.getValue().photoURL
                        viewModelUserAvatarUrl = viewModelUserValue.getPhotoURL();
                    }
            }
            if ((dirtyFlags & 0xeL) != 0) {

                    if (viewModel != null) {
                        // read viewModel.isLoading()
                        viewModelIsLoading = viewModel.isLoading();
                    }
                    updateLiveDataRegistration(1, viewModelIsLoading);


                    if (viewModelIsLoading != null) {
                        // read viewModel.isLoading().getValue()
                        viewModelIsLoadingValueBoolean = viewModelIsLoading.getValue();
                    }


                    // read androidx.databinding.ViewDataBinding.safeUnbox(viewModel.isLoading().getValue())
                    viewModelIsLoadingValue = androidx.databinding.ViewDataBinding.safeUnbox(viewModelIsLoadingValueBoolean);
            }
        }
        // batch finished
        if ((dirtyFlags & 0xeL) != 0) {

            com.zenrilio.android.presentation.utils.BindingAdapterKt.setLoading(this.mboundView0, viewModelIsLoadingValueBoolean);
            this.mboundView1.setRefreshing(viewModelIsLoadingValue);
        }
        if ((dirtyFlags & 0x8L) != 0) {

            this.mboundView1.setOnRefreshListener(mCallback11);
            // Formats the version string resource with the two literal arguments. This runs only
            // on a full pass, since nothing observable feeds it.
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView4, this.mboundView4.getResources().getString(R.string.version, "1.1.2", 5));
        }
        if ((dirtyFlags & 0xdL) != 0) {

            // Example: when only the user LiveData fires, dirtyFlags is 0x1, so this block runs
            // (0x1 & 0xd is nonzero) and the loading block is skipped (0x1 & 0xe is 0).
            com.zenrilio.android.presentation.utils.BindingAdapterKt.bindImage(this.mboundView2, viewModelUserAvatarUrl);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView3, viewModelUserName);
        }
    }
    // callback impls
    public final void _internalCallbackOnRefresh(int sourceId ) {
        // localize variables for thread safety
        // viewModel
        com.zenrilio.android.presentation.home.account.AccountViewModel viewModel = mViewModel;
        // viewModel != null
        boolean viewModelJavaLangObjectNull = false;



        // The null check is on the local copy of mViewModel, so a concurrent setViewModel cannot
        // make it null between the check and the call. sourceId is not consulted because this is
        // the only callback.
        viewModelJavaLangObjectNull = (viewModel) != (null);
        if (viewModelJavaLangObjectNull) {


            viewModel.onSyncUser();
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): viewModel.user
        flag 1 (0x2L): viewModel.isLoading
        flag 2 (0x4L): viewModel
        flag 3 (0x8L): null
    flag mapping end*/
}
