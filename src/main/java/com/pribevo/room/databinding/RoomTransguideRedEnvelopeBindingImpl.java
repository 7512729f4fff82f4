/*
 * Binds a layout that holds an SVGA image view and a marquee view but no variables, so it only
 * locates views and tracks a dirty state. The constructor finds the three views through
 * mapBindings and marks itself dirty. executeBindings simply clears the flags, which is all a
 * rebind does here.
 */
package com.pribevo.room.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.pribevo.room.R;

public class RoomTransguideRedEnvelopeBindingImpl extends RoomTransguideRedEnvelopeBinding  {

    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds = new android.util.SparseIntArray();
    static {
        // the viewContentBg id takes slot 1; tvContent takes slot 2 and
        // becomes marqueeContent. Slot 0 is the root, giving 3 slots in total.
        sViewsWithIds.put(R.id.viewContentBg, 1);
        sViewsWithIds.put(R.id.tvContent, 2);
    }
    // views
    @NonNull
    private final androidx.constraintlayout.widget.ConstraintLayout rootLayout;

    private long mDirtyFlags = -1L;

    public RoomTransguideRedEnvelopeBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 3, sIncludes, sViewsWithIds));
    }
    private RoomTransguideRedEnvelopeBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // bindings[2] comes first because the base constructor takes marqueeContent before
        // viewContentBg; localFieldCount is 0 because nothing is observed.
        super(bindingComponent, root, 0
            , (com.pribevo.commonsdk.view.MarqueeView) bindings[2]
            , (com.opensource.svgaplayer.SVGAImageView) bindings[1]
            );
        this.rootLayout = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        this.rootLayout.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // 0x1 is the only flag; it keeps hasPendingBindings true until the next pass.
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

    /**
     * Returns true for any id without storing the value; no view here reads a variable.
     */
    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        return variableSet;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    protected void executeBindings() {
        // Clearing the flag is the whole rebind, since no view takes a bound value.
        synchronized(this) {
            mDirtyFlags = 0;
        }
    }
    /* flag mapping
        flag 0 (0x1L): null
    flag mapping end*/
}
