/*
 * Concrete binding for the audience room layout. It locates eight views once and holds no
 * variables or observable fields, so each bind pass only clears its dirty flag and writes nothing
 * to the views.
 */
package com.pribevo.room.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.pribevo.room.R;

public class RoomFragmentAudienceRoomBindingImpl extends RoomFragmentAudienceRoomBinding  {

    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        // Maps each view id to its slot in the array mapBindings fills; slot 0 is filled by the
        // tagged root view, cast to ConstraintLayout below.
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.topSpacer, 1);
        sViewsWithIds.put(R.id.ivBg, 2);
        sViewsWithIds.put(R.id.anchorStreamll, 3);
        sViewsWithIds.put(R.id.vPKBg, 4);
        sViewsWithIds.put(R.id.textureVMe, 5);
        sViewsWithIds.put(R.id.textureVOther, 6);
        sViewsWithIds.put(R.id.flPKUI, 7);
    }

    public RoomFragmentAudienceRoomBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 8, sIncludes, sViewsWithIds));
    }
    private RoomFragmentAudienceRoomBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Zero observable slots: nothing is ever registered, and onFieldChange returns false for
        // any input.
        super(bindingComponent, root, 0
            , (androidx.appcompat.widget.LinearLayoutCompat) bindings[3]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[0]
            , (android.widget.FrameLayout) bindings[7]
            , (android.widget.ImageView) bindings[2]
            , (android.view.TextureView) bindings[5]
            , (android.view.TextureView) bindings[6]
            , (android.widget.Space) bindings[1]
            , (android.view.View) bindings[4]
            );
        this.clRoot.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Sets the single bit this class uses, so hasPendingBindings reports true until
                // the next executeBindings clears it.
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
        // Returns true for any variableId and ignores the value; no field is stored.
        boolean variableSet = true;
            return variableSet;
    }


    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    protected void executeBindings() {
        synchronized(this) {
            // Only clears the flag. With no expressions, the views keep what inflation gave them.
            mDirtyFlags = 0;
        }
    }
    /**
     * Replaced by 0x1 from the constructor's invalidateAll before any bind.
     */
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
