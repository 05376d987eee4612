/*
 * Binds the delivery details layout to a DeliveryViewModel. Four StateFlows (showContinue,
 * actionText, user, delivery) and one LiveData (isLoading) are observed as local fields 0 to 4. A
 * change in any of them, a new view model or invalidateAll sets a bit in mDirtyFlags and requests
 * a rebind. executeBindings takes and clears those bits, re-reads and re-registers the observables
 * whose own bit, the view-model bit or the one-time bit is set, derives text and visibility
 * values, and writes only the views that depend on them. Pull-to-refresh, slide completion and the
 * continue button go through generated listeners that call back into this class, which forwards to
 * the view model only when one is set.
 */
package com.zenrilio.android.databinding;

import android.text.TextUtils;
import android.view.View;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.appcompat.widget.LinearLayoutCompat;
import androidx.constraintlayout.widget.Group;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.ViewDataBindingKtx;
import androidx.lifecycle.LiveData;
import androidx.recyclerview.widget.RecyclerView;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import com.zenrilio.android.BR;
import com.zenrilio.android.R;
import com.zenrilio.android.database.models.Delivery;
import com.zenrilio.android.database.models.User;
import com.zenrilio.android.generated.callback.OnClickListener;
import com.zenrilio.android.generated.callback.OnRefreshListener;
import com.zenrilio.android.generated.callback.OnSlideCompleteListener;
import com.zenrilio.android.presentation.delivery.DeliveryViewModel;
import com.google.android.material.card.MaterialCardView;
import com.ncorti.slidetoact.SlideToActView;

import java.util.Date;

import kotlinx.coroutines.flow.StateFlow;

/**
 * Implementing the three generated listener interfaces lets the listener objects built in the
 * constructor route their events back here, tagged by source id 1 (refresh), 2 (slide) or 3
 * (click).
 */
public class FragmentDeliveryDetailsBindingImpl extends FragmentDeliveryDetailsBinding implements com.zenrilio.android.generated.callback.OnSlideCompleteListener.Listener, com.zenrilio.android.generated.callback.OnClickListener.Listener, com.zenrilio.android.generated.callback.OnRefreshListener.Listener {

