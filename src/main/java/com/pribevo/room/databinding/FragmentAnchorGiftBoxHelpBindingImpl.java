/*
 * Stores the isHotGift variable for the help layout and tracks stale state in mDirtyFlags:
 * setIsHotGift sets bit 0x1, invalidateAll sets only 0x2, and executeBindings clears both.
 * hasPendingBindings reads the same flags under the same lock.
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
 * Binds fragment_anchor_gift_box_help. Slot 0 is the root, tagged "layout/fragment_anchor_gift_box_help_0"; the views the callers read are found
 * by id (sViewsWithIds). The layout has
 * no binding expressions, so the variables are only stored and announced.
 */
public class FragmentAnchorGiftBoxHelpBindingImpl extends FragmentAnchorGiftBoxHelpBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.titleText, 1);
    }
    // views
    @NonNull
    private final View mboundView0;
    // dirty flag bits: one per variable, then the "all" bit
    private long mDirtyFlags = -1L;

    public FragmentAnchorGiftBoxHelpBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // Two slots: the root and titleText.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 2, sIncludes, sViewsWithIds));
    }
    private FragmentAnchorGiftBoxHelpBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (android.widget.TextView) bindings[1]
            );
        // The root is kept as a plain View, so its layout class is not checked here.
        this.mboundView0 = (View) bindings[0];
        this.mboundView0.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Assigns instead of ORing, so a pending 0x1 is dropped; executeBindings clears
                // every bit anyway.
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
        if (BR.isHotGift == variableId) {
            // Any non-Boolean value throws ClassCastException; null is stored as is.
            setIsHotGift((java.lang.Boolean) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setIsHotGift(@Nullable java.lang.Boolean isHotGift) {
        this.isHotGift = isHotGift;
        synchronized(this) {
            // ORing keeps earlier bits: right after construction the flags are 0x2, and setting
            // the flag makes them 0x3, so hasPendingBindings stays true until executeBindings
            // runs.
            mDirtyFlags |= 0x1L;
        }
        // Schedules a binding pass on every set, including a set to the same value.
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    protected void executeBindings() {
        synchronized(this) {
            mDirtyFlags = 0;
        }
        // no binding expressions in this layout
    }
}
