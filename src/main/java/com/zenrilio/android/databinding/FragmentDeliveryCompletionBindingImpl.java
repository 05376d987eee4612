/*
 * Binds the delivery-completion screen to a DeliveryViewModel. The view model's LiveData and
 * StateFlow fields drive view visibility, text and refresh state, and two edit texts write cash
 * received and recipient name back into its MutableLiveData. Each change sets a bit in mDirtyFlags
 * under the instance lock and asks for a rebind. executeBindings then takes and clears those bits
 * and updates only the views tied to them. Listeners and adapters are attached only on the initial
 * pass, bit 0x80, which invalidateAll sets from the constructor. Slide completion and
 * pull-to-refresh come back through numbered listener objects into onAction and onRefresh.
 */
package com.zenrilio.android.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.zenrilio.android.BR;
import com.zenrilio.android.R;

/**
 * Implements both listener interfaces so that the listener objects built in the constructor can
 * route events back here, tagged with a source id.
 */
public class FragmentDeliveryCompletionBindingImpl extends FragmentDeliveryCompletionBinding implements com.zenrilio.android.generated.callback.OnSlideCompleteListener.Listener, com.zenrilio.android.generated.callback.OnRefreshListener.Listener {

    /**
     * No included layouts, so mapBindings has no nested bindings to build.
     */
    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes = null;
    /**
     * Views that have ids but no bound expressions are mapped to bindings-array slots 15 to 19, so
     * that mapBindings can place them and the constructor can pass them to the superclass.
     */
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds = new android.util.SparseIntArray();
    static {
        sViewsWithIds.put(R.id.photo_title, 15);
        sViewsWithIds.put(R.id.photos_view, 16);
        sViewsWithIds.put(R.id.list, 17);
        sViewsWithIds.put(R.id.recipient_title, 18);
        sViewsWithIds.put(R.id.recipient_name, 19);
    }
    // views
    @NonNull
    private final androidx.swiperefreshlayout.widget.SwipeRefreshLayout mboundView0;
    /**
     * Cash-entry card, shown only when the delivery is a cash payment. The fields below are the
     * amount edit text (slot 12), the image hidden while uploading (slot 5), the recipient-name
     * edit text (slot 7) and the total text (slot 9).
     */
    @NonNull
    private final com.google.android.material.card.MaterialCardView mboundView11;
    @NonNull
    private final androidx.appcompat.widget.AppCompatEditText mboundView12;
    @NonNull
    private final androidx.appcompat.widget.AppCompatImageView mboundView5;
    @NonNull
    private final androidx.appcompat.widget.AppCompatEditText mboundView7;
    @NonNull
    private final androidx.appcompat.widget.AppCompatTextView mboundView9;
    // listeners
    @Nullable
    private final com.ncorti.slidetoact.SlideToActView.OnSlideCompleteListener mCallback49;
    /**
     * This refresh listener and mCallback49 are built in the constructor with source ids 1 and 2.
     * They must exist before the initial binding pass installs them.
     */
    @Nullable
    private final androidx.swiperefreshlayout.widget.SwipeRefreshLayout.OnRefreshListener mCallback50;
    /**
     * Two-way path for the amount field: reads the number through EditTextBindingAdapter.getNumber
     * and pushes it into viewModel.cashReceived. That change sets bit 0x20, so executeBindings
     * hands the value back to setNumber on the same field.
     */
    private androidx.databinding.InverseBindingListener mboundView12numberAttrChanged = new androidx.databinding.InverseBindingListener() {
        @Override
        public void onChange() {
            // Inverse of viewModel.cashReceived
            //         is viewModel.cashReceived.setValue((java.lang.Double) callbackArg_0)
            java.lang.Double callbackArg_0 = com.zenrilio.android.presentation.utils.EditTextBindingAdapter.getNumber(mboundView12);
            // localize variables for thread safety
            // viewModel.cashReceived != null
            boolean viewModelCashReceivedJavaLangObjectNull = false;
            // viewModel
            com.zenrilio.android.presentation.delivery.DeliveryViewModel viewModel = mViewModel;
            // viewModel.cashReceived
            androidx.lifecycle.MutableLiveData<java.lang.Double> viewModelCashReceived = null;

            // With no view model, or a null cashReceived LiveData, the typed value is dropped and
            // nothing is stored.
            viewModelCashReceivedJavaLangObjectNull = (viewModel) != (null);
            if (viewModelCashReceivedJavaLangObjectNull) {

                viewModelCashReceived = viewModel.getCashReceived();

                viewModelCashReceivedJavaLangObjectNull = (viewModelCashReceived) != (null);
                if (viewModelCashReceivedJavaLangObjectNull) {

                    // LiveData.setValue must run on the main thread, which holds here because the
                    // field's change listener fires there.
                    viewModelCashReceived.setValue(callbackArg_0);
                }
            }
        }
    };
    /**
     * Two-way path for the recipient-name field: its text-watcher hook reads the current text and
     * stores it in viewModel.recipientName, which sets bit 0x2 for the next pass.
     */
    private androidx.databinding.InverseBindingListener mboundView7androidTextAttrChanged = new androidx.databinding.InverseBindingListener() {
        @Override
        public void onChange() {
            // Inverse of viewModel.recipientName
            //         is viewModel.recipientName.setValue((java.lang.String) callbackArg_0)
            java.lang.String callbackArg_0 = androidx.databinding.adapters.TextViewBindingAdapter.getTextString(mboundView7);
            // localize variables for thread safety
            // viewModel.recipientName != null
            boolean viewModelRecipientNameJavaLangObjectNull = false;
            // viewModel
            com.zenrilio.android.presentation.delivery.DeliveryViewModel viewModel = mViewModel;
            // viewModel.recipientName
            androidx.lifecycle.MutableLiveData<java.lang.String> viewModelRecipientName = null;

            // A null view model or a null recipientName LiveData drops the edit without error.
            viewModelRecipientNameJavaLangObjectNull = (viewModel) != (null);
            if (viewModelRecipientNameJavaLangObjectNull) {

                viewModelRecipientName = viewModel.getRecipientName();

                viewModelRecipientNameJavaLangObjectNull = (viewModelRecipientName) != (null);
                if (viewModelRecipientNameJavaLangObjectNull) {

                    viewModelRecipientName.setValue(callbackArg_0);
                }
            }
        }
    };
    // flag 0x1: viewModel.isUploading, 0x2: viewModel.recipientName, 0x4: viewModel.delivery,
    // 0x8: viewModel.isLoading, 0x10: viewModel.actionText, 0x20: viewModel.cashReceived,
    // 0x40: viewModel, 0x80: initial binding
    private long mDirtyFlags = -1L;

