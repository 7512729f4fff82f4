/*
 * Keeps the two tab labels of the fight list in step with tabIndex. setTabIndex or setVariable
 * stores the value, sets bit 0x1 and schedules a rebind; executeBindings then marks one label as
 * selected, or neither. invalidateAll sets bit 0x2, which also triggers that update, and
 * hasPendingBindings reports whether either bit is waiting. The recycler and empty views are only
 * located and passed to the base class.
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
 * Binds room_fragment_pk_fight_list. Slot 0 is the root, tagged "layout/room_fragment_pk_fight_list_0"; the views the callers read are found
 * by id (sViewsWithIds). The tab of tabIndex is selected: 0 tvMineList (the own side), 1 tvOtherList.
 */
public class RoomFragmentPkFightListBindingImpl extends RoomFragmentPkFightListBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        // Each id maps to the slot index that the private constructor casts, so the two must
        // change together.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.tvMineList, 1);
        sViewsWithIds.put(R.id.tvOtherList, 2);
        sViewsWithIds.put(R.id.recyclerView, 3);
        sViewsWithIds.put(R.id.emptyView, 4);
    }
    // views
    @NonNull
    private final View mboundView0;
    // dirty flag bits: one per variable, then the "all" bit
    private long mDirtyFlags = -1L;

    public RoomFragmentPkFightListBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // Five slots: the root plus the four views keyed in sViewsWithIds.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 5, sIncludes, sViewsWithIds));
    }
    private RoomFragmentPkFightListBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (android.widget.TextView) bindings[1]
            , (android.widget.TextView) bindings[2]
            , (androidx.recyclerview.widget.RecyclerView) bindings[3]
            , (android.view.View) bindings[4]
            );
        this.mboundView0 = (View) bindings[0];
        this.mboundView0.setTag(null);
        setRootTag(root);
        // Sets the full-refresh bit, so the first pass applies tabIndex even if it was never set,
        // which selects tvMineList.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // This overwrites rather than ORs; a pending 0x1 need not be kept, because 0x2
                // drives the same update.
                mDirtyFlags = 0x2L;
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
        // Only the tabIndex id is dispatched; any other id changes nothing and returns false. A
        // value that is not an Integer fails the cast with a ClassCastException.
        if (BR.tabIndex == variableId) {
            setTabIndex((java.lang.Integer) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setTabIndex(@Nullable java.lang.Integer tabIndex) {
        this.tabIndex = tabIndex;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        // Observers of BR.tabIndex are told before the rebind is scheduled, and they can read the
        // new value through getTabIndex.
        notifyPropertyChanged(BR.tabIndex);
        super.requestRebind();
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
            // Reading and clearing under the lock means a setTabIndex call made during the pass
            // sets a fresh bit for the next pass.
            mDirtyFlags = 0;
        }
        java.lang.Integer tabIndex = this.tabIndex;
        // 0x3 = tabIndex bit 0x1 | full refresh 0x2; a null tabIndex unboxes to 0.
        if ((dirtyFlags & 0x3L) != 0) {
            int tabIndexValue = ViewDataBinding.safeUnbox(tabIndex);
            this.tvMineList.setSelected(tabIndexValue == 0);
            // Example: tabIndex 1 leaves tvMineList unselected and selects tvOtherList; 2, or any
            // value other than 0 and 1, leaves both unselected.
            this.tvOtherList.setSelected(tabIndexValue == 1);
        }
    }
}
