/*
 * Binds a barrage row from two plain variables, text and vipLevel, with no observed fields. Each
 * setter records one bit and requests a rebind. executeBindings clears the flags under the lock,
 * uses mask 0x5 to pass text to bindRoundImage for the image view, and uses mask 0x6 to pick the
 * tvBarrage background from vipLevel. The constructor's full invalidation (bit 0x4) makes the
 * first pass run both writes.
 */
package com.pribevo.room.databinding;

import adapters.ViewBindingAdapters;

import app.binding.keys.BR;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.content.res.AppCompatResources;
import androidx.databinding.ViewDataBinding;

import com.pribevo.common.utils.DisplayUtils;
import com.pribevo.room.R;

public class RoomTextMsgBarrageBindingImpl extends RoomTextMsgBarrageBinding  {

    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes = null;
    /**
     * Null, so mapBindings fills all three slots by the layout's tags: 0 is the root
     * ConstraintLayout, 1 is tvBarrage and 2 is the ImageView.
     */
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds = null;
    // views
    @NonNull
    private final androidx.constraintlayout.widget.ConstraintLayout mboundView0;
    @NonNull
    private final android.widget.ImageView mboundView2;

    /**
     * -1 marks everything dirty until the constructor's invalidateAll narrows it to 0x4.
     */
    private long mDirtyFlags = -1L;

    public RoomTextMsgBarrageBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 3, sIncludes, sViewsWithIds));
    }
    private RoomTextMsgBarrageBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // localFieldCount 0 means nothing is observed, which is why onFieldChange always returns
        // false.
        super(bindingComponent, root, 0
            , (android.widget.TextView) bindings[1]
            );
        this.mboundView0 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.mboundView2 = (android.widget.ImageView) bindings[2];
        this.mboundView2.setTag(null);
        this.tvBarrage.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Assigning 0x4 alone suffices because both write masks, 0x5 and 0x6, include it.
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
        if (BR.text == variableId) {
            setText((java.lang.String) variable);
        }
        else if (BR.vipLevel == variableId) {
            setVipLevel((java.lang.Integer) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setText(@Nullable java.lang.String Text) {
        this.mText = Text;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(BR.text);
        super.requestRebind();
    }
    @Override
    public void setVipLevel(@Nullable java.lang.Integer VipLevel) {
        this.mVipLevel = VipLevel;
        synchronized(this) {
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(BR.vipLevel);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        java.lang.String text = mText;
        android.graphics.drawable.Drawable tvBarrageAndroidDrawableRoomMsgBarrageVipBgTvBarrageAndroidDrawableRoomMsgBarrageBg = null;
        java.lang.Integer vipLevel = mVipLevel;

        // 0x6 = vipLevel bit | invalidation bit. Example: vipLevel 1 picks
        // room_msg_barrage_vip_bg; null unboxes to 0 and, like 2 or any other value, picks
        // room_msg_barrage_bg.
        if ((dirtyFlags & 0x6L) != 0) {



                    // read vipLevel == 1
                    boolean vipLevel1 = ViewDataBinding.safeUnbox(vipLevel) == (1);
                if ((dirtyFlags & 0x6L) != 0) {
                    if(vipLevel1) {
                            dirtyFlags |= 0x10L;
                    }
                    else {
                            dirtyFlags |= 0x8L;
                    }
                }
                    // read vipLevel == 1 ? @drawable/room_msg_barrage_vip_bg : @drawable/room_msg_barrage_bg
                    tvBarrageAndroidDrawableRoomMsgBarrageVipBgTvBarrageAndroidDrawableRoomMsgBarrageBg = ((vipLevel1) ? (AppCompatResources.getDrawable(tvBarrage.getContext(), R.drawable.room_msg_barrage_vip_bg)) : (AppCompatResources.getDrawable(tvBarrage.getContext(), R.drawable.room_msg_barrage_bg)));
        }
        if ((dirtyFlags & 0x5L) != 0) {

            // Runs only under 0x5, so a vipLevel change alone does not reload the image;
            // DisplayUtils.getDefaultAvatar() is passed along with text.
            ViewBindingAdapters.bindRoundImage(this.mboundView2, text, DisplayUtils.getDefaultAvatar(), true, 0);
        }
        if ((dirtyFlags & 0x6L) != 0) {

            // Runs only under 0x6, so a text change alone keeps the current background.
            androidx.databinding.adapters.ViewBindingAdapter.setBackground(this.tvBarrage, tvBarrageAndroidDrawableRoomMsgBarrageVipBgTvBarrageAndroidDrawableRoomMsgBarrageBg);
        }
    }
    /* flag mapping
        flag 0 (0x1L): text
        flag 1 (0x2L): vipLevel
        flag 2 (0x4L): null
        flag 3 (0x8L): vipLevel == 1 ? @drawable/room_msg_barrage_vip_bg : @drawable/room_msg_barrage_bg
        flag 4 (0x10L): vipLevel == 1 ? @drawable/room_msg_barrage_vip_bg : @drawable/room_msg_barrage_bg
    flag mapping end*/
}
