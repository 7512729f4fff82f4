/*
 * Keeps references to six views of the live stream page, the root and five found by id, and stores
 * two variables without binding anything. No expression reads a variable and no field is observed.
 * The dirty flags therefore only record whether the first, empty binding pass has run, and
 * executeBindings clears them and touches no view.
 */
package com.pribevo.room.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.pribevo.room.R;
import com.pribevo.room.ui.vm.MainChildLiveStreamViewModel;

import app.binding.keys.BR;

/**
 * The label row, the switch, the divider and the pages are found by id; no view reads a variable,
 * so the view model and page index are only kept.
 */
public class FragmentMainChildLiveStreamBindingImpl extends FragmentMainChildLiveStreamBinding  {

    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = new android.util.SparseIntArray();
        // Slot numbers here must match the bindings[] indexes the private constructor casts. Slot
        // 3 goes to the fifth constructor argument, not the third, because the superclass takes
        // its views in its own order.
        sViewsWithIds.put(R.id.tabLayout, 1);
        sViewsWithIds.put(R.id.recyclerView, 2);
        sViewsWithIds.put(R.id.vSwitch, 3);
        sViewsWithIds.put(R.id.emptyView, 4);
        sViewsWithIds.put(R.id.viewPager, 5);
    }
    // views
    @NonNull
    private final android.widget.LinearLayout mboundView0;

    public FragmentMainChildLiveStreamBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // 6 slots: 0 root, 1 to 5 from sViewsWithIds.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 6, sIncludes, sViewsWithIds));
    }
    private FragmentMainChildLiveStreamBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // No observable slots are reserved, so nothing is ever registered, which is why
        // onFieldChange returns false.
        super(bindingComponent, root, 0
            , (android.widget.LinearLayout) bindings[1]
            , (androidx.recyclerview.widget.RecyclerView) bindings[2]
            , (android.view.View) bindings[4]
            , (com.pribevo.commonsdk.view.NoScrollViewPager) bindings[5]
            , (android.widget.ImageView) bindings[3]
            );
        this.mboundView0 = (android.widget.LinearLayout) bindings[0];
        this.mboundView0.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // The single bit exists so that hasPendingBindings reports true until the first
                // executeBindings clears it.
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
        // Both known ids return true even though neither value is shown; an unknown id returns
        // false.
        if (BR.viewModel == variableId) {
            setViewModel((MainChildLiveStreamViewModel) variable);
        }
        else if (BR.pageIndex == variableId) {
            // A non-Integer value throws ClassCastException here, while null passes through as a
            // null page index.
            setPageIndex((java.lang.Integer) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setViewModel(@Nullable MainChildLiveStreamViewModel ViewModel) {
        // No dirty bit, no change notice and no rebind request follow. A new view model or page
        // index changes no view and leaves hasPendingBindings as it was.
        this.mViewModel = ViewModel;
    }
    @Override
    public void setPageIndex(@Nullable java.lang.Integer PageIndex) {
        this.mPageIndex = PageIndex;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    protected void executeBindings() {
        synchronized(this) {
            // Clearing the flag is the whole pass.
            mDirtyFlags = 0;
        }
        // batch finished
    }
    // dirty flag
    private long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): null
    flag mapping end*/
}
