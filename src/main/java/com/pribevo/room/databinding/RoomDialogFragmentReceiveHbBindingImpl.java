/*
 * Drives the receive_hb dialog as a parent binding with two children: the view model set here is
 * pushed into the info and user-list bindings, and those children do all the view work.
 * Invalidation, pending checks, the lifecycle owner and execution all cascade from this binding to
 * both children, so a caller only needs to talk to the parent. Dirty state is one word under
 * synchronized(this): 0x1 for the view model, 0x2 for a full rebind.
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
 * Binds room_dialog_fragment_receive_hb. Slot 0 is the root, tagged "layout/room_dialog_fragment_receive_hb_0"; the views the callers read are found
 * by id (sViewsWithIds); the included layouts are bound into their own slots. The layout has
 * no binding expressions, so the variables are only stored and announced.
 */
public class RoomDialogFragmentReceiveHbBindingImpl extends RoomDialogFragmentReceiveHbBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        // Four slots in all: 0 the root, 1 rootLayout, and 2 and 3 for the included layouts named
        // here, both included directly under slot 0.
        sIncludes = new ViewDataBinding.IncludedLayouts(4);
        sIncludes.setIncludes(0,
            new String[] {"room_layout_receive_hb_info", "room_layout_receive_hb_user_list"},
            new int[] {2, 3},
            new int[] {R.layout.room_layout_receive_hb_info, R.layout.room_layout_receive_hb_user_list});
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.rootLayout, 1);
    }
    // views
    @NonNull
    private final View mboundView0;
    // dirty flag bits: one per variable, then the "all" bit
    private long mDirtyFlags = -1L;

    public RoomDialogFragmentReceiveHbBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 4, sIncludes, sViewsWithIds));
    }
    private RoomDialogFragmentReceiveHbBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (android.widget.FrameLayout) bindings[1]
            , (RoomLayoutReceiveHbInfoBinding) bindings[2]
            , (RoomLayoutReceiveHbUserListBinding) bindings[3]
            );
        // Registering the children as contained routes any rebind they request through this
        // binding, so they bind within its pass.
        setContainedBinding(this.infoBinding);
        setContainedBinding(this.userListBinding);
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
        // The children are invalidated too, so a full rebind also refreshes every view in the
        // included layouts.
        infoBinding.invalidateAll();
        userListBinding.invalidateAll();
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        // A pending change in either child counts as pending here, even when this binding's own
        // flags are clear.
        if (infoBinding.hasPendingBindings()) {
            return true;
        }
        if (userListBinding.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        if (BR.viewModel == variableId) {
            setViewModel((com.pribevo.room.ui.vm.RoomReceiveHbViewModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setViewModel(@Nullable com.pribevo.room.ui.vm.RoomReceiveHbViewModel viewModel) {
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
        // Forwarded so that the included layouts observe with the same owner as this binding.
        infoBinding.setLifecycleOwner(lifecycleOwner);
        userListBinding.setLifecycleOwner(lifecycleOwner);
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        // the included layouts bind the same view model (bind:viewModel="@{viewModel}")
        if ((dirtyFlags & 0x3L) != 0) {
            // Reached when 0x1 or 0x2 is set, that is after setViewModel or invalidateAll; e.g. on
            // the first pass the flags are 0x2, and 0x2 & 0x3 = 0x2, so the children get the
            // model.
            infoBinding.setViewModel(viewModel);
            userListBinding.setViewModel(viewModel);
        }
        // Runs after the setters, so each child binds the model just passed to it within this same
        // pass.
        executeBindingsOn(infoBinding);
        executeBindingsOn(userListBinding);
    }
}
