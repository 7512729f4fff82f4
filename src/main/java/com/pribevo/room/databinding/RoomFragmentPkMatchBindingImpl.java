/*
 * Updates this anchor's round avatar image and the countdown text on the matching screen, each
 * only when its own input changed. setAvatar sets bit 0x1, setCountdown sets 0x2 and invalidateAll
 * sets 0x4. executeBindings tests each view against its variable bit ORed with 0x4, so a countdown
 * tick does not reload the image. Neither setter notifies property observers.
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
 * Binds room_fragment_pk_match. Slot 0 is the root, tagged "layout/room_fragment_pk_match_0"; the views the callers read are found
 * by id (sViewsWithIds); this anchor's avatar (binding_3) and the seconds left (binding_4) are bound from
 * avatar and countdown.
 */
public class RoomFragmentPkMatchBindingImpl extends RoomFragmentPkMatchBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        // Only slots 1 and 2 are found by id; slots 3 and 4 are placed by their binding tags.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.progressView, 1);
        sViewsWithIds.put(R.id.llCancel, 2);
    }
    // views
    @NonNull
    private final View mboundView0;
    @NonNull
    private final android.widget.ImageView mboundView3;
    @NonNull
    private final android.widget.TextView mboundView4;
    // dirty flag bits: one per variable, then the "all" bit
    private long mDirtyFlags = -1L;

    public RoomFragmentPkMatchBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // Five slots: root 0, the two id'd views at 1 and 2, and the two bound views at 3 and 4,
        // which have no id entry.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 5, sIncludes, sViewsWithIds));
    }
    private RoomFragmentPkMatchBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (com.pribevo.commonsdk.view.WaveView) bindings[1]
            , (android.widget.LinearLayout) bindings[2]
            );
        this.mboundView0 = (View) bindings[0];
        this.mboundView0.setTag(null);
        this.mboundView3 = (android.widget.ImageView) bindings[3];
        // Clearing the tags of the bound views removes the markers that mapBindings used to place
        // them in slots 3 and 4.
        this.mboundView3.setTag(null);
        this.mboundView4 = (android.widget.TextView) bindings[4];
        this.mboundView4.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Assigning 0x4 satisfies both masks in executeBindings, so the image and the text
                // are both refreshed.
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
        boolean variableSet = true;
        // Every id returns false here; avatar and countdown are applied only through their typed
        // setters.
        variableSet = false;
            return variableSet;
    }

    @Override
    public void setAvatar(@Nullable java.lang.String avatar) {
        this.avatar = avatar;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        super.requestRebind();
    }

    @Override
    public void setCountdown(@Nullable java.lang.Integer countdown) {
        this.countdown = countdown;
        synchronized(this) {
            mDirtyFlags |= 0x2L;
        }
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
            // Copying then clearing under the lock keeps a setter call made during the pass for
            // the next pass.
            mDirtyFlags = 0;
        }
        if ((dirtyFlags & 0x5L) != 0) {
            // Mask 0x5 is avatar 0x1 plus full refresh 0x4, so only a new avatar or a full refresh
            // reaches bindRoundImage, which also gets the value of
            // DisplayUtils.getDefaultAvatar().
            adapters.ViewBindingAdapters.bindRoundImage(mboundView3, avatar, com.pribevo.common.utils.DisplayUtils.getDefaultAvatar(), true, 0);
        }
        if ((dirtyFlags & 0x6L) != 0) {
            // Mask 0x6 is countdown 0x2 plus 0x4. A null countdown clears the text, and 15 is
            // formatted into the anchor_pk_seconds string.
            mboundView4.setText(countdown == null ? "" : getRoot().getResources().getString(R.string.anchor_pk_seconds, countdown));
        }
    }
}
