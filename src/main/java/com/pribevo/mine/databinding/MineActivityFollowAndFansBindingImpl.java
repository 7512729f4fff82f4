/*
 * Wires this layout's refresh layout, status view and included header to three bound variables.
 * The ListPresenter goes to the refresh and error callbacks, viewModel.loadingState drives the
 * status view, viewModel.errorState goes to the refreshing adapter and headerViewModel goes to the
 * header binding. Setters and LiveData callbacks OR bits into mDirtyFlags. executeBindings takes
 * those bits under the lock, reruns only the adapter calls whose inputs changed, then runs the
 * header's bindings.
 */
package com.pribevo.mine.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.lifecycle.LifecycleOwner;
import androidx.lifecycle.LiveData;

import com.pribevo.mine.R;

import app.binding.keys.BR;

import app.binding.adapters.ListPresenter;

public class MineActivityFollowAndFansBindingImpl extends MineActivityFollowAndFansBinding  {

    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        // Slot 0 is the root, which includes public_partial_header at slot 3. recyclerView has an
        // id entry at slot 4. Slots 1 and 2, the refresh layout and the status view, have no id
        // entry.
        sIncludes = new androidx.databinding.ViewDataBinding.IncludedLayouts(5);
        sIncludes.setIncludes(0, 
            new String[] {"public_partial_header"},
            new int[] {3},
            new int[] {com.pribevo.commonsdk.R.layout.public_partial_header});
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.recyclerView, 4);
    }
    // views
    @NonNull
    private final android.widget.LinearLayout rootLayout;
    @NonNull
    private final com.scwang.smart.refresh.layout.SmartRefreshLayout refreshLayout;

    public MineActivityFollowAndFansBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 5, sIncludes, sViewsWithIds));
    }
    private MineActivityFollowAndFansBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // There are three observed sources: 0 is loadingState, 1 is errorState and 2 is the header
        // binding.
        super(bindingComponent, root, 3
            , (com.pribevo.commonsdk.view.statusview.MultipleStatusView) bindings[2]
            , (androidx.recyclerview.widget.RecyclerView) bindings[4]
            , (com.pribevo.commonsdk.databinding.PublicPartialHeaderBinding) bindings[3]
            );
        this.rootLayout = (android.widget.LinearLayout) bindings[0];
        this.rootLayout.setTag(null);
        // The base class exposes no field for the refresh layout, so it is kept here privately for
        // the adapter calls.
        this.refreshLayout = (com.scwang.smart.refresh.layout.SmartRefreshLayout) bindings[1];
        this.refreshLayout.setTag(null);
        this.statusView.setTag(null);
        // Links the header as a child, so a rebind the header requests goes through this binding.
        setContainedBinding(this.partialHeader);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Bit layout: 0x1 loadingState value, 0x2 errorState value, 0x4 header, 0x8
                // viewModel, 0x10 refreshPresenter, 0x20 headerViewModel, 0x40 everything.
                mDirtyFlags = 0x40L;
        }
        // The header is reset too, so a full rebind also refreshes it.
        partialHeader.invalidateAll();
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        if (partialHeader.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // Three ids are accepted. Any other returns false and changes nothing.
        if (BR.viewModel == variableId) {
            setViewModel((com.pribevo.mine.ui.vm.FollowAndFansViewModel) variable);
        }
        else if (BR.refreshPresenter == variableId) {
            setRefreshPresenter((ListPresenter) variable);
        }
        else if (BR.headerViewModel == variableId) {
            setHeaderViewModel((com.pribevo.common.vm.viewmodel.PartialHeaderViewModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setRefreshPresenter(@Nullable ListPresenter ListPresenter) {
        this.refreshPresenter = ListPresenter;
        synchronized(this) {
            mDirtyFlags |= 0x10L;
        }
        notifyPropertyChanged(BR.refreshPresenter);
        super.requestRebind();
    }
    @Override
    public void setViewModel(@Nullable com.pribevo.mine.ui.vm.FollowAndFansViewModel ViewModel) {
        this.viewModel = ViewModel;
        synchronized(this) {
            // 0x8 makes the next pass re-fetch both LiveData from the new view model. It does not
            // touch the presenter or the header.
            mDirtyFlags |= 0x8L;
        }
        notifyPropertyChanged(BR.viewModel);
        super.requestRebind();
    }
    @Override
    public void setHeaderViewModel(@Nullable com.pribevo.common.vm.viewmodel.PartialHeaderViewModel HeaderViewModel) {
        this.headerViewModel = HeaderViewModel;
        synchronized(this) {
            mDirtyFlags |= 0x20L;
        }
        notifyPropertyChanged(BR.headerViewModel);
        super.requestRebind();
    }

    @Override
    public void setLifecycleOwner(@Nullable LifecycleOwner lifecycleOwner) {
        super.setLifecycleOwner(lifecycleOwner);
        partialHeader.setLifecycleOwner(lifecycleOwner);
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0 :
                // The registrations in executeBindings put loadingState in slot 0 and errorState
                // in slot 1, and each sets its own bit here.
                return onStatusChanged((com.pribevo.commonsdk.base.bean.ObservableItemField<java.lang.Integer>) object, fieldId);
            case 1 :
                return onRefreshStateChanged((com.pribevo.commonsdk.base.bean.ObservableItemField<java.lang.Integer>) object, fieldId);
            case 2 :
                return onPartialHeaderChanged((com.pribevo.commonsdk.databinding.PublicPartialHeaderBinding) object, fieldId);
        }
        return false;
    }
    private boolean onStatusChanged(com.pribevo.commonsdk.base.bean.ObservableItemField<java.lang.Integer> ViewModelLoadingState, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
                return true;
            }
        }
        return false;
    }
    private boolean onRefreshStateChanged(com.pribevo.commonsdk.base.bean.ObservableItemField<java.lang.Integer> ViewModelErrorState, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x2L;
                return true;
            }
        }
        return false;
    }
    private boolean onPartialHeaderChanged(com.pribevo.commonsdk.databinding.PublicPartialHeaderBinding PartialHeader, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x4L;
                return true;
            }
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        // Takes and clears the flags in one locked step, so changes that arrive during this pass
        // trigger another pass instead of being wiped.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        com.pribevo.mine.ui.vm.FollowAndFansViewModel viewModel = this.viewModel;
        ListPresenter refreshPresenter = this.refreshPresenter;
        com.pribevo.common.vm.viewmodel.PartialHeaderViewModel headerViewModel = this.headerViewModel;
        // read viewModel.loadingState.value
        java.lang.Integer viewModelLoadingStateStable = null;
        // read viewModel.errorState.value
        java.lang.Integer viewModelErrorStateStable = null;
        // 0x4b is 0x40, 0x8, 0x2 and 0x1 combined, so this block runs only when a LiveData value,
        // the view model or everything changed. Example: a lone setRefreshPresenter call (0x10)
        // skips both reads.
        if ((dirtyFlags & 0x4bL) != 0) {

                // read viewModel.errorState
                LiveData viewModelErrorState = null;
                // read viewModel.loadingState
                LiveData viewModelLoadingState = null;

                // 0x49 is everything, the view model or a loadingState value change. An errorState
                // change alone (0x2) leaves loadingState unread and skips bindStatus.
                if ((dirtyFlags & 0x49L) != 0) {



                        if (viewModel != null) {
                            // read viewModel.loadingState
                            viewModelLoadingState = viewModel.getLoadingState();
                        }

                        // Moves slot 0 to the current loadingState, or drops it when the view
                        // model is null.
                        updateLiveDataRegistration(0, viewModelLoadingState);


                        if (viewModelLoadingState != null) {
                            // read viewModel.loadingState.value
                            viewModelLoadingStateStable = (java.lang.Integer) viewModelLoadingState.getValue();
                        }
                }
                if ((dirtyFlags & 0x4aL) != 0) {



                        if (viewModel != null) {
                            // read viewModel.errorState
                            viewModelErrorState = viewModel.getErrorState();
                        }

                        // Moves slot 1 to the current errorState, or drops it when the view model
                        // is null.
                        updateLiveDataRegistration(1, viewModelErrorState);


                        if (viewModelErrorState != null) {
                            // read viewModel.errorState.value
                            viewModelErrorStateStable = (java.lang.Integer) viewModelErrorState.getValue();
                        }
                }
        }
        // 0x50 is everything or refreshPresenter, so the refresh and error callbacks are attached
        // only then. A new view model alone leaves them as they were.
        if ((dirtyFlags & 0x50L) != 0) {

            app.binding.adapters.BindingAdapters.bindOnRefresh(this.refreshLayout, refreshPresenter);
            app.binding.helpers.BindingAdapters.setOnError(this.statusView, refreshPresenter);
        }
        if ((dirtyFlags & 0x4aL) != 0) {

            // The errorState value, which may be null, goes to bindRefreshing on the refresh
            // layout.
            app.binding.adapters.BindingAdapters.bindRefreshing(this.refreshLayout, viewModelErrorStateStable);
        }
        if ((dirtyFlags & 0x49L) != 0) {

            // The loadingState value, which may be null, goes to bindStatus on statusView.
            app.binding.adapters.BindingAdapters.bindStatus(this.statusView, viewModelLoadingStateStable);
        }
        if ((dirtyFlags & 0x60L) != 0) {

            // 0x60 means headerViewModel or everything.
            this.partialHeader.setViewModel(headerViewModel);
        }
        // Runs the header's pending bindings in this pass, every time, even when no local bit
        // concerned the header.
        executeBindingsOn(partialHeader);
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
