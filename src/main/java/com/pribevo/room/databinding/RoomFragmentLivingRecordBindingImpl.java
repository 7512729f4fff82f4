/*
 * Concrete binding for the living record layout that tracks what must be redrawn in a bit mask of
 * dirty flags. Setters and LiveData change callbacks set bits and request a rebind.
 * executeBindings then takes and clears the mask under a lock and re-reads the loading and error
 * LiveData only when their bits or the view model bit are set. It passes the values and the
 * presenter to the status view and refresh layout through binding adapters.
 */
package com.pribevo.room.databinding;

import app.binding.adapters.ListPresenter;

import app.binding.keys.BR;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;
import androidx.lifecycle.LiveData;

import com.pribevo.room.R;


public class RoomFragmentLivingRecordBindingImpl extends RoomFragmentLivingRecordBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        // mapBindings fills a five-slot array: the two views with ids go to slots 3 and 4, while
        // slots 0 to 2 hold the root, status view and refresh layout, which the constructor takes
        // by position.
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.tv_this_week, 3);
        sViewsWithIds.put(R.id.recyclerView, 4);
    }
    // views
    @NonNull
    private final androidx.constraintlayout.widget.ConstraintLayout rootLayout;
    @NonNull
    private final com.pribevo.commonsdk.view.statusview.MultipleStatusView statusView;
    @NonNull
    private final com.scwang.smart.refresh.layout.SmartRefreshLayout refreshLayout;

    public RoomFragmentLivingRecordBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 5, sIncludes, sViewsWithIds));
    }
    private RoomFragmentLivingRecordBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 2
            , (androidx.recyclerview.widget.RecyclerView) bindings[4]
            , (android.widget.TextView) bindings[3]
            );
        this.rootLayout = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        this.rootLayout.setTag(null);
        this.statusView = (com.pribevo.commonsdk.view.statusview.MultipleStatusView) bindings[1];
        this.statusView.setTag(null);
        this.refreshLayout = (com.scwang.smart.refresh.layout.SmartRefreshLayout) bindings[2];
        this.refreshLayout.setTag(null);
        // Ties this binding to the root view so it can be found from the view later; invalidateAll
        // then schedules the first full bind.
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // 0x10 is included in every mask tested in executeBindings (0x17, 0x15, 0x16,
                // 0x18), so one pass rebinds everything; assigning rather than OR-ing is enough,
                // since a full pass covers any other bits.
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
        // Returns false for any id other than the view model and presenter keys, so the caller can
        // tell the variable was not applied.
        if (BR.viewModel == variableId) {
            setLivingRecordViewModel((com.pribevo.room.ui.vm.LivingRecordViewModel) variable);
        }
        else if (BR.presenter == variableId) {
            setRecordPresenter((ListPresenter) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setLivingRecordViewModel(@Nullable com.pribevo.room.ui.vm.LivingRecordViewModel LivingRecordViewModel) {
        this.mLivingRecordViewModel = LivingRecordViewModel;
        synchronized(this) {
            // Bit 0x4 falls inside both 0x15 and 0x16, so a new view model makes the next pass
            // re-register and re-read both LiveData values.
            mDirtyFlags |= 0x4L;
        }
        notifyPropertyChanged(BR.viewModel);
        super.requestRebind();
    }
    @Override
    public void setRecordPresenter(@Nullable ListPresenter RecordPresenter) {
        this.mRecordPresenter = RecordPresenter;
        synchronized(this) {
            mDirtyFlags |= 0x8L;
        }
        notifyPropertyChanged(BR.presenter);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // localFieldId is the slot given to updateLiveDataRegistration: 0 for loading state, 1 for
        // error state; any other id reports no change.
        switch (localFieldId) {
            case 0 :
                return onChangeStatusField((com.pribevo.commonsdk.base.bean.ObservableItemField<java.lang.Integer>) object, fieldId);
            case 1 :
                return onChangeCountField((com.pribevo.commonsdk.base.bean.ObservableItemField<java.lang.Integer>) object, fieldId);
        }
        return false;
    }
    private boolean onChangeStatusField(com.pribevo.commonsdk.base.bean.ObservableItemField<java.lang.Integer> StatusField, int fieldId) {
        // Only a whole-object change (BR._all) marks the flag; returning true lets the base class
        // schedule the rebind, while any other field id returns false and causes nothing.
        if (fieldId == BR._all) {
            synchronized(this) {
                mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeCountField(com.pribevo.commonsdk.base.bean.ObservableItemField<java.lang.Integer> CountField, int fieldId) {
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
        // Copying and zeroing the flags under the same lock the setters use means that a change
        // arriving mid-pass sets fresh bits for the next pass instead of being lost.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        com.pribevo.commonsdk.base.BaseViewModel livingRecordViewModel = mLivingRecordViewModel;
        ListPresenter recordPresenter = mRecordPresenter;
        java.lang.Integer statusValue = null;
        java.lang.Integer refreshValue = null;

        if ((dirtyFlags & 0x17L) != 0) {
            if ((dirtyFlags & 0x15L) != 0) {
                LiveData statusData = null;
                if (livingRecordViewModel != null) {
                    statusData = livingRecordViewModel.getLoadingState();
                }
                // Registering in slot 0 replaces any LiveData previously watched there, and
                // passing null when the view model is missing drops the old registration.
                updateLiveDataRegistration(0, statusData);
                if (statusData != null) {
                    statusValue = (java.lang.Integer) statusData.getValue();
                }
            }
            if ((dirtyFlags & 0x16L) != 0) {
                LiveData refreshData = null;
                if (livingRecordViewModel != null) {
                    refreshData = livingRecordViewModel.getErrorState();
                }
                updateLiveDataRegistration(1, refreshData);
                if (refreshData != null) {
                    refreshValue = (java.lang.Integer) refreshData.getValue();
                }
            }
        }
        if ((dirtyFlags & 0x18L) != 0) {
            app.binding.helpers.BindingAdapters.setOnError(this.statusView, recordPresenter);
            app.binding.adapters.BindingAdapters.bindOnRefresh(this.refreshLayout, recordPresenter);
        }
        // Example: after only setRecordPresenter the mask is 0x8; 0x8 & 0x15 and 0x8 & 0x16 are
        // both 0, so only the listener adapters above run. A null view model leaves statusValue
        // null for bindStatus.
        if ((dirtyFlags & 0x15L) != 0) {
            app.binding.adapters.BindingAdapters.bindStatus(this.statusView, statusValue);
        }
        if ((dirtyFlags & 0x16L) != 0) {
            app.binding.adapters.BindingAdapters.bindRefreshing(this.refreshLayout, refreshValue);
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): livingRecordViewModel.getLoadingState()
        flag 1 (0x2L): livingRecordViewModel.getErrorState()
        flag 2 (0x4L): livingRecordViewModel
        flag 3 (0x8L): recordPresenter
        flag 4 (0x10L): null
    flag mapping end*/
}
