/*
 * Renders the friend matching screen from three variables, refreshing each view only when its own
 * input or the full-refresh bit is pending. setIcon, setAvatar and setCountdown set bits 0x1, 0x2
 * and 0x4 and schedule a rebind, while invalidateAll sets 0x8. executeBindings copies and clears
 * the flags, then chooses which of the two images and the text to update. setVariable accepts all
 * three ids, and only setIcon also notifies property observers.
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
 * Binds room_fragment_pk_match_friend. Slot 0 is the root, tagged "layout/room_fragment_pk_match_friend_0"; the views the callers read are found
 * by id (sViewsWithIds); this anchor's avatar (binding_3), the invited anchor's icon (binding_4) and the
 * seconds left (binding_5) are bound from avatar, icon and countdown.
 */
public class RoomFragmentPkMatchFriendBindingImpl extends RoomFragmentPkMatchFriendBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = new SparseIntArray();
        // Only slots 1 and 2 come from ids; slots 3 to 5 are placed by their binding tags.
        sViewsWithIds.put(R.id.progressView, 1);
        sViewsWithIds.put(R.id.llCancel, 2);
    }
    // views
    @NonNull
    private final View mboundView0;
    @NonNull
    private final android.widget.ImageView mboundView3;
    @NonNull
    private final android.widget.ImageView mboundView4;
    @NonNull
    private final android.widget.TextView mboundView5;
    // dirty flag bits: one per variable, then the "all" bit
    private long mDirtyFlags = -1L;

    public RoomFragmentPkMatchFriendBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // Six slots: root 0, the id'd views at 1 and 2, and the three bound views at 3 to 5, which
        // have no id entry.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 6, sIncludes, sViewsWithIds));
    }
    private RoomFragmentPkMatchFriendBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (com.pribevo.commonsdk.view.WaveView) bindings[1]
            , (android.widget.LinearLayout) bindings[2]
            );
        this.mboundView0 = (View) bindings[0];
        this.mboundView0.setTag(null);
        this.mboundView3 = (android.widget.ImageView) bindings[3];
        this.mboundView3.setTag(null);
        this.mboundView4 = (android.widget.ImageView) bindings[4];
        this.mboundView4.setTag(null);
        this.mboundView5 = (android.widget.TextView) bindings[5];
        // The tags on the bound views are cleared once the views are placed in their slots.
        this.mboundView5.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // 0x8 meets every mask in executeBindings (0xa, 0x9 and 0xc), so both images and
                // the text refresh.
                mDirtyFlags = 0x8L;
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
        // Each matched id is cast to its setter's type; an id outside the three returns false and
        // stores nothing.
        if (BR.icon == variableId) {
            setIcon((java.lang.String) variable);
        }
        else if (BR.avatar == variableId) {
            setAvatar((java.lang.String) variable);
        }
        else if (BR.countdown == variableId) {
            setCountdown((java.lang.Integer) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setIcon(@Nullable java.lang.String icon) {
        this.icon = icon;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        // Only the icon change reaches property observers; setAvatar and setCountdown only
        // schedule the rebind.
        notifyPropertyChanged(BR.icon);
        super.requestRebind();
    }

    @Override
    public void setAvatar(@Nullable java.lang.String avatar) {
        this.avatar = avatar;
        synchronized(this) {
            mDirtyFlags |= 0x2L;
        }
        super.requestRebind();
    }

    @Override
    public void setCountdown(@Nullable java.lang.Integer countdown) {
        this.countdown = countdown;
        synchronized(this) {
            mDirtyFlags |= 0x4L;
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
        // Mask 0xa is avatar 0x2 plus 0x8 and fills mboundView3, so a new icon alone does not
        // reload this image.
        if ((dirtyFlags & 0xaL) != 0) {
            adapters.ViewBindingAdapters.bindRoundImage(mboundView3, avatar, com.pribevo.common.utils.DisplayUtils.getDefaultAvatar(), true, 0);
        }
        // Mask 0x9 is icon 0x1 plus 0x8 and drives mboundView4, with the same
        // DisplayUtils.getDefaultAvatar() value passed as for the avatar.
        if ((dirtyFlags & 0x9L) != 0) {
            adapters.ViewBindingAdapters.bindRoundImage(mboundView4, icon, com.pribevo.common.utils.DisplayUtils.getDefaultAvatar(), true, 0);
        }
        if ((dirtyFlags & 0xcL) != 0) {
            // Mask 0xc is countdown 0x4 plus 0x8. Example: setCountdown(null) empties the text,
            // while setCountdown(10) formats 10 into anchor_pk_seconds.
            mboundView5.setText(countdown == null ? "" : getRoot().getResources().getString(R.string.anchor_pk_seconds, countdown));
        }
    }
}
