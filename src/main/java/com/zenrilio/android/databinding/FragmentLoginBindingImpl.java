/*
 * Binds the login form to LoginViewModel in both directions. The identifier and password edit
 * texts show their LiveData values, and typed text is written back through two
 * InverseBindingListeners. isLoading drives the loading frame and resets the slider, and finishing
 * the slide calls viewModel.onLoginClick(). Five dirty bits are kept under the instance lock: 0x1
 * identifier, 0x2 password, 0x4 isLoading, 0x8 viewModel and 0x10 initial. executeBindings
 * combines each LiveData bit with 0x8 and 0x10 into a mask and updates only the views that mask
 * covers.
 */
package com.zenrilio.android.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.zenrilio.android.BR;
import com.zenrilio.android.R;

public class FragmentLoginBindingImpl extends FragmentLoginBinding implements com.zenrilio.android.generated.callback.OnSlideCompleteListener.Listener {

    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = new android.util.SparseIntArray();
        // Title and forgot-password take slots 4 and 5; slots 0 to 3 are the root, the two edit
        // texts and the slider, which carry binding expressions, for 6 slots in all.
        sViewsWithIds.put(R.id.title, 4);
        sViewsWithIds.put(R.id.forgot_password, 5);
    }
    // views
    @NonNull
    private final com.zenrilio.android.presentation.components.LoadingFrame mboundView0;
    @NonNull
    private final androidx.appcompat.widget.AppCompatEditText mboundView1;
    @NonNull
    private final androidx.appcompat.widget.AppCompatEditText mboundView2;
    // variables
    @Nullable
    private final com.ncorti.slidetoact.SlideToActView.OnSlideCompleteListener mCallback4;
    // values
    // listeners
    // Inverse Binding Event Handlers
    private androidx.databinding.InverseBindingListener mboundView1androidTextAttrChanged = new androidx.databinding.InverseBindingListener() {
        // Runs on each text change in the identifier field and copies the text into
        // viewModel.identifier; it does nothing if the view model or its LiveData is null.
        @Override
        public void onChange() {
            // Inverse of viewModel.identifier.getValue()
            //         is viewModel.identifier.setValue((java.lang.String) callbackArg_0)
            java.lang.String callbackArg_0 = androidx.databinding.adapters.TextViewBindingAdapter.getTextString(mboundView1);
            // localize variables for thread safety
            // viewModel != null
            boolean viewModelJavaLangObjectNull = false;
            // viewModel.identifier
            androidx.lifecycle.MutableLiveData<java.lang.String> viewModelIdentifier = null;
            // viewModel
            com.zenrilio.android.presentation.auth.login.LoginViewModel viewModel = mViewModel;
            // viewModel.identifier != null
            boolean viewModelIdentifierJavaLangObjectNull = false;



            viewModelJavaLangObjectNull = (viewModel) != (null);
            if (viewModelJavaLangObjectNull) {


                // The getter is called on every keystroke, so the text goes to whichever LiveData
                // the current view model holds.
                viewModelIdentifier = viewModel.getIdentifier();

                viewModelIdentifierJavaLangObjectNull = (viewModelIdentifier) != (null);
                if (viewModelIdentifierJavaLangObjectNull) {




                    // setValue is a main-thread LiveData call; the change marks 0x1, and the
                    // following rebind passes the same text back to setText.
                    viewModelIdentifier.setValue(((java.lang.String) (callbackArg_0)));
                }
            }
        }
    };
    private androidx.databinding.InverseBindingListener mboundView2androidTextAttrChanged = new androidx.databinding.InverseBindingListener() {
        // Same as the identifier listener but for the password field and viewModel.password,
        // marking 0x2 when the value is set.
        @Override
        public void onChange() {
            // Inverse of viewModel.password.getValue()
            //         is viewModel.password.setValue((java.lang.String) callbackArg_0)
            java.lang.String callbackArg_0 = androidx.databinding.adapters.TextViewBindingAdapter.getTextString(mboundView2);
            // localize variables for thread safety
            // viewModel != null
            boolean viewModelJavaLangObjectNull = false;
            // viewModel.password != null
            boolean viewModelPasswordJavaLangObjectNull = false;
            // viewModel
            com.zenrilio.android.presentation.auth.login.LoginViewModel viewModel = mViewModel;
            // viewModel.password
            androidx.lifecycle.MutableLiveData<java.lang.String> viewModelPassword = null;



            viewModelJavaLangObjectNull = (viewModel) != (null);
            if (viewModelJavaLangObjectNull) {


                viewModelPassword = viewModel.getPassword();

                viewModelPasswordJavaLangObjectNull = (viewModelPassword) != (null);
                if (viewModelPasswordJavaLangObjectNull) {




                    viewModelPassword.setValue(((java.lang.String) (callbackArg_0)));
                }
            }
        }
    };

    public FragmentLoginBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // The array has 6 slots: 0 root frame, 1 identifier, 2 password, 3 slider, 4 title, 5
        // forgot-password, matching the casts below.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 6, sIncludes, sViewsWithIds));
    }
    private FragmentLoginBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Three observed slots, 0 identifier, 1 password and 2 isLoading, which are the same
        // numbers onFieldChange switches on.
        super(bindingComponent, root, 3
            , (androidx.appcompat.widget.AppCompatTextView) bindings[5]
            , (com.ncorti.slidetoact.SlideToActView) bindings[3]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[4]
            );
        this.mboundView0 = (com.zenrilio.android.presentation.components.LoadingFrame) bindings[0];
        this.mboundView0.setTag(null);
        this.mboundView1 = (androidx.appcompat.widget.AppCompatEditText) bindings[1];
        this.mboundView1.setTag(null);
        this.mboundView2 = (androidx.appcompat.widget.AppCompatEditText) bindings[2];
        this.mboundView2.setTag(null);
        // Like the edit texts, the slider has its tag cleared, although it is reached through the
        // public field from the superclass.
        this.slide.setTag(null);
        setRootTag(root);
        // listeners
        mCallback4 = new com.zenrilio.android.generated.callback.OnSlideCompleteListener(this, 1);
        // Sets only 0x10; the first pass installs the text watchers and the slide callback, and
        // because 0x10 is in every mask it also reads all three LiveData values.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                mDirtyFlags = 0x10L;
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
        if (BR.viewModel == variableId) {
            setViewModel((com.zenrilio.android.presentation.auth.login.LoginViewModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setViewModel(@Nullable com.zenrilio.android.presentation.auth.login.LoginViewModel ViewModel) {
        this.mViewModel = ViewModel;
        synchronized(this) {
            // 0x8 is part of masks 0x19, 0x1a and 0x1c, so a new view model refreshes the
            // identifier, the password and the loading state together.
            mDirtyFlags |= 0x8L;
        }
        notifyPropertyChanged(BR.viewModel);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // localFieldId is the slot number passed to updateLiveDataRegistration in executeBindings.
        switch (localFieldId) {
            case 0 :
                return onChangeViewModelIdentifier((androidx.lifecycle.MutableLiveData<java.lang.String>) object, fieldId);
            case 1 :
                return onChangeViewModelPassword((androidx.lifecycle.MutableLiveData<java.lang.String>) object, fieldId);
            case 2 :
                return onChangeViewModelIsLoading((androidx.lifecycle.LiveData<java.lang.Boolean>) object, fieldId);
        }
        return false;
    }
    private boolean onChangeViewModelIdentifier(androidx.lifecycle.MutableLiveData<java.lang.String> ViewModelIdentifier, int fieldId) {
        // Only fieldId 0 counts; other ids return false and set no bit.
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelPassword(androidx.lifecycle.MutableLiveData<java.lang.String> ViewModelPassword, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelIsLoading(androidx.lifecycle.LiveData<java.lang.Boolean> ViewModelIsLoading, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x4L;
            }
            return true;
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            // Copying and clearing under the lock keeps any bits set during this pass for the next
            // rebind.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        androidx.lifecycle.MutableLiveData<java.lang.String> viewModelIdentifier = null;
        java.lang.String viewModelIdentifierGetValue = null;
        androidx.lifecycle.MutableLiveData<java.lang.String> viewModelPassword = null;
        java.lang.String viewModelPasswordGetValue = null;
        androidx.lifecycle.LiveData<java.lang.Boolean> viewModelIsLoading = null;
        java.lang.Boolean viewModelIsLoadingGetValue = null;
        boolean viewModelIsLoadingGetValueInvert = false;
        com.zenrilio.android.presentation.auth.login.LoginViewModel viewModel = mViewModel;

        // 0x1f is every flag, so this block runs whenever anything is dirty.
        if ((dirtyFlags & 0x1fL) != 0) {


            // 0x19 is identifier 0x1 plus viewModel 0x8 plus initial 0x10. For example, typing in
            // the password field sets only 0x2, so this block and the identifier setText are
            // skipped.
            if ((dirtyFlags & 0x19L) != 0) {

                    if (viewModel != null) {
                        // read viewModel.identifier
                        viewModelIdentifier = viewModel.getIdentifier();
                    }
                    updateLiveDataRegistration(0, viewModelIdentifier);


                    if (viewModelIdentifier != null) {
                        // read viewModel.identifier.getValue()
                        viewModelIdentifierGetValue = viewModelIdentifier.getValue();
                    }
            }
            // 0x1a is password 0x2 plus 0x8 plus 0x10.
            if ((dirtyFlags & 0x1aL) != 0) {

                    if (viewModel != null) {
                        // read viewModel.password
                        viewModelPassword = viewModel.getPassword();
                    }
                    updateLiveDataRegistration(1, viewModelPassword);


                    if (viewModelPassword != null) {
                        // read viewModel.password.getValue()
                        viewModelPasswordGetValue = viewModelPassword.getValue();
                    }
            }
            // 0x1c is isLoading 0x4 plus 0x8 plus 0x10; safeUnbox maps a null value to false, so a
            // missing value counts as not loading and the inverted flag becomes true.
            if ((dirtyFlags & 0x1cL) != 0) {

                    if (viewModel != null) {
                        // read viewModel.isLoading
                        viewModelIsLoading = viewModel.isLoading();
                    }
                    updateLiveDataRegistration(2, viewModelIsLoading);


                    if (viewModelIsLoading != null) {
                        // read viewModel.isLoading.getValue()
                        viewModelIsLoadingGetValue = viewModelIsLoading.getValue();
                    }


                    // read !androidx.databinding.ViewDataBinding.safeUnbox(viewModel.isLoading.getValue())
                    viewModelIsLoadingGetValueInvert = !androidx.databinding.ViewDataBinding.safeUnbox(viewModelIsLoadingGetValue);
            }
        }
        // batch finished
        if ((dirtyFlags & 0x10L) != 0) {
            // api target 1

            androidx.databinding.adapters.TextViewBindingAdapter.setTextWatcher(this.mboundView1, (androidx.databinding.adapters.TextViewBindingAdapter.BeforeTextChanged)null, (androidx.databinding.adapters.TextViewBindingAdapter.OnTextChanged)null, (androidx.databinding.adapters.TextViewBindingAdapter.AfterTextChanged)null, mboundView1androidTextAttrChanged);
            // The watchers and the slide callback are installed only on the 0x10 pass; they read
            // mViewModel when called, so they keep working after the view model is swapped.
            androidx.databinding.adapters.TextViewBindingAdapter.setTextWatcher(this.mboundView2, (androidx.databinding.adapters.TextViewBindingAdapter.BeforeTextChanged)null, (androidx.databinding.adapters.TextViewBindingAdapter.OnTextChanged)null, (androidx.databinding.adapters.TextViewBindingAdapter.AfterTextChanged)null, mboundView2androidTextAttrChanged);
            com.zenrilio.android.presentation.utils.BindingAdapterKt.onSlideComplete(this.slide, mCallback4);
        }
        // setLoading receives the raw Boolean, which may be null; resetSlider receives the
        // inverted unboxed value, which is true whenever loading is false or unknown.
        if ((dirtyFlags & 0x1cL) != 0) {
            // api target 1

            com.zenrilio.android.presentation.utils.BindingAdapterKt.setLoading(this.mboundView0, viewModelIsLoadingGetValue);
            com.zenrilio.android.presentation.utils.BindingAdapterKt.resetSlider(this.slide, viewModelIsLoadingGetValueInvert);
        }
        // With no view model or no identifier LiveData, the field receives null.
        if ((dirtyFlags & 0x19L) != 0) {
            // api target 1

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView1, viewModelIdentifierGetValue);
        }
        // Uses the same rule as the identifier field, with mask 0x1a and the password value.
        if ((dirtyFlags & 0x1aL) != 0) {
            // api target 1

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView2, viewModelPasswordGetValue);
        }
    }
    // Listener Stub Implementations
    // callback impls
    @Override
    public final void _internalCallbackOnSlideComplete(int sourceId , com.ncorti.slidetoact.SlideToActView callbackArg_0) {
        // localize variables for thread safety
        // viewModel
        com.zenrilio.android.presentation.auth.login.LoginViewModel viewModel = mViewModel;
        // viewModel != null
        boolean viewModelJavaLangObjectNull = false;



        // Source id 1 is the only callback here; completing the slide before a view model is set
        // does nothing.
        viewModelJavaLangObjectNull = (viewModel) != (null);
        if (viewModelJavaLangObjectNull) {


            viewModel.onLoginClick();
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): viewModel.identifier
        flag 1 (0x2L): viewModel.password
        flag 2 (0x4L): viewModel.isLoading
        flag 3 (0x8L): viewModel
        flag 4 (0x10L): null
    flag mapping end*/
    //end
}
