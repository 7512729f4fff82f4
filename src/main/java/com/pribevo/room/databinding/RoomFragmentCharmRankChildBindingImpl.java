/*
 * Binds the charm-rank child page's status view to its view model's loading state and to the rank
 * adapter. Setters and the LiveData callback OR bits into mDirtyFlags (1 loading state changed, 2
 * view model set, 4 adapter set, 8 full invalidation) and request a rebind; executeBindings takes
 * the bits and runs only the steps they select. The child view model is bound under the id
 * BR.viewModel.
 */
package com.pribevo.room.databinding;

import app.binding.adapters.ListPresenter;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.lifecycle.LiveData;
import androidx.recyclerview.widget.RecyclerView;

import com.pribevo.commonsdk.base.BaseViewModel;
import com.pribevo.commonsdk.base.bean.ObservableItemField;
import com.pribevo.commonsdk.view.statusview.MultipleStatusView;
import com.pribevo.room.R;
import com.pribevo.room.ui.vm.LuckyCharmRankChildViewModel;

import app.binding.keys.BR;




public class RoomFragmentCharmRankChildBindingImpl extends RoomFragmentCharmRankChildBinding {
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    private static final SparseIntArray sViewsWithIds = new SparseIntArray();
    /**
     * Replaced by bit 8 in the constructor's invalidateAll before the first pass.
     */
    private long mDirtyFlags = -1L;

    public RoomFragmentCharmRankChildBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 2, sIncludes, sViewsWithIds));
    }

    private RoomFragmentCharmRankChildBindingImpl(DataBindingComponent bindingComponent, View root,
                                                  Object[] bindings) {
        // The status view is the root in slot 0 and the RecyclerView is found by id into slot 1;
        // the 1 reserves a single observer slot for the loading-state LiveData.
        super(bindingComponent, root, 1, (MultipleStatusView) bindings[0],
                (RecyclerView) bindings[1]);
        this.statusView.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    static {
        sViewsWithIds.put(R.id.recyclerView, 1);
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
            mDirtyFlags = 8L;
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

    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // Maps the layout's variable ids to the setters; any other id returns false.
        if (BR.rankAdapter == variableId) {
            setRankAdapter((ListPresenter) variable);
        }
        else if (BR.viewModel == variableId) {
            setRankChildViewModel((LuckyCharmRankChildViewModel) variable);
        }
        else {
            variableSet = false;
        }
        return variableSet;
    }

    public void setRankAdapter(@Nullable ListPresenter RankAdapter) {
        this.mRankAdapter = RankAdapter;
        synchronized(this) {
            // Bit 4 is only in mask 0xc, so a new adapter re-wires the error handler without
            // re-reading the loading state.
            mDirtyFlags |= 4L;
        }
        notifyPropertyChanged(BR.rankAdapter);
        super.requestRebind();
    }

    @Override
    public void setRankChildViewModel(@Nullable LuckyCharmRankChildViewModel RankChildViewModel) {
        this.mRankChildViewModel = RankChildViewModel;
        synchronized(this) {
            // Bit 2 is in mask 0xb, so a new view model re-registers the loading-state observer
            // and rebinds the status.
            mDirtyFlags |= 2L;
        }
        notifyPropertyChanged(BR.viewModel);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0 :
                return onChangeRankChildViewModelLoadingState((ObservableItemField<Integer>) object, fieldId);
        }
        return false;
    }
    private boolean onChangeRankChildViewModelLoadingState(ObservableItemField<Integer> RankChildViewModelLoadingState, int fieldId) {
        // LiveData changes arrive as BR._all and mark bit 1, which re-runs the status step.
        if (fieldId == BR._all) {
            synchronized(this) {
                mDirtyFlags |= 1L;
            }
            return true;
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        // Typed as BaseViewModel, since getLoadingState is the only member this pass uses.
        BaseViewModel rankChildViewModel = mRankChildViewModel;
        ListPresenter rankAdapter = mRankAdapter;
        java.lang.Integer rankChildViewModelLoadingStateValue = null;
        LiveData rankChildViewModelLoadingState = null;

        if ((dirtyFlags & 0xbL) != 0) {
                if (rankChildViewModel != null) {
                    // read rankChildViewModel.loadingState
                    rankChildViewModelLoadingState = rankChildViewModel.getLoadingState();
                }
                // Points observer slot 0 at the current loading-state LiveData, or stops observing
                // when the view model is null.
                updateLiveDataRegistration(0, rankChildViewModelLoadingState);


                if (rankChildViewModelLoadingState != null) {
                    // read rankChildViewModel.loadingState.getValue()
                    rankChildViewModelLoadingStateValue = (Integer) rankChildViewModelLoadingState.getValue();
                }
        }
        // 0xc is bits 4 and 8, so this runs on the first pass and on adapter changes.
        if ((dirtyFlags & 0xcL) != 0) {
            app.binding.helpers.BindingAdapters.setOnError(this.statusView, rankAdapter);
        }
        // 0xb is bits 1, 2 and 8; the value is null when there is no view model or LiveData value
        // and is passed on as is.
        if ((dirtyFlags & 0xbL) != 0) {
            app.binding.adapters.BindingAdapters.bindStatus(this.statusView, rankChildViewModelLoadingStateValue);
        }
    }
}