    /**
     * mapBindings scans the inflated tree into a 20-slot array, indices 0 to 19, using
     * sViewsWithIds for the id-only views.
     */
    public FragmentDeliveryCompletionBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 20, sIncludes, sViewsWithIds));
    }
    private FragmentDeliveryCompletionBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // 6 is the number of observed fields, local ids 0 to 5, matching the cases in
        // onFieldChange and the registration slots used in executeBindings.
        super(bindingComponent, root, 6
            , (com.google.android.material.card.MaterialCardView) bindings[4]
            , (androidx.appcompat.widget.AppCompatImageView) bindings[1]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[10]
            , (android.view.View) bindings[13]
            , (androidx.recyclerview.widget.RecyclerView) bindings[17]
            , (androidx.appcompat.widget.AppCompatImageView) bindings[2]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[15]
            , (android.widget.HorizontalScrollView) bindings[16]
            , (android.widget.ProgressBar) bindings[6]
            , (com.google.android.material.card.MaterialCardView) bindings[19]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[18]
            , (com.ncorti.slidetoact.SlideToActView) bindings[14]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[3]
            , (com.google.android.material.card.MaterialCardView) bindings[8]
            );
        // Each bound view's tag is cleared once the view is held in a field.
        this.addPhoto.setTag(null);
        this.back.setTag(null);
        this.cashReceivedTitle.setTag(null);
        this.line.setTag(null);
        this.mboundView0 = (androidx.swiperefreshlayout.widget.SwipeRefreshLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.mboundView11 = (com.google.android.material.card.MaterialCardView) bindings[11];
        this.mboundView11.setTag(null);
        this.mboundView12 = (androidx.appcompat.widget.AppCompatEditText) bindings[12];
        this.mboundView12.setTag(null);
        this.mboundView5 = (androidx.appcompat.widget.AppCompatImageView) bindings[5];
        this.mboundView5.setTag(null);
        this.mboundView7 = (androidx.appcompat.widget.AppCompatEditText) bindings[7];
        this.mboundView7.setTag(null);
        this.mboundView9 = (androidx.appcompat.widget.AppCompatTextView) bindings[9];
        this.mboundView9.setTag(null);
        this.menu.setTag(null);
        this.progress.setTag(null);
        this.slide.setTag(null);
        this.title.setTag(null);
        this.total.setTag(null);
        // Stores this binding on the root view so the binding can later be found from that view.
        setRootTag(root);
        // listeners
        mCallback49 = new com.zenrilio.android.generated.callback.OnSlideCompleteListener(this, 2);
        mCallback50 = new com.zenrilio.android.generated.callback.OnRefreshListener(this, 1);
        // Must come after both listeners are assigned, because the first pass (bit 0x80) installs
        // mCallback50 and mCallback49 on the views.
        invalidateAll();
    }

    /**
     * Replaces the flags with 0x80 rather than OR-ing it in. Every section mask (0xc1, 0xc2, 0xc4,
     * 0xc8, 0xd0, 0xe0) contains 0x80, so this one bit recomputes every view. For example, 0xc1 &
     * 0x80 = 0x80, which is nonzero.
     */
    @Override
    public void invalidateAll() {
        synchronized(this) {
                mDirtyFlags = 0x80L;
        }
        requestRebind();
    }

    /**
     * There are no included bindings, so any nonzero flag, including the pending initial bit,
     * counts as pending work.
     */
    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    /**
     * Only BR.viewModel is accepted. A value of the wrong type fails the cast with
     * ClassCastException instead of returning false.
     */
    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // Any other id is reported as not set.
        if (BR.viewModel == variableId) {
            setViewModel((com.zenrilio.android.presentation.delivery.DeliveryViewModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    /**
     * Bit 0x40 is part of all six section masks, so swapping the view model re-reads every field
     * and moves every observer to the new instance. A null view model makes every field read as
     * null or false.
     */
    @Override
    public void setViewModel(@Nullable com.zenrilio.android.presentation.delivery.DeliveryViewModel ViewModel) {
        this.mViewModel = ViewModel;
        synchronized(this) {
            mDirtyFlags |= 0x40L;
        }
        notifyPropertyChanged(BR.viewModel);
        super.requestRebind();
    }

    /**
     * localFieldId is the slot given to updateLiveDataRegistration or updateStateFlowRegistration,
     * and slot n maps to flag bit 1 << n. For example, slot 4 (actionText) maps to 0x10.
     */
    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0 :
                return onChangeViewModelIsUploading((androidx.lifecycle.LiveData<java.lang.Boolean>) object, fieldId);
            case 1 :
                return onChangeViewModelRecipientName((androidx.lifecycle.MutableLiveData<java.lang.String>) object, fieldId);
            case 2 :
                return onChangeViewModelDelivery((kotlinx.coroutines.flow.StateFlow<com.zenrilio.android.database.models.Delivery>) object, fieldId);
            case 3 :
                return onChangeViewModelIsLoading((androidx.lifecycle.LiveData<java.lang.Boolean>) object, fieldId);
            case 4 :
                return onChangeViewModelActionText((kotlinx.coroutines.flow.StateFlow<java.lang.String>) object, fieldId);
            case 5 :
                return onChangeViewModelCashReceived((androidx.lifecycle.MutableLiveData<java.lang.Double>) object, fieldId);
        }
        return false;
    }
    /**
     * Each handler reacts only to fieldId 0, a change of the whole value. Returning true lets the
     * base class schedule a rebind. Any other fieldId returns false and sets nothing.
     */
    private boolean onChangeViewModelIsUploading(androidx.lifecycle.LiveData<java.lang.Boolean> ViewModelIsUploading, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelRecipientName(androidx.lifecycle.MutableLiveData<java.lang.String> ViewModelRecipientName, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelDelivery(kotlinx.coroutines.flow.StateFlow<com.zenrilio.android.database.models.Delivery> ViewModelDelivery, int fieldId) {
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
    private boolean onChangeViewModelActionText(kotlinx.coroutines.flow.StateFlow<java.lang.String> ViewModelActionText, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x10L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelCashReceived(androidx.lifecycle.MutableLiveData<java.lang.Double> ViewModelCashReceived, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x20L;
            }
            return true;
        }
        return false;
    }

    /**
     * Copies and zeroes the flags in one locked step. Changes that arrive while views are being
     * updated set fresh bits and lead to another pass instead of being lost.
     */
    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        androidx.lifecycle.LiveData<java.lang.Boolean> viewModelIsUploading = null;
        boolean viewModelIsUploadingGetValue = false;
        boolean viewModelIsUploadingInvert = false;
        int viewModelIsUploadingViewGONEViewVISIBLE = 0;
        int viewModelIsUploadingViewVISIBLEViewGONE = 0;
        androidx.lifecycle.MutableLiveData<java.lang.String> viewModelRecipientName = null;
        java.lang.String viewModelRecipientNameGetValue = null;
        kotlinx.coroutines.flow.StateFlow<com.zenrilio.android.database.models.Delivery> viewModelDelivery = null;
        com.zenrilio.android.database.models.Delivery viewModelDeliveryGetValue = null;
        java.lang.Double viewModelDeliveryOrderGrandTotal = null;
        java.lang.String viewModelDeliveryOrderNumber = null;
        boolean viewModelDeliveryIsCashPayment = false;
        int viewModelDeliveryIsCashPaymentViewVISIBLEViewGONE = 0;
        java.lang.String stringFormatCurrencyOrderGrandTotal = null;
        java.lang.String stringFormatOrderNumber = null;
        androidx.lifecycle.LiveData<java.lang.Boolean> viewModelIsLoading = null;
        boolean viewModelIsLoadingGetValue = false;
        boolean viewModelIsLoadingInvert = false;
        kotlinx.coroutines.flow.StateFlow<java.lang.String> viewModelActionText1 = null;
        java.lang.String viewModelActionText = null;
        boolean viewModelActionTextJavaLangObjectNull = false;
        int viewModelActionTextJavaLangObjectNullViewGONEViewVISIBLE = 0;
        java.lang.String viewModelActionTextJavaLangObjectNullEmptyViewModelActionText = null;
        androidx.lifecycle.MutableLiveData<java.lang.Double> viewModelCashReceived = null;
        java.lang.Double viewModelCashReceivedGetValue = null;
        com.zenrilio.android.presentation.delivery.DeliveryViewModel viewModel = mViewModel;

        // 0xff covers the six field bits, the view-model bit and the initial bit. This first block
        // only reads values, and the view updates follow after it.
        if ((dirtyFlags & 0xffL) != 0) {


            // Runs on the initial pass, on a new view model or on an isUploading change.
            if ((dirtyFlags & 0xc1L) != 0) {
                    if (viewModel != null) {
                        // read viewModel.isUploading
                        viewModelIsUploading = viewModel.isUploading();
                    }
                // Moves the observer for slot 0 to the current LiveData, or drops it when that
                // LiveData is null, so later changes set bit 0x1.
                updateLiveDataRegistration(0, viewModelIsUploading);

                // read viewModel.isUploading.getValue()
                viewModelIsUploadingGetValue = androidx.databinding.ViewDataBinding.safeUnbox(viewModelIsUploading != null ? viewModelIsUploading.getValue() : null);
            if((dirtyFlags & 0xc1L) != 0) {
                if(viewModelIsUploadingGetValue) {
                        dirtyFlags |= 0x200L;
                        dirtyFlags |= 0x2000L;
                }
                else {
                        dirtyFlags |= 0x100L;
                        dirtyFlags |= 0x1000L;
                }
            }


                // read viewModel.isUploading.getValue() ? View.GONE : View.VISIBLE
                viewModelIsUploadingViewGONEViewVISIBLE = ((viewModelIsUploadingGetValue) ? (android.view.View.GONE) : (android.view.View.VISIBLE));
                // read viewModel.isUploading.getValue() ? View.VISIBLE : View.GONE
                viewModelIsUploadingViewVISIBLEViewGONE = ((viewModelIsUploadingGetValue) ? (android.view.View.VISIBLE) : (android.view.View.GONE));
                // read !viewModel.isUploading.getValue()
                viewModelIsUploadingInvert = !viewModelIsUploadingGetValue;
            }
            // Recipient name is read here and later written into the name field only when bits
            // 0xc2 are set.
            if ((dirtyFlags & 0xc2L) != 0) {

                    if (viewModel != null) {
                        // read viewModel.recipientName
                        viewModelRecipientName = viewModel.getRecipientName();
                    }
                updateLiveDataRegistration(1, viewModelRecipientName);


                if (viewModelRecipientName != null) {
                    // read viewModel.recipientName.getValue()
                    viewModelRecipientNameGetValue = viewModelRecipientName.getValue();
                }
            }
            if ((dirtyFlags & 0xc4L) != 0) {

                    if (viewModel != null) {
                        // read viewModel.delivery
                        viewModelDelivery = viewModel.getDelivery();
                    }
                // StateFlow fields use updateStateFlowRegistration for the same slot-to-bit
                // mapping as LiveData, here slot 2 and bit 0x4.
                androidx.databinding.ViewDataBindingKtx.updateStateFlowRegistration(this, 2, viewModelDelivery);


                if (viewModelDelivery != null) {
                    // read viewModel.delivery.getValue()
                    viewModelDeliveryGetValue = viewModelDelivery.getValue();
                }


                // With no delivery value, total and order number stay null and the cash flag stays
                // false. The format calls below still run with those nulls, and the cash views end
                // up GONE.
                if (viewModelDeliveryGetValue != null) {
                    // read viewModel.delivery.getValue().orderGrandTotal
                    viewModelDeliveryOrderGrandTotal = viewModelDeliveryGetValue.getOrderGrandTotal();
                    // read viewModel.delivery.getValue().orderNumber
                    viewModelDeliveryOrderNumber = viewModelDeliveryGetValue.getOrderNumber();
                    // read viewModel.delivery.getValue().isCashPayment()
                    viewModelDeliveryIsCashPayment = viewModelDeliveryGetValue.isCashPayment();
                }
            if((dirtyFlags & 0xc4L) != 0) {
                if(viewModelDeliveryIsCashPayment) {
                        dirtyFlags |= 0x8000L;
                }
                else {
                        dirtyFlags |= 0x4000L;
                }
            }


                // read @string/currency
                stringFormatCurrencyOrderGrandTotal = this.mboundView9.getResources().getString(R.string.currency, viewModelDeliveryOrderGrandTotal);


                // read @string/order_number
                stringFormatOrderNumber = this.title.getResources().getString(R.string.order_number, viewModelDeliveryOrderNumber);

                // read viewModel.delivery.getValue().isCashPayment() ? View.VISIBLE : View.GONE
                viewModelDeliveryIsCashPaymentViewVISIBLEViewGONE = ((viewModelDeliveryIsCashPayment) ? (android.view.View.VISIBLE) : (android.view.View.GONE));
            }
            // isLoading drives the swipe spinner directly and the slider reset with the inverted
            // value. For example, true gives setRefreshing(true) and resetSlider(slide, false).
            if ((dirtyFlags & 0xc8L) != 0) {

                    if (viewModel != null) {
                        // read viewModel.isLoading
                        viewModelIsLoading = viewModel.isLoading();
                    }
                updateLiveDataRegistration(3, viewModelIsLoading);


                // read viewModel.isLoading.getValue()
                viewModelIsLoadingGetValue = androidx.databinding.ViewDataBinding.safeUnbox(viewModelIsLoading != null ? viewModelIsLoading.getValue() : null);
                // read !viewModel.isLoading.getValue()
                viewModelIsLoadingInvert = !viewModelIsLoadingGetValue;
            }
            // A null actionText hides the divider and the slider. A non-null value, even an empty
            // string, shows both with that text.
            if ((dirtyFlags & 0xd0L) != 0) {

                    if (viewModel != null) {
                        // read viewModel.actionText
                        viewModelActionText1 = viewModel.getActionText();
                    }
                androidx.databinding.ViewDataBindingKtx.updateStateFlowRegistration(this, 4, viewModelActionText1);


                if (viewModelActionText1 != null) {
                    // read viewModel.actionText.getValue()
                    viewModelActionText = viewModelActionText1.getValue();
                }

                // read (viewModel.actionText.getValue()) == (null)
                viewModelActionTextJavaLangObjectNull = (viewModelActionText) == (null);
            if((dirtyFlags & 0xd0L) != 0) {
                if(viewModelActionTextJavaLangObjectNull) {
                        dirtyFlags |= 0x800L;
                        dirtyFlags |= 0x20000L;
                }
                else {
                        dirtyFlags |= 0x400L;
                        dirtyFlags |= 0x10000L;
                }
            }


                // read (viewModel.actionText.getValue()) == (null) ? View.GONE : View.VISIBLE
                viewModelActionTextJavaLangObjectNullViewGONEViewVISIBLE = ((viewModelActionTextJavaLangObjectNull) ? (android.view.View.GONE) : (android.view.View.VISIBLE));
            }
            // The cash amount is only read here. It is written back into the field at the later
            // 0xe0 step.
            if ((dirtyFlags & 0xe0L) != 0) {

                    if (viewModel != null) {
                        // read viewModel.cashReceived
                        viewModelCashReceived = viewModel.getCashReceived();
                    }
                updateLiveDataRegistration(5, viewModelCashReceived);


                if (viewModelCashReceived != null) {
                    // read viewModel.cashReceived.getValue()
                    viewModelCashReceivedGetValue = viewModelCashReceived.getValue();
                }
            }
        }
        // Computed outside the read block, but 0xd0 is a subset of 0xff, so viewModelActionText
        // and its null check are already set whenever this runs. A null action text becomes "".
        if ((dirtyFlags & 0xd0L) != 0) {

                // read (viewModel.actionText.getValue()) == (null) ? "" : viewModel.actionText.getValue()
                viewModelActionTextJavaLangObjectNullEmptyViewModelActionText = ((viewModelActionTextJavaLangObjectNull) ? ("") : (viewModelActionText));
        }
        // Example: isUploading true gives a hidden image, a visible progress bar and a
        // non-clickable, non-focusable addPhoto. A null LiveData or null value unboxes to false,
        // which gives the reverse.
        if ((dirtyFlags & 0xc1L) != 0) {

            this.addPhoto.setClickable(viewModelIsUploadingInvert);
            this.addPhoto.setFocusable(viewModelIsUploadingInvert);
            this.mboundView5.setVisibility(viewModelIsUploadingViewGONEViewVISIBLE);
            this.progress.setVisibility(viewModelIsUploadingViewVISIBLEViewGONE);
        }
        // Initial pass only. Listeners, touch sizes and keyboard handling are set once, and a
        // later setViewModel does not attach them again.
        if ((dirtyFlags & 0x80L) != 0) {

            com.zenrilio.android.presentation.utils.BindingAdapterKt.increaseTouch(this.back, 24);
            this.mboundView0.setOnRefreshListener(mCallback50);
            com.zenrilio.android.presentation.utils.EditTextBindingAdapter.hideKeyboardOnInputDone(this.mboundView12, true);
            // Connects the amount field to its inverse listener, so user input flows into
            // cashReceived.
            com.zenrilio.android.presentation.utils.EditTextBindingAdapter.setListener(this.mboundView12, mboundView12numberAttrChanged);
            // Only the after-change inverse hook is set. The before, on and after text callbacks
            // are null.
            androidx.databinding.adapters.TextViewBindingAdapter.setTextWatcher(this.mboundView7, (androidx.databinding.adapters.TextViewBindingAdapter.BeforeTextChanged)null, (androidx.databinding.adapters.TextViewBindingAdapter.OnTextChanged)null, (androidx.databinding.adapters.TextViewBindingAdapter.AfterTextChanged)null, mboundView7androidTextAttrChanged);
            com.zenrilio.android.presentation.utils.BindingAdapterKt.increaseTouch(this.menu, 28);
            com.zenrilio.android.presentation.utils.BindingAdapterKt.onSlideComplete(this.slide, mCallback49);
        }
        // One cash flag shows or hides the cash title, the cash card and the total together.
        if ((dirtyFlags & 0xc4L) != 0) {

            this.cashReceivedTitle.setVisibility(viewModelDeliveryIsCashPaymentViewVISIBLEViewGONE);
            this.mboundView11.setVisibility(viewModelDeliveryIsCashPaymentViewVISIBLEViewGONE);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView9, stringFormatCurrencyOrderGrandTotal);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.title, stringFormatOrderNumber);
            this.total.setVisibility(viewModelDeliveryIsCashPaymentViewVISIBLEViewGONE);
        }
        if ((dirtyFlags & 0xe0L) != 0) {

            // Pushes the view model's amount, possibly null, into the field through
            // EditTextBindingAdapter.setNumber.
            com.zenrilio.android.presentation.utils.EditTextBindingAdapter.setNumber(this.mboundView12, viewModelCashReceivedGetValue);
        }
        if ((dirtyFlags & 0xd0L) != 0) {

            this.line.setVisibility(viewModelActionTextJavaLangObjectNullViewGONEViewVISIBLE);
            this.slide.setVisibility(viewModelActionTextJavaLangObjectNullViewGONEViewVISIBLE);
            this.slide.setText(viewModelActionTextJavaLangObjectNullEmptyViewModelActionText);
        }
        if ((dirtyFlags & 0xc8L) != 0) {

            this.mboundView0.setRefreshing(viewModelIsLoadingGetValue);
            // Passes !isLoading, so the slider is reset with true once loading ends.
            com.zenrilio.android.presentation.utils.BindingAdapterKt.resetSlider(this.slide, viewModelIsLoadingInvert);
        }
        if ((dirtyFlags & 0xc2L) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView7, viewModelRecipientNameGetValue);
        }
    }
    /**
     * sourceId is ignored. The slide triggers onAction only when a view model is set, and
     * otherwise it does nothing.
     */
    @Override
    public final void _internalCallbackOnSlideComplete(int sourceId , com.ncorti.slidetoact.SlideToActView callbackArg_0) {
        // localize variables for thread safety
        com.zenrilio.android.presentation.delivery.DeliveryViewModel viewModel = mViewModel;
        // viewModel != null
        boolean viewModelJavaLangObjectNull = false;

        viewModelJavaLangObjectNull = (viewModel) != (null);
        if (viewModelJavaLangObjectNull) {

            viewModel.onAction();
        }
    }
    /**
     * The spinner started by the swipe is cleared only through the isLoading binding. A null view
     * model leaves it showing, because nothing updates isLoading.
     */
    @Override
    public final void _internalCallbackOnRefresh(int sourceId) {
        // localize variables for thread safety
        com.zenrilio.android.presentation.delivery.DeliveryViewModel viewModel = mViewModel;
        // viewModel != null
        boolean viewModelJavaLangObjectNull = false;

        viewModelJavaLangObjectNull = (viewModel) != (null);
        if (viewModelJavaLangObjectNull) {

            viewModel.onRefresh();
        }
    }

}
