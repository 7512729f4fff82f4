/*
 * Implements the popularity-gift binding by turning the two Boolean variables into on/off
 * drawables for four image views. Each setter records its variable as a bit in a shared dirty mask
 * and asks for a rebind. executeBindings later copies and clears that mask and updates only the
 * views whose bits are set: giftActive drives the position background and plane images, and
 * rocketActive drives the hot-gift position and rocket images. invalidateAll sets a third bit that
 * refreshes both groups.
 */
package com.pribevo.room.databinding;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.content.res.AppCompatResources;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.adapters.ImageViewBindingAdapter;

import com.pribevo.room.R;

import app.binding.keys.BR;

public class RoomFragmentPopularityGiftBindingImpl extends RoomFragmentPopularityGiftBinding  {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    /**
     * Lists views that need a field reference but carry no binding expression, mapping each
     * resource id to its slot (5 to 9) in the array from mapBindings; slots 1 to 4 are the bound
     * image views and slot 0 is the root.
     */
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.iv_bg, 5);
        sViewsWithIds.put(R.id.iv_help, 6);
        sViewsWithIds.put(R.id.tv_plane_num, 7);
        sViewsWithIds.put(R.id.tv_rocket_num, 8);
        sViewsWithIds.put(R.id.iv_send_gift, 9);
    }
    // views
    @NonNull
    private final androidx.constraintlayout.widget.ConstraintLayout mboundView0;

    public RoomFragmentPopularityGiftBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // Passes 10 as the slot count, covering indices 0 to 9 used by the private constructor.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 10, sIncludes, sViewsWithIds));
    }
    private RoomFragmentPopularityGiftBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (ImageView) bindings[5]
            , (ImageView) bindings[1]
            , (ImageView) bindings[3]
            , (ImageView) bindings[6]
            , (ImageView) bindings[2]
            , (ImageView) bindings[4]
            , (ImageView) bindings[9]
            , (TextView) bindings[7]
            , (TextView) bindings[8]
            );
        // Clears the tags that mapBindings used to find the bound views; setRootTag then gives the
        // root the binding's own tag.
        this.ivHotgiftPosition.setTag(null);
        this.ivPositionBg.setTag(null);
        this.ivRocket.setTag(null);
        this.ivPlane.setTag(null);
        this.mboundView0 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        this.mboundView0.setTag(null);
        setRootTag(root);
        // Starts with a full refresh so the images match the initial null variables, which unbox
        // to false and select the off drawables.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Replaces the mask instead of ORing into it; 0x4 alone satisfies both the 0x5 and
                // the 0x6 tests in executeBindings.
                mDirtyFlags = 0x4L;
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
        // Returns false for an id this layout doesn't declare; for a known id, a value of the
        // wrong type fails the Boolean cast with ClassCastException.
        boolean variableSet = true;
        if (BR.giftActive == variableId) {
            setGiftActive((java.lang.Boolean) variable);
        }
        else if (BR.rocketActive == variableId) {
            setRocketActive((java.lang.Boolean) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setGiftActive(@Nullable java.lang.Boolean GiftActive) {
        // Stores the value, marks bit 0x1 and notifies observers; the drawables change only when
        // the requested rebind runs executeBindings.
        this.giftActive = GiftActive;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(BR.giftActive);
        super.requestRebind();
    }
    @Override
    public void setRocketActive(@Nullable java.lang.Boolean rocketActive) {
        this.rocketActive = rocketActive;
        synchronized(this) {
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(BR.rocketActive);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        // Copies and zeroes the mask under the lock, so a setter that runs after this point leaves
        // its bit for the next pass instead of losing it.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        java.lang.Boolean giftActive = this.giftActive;
        java.lang.Boolean rocketActive = this.rocketActive;
        android.graphics.drawable.Drawable ivPositionBgViewDrawable = null;
        android.graphics.drawable.Drawable ivPlaneViewDrawable = null;
        android.graphics.drawable.Drawable ivHotgiftPositionViewDrawable = null;
        android.graphics.drawable.Drawable ivRocketViewDrawable = null;

        // 0x5 means giftActive (0x1) or full refresh (0x4). safeUnbox maps null to false, so
        // giftActive = null selects the off variant of both drawables.
        if ((dirtyFlags & 0x5L) != 0) {
            boolean giftActiveUnboxed = safeUnbox(giftActive);
            if ((dirtyFlags & 0x5L) != 0) {
                if (giftActiveUnboxed) {
                    dirtyFlags |= 0x40L;
                    dirtyFlags |= 0x100L;
                }
                else {
                    dirtyFlags |= 0x20L;
                    dirtyFlags |= 0x80L;
                }
            }
            ivPositionBgViewDrawable = AppCompatResources.getDrawable(this.ivPositionBg.getContext(),
                    giftActiveUnboxed ? R.drawable.room_anchor_hotgift_position_on : R.drawable.room_anchor_hotgift_position_off);
            ivPlaneViewDrawable = AppCompatResources.getDrawable(this.ivPlane.getContext(),
                    giftActiveUnboxed ? R.drawable.anchor_hotgift_plane_fly_on : R.drawable.anchor_hotgift_plane_fly_off);
        }
        // 0x6 means rocketActive (0x2) or full refresh. ivHotgiftPosition uses the same position
        // drawables as ivPositionBg but is switched by rocketActive, not giftActive.
        if ((dirtyFlags & 0x6L) != 0) {
            boolean rocketActiveUnboxed = safeUnbox(rocketActive);
            if ((dirtyFlags & 0x6L) != 0) {
                if (rocketActiveUnboxed) {
                    dirtyFlags |= 0x10L;
                    dirtyFlags |= 0x400L;
                }
                else {
                    dirtyFlags |= 0x8L;
                    dirtyFlags |= 0x200L;
                }
            }
            ivRocketViewDrawable = AppCompatResources.getDrawable(this.ivRocket.getContext(),
                    rocketActiveUnboxed ? R.drawable.anchor_hotgift_rocket_fly_on : R.drawable.anchor_hotgift_rocket_fly_off);
            ivHotgiftPositionViewDrawable = AppCompatResources.getDrawable(this.ivHotgiftPosition.getContext(),
                    rocketActiveUnboxed ? R.drawable.room_anchor_hotgift_position_on : R.drawable.room_anchor_hotgift_position_off);
        }
        // Drawables are applied only when their group is dirty, so a change to rocketActive alone
        // (mask 0x2) leaves ivPositionBg and ivPlane untouched.
        if ((dirtyFlags & 0x6L) != 0) {
            ImageViewBindingAdapter.setImageDrawable(this.ivHotgiftPosition, ivHotgiftPositionViewDrawable);
            ImageViewBindingAdapter.setImageDrawable(this.ivRocket, ivRocketViewDrawable);
        }
        if ((dirtyFlags & 0x5L) != 0) {
            ImageViewBindingAdapter.setImageDrawable(this.ivPositionBg, ivPositionBgViewDrawable);
            ImageViewBindingAdapter.setImageDrawable(this.ivPlane, ivPlaneViewDrawable);
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): giftActive
        flag 1 (0x2L): rocketActive
        flag 2 (0x4L): null
    flag mapping end*/
}
