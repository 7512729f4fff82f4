/*
 * Drives the golden egg record page from two LiveData<Integer> states on the view model and from
 * the presenter. executeBindings takes and clears mDirtyFlags under the lock, then rebinds only
 * the views whose bits are set: the loading state feeds bindStatus, the error state feeds
 * bindRefreshing, and the presenter becomes the error and refresh handler. Both LiveData are
 * registered as local fields 0 and 1, whose changes set bits 0x1 and 0x2 through onFieldChange. As
 * the data binding library requires, LiveData changes reach the binding only once a lifecycle
 * owner is set on it.
 */
package com.pribevo.room.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.FrameLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.lifecycle.LiveData;
import androidx.recyclerview.widget.RecyclerView;

import com.pribevo.commonsdk.base.bean.ObservableItemField;
import com.pribevo.commonsdk.view.statusview.MultipleStatusView;
import com.pribevo.room.R;
import com.pribevo.room.ui.vm.GoldenEggRecordViewModel;
import com.scwang.smart.refresh.layout.SmartRefreshLayout;

import app.binding.keys.BR;

import app.binding.adapters.ListPresenter;

/**
 * Binds room_fragment_golden_egg_record: the status view follows viewModel.loadingState, the
 * refresh layout viewModel.errorState, and both hand pull/retry to the presenter.
 */
public class RoomFragmentGoldenEggRecordBindingImpl extends RoomFragmentGoldenEggRecordBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;

    static {
        sIncludes = null;
        sViewsWithIds = new SparseIntArray();
        // Only the list is found by id, at slot 3; the status view and refresh layout sit in slots
        // 1 and 2 and are found by their layout tags.
        sViewsWithIds.put(R.id.rvList, 3);
    }

    // views
    @NonNull
    private final FrameLayout rootLayout;

    public RoomFragmentGoldenEggRecordBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // 4 slots: root FrameLayout 0, status view 1, refresh layout 2, list 3.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 4, sIncludes, sViewsWithIds));
    }
    private RoomFragmentGoldenEggRecordBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // 2 local fields are observed: errorState and loadingState (ids 0 and 1).
        super(bindingComponent, root, 2
            , (MultipleStatusView) bindings[1]
            , (SmartRefreshLayout) bindings[2]
            , (RecyclerView) bindings[3]
            );
        this.rootLayout = (FrameLayout) bindings[0];
        this.rootLayout.setTag(null);
        this.statusView.setTag(null);
        this.refreshLayout.setTag(null);
        setRootTag(root);
        // Schedules the first pass with only the invalidate-all bit 0x10, which every test in
        // executeBindings includes.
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
        // Ids other than viewModel and presenter return false, telling the caller the variable
        // isn't in this layout.
        if (BR.viewModel == variableId) {
            setViewModel((GoldenEggRecordViewModel) variable);
        }
        else if (BR.presenter == variableId) {
            setPresenter((ListPresenter) variable);
        }
        else {
            variableSet = false;
        }
        return variableSet;
    }

    @Override
    public void setViewModel(@Nullable GoldenEggRecordViewModel ViewModel) {
        this.viewModel = ViewModel;
        synchronized(this) {
            // Bit 0x4 makes executeBindings re-fetch both LiveData from the new model and rebind
            // both states, but not the presenter handlers.
            mDirtyFlags |= 0x4L;
        }
        notifyPropertyChanged(BR.viewModel);
        super.requestRebind();
    }
    @Override
    public void setPresenter(@Nullable ListPresenter Presenter) {
        this.presenter = Presenter;
        synchronized(this) {
            // Bit 0x8 falls only in the 0x18 test, so a new presenter rewires the two handlers and
            // nothing else.
            mDirtyFlags |= 0x8L;
        }
        notifyPropertyChanged(BR.presenter);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0 :
                return onFieldZeroChanged((ObservableItemField<Integer>) object, fieldId);
            case 1 :
                return onFieldOneChanged((ObservableItemField<Integer>) object, fieldId);
        }
        return false;
    }
    private boolean onFieldZeroChanged(ObservableItemField<Integer> ViewModelErrorState, int fieldId) {
        // Only value changes count; any other field id leaves the flags alone and returns false,
        // so no rebind is asked for.
        if (fieldId == BR.value) {
            synchronized (this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }
    private boolean onFieldOneChanged(ObservableItemField<Integer> ViewModelLoadingState, int fieldId) {
        // Same rule for the loading state, which sets bit 0x2.
        if (fieldId == BR.value) {
            synchronized (this) {
                    mDirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        // Taking and zeroing the flags inside the lock means a change arriving during this pass
        // sets fresh bits and gets its own pass.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        GoldenEggRecordViewModel viewModel = this.viewModel;
        ListPresenter presenter = this.presenter;
        LiveData<Integer> viewModelErrorState = null;
        Integer viewModelErrorStateValue = null;
        LiveData<Integer> viewModelLoadingState = null;
        Integer viewModelLoadingStateValue = null;

        // 0x17 is both state bits, the model and invalidate-all; a presenter-only change (0x8)
        // skips the LiveData reads.
        if ((dirtyFlags & 0x17L) != 0) {
            // 0x15 = errorState (0x1) | viewModel (0x4) | invalidate-all (0x10).
            if ((dirtyFlags & 0x15L) != 0) {
                    // A null model gives a null LiveData and so a null value; registering null
                    // drops any observer on local field 0.
                    viewModelErrorState = ((viewModel != null) ? viewModel.getErrorState() : null);
                    updateLiveDataRegistration(0, viewModelErrorState);
                    viewModelErrorStateValue = (viewModelErrorState != null) ? viewModelErrorState.getValue() : null;
            }
            // 0x16 = loadingState (0x2) | viewModel (0x4) | invalidate-all (0x10).
            if ((dirtyFlags & 0x16L) != 0) {
                    viewModelLoadingState = ((viewModel != null) ? viewModel.getLoadingState() : null);
                    updateLiveDataRegistration(1, viewModelLoadingState);
                    viewModelLoadingStateValue = (viewModelLoadingState != null) ? viewModelLoadingState.getValue() : null;
            }
        }
        // Example: setPresenter sets 0x8; 0x8 & 0x18 is nonzero while 0x8 & 0x16 and 0x8 & 0x15
        // are zero, so only the two handlers are rebound.
        if ((dirtyFlags & 0x18L) != 0) {
            app.binding.helpers.BindingAdapters.setOnError(this.statusView, presenter);
            app.binding.adapters.BindingAdapters.bindOnRefresh(this.refreshLayout, presenter);
        }
        if ((dirtyFlags & 0x16L) != 0) {
            app.binding.adapters.BindingAdapters.bindStatus(this.statusView, viewModelLoadingStateValue);
        }
        if ((dirtyFlags & 0x15L) != 0) {
            // Example: an errorState change sets 0x1; 0x1 & 0x15 is nonzero and 0x1 & 0x16 is
            // zero, so only the refresh layout is rebound and the status view keeps its last
            // state.
            app.binding.adapters.BindingAdapters.bindRefreshing(this.refreshLayout, viewModelErrorStateValue);
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): viewModel.errorState
        flag 1 (0x2L): viewModel.loadingState
        flag 2 (0x4L): viewModel
        flag 3 (0x8L): presenter
        flag 4 (0x10L): invalidate all
    flag mapping end*/
}
