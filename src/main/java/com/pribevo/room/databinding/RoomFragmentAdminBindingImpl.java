/*
 * Binds the admin list screen to a RoomAdminViewModel and a ListPresenter. Setting either
 * variable, or a change in one of the view model's three LiveData values (member count, error
 * state, loading state), sets a bit in mDirtyFlags and requests a rebind. executeBindings then
 * takes those bits, clears them under the lock and updates only the views whose inputs changed.
 * The count text, the refresh state and the status view come from the LiveData values, while the
 * error and refresh callbacks come from the presenter. Flag reads and writes in the methods take
 * the lock on this binding.
 */
package com.pribevo.room.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.adapters.TextViewBindingAdapter;
import androidx.lifecycle.LiveData;
import androidx.recyclerview.widget.RecyclerView;

import com.pribevo.common.utils.TextFormatter;
import com.pribevo.commonsdk.base.bean.ObservableItemField;
import com.pribevo.commonsdk.view.statusview.MultipleStatusView;
import com.pribevo.room.R;
import com.pribevo.room.ui.vm.RoomAdminViewModel;
import com.scwang.smart.refresh.layout.SmartRefreshLayout;

import app.binding.keys.BR;

import app.binding.adapters.BindingAdapters;

import app.binding.adapters.ListPresenter;

