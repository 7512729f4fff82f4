package com.pribevo.room.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.pribevo.room.R;

import app.binding.keys.BR;

/**
 * Binds room_fragment_lucky_gift_rank_child, as MineFragmentLuckyGiftRankChildBindingImpl binds its twin: slot 0 is the
 * root status view (tagged "layout/room_fragment_lucky_gift_rank_child_0"), which shows the view model's loadingState
 * and retries through the presenter; slot 1 the refresh layout, which loads through the presenter and follows the
 * errorState; the recycler view is found by id. Dirty bits: 0x1 loadingState value, 0x2 errorState value,
 * 0x4 viewModel, 0x8 presenter, 0x10 full invalidate.
 */
public class RoomFragmentLuckyGiftRankChildBindingImpl extends RoomFragmentLuckyGiftRankChildBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.recyclerView, 2);
    }
    // views
    @NonNull
    private final com.scwang.smart.refresh.layout.SmartRefreshLayout refreshLayout;
    // dirty flag bits: one per variable, then the "all" bit
    private long mDirtyFlags = -1L;

    public RoomFragmentLuckyGiftRankChildBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 3, sIncludes, sViewsWithIds));
    }
    private RoomFragmentLuckyGiftRankChildBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 2
            , (com.pribevo.commonsdk.view.statusview.MultipleStatusView) bindings[0]
            , (androidx.recyclerview.widget.RecyclerView) bindings[2]
            );
        this.refreshLayout = (com.scwang.smart.refresh.layout.SmartRefreshLayout) bindings[1];
        this.refreshLayout.setTag(null);
        this.statusView.setTag(null);
        setRootTag(root);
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
            setViewModel((java.lang.Object) variable);
        }
        else if (BR.presenter == variableId) {
            setPresenter((java.lang.Object) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setViewModel(@Nullable java.lang.Object viewModel) {
        this.viewModel = viewModel;
        synchronized(this) {
            mDirtyFlags |= 0x4L;
        }
        notifyPropertyChanged(BR.viewModel);
        super.requestRebind();
    }

    @Override
    public void setPresenter(@Nullable java.lang.Object presenter) {
        this.presenter = presenter;
        synchronized(this) {
            mDirtyFlags |= 0x8L;
        }
        notifyPropertyChanged(BR.presenter);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // slot 0 is loadingState, slot 1 errorState (the updateLiveDataRegistration calls below)
        if (fieldId != BR._all || localFieldId > 1) return false;
        synchronized(this) {
            mDirtyFlags |= localFieldId == 0 ? 0x1L : 0x2L;
        }
        return true;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        com.pribevo.commonsdk.base.BaseViewModel viewModel = (com.pribevo.commonsdk.base.BaseViewModel) this.viewModel;
        app.binding.adapters.ListPresenter presenter = (app.binding.adapters.ListPresenter) this.presenter;
        // the listeners first: the status view's empty view takes its retry listener when it is first shown
        if ((dirtyFlags & 0x18L) != 0) {
            app.binding.adapters.BindingAdapters.bindOnRefresh(this.refreshLayout, presenter);
            app.binding.helpers.BindingAdapters.setOnError(this.statusView, presenter);
        }
        if ((dirtyFlags & 0x15L) != 0) {
            // read viewModel.loadingState.getValue()
            androidx.lifecycle.LiveData<java.lang.Integer> loadingState = viewModel == null ? null : viewModel.getLoadingState();
            updateLiveDataRegistration(0, loadingState);
            app.binding.adapters.BindingAdapters.bindStatus(this.statusView, loadingState == null ? null : loadingState.getValue());
        }
        if ((dirtyFlags & 0x16L) != 0) {
            // read viewModel.errorState.getValue()
            androidx.lifecycle.LiveData<java.lang.Integer> errorState = viewModel == null ? null : viewModel.getErrorState();
            updateLiveDataRegistration(1, errorState);
            app.binding.adapters.BindingAdapters.bindRefreshing(this.refreshLayout, errorState == null ? null : errorState.getValue());
        }
    }
}