    /**
     * Null because the layout has no included layouts to map.
     */
    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        // mapBindings uses this table to place views that have an id but no binding expression
        // into slots 26 to 36 of the bindings array, after the lower slots.
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.info_title, 26);
        sViewsWithIds.put(R.id.schedule_image, 27);
        sViewsWithIds.put(R.id.time_card, 28);
        sViewsWithIds.put(R.id.pickup_time_label, 29);
        sViewsWithIds.put(R.id.eta_label, 30);
        sViewsWithIds.put(R.id.pickup_image, 31);
        sViewsWithIds.put(R.id.delivery_image, 32);
        sViewsWithIds.put(R.id.list, 33);
        sViewsWithIds.put(R.id.payload_line, 34);
        sViewsWithIds.put(R.id.total_title, 35);
        sViewsWithIds.put(R.id.payment_title, 36);
    }
    // views
    @NonNull
    private final androidx.swiperefreshlayout.widget.SwipeRefreshLayout mboundView0;
    /**
     * Views with binding expressions but no id are kept only in these private fields: mboundView14
     * shows the order notes, mboundView22 is the group hidden when change is null or zero, and
     * mboundView4 shows the status text.
     */
    @NonNull
    private final androidx.appcompat.widget.AppCompatTextView mboundView14;
    @NonNull
    private final androidx.constraintlayout.widget.Group mboundView22;
    @NonNull
    private final androidx.appcompat.widget.AppCompatTextView mboundView4;
    /**
     * Created once in the constructor and attached to their views only in a pass where the
     * one-time bit 0x40 is set.
     */
    private final com.ncorti.slidetoact.SlideToActView.OnSlideCompleteListener mCallback13;
    private final android.view.View.OnClickListener mCallback14;
    private final androidx.swiperefreshlayout.widget.SwipeRefreshLayout.OnRefreshListener mCallback12;

    /**
     * mapBindings walks the root's view tree into an array of 37 slots, indices 0 to 36, which the
     * private constructor casts into the base class fields and the private view fields.
     */
    public FragmentDeliveryDetailsBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 37, sIncludes, sViewsWithIds));
    }

    private FragmentDeliveryDetailsBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // 5 is the number of observable local fields, matching ids 0 to 4 in onFieldChange and in
        // the registration calls in executeBindings.
        super(bindingComponent, root, 5
            , (AppCompatTextView) bindings[21]
            , (AppCompatTextView) bindings[20]
            , (AppCompatImageView) bindings[1]
            , (MaterialCardView) bindings[25]
            , (TextView) bindings[5]
            , (AppCompatTextView) bindings[11]
            , (AppCompatImageView) bindings[32]
            , (AppCompatTextView) bindings[10]
            , (TextView) bindings[7]
            , (TextView) bindings[30]
            , (AppCompatTextView) bindings[19]
            , (AppCompatTextView) bindings[26]
            , (View) bindings[23]
            , (RecyclerView) bindings[33]
            , (LinearLayoutCompat) bindings[13]
            , (AppCompatTextView) bindings[2]
            , (View) bindings[34]
            , (AppCompatTextView) bindings[12]
            , (AppCompatTextView) bindings[17]
            , (AppCompatTextView) bindings[36]
            , (AppCompatTextView) bindings[9]
            , (AppCompatImageView) bindings[31]
            , (AppCompatTextView) bindings[8]
            , (TextView) bindings[6]
            , (TextView) bindings[29]
            , (AppCompatImageView) bindings[27]
            , (SlideToActView) bindings[24]
            , (MaterialCardView) bindings[3]
            , (AppCompatTextView) bindings[18]
            , (MaterialCardView) bindings[28]
            , (AppCompatTextView) bindings[16]
            , (Group) bindings[15]
            , (AppCompatTextView) bindings[35]
            );
        // Clearing the tags removes the binding markers that mapBindings used to find these views,
        // leaving the tags free for other use.
        this.change.setTag(null);
        this.changeTitle.setTag(null);
        this.close.setTag(null);
        this.continueButton.setTag(null);
        this.dateTime.setTag(null);
        this.deliveryAddress.setTag(null);
        this.deliveryName.setTag(null);
        this.eta.setTag(null);
        this.expectedTenderAmount.setTag(null);
        this.line.setTag(null);
        this.mboundView0 = (SwipeRefreshLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.mboundView14 = (AppCompatTextView) bindings[14];
        this.mboundView14.setTag(null);
        this.mboundView22 = (Group) bindings[22];
        this.mboundView22.setTag(null);
        this.mboundView4 = (AppCompatTextView) bindings[4];
        this.mboundView4.setTag(null);
        this.notesCard.setTag(null);
        this.orderNumber.setTag(null);
        this.payloadTitle.setTag(null);
        this.payment.setTag(null);
        this.pickupAddress.setTag(null);
        this.pickupName.setTag(null);
        this.pickupTime.setTag(null);
        this.slide.setTag(null);
        this.statusCard.setTag(null);
        this.tenderAmountTitle.setTag(null);
        this.total.setTag(null);
        this.totalGroup.setTag(null);
        // Stores this binding on the root view so later lookups from that view return it.
        setRootTag(root);
        // listeners
        mCallback13 = new OnSlideCompleteListener(this, 2);
        // Each listener keeps this binding and its source id, and the matching _internalCallback
        // method receives that id.
        mCallback14 = new OnClickListener(this, 3);
        mCallback12 = new OnRefreshListener(this, 1);
        // Schedules the first bind, which also attaches the listeners created just above.
        invalidateAll();
    }

    // dirty flag bits: 0 showContinue, 1 actionText, 2 user, 3 delivery, 4 isLoading, 5 viewModel, 6 one-time bindings
    private long mDirtyFlags = -1L;
    /**
     * Assigns rather than ORs. 0x40 alone is enough because every group mask in executeBindings
     * includes it, so the next pass re-reads all five observables and also re-attaches listeners.
     * The field starts at -1L, with all bits set.
     */
    @Override
    public void invalidateAll() {
        synchronized(this) {
                mDirtyFlags = 0x40L;
        }
        requestRebind();
    }

    /**
     * True while any dirty bit is set; this binding has no included bindings to check as well.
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
     * Only the viewModel variable is accepted. Any other id leaves the binding unchanged and
     * returns false, so the caller learns that this layout has no such variable.
     */
    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        if (BR.viewModel == variableId) {
            setViewModel((com.zenrilio.android.presentation.delivery.DeliveryViewModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    /**
     * Bit 0x20 is part of every group mask, so the next pass re-reads all five observables from
     * the new model and moves each registration to it. With a null model, every registration is
     * dropped and every value falls back to its default.
     */
    @Override
    public void setViewModel(@Nullable com.zenrilio.android.presentation.delivery.DeliveryViewModel ViewModel) {
        this.mViewModel = ViewModel;
        synchronized(this) {
            mDirtyFlags |= 0x20L;
        }
        notifyPropertyChanged(BR.viewModel);
        super.requestRebind();
    }

    /**
     * localFieldId is the id given at registration in executeBindings; an id outside 0 to 4
     * returns false, so no rebind is requested.
     */
    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0 :
                return onChangeViewModelShowContinue((kotlinx.coroutines.flow.StateFlow<java.lang.Boolean>) object, fieldId);
            case 1 :
                return onChangeViewModelActionText((kotlinx.coroutines.flow.StateFlow<java.lang.String>) object, fieldId);
            case 2 :
                return onChangeViewModelUser((kotlinx.coroutines.flow.StateFlow<com.zenrilio.android.database.models.User>) object, fieldId);
            case 3 :
                return onChangeViewModelDelivery((kotlinx.coroutines.flow.StateFlow<com.zenrilio.android.database.models.Delivery>) object, fieldId);
            case 4 :
                return onChangeViewModelIsLoading((androidx.lifecycle.LiveData<java.lang.Boolean>) object, fieldId);
        }
        return false;
    }
    /**
     * Only fieldId 0, meaning the observable's whole value changed, sets the bit. Returning true
     * tells the base class to schedule a rebind. The four handlers below follow the same rule with
     * their own bit.
     */
    private boolean onChangeViewModelShowContinue(kotlinx.coroutines.flow.StateFlow<java.lang.Boolean> ViewModelShowContinue, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }
    /**
     * Bit 0x2 marks actionText dirty.
     */
    private boolean onChangeViewModelActionText(kotlinx.coroutines.flow.StateFlow<java.lang.String> ViewModelActionText, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }
    /**
     * Bit 0x4 marks user dirty.
     */
    private boolean onChangeViewModelUser(kotlinx.coroutines.flow.StateFlow<com.zenrilio.android.database.models.User> ViewModelUser, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x4L;
            }
            return true;
        }
        return false;
    }
    /**
     * Bit 0x8 marks delivery dirty.
     */
    private boolean onChangeViewModelDelivery(kotlinx.coroutines.flow.StateFlow<com.zenrilio.android.database.models.Delivery> ViewModelDelivery, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x8L;
            }
            return true;
        }
        return false;
    }
    /**
     * Bit 0x10 marks isLoading dirty.
     */
    private boolean onChangeViewModelIsLoading(androidx.lifecycle.LiveData<java.lang.Boolean> ViewModelIsLoading, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x10L;
            }
            return true;
        }
        return false;
    }

    /**
     * Runs in two batches. The first reads each dirty observable and computes derived values. The
     * second writes the views for each dirty group, and the 0x40 group attaches listeners.
     */
    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        // Snapshot and clear under the lock, so a change that arrives during this pass sets a
        // fresh bit and leads to another pass instead of being lost.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        // Read once into a local so every group in this pass uses the same model.
        DeliveryViewModel viewModel = mViewModel;
        // These defaults stand when the view model or a value is null. For example, with no
        // delivery every delivery string stays null and the item count stays 0.
        int viewModelShowContinueViewVISIBLEViewGONE = 0;
        int viewModelActionTextIsNullViewGONEViewVISIBLE = 0;
        int viewModelUserShowOrderValueViewVISIBLEViewGONE = 0;
        boolean viewModelIsLoadingValue = false;
        boolean viewModelIsLoadingValueInvert = false;
        String viewModelActionTextValue = null;
        boolean viewModelActionTextIsNull = false;
        String actionText = null;
        Double viewModelDeliveryChange = null;
        boolean viewModelDeliveryChangeIsNull = false;
        String viewModelDeliveryOriginAddress = null;
        Date viewModelDeliveryScheduledPickupTime = null;
        Delivery.Status viewModelDeliveryStatus = null;
        Date viewModelDeliveryRequestedArrivalTime = null;
        Date viewModelDeliveryCreated = null;
        String viewModelDeliveryRecipientAddress = null;
        String viewModelDeliveryOriginName = null;
        String viewModelDeliveryRecipientName = null;
        String viewModelDeliveryOrderNotes = null;
        String viewModelDeliveryStatusText = null;
        String viewModelDeliveryPaymentMethodText = null;
        String changeString = null;
        String totalString = null;
        String orderNumberString = null;
        String expectedTenderAmountString = null;
        String payloadTitleString = null;
        int viewModelDeliveryExpectedTenderAmountIsNullViewGONEViewVISIBLE = 0;
        int viewModelDeliveryOrderNotesEmptyViewGONEViewVISIBLE = 0;
        int viewModelDeliveryChangeGroupVisibility = 0;

        // 0x7f covers bits 0 to 6. Each inner mask is one observable's bit plus 0x20 and 0x40, so
        // a new view model or invalidateAll re-reads every observable.
        if ((dirtyFlags & 0x7fL) != 0) {


            // 0x61 is the showContinue bit 0x1 plus 0x20 and 0x40.
            if ((dirtyFlags & 0x61L) != 0) {

                    StateFlow<Boolean> viewModelShowContinue = null;
                    if (viewModel != null) {
                        // read viewModel.showContinue
                        viewModelShowContinue = viewModel.getShowContinue();
                    }
                    // Re-registering moves the observation to the flow the view model currently
                    // returns, and a null flow drops it. Id 0 matches case 0 in onFieldChange.
                    ViewDataBindingKtx.updateStateFlowRegistration(this, 0, viewModelShowContinue);


                    // read androidx.databinding.ViewDataBinding.safeUnbox(viewModel.showContinue.getValue())
                    boolean viewModelShowContinueValue = ViewDataBinding.safeUnbox(viewModelShowContinue != null ? viewModelShowContinue.getValue() : null);
                // safeUnbox turns a null flow or null value into false, so the continue button
                // stays GONE until the flow holds true. Of the branch bits set on dirtyFlags in
                // this method, only 0x200 is read again, by the change-zero check.
                if((dirtyFlags & 0x61L) != 0) {
                    if(viewModelShowContinueValue) {
                            dirtyFlags |= 0x100000L;
                    }
                    else {
                            dirtyFlags |= 0x80000L;
                    }
                }


                    // read viewModel.showContinue.getValue() ? View.VISIBLE : View.GONE
                    viewModelShowContinueViewVISIBLEViewGONE = ((viewModelShowContinueValue) ? (View.VISIBLE) : (View.GONE));
            }
            // 0x62 is the actionText bit 0x2 plus 0x20 and 0x40.
            if ((dirtyFlags & 0x62L) != 0) {

                    StateFlow<String> viewModelActionText = null;
                    if (viewModel != null) {
                        // read viewModel.actionText
                        viewModelActionText = viewModel.getActionText();
                    }
                    // Id 1 matches case 1 in onFieldChange.
                    ViewDataBindingKtx.updateStateFlowRegistration(this, 1, viewModelActionText);


                    if (viewModelActionText != null) {
                        // read viewModel.actionText.getValue()
                        viewModelActionTextValue = viewModelActionText.getValue();
                    }


                    // read viewModel.actionText.getValue() == null
                    viewModelActionTextIsNull = (viewModelActionTextValue) == (null);
                // A null action text makes line and slide GONE and later gives the slider the text
                // "". Any non-null string, even an empty one, makes both VISIBLE.
                if((dirtyFlags & 0x62L) != 0) {
                    if(viewModelActionTextIsNull) {
                            dirtyFlags |= 0x10000L;
                            dirtyFlags |= 0x400000L;
                    }
                    else {
                            dirtyFlags |= 0x8000L;
                            dirtyFlags |= 0x200000L;
                    }
                }


                    // read viewModel.actionText.getValue() == null ? View.GONE : View.VISIBLE
                    viewModelActionTextIsNullViewGONEViewVISIBLE = ((viewModelActionTextIsNull) ? (View.GONE) : (View.VISIBLE));
            }
            // 0x64 is the user bit 0x4 plus 0x20 and 0x40; registration uses id 2.
            if ((dirtyFlags & 0x64L) != 0) {

                    StateFlow<User> viewModelUser1 = null;
                    if (viewModel != null) {
                        // read viewModel.user
                        viewModelUser1 = viewModel.getUser();
                    }
                    ViewDataBindingKtx.updateStateFlowRegistration(this, 2, viewModelUser1);


                    // read viewModel.user.getValue()
                    User viewModelUser = viewModelUser1 != null ? viewModelUser1.getValue() : null;


                    // read viewModel.user.getValue().getShowOrderValue()
                    boolean viewModelUserShowOrderValue = viewModelUser != null ? viewModelUser.getShowOrderValue() : false;
                if((dirtyFlags & 0x64L) != 0) {
                    if(viewModelUserShowOrderValue) {
                            dirtyFlags |= 0x4000L;
                    }
                    else {
                            dirtyFlags |= 0x2000L;
                    }
                }
                // No user, or showOrderValue false, leaves totalGroup GONE; true makes it VISIBLE.
                if(viewModelUserShowOrderValue) {

                        // read viewModel.user.getValue().getShowOrderValue() ? View.VISIBLE : View.GONE
                        viewModelUserShowOrderValueViewVISIBLEViewGONE = android.view.View.VISIBLE;
                }
                else {

                        // read viewModel.user.getValue().getShowOrderValue() ? View.VISIBLE : View.GONE
                        viewModelUserShowOrderValueViewVISIBLEViewGONE = android.view.View.GONE;
                }
            }
            // 0x68 is the delivery bit 0x8 plus 0x20 and 0x40. Every delivery-bound value is read
            // here together because all those views are written together later.
            if ((dirtyFlags & 0x68L) != 0) {

                    StateFlow<Delivery> viewModelDelivery1 = null;
                    if (viewModel != null) {
                        // read viewModel.delivery
                        viewModelDelivery1 = viewModel.getDelivery();
                    }
                    // Id 3 matches case 3 in onFieldChange.
                    ViewDataBindingKtx.updateStateFlowRegistration(this, 3, viewModelDelivery1);


                    // read viewModel.delivery.getValue()
                    Delivery viewModelDelivery = viewModelDelivery1 != null ? viewModelDelivery1.getValue() : null;
                    int viewModelDeliveryOrderItemCount = 0;
                    Double viewModelDeliveryOrderGrandTotal = null;
                    String viewModelDeliveryOrderNumber = null;
                    Double viewModelDeliveryExpectedTenderAmount = null;
                    Delivery.PaymentMethod viewModelDeliveryPaymentMethod = null;
                    // With no delivery, every field below keeps its null default and the item
                    // count stays 0, so the payload title is still formatted, with 0.
                    if(viewModelDelivery != null) {
                        viewModelDeliveryOrderItemCount = viewModelDelivery.getOrderItemCount();
                        viewModelDeliveryChange = viewModelDelivery.getChange();
                        viewModelDeliveryOrderGrandTotal = viewModelDelivery.getOrderGrandTotal();
                        viewModelDeliveryOriginAddress = viewModelDelivery.getOriginAddress();
                        viewModelDeliveryOrderNumber = viewModelDelivery.getOrderNumber();
                        viewModelDeliveryScheduledPickupTime = viewModelDelivery.getScheduledPickupTime();
                        viewModelDeliveryStatus = viewModelDelivery.getStatus();
                        viewModelDeliveryRequestedArrivalTime = viewModelDelivery.getRequestedArrivalTime();
                        viewModelDeliveryCreated = viewModelDelivery.getCreated();
                        viewModelDeliveryExpectedTenderAmount = viewModelDelivery.getExpectedTenderAmount();
                        viewModelDeliveryRecipientAddress = viewModelDelivery.getRecipientAddress();
                        viewModelDeliveryOriginName = viewModelDelivery.getOriginName();
                        viewModelDeliveryPaymentMethod = viewModelDelivery.getPaymentMethod();
                        viewModelDeliveryRecipientName = viewModelDelivery.getRecipientName();
                        viewModelDeliveryOrderNotes = viewModelDelivery.getOrderNotes();
                    }


                    // read @string/payload_count
                    payloadTitleString = payloadTitle.getResources().getString(R.string.payload_count, Integer.valueOf(viewModelDeliveryOrderItemCount));
                    // read @string/currency
                    changeString = this.change.getResources().getString(R.string.currency, viewModelDeliveryChange);
                    // Change and the expected tender amount are formatted into strings whether or
                    // not they are null. Their null checks decide only visibility.
                    viewModelDeliveryChangeIsNull = (viewModelDeliveryChange) == (null);
                    // read @string/currency
                    totalString = total.getResources().getString(R.string.currency, viewModelDeliveryOrderGrandTotal);
                    // read @string/order_number
                    orderNumberString = this.orderNumber.getResources().getString(R.string.order_number, viewModelDeliveryOrderNumber);
                    // A null expected tender amount hides changeTitle, expectedTenderAmount and
                    // tenderAmountTitle together.
                    boolean viewModelDeliveryExpectedTenderAmountIsNull = (viewModelDeliveryExpectedTenderAmount) == (null);
                    // read @string/currency
                    expectedTenderAmountString = this.expectedTenderAmount.getResources().getString(R.string.currency, viewModelDeliveryExpectedTenderAmount);
                    // read android.text.TextUtils.isEmpty(viewModel.delivery.getValue().getOrderNotes())
                    boolean deliveryNotesEmpty = TextUtils.isEmpty(viewModelDeliveryOrderNotes);
                if((dirtyFlags & 0x68L) != 0) {
                    // Bit 0x200 records a non-null change. The zero check after the first batch
                    // reads this bit, so it must be set before that check runs.
                    if(viewModelDeliveryChangeIsNull) {
                            dirtyFlags |= 0x400L;
                    }
                    else {
                            dirtyFlags |= 0x200L;
                    }
                }
                if((dirtyFlags & 0x68L) != 0) {
                    if(viewModelDeliveryExpectedTenderAmountIsNull) {
                            dirtyFlags |= 0x40000L;
                    }
                    else {
                            dirtyFlags |= 0x20000L;
                    }
                }
                // TextUtils.isEmpty treats null and "" alike, so either value hides notesCard.
                if((dirtyFlags & 0x68L) != 0) {
                    if(deliveryNotesEmpty) {
                            dirtyFlags |= 0x1000L;
                    }
                    else {
                            dirtyFlags |= 0x800L;
                    }
                }


                // read viewModel.delivery.getValue().getStatus().getText()
                viewModelDeliveryStatusText = (viewModelDeliveryStatus != null) ? (viewModelDeliveryStatus.getText()) : ((java.lang.String) (null));


                // read viewModel.delivery.getValue().getPaymentMethod().getText()
                viewModelDeliveryPaymentMethodText = (viewModelDeliveryPaymentMethod != null) ? (viewModelDeliveryPaymentMethod.getText()) : ((java.lang.String) (null));


                    // read viewModel.delivery.getValue().getExpectedTenderAmount() == null ? View.GONE : View.VISIBLE
                    viewModelDeliveryExpectedTenderAmountIsNullViewGONEViewVISIBLE = ((viewModelDeliveryExpectedTenderAmountIsNull) ? (View.GONE) : (View.VISIBLE));


                    // read android.text.TextUtils.isEmpty(viewModel.delivery.getValue().getOrderNotes()) ? View.GONE : View.VISIBLE
                    viewModelDeliveryOrderNotesEmptyViewGONEViewVISIBLE = ((deliveryNotesEmpty) ? (View.GONE) : (View.VISIBLE));
            }
            // 0x70 is the isLoading bit 0x10 plus 0x20 and 0x40. A null LiveData or value unboxes
            // to false. The inverted value goes to resetSlider, so loading true gives
            // setRefreshing(true) and resetSlider(false).
            if ((dirtyFlags & 0x70L) != 0) {

                    LiveData<Boolean> viewModelIsLoading1 = null;
                    if (viewModel != null) {
                        // read viewModel.isLoading
                        viewModelIsLoading1 = viewModel.isLoading();
                    }
                    // LiveData uses this registration helper instead of the StateFlow one; id 4
                    // matches case 4 in onFieldChange.
                    updateLiveDataRegistration(4, viewModelIsLoading1);


                    // read androidx.databinding.ViewDataBinding.safeUnbox(viewModel.isLoading.getValue())
                    viewModelIsLoadingValue = ViewDataBinding.safeUnbox(viewModelIsLoading1 != null ? viewModelIsLoading1.getValue() : null);
                    // read androidx.databinding.ViewDataBinding.safeUnbox(Boolean.valueOf(!androidx.databinding.ViewDataBinding.safeUnbox(viewModel.isLoading.getValue())))
                    viewModelIsLoadingValueInvert = ViewDataBinding.safeUnbox(java.lang.Boolean.valueOf(!viewModelIsLoadingValue));
            }
        }
        // batch finished

        // read androidx.databinding.ViewDataBinding.safeUnbox(viewModel.delivery.getValue().getChange()) == 0.0
        boolean viewModelDeliveryChangeZero = (dirtyFlags & 0x200L) != 0 && ViewDataBinding.safeUnbox(viewModelDeliveryChange) == 0.0;

        // A null action text becomes "", so the slider never receives null text.
        if ((dirtyFlags & 0x62L) != 0) {

                // read viewModel.actionText.getValue() == null ? "" : viewModel.actionText.getValue()
                actionText = (viewModelActionTextIsNull) ? ("") : (viewModelActionTextValue);
        }
        // The zero check just above unboxes change only when bit 0x200 was set in this pass.
        // Change null is hidden; change 0.0 sets 0x200, is zero and is hidden; change 5.0 sets
        // 0x200, is not zero, and makes mboundView22 VISIBLE.
        if ((dirtyFlags & 0x68L) != 0) {

                // read viewModel.delivery.getValue().getChange() == null ? true : safeUnbox(viewModel.delivery.getValue().getChange()) == 0.0
                boolean viewModelDeliveryChangeHidden = (viewModelDeliveryChangeIsNull) ? (true) : (viewModelDeliveryChangeZero);
            if((dirtyFlags & 0x68L) != 0) {
                if(viewModelDeliveryChangeHidden) {
                        dirtyFlags |= 0x100L;
                }
                else {
                        dirtyFlags |= 0x80L;
                }
            }


                // read viewModelDeliveryChangeHidden ? View.GONE : View.VISIBLE
                viewModelDeliveryChangeGroupVisibility = ((viewModelDeliveryChangeHidden) ? (View.GONE) : (View.VISIBLE));
        }
        // batch finished
        if ((dirtyFlags & 0x68L) != 0) {

            // Every delivery-bound view is written together whenever the delivery, view-model or
            // one-time bit is dirty.
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.change, changeString);
            this.changeTitle.setVisibility(viewModelDeliveryExpectedTenderAmountIsNullViewGONEViewVISIBLE);
            // The created, requested-arrival and scheduled-pickup dates all go through
            // setDateFormatted with the same pattern.
            com.zenrilio.android.presentation.utils.BindingAdapterKt.setDateFormatted(this.dateTime, viewModelDeliveryCreated, "dd MMM, HH:mm");
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.deliveryAddress, viewModelDeliveryRecipientAddress);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.deliveryName, viewModelDeliveryRecipientName);
            com.zenrilio.android.presentation.utils.BindingAdapterKt.setDateFormatted(this.eta, viewModelDeliveryRequestedArrivalTime, "dd MMM, HH:mm");
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.expectedTenderAmount, expectedTenderAmountString);
            this.expectedTenderAmount.setVisibility(viewModelDeliveryExpectedTenderAmountIsNullViewGONEViewVISIBLE);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView14, viewModelDeliveryOrderNotes);
            this.mboundView22.setVisibility(viewModelDeliveryChangeGroupVisibility);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView4, viewModelDeliveryStatusText);
            this.notesCard.setVisibility(viewModelDeliveryOrderNotesEmptyViewGONEViewVISIBLE);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.orderNumber, orderNumberString);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.payloadTitle, payloadTitleString);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.payment, viewModelDeliveryPaymentMethodText);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.pickupAddress, viewModelDeliveryOriginAddress);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.pickupName, viewModelDeliveryOriginName);
            com.zenrilio.android.presentation.utils.BindingAdapterKt.setDateFormatted(this.pickupTime, viewModelDeliveryScheduledPickupTime, "dd MMM, HH:mm");
            // The status enum may be null here when there is no delivery.
            com.zenrilio.android.presentation.utils.BindingAdapterKt.setStatusColor(this.statusCard, viewModelDeliveryStatus);
            this.tenderAmountTitle.setVisibility(viewModelDeliveryExpectedTenderAmountIsNullViewGONEViewVISIBLE);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.total, totalString);
        }
        // One-time bit only: the listeners and the close view's touch size are set on the first
        // bind and after invalidateAll, not on data changes.
        if ((dirtyFlags & 0x40L) != 0) {

            com.zenrilio.android.presentation.utils.BindingAdapterKt.increaseTouch(this.close, 28);
            this.continueButton.setOnClickListener(mCallback14);
            this.mboundView0.setOnRefreshListener(mCallback12);
            com.zenrilio.android.presentation.utils.BindingAdapterKt.onSlideComplete(this.slide, mCallback13);
        }
        // Continue button visibility follows showContinue alone.
        if ((dirtyFlags & 0x61L) != 0) {

            this.continueButton.setVisibility(viewModelShowContinueViewVISIBLEViewGONE);
        }
        if ((dirtyFlags & 0x62L) != 0) {

            this.line.setVisibility(viewModelActionTextIsNullViewGONEViewVISIBLE);
            // line and slide share one visibility, and both hide when the action text is null.
            this.slide.setVisibility(viewModelActionTextIsNullViewGONEViewVISIBLE);
            this.slide.setText(actionText);
        }
        // The refresh spinner follows isLoading, and resetSlider receives its inverse.
        if ((dirtyFlags & 0x70L) != 0) {

            this.mboundView0.setRefreshing(viewModelIsLoadingValue);
            com.zenrilio.android.presentation.utils.BindingAdapterKt.resetSlider(this.slide, viewModelIsLoadingValueInvert);
        }
        // Depends only on the user group, not on the delivery.
        if ((dirtyFlags & 0x64L) != 0) {

            this.totalGroup.setVisibility(viewModelUserShowOrderValueViewVISIBLEViewGONE);
        }
    }
    // callback impls
    @Override
    public final void _internalCallbackOnSlideComplete(int sourceId , com.ncorti.slidetoact.SlideToActView callbackArg_0) {
        // localize variables for thread safety
        // viewModel
        com.zenrilio.android.presentation.delivery.DeliveryViewModel viewModel = mViewModel;
        // viewModel != null
        boolean viewModelJavaLangObjectNull = false;



        // mViewModel is read once into a local. With no model set, the slide completion is
        // dropped; otherwise it calls onAction.
        viewModelJavaLangObjectNull = (viewModel) != (null);
        if (viewModelJavaLangObjectNull) {


            viewModel.onAction();
        }
    }
    /**
     * Continue button clicks call onContinueClick only when a view model is set.
     */
    @Override
    public final void _internalCallbackOnClick(int sourceId , android.view.View callbackArg_0) {
        // localize variables for thread safety
        // viewModel
        com.zenrilio.android.presentation.delivery.DeliveryViewModel viewModel = mViewModel;
        // viewModel != null
        boolean viewModelJavaLangObjectNull = false;



        viewModelJavaLangObjectNull = (viewModel) != (null);
        if (viewModelJavaLangObjectNull) {


            // The source id and clicked view are not used; every click takes this same path.
            viewModel.onContinueClick();
        }
    }
    /**
     * Pull-to-refresh calls onRefresh only when a view model is set.
     */
    @Override
    public final void _internalCallbackOnRefresh(int sourceId) {
        // localize variables for thread safety
        // viewModel
        com.zenrilio.android.presentation.delivery.DeliveryViewModel viewModel = mViewModel;
        // viewModel != null
        boolean viewModelJavaLangObjectNull = false;



        viewModelJavaLangObjectNull = (viewModel) != (null);
        if (viewModelJavaLangObjectNull) {


            viewModel.onRefresh();
        }
    }
}
