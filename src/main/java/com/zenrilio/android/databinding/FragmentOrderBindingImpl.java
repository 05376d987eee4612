/*
 * Binds an OrderViewModel to the order screen layout. Four LiveData values from the view model
 * drive a swipe-to-refresh container, two count labels with their underline views, and two
 * RecyclerViews. Taps on the labels and the pull-to-refresh gesture are sent back to the view
 * model. Shared state lives in the mDirtyFlags bitmask: setters and LiveData change handlers set
 * bits under the object lock, and executeBindings takes and clears them, then re-reads only the
 * values whose bits are set. Bits 0x1, 0x2, 0x4 and 0x8 mark isOngoing, ongoingDeliveries,
 * openDeliveries and isLoading, 0x10 a new view model, and 0x20 a full rebind that also attaches
 * the listeners.
 */
package com.zenrilio.android.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.zenrilio.android.BR;
import com.zenrilio.android.R;

public class FragmentOrderBindingImpl extends FragmentOrderBinding implements com.zenrilio.android.generated.callback.OnClickListener.Listener, com.zenrilio.android.generated.callback.OnRefreshListener.Listener {

    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    /**
     * Maps view ids that have no binding expression to their slot in the bindings array passed to
     * mapBindings.
     */
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = new android.util.SparseIntArray();
        // The title view takes slot 7, the last of the 8 slots, and is handed to the base
        // constructor as its last view.
        sViewsWithIds.put(R.id.title, 7);
    }
    // views
    @NonNull
    private final androidx.swiperefreshlayout.widget.SwipeRefreshLayout mboundView0;
    // listeners
    @Nullable
    private final android.view.View.OnClickListener mCallback6;
    /**
     * Click callback with source id 3; executeBindings attaches it to ongoingCount, and
     * _internalCallbackOnClick routes id 3 to onOngoingClick.
     */
    @Nullable
    private final android.view.View.OnClickListener mCallback7;
    /**
     * Refresh callback with source id 1, attached to the root SwipeRefreshLayout;
     * _internalCallbackOnRefresh ignores the id and calls onRefresh.
     */
    @Nullable
    private final androidx.swiperefreshlayout.widget.SwipeRefreshLayout.OnRefreshListener mCallback5;

    public FragmentOrderBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // Eight slots: 0 to 6 come from the layout's tagged bound views and 7 from the title id in
        // sViewsWithIds.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 8, sIncludes, sViewsWithIds));
    }
    private FragmentOrderBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The 4 is the number of observed local fields, one per LiveData slot registered in
        // executeBindings (0 isOngoing, 1 ongoingDeliveries, 2 openDeliveries, 3 isLoading). The
        // views follow the base constructor's parameter order, not slot order, so bindings[3]
        // comes first.
        super(bindingComponent, root, 4
            , (androidx.appcompat.widget.AppCompatTextView) bindings[3]
            , (android.view.View) bindings[4]
            , (androidx.recyclerview.widget.RecyclerView) bindings[6]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[1]
            , (android.view.View) bindings[2]
            , (androidx.recyclerview.widget.RecyclerView) bindings[5]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[7]
            );
        this.mboundView0 = (androidx.swiperefreshlayout.widget.SwipeRefreshLayout) bindings[0];
        // Clears the tags mapBindings used to locate each bound view, so they do not stay on the
        // views after mapping.
        this.mboundView0.setTag(null);
        this.ongoingCount.setTag(null);
        this.ongoingLine.setTag(null);
        this.ongoingList.setTag(null);
        this.openCount.setTag(null);
        this.openLine.setTag(null);
        this.openList.setTag(null);
        // Stores this binding on the root view so it can later be retrieved from that view.
        setRootTag(root);
        // listeners
        mCallback6 = new com.zenrilio.android.generated.callback.OnClickListener(this, 2);
        mCallback7 = new com.zenrilio.android.generated.callback.OnClickListener(this, 3);
        mCallback5 = new com.zenrilio.android.generated.callback.OnRefreshListener(this, 1);
        // Schedules the first bind; no listeners or bound values reach the views until that pass
        // runs.
        invalidateAll();
    }

    /**
     * Replaces, rather than adds to, the pending flags with 0x20. Since 0x20 falls inside every
     * mask tested in executeBindings, the next pass re-reads all LiveData and also attaches the
     * three listeners.
     */
    @Override
    public void invalidateAll() {
        synchronized(this) {
            mDirtyFlags = 0x20L;
        }
        requestRebind();
    }

    /**
     * Reports true whenever any dirty bit is still set, that is between a setter, a LiveData
     * change or invalidateAll and the next executeBindings.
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

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // viewModel is the only variable this layout accepts. Any other id returns false so the
        // caller knows it was not applied.
        if (BR.viewModel == variableId) {
            setViewModel((com.zenrilio.android.presentation.home.order.OrderViewModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    /**
     * Stores the view model before setting bit 0x10, so the scheduled pass reads the new instance.
     * 0x10 belongs to all four value masks (0x31, 0x32, 0x34, 0x38), so every LiveData is fetched
     * and re-registered from it. The listener block (0x20) is skipped because the callbacks read
     * mViewModel at the moment they fire.
     */
    @Override
    public void setViewModel(@Nullable com.zenrilio.android.presentation.home.order.OrderViewModel ViewModel) {
        this.mViewModel = ViewModel;
        synchronized(this) {
            mDirtyFlags |= 0x10L;
        }
        notifyPropertyChanged(BR.viewModel);
        super.requestRebind();
    }

    /**
     * Called when an observed LiveData slot reports a change; localFieldId is the slot number
     * given to updateLiveDataRegistration in executeBindings, so 3 means isLoading. A true result
     * means a dirty bit was set and a rebind is needed; unknown slots return false.
     */
    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0 :
                return onChangeViewModelIsOngoing((androidx.lifecycle.LiveData<java.lang.Boolean>) object, fieldId);
            case 1 :
                return onChangeViewModelOngoingDeliveries((androidx.lifecycle.LiveData<io.realm.kotlin.query.RealmResults<com.zenrilio.android.database.models.Delivery>>) object, fieldId);
            case 2 :
                return onChangeViewModelOpenDeliveries((androidx.lifecycle.LiveData<io.realm.kotlin.query.RealmResults<com.zenrilio.android.database.models.Delivery>>) object, fieldId);
            case 3 :
                return onChangeViewModelIsLoading((androidx.lifecycle.LiveData<java.lang.Boolean>) object, fieldId);
        }
        return false;
    }
    /**
     * Only fieldId 0, the whole value, marks bit 0x1; any other id leaves the flags alone and
     * returns false.
     */
    private boolean onChangeViewModelIsOngoing(androidx.lifecycle.LiveData<java.lang.Boolean> ViewModelIsOngoing, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }
    /**
     * Same rule as the isOngoing handler; bit 0x2 makes the next pass recompute and set only the
     * ongoing count text.
     */
    private boolean onChangeViewModelOngoingDeliveries(androidx.lifecycle.LiveData<io.realm.kotlin.query.RealmResults<com.zenrilio.android.database.models.Delivery>> ViewModelOngoingDeliveries, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }
    /**
     * Bit 0x4 makes the next pass recompute and set only the open count text.
     */
    private boolean onChangeViewModelOpenDeliveries(androidx.lifecycle.LiveData<io.realm.kotlin.query.RealmResults<com.zenrilio.android.database.models.Delivery>> ViewModelOpenDeliveries, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x4L;
            }
            return true;
        }
        return false;
    }
    /**
     * Bit 0x8 makes the next pass touch only the refreshing state of the root layout.
     */
    private boolean onChangeViewModelIsLoading(androidx.lifecycle.LiveData<java.lang.Boolean> ViewModelIsLoading, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x8L;
            }
            return true;
        }
        return false;
    }

    /**
     * Snapshots and clears the flags under the lock, so changes arriving while views are updated
     * set new bits and schedule another pass instead of being lost. Values are computed first,
     * then written to views, each step guarded by the mask of the bits it depends on. Example: if
     * only isLoading changed (0x8), 0x8 & 0x38 is nonzero, so isLoading is read and setRefreshing
     * runs. Meanwhile 0x8 & 0x31, 0x32 and 0x34 are all zero, so counts, colors and lists are left
     * as they were.
     */
    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        com.zenrilio.android.presentation.home.order.OrderViewModel viewModel = mViewModel;
        boolean viewModelIsOngoingGetValue = false;
        boolean viewModelIsOngoingGetValueNot = false;
        boolean viewModelIsLoadingGetValue = false;
        int ongoingCountTextColor = 0;
        int openCountTextColor = 0;
        int ongoingLineVisibility = 0;
        int ongoingListVisibility = 0;
        int openLineVisibility = 0;
        int openListVisibility = 0;
        java.lang.String ongoingCountText = null;
        java.lang.String openCountText = null;
        androidx.lifecycle.LiveData<java.lang.Boolean> viewModelIsOngoing = null;
        androidx.lifecycle.LiveData<io.realm.kotlin.query.RealmResults<com.zenrilio.android.database.models.Delivery>> viewModelOngoingDeliveries = null;
        io.realm.kotlin.query.RealmResults<com.zenrilio.android.database.models.Delivery> viewModelOngoingDeliveriesGetValue = null;
        androidx.lifecycle.LiveData<io.realm.kotlin.query.RealmResults<com.zenrilio.android.database.models.Delivery>> viewModelOpenDeliveries = null;
        io.realm.kotlin.query.RealmResults<com.zenrilio.android.database.models.Delivery> viewModelOpenDeliveriesGetValue = null;
        androidx.lifecycle.LiveData<java.lang.Boolean> viewModelIsLoading = null;

        // 0x3f covers all six input bits; with none of them set, no value is computed.
        if ((dirtyFlags & 0x3fL) != 0) {

            // Rerun when isOngoing changed, the view model was replaced, or a full rebind was
            // requested.
            if ((dirtyFlags & 0x31L) != 0) {
                    if (viewModel != null) {
                        // read viewModel.isOngoing
                        viewModelIsOngoing = viewModel.isOngoing();
                    }
                    // Points observer slot 0 at the current LiveData; with a null view model the
                    // LiveData stays null, and safeUnbox below turns the missing value into false.
                    updateLiveDataRegistration(0, viewModelIsOngoing);

                    // read viewModel.isOngoing.getValue()
                    viewModelIsOngoingGetValue = androidx.databinding.ViewDataBinding.safeUnbox(viewModelIsOngoing != null ? viewModelIsOngoing.getValue() : null);

                if((dirtyFlags & 0x31L) != 0) {
                    if(viewModelIsOngoingGetValue) {
                            dirtyFlags |= 0x80L;
                            dirtyFlags |= 0x200L;
                            dirtyFlags |= 0x800L;
                            dirtyFlags |= 0x2000L;
                            dirtyFlags |= 0x8000L;
                            dirtyFlags |= 0x20000L;
                    }
                    else {
                            dirtyFlags |= 0x40L;
                            dirtyFlags |= 0x100L;
                            dirtyFlags |= 0x400L;
                            dirtyFlags |= 0x1000L;
                            dirtyFlags |= 0x4000L;
                            dirtyFlags |= 0x10000L;
                    }
                }

                // read viewModel.isOngoing.getValue() ? View.INVISIBLE : View.VISIBLE
                openLineVisibility = ((viewModelIsOngoingGetValue) ? (android.view.View.INVISIBLE) : (android.view.View.VISIBLE));
                // read viewModel.isOngoing.getValue() ? @color/purple : @color/gray
                ongoingCountTextColor = ((viewModelIsOngoingGetValue) ? (getColorFromResource(ongoingCount, R.color.purple)) : (getColorFromResource(ongoingCount, R.color.gray)));
                // read viewModel.isOngoing.getValue() ? @color/gray : @color/purple
                openCountTextColor = ((viewModelIsOngoingGetValue) ? (getColorFromResource(openCount, R.color.gray)) : (getColorFromResource(openCount, R.color.purple)));
                // read viewModel.isOngoing.getValue() ? View.VISIBLE : View.GONE
                ongoingListVisibility = ((viewModelIsOngoingGetValue) ? (android.view.View.VISIBLE) : (android.view.View.GONE));
                // read viewModel.isOngoing.getValue() ? View.GONE : View.VISIBLE
                openListVisibility = ((viewModelIsOngoingGetValue) ? (android.view.View.GONE) : (android.view.View.VISIBLE));
                // read viewModel.isOngoing.getValue() ? View.VISIBLE : View.INVISIBLE
                ongoingLineVisibility = ((viewModelIsOngoingGetValue) ? (android.view.View.VISIBLE) : (android.view.View.INVISIBLE));
                // read !viewModel.isOngoing.getValue()
                viewModelIsOngoingGetValueNot = androidx.databinding.ViewDataBinding.safeUnbox(java.lang.Boolean.valueOf(!viewModelIsOngoingGetValue));
            }
            // Recomputed on a change of ongoingDeliveries, a new view model or a full rebind. The
            // count falls back to 0 when the view model, the LiveData or its value is null.
            // Example: three ongoing deliveries give ongoing_count formatted with 3.
            if ((dirtyFlags & 0x32L) != 0) {

                    if (viewModel != null) {
                        // read viewModel.ongoingDeliveries
                        viewModelOngoingDeliveries = viewModel.getOngoingDeliveries();
                    }
                    updateLiveDataRegistration(1, viewModelOngoingDeliveries);

                    if (viewModelOngoingDeliveries != null) {
                        // read viewModel.ongoingDeliveries.getValue()
                        viewModelOngoingDeliveriesGetValue = viewModelOngoingDeliveries.getValue();
                    }

                    // read ongoingCount.getResources().getString(R.string.ongoing_count, (viewModel.ongoingDeliveries.getValue() != null) ? (viewModel.ongoingDeliveries.getValue().size()) : (0))
                    int ongoingDeliveriesSize = ((viewModelOngoingDeliveriesGetValue != null) ? (viewModelOngoingDeliveriesGetValue.size()) : (0));
                    ongoingCountText = this.ongoingCount.getResources().getString(R.string.ongoing_count, java.lang.Integer.valueOf(ongoingDeliveriesSize));
            }
            // Same steps for open deliveries on slot 2, with open_count formatted with the size or
            // 0.
            if ((dirtyFlags & 0x34L) != 0) {

                    if (viewModel != null) {
                        // read viewModel.openDeliveries
                        viewModelOpenDeliveries = viewModel.getOpenDeliveries();
                    }
                    updateLiveDataRegistration(2, viewModelOpenDeliveries);

                    if (viewModelOpenDeliveries != null) {
                        // read viewModel.openDeliveries.getValue()
                        viewModelOpenDeliveriesGetValue = viewModelOpenDeliveries.getValue();
                    }

                    // read openCount.getResources().getString(R.string.open_count, (viewModel.openDeliveries.getValue() != null) ? (viewModel.openDeliveries.getValue().size()) : (0))
                    int openDeliveriesSize = ((viewModelOpenDeliveriesGetValue != null) ? (viewModelOpenDeliveriesGetValue.size()) : (0));
                    openCountText = openCount.getResources().getString(R.string.open_count, java.lang.Integer.valueOf(openDeliveriesSize));
            }
            // Loading falls back to false through safeUnbox when the view model, the LiveData or
            // its value is null, which turns the refresh indicator off below.
            if ((dirtyFlags & 0x38L) != 0) {

                    if (viewModel != null) {
                        // read viewModel.isLoading
                        viewModelIsLoading = viewModel.isLoading();
                    }
                    updateLiveDataRegistration(3, viewModelIsLoading);

                    // read viewModel.isLoading.getValue()
                    viewModelIsLoadingGetValue = androidx.databinding.ViewDataBinding.safeUnbox(viewModelIsLoading != null ? viewModelIsLoading.getValue() : null);
            }
        }
        // Only a full rebind (0x20) attaches the listeners, which happens on the first pass after
        // construction: ongoingCount gets callback id 3 and openCount gets id 2.
        if ((dirtyFlags & 0x20L) != 0) {

            this.mboundView0.setOnRefreshListener(mCallback5);
            this.ongoingCount.setOnClickListener(mCallback7);
            this.openCount.setOnClickListener(mCallback6);
        }
        if ((dirtyFlags & 0x38L) != 0) {

            this.mboundView0.setRefreshing(viewModelIsLoadingGetValue);
        }
        if ((dirtyFlags & 0x32L) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.ongoingCount, ongoingCountText);
        }
        // Both tabs come from the same isOngoing value, so exactly one list is visible. With true,
        // the ongoing list is VISIBLE and the open list GONE, the ongoing underline VISIBLE and
        // the open one INVISIBLE, and the ongoing count purple and the open count gray. False
        // swaps every pair, and scrollToTop receives true for whichever list is shown.
        if ((dirtyFlags & 0x31L) != 0) {

            this.ongoingCount.setTextColor(ongoingCountTextColor);
            this.ongoingLine.setVisibility(ongoingLineVisibility);
            com.zenrilio.android.presentation.utils.BindingAdapterKt.scrollToTop(this.ongoingList, viewModelIsOngoingGetValue);
            this.ongoingList.setVisibility(ongoingListVisibility);
            this.openCount.setTextColor(openCountTextColor);
            this.openLine.setVisibility(openLineVisibility);
            com.zenrilio.android.presentation.utils.BindingAdapterKt.scrollToTop(this.openList, viewModelIsOngoingGetValueNot);
            this.openList.setVisibility(openListVisibility);
        }
        if ((dirtyFlags & 0x34L) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.openCount, openCountText);
        }
    }
    /**
     * sourceId tells which label was tapped: 3 comes from ongoingCount and 2 from openCount. Taps
     * are dropped while no view model is set, and any other id does nothing.
     */
    @Override
    public final void _internalCallbackOnClick(int sourceId , android.view.View callbackArg_0) {
        // viewModel != null
        boolean viewModelJavaLangObjectNull = false;
        // viewModel
        com.zenrilio.android.presentation.home.order.OrderViewModel viewModel = mViewModel;

        viewModelJavaLangObjectNull = (viewModel) != (null);
        if (viewModelJavaLangObjectNull) {

            switch(sourceId) {
                case 3: {
                    viewModel.onOngoingClick();
                    break;
                }
                case 2: {
                    viewModel.onOpenClick();
                    break;
                }
            }
        }
    }
    /**
     * Every refresh gesture calls onRefresh whatever the sourceId, and nothing happens without a
     * view model. The refreshing indicator itself is driven only by isLoading in executeBindings.
     */
    @Override
    public final void _internalCallbackOnRefresh(int sourceId ) {
        // viewModel
        com.zenrilio.android.presentation.home.order.OrderViewModel viewModel = mViewModel;
        // viewModel != null
        boolean viewModelJavaLangObjectNull = false;

        viewModelJavaLangObjectNull = (viewModel) != (null);
        if (viewModelJavaLangObjectNull) {

            viewModel.onRefresh();
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
