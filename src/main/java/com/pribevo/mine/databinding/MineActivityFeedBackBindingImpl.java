/*
 * Binds the included header layout to viewModel.titleBar. Whenever the view model or that LiveData
 * changes, the current PartialHeaderViewModel value is passed to the header binding's
 * setViewModel, and the header's own bindings then run in the same pass. The lifecycle owner,
 * invalidation and pending-binding checks are forwarded to the header. The bits are 0x1 for a
 * header change, 0x2 for a titleBar value change, 0x4 for a replaced view model and 0x8 for full
 * invalidation.
 */
package com.pribevo.mine.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.lifecycle.LifecycleOwner;
import androidx.lifecycle.LiveData;

import com.pribevo.mine.R;

import app.binding.keys.BR;

public class MineActivityFeedBackBindingImpl extends MineActivityFeedBackBinding  {

    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        // There are five binding slots. The root at slot 0 includes mine_partial_header, whose
        // binding lands in slot 1, and the other three views take slots 2–4 by id.
        sIncludes = new androidx.databinding.ViewDataBinding.IncludedLayouts(5);
        sIncludes.setIncludes(0, 
            new String[] {"mine_partial_header"},
            new int[] {1},
            new int[] {com.pribevo.mine.R.layout.mine_partial_header});
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.et_info, 2);
        sViewsWithIds.put(R.id.tv_limit_num, 3);
        sViewsWithIds.put(R.id.btn_feed_back, 4);
    }
    // views
    @NonNull
    private final android.widget.RelativeLayout rootLayout;

    public MineActivityFeedBackBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 5, sIncludes, sViewsWithIds));
    }
    private MineActivityFeedBackBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // There are two observed sources: slot 0 is the header binding and slot 1 is the titleBar
        // LiveData.
        super(bindingComponent, root, 2
            , (android.widget.Button) bindings[4]
            , (android.widget.EditText) bindings[2]
            , (com.pribevo.mine.databinding.MinePartialHeaderBinding) bindings[1]
            , (android.widget.TextView) bindings[3]
            );
        // Links the header as a child, so a rebind the header requests is routed through this
        // binding.
        setContainedBinding(this.partialHeader);
        this.rootLayout = (android.widget.RelativeLayout) bindings[0];
        this.rootLayout.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                mDirtyFlags = 0x8L;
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
        // Pending work in the header counts as pending here.
        if (partialHeader.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        if (BR.viewModel == variableId) {
            setViewModel((com.pribevo.mine.ui.vm.FeedBackViewModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setViewModel(@Nullable com.pribevo.mine.ui.vm.FeedBackViewModel ViewModel) {
        this.viewModel = ViewModel;
        synchronized(this) {
            // 0x4 makes the next pass fetch titleBar from the new view model and re-register it in
            // slot 1.
            mDirtyFlags |= 0x4L;
        }
        notifyPropertyChanged(BR.viewModel);
        super.requestRebind();
    }

    @Override
    public void setLifecycleOwner(@Nullable LifecycleOwner lifecycleOwner) {
        super.setLifecycleOwner(lifecycleOwner);
        // The header gets the same owner, so any LiveData it observes follows the same lifecycle.
        partialHeader.setLifecycleOwner(lifecycleOwner);
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0 :
                return onPartialHeaderChanged((com.pribevo.mine.databinding.MinePartialHeaderBinding) object, fieldId);
            case 1 :
                return onDataChanged((com.pribevo.commonsdk.base.bean.ObservableItemField<com.pribevo.common.vm.viewmodel.PartialHeaderViewModel>) object, fieldId);
        }
        return false;
    }
    private boolean onPartialHeaderChanged(com.pribevo.mine.databinding.MinePartialHeaderBinding PartialHeader, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
                return true;
            }
        }
        return false;
    }
    private boolean onDataChanged(com.pribevo.commonsdk.base.bean.ObservableItemField<com.pribevo.common.vm.viewmodel.PartialHeaderViewModel> ViewModelTitleBar, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x2L;
                return true;
            }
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
        com.pribevo.mine.ui.vm.FeedBackViewModel viewModel = this.viewModel;
        // read viewModel.titleBar.value
        com.pribevo.common.vm.viewmodel.PartialHeaderViewModel viewModelTitleBarStable = null;
        // 0xe covers a titleBar value change, a replaced view model and full invalidation. A
        // header change alone (0x1) skips this block, and only the header pass at the end runs.
        if ((dirtyFlags & 0xeL) != 0) {

                // read viewModel.titleBar
                LiveData viewModelTitleBar = null;

                if ((dirtyFlags & 0xeL) != 0) {



                        if (viewModel != null) {
                            // read viewModel.titleBar
                            viewModelTitleBar = viewModel.getTitleBar();
                        }

                        // Moves slot 1 to the current titleBar LiveData, or drops it when the view
                        // model is null.
                        updateLiveDataRegistration(1, viewModelTitleBar);


                        if (viewModelTitleBar != null) {
                            // read viewModel.titleBar.value
                            viewModelTitleBarStable = (com.pribevo.common.vm.viewmodel.PartialHeaderViewModel) viewModelTitleBar.getValue();
                        }
                }
        }

        if ((dirtyFlags & 0xeL) != 0) {

            // A null view model, a null titleBar or an unset value all pass null to the header.
            this.partialHeader.setViewModel(viewModelTitleBarStable);
        }
        // Runs the header's pending bindings now, on every pass, so the header shows the new value
        // within this same pass instead of waiting for its own scheduled pass.
        executeBindingsOn(partialHeader);
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
