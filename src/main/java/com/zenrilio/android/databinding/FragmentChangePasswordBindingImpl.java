/*
 * Keeps three password fields in two-way sync with the view model's string LiveData, enables them
 * and resets the slider from an isLoading LiveData, and sends a finished slide to
 * onChangePasswordSave. The shared state is the mDirtyFlags bit mask, guarded by the instance
 * lock. setViewModel and the LiveData change callbacks set bits and request a rebind.
 * executeBindings takes a snapshot of the mask, clears it, re-registers observers and writes only
 * the affected values to the views. The inverse listeners work in the other direction and copy
 * typed text back into the LiveData.
 */
package com.zenrilio.android.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.zenrilio.android.BR;
import com.zenrilio.android.R;
import com.zenrilio.android.generated.callback.OnSlideCompleteListener;

public class FragmentChangePasswordBindingImpl extends FragmentChangePasswordBinding implements OnSlideCompleteListener.Listener {

    /**
     * No included layouts, so mapBindings has nothing nested to resolve.
     */
    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        // Lists views that have an id but no binding expression, with their slots in the bindings
        // array (title in slot 6, line in slot 7). mapBindings finds slots 0 to 5 by their binding
        // tags.
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.title, 6);
        sViewsWithIds.put(R.id.line, 7);
    }
    // views
    @NonNull
    private final androidx.constraintlayout.widget.ConstraintLayout mboundView0;
    /**
     * The edit fields are private, unlike the inherited public views, so only this class reads or
     * writes them.
     */
    @NonNull
    private final androidx.appcompat.widget.AppCompatEditText currentPasswordEdit;
    @NonNull
    private final androidx.appcompat.widget.AppCompatEditText newPasswordEdit;
    @NonNull
    private final androidx.appcompat.widget.AppCompatEditText confirmNewPasswordEdit;
    // Inverse Binding Event Handlers
    private androidx.databinding.InverseBindingListener currentPasswordChanged = new androidx.databinding.InverseBindingListener() {
        // Runs after the current-password field's text changes and writes the new text into
        // viewModel.currentPassword. That write sets flag 0x2 and triggers a rebind that calls
        // setText with the same string. TextViewBindingAdapter.setText skips an unchanged value,
        // so the loop stops there.
        @Override
        public void onChange() {
            // Inverse of viewModel.currentPassword.getValue()
            String currentPasswordVal = androidx.databinding.adapters.TextViewBindingAdapter.getTextString(currentPasswordEdit);
            // read viewModel
            com.zenrilio.android.presentation.auth.changepassword.ChangePasswordViewModel viewModel = mViewModel;
            // With no view model set, the typed text is kept only in the widget.
            if (viewModel != null) {
                // read viewModel.currentPassword
                androidx.lifecycle.MutableLiveData<java.lang.String> viewModelCurrentPassword = viewModel.getCurrentPassword();
                // A null LiveData from the model also drops the update without error.
                if (viewModelCurrentPassword != null) {
                    viewModelCurrentPassword.setValue(((java.lang.String) (currentPasswordVal)));
                }
            }
        }
    };
    private androidx.databinding.InverseBindingListener newPasswordChanged = new androidx.databinding.InverseBindingListener() {
        // Same round trip as currentPasswordChanged, but for the new-password field and flag 0x4.
        @Override
        public void onChange() {
            // Inverse of viewModel.newPassword.getValue()
            String newPasswordVal = androidx.databinding.adapters.TextViewBindingAdapter.getTextString(newPasswordEdit);
            // read viewModel
            com.zenrilio.android.presentation.auth.changepassword.ChangePasswordViewModel viewModel = mViewModel;
            if (viewModel != null) {
                // read viewModel.newPassword
                androidx.lifecycle.MutableLiveData<java.lang.String> viewModelNewPassword = viewModel.getNewPassword();
                if (viewModelNewPassword != null) {
                    viewModelNewPassword.setValue(((java.lang.String) (newPasswordVal)));
                }
            }
        }
    };
    private androidx.databinding.InverseBindingListener confirmNewPasswordChanged = new androidx.databinding.InverseBindingListener() {
        // Same round trip again, but for the confirm field, which maps to flag 0x1.
        @Override
        public void onChange() {
            // Inverse of viewModel.confirmNewPassword.getValue()
            String confirmNewPasswordVal = androidx.databinding.adapters.TextViewBindingAdapter.getTextString(confirmNewPasswordEdit);
            // read viewModel
            com.zenrilio.android.presentation.auth.changepassword.ChangePasswordViewModel viewModel = mViewModel;
            if (viewModel != null) {
                // read viewModel.confirmNewPassword
                androidx.lifecycle.MutableLiveData<java.lang.String> viewModelConfirmNewPassword = viewModel.getConfirmNewPassword();
                if (viewModelConfirmNewPassword != null) {
                    viewModelConfirmNewPassword.setValue(((java.lang.String) (confirmNewPasswordVal)));
                }
            }
        }
    };
    // End Inverse Binding Event Handlers

    private final com.ncorti.slidetoact.SlideToActView.OnSlideCompleteListener slideCallback;
    /**
     * Starts with every bit set, so the binding counts as pending even before the constructor's
     * invalidateAll narrows the mask to 0x20.
     */
    private long mDirtyFlags = -1L;

    /**
     * 8 is the total number of view slots, indexes 0 to 7.
     */
    public FragmentChangePasswordBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 8, sIncludes, sViewsWithIds));
    }

    private FragmentChangePasswordBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The 4 is the number of LiveData slots, 0 to 3, used by updateLiveDataRegistration. The
        // casts rely on the slot order that mapBindings produced.
        super(bindingComponent, root, 4
                , (androidx.appcompat.widget.AppCompatImageView) bindings[1]
                , (android.view.View) bindings[7]
                , (com.ncorti.slidetoact.SlideToActView) bindings[5]
                , (androidx.appcompat.widget.AppCompatTextView) bindings[6]
                );
        // Clearing the binding tags stops these views from being treated as unbound tagged views
        // later.
        this.back.setTag(null);
        this.mboundView0 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.currentPasswordEdit = (androidx.appcompat.widget.AppCompatEditText) bindings[2];
        this.currentPasswordEdit.setTag(null);
        this.newPasswordEdit = (androidx.appcompat.widget.AppCompatEditText) bindings[3];
        this.newPasswordEdit.setTag(null);
        this.confirmNewPasswordEdit = (androidx.appcompat.widget.AppCompatEditText) bindings[4];
        this.confirmNewPasswordEdit.setTag(null);
        this.slide.setTag(null);
        // Attaches this binding to the root so a later bind on the same view can find it.
        setRootTag(root);
        // listeners
        slideCallback = new OnSlideCompleteListener(this, 1);
        // Queues the first full pass, which attaches listeners and pushes the initial values.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Plain assignment is enough here. Bit 0x20 is part of every mask tested in
                // executeBindings (0x31, 0x32, 0x34 and 0x38), so a full pass refreshes everything
                // anyway.
                mDirtyFlags = 0x20L;
        }
        // Schedules executeBindings instead of running it at once, so several invalidations in a
        // row produce one pass.
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // Any set bit means some view still shows stale data.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // Any other id returns false, so the caller can tell the variable is not part of this
        // layout.
        if (BR.viewModel == variableId) {
            // The cast fails for an object that is not a ChangePasswordViewModel; null is
            // accepted.
            setViewModel((com.zenrilio.android.presentation.auth.changepassword.ChangePasswordViewModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setViewModel(@Nullable com.zenrilio.android.presentation.auth.changepassword.ChangePasswordViewModel ViewModel) {
        // The field is written before the flag is set, so the pass triggered below reads the new
        // model.
        this.mViewModel = ViewModel;
        synchronized(this) {
            // 0x10 is in every sub-mask, so all four LiveData are read again from the new model
            // and their observers move over to it.
            mDirtyFlags |= 0x10L;
        }
        // Notifies anyone observing this binding's viewModel property.
        notifyPropertyChanged(BR.viewModel);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // localFieldId is the slot passed to updateLiveDataRegistration: 0 confirm, 1 current, 2
        // new, 3 isLoading.
        switch (localFieldId) {
            case 0 :
                return onChangeViewModelConfirmNewPassword((androidx.lifecycle.MutableLiveData<java.lang.String>) object, fieldId);
            case 1 :
                return onChangeViewModelCurrentPassword((androidx.lifecycle.MutableLiveData<java.lang.String>) object, fieldId);
            case 2 :
                return onChangeViewModelNewPassword((androidx.lifecycle.MutableLiveData<java.lang.String>) object, fieldId);
            case 3 :
                return onChangeViewModelIsLoading((androidx.lifecycle.LiveData<java.lang.Boolean>) object, fieldId);
        }
        // An unknown slot returns false, so no rebind is requested.
        return false;
    }
    private boolean onChangeViewModelConfirmNewPassword(androidx.lifecycle.MutableLiveData<java.lang.String> ViewModelConfirmNewPassword, int fieldId) {
        // LiveData reports every change as fieldId 0. Returning true lets the base class request a
        // rebind.
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelCurrentPassword(androidx.lifecycle.MutableLiveData<java.lang.String> ViewModelCurrentPassword, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelNewPassword(androidx.lifecycle.MutableLiveData<java.lang.String> ViewModelNewPassword, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x4L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelIsLoading(androidx.lifecycle.LiveData<java.lang.Boolean> ViewModelIsLoading, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x8L;
            }
            return true;
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        // The mask is copied and cleared under the lock. A change that arrives during the pass
        // then sets fresh bits and leads to another pass instead of being lost.
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        java.lang.String viewModelConfirmNewPasswordGetValue = null;
        com.zenrilio.android.presentation.auth.changepassword.ChangePasswordViewModel viewModel = mViewModel;
        androidx.lifecycle.MutableLiveData<java.lang.String> viewModelConfirmNewPassword = null;
        androidx.lifecycle.MutableLiveData<java.lang.String> viewModelCurrentPassword = null;
        androidx.lifecycle.MutableLiveData<java.lang.String> viewModelNewPassword = null;
        androidx.lifecycle.LiveData<java.lang.Boolean> viewModelIsLoading = null;
        java.lang.String viewModelCurrentPasswordGetValue = null;
        java.lang.String viewModelNewPasswordGetValue = null;
        boolean viewModelIsLoadingGetValueInvert = false;
        java.lang.Boolean viewModelIsLoadingGetValue = null;

        // 0x3f covers all six flags. Each sub-test below pairs one LiveData bit with the
        // view-model bit 0x10 and the full-refresh bit 0x20.
        if ((dirtyFlags & 0x3fL) != 0) {
                // Example: if only newPassword changed (mask 0x4), this block and the 0x32 block
                // are skipped and only the 0x34 block runs.
                if ((dirtyFlags & 0x31L) != 0) {
                        if (viewModel != null) {
                            // read viewModel.confirmNewPassword
                            viewModelConfirmNewPassword = viewModel.getConfirmNewPassword();
                        }

                        // Re-registers slot 0 even when the value is null, which drops the
                        // observer on any earlier LiveData.
                        updateLiveDataRegistration(0, viewModelConfirmNewPassword);

                        if (viewModelConfirmNewPassword != null) {
                            // read viewModel.confirmNewPassword.getValue()
                            viewModelConfirmNewPasswordGetValue = viewModelConfirmNewPassword.getValue();
                        }
                }
                if ((dirtyFlags & 0x32L) != 0) {
                        if (viewModel != null) {
                            // read viewModel.currentPassword
                            viewModelCurrentPassword = viewModel.getCurrentPassword();
                        }

                        updateLiveDataRegistration(1, viewModelCurrentPassword);

                        if (viewModelCurrentPassword != null) {
                            // read viewModel.currentPassword.getValue()
                            viewModelCurrentPasswordGetValue = viewModelCurrentPassword.getValue();
                        }
                }
                if ((dirtyFlags & 0x34L) != 0) {
                        if (viewModel != null) {
                            // read viewModel.newPassword
                            viewModelNewPassword = viewModel.getNewPassword();
                        }

                        updateLiveDataRegistration(2, viewModelNewPassword);

                        if (viewModelNewPassword != null) {
                            // read viewModel.newPassword.getValue()
                            viewModelNewPasswordGetValue = viewModelNewPassword.getValue();
                        }
                }
                // If the model or isLoading is null, or its value is null, safeUnbox gives false
                // and the inverse is true. So a missing loading state leaves the fields enabled.
                if ((dirtyFlags & 0x38L) != 0) {
                        if (viewModel != null) {
                            // read viewModel.isLoading
                            viewModelIsLoading = viewModel.isLoading();
                        }

                        updateLiveDataRegistration(3, viewModelIsLoading);

                        if (viewModelIsLoading != null) {
                            // read viewModel.isLoading.getValue()
                            viewModelIsLoadingGetValue = viewModelIsLoading.getValue();
                        }

                        // read !viewModel.isLoading.getValue()
                        viewModelIsLoadingGetValueInvert = !androidx.databinding.ViewDataBinding.safeUnbox(viewModelIsLoadingGetValue);
                }
        }

        // Runs only on a full refresh (0x20), so the text watchers, touch enlargement and slide
        // listener are attached once and not on every value change.
        if ((dirtyFlags & 0x20L) != 0) {
            com.zenrilio.android.presentation.utils.BindingAdapterKt.increaseTouch(this.back, 28);
            androidx.databinding.adapters.TextViewBindingAdapter.setTextWatcher(this.currentPasswordEdit, (androidx.databinding.adapters.TextViewBindingAdapter.BeforeTextChanged)null, (androidx.databinding.adapters.TextViewBindingAdapter.OnTextChanged)null, (androidx.databinding.adapters.TextViewBindingAdapter.AfterTextChanged)null, currentPasswordChanged);
            androidx.databinding.adapters.TextViewBindingAdapter.setTextWatcher(this.newPasswordEdit, (androidx.databinding.adapters.TextViewBindingAdapter.BeforeTextChanged)null, (androidx.databinding.adapters.TextViewBindingAdapter.OnTextChanged)null, (androidx.databinding.adapters.TextViewBindingAdapter.AfterTextChanged)null, newPasswordChanged);
            androidx.databinding.adapters.TextViewBindingAdapter.setTextWatcher(this.confirmNewPasswordEdit, (androidx.databinding.adapters.TextViewBindingAdapter.BeforeTextChanged)null, (androidx.databinding.adapters.TextViewBindingAdapter.OnTextChanged)null, (androidx.databinding.adapters.TextViewBindingAdapter.AfterTextChanged)null, confirmNewPasswordChanged);
            com.zenrilio.android.presentation.utils.BindingAdapterKt.onSlideComplete(this.slide, slideCallback);
        }
        // While isLoading is true, all three fields are disabled and resetSlider gets false. Once
        // it turns false, both get true.
        if ((dirtyFlags & 0x38L) != 0) {
            this.currentPasswordEdit.setEnabled(viewModelIsLoadingGetValueInvert);
            this.newPasswordEdit.setEnabled(viewModelIsLoadingGetValueInvert);
            this.confirmNewPasswordEdit.setEnabled(viewModelIsLoadingGetValueInvert);
            com.zenrilio.android.presentation.utils.BindingAdapterKt.resetSlider(this.slide, viewModelIsLoadingGetValueInvert);
        }
        // Each setText runs only when its own LiveData bit or one of the shared bits is set.
        if ((dirtyFlags & 0x32L) != 0) {
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.currentPasswordEdit, viewModelCurrentPasswordGetValue);
        }
        if ((dirtyFlags & 0x34L) != 0) {
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.newPasswordEdit, viewModelNewPasswordGetValue);
        }
        if ((dirtyFlags & 0x31L) != 0) {
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.confirmNewPasswordEdit, viewModelConfirmNewPasswordGetValue);
        }
    }

    /**
     * There is one callback, so sourceId is not checked. mViewModel is read once into a local, so
     * a concurrent setViewModel cannot set it to null between the check and the call.
     */
    @Override
    public final void _internalCallbackOnSlideComplete(int sourceId , com.ncorti.slidetoact.SlideToActView callbackArg_0) {
        // localize variables for thread safety
        // viewModel
        com.zenrilio.android.presentation.auth.changepassword.ChangePasswordViewModel viewModel = mViewModel;
        // viewModel != null
        boolean viewModelJavaLangObjectNull = false;

        viewModelJavaLangObjectNull = (viewModel) != (null);
        if (viewModelJavaLangObjectNull) {
            // With no model set, a completed slide does nothing.
            viewModel.onChangePasswordSave();
        }
    }
    // dirty flag
    /* flag mapping
        flag 0 (0x1L): viewModel.confirmNewPassword
        flag 1 (0x2L): viewModel.currentPassword
        flag 2 (0x4L): viewModel.newPassword
        flag 3 (0x8L): viewModel.isLoading
        flag 4 (0x10L): viewModel
        flag 5 (0x20L): null
    flag mapping end*/
}
