/*
 * Concrete binding for the anchor room layout, with no variables and no expressions; it only maps
 * the layout's views into the base-class fields. mapBindings fills a 12-slot array, the private
 * constructor casts the slots into those fields, and the binding pass just clears the flags.
 */
package com.pribevo.room.databinding;

import android.util.SparseIntArray;
import android.view.TextureView;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.Space;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.pribevo.room.R;

public class RoomFragmentAnchorRoomBindingImpl extends RoomFragmentAnchorRoomBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;

    static {
		sIncludes = null;
        sViewsWithIds = new SparseIntArray();
        // Views with an id take slots 1–11, and slot 0 is the root; an id put twice keeps its last
        // slot, so slots 3, 5, 6 and 7 stay empty. These indices must match the casts in the
        // private constructor.
        sViewsWithIds.put(R.id.topSpacer, 1);
        sViewsWithIds.put(R.id.ivBg, 2);
        sViewsWithIds.put(R.id.textureVAnchor, 3);
        sViewsWithIds.put(R.id.vPKBg, 4);
        sViewsWithIds.put(R.id.textureVMe, 5);
        sViewsWithIds.put(R.id.textureVOther, 6);
        sViewsWithIds.put(R.id.flPKUI, 7);
        sViewsWithIds.put(R.id.textureVAnchor, 8);
        sViewsWithIds.put(R.id.textureVMe, 9);
        sViewsWithIds.put(R.id.textureVOther, 10);
        sViewsWithIds.put(R.id.flPKUI, 11);
    }

    public RoomFragmentAnchorRoomBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // 12 slots, because the highest slot assigned above is 11.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 12, sIncludes, sViewsWithIds));
    }
    private RoomFragmentAnchorRoomBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Slots 8–11 are each passed twice, once for each field of a pair in the base class.
        // bindings[3], [5], [6] and [7] are not used.
        super(bindingComponent, root, 0
            , (FrameLayout) bindings[11]
            , (ImageView) bindings[2]
            , (ConstraintLayout) bindings[0]
            , (TextureView) bindings[8]
            , (TextureView) bindings[9]
            , (TextureView) bindings[10]
            , (Space) bindings[1]
            , (View) bindings[4]
            , (android.view.TextureView) bindings[8]
            , (android.view.TextureView) bindings[9]
            , (android.view.TextureView) bindings[10]
            , (android.widget.FrameLayout) bindings[11]
            );
        // Clears the root's layout tag after mapping. setRootTag then attaches this binding to the
        // root.
        this.rootLayout.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // This is the only flag; the pass that follows just clears it again.
                mDirtyFlags = 0x1L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // True only between invalidateAll and the next executeBindings.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        // Returns true for every id, yet stores nothing and sets no flag.
        boolean variableSet = true;
        return variableSet;
    }


    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // With a local field count of 0 no observables are registered, so a field change never
        // causes a rebind.
        switch (localFieldId) {
            default :
                return false;
        }
    }

    @Override
    protected void executeBindings() {
        // Nothing is bound; clearing the flags makes hasPendingBindings return false again.
        synchronized(this) {
            mDirtyFlags = 0;
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): invalidate all
    flag mapping end*/
}