public class RoomFragmentAdminBindingImpl extends RoomFragmentAdminBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;

    static {
        sIncludes = null;
        // Only the two views that no expression touches get fixed slots here, 4 and 5. Slot 0 is
        // the root and slots 1–3 are the bound views.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.tvTitle, 4);
        sViewsWithIds.put(R.id.rv_admin_list, 5);
    }

    // views
    @NonNull
    private final LinearLayout rootLayout;

    public RoomFragmentAdminBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // Six slots: 0 root, 1 tvCount, 2 refreshLayout, 3 statusView, 4 tvTitle, 5 the
        // RecyclerView. The casts in the private constructor must use the same indices.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 6, sIncludes, sViewsWithIds));
    }
    private RoomFragmentAdminBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The 3 is the number of observed local fields, matching the LiveData registration ids 0–2
        // used in executeBindings and dispatched in onFieldChange.
        super(bindingComponent, root, 3
            , (MultipleStatusView) bindings[3]
            , (RecyclerView) bindings[5]
            , (SmartRefreshLayout) bindings[2]
            , (TextView) bindings[1]
            , (TextView) bindings[4]
            );
        this.rootLayout = (LinearLayout) bindings[0];
        // Clears the binding tags on the bound views once mapBindings has read them. setRootTag
        // then attaches this binding to the root.
        this.rootLayout.setTag(null);
        this.statusView.setTag(null);
        this.refreshLayout.setTag(null);
        this.tvCount.setTag(null);
        setRootTag(root);
        // Starting with the invalidate-all bit makes the first pass bind every view.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Assigning rather than OR-ing is enough, because every mask tested in
                // executeBindings (0x2f, 0x29, 0x2a, 0x2c, 0x30) includes 0x20.
                mDirtyFlags = 0x20L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // Any set bit counts, including one from a LiveData change that has not been bound
            // yet.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // Any other id returns false and stores nothing.
        if (BR.viewModel == variableId) {
            setViewModel((RoomAdminViewModel) variable);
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
    public void setViewModel(@Nullable RoomAdminViewModel ViewModel) {
        this.viewModel = ViewModel;
        synchronized(this) {
            // Bit 0x8 is part of all three LiveData masks, so a new view model causes every
            // LiveData to be read and registered again.
            mDirtyFlags |= 0x8L;
        }
        notifyPropertyChanged(BR.viewModel);
        super.requestRebind();
    }
    @Override
    public void setPresenter(@Nullable ListPresenter Presenter) {
        this.presenter = Presenter;
        synchronized(this) {
            // Bit 0x10 only re-runs the two presenter adapters; no LiveData is read for it.
            mDirtyFlags |= 0x10L;
        }
        notifyPropertyChanged(BR.presenter);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // The local field id is the slot passed to updateLiveDataRegistration: 0 member count, 1
        // error state, 2 loading state. Any other id returns false.
        switch (localFieldId) {
            case 0 :
                return onFieldZeroChanged((ObservableItemField<Integer>) object, fieldId);
            case 1 :
                return onFieldOneChanged((ObservableItemField<Integer>) object, fieldId);
            case 2 :
                return onFieldTwoChanged((ObservableItemField<Integer>) object, fieldId);
        }
        return false;
    }
    private boolean onFieldZeroChanged(ObservableItemField<Integer> ViewModelMemberCount, int fieldId) {
        // Only a whole-value change (BR._all) marks the member count dirty. Other field ids return
        // false and cause no rebind.
        if (fieldId == BR._all) {
            synchronized (this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }
    private boolean onFieldOneChanged(ObservableItemField<Integer> ViewModelErrorState, int fieldId) {
        if (fieldId == BR._all) {
            synchronized (this) {
                    // Bit 0x2 feeds the refreshing state of refreshLayout.
                    mDirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }
    private boolean onFieldTwoChanged(ObservableItemField<Integer> ViewModelLoadingState, int fieldId) {
        if (fieldId == BR._all) {
            synchronized (this) {
                    // Bit 0x4 feeds the status shown by statusView.
                    mDirtyFlags |= 0x4L;
            }
            return true;
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            // Taking and zeroing the flags in one locked step means a change arriving during the
            // pass sets fresh bits for another rebind instead of being lost.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        RoomAdminViewModel viewModel = this.viewModel;
        ListPresenter presenter = this.presenter;
        LiveData<Integer> viewModelMemberCount = null;
        String viewModelMemberCountString = null;
        LiveData<Integer> viewModelErrorState = null;
        Integer viewModelErrorStateValue = null;
        LiveData<Integer> viewModelLoadingState = null;
        Integer viewModelLoadingStateValue = null;

        // 0x2f covers any LiveData bit, the view model bit or invalidate-all, so a pass caused
        // only by the presenter skips every read.
        if ((dirtyFlags & 0x2fL) != 0) {


            // 0x29 is member count, view model or invalidate-all. Example: after setViewModel the
            // flags are 0x8, and 0x8 & 0x29 = 0x8, so the count is read from the new view model.
            if ((dirtyFlags & 0x29L) != 0) {
                    // read viewModel != null ? viewModel.memberCount : null
                    viewModelMemberCount = ((viewModel != null) ? viewModel.getMemberCount() : null);


                    // Registering under slot 0 routes later changes of this LiveData to
                    // onFieldChange with id 0. A null view model passes null here.
                    updateLiveDataRegistration(0, viewModelMemberCount);


                    // read TextFormatter.formatAdminListTitle(viewModel.memberCount.value)
                    viewModelMemberCountString = TextFormatter.formatAdminListTitle((viewModelMemberCount != null) ? viewModelMemberCount.getValue() : null);
            }
            if ((dirtyFlags & 0x2aL) != 0) {


                    // read viewModel != null ? viewModel.errorState : null
                    viewModelErrorState = ((viewModel != null) ? viewModel.getErrorState() : null);


                    // Slot 1 routes error-state changes to onFieldOneChanged. The value read below
                    // goes to bindRefreshing.
                    updateLiveDataRegistration(1, viewModelErrorState);


                    // read viewModel.errorState.value
                    viewModelErrorStateValue = (viewModelErrorState != null) ? viewModelErrorState.getValue() : null;
            }
            if ((dirtyFlags & 0x2cL) != 0) {


                    // read viewModel != null ? viewModel.loadingState : null
                    viewModelLoadingState = ((viewModel != null) ? viewModel.getLoadingState() : null);


                    // Slot 2 routes loading-state changes to onFieldTwoChanged. The value read
                    // below goes to bindStatus.
                    updateLiveDataRegistration(2, viewModelLoadingState);


                    // read viewModel.loadingState.value
                    viewModelLoadingStateValue = (viewModelLoadingState != null) ? viewModelLoadingState.getValue() : null;
            }
        }
        // 0x30 is presenter or invalidate-all. Example: setPresenter gives 0x10, and 0x10 & 0x2f =
        // 0, so only these two adapters run.
        if ((dirtyFlags & 0x30L) != 0) {
            // setOnError comes from app.binding.helpers.BindingAdapters, not from the imported
            // app.binding.adapters class used on the next line.
            app.binding.helpers.BindingAdapters.setOnError(this.statusView, presenter);
            app.binding.adapters.BindingAdapters.bindOnRefresh(this.refreshLayout, presenter);
        }
        if ((dirtyFlags & 0x2cL) != 0) {
            // The loading-state value is null when there is no view model or no value yet.
            app.binding.adapters.BindingAdapters.bindStatus(this.statusView, viewModelLoadingStateValue);
        }
        if ((dirtyFlags & 0x2aL) != 0) {
            // The refreshing state of the layout is driven by the error-state value, not by the
            // loading state.
            app.binding.adapters.BindingAdapters.bindRefreshing(this.refreshLayout, viewModelErrorStateValue);
        }
        if ((dirtyFlags & 0x29L) != 0) {
            // Runs under the same 0x29 mask that built the string, so the text only changes when
            // the count was re-read.
            TextViewBindingAdapter.setText(this.tvCount, viewModelMemberCountString);
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): viewModel.memberCount
        flag 1 (0x2L): viewModel.errorState
        flag 2 (0x4L): viewModel.loadingState
        flag 3 (0x8L): viewModel
        flag 4 (0x10L): presenter
        flag 5 (0x20L): invalidate all
    flag mapping end*/
}
