/*
 * Connects a lucky-gift rank row's views to its binding without binding any data. Five views are
 * located by id into slots 1 to 5, and the root layout takes slot 0. The constructor clears the
 * root's tag and requests an initial rebind. That pass only resets the dirty bit, because
 * executeBindings writes nothing to the views. setVariable returns true for any id and
 * onFieldChange has no cases, so the dirty flag only reflects outstanding rebind requests.
 */
package com.pribevo.room.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

public class RoomItemFragmentLuckyGiftRankBindingImpl extends RoomItemFragmentLuckyGiftRankBinding {

    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        // Assigns each child view id a slot in the mapBindings array, leaving slot 0 for the root.
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(com.pribevo.room.R.id.tvRankIndex, 1);
        sViewsWithIds.put(com.pribevo.room.R.id.iv_avatar, 2);
        sViewsWithIds.put(com.pribevo.room.R.id.tvName, 3);
        sViewsWithIds.put(com.pribevo.room.R.id.tvCharmValue, 4);
        sViewsWithIds.put(com.pribevo.room.R.id.tvCharmStr, 5);
    }
    // views
    @NonNull
    private final androidx.constraintlayout.widget.ConstraintLayout mboundView0;

    public RoomItemFragmentLuckyGiftRankBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // Six slots: the root plus five views found by id.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 6, sIncludes, sViewsWithIds));
    }
    private RoomItemFragmentLuckyGiftRankBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // tvCharmStr (5) becomes charmLabel, tvCharmValue (4) becomes charmValue, tvName (3)
        // becomes nameText, tvRankIndex (1) becomes rankIndex, and iv_avatar (2) becomes ivAvatar.
        super(bindingComponent, root, 0
            , (com.pribevo.common.widget.AvatarView) bindings[2]
            , (android.widget.TextView) bindings[5]
            , (android.widget.TextView) bindings[4]
            , (android.widget.TextView) bindings[3]
            , (android.widget.TextView) bindings[1]
            );
        this.mboundView0 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        // The root is the only tagged view, so it is the only tag cleared here.
        this.mboundView0.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // The single bit 0x1 stands for a pending full rebind.
                mDirtyFlags = 0x1L;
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

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // Accepts any id and stores nothing.
        return variableSet;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        // Clearing the bit is the whole pass, and it makes hasPendingBindings false afterwards.
        synchronized(this) {
            mDirtyFlags = 0;
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): null
    flag mapping end*/
}
