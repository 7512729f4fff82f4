/*
 * Locates the charm dialog's views by id and hands them to the base class. No expressions are
 * bound, so a binding pass only clears mDirtyFlags. The constructor calls invalidateAll, which
 * sets a nonzero flag; hasPendingBindings reports true until executeBindings runs and resets it.
 */
package com.pribevo.room.databinding;

import com.pribevo.room.R;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

public class RoomDialogFragmentCharmContributionBindingImpl extends RoomDialogFragmentCharmContributionBinding  {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        // The layout has no included layouts.
        sIncludes = null;
        // Each id maps to the array slot the private constructor reads; slot 0 is the root
        // ConstraintLayout.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(com.pribevo.room.R.id.vCharmBg, 1);
        sViewsWithIds.put(com.pribevo.room.R.id.ivQuestion, 2);
        sViewsWithIds.put(com.pribevo.room.R.id.miIndicator, 3);
        sViewsWithIds.put(com.pribevo.room.R.id.vpCharm, 4);
        sViewsWithIds.put(R.id.charmPager, 5);
        sViewsWithIds.put(R.id.magicIndicator, 6);
    }
    // views
    @NonNull
    private final androidx.constraintlayout.widget.ConstraintLayout mboundView0;

    public RoomDialogFragmentCharmContributionBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 7, sIncludes, sViewsWithIds));
    }
    private RoomDialogFragmentCharmContributionBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Zero observable local fields, which is why onFieldChange has no cases.
        super(bindingComponent, root, 0
            , (android.widget.ImageView) bindings[2]
            , (com.pribevo.commonsdk.view.magicindicator.MagicIndicator) bindings[3]
            , (android.view.View) bindings[1]
            , (androidx.viewpager.widget.ViewPager) bindings[4]
            , (androidx.viewpager.widget.ViewPager) bindings[5]
            , (com.pribevo.commonsdk.view.magicindicator.MagicIndicator) bindings[6]
            );
        this.mboundView0 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        this.mboundView0.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Any nonzero value makes hasPendingBindings return true until executeBindings
                // clears it.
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
        // Nothing is bound, so the pass only resets the flags.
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
