/*
 * Fills a PK match invitation view from two values, an inviter item and a seconds count.
 * setFriendItem and setCountdown store their value, set their own dirty bit and request a rebind.
 * executeBindings later takes and clears the bits under the instance lock and rewrites only the
 * text views those bits affect. Bit 0x1 belongs to the friend item, 0x2 to the countdown and 0x4
 * forces both; the constructor ends with invalidateAll, so the first pass sets both texts.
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
 * Binds room_fragment_pk_match_invite. Slot 0 is the root, tagged "layout/room_fragment_pk_match_invite_0"; the views the callers read are found
 * by id (sViewsWithIds); the inviter's line (binding_3) and the seconds left (binding_4) are bound from
 * friendItem and countdown.
 */
public class RoomFragmentPkMatchInviteBindingImpl extends RoomFragmentPkMatchInviteBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        // Maps each view id to its slot in the array mapBindings returns; slots 1 and 2 must match
        // the casts passed to the base constructor below.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.llRefuse, 1);
        sViewsWithIds.put(R.id.tvAccept, 2);
    }
    // views
    @NonNull
    private final View mboundView0;
    @NonNull
    private final android.widget.TextView mboundView3;
    @NonNull
    private final android.widget.TextView mboundView4;
    // dirty flag bits: one per variable, then the "all" bit
    private long mDirtyFlags = -1L;

    public RoomFragmentPkMatchInviteBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // Five slots: 0 is the root, 1 and 2 come from the id table, and 3 and 4 are the two text
        // views filled here.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 5, sIncludes, sViewsWithIds));
    }
    private RoomFragmentPkMatchInviteBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (android.widget.LinearLayout) bindings[1]
            , (android.widget.TextView) bindings[2]
            );
        this.mboundView0 = (View) bindings[0];
        this.mboundView0.setTag(null);
        this.mboundView3 = (android.widget.TextView) bindings[3];
        this.mboundView3.setTag(null);
        this.mboundView4 = (android.widget.TextView) bindings[4];
        this.mboundView4.setTag(null);
        setRootTag(root);
        // Sets the all bit so the first executeBindings writes both texts even before any value
        // has been set.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Assigns rather than ORs, because 0x4 is inside both masks in executeBindings and
                // so already covers every group.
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
        // Returns false for every id, so the friend item and countdown reach this binding only
        // through their typed setters.
        variableSet = false;
            return variableSet;
    }

    @Override
    public void setFriendItem(@Nullable com.pribevo.common.service.model.room.pk.PKFriendItem friendItem) {
        this.friendItem = friendItem;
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
            mDirtyFlags = 0;
        }
        android.content.res.Resources res = getRoot().getResources();
        // 0x5 is the friend-item bit plus the all bit, so a countdown change alone (0x2) skips
        // this block.
        if ((dirtyFlags & 0x5L) != 0) {
            String nick = friendItem == null ? null : friendItem.getNick();
            // A null item or nick becomes an empty argument, so the line still renders with the
            // string's fixed words.
            mboundView3.setText(res.getString(R.string.anchor_pk_invite, nick == null ? "" : nick));
        }
        if ((dirtyFlags & 0x6L) != 0) {
            // Example: countdown 7 formats anchor_pk_seconds with 7, while null clears the text
            // instead of formatting it.
            mboundView4.setText(countdown == null ? "" : res.getString(R.string.anchor_pk_seconds, countdown));
        }
    }
}
