/*
 * Marks which of three tab labels is selected, based on the currentTab number. setCurrentTab
 * stores the value, sets dirty bit 0x1 and requests a rebind. executeBindings takes and clears the
 * bits under the instance lock and, when 0x1 or the all bit 0x2 is set, updates the selected state
 * of all three labels together. The other views have no bound expressions and are only located by
 * id and passed to the base class.
 */
package com.pribevo.room.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.pribevo.room.R;

import app.binding.keys.BR;
import android.widget.TextView;
import androidx.appcompat.widget.LinearLayoutCompat;
import androidx.databinding.Bindable;
import androidx.viewpager.widget.ViewPager;

/**
 * Binds room_fragment_rank_parent. Slot 0 is the root, tagged "layout/room_fragment_rank_parent_0"; the views the callers read are found
 * by id (sViewsWithIds). currentTab selects its tab: tvTab1 page 0, tvTab3 page 1, tvTab2 page 2.
 */
public class RoomFragmentRankParentBindingImpl extends RoomFragmentRankParentBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.llTabs, 1);
        sViewsWithIds.put(R.id.tvTab1, 2);
        sViewsWithIds.put(R.id.tvTab2, 3);
        sViewsWithIds.put(R.id.tvTab3, 4);
        sViewsWithIds.put(R.id.vpContent, 5);
    }
    // views
    @NonNull
    private final View mboundView0;
    // dirty flag bits: one per variable, then the "all" bit
    private long mDirtyFlags = -1L;

    public RoomFragmentRankParentBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // Six slots: the root and the five id-mapped views.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 6, sIncludes, sViewsWithIds));
    }
    private RoomFragmentRankParentBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (LinearLayoutCompat) bindings[1]
            , (TextView) bindings[2]
            , (TextView) bindings[3]
            , (TextView) bindings[4]
            , (ViewPager) bindings[5]
            );
        this.mboundView0 = (View) bindings[0];
        this.mboundView0.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // 0x2 is the all bit and lies inside the 0x3 mask, so the first pass applies the
                // tab state.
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
        // Every id returns false, so the tab index is set only through setCurrentTab.
        variableSet = false;
            return variableSet;
    }

    @Override
    public void setCurrentTab(int currentTab) {
        this.currentTab = currentTab;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        super.requestRebind();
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
        // Each label is set on every pass, so exactly one is selected for currentTab 0, 1 or 2,
        // and none for any other value. Example: setCurrentTab(2) selects tvTab2 and deselects
        // tvTab1 and tvTab3.
        if ((dirtyFlags & 0x3L) != 0) {
            this.tvTab1.setSelected(currentTab == 0);
            this.tvTab3.setSelected(currentTab == 1);
            this.tvTab2.setSelected(currentTab == 2);
        }
    }
}
