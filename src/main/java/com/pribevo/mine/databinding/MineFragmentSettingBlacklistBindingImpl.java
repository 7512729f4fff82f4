/*
 * Connects a SettingBlacklistViewModel and a ListPresenter to the blacklist layout, which includes
 * mine_partial_header as a nested binding. Setters and LiveData changes set bits in mDirtyFlags
 * and request a rebind. executeBindings later takes and clears those bits under the lock, rereads
 * only the LiveData whose blocks are selected, and pushes the values into the status view, the
 * refresh layout and the header. The header binding is invalidated, checked for pending work and
 * executed together with this one.
 */
package com.pribevo.mine.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.lifecycle.LifecycleOwner;
import androidx.lifecycle.LiveData;
import androidx.recyclerview.widget.RecyclerView;

import com.pribevo.commonsdk.base.bean.ObservableItemField;
import com.pribevo.commonsdk.view.statusview.MultipleStatusView;
import com.pribevo.mine.R;
import com.pribevo.mine.ui.vm.SettingBlacklistViewModel;
import com.scwang.smart.refresh.layout.SmartRefreshLayout;

import app.binding.keys.BR;



import app.binding.adapters.ListPresenter;

public class MineFragmentSettingBlacklistBindingImpl extends MineFragmentSettingBlacklistBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;

    static {
        // The root (index 0) includes one layout, whose binding lands in slot 3 of the five-slot
        // bindings array, and the RecyclerView is found by id into slot 4.
        sIncludes = new ViewDataBinding.IncludedLayouts(5);
        sIncludes.setIncludes(0,
                new String[]{"mine_partial_header"},
                new int[]{3},
                new int[]{R.layout.mine_partial_header});
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.recyclerView, 4);
    }

    // views
    @NonNull
    private final MultipleStatusView mboundView1;
    @NonNull
    private final SmartRefreshLayout mboundView2;

    public MineFragmentSettingBlacklistBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 5, sIncludes, sViewsWithIds));
    }

    private MineFragmentSettingBlacklistBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // There are four local fields: slot 0 is the header binding and slots 1 to 3 are the
        // LiveData registered in executeBindings, matching the cases of onFieldChange.
        super(bindingComponent, root, 4
                , (MinePartialHeaderBinding) bindings[3]
                , (RecyclerView) bindings[4]
                , (RelativeLayout) bindings[0]
        );
        setContainedBinding(this.partialHeader);
        this.mboundView1 = (MultipleStatusView) bindings[1];
        this.mboundView1.setTag(null);
        this.mboundView2 = (SmartRefreshLayout) bindings[2];
        this.mboundView2.setTag(null);
        this.rootLayout.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            // Bit 0x40 is part of every mask in executeBindings, so after this call every block
            // runs and all three LiveData are registered again.
            mDirtyFlags = 0x40L;
        }
        // The header keeps its own dirty flags, so it has to be invalidated separately.
        partialHeader.invalidateAll();
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        // Pending work in the header also counts, so a clean outer binding can still report true.
        return partialHeader.hasPendingBindings();
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable) {
        boolean variableSet = true;
        if (BR.presenter == variableId) {
            setPresenter((ListPresenter) variable);
        } else if (BR.viewModel == variableId) {
            setViewModel((SettingBlacklistViewModel) variable);
        } else {
            variableSet = false;
        }
        return variableSet;
    }

    @Override
    public void setPresenter(@Nullable ListPresenter Presenter) {
        this.mPresenter = Presenter;
        synchronized (this) {
            // Bit 0x20 appears only in mask 0x60, so a new presenter rebinds the error and refresh
            // listeners without rereading any LiveData.
            mDirtyFlags |= 0x20L;
        }
        notifyPropertyChanged(BR.presenter);
        super.requestRebind();
    }

    @Override
    public void setViewModel(@Nullable SettingBlacklistViewModel ViewModel) {
        this.mViewModel = ViewModel;
        synchronized (this) {
            // Bit 0x10 is in masks 0x52, 0x54 and 0x58 but not 0x60. A new view model therefore
            // rereads and re-registers all three LiveData, while the listener bindings are left
            // alone.
            mDirtyFlags |= 0x10L;
        }
        notifyPropertyChanged(BR.viewModel);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // localFieldId is the header's slot 0 or a slot passed to updateLiveDataRegistration. Any
        // other id is ignored and reports no change.
        switch (localFieldId) {
            case 0:
                return onHeaderChanged((MinePartialHeaderBinding) object, fieldId);
            case 1:
                return onPageCountChanged((ObservableItemField<Integer>) object, fieldId);
            case 2:
                return onStateChanged((ObservableItemField<com.pribevo.common.vm.viewmodel.PartialHeaderViewModel>) object, fieldId);
            case 3:
                return onSelectedCountChanged((ObservableItemField<Integer>) object, fieldId);
        }
        return false;
    }

    private boolean onHeaderChanged(MinePartialHeaderBinding partialHeader, int fieldId) {
        // Only a whole-object change (BR._all) marks the binding dirty, and returning true lets
        // the base class schedule a rebind.
        if (fieldId == BR._all) {
            synchronized (this) {
                mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }

    private boolean onPageCountChanged(ObservableItemField<Integer> viewModelPageCount, int fieldId) {
        // Setting bit 0x2 selects the block that reads getErrorState and calls bindRefreshing with
        // its value.
        if (fieldId == BR._all) {
            synchronized (this) {
                mDirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }

    private boolean onStateChanged(ObservableItemField<com.pribevo.common.vm.viewmodel.PartialHeaderViewModel> viewModelState, int fieldId) {
        if (fieldId == BR._all) {
            synchronized (this) {
                mDirtyFlags |= 0x4L;
            }
            return true;
        }
        return false;
    }

    private boolean onSelectedCountChanged(ObservableItemField<Integer> viewModelSelectedCount, int fieldId) {
        if (fieldId == BR._all) {
            synchronized (this) {
                mDirtyFlags |= 0x8L;
            }
            return true;
        }
        return false;
    }

    @Override
    public void setLifecycleOwner(@Nullable LifecycleOwner lifecycleOwner) {
        super.setLifecycleOwner(lifecycleOwner);
        // The included header gets the same owner so that its own LiveData can be observed as
        // well.
        this.partialHeader.setLifecycleOwner(lifecycleOwner);
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized (this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        LiveData viewModelPageCount = null;
        LiveData viewModelState = null;
        LiveData viewModelSelectedCount = null;
        Integer viewModelPageCountGetValue = null;
        SettingBlacklistViewModel viewModel = mViewModel;
        Integer viewModelSelectedCountGetValue = null;
        ListPresenter presenter = mPresenter;
        com.pribevo.common.vm.viewmodel.PartialHeaderViewModel viewModelStateGetValue = null;

        // 0x5e is the union of the three LiveData masks below. For example, a setPresenter call
        // (0x20) on its own skips every LiveData read.
        if ((dirtyFlags & 0x5eL) != 0) {


            if ((dirtyFlags & 0x52L) != 0) {

                if (viewModel != null) {
                    // read viewModel.pageCount
                    viewModelPageCount = viewModel.getErrorState();
                }
                // Registers getErrorState's LiveData in slot 1, replacing any earlier one. With a
                // null view model, null is registered and the value handed on stays null.
                updateLiveDataRegistration(1, viewModelPageCount);


                if (viewModelPageCount != null) {
                    // read viewModel.pageCount.getValue()
                    viewModelPageCountGetValue = (Integer) viewModelPageCount.getValue();
                }
            }
            if ((dirtyFlags & 0x54L) != 0) {

                if (viewModel != null) {
                    // read viewModel.state
                    viewModelState = viewModel.getTitleField();
                }
                // Slot 2 holds getTitleField's LiveData, whose PartialHeaderViewModel value is
                // handed to the header binding.
                updateLiveDataRegistration(2, viewModelState);


                if (viewModelState != null) {
                    // read viewModel.state.getValue()
                    viewModelStateGetValue = (com.pribevo.common.vm.viewmodel.PartialHeaderViewModel) viewModelState.getValue();
                }
            }
            if ((dirtyFlags & 0x58L) != 0) {

                if (viewModel != null) {
                    // read viewModel.selectedCount
                    viewModelSelectedCount = viewModel.getLoadingState();
                }
                // Slot 3 holds getLoadingState's LiveData, whose Integer value drives bindStatus
                // on the status view.
                updateLiveDataRegistration(3, viewModelSelectedCount);


                if (viewModelSelectedCount != null) {
                    // read viewModel.selectedCount.getValue()
                    viewModelSelectedCountGetValue = (Integer) viewModelSelectedCount.getValue();
                }
            }
        }
        if ((dirtyFlags & 0x54L) != 0) {

            // Hands the value (null if absent) to the nested binding, which applies it when
            // executed at the end of this method.
            this.partialHeader.setViewModel(viewModelStateGetValue);
        }
        if ((dirtyFlags & 0x60L) != 0) {

            // Both listeners are rebound from the same presenter, so they change together whenever
            // bit 0x20 or 0x40 is set.
            app.binding.helpers.BindingAdapters.setOnError(this.mboundView1, presenter);
            app.binding.adapters.BindingAdapters.bindOnRefresh(this.mboundView2, presenter);
        }
        if ((dirtyFlags & 0x58L) != 0) {

            app.binding.adapters.BindingAdapters.bindStatus(this.mboundView1, viewModelSelectedCountGetValue);
        }
        if ((dirtyFlags & 0x52L) != 0) {

            app.binding.adapters.BindingAdapters.bindRefreshing(this.mboundView2, viewModelPageCountGetValue);
        }
        // Runs the header's pending bindings after its setViewModel above, so the new value is
        // applied in this same pass.
        executeBindingsOn(partialHeader);
    }
    // dirty flag
    private long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): partialHeader
        flag 1 (0x2L): viewModel.pageCount
        flag 2 (0x4L): viewModel.state
        flag 3 (0x8L): viewModel.selectedCount
        flag 4 (0x10L): viewModel
        flag 5 (0x20L): presenter
        flag 6 (0x40L): null
    flag mapping end*/
}
