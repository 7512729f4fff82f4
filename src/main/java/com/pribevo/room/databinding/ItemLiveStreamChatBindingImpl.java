/*
 * Binds a HotLiveAnchorInfoBean to a chat room card: a background drawable chosen from the bean's
 * chat background value, the room name text, the room icon, five tag-driven views and up to five
 * mic seat avatars. setBean sets bit 0x1 and invalidateAll sets bit 0x2 in mDirtyFlags, and each
 * then requests a rebind. executeBindings takes and clears the bits, derives every value from the
 * bean once, and then writes those values to the views. Bit 0x2 also resets ivIcon to the default
 * avatar before the real icon loads. The seat views show the first five entries of the mic list,
 * and each seat is visible only when the list reaches its index.
 */
package com.pribevo.room.databinding;

import adapters.ViewBindingAdapters;

import android.graphics.drawable.Drawable;
import android.util.SparseIntArray;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.content.res.AppCompatResources;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.adapters.TextViewBindingAdapter;
import androidx.databinding.adapters.ViewBindingAdapter;

import com.pribevo.common.service.model.main.HotLiveAnchorInfoBean;
import com.pribevo.common.service.model.main.MicInfo;
import com.pribevo.common.service.model.main.RoomTag;
import com.pribevo.common.utils.DisplayUtils;
import com.pribevo.room.R;

import java.util.ArrayList;

import app.binding.helpers.BindingAdapters;
import app.binding.keys.BR;

public class ItemLiveStreamChatBindingImpl extends ItemLiveStreamChatBinding {


    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    private static final SparseIntArray sViewsWithIds = new SparseIntArray();
    static {
        // These two views are found by id instead of by tag; mapBindings stores them at indexes 14
        // and 15, after the tagged views at 0 to 13.
        sViewsWithIds.put(R.id.fl_head_container, 14);
        sViewsWithIds.put(R.id.llTag, 15);
    }
    /**
     * Starts with all bits set; the constructor's invalidateAll replaces this value with 0x2.
     */
    private long mDirtyFlags = -1 ;

    @NonNull
    private final ConstraintLayout constraintLayout;
    @NonNull
    private final ImageView ivBadge;
    @NonNull
    private final ImageView ivDeclaim;
    @NonNull
    private final ImageView ivRandom;
    @NonNull
    private final ImageView ivTeam10;
    @NonNull
    private final ImageView ivTeam11;
    @NonNull
    private final ImageView ivTeam12;
    @NonNull
    private final ImageView ivTeam13;
    

    public ItemLiveStreamChatBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // 16 slots: indexes 0 to 13 hold the tagged views, and 14 and 15 hold the id-only views
        // listed in sViewsWithIds.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 16 ,sIncludes, sViewsWithIds));
    }
    private ItemLiveStreamChatBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {

        // The order of these casts must match the superclass constructor's parameters, because two
        // views of the same type swapped here would compile and bind the wrong view.
        super(bindingComponent, root, 0 , (FrameLayout) bindings[14]
            , (ImageView) bindings[1]
            , (TextView) bindings[13]
            , (ImageView) bindings[3]
            , (ImageView) bindings[10]
            , (LinearLayout) bindings[15]
            , (TextView) bindings[2]
            , (TextView) bindings[4]
            );
           // Clears the tag that mapBindings used to locate each view; flHeadContainer and llTag
           // were found by id and are left alone.
           this.ivBackground.setTag(null);
           this.ivHotLabels.setTag(null);
           this.ivIcon.setTag(null);
           this.ivTopTopLabel.setTag(null);
        this.constraintLayout = (ConstraintLayout) bindings[0];
        this.constraintLayout.setTag(null);
        this.ivBadge = (ImageView) bindings[11];
        this.ivBadge.setTag(null);
        this.ivDeclaim = (ImageView) bindings[12];
        this.ivDeclaim.setTag(null);
        this.ivRandom = (ImageView) bindings[5];
        this.ivRandom.setTag(null);
        this.ivTeam10 = (ImageView) bindings[6];
        this.ivTeam10.setTag(null);
        this.ivTeam11 = (ImageView) bindings[7];
        this.ivTeam11.setTag(null);
        this.ivTeam12 = (ImageView) bindings[8];
        this.ivTeam12.setTag(null);
        this.ivTeam13 = (ImageView) bindings[9];
        this.ivTeam13.setTag(null);
        this.tvRoomLabel.setTag(null);
        this.tvRoomName.setTag(null);
        
        setRootTag(root);
        invalidateAll();
        
    }


