/*
 * Shows an anchor's avatar and nickname in one online-list item. setAnchorInfo sets bit 0x1 and
 * asks for a rebind. executeBindings takes the bits under the lock and, when 0x1 or the
 * invalidateAll bit 0x4 is set, reads icon and nick and hands them to the avatar and name views.
 * Nothing is observed, so the views change only when a new bean is set or everything is
 * invalidated.
 */
package com.pribevo.room.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.adapters.TextViewBindingAdapter;

import com.pribevo.common.service.model.main.HotLiveAnchorInfoBean;
import com.pribevo.common.utils.DisplayUtils;

import app.binding.keys.BR;
import ui.binding.ImageBindingAdapters;

/**
 * Binds one online anchor: the avatar and the nickname come from anchorInfo. The index is only
 * kept; the layout shows nothing from it.
 */
public class ItemMakeFriendOnlineBindingImpl extends ItemMakeFriendOnlineBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    private static final SparseIntArray sViewsWithIds = null;

    // 0x1: anchorInfo, 0x2: index, 0x4: invalidateAll
    private long mDirtyFlags = -1L;

    public ItemMakeFriendOnlineBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // Three slots: root 0, avatar 1, nickname 2.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 3, sIncludes, sViewsWithIds));
    }

    private ItemMakeFriendOnlineBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
                , (FrameLayout) bindings[0]
                , (ImageView) bindings[1]
                , (TextView) bindings[2]
                );
        // The root is also rootLayout, so the superclass holds all three slots and this class
        // keeps no extra view field.
        this.rootLayout.setTag(null);
        this.avatarView.setTag(null);
        this.nameView.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            // 0x4 replaces any pending bits and falls in the 0x5 mask. The first pass therefore
            // runs with a null bean and binds a null icon and nick.
            mDirtyFlags = 0x4L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        if (BR.anchorInfo == variableId) {
            setAnchorInfo((HotLiveAnchorInfoBean) variable);
        }
        else if (BR.index == variableId) {
            // A null index is stored as null, and a non-Integer value throws ClassCastException.
            setIndex((Integer) variable);
        }
        else {
            variableSet = false;
        }
        return variableSet;
    }

    @Override
    public void setAnchorInfo(@Nullable HotLiveAnchorInfoBean AnchorInfo) {
        this.mAnchorInfo = AnchorInfo;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(BR.anchorInfo);
        super.requestRebind();
    }

    @Override
    public void setIndex(@Nullable Integer Index) {
        // Neither a dirty bit nor a rebind follows, so bit 0x2 is never set and hasPendingBindings
        // does not change.
        this.mIndex = Index;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // No observable slots were reserved, so there is no field to react to.
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        HotLiveAnchorInfoBean anchorInfo = mAnchorInfo;
        String anchorInfoIcon = null;
        String anchorInfoNick = null;

        // Mask 0x5 covers anchorInfo (0x1) and invalidateAll (0x4) but not index (0x2). Example:
        // dirtyFlags 0x2 alone gives 0x2 & 0x5 = 0, so no view is touched.
        if ((dirtyFlags & 0x5L) != 0) {
                if (anchorInfo != null) {
                    // read anchorInfo.icon
                    anchorInfoIcon = anchorInfo.getIcon();
                    // read anchorInfo.nick
                    anchorInfoNick = anchorInfo.getNick();
                }
        }
        if ((dirtyFlags & 0x5L) != 0) {
            // DisplayUtils.getDefaultAvatar() is passed on every call, including when
            // anchorInfoIcon is null because no bean is set.
            ImageBindingAdapters.bindImageUrl(this.avatarView, anchorInfoIcon, DisplayUtils.getDefaultAvatar());
            TextViewBindingAdapter.setText(this.nameView, anchorInfoNick);
        }
    }
}
