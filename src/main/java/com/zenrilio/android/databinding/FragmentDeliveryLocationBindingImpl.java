/*
 * Binds a delivery screen's views to a DeliveryViewModel. It observes the view model's delivery,
 * destination, phoneAvailable and actionText StateFlows and its isLoading LiveData, and each
 * change sets one bit in mDirtyFlags. setViewModel, invalidateAll and the onChange handlers only
 * set bits and ask for a rebind. executeBindings later takes a snapshot of the bits, re-reads only
 * the flagged sources, and pushes text, visibility, drawables and listeners into the views. Taps
 * on sms and call and completion of the slide go through numbered callback objects to the two
 * _internalCallback methods, which call whichever view model is held at that moment.
 */
package com.zenrilio.android.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.zenrilio.android.BR;
import com.zenrilio.android.R;

/**
 * Implements both callback Listener interfaces so the three callback objects built in the
 * constructor can call back into this binding, each with its own source id.
 */
public class FragmentDeliveryLocationBindingImpl extends FragmentDeliveryLocationBinding implements com.zenrilio.android.generated.callback.OnClickListener.Listener, com.zenrilio.android.generated.callback.OnSlideCompleteListener.Listener {

    /**
     * Both tables are null here, so mapBindings has no included layouts and no views located by id
     * alone when filling the view slots.
     */
    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = null;
    }
    // views
    @NonNull
    private final com.zenrilio.android.presentation.components.LoadingFrame mboundView0;
    @NonNull
    private final androidx.appcompat.widget.AppCompatTextView mboundView11;
    // variables
    @Nullable
    private final android.view.View.OnClickListener mCallback16;
    @Nullable
    private final android.view.View.OnClickListener mCallback17;
    @Nullable
    private final com.ncorti.slidetoact.SlideToActView.OnSlideCompleteListener mCallback18;

    public FragmentDeliveryLocationBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // 14 is the number of view slots mapBindings fills, indices 0 through 13, matching the
        // casts in the private constructor.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 14, sIncludes, sViewsWithIds));
    }
    private FragmentDeliveryLocationBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // 5 is the count of observable local fields, ids 0 to 4. It must match the ids passed to
        // the registration calls in executeBindings and the cases in onFieldChange.
        super(bindingComponent, root, 5
            , (androidx.appcompat.widget.AppCompatImageView) bindings[1]
            , (com.google.android.material.card.MaterialCardView) bindings[9]
            , (android.view.View) bindings[12]
            , (androidx.fragment.app.FragmentContainerView) bindings[10]
            , (androidx.appcompat.widget.AppCompatImageView) bindings[2]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[7]
            , (androidx.appcompat.widget.AppCompatImageView) bindings[4]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[5]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[6]
            , (com.ncorti.slidetoact.SlideToActView) bindings[13]
            , (com.google.android.material.card.MaterialCardView) bindings[8]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[3]
            );
        // Each bound view's tag is cleared once the view has been found, and setRootTag then ties
        // this binding to the root view.
        this.back.setTag(null);
        this.call.setTag(null);
        this.line.setTag(null);
        this.map.setTag(null);
        this.mboundView0 = (com.zenrilio.android.presentation.components.LoadingFrame) bindings[0];
        this.mboundView0.setTag(null);
        this.mboundView11 = (androidx.appcompat.widget.AppCompatTextView) bindings[11];
        this.mboundView11.setTag(null);
        this.menu.setTag(null);
        this.pickupAddress.setTag(null);
        this.pickupImage.setTag(null);
        this.pickupLabel.setTag(null);
        this.pickupName.setTag(null);
        this.slide.setTag(null);
        this.sms.setTag(null);
        this.title.setTag(null);
        setRootTag(root);
        // listeners
        mCallback16 = new com.zenrilio.android.generated.callback.OnClickListener(this, 1);
        // Source ids 1, 2 and 3 given here select the branch taken in the _internalCallback
        // methods: 1 is the sms click, 2 is the call click and 3 is the slide completion.
        mCallback17 = new com.zenrilio.android.generated.callback.OnClickListener(this, 2);
        mCallback18 = new com.zenrilio.android.generated.callback.OnSlideCompleteListener(this, 3);
        // Called last, after every view and callback field is assigned, so the first
        // executeBindings pass finds them all set.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // This is an assignment, not an OR. It replaces the all-ones starting value of
                // mDirtyFlags with the single invalidateAll bit 0x40. Every section mask in
                // executeBindings contains 0x40, so one pass rebinds everything.
                mDirtyFlags = 0x40L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // True while any source change or invalidation is recorded and executeBindings has not
            // yet taken and cleared mDirtyFlags.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        // Only the view model is accepted; any other id returns false. A value of the wrong
        // type throws ClassCastException.
        boolean variableSet = true;
        if (BR.viewModel == variableId) {
            setViewModel((com.zenrilio.android.presentation.delivery.DeliveryViewModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setViewModel(@Nullable com.zenrilio.android.presentation.delivery.DeliveryViewModel ViewModel) {
        // Bit 0x20 is part of every section mask. Swapping the view model therefore re-reads all
        // five observables and re-registers them against the new instance.
        this.mViewModel = ViewModel;
        synchronized(this) {
            mDirtyFlags |= 0x20L;
        }
        // notifyPropertyChanged informs observers of this binding's viewModel property, and
        // requestRebind schedules the executeBindings pass that applies the new bit.
        notifyPropertyChanged(BR.viewModel);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // localFieldId is the id the observable was registered under in executeBindings: 0
        // delivery, 1 destination, 2 isLoading, 3 phoneAvailable and 4 actionText. Any other id
        // returns false, which requests no rebind.
        switch (localFieldId) {
            case 0 :
                return onChangeViewModelDelivery((kotlinx.coroutines.flow.StateFlow<com.zenrilio.android.database.models.Delivery>) object, fieldId);
            case 1 :
                return onChangeViewModelDestination((kotlinx.coroutines.flow.StateFlow<com.google.android.gms.maps.model.LatLng>) object, fieldId);
            case 2 :
                return onChangeViewModelIsLoading((androidx.lifecycle.LiveData<java.lang.Boolean>) object, fieldId);
            case 3 :
                return onChangeViewModelPhoneAvailable((kotlinx.coroutines.flow.StateFlow<java.lang.Boolean>) object, fieldId);
            case 4 :
                return onChangeViewModelActionText((kotlinx.coroutines.flow.StateFlow<java.lang.String>) object, fieldId);
        }
        return false;
    }
    private boolean onChangeViewModelDelivery(kotlinx.coroutines.flow.StateFlow<com.zenrilio.android.database.models.Delivery> ViewModelDelivery, int fieldId) {
        // Only a whole-value change (fieldId 0) marks delivery dirty with 0x1 and returns true, so
        // a rebind is requested. The four handlers below follow the same pattern with bits 0x2,
        // 0x4, 0x8 and 0x10.
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelDestination(kotlinx.coroutines.flow.StateFlow<com.google.android.gms.maps.model.LatLng> ViewModelDestination, int fieldId) {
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
    private boolean onChangeViewModelPhoneAvailable(kotlinx.coroutines.flow.StateFlow<java.lang.Boolean> ViewModelPhoneAvailable, int fieldId) {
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

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        // The flags are copied and zeroed under the same lock the setters use. A change that
        // arrives while the views are being updated sets a fresh bit and triggers another pass
        // instead of being lost.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        java.lang.String viewModelDeliveryRecipientAddress = null;
        int viewModelActionTextIsNullViewGONEViewVISIBLE = 0;
        androidx.lifecycle.LiveData<java.lang.Boolean> viewModelIsLoading = null;
        com.zenrilio.android.presentation.delivery.DeliveryViewModel viewModel = mViewModel;
        java.lang.String viewModelDeliveryRecipientName = null;
        java.lang.String actionText = null;
        int viewModelPhoneAvailableViewVISIBLEViewGONE = 0;
        boolean viewModelActionTextIsNull = false;
        com.google.android.gms.maps.model.LatLng viewModelDestination = null;
        java.lang.String titleString = null;
        java.lang.Boolean viewModelIsLoadingValue = null;
        java.lang.Boolean viewModelPhoneAvailableValue = null;
        java.lang.String viewModelDeliveryOrderNumber = null;
        kotlinx.coroutines.flow.StateFlow<java.lang.Boolean> viewModelPhoneAvailable = null;
        com.zenrilio.android.database.models.Delivery.Status viewModelDeliveryStatus = null;
        kotlinx.coroutines.flow.StateFlow<java.lang.String> viewModelActionText = null;
        android.graphics.drawable.Drawable pickupImageDrawable = null;
        boolean isPickingUp = false;
        java.lang.String viewModelActionTextValue = null;
        int viewModelDestinationIsNullViewGONEViewVISIBLE = 0;
        java.lang.String pickupNameString = null;
        boolean viewModelIsLoadingValueInvert = false;
        int pickupLabelStringId = 0;
        java.lang.String pickupLabelString = null;
        com.zenrilio.android.database.models.Delivery viewModelDelivery = null;
        int viewModelDestinationIsNullViewVISIBLEViewGONE = 0;
        java.lang.String viewModelDeliveryOriginAddress = null;
        kotlinx.coroutines.flow.StateFlow<com.zenrilio.android.database.models.Delivery> viewModelDelivery2 = null;
        java.lang.String viewModelDeliveryOriginName = null;
        kotlinx.coroutines.flow.StateFlow<com.google.android.gms.maps.model.LatLng> viewModelDestination2 = null;
        boolean viewModelDestinationIsNull = false;

        // 0x7f covers the seven source bits. The branch bits (0x80 and up) are set only inside
        // this block, so when no source bit is set every later check is false as well.
        if ((dirtyFlags & 0x7fL) != 0) {


            // Each section's mask is its own source bit plus 0x20 and 0x40. For example, a
            // delivery change alone sets 0x1. Since 0x1 & 0x61 is nonzero, this section re-reads,
            // while 0x1 & 0x62 is zero, so destination is not touched.
            if ((dirtyFlags & 0x61L) != 0) {

                    if (viewModel != null) {
                        // read viewModel.delivery
                        viewModelDelivery2 = viewModel.getDelivery();
                    }
                    // Registering under id 0, even with null, replaces whatever flow was observed
                    // under that id. After a view model swap, the old flow stops marking this
                    // binding dirty.
                    androidx.databinding.ViewDataBindingKtx.updateStateFlowRegistration(this, 0, viewModelDelivery2);


                    if (viewModelDelivery2 != null) {
                        // read viewModel.delivery.getValue()
                        viewModelDelivery = viewModelDelivery2.getValue();
                    }


                    if (viewModelDelivery != null) {
                        // read viewModel.delivery.getStatus()
                        viewModelDeliveryStatus = viewModelDelivery.getStatus();
                        // read viewModel.delivery.getOrderNumber()
                        viewModelDeliveryOrderNumber = viewModelDelivery.getOrderNumber();
                    }
                    // If delivery is null, or its status is anything other than PICKING_UP,
                    // isPickingUp stays false. The screen then uses the delivery-location label,
                    // the destination icon and the recipient fields. titleString is still built,
                    // with a null order number.
                    if (viewModelDeliveryStatus == com.zenrilio.android.database.models.Delivery.Status.PICKING_UP) {
                            isPickingUp = true;
                    }
                    // read @string/order_number
                    titleString = title.getResources().getString(R.string.order_number, viewModelDeliveryOrderNumber);
                // Branch bits record which case was chosen. Picking up sets 0x400000 and 0x40000,
                // so the origin address and name are read after the batch. Otherwise 0x200000 and
                // 0x20000 select the recipient address and name.
                if((dirtyFlags & 0x61L) != 0) {
                    if(isPickingUp) {
                            dirtyFlags |= 0x400L;
                            dirtyFlags |= 0x1000L;
                            dirtyFlags |= 0x40000L;
                            dirtyFlags |= 0x400000L;
                    }
                    else {
                            dirtyFlags |= 0x200L;
                            dirtyFlags |= 0x800L;
                            dirtyFlags |= 0x20000L;
                            dirtyFlags |= 0x200000L;
                    }
                }
                    // read isPickingUp ? @string/pickup_location : @string/delivery_location
                    pickupLabelStringId = isPickingUp ? R.string.pickup_location : R.string.delivery_location;
                    // read isPickingUp ? @drawable/ic_origin : @drawable/ic_destination
                    pickupImageDrawable = androidx.appcompat.content.res.AppCompatResources.getDrawable(pickupImage.getContext(), isPickingUp ? R.drawable.ic_origin : R.drawable.ic_destination);
                    // Like titleString, this runs even when viewModel or delivery is null, falling
                    // back to the not-picking-up case.
                    pickupLabelString = pickupLabel.getResources().getString(pickupLabelStringId);
            }

            if ((dirtyFlags & 0x62L) != 0) {

                    if (viewModel != null) {
                        // read viewModel.destination
                        viewModelDestination2 = viewModel.getDestination();
                    }
                    // Destination is observed under local id 1. A null view model registers null
                    // and leaves the destination null, which is treated the same as no
                    // destination.
                    androidx.databinding.ViewDataBindingKtx.updateStateFlowRegistration(this, 1, viewModelDestination2);


                    if (viewModelDestination2 != null) {
                        // read viewModel.destination.getValue()
                        viewModelDestination = viewModelDestination2.getValue();
                    }


                    // read (viewModel.destination.getValue()) == (null)
                    viewModelDestinationIsNull = (viewModelDestination) == (null);
                if((dirtyFlags & 0x62L) != 0) {
                    // A null destination hides the map and shows mboundView11; a known destination
                    // does the reverse.
                    if(viewModelDestinationIsNull) {
                            dirtyFlags |= 0x100L;
                            dirtyFlags |= 0x10000L;
                    }
                    else {
                            dirtyFlags |= 0x80L;
                            dirtyFlags |= 0x8000L;
                    }
                }
                    // read ((viewModel.destination.getValue()) == (null)) ? View.GONE : View.VISIBLE
                    viewModelDestinationIsNullViewGONEViewVISIBLE = viewModelDestinationIsNull ? android.view.View.GONE : android.view.View.VISIBLE;
                    // read ((viewModel.destination.getValue()) == (null)) ? View.VISIBLE : View.GONE
                    viewModelDestinationIsNullViewVISIBLEViewGONE = viewModelDestinationIsNull ? android.view.View.VISIBLE : android.view.View.GONE;
            }

            if ((dirtyFlags & 0x64L) != 0) {

                    if (viewModel != null) {
                        // read viewModel.isLoading
                        viewModelIsLoading = viewModel.isLoading();
                    }
                    // isLoading is a LiveData, so it uses the LiveData registration under id 2
                    // rather than the StateFlow one.
                    updateLiveDataRegistration(2, viewModelIsLoading);


                    // The value stays null when viewModel, the LiveData or its value is null.
                    // safeUnbox turns null into false, so the inverted flag is then true.
                    if (viewModelIsLoading != null) {
                        // read viewModel.isLoading.getValue()
                        viewModelIsLoadingValue = viewModelIsLoading.getValue();
                    }


                    // read !(viewModel.isLoading.getValue())
                    viewModelIsLoadingValueInvert = androidx.databinding.ViewDataBinding.safeUnbox(!androidx.databinding.ViewDataBinding.safeUnbox(viewModelIsLoadingValue));
            }

            if ((dirtyFlags & 0x68L) != 0) {

                    if (viewModel != null) {
                        // read viewModel.phoneAvailable
                        viewModelPhoneAvailable = viewModel.getPhoneAvailable();
                    }
                    androidx.databinding.ViewDataBindingKtx.updateStateFlowRegistration(this, 3, viewModelPhoneAvailable);


                    // A null flow or null value unboxes to false, so call and sms stay hidden
                    // until the view model reports true.
                    if (viewModelPhoneAvailable != null) {
                        // read viewModel.phoneAvailable.getValue()
                        viewModelPhoneAvailableValue = viewModelPhoneAvailable.getValue();
                    }


                    // read (viewModel.phoneAvailable.getValue())
                    viewModelPhoneAvailableValue = androidx.databinding.ViewDataBinding.safeUnbox(viewModelPhoneAvailableValue);
                if((dirtyFlags & 0x68L) != 0) {
                    if(viewModelPhoneAvailableValue) {
                            dirtyFlags |= 0x100000L;
                    }
                    else {
                            dirtyFlags |= 0x80000L;
                    }
                }
                    // read (viewModel.phoneAvailable.getValue()) ? View.VISIBLE : View.GONE
                    viewModelPhoneAvailableViewVISIBLEViewGONE = viewModelPhoneAvailableValue ? android.view.View.VISIBLE : android.view.View.GONE;
            }

            if ((dirtyFlags & 0x70L) != 0) {

                    if (viewModel != null) {
                        // read viewModel.actionText
                        viewModelActionText = viewModel.getActionText();
                    }
                    androidx.databinding.ViewDataBindingKtx.updateStateFlowRegistration(this, 4, viewModelActionText);


                    // A null action text hides line and slide and gives slide an empty string
                    // instead of null. Any non-null text, even an empty one, makes them visible.
                    if (viewModelActionText != null) {
                        // read viewModel.actionText.getValue()
                        viewModelActionTextValue = viewModelActionText.getValue();
                    }


                    // read (viewModel.actionText.getValue()) == (null)
                    viewModelActionTextIsNull = (viewModelActionTextValue) == (null);
                if((dirtyFlags & 0x70L) != 0) {
                    if(viewModelActionTextIsNull) {
                            dirtyFlags |= 0x4000L;
                            dirtyFlags |= 0x1000000L;
                    }
                    else {
                            dirtyFlags |= 0x2000L;
                            dirtyFlags |= 0x800000L;
                    }
                }
                    // read ((viewModel.actionText.getValue()) == (null)) ? View.GONE : View.VISIBLE
                    viewModelActionTextIsNullViewGONEViewVISIBLE = viewModelActionTextIsNull ? android.view.View.GONE : android.view.View.VISIBLE;
            }
        }


            // Each getter runs only when its branch bit was set above. For a picking-up delivery
            // the recipient getters are never called, and the null check covers a null delivery.
            if ((dirtyFlags & 0x200000L) != 0) {
                    // read viewModel.delivery.getRecipientAddress()
                    viewModelDeliveryRecipientAddress = viewModelDelivery == null ? null : viewModelDelivery.getRecipientAddress();
            }
            if ((dirtyFlags & 0x400000L) != 0) {
                    // read viewModel.delivery.getOriginAddress()
                    viewModelDeliveryOriginAddress = viewModelDelivery == null ? null : viewModelDelivery.getOriginAddress();
            }
            if ((dirtyFlags & 0x40000L) != 0) {
                    // read viewModel.delivery.getOriginName()
                    viewModelDeliveryOriginName = viewModelDelivery == null ? null : viewModelDelivery.getOriginName();
            }
            if ((dirtyFlags & 0x20000L) != 0) {
                    // read viewModel.delivery.getRecipientName()
                    viewModelDeliveryRecipientName = viewModelDelivery == null ? null : viewModelDelivery.getRecipientName();
            }

            // batch finished
            if ((dirtyFlags & 0x70L) != 0) {
                    // read ((viewModel.actionText.getValue()) == (null)) ? "" : viewModel.actionText.getValue()
                    actionText = viewModelActionTextIsNull ? "" : viewModelActionTextValue;
            }
            // viewModelDeliveryOriginAddress is reused to hold whichever address is shown, and
            // pickupNameString holds whichever name is shown.
            if ((dirtyFlags & 0x61L) != 0) {
                    // read isPickingUp ? viewModel.delivery.getOriginAddress() : viewModel.delivery.getRecipientAddress()
                    viewModelDeliveryOriginAddress = isPickingUp ? viewModelDeliveryOriginAddress : viewModelDeliveryRecipientAddress;
                    // read isPickingUp ? viewModel.delivery.getOriginName() : viewModel.delivery.getRecipientName()
                    pickupNameString = isPickingUp ? viewModelDeliveryOriginName : viewModelDeliveryRecipientName;
            }
        // Runs only after invalidateAll, including the first pass started by the constructor. The
        // listeners and touch sizes never depend on the view model, so they are set once; the
        // callbacks look up mViewModel only when they fire.
        if ((dirtyFlags & 0x40L) != 0) {

            com.zenrilio.android.presentation.utils.BindingAdapterKt.increaseTouch(this.back, 24);
            this.call.setOnClickListener(mCallback17);
            com.zenrilio.android.presentation.utils.BindingAdapterKt.increaseTouch(this.menu, 28);
            com.zenrilio.android.presentation.utils.BindingAdapterKt.onSlideComplete(this.slide, mCallback18);
            this.sms.setOnClickListener(mCallback16);
        }
        // The view updates below are applied in their own order. Each one repeats its section
        // mask, so a view is touched only when its sources changed in this pass.
        if ((dirtyFlags & 0x70L) != 0) {

            this.line.setVisibility(viewModelActionTextIsNullViewGONEViewVISIBLE);
            this.slide.setVisibility(viewModelActionTextIsNullViewGONEViewVISIBLE);
            this.slide.setText(actionText);
        }
        if ((dirtyFlags & 0x64L) != 0) {

            // setLoading receives the boxed Boolean exactly as read, which can be null, while
            // resetSlider receives the unboxed, inverted flag.
            com.zenrilio.android.presentation.utils.BindingAdapterKt.setLoading(this.mboundView0, viewModelIsLoadingValue);
            com.zenrilio.android.presentation.utils.BindingAdapterKt.resetSlider(this.slide, viewModelIsLoadingValueInvert);
        }
        if ((dirtyFlags & 0x68L) != 0) {

            this.call.setVisibility(viewModelPhoneAvailableViewVISIBLEViewGONE);
            this.sms.setVisibility(viewModelPhoneAvailableViewVISIBLEViewGONE);
        }
        if ((dirtyFlags & 0x62L) != 0) {

            this.map.setVisibility(viewModelDestinationIsNullViewGONEViewVISIBLE);
            this.mboundView11.setVisibility(viewModelDestinationIsNullViewVISIBLEViewGONE);
        }
        if ((dirtyFlags & 0x61L) != 0) {

            // Example: status PICKING_UP gives the origin address and name, the ic_origin icon and
            // the pickup_location label. Any other status gives the recipient values,
            // ic_destination and delivery_location.
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.pickupAddress, viewModelDeliveryOriginAddress);
            androidx.databinding.adapters.ImageViewBindingAdapter.setImageDrawable(this.pickupImage, pickupImageDrawable);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.pickupLabel, pickupLabelString);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.pickupName, pickupNameString);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.title, titleString);
        }
    }
    // callback impls
    @Override
    public final void _internalCallbackOnClick(int sourceId , android.view.View callbackArg_0) {
        // The view model is read when the click happens, not when the listener was attached.
        // Clicks while it is null are ignored, and a later view model receives the clicks that
        // follow.
        com.zenrilio.android.presentation.delivery.DeliveryViewModel viewModel = mViewModel;
        // viewModel != null
        boolean viewModelJavaLangObjectNull = false;


        // Source 1 is the sms view and 2 is the call view, per the ids given in the constructor.
        // Any other id does nothing.
        switch(sourceId) {
            case 1: {
                viewModelJavaLangObjectNull = (viewModel) != (null);
                if (viewModelJavaLangObjectNull) {



                    viewModel.onSMSClick();
                }
                break;
            }
            case 2: {
                viewModelJavaLangObjectNull = (viewModel) != (null);
                if (viewModelJavaLangObjectNull) {



                    viewModel.onCallClick();
                }
                break;
            }
        }
    }
    @Override
    public final void _internalCallbackOnSlideComplete(int sourceId , com.ncorti.slidetoact.SlideToActView callbackArg_0) {
        // Only one slide callback exists, so sourceId is not checked. Completion calls onAction
        // only when a view model is set.
        com.zenrilio.android.presentation.delivery.DeliveryViewModel viewModel = mViewModel;
        // viewModel != null
        boolean viewModelJavaLangObjectNull = false;
        viewModelJavaLangObjectNull = (viewModel) != (null);
        if (viewModelJavaLangObjectNull) {



            viewModel.onAction();
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): viewModel.delivery
        flag 1 (0x2L): viewModel.destination
        flag 2 (0x4L): viewModel.isLoading
        flag 3 (0x8L): viewModel.phoneAvailable
        flag 4 (0x10L): viewModel.actionText
        flag 5 (0x20L): viewModel
        flag 6 (0x40L): invalidateAll
    flag mapping end*/
}
