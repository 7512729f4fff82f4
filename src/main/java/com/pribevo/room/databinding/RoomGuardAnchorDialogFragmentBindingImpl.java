/*
 * Wires a dialog layout to a RoomGuardAnchorViewModel and passes that view model on to two
 * included layouts, a header and an open-info section. Setting the view model or invalidating sets
 * dirty bits; executeBindings then pushes the view model down to both included bindings and runs
 * their own pending bindings. Changes reported by either included binding are tracked as local
 * fields 0 and 1, so the parent rebinds too. The lifecycle owner is shared with both includes so
 * that all three bindings follow the same lifecycle.
 */
package com.pribevo.room.databinding;

import com.pribevo.room.R;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;


import app.binding.keys.BR;

public class RoomGuardAnchorDialogFragmentBindingImpl extends RoomGuardAnchorDialogFragmentBinding  {

    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        // Index 0, the root RelativeLayout, hosts both includes, which land in binding slots 1 and
        // 2. The id map puts three id-only views in slots 3, 4 and 5, so mapBindings needs six
        // slots in all.
        sIncludes = new androidx.databinding.ViewDataBinding.IncludedLayouts(5);
        sIncludes.setIncludes(0, 
            new String[] {"room_layout_guard_anchor_header", "room_layout_guard_anchor_open_info"},
            new int[] {1, 2},
            new int[] {R.layout.room_layout_guard_anchor_header, R.layout.room_layout_guard_anchor_open_info});
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.v_type1, 3);
        sViewsWithIds.put(R.id.trv_current_icon, 4);
        sViewsWithIds.put(R.id.rlContent, 5);
    }

    public RoomGuardAnchorDialogFragmentBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 6, sIncludes, sViewsWithIds));
    }
    private RoomGuardAnchorDialogFragmentBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The 2 is the count of observed local fields: slot 0 for openInfoBinding and slot 1 for
        // headerBinding, matching the cases in onFieldChange.
        super(bindingComponent, root, 2
            , (com.pribevo.room.databinding.RoomLayoutGuardAnchorHeaderBinding) bindings[1]
            , (com.pribevo.room.databinding.RoomLayoutGuardAnchorOpenInfoBinding) bindings[2]
            , (android.widget.RelativeLayout) bindings[0]
            , (com.pribevo.common.widget.TriangleView) bindings[4]
            , (android.view.View) bindings[3]
            , (android.widget.RelativeLayout) bindings[5]
            );
        // Registering the includes as contained bindings lets their changes reach this parent. It
        // must run after the super constructor has assigned headerBinding and openInfoBinding.
        setContainedBinding(this.headerBinding);
        setContainedBinding(this.openInfoBinding);
        this.rootLayout.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Bit 0x8 marks a full rebind. It is one of the two bits, with 0x4 from
                // setViewModel, that executeBindings tests with mask 0xc before pushing the view
                // model to the includes.
                mDirtyFlags = 0x8L;
        }
        headerBinding.invalidateAll();
        openInfoBinding.invalidateAll();
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        if (headerBinding.hasPendingBindings()) {
            return true;
        }
        if (openInfoBinding.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        if (BR.viewModel == variableId) {
            setViewModel((com.pribevo.room.ui.vm.RoomGuardAnchorViewModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setViewModel(@Nullable com.pribevo.room.ui.vm.RoomGuardAnchorViewModel ViewModel) {
        this.viewModel = ViewModel;
        synchronized(this) {
            // Bit 0x4 means the view model reference changed. It is set before requestRebind so
            // the next executeBindings sees it.
            mDirtyFlags |= 0x4L;
        }
        notifyPropertyChanged(BR.viewModel);
        super.requestRebind();
    }

    @Override
    public void setLifecycleOwner(@Nullable androidx.lifecycle.LifecycleOwner lifecycleOwner) {
        super.setLifecycleOwner(lifecycleOwner);
        headerBinding.setLifecycleOwner(lifecycleOwner);
        openInfoBinding.setLifecycleOwner(lifecycleOwner);
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0 :
                return onChangeOpenInfoBinding((com.pribevo.room.databinding.RoomLayoutGuardAnchorOpenInfoBinding) object, fieldId);
            case 1 :
                return onChangeHeaderBinding((com.pribevo.room.databinding.RoomLayoutGuardAnchorHeaderBinding) object, fieldId);
        }
        return false;
    }
    private boolean onChangeOpenInfoBinding(com.pribevo.room.databinding.RoomLayoutGuardAnchorOpenInfoBinding OpenInfoBinding, int fieldId) {
        // Only a whole-object change (BR._all) of the include sets bit 0x1. Property-level
        // notifications return false and cause no rebind here.
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeHeaderBinding(com.pribevo.room.databinding.RoomLayoutGuardAnchorHeaderBinding HeaderBinding, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            // Flags are copied and cleared under the lock, so a change arriving during binding
            // sets fresh bits for the next pass instead of being lost.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        com.pribevo.room.ui.vm.RoomGuardAnchorViewModel viewModel = this.viewModel;
        // Mask 0xc covers 0x4 (setViewModel) and 0x8 (invalidateAll). Flags holding only 0x1 or
        // 0x2 skip this step, e.g. flags 0x2 only runs the includes' own bindings below.
        if ((dirtyFlags & 0xcL) != 0) {
            headerBinding.setViewModel(viewModel);
            openInfoBinding.setViewModel(viewModel);
        }
        // Runs each include's pending bindings in the same pass, so the header and open-info views
        // reflect the view model assigned just above.
        executeBindingsOn(headerBinding);
        executeBindingsOn(openInfoBinding);
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
