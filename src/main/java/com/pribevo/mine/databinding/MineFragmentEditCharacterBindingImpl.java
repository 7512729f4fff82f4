/*
 * Concrete binding for the tag-editing layout: it maps the root, the tag list and the included
 * header into a three-slot array, then keeps the header's view model in step with the view model's
 * titleField LiveData. setViewModel and LiveData changes set bits in mDirtyFlags and request a
 * rebind. executeBindings takes and clears those bits under the lock, re-registers the LiveData,
 * pushes its value to the header, then runs the header's own pending bindings. The header is a
 * contained binding, so invalidation, pending checks and the lifecycle owner are passed on to it.
 */
package com.pribevo.mine.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.lifecycle.LifecycleOwner;
import androidx.lifecycle.LiveData;

import com.pribevo.common.vm.viewmodel.PartialHeaderViewModel;
import com.pribevo.mine.R;
import com.pribevo.mine.ui.vm.EditCharacterViewModel;

import app.binding.keys.BR;

public class MineFragmentEditCharacterBindingImpl extends MineFragmentEditCharacterBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        // Three binding slots: 0 is the root, 1 the tag list and 2 the included header; slot 0
        // includes mine_partial_header and puts its binding in slot 2.
        sIncludes = new ViewDataBinding.IncludedLayouts(3);
        sIncludes.setIncludes(0,
            new String[] {"mine_partial_header"},
            new int[] {2},
            new int[] {R.layout.mine_partial_header});
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.ll_tags, 1);
    }
    // views
    @NonNull
    private final LinearLayout mboundView0;

    public MineFragmentEditCharacterBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 3, sIncludes, sViewsWithIds));
    }
    private MineFragmentEditCharacterBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // One local observed field: the titleField LiveData, at id 0.
        super(bindingComponent, root, 1
            , (MinePartialHeaderBinding) bindings[2]
            , (LinearLayout) bindings[1]
            );
        // Registers the header as a child binding, so its rebinds are driven through this one.
        setContainedBinding(this.partialHeader);
        this.mboundView0 = (LinearLayout) bindings[0];
        this.mboundView0.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // 0x4 is the invalidate-all bit; it lies inside the 0x7 mask in executeBindings,
                // so the next pass rebinds everything.
                mDirtyFlags = 0x4L;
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
            setViewModel((EditCharacterViewModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setViewModel(@Nullable EditCharacterViewModel ViewModel) {
        this.mViewModel = ViewModel;
        synchronized(this) {
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(BR.viewModel);
        super.requestRebind();
    }

    @Override
    public void setLifecycleOwner(@Nullable LifecycleOwner lifecycleOwner) {
        super.setLifecycleOwner(lifecycleOwner);
        // LiveData registrations only deliver changes while a lifecycle owner is set, so the
        // header gets the same owner.
        partialHeader.setLifecycleOwner(lifecycleOwner);
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Each observed LiveData marks its own bit; executeBindings then re-reads it.
        if (localFieldId >= 0 && localFieldId < 1 && fieldId == BR._all) {
            // Only local id 0 with BR._all reaches this point, so the bit set is 1L << 0 = 0x1.
            synchronized(this) {
                mDirtyFlags |= 1L << localFieldId;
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
            // Clearing under the lock means a change arriving during this pass sets fresh bits for
            // the next pass instead of being lost.
            mDirtyFlags = 0;
        }
        EditCharacterViewModel viewModel = mViewModel;
        PartialHeaderViewModel title = null;
        if ((dirtyFlags & 0x7L) != 0) {
            // The header follows viewModel.titleField ("标签n/10").
            LiveData<PartialHeaderViewModel> titleField = viewModel != null ? viewModel.getTitleField() : null;
            // Re-registering moves the observation to the current view model's LiveData, or drops
            // it when viewModel is null.
            updateLiveDataRegistration(0, titleField);
            if (titleField != null) {
                title = titleField.getValue();
            }
            // A null view model or an empty LiveData passes null to the header.
            partialHeader.setViewModel(title);
        }
        // Runs the header's pending bindings after its title is set, so the new title shows in
        // this same pass.
        executeBindingsOn(partialHeader);
    }
    // dirty flag
    private long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): observed field 0
        flag 1 (0x2L): viewModel
        flag 2 (0x4L): invalidate all
    flag mapping end*/
}
