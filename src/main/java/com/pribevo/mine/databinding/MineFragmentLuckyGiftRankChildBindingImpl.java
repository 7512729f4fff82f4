/*
 * Binds a rank list screen whose root status view holds a refresh layout and a recycler view. It
 * feeds a view model's loading and error LiveData and a list presenter into binding adapters.
 * Setters and LiveData callbacks only set bits in mDirtyFlags and request a rebind.
 * executeBindings later takes and clears those bits under the object lock and updates only the
 * views whose inputs changed. The invalidateAll bit 0x10 is in every mask, so the first pass after
 * construction runs every adapter.
 */
package com.pribevo.mine.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.pribevo.mine.R;

import app.binding.keys.BR;
import app.binding.adapters.ListPresenter;

public class MineFragmentLuckyGiftRankChildBindingImpl extends MineFragmentLuckyGiftRankChildBinding  {

    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        // Only the recycler view is found by id, at bindings slot 2. The root fills slot 0 and the
        // refresh layout fills slot 1 of the three-slot array.
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.recyclerView, 2);
    }
    // views
    @NonNull
    private final com.scwang.smart.refresh.layout.SmartRefreshLayout refreshLayout;

    public MineFragmentLuckyGiftRankChildBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // The 3 is the bindings array size, which must cover the highest slot index 2 used above.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 3, sIncludes, sViewsWithIds));
    }
    private MineFragmentLuckyGiftRankChildBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The 2 is the number of observed fields, matching slots 0 and 1 used by
        // updateLiveDataRegistration and onFieldChange.
        super(bindingComponent, root, 2
            , (com.pribevo.commonsdk.view.statusview.MultipleStatusView) bindings[0]
            , (androidx.recyclerview.widget.RecyclerView) bindings[2]
            );
        this.refreshLayout = (com.scwang.smart.refresh.layout.SmartRefreshLayout) bindings[1];
        // Clears the tags that located these views during mapping, so they don't keep binding
        // tags.
        this.refreshLayout.setTag(null);
        this.statusView.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // This assigns rather than ORs, because 0x10 alone is enough: every mask in
                // executeBindings includes it.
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
        // Unknown ids return false so callers can tell the variable doesn't belong here; a wrong
        // type for a known id fails at the cast.
        boolean variableSet = true;
        if (BR.rankViewModel == variableId) {
            setRankViewModel((com.pribevo.mine.ui.vm.RankChildViewModel) variable);
        }
        else if (BR.rankInfo == variableId) {
            setRankInfo((ListPresenter) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setRankViewModel(@Nullable com.pribevo.mine.ui.vm.RankChildViewModel RankViewModel) {
        this.mRankViewModel = RankViewModel;
        synchronized(this) {
            // Bit 0x4 makes executeBindings re-read and re-register both LiveData of the new view
            // model, even when it is null.
            mDirtyFlags |= 0x4L;
        }
        notifyPropertyChanged(BR.rankViewModel);
        super.requestRebind();
    }
    @Override
    public void setRankInfo(@Nullable ListPresenter RankInfo) {
        this.mRankInfo = RankInfo;
        synchronized(this) {
            // Bit 0x8 only rebinds the refresh and error handlers; status and refreshing state
            // aren't re-applied.
            mDirtyFlags |= 0x8L;
        }
        notifyPropertyChanged(BR.rankInfo);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Slot 0 is loadingState and slot 1 is errorState, the same slots passed to
        // updateLiveDataRegistration; any other id returns false.
        switch (localFieldId) {
            case 0 :
                return onValueChanged((com.pribevo.commonsdk.base.bean.ObservableItemField<java.lang.Integer>) object, fieldId);
            case 1 :
                return onCountChanged((com.pribevo.commonsdk.base.bean.ObservableItemField<java.lang.Integer>) object, fieldId);
        }
        return false;
    }
    private boolean onValueChanged(com.pribevo.commonsdk.base.bean.ObservableItemField<java.lang.Integer> ObservableItemField, int fieldId) {
        // Only the whole-object change id marks the field dirty, and returning true signals that a
        // rebind is needed.
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }
    private boolean onCountChanged(com.pribevo.commonsdk.base.bean.ObservableItemField<java.lang.Integer> ObservableItemField, int fieldId) {
        if (fieldId == BR._all) {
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
            // Taking and zeroing the flags inside the lock means a change during this pass sets
            // fresh bits for a later pass instead of being lost.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        java.lang.Integer rankViewModelLoadingStateGetValue = null;
        java.lang.Integer rankViewModelErrorStateGetValue = null;
        com.pribevo.commonsdk.base.BaseViewModel rankViewModel = mRankViewModel;
        ListPresenter rankInfo = mRankInfo;

        if ((dirtyFlags & 0x17L) != 0) {

            // 0x15 is invalidateAll, view model (0x4) and loadingState (0x1). For example, a
            // loadingState change gives 0x1, which passes here but fails 0x16, so errorState is
            // neither re-read nor re-applied.
            if ((dirtyFlags & 0x15L) != 0) {

                    // read RankViewModel.loadingState.getValue()
                    androidx.lifecycle.LiveData<java.lang.Integer> rankViewModelLoadingState = null;
                    if (rankViewModel != null) {
                        rankViewModelLoadingState = rankViewModel.getLoadingState();
                    }
                    // Slot 0 ties later loadingState changes to onFieldChange id 0. A null view
                    // model passes null here and leaves the value null.
                    updateLiveDataRegistration(0, rankViewModelLoadingState);
                    if(rankViewModelLoadingState != null) {
                        rankViewModelLoadingStateGetValue = rankViewModelLoadingState.getValue();
                    }
            }
            if ((dirtyFlags & 0x16L) != 0) {

                    // read RankViewModel.errorState.getValue()
                    androidx.lifecycle.LiveData<java.lang.Integer> rankViewModelErrorState = null;
                    if (rankViewModel != null) {
                        rankViewModelErrorState = rankViewModel.getErrorState();
                    }
                    updateLiveDataRegistration(1, rankViewModelErrorState);
                    if(rankViewModelErrorState != null) {
                        rankViewModelErrorStateGetValue = rankViewModelErrorState.getValue();
                    }
            }
        }

        // 0x18 is invalidateAll or a new rankInfo. The same presenter, possibly null, goes to both
        // the refresh handler and the status view's error handler.
        if ((dirtyFlags & 0x18L) != 0) {

                    app.binding.adapters.BindingAdapters.bindOnRefresh(this.refreshLayout, rankInfo);
                    app.binding.helpers.BindingAdapters.setOnError(this.statusView, rankInfo);
        }
        if ((dirtyFlags & 0x16L) != 0) {

                    // The refreshing state is driven by the errorState value, not by loadingState.
                    app.binding.adapters.BindingAdapters.bindRefreshing(this.refreshLayout, rankViewModelErrorStateGetValue);
        }
        if ((dirtyFlags & 0x15L) != 0) {

                    // The status view gets the loadingState value, which is null when the view
                    // model is null.
                    app.binding.adapters.BindingAdapters.bindStatus(this.statusView, rankViewModelLoadingStateGetValue);
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): rankViewModel.loadingState.value
        flag 1 (0x2L): rankViewModel.errorState.value
        flag 2 (0x4L): rankViewModel
        flag 3 (0x8L): rankInfo
        flag 4 (0x10L): invalidateAll
    flag mapping end*/
}
