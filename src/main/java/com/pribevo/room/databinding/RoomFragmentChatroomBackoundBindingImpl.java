/*
 * Concrete binding for the background layout, which has no variables and no observed data, so its
 * only job is to locate the views. The constructor maps the root LinearLayout to slot 0 and the
 * list, found by its id, to slot 1, then runs the usual first invalidation. The dirty flags only
 * record that a pass is pending, and executeBindings just clears them.
 */
package com.pribevo.room.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.pribevo.room.R;

public class RoomFragmentChatroomBackoundBindingImpl extends RoomFragmentChatroomBackoundBinding {
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    private static final SparseIntArray sViewsWithIds = new SparseIntArray();
    private long mDirtyFlags = -1L;
    @NonNull
    private final LinearLayout rootLayout;

    public RoomFragmentChatroomBackoundBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 2, sIncludes, sViewsWithIds));
    }

    private RoomFragmentChatroomBackoundBindingImpl(DataBindingComponent bindingComponent, View root,
                                                    Object[] bindings) {
        // Reserves 0 observer slots, since nothing in this layout is observed.
        super(bindingComponent, root, 0, (RecyclerView) bindings[1]);
        this.rootLayout = (LinearLayout) bindings[0];
        this.rootLayout.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    static {
        sViewsWithIds.put(R.id.rv_bg_list, 1);
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
            mDirtyFlags = 1L;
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
        // Returns true for any id while storing nothing, since the layout has no variables.
        return true;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    protected void executeBindings() {
        // With no expressions to evaluate, clearing the flags is all a pass does, after which
        // hasPendingBindings reports false.
        synchronized(this) {
            mDirtyFlags = 0;
        }
    }
}
