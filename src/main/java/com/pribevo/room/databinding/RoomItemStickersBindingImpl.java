/*
 * Binds a RoomStickersInfoRES to one sticker ImageView by passing the model's sticker URL to
 * ImageBindings.setNinePatchBackground. setStickersInfo or invalidateAll raises bits in
 * mDirtyFlags and requests a rebind. executeBindings then takes and clears those bits before
 * writing the view.
 */
package com.pribevo.room.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import app.binding.keys.BR;

public class RoomItemStickersBindingImpl extends RoomItemStickersBinding {

    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = null;
    }
    @NonNull
    private final androidx.constraintlayout.widget.ConstraintLayout mboundView0;

    public RoomItemStickersBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // Maps the two tagged views, the root at index 0 and the sticker image at index 1, into an
        // array for the private constructor.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 2, sIncludes, sViewsWithIds));
    }
    private RoomItemStickersBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (android.widget.ImageView) bindings[1]
            );
        // Tags are cleared once the views are mapped; invalidateAll at the end schedules the first
        // bind.
        this.stickerImage.setTag(null);
        this.mboundView0 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        this.mboundView0.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Sets exactly 0x2, so the next pass rewrites the image from the current model.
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
        // Only BR.item is handled; other ids return false without touching state.
        if (BR.item == variableId) {
            setStickersInfo((com.pribevo.common.service.model.room.RoomStickersInfoRES) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setStickersInfo(@Nullable com.pribevo.common.service.model.room.RoomStickersInfoRES StickersInfo) {
        this.mStickersInfo = StickersInfo;
        synchronized(this) {
            // 0x1 marks a new model; the model is stored first so the pass that sees the bit reads
            // it.
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(BR.item);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // No observable fields are tracked, so nothing inside the model triggers a rebind by
        // itself.
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            // Clearing the mask under the lock lets a concurrent setStickersInfo raise 0x1 again
            // for another pass.
            mDirtyFlags = 0;
        }
        com.pribevo.common.service.model.room.RoomStickersInfoRES stickersInfo = mStickersInfo;
        java.lang.String stickersInfoStickerUrl = null;

        if ((dirtyFlags & 0x3L) != 0) {



                // A null model leaves the URL null, and that null is still passed to
                // setNinePatchBackground.
                if (stickersInfo != null) {
                    // read stickersInfo.stickerUrl
                    stickersInfoStickerUrl = stickersInfo.getStickerUrl();
                }


                com.pribevo.common.utils.image.ImageBindings.setNinePatchBackground(this.stickerImage, stickersInfoStickerUrl);
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
