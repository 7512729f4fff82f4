/*
 * Binds a TextMsg to a chat row. The message's guard type picks a background badge for the frame,
 * its vip level picks the text colour of both text views, and its exhibitedText fills the main
 * text. setTextMsg and invalidateAll only set dirty bits and request a rebind. executeBindings
 * takes a snapshot of the bits, reads the message once and writes all four view properties
 * together. Bit 0x1 marks a new message and 0x2 a full refresh.
 */
package com.pribevo.room.databinding;

import android.graphics.drawable.Drawable;
import android.text.SpannableStringBuilder;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.adapters.TextViewBindingAdapter;
import androidx.databinding.adapters.ViewBindingAdapter;

import com.pribevo.common.utils.DisplayUtils;

import app.binding.keys.BR;

public class RoomItemPublicMsgTextBindingImpl extends RoomItemPublicMsgTextBinding  {

    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds = null;

    /**
     * Each bit records one pending reason to rebind; -1 sets them all until the constructor's
     * invalidateAll replaces them with 0x2.
     */
    private long mDirtyFlags = -1L;

    @NonNull
    private final android.widget.RelativeLayout mboundView0;

    public RoomItemPublicMsgTextBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // Four views are collected: 0 is the root RelativeLayout, 1 is frameLayout, 2 is textView
        // and 3 is tvContentTitle.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 4, sIncludes, sViewsWithIds));
    }
    private RoomItemPublicMsgTextBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (android.widget.FrameLayout) bindings[1]
            , (android.widget.TextView) bindings[2]
            , (com.pribevo.common.widget.ShineText) bindings[3]
            );
        // The layout tags used to locate the views are cleared once the views have been collected.
        this.frameLayout.setTag(null);
        this.mboundView0 = (android.widget.RelativeLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.textView.setTag(null);
        this.tvContentTitle.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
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
        // The message is accepted under the BR.msg id; any other id returns false and leaves the
        // binding unchanged.
        if (BR.msg == variableId) {
            setTextMsg((com.pribevo.room.ui.view.publicmsg.msg.TextMsg) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setTextMsg(@Nullable com.pribevo.room.ui.view.publicmsg.msg.TextMsg TextMsg) {
        this.mTextMsg = TextMsg;
        // The bit is set under the same lock that executeBindings uses to read and clear the
        // flags, so a change made during a pass is kept for the next one.
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(BR.msg);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        // Copying and zeroing the flags in one locked step means each change is picked up by one
        // pass.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        com.pribevo.room.ui.view.publicmsg.msg.TextMsg textMsg = mTextMsg;
        java.lang.Integer textMsgVip = null;
        int textViewTextColor = 0;
        int shineTextTextColor = 0;
        int textMsgVipSafeUnbox = 0;
        int textMsgGuardTypeSafeUnbox = 0;
        Drawable guardBadge = null;
        boolean textMsgVipGtInt0 = false;
        SpannableStringBuilder textMsgExhibitedText = null;
        java.lang.Integer textMsgGuardType = null;

        // Both bits lead to the same full recompute, since the row has a single variable.
        if ((dirtyFlags & 0x3L) != 0) {

                if (textMsg != null) {
                    // read textMsg.guardType
                    textMsgGuardType = textMsg.getGuardType();
                    // read textMsg.vip
                    textMsgVip = textMsg.getVip();
                    // read textMsg.exhibitedText
                    textMsgExhibitedText = textMsg.getExhibitedText();
                }


                // safeUnbox turns a null Integer into 0, so a null message or a missing field
                // still yields a guard type and vip level of 0.
                textMsgGuardTypeSafeUnbox = ViewDataBinding.safeUnbox(textMsgGuardType);
                textMsgVipSafeUnbox = ViewDataBinding.safeUnbox(textMsgVip);
                // background badge for the guard type
                guardBadge = DisplayUtils.getGuardBadge(textMsgGuardTypeSafeUnbox);
                // Only a vip level above 0 counts as VIP. Example: vip 3 gives true and the VIP
                // colour; vip 0 or null gives false and white.
                textMsgVipGtInt0 = (textMsgVipSafeUnbox) > (0);
            if((dirtyFlags & 0x3L) != 0) {
                if(textMsgVipGtInt0) {
                        dirtyFlags |= 0x8L;
                        dirtyFlags |= 0x20L;
                }
                else {
                        dirtyFlags |= 0x4L;
                        dirtyFlags |= 0x10L;
                }
            }


                // VIP messages use the VIP text color, all others white
                textViewTextColor = ((textMsgVipGtInt0) ? (ViewDataBinding.getColorFromResource(textView, com.pribevo.room.R.color.room_public_msg_text_vip)) : (ViewDataBinding.getColorFromResource(textView, com.pribevo.room.R.color.white)));
                // tvContentTitle follows the same rule as textView, so both views always share one
                // colour.
                shineTextTextColor = ((textMsgVipGtInt0) ? (ViewDataBinding.getColorFromResource(tvContentTitle, com.pribevo.room.R.color.room_public_msg_text_vip)) : (ViewDataBinding.getColorFromResource(tvContentTitle, com.pribevo.room.R.color.white)));
        }
        // The badge, text and both colours are written together whenever either bit was set, so a
        // null message clears the text and resets both colours to white.
        if ((dirtyFlags & 0x3L) != 0) {
            ViewBindingAdapter.setBackground(this.frameLayout, guardBadge);
            TextViewBindingAdapter.setText(this.textView, textMsgExhibitedText);
            this.textView.setTextColor(textViewTextColor);
            this.tvContentTitle.setTextColor(shineTextTextColor);
        }
    }
}
