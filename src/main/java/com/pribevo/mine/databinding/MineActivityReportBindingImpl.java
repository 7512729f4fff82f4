/*
 * Concrete binding for the report layout: it maps three slots (root, header binding,
 * RecyclerView), reserves one observed-field slot and registers the header as a contained binding.
 * The header's content comes from viewModel.getTitleField(), a LiveData of PartialHeaderViewModel.
 * Each binding pass re-registers slot 0 on the current LiveData, reads its value and passes it to
 * the header. A later value on that LiveData reaches onFieldChange, which raises bit 0x4 and so
 * brings another pass. Invalidation, pending checks and the lifecycle owner are passed on to the
 * header.
 */
package com.pribevo.mine.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.pribevo.mine.R;

import app.binding.keys.BR;

public class MineActivityReportBindingImpl extends MineActivityReportBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        // The header is included directly under the root (slot 0); its binding takes slot 1.
        sIncludes = new ViewDataBinding.IncludedLayouts(3);
        sIncludes.setIncludes(0,
            new String[] {"mine_partial_header"},
            new int[] {1},
            new int[] {R.layout.mine_partial_header});
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.recycler_view, 2);
    }
    // views
    @NonNull
    private final android.widget.LinearLayout rootLayout;

    public MineActivityReportBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // Three slots: root, header binding, RecyclerView.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 3, sIncludes, sViewsWithIds));
    }
    private MineActivityReportBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The 1 reserves one observable slot, index 0, which holds the titleField LiveData.
        super(bindingComponent, root, 1
            , (com.pribevo.mine.databinding.MinePartialHeaderBinding) bindings[1]
            , (androidx.recyclerview.widget.RecyclerView) bindings[2]
            );
        setContainedBinding(this.partialHeader);
        this.rootLayout = (android.widget.LinearLayout) bindings[0];
        this.rootLayout.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Sets only the full bit, leaving 0x1 and 0x4 clear.
                mDirtyFlags = 0x2L;
        }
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
        if (BR.viewModel == variableId) {
            setViewModel((com.pribevo.mine.ui.vm.ReportViewModel) variable);
        }
        else {
            variableSet = false;
        }
        return variableSet;
    }

    @Override
    public void setViewModel(@Nullable com.pribevo.mine.ui.vm.ReportViewModel viewModel) {
        this.viewModel = viewModel;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(BR.viewModel);
        super.requestRebind();
    }

    @Override
    public void setLifecycleOwner(@Nullable androidx.lifecycle.LifecycleOwner lifecycleOwner) {
        super.setLifecycleOwner(lifecycleOwner);
        // Data binding observes LiveData through this owner, and the header gets the same owner.
        this.partialHeader.setLifecycleOwner(lifecycleOwner);
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0 :
                // Field 0 is viewModel.titleField; LiveData changes arrive as BR._all.
                if (fieldId == BR._all) {
                    synchronized(this) {
                        // Returning true tells the base class the change matters, so it schedules
                        // a rebind.
                        mDirtyFlags |= 0x4L;
                    }
                    return true;
                }
                // Other property ids on this field are ignored.
                return false;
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
        com.pribevo.mine.ui.vm.ReportViewModel viewModelValue = this.viewModel;
        com.pribevo.common.vm.viewmodel.PartialHeaderViewModel viewModelTitleFieldValue = null;
        // 0x1 new view model, 0x2 everything, 0x4 titleField value changed.
        if ((dirtyFlags & 0x7L) != 0) {
            androidx.lifecycle.LiveData viewModelTitleField = null;
            // A null view model leaves the LiveData null, which clears slot 0's registration and
            // gives the header a null view model.
            if (viewModelValue != null) {
                // read viewModel.titleField
                viewModelTitleField = viewModelValue.getTitleField();
            }
            // Replaces any LiveData observed earlier in slot 0, so a replaced view model stops
            // notifying through its old titleField.
            updateLiveDataRegistration(0, viewModelTitleField);
            if (viewModelTitleField != null) {
                // A LiveData that holds no value yet yields null, which the header receives as it
                // is.
                viewModelTitleFieldValue = (com.pribevo.common.vm.viewmodel.PartialHeaderViewModel) viewModelTitleField.getValue();
            }
            // For example, setViewModel gives flags 0x1, the 0x7 mask matches, and the header gets
            // the current title. A later title value sets 0x4 and this block runs again.
            this.partialHeader.setViewModel(viewModelTitleFieldValue);
        }
        // Runs the header's own pending work in this pass, even when the block above was skipped.
        executeBindingsOn(partialHeader);
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
