/*
 * Binds a forgot-password form to a ForgotPasswordViewModel, with two-way binding on the email
 * text. The email MutableLiveData and the isLoading LiveData are observed, and edits in
 * mboundView2 are written back into email through an inverse listener. Changes set bits in
 * mDirtyFlags, and executeBindings later re-reads only the flagged sources, then sets the field's
 * text and enabled state and resets the slider. Completing the slide calls onForgotPasswordSubmit
 * on whichever view model is held at that moment.
 */
package com.zenrilio.android.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.zenrilio.android.BR;
import com.zenrilio.android.R;

public class FragmentForgotPasswordBindingImpl extends FragmentForgotPasswordBinding implements com.zenrilio.android.generated.callback.OnSlideCompleteListener.Listener {

    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        // title and line carry no binding expressions, so mapBindings finds them by id into slots
        // 4 and 5. They are also left out of the setTag(null) calls in the constructor.
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.title, 4);
        sViewsWithIds.put(R.id.line, 5);
    }
    // views
    @NonNull
    private final androidx.constraintlayout.widget.ConstraintLayout mboundView0;
    @NonNull
    private final androidx.appcompat.widget.AppCompatEditText mboundView2;
    // variables
    @Nullable
    private final com.ncorti.slidetoact.SlideToActView.OnSlideCompleteListener mCallback2;
    // Inverse Binding Event Handlers
    private androidx.databinding.InverseBindingListener mboundView2androidTextAttrChanged = new androidx.databinding.InverseBindingListener() {
        // Fires on text changes in mboundView2, once the first pass has installed the text
        // watcher. It copies the text into viewModel.email, and drops the text when the view model
        // or email is null. Setting email then marks 0x1, and the rebind writes the same text
        // back, which TextViewBindingAdapter.setText skips when the contents are unchanged.
        @Override
        public void onChange() {
            // Inverse of viewModel.email.getValue()
            java.lang.String mboundView2TextString = androidx.databinding.adapters.TextViewBindingAdapter.getTextString(mboundView2);
            // viewModel != null
            boolean viewModelJavaLangObjectNull = false;
            // viewModel.email
            androidx.lifecycle.MutableLiveData<java.lang.String> viewModelEmail = null;
            com.zenrilio.android.presentation.auth.forgotpassword.ForgotPasswordViewModel viewModel = mViewModel;
            // viewModel.email != null
            boolean viewModelEmailJavaLangObjectNull = false;



            viewModelJavaLangObjectNull = (viewModel) != (null);
            if (viewModelJavaLangObjectNull) {


                viewModelEmail = viewModel.getEmail();

                viewModelEmailJavaLangObjectNull = (viewModelEmail) != (null);
                if (viewModelEmailJavaLangObjectNull) {




                    viewModelEmail.setValue(((java.lang.String) mboundView2TextString));
                }
            }
        }
    };

    public FragmentForgotPasswordBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // 6 view slots: indices 0 to 3 come from binding tags, and 4 and 5 from the id table.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 6, sIncludes, sViewsWithIds));
    }
    private FragmentForgotPasswordBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // 2 local fields: id 0 for email and id 1 for isLoading, matching onFieldChange and the
        // registration calls.
        super(bindingComponent, root, 2
            , (androidx.appcompat.widget.AppCompatImageView) bindings[1]
            , (android.view.View) bindings[5]
            , (com.ncorti.slidetoact.SlideToActView) bindings[3]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[4]
            );
        this.back.setTag(null);
        this.mboundView0 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.mboundView2 = (androidx.appcompat.widget.AppCompatEditText) bindings[2];
        this.mboundView2.setTag(null);
        this.slide.setTag(null);
        setRootTag(root);
        // listeners
        mCallback2 = new com.zenrilio.android.generated.callback.OnSlideCompleteListener(this, 1);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Replaces the all-ones starting value with 0x8, which both section masks, 0xd and
                // 0xe, include.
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

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        if (BR.viewModel == variableId) {
            setViewModel((com.zenrilio.android.presentation.auth.forgotpassword.ForgotPasswordViewModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setViewModel(@Nullable com.zenrilio.android.presentation.auth.forgotpassword.ForgotPasswordViewModel ViewModel) {
        this.mViewModel = ViewModel;
        synchronized(this) {
            // 0x4 is in both 0xd and 0xe, so a new view model re-reads and re-registers both
            // observables.
            mDirtyFlags |= 0x4L;
        }
        notifyPropertyChanged(BR.viewModel);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0 :
                return onChangeViewModelEmail((androidx.lifecycle.MutableLiveData<java.lang.String>) object, fieldId);
            case 1 :
                return onChangeViewModelIsLoading((androidx.lifecycle.LiveData<java.lang.Boolean>) object, fieldId);
        }
        return false;
    }
    private boolean onChangeViewModelEmail(androidx.lifecycle.MutableLiveData<java.lang.String> ViewModelEmail, int fieldId) {
        // Only a whole-value change (fieldId 0) marks email dirty and requests a rebind. The
        // isLoading handler below does the same with 0x2.
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelIsLoading(androidx.lifecycle.LiveData<java.lang.Boolean> ViewModelIsLoading, int fieldId) {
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
        // Snapshot and clear under the lock, so a change arriving during the pass sets a new bit
        // for the next one.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        java.lang.String viewModelEmailValue = null;
        androidx.lifecycle.LiveData<java.lang.Boolean> viewModelIsLoading = null;
        androidx.lifecycle.MutableLiveData<java.lang.String> viewModelEmail = null;
        com.zenrilio.android.presentation.auth.forgotpassword.ForgotPasswordViewModel viewModel = mViewModel;
        boolean viewModelIsLoadingValueInvert = false;
        java.lang.Boolean viewModelIsLoadingValue = null;

        if ((dirtyFlags & 0xfL) != 0) {

            // 0xd is email (0x1), viewModel (0x4) and invalidateAll (0x8). A loading change alone
            // (0x2) skips this read and leaves the text untouched.
            if ((dirtyFlags & 0xdL) != 0) {

                // read viewModel.email
                viewModelEmail = (viewModel != null) ? viewModel.getEmail() : null;
                updateLiveDataRegistration(0, viewModelEmail);


                if (viewModelEmail != null) {
                    // read viewModel.email.getValue()
                    viewModelEmailValue = viewModelEmail.getValue();
                }
            }
        // A null view model, LiveData or value unboxes to false. The field then stays enabled and
        // resetSlider receives true until loading is reported as true.
        if ((dirtyFlags & 0xeL) != 0) {
             if (viewModel != null) {
                    // read viewModel.isLoading
                    viewModelIsLoading = viewModel.isLoading();
                }
                updateLiveDataRegistration(1, viewModelIsLoading);
                if (viewModelIsLoading != null) {
                    // read viewModel.isLoading.getValue()
                    viewModelIsLoadingValue = viewModelIsLoading.getValue();
                }


                // read (viewModel.isLoading.getValue())
                viewModelIsLoadingValue = androidx.databinding.ViewDataBinding.safeUnbox(viewModelIsLoadingValue);
                // read !(viewModel.isLoading.getValue())
                viewModelIsLoadingValueInvert = !androidx.databinding.ViewDataBinding.safeUnbox(viewModelIsLoadingValue);
        }
        }
        // Runs only after invalidateAll. It attaches the text watcher that drives the inverse
        // listener, plus the slide callback; neither depends on the view model.
        if ((dirtyFlags & 0x8L) != 0) {

            com.zenrilio.android.presentation.utils.BindingAdapterKt.increaseTouch(this.back, 28);
            androidx.databinding.adapters.TextViewBindingAdapter.setTextWatcher(this.mboundView2, null, null, null, mboundView2androidTextAttrChanged);
            com.zenrilio.android.presentation.utils.BindingAdapterKt.onSlideComplete(this.slide, mCallback2);
        }
        if ((dirtyFlags & 0xeL) != 0) {

            // Example: isLoading true gives an inverted flag of false, which disables mboundView2
            // and passes false to resetSlider.
            this.mboundView2.setEnabled(viewModelIsLoadingValueInvert);
            com.zenrilio.android.presentation.utils.BindingAdapterKt.resetSlider(this.slide, viewModelIsLoadingValueInvert);
        }
        // The email value is passed as read, so a null value reaches setText as null.
        if ((dirtyFlags & 0xdL) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView2, viewModelEmailValue);
        }
    }
    // callback impls
    @Override
    public final void _internalCallbackOnSlideComplete(int sourceId , com.ncorti.slidetoact.SlideToActView callbackArg_0) {
        // mViewModel is read at completion time, and nothing is called while it is null.
        com.zenrilio.android.presentation.auth.forgotpassword.ForgotPasswordViewModel viewModel = mViewModel;
        // viewModel != null
        boolean viewModelJavaLangObjectNull = false;
        viewModelJavaLangObjectNull = (viewModel) != (null);
        if (viewModelJavaLangObjectNull) {



            viewModel.onForgotPasswordSubmit();
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): viewModel.email
        flag 1 (0x2L): viewModel.isLoading
        flag 2 (0x4L): viewModel
        flag 3 (0x8L): invalidateAll
    flag mapping end*/
}
