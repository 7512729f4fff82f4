/*
 * Binds an anchor info bean onto the live-stream item views. The constructor maps the layout into
 * ten slots, hands seven of them to the parent, clears the bound views' tags and calls
 * invalidateAll. Each setter that changes the display sets a bit in mDirtyFlags under the object's
 * lock and requests a rebind; executeBindings later takes and clears those bits in one locked
 * step, reads the bean once and writes the icon, tag lists, formatted online count and nickname.
 * Bit 0x1 marks a new anchor and 0x4 a full refresh.
 */
package com.pribevo.room.databinding;

import app.binding.keys.BR;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.pribevo.room.R;


public class ItemLiveStreamMovieBindingImpl extends ItemLiveStreamMovieBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        // Places the three id-only views at slots 7, 8 and 9, which the private constructor casts
        // to ivBg, tvLabel and llTag.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.iv_bg, 7);
        sViewsWithIds.put(R.id.tv_label, 8);
        sViewsWithIds.put(R.id.llTag, 9);
    }
    @NonNull
    private final androidx.constraintlayout.widget.ConstraintLayout mboundView0;
    @NonNull
    private final android.widget.ImageView mboundView5;
    @NonNull
    private final android.widget.ImageView mboundView6;

    public ItemLiveStreamMovieBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 10, sIncludes, sViewsWithIds));
    }
    private ItemLiveStreamMovieBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // No observable fields are tracked; slot order must match the parent's parameters, so slot
        // 1 becomes ivIcon, 4 ivTag3, 3 tvOnlineNum and 2 tvNick.
        super(bindingComponent, root, 0
            , (android.widget.ImageView) bindings[7]
            , (android.widget.ImageView) bindings[1]
            , (android.widget.ImageView) bindings[4]
            , (android.widget.LinearLayout) bindings[9]
            , (android.widget.TextView) bindings[3]
            , (android.widget.TextView) bindings[8]
            , (android.widget.TextView) bindings[2]
            );
        this.ivIcon.setTag(null);
        this.ivTag3.setTag(null);
        this.mboundView0 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.mboundView5 = (android.widget.ImageView) bindings[5];
        this.mboundView5.setTag(null);
        this.mboundView6 = (android.widget.ImageView) bindings[6];
        this.mboundView6.setTag(null);
        this.tvOnlineNum.setTag(null);
        this.tvNick.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Assignment drops any pending bits and leaves 0x4, which lies inside the 0x5
                // mask, so every bound view is rewritten on the next pass.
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
        if (BR.anchorInfo == variableId) {
            setAnchorInfo((com.pribevo.common.service.model.main.HotLiveAnchorInfoBean) variable);
        }
        else if (BR.position == variableId) {
            // The cast unboxes an Integer, so a null position throws NullPointerException.
            setPosition((int) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    /**
     * Only stores the value: no dirty bit, no rebind, and executeBindings reads no position, so
     * the views do not change.
     */
    public void setPosition(int Position) {
        this.mPosition = Position;
    }
    @Override
    public void setAnchorInfo(@Nullable com.pribevo.common.service.model.main.HotLiveAnchorInfoBean AnchorInfo) {
        this.mAnchorInfo = AnchorInfo;
        synchronized(this) {
            // OR keeps a pending 0x4 from invalidateAll alongside the new 0x1.
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(BR.anchorInfo);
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
        synchronized(this) {
            // Copying and clearing under the lock means a setter that runs during this pass sets
            // fresh bits and gets its own later pass.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        java.lang.String localTimesFormatOnlineGetOnline = null;
        java.util.ArrayList<com.pribevo.common.service.model.main.RoomTag> anchorInfoRoomTag = null;
        long anchorInfoOnlineNum = 0;
        java.lang.String anchorInfoNick = null;
        java.lang.String anchorInfoIcon = null;
        com.pribevo.common.service.model.main.HotLiveAnchorInfoBean anchorInfo = mAnchorInfo;

        if ((dirtyFlags & 0x5L) != 0) {

                // With a null anchor the locals keep their defaults, so views get null icon, tags
                // and nickname and the count formats from 0. The long count is narrowed to int
                // first: 3000000000 keeps its low 32 bits and arrives as -1294967296.
                if (anchorInfo != null) {
                    // read anchorInfo.onlineNum
                    anchorInfoOnlineNum = anchorInfo.getOnlineNum();
                    // read anchorInfo.roomTagList
                    anchorInfoRoomTag = anchorInfo.getRoomTagList();
                    // read anchorInfo.nick
                    anchorInfoNick = anchorInfo.getNick();
                    // read anchorInfo.icon
                    anchorInfoIcon = anchorInfo.getIcon();
                }

                // read TextFormatter.formatCount(anchorInfo.onlineNum)
                localTimesFormatOnlineGetOnline = com.pribevo.common.utils.TextFormatter.formatCount((int) anchorInfoOnlineNum);
        }

        if ((dirtyFlags & 0x5L) != 0) {

            adapters.ViewBindingAdapters.bindImageUrl(this.ivIcon, anchorInfoIcon, java.lang.Boolean.TRUE, null);
            // All three image views receive the same tag list, with the integer arguments 3, 5 and
            // 4 respectively.
            app.binding.helpers.BindingAdapters.setTagList(this.ivTag3, anchorInfoRoomTag, 3);
            app.binding.helpers.BindingAdapters.setTagList(this.mboundView5, anchorInfoRoomTag, 5);
            app.binding.helpers.BindingAdapters.setTagList(this.mboundView6, anchorInfoRoomTag, 4);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.tvOnlineNum, localTimesFormatOnlineGetOnline);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.tvNick, anchorInfoNick);
        }
    }
    /**
     * Starts with every bit set; the constructor's invalidateAll replaces it with 0x4 before any
     * pass.
     */
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
