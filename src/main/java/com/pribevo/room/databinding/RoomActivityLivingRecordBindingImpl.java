/*
 * Binds room_activity_living_record, whose only content of its own is an included header with its
 * own binding. The view model passed to setViewModel is stored and marked with bit 0x1. On the
 * next executeBindings it is handed down to headerBinding, whose pending work is then run in the
 * same pass. invalidateAll, hasPendingBindings and setLifecycleOwner each also reach into the
 * header, so the pair behaves as one unit.
 */
package com.pribevo.room.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.pribevo.room.R;

import app.binding.keys.BR;

/**
 * Binds room_activity_living_record. Slot 0 is the root, tagged "layout/room_activity_living_record_0"; the views the callers read are found
 * by id (sViewsWithIds); the included layouts are bound into their own slots. The view model is
 * the header's: it is handed to headerBinding.
 */
public class RoomActivityLivingRecordBindingImpl extends RoomActivityLivingRecordBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        // Two slots, matching the count passed to mapBindings.
        sIncludes = new ViewDataBinding.IncludedLayouts(2);
        // The include sits inside slot 0, and its binding goes to slot 1, inflated from
        // room_partial_header.
        sIncludes.setIncludes(0,
            new String[] {"room_partial_header"},
            new int[] {1},
            new int[] {R.layout.room_partial_header});
        sViewsWithIds = null;
    }
    // views
    @NonNull
    private final View mboundView0;
    // dirty flag bits: one per variable, then the "all" bit
    private long mDirtyFlags = -1L;

    public RoomActivityLivingRecordBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 2, sIncludes, sViewsWithIds));
    }
    private RoomActivityLivingRecordBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (RoomPartialHeaderBinding) bindings[1]
            );
        // Marks headerBinding as contained by this binding, so its rebinds are driven from here.
        setContainedBinding(this.headerBinding);
        this.mboundView0 = (View) bindings[0];
        this.mboundView0.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                mDirtyFlags = 0x2L;
        }
        // Also invalidates the header, so a full refresh rebinds both.
        headerBinding.invalidateAll();
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        // Pending work in the header counts as pending for this binding too.
        if (headerBinding.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        if (BR.viewModel == variableId) {
            setViewModel((com.pribevo.common.vm.viewmodel.PartialHeaderViewModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setViewModel(@Nullable com.pribevo.common.vm.viewmodel.PartialHeaderViewModel viewModel) {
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
        // Passes the same owner down, so the header observes with this binding's lifecycle.
        headerBinding.setLifecycleOwner(lifecycleOwner);
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        // 0x3 covers both the view model bit 0x1 and the all bit 0x2, so the header gets the model
        // after setViewModel and after invalidateAll; for example, the flags 0x2 left by the
        // constructor pass this test.
        if ((dirtyFlags & 0x3L) != 0) {
            this.headerBinding.setViewModel(viewModel);
        }
        // Runs the header's own executeBindings now, after it has received the model.
        executeBindingsOn(headerBinding);
    }
}