@Override
protected void executeBindings() {
    long dirtyFlags = 0;
    // The snapshot and clear happen under the lock, so a setBean that runs during this pass leaves
    // its bit for the next pass.
    synchronized (this) {
        dirtyFlags = mDirtyFlags;
        mDirtyFlags = 0;
    }
        HotLiveAnchorInfoBean bean = this.mBean;
        // These locals default to null, 0 or hidden values, and those are what get written to the
        // views when the bean is null.
        int beanMicListSize = 0;
        String imageGetIcon = null;
        Drawable ivBackgroundDrawable = null;
        ArrayList<RoomTag> beanRoomTagList = null;
        String beanRoomName = null;
        String micInfo0Icon = null;
        String micInfo1Icon = null;
        String micInfo2Icon = null;
        String micInfo3Icon = null;
        String micInfo4Icon = null;
        int mic0Visibility = 0;
        int mic1Visibility = 0;
        int mic2Visibility = 0;
        int mic3Visibility = 0;
        int mic4Visibility = 0;

        if ((dirtyFlags & 0x3L) != 0) {
                // With a null bean this stays 0, which selects the blue drawable below, and the
                // mic list stays null, which leaves its size at 0 and hides all five seats.
                int bean_Chat_background = 0;
                ArrayList<MicInfo> beanMicList = null;
                if (bean != null) {
                    // read Bean.Chat_background
                    bean_Chat_background = bean.getChatBackground();
                    // read Bean.micList
                    beanMicList = bean.getMicList();
                    // read Bean.roomTagList
                    beanRoomTagList = bean.getRoomTagList();
                    // read Bean.roomName
                    beanRoomName = bean.getRoomName();
                    // read Bean.icon
                    imageGetIcon = bean.getIcon();
                }


                // read Bean.Chat_background == 1
                boolean bean_Chat_background_Int1 = bean_Chat_background == 1;
            if((dirtyFlags & 0x3L) != 0) {
                if(bean_Chat_background_Int1) {
                        dirtyFlags |= 0x80L;
                }
                else {
                        dirtyFlags |= 0x40L;
                }
            }
                MicInfo micInfo0 = null;
                MicInfo micInfo1 = null;
                MicInfo micInfo2 = null;
                MicInfo micInfo3 = null;
                MicInfo micInfo4 = null;
                // getFromList returns null for an index past the end. For example, a list of two
                // gives micInfo0 and micInfo1 and leaves indexes 2 to 4 null.
                if (beanMicList != null) {
                    micInfo3 = ViewDataBinding.getFromList(beanMicList, 3);
                    beanMicListSize = beanMicList.size();
                    micInfo4 = ViewDataBinding.getFromList(beanMicList, 4);
                    micInfo0 = ViewDataBinding.getFromList(beanMicList, 0);
                    micInfo1 = ViewDataBinding.getFromList(beanMicList, 1);
                    micInfo2 = ViewDataBinding.getFromList(beanMicList, 2);
                }
                // purple background when Chat_background == 1, blue otherwise
            ivBackgroundDrawable = bean_Chat_background_Int1 ? (AppCompatResources.getDrawable(ivBackground.getContext(), R.drawable.room_bg_item_chat_purple)) : (AppCompatResources.getDrawable(ivBackground.getContext(), R.drawable.room_bg_item_chat_blue));
                // Each seat shows when the list is longer than its index. For example, a size of 3
                // makes seats 0, 1 and 2 VISIBLE and seats 3 and 4 GONE.
                boolean showMic1 = beanMicListSize > 1;
                boolean showMic2 = beanMicListSize > 2;
                boolean showMic3 = beanMicListSize > 3;
                boolean showMic0 = beanMicListSize > 0;
                boolean showMic4 = beanMicListSize > 4;
            if((dirtyFlags & 0x3L) != 0) {
                if(showMic1) {
                        dirtyFlags |= 0x8L;
                }
                else {
                        dirtyFlags |= 0x4L;
                }
            }
            if((dirtyFlags & 0x3L) != 0) {
                if(showMic2) {
                        dirtyFlags |= 0x20L;
                }
                else {
                        dirtyFlags |= 0x10L;
                }
            }
            if((dirtyFlags & 0x3L) != 0) {
                if(showMic3) {
                        dirtyFlags |= 0x200L;
                }
                else {
                        dirtyFlags |= 0x100L;
                }
            }
            if((dirtyFlags & 0x3L) != 0) {
                if(showMic0) {
                        dirtyFlags |= 0x2000L;
                }
                else {
                        dirtyFlags |= 0x1000L;
                }
            }
            if((dirtyFlags & 0x3L) != 0) {
                if(showMic4) {
                        dirtyFlags |= 0x800L;
                }
                else {
                        dirtyFlags |= 0x400L;
                }
            }
                // A null entry, from a short list or from a null element, gives a null icon URL.
                micInfo3Icon = micInfo3 != null ? micInfo3.getIcon() : null;
                micInfo4Icon = micInfo4 != null ? micInfo4.getIcon() : null;
                micInfo0Icon = micInfo0 != null ? micInfo0.getIcon() : null;
                micInfo1Icon = micInfo1 != null ? micInfo1.getIcon() : null;
                micInfo2Icon = micInfo2 != null ? micInfo2.getIcon() : null;
                mic1Visibility = showMic1 ? View.VISIBLE : View.GONE;
                mic2Visibility = showMic2 ? View.VISIBLE : View.GONE;
                mic4Visibility = showMic4 ? View.VISIBLE : View.GONE;
                mic3Visibility = showMic3 ? View.VISIBLE : View.GONE;
                mic0Visibility = showMic0 ? View.VISIBLE : View.GONE;
        }
        // Runs only when bit 0x2 is set, that is, after invalidateAll, including the first pass
        // from the constructor. It comes before bindImageUrl on ivIcon, so the icon's load
        // replaces the default avatar.
        if ((dirtyFlags & 0x2L) != 0) {
            ViewBindingAdapters.bindRoundImageUrl(this.ivIcon, null, DisplayUtils.getDefaultAvatar(), false, 0);
        }
        if ((dirtyFlags & 0x3L) != 0) {
        // Runs on either bit, so a new bean or a full invalidate rewrites every view, passing null
        // values when the bean is null.
        ViewBindingAdapter.setBackground(this.ivBackground, ivBackgroundDrawable);
        // The same tag list goes to five views, each paired with its own integer (7 here, then 3,
        // 5, 4 and 2 below); how each integer is used is decided inside setTagList.
        BindingAdapters.setTagList(this.ivHotLabels, beanRoomTagList, 7);
        ViewBindingAdapters.bindImageUrl(this.ivIcon, imageGetIcon, Boolean.TRUE, null);
        BindingAdapters.setTagList(this.ivTopTopLabel, beanRoomTagList, 3);
        BindingAdapters.setTagList(this.ivBadge, beanRoomTagList, 5);
        BindingAdapters.setTagList(this.ivDeclaim, beanRoomTagList, 4);
            // A hidden seat always has a null entry, because both follow from the same list size,
            // so its image bind receives a null URL.
            this.ivRandom.setVisibility(mic0Visibility);
        ViewBindingAdapters.bindImageUrl(this.ivRandom, micInfo0Icon, Boolean.TRUE, null);
            this.ivTeam10.setVisibility(mic1Visibility);
        ViewBindingAdapters.bindImageUrl(this.ivTeam10, micInfo1Icon, Boolean.TRUE, null);
            this.ivTeam11.setVisibility(mic2Visibility);
        ViewBindingAdapters.bindImageUrl(this.ivTeam11, micInfo2Icon, Boolean.TRUE, null);
            this.ivTeam12.setVisibility(mic3Visibility);
        ViewBindingAdapters.bindImageUrl(this.ivTeam12, micInfo3Icon, Boolean.TRUE, null);
            this.ivTeam13.setVisibility(mic4Visibility);
        ViewBindingAdapters.bindImageUrl(this.ivTeam13, micInfo4Icon, Boolean.TRUE, null);
        BindingAdapters.setTagList(this.tvRoomLabel, beanRoomTagList, 2);
        // Room name text; null when the bean is null.
        TextViewBindingAdapter.setText(this.tvRoomName, beanRoomName);
        }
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
public void invalidateAll() {
    synchronized (this) {
        // Sets only bit 0x2, which still passes the 0x3 mask and also triggers the default-avatar
        // reset on ivIcon.
        mDirtyFlags = 0x2L;
    }
    requestRebind();
}

@Override
protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
    // The local field count is 0, so there are no observable fields and every call returns false.
    switch (localFieldId) {
        default :
            return false;
    }
}

@Override
public void setBean(@Nullable com.pribevo.common.service.model.main.HotLiveAnchorInfoBean Bean) {
    // The field is assigned before the flag is set, so the rebind that follows reads the new bean.
    this.mBean = Bean;
    synchronized(this) {
            mDirtyFlags |= 0x1L;
    }
    notifyPropertyChanged(BR.bean);
    super.requestRebind();
}

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // Only BR.bean is accepted; other ids return false, and a value of the wrong type fails
        // the cast.
        if (BR.bean == variableId) {
            setBean((com.pribevo.common.service.model.main.HotLiveAnchorInfoBean) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

}
