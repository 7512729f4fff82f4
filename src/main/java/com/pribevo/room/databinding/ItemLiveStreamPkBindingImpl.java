/*
 * Binds one PK list item's views from a HotLiveAnchorInfoBean. setAnchorInfo stores the bean, sets
 * dirty bit 0x1 and requests a rebind. executeBindings later copies and clears the flags under the
 * object lock, then builds every view value from the bean's sender and receiver PkData. Each side
 * supplies a nickname, an icon URL, a formatted success count, room tags, and up to three
 * top-guest icons that are shown or hidden by the guest list size. During a pass, bits above 0x3
 * are set only in the local copy, to choose which guest entries get read.
 */
package com.pribevo.room.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.adapters.TextViewBindingAdapter;

import app.binding.helpers.BindingAdapters;
import ui.binding.ImageBindingAdapters;
import app.binding.keys.BR;

import com.pribevo.common.service.model.main.HotLiveAnchorInfoBean;
import com.pribevo.common.service.model.main.PkData;
import com.pribevo.common.service.model.main.RoomTag;
import com.pribevo.common.service.model.main.TopGuest;
import com.pribevo.common.utils.DisplayUtils;
import com.pribevo.common.utils.TextFormatter;
import com.pribevo.room.R;

import java.util.List;

/**
 * Has a single bindable variable, anchorInfo, and observes no fields, so only its own setter or
 * invalidateAll can start a rebind.
 */
public class ItemLiveStreamPkBindingImpl extends ItemLiveStreamPkBinding  {

    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        // The layout includes no other layouts, so mapBindings gets no include table.
        sIncludes = null;

        // Gives slots 19 to 22 of the bindings array to the two guidelines and the two winner
        // layouts, which are found by their ids. executeBindings never sets any of these four
        // views.
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.gd_line1, 19);
        sViewsWithIds.put(R.id.gd_line2, 20);
        sViewsWithIds.put(R.id.ll_left_winner, 21);
        sViewsWithIds.put(R.id.ll_right_winner, 22);
    }
    // views
    @NonNull
    private final androidx.cardview.widget.CardView mboundView0;
    @NonNull
    private final android.widget.TextView mboundView10;
    @NonNull
    private final android.widget.ImageView mboundView4;
    @NonNull
    private final android.widget.ImageView mboundView5;
    @NonNull
    private final android.widget.ImageView mboundView7;
    @NonNull
    private final android.widget.ImageView mboundView8;
    @NonNull
    private final android.widget.TextView mboundView9;

    public ItemLiveStreamPkBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // The array size of 23 covers slots 0 to 22: tagged views use 0 to 18, and id-only views
        // use 19 to 22.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 23, sIncludes, sViewsWithIds));
    }
    private ItemLiveStreamPkBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The 0 is the count of observed local fields, which is why onFieldChange always returns
        // false.
        super(bindingComponent, root, 0
            , (androidx.constraintlayout.widget.Guideline) bindings[19]
            , (androidx.constraintlayout.widget.Guideline) bindings[20]
            , (android.widget.ImageView) bindings[3]
            , (android.widget.ImageView) bindings[1]
            , (android.widget.ImageView) bindings[2]
            , (android.widget.ImageView) bindings[14]
            , (android.widget.ImageView) bindings[15]
            , (android.widget.ImageView) bindings[16]
            , (android.widget.ImageView) bindings[6]
            , (android.widget.ImageView) bindings[13]
            , (android.widget.ImageView) bindings[12]
            , (android.widget.ImageView) bindings[11]
            , (android.widget.RelativeLayout) bindings[21]
            , (android.widget.RelativeLayout) bindings[22]
            , (android.widget.TextView) bindings[17]
            , (android.widget.TextView) bindings[18]
            );
        // Clears the tag of each mapped view, because the views are now held in fields.
        this.backgroundImage.setTag(null);
        this.leftPicture.setTag(null);
        this.rightPicture.setTag(null);
        this.leftAvatar.setTag(null);
        this.leftBadge.setTag(null);
        this.pkIcon.setTag(null);
        this.rightBadge.setTag(null);
        this.rightAvatar.setTag(null);
        this.vsIcon.setTag(null);
        this.giftIcon.setTag(null);
        // Views with no field in the base class are kept here: the root card, the two nickname
        // texts and the four tag images in slots 4, 5, 7 and 8.
        this.mboundView0 = (androidx.cardview.widget.CardView) bindings[0];
        this.mboundView0.setTag(null);
        this.mboundView10 = (android.widget.TextView) bindings[10];
        this.mboundView10.setTag(null);
        this.mboundView4 = (android.widget.ImageView) bindings[4];
        this.mboundView4.setTag(null);
        this.mboundView5 = (android.widget.ImageView) bindings[5];
        this.mboundView5.setTag(null);
        this.mboundView7 = (android.widget.ImageView) bindings[7];
        this.mboundView7.setTag(null);
        this.mboundView8 = (android.widget.ImageView) bindings[8];
        this.mboundView8.setTag(null);
        this.mboundView9 = (android.widget.TextView) bindings[9];
        this.mboundView9.setTag(null);
        this.leftScore.setTag(null);
        this.rightScore.setTag(null);
        // setRootTag ties the root view to this binding, and invalidateAll then schedules the
        // first full bind.
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Assigns instead of OR-ing, because 0x2 already forces a full rebind.
                // executeBindings tests the mask 0x3, so either bit is enough.
                mDirtyFlags = 0x2L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // Only bits 0x1 and 0x2 are ever stored after construction, so any non-zero value
            // means a bind is waiting.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
            // Only BR.anchorInfo is accepted; for any other id the call returns false and changes
            // nothing. A value of the wrong type makes the cast throw.
            if (BR.anchorInfo == variableId) {
                setAnchorInfo((com.pribevo.common.service.model.main.HotLiveAnchorInfoBean) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setAnchorInfo(@Nullable com.pribevo.common.service.model.main.HotLiveAnchorInfoBean AnchorInfo) {
        this.mAnchorInfo = AnchorInfo;
        synchronized(this) {
            // Sets the bit under the same lock that executeBindings uses to read and clear the
            // flags, so a change made during a pass is kept for the next one.
            mDirtyFlags |= 0x1L;
        }
        // Notifies listeners of the property first, then schedules executeBindings to apply the
        // new bean.
        notifyPropertyChanged(BR.anchorInfo);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // There are no observable local fields, so no field change can dirty this binding.
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        // Copies and zeroes the flags together. Later steps work on the local copy and add
        // selector bits to it without touching mDirtyFlags.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        HotLiveAnchorInfoBean anchorInfo = mAnchorInfo;
        String senderNickText = null;
        String senderIconUrl = null;
        String senderScoreText = null;
        String receiverNickText = null;
        String receiverIconUrl = null;
        String receiverScoreText = null;
        List<RoomTag> senderRoomTagList = null;
        List<RoomTag> receiverRoomTagList = null;
        List<TopGuest> senderTopGuestList = null;
        List<TopGuest> receiverTopGuestList = null;
        boolean senderHasGuest0 = false;
        boolean senderHasGuest1 = false;
        boolean senderHasGuest2 = false;
        boolean receiverHasGuest0 = false;
        boolean receiverHasGuest1 = false;
        boolean receiverHasGuest2 = false;
        int senderGuest0Visibility = 0;
        int senderGuest1Visibility = 0;
        int senderGuest2Visibility = 0;
        int receiverGuest0Visibility = 0;
        int receiverGuest1Visibility = 0;
        int receiverGuest2Visibility = 0;

        // True for bit 0x1 or 0x2. Every value below is derived only inside this block.
        if ((dirtyFlags & 0x3L) != 0) {
            PkData anchorInfoSender = null;
            PkData anchorInfoReceiver = null;
            // A null bean leaves both sides null. Then both guest counts are 0, all six guest
            // views are set to GONE with empty icons, and the text and URL helpers receive null
            // inputs.
            if (anchorInfo != null) {
                anchorInfoSender = anchorInfo.getSender();
                anchorInfoReceiver = anchorInfo.getReceiver();
            }

            String senderNick = null;
            String senderIcon = null;
            Integer senderSuccess = null;
            if (anchorInfoSender != null) {
                senderNick = anchorInfoSender.getNick();
                senderIcon = anchorInfoSender.getIcon();
                senderRoomTagList = anchorInfoSender.getRoomTagList();
                senderSuccess = anchorInfoSender.getSuccess();
                senderTopGuestList = anchorInfoSender.getTopGuestList();
            }

            String receiverNick = null;
            String receiverIcon = null;
            Integer receiverSuccess = null;
            if (anchorInfoReceiver != null) {
                receiverRoomTagList = anchorInfoReceiver.getRoomTagList();
                receiverTopGuestList = anchorInfoReceiver.getTopGuestList();
                receiverIcon = anchorInfoReceiver.getIcon();
                receiverNick = anchorInfoReceiver.getNick();
                receiverSuccess = anchorInfoReceiver.getSuccess();
            }

            // Each nickname goes through TextFormatter.truncate with a limit of 4. Each icon goes
            // through DisplayUtils.resolveImageUrl, and each Integer success value through
            // TextFormatter.formatCount.
            senderNickText = TextFormatter.truncate(senderNick, 4);
            senderIconUrl = DisplayUtils.resolveImageUrl(senderIcon);
            senderScoreText = TextFormatter.formatCount(senderSuccess);
            receiverIconUrl = DisplayUtils.resolveImageUrl(receiverIcon);
            receiverNickText = TextFormatter.truncate(receiverNick, 4);
            receiverScoreText = TextFormatter.formatCount(receiverSuccess);

            // A null guest list counts as 0, so it hides all three guest views for that side.
            int senderGuestCount = 0;
            if (senderTopGuestList != null) {
                senderGuestCount = senderTopGuestList.size();
            }
            int receiverGuestCount = 0;
            if (receiverTopGuestList != null) {
                receiverGuestCount = receiverTopGuestList.size();
            }

            // Example: a sender list with 2 entries gives guest0 and guest1 true and guest2 false,
            // so two sender guest views show and the third is GONE.
            senderHasGuest1 = senderGuestCount > 1;
            senderHasGuest2 = senderGuestCount > 2;
            senderHasGuest0 = senderGuestCount > 0;
            receiverHasGuest0 = receiverGuestCount > 0;
            receiverHasGuest2 = receiverGuestCount > 2;
            receiverHasGuest1 = receiverGuestCount > 1;

            // the flags set here decide which guest icons are read below
            if ((dirtyFlags & 0x3L) != 0) {
                if (senderHasGuest1) {
                    dirtyFlags |= 0x800L | 0x80000L;
                } else {
                    dirtyFlags |= 0x400L | 0x40000L;
                }
            }
            if ((dirtyFlags & 0x3L) != 0) {
                if (senderHasGuest2) {
                    dirtyFlags |= 0x8L | 0x200000L;
                } else {
                    dirtyFlags |= 0x4L | 0x100000L;
                }
            }
            if ((dirtyFlags & 0x3L) != 0) {
                if (senderHasGuest0) {
                    dirtyFlags |= 0x200L | 0x8000L;
                } else {
                    dirtyFlags |= 0x100L | 0x4000L;
                }
            }
            if ((dirtyFlags & 0x3L) != 0) {
                if (receiverHasGuest0) {
                    dirtyFlags |= 0x80L | 0x2000000L;
                } else {
                    dirtyFlags |= 0x40L | 0x1000000L;
                }
            }
            if ((dirtyFlags & 0x3L) != 0) {
                if (receiverHasGuest2) {
                    dirtyFlags |= 0x20000L | 0x800000L;
                } else {
                    dirtyFlags |= 0x10000L | 0x400000L;
                }
            }
            if ((dirtyFlags & 0x3L) != 0) {
                if (receiverHasGuest1) {
                    dirtyFlags |= 0x20L | 0x2000L;
                } else {
                    dirtyFlags |= 0x10L | 0x1000L;
                }
            }

            // Only VISIBLE or GONE is produced, so hidden guests take no layout space.
            senderGuest1Visibility = senderHasGuest1 ? View.VISIBLE : View.GONE;
            senderGuest2Visibility = senderHasGuest2 ? View.VISIBLE : View.GONE;
            senderGuest0Visibility = senderHasGuest0 ? View.VISIBLE : View.GONE;
            receiverGuest0Visibility = receiverHasGuest0 ? View.VISIBLE : View.GONE;
            receiverGuest2Visibility = receiverHasGuest2 ? View.VISIBLE : View.GONE;
            receiverGuest1Visibility = receiverHasGuest1 ? View.VISIBLE : View.GONE;
        }

        String senderGuest0Icon = null;
        // Index 0 is read only when bit 0x8000 is set, and that bit is set only when the sender
        // list has at least one entry.
        if ((dirtyFlags & 0x8000L) != 0) {
            TopGuest guest = null;
            if (senderTopGuestList != null) {
                // The entry itself may be null; in that case the icon stays null.
                guest = senderTopGuestList.get(0);
            }
            if (guest != null) {
                senderGuest0Icon = guest.getIcon();
            }
        }
        String senderGuest2Icon = null;
        // Bit 0x200000 comes from senderHasGuest2, so index 2 is read only when the list holds at
        // least three entries.
        if ((dirtyFlags & 0x200000L) != 0) {
            TopGuest guest = null;
            if (senderTopGuestList != null) {
                guest = senderTopGuestList.get(2);
            }
            if (guest != null) {
                senderGuest2Icon = guest.getIcon();
            }
        }
        String senderGuest1Icon = null;
        if ((dirtyFlags & 0x80000L) != 0) {
            TopGuest guest = null;
            if (senderTopGuestList != null) {
                guest = senderTopGuestList.get(1);
            }
            if (guest != null) {
                senderGuest1Icon = guest.getIcon();
            }
        }
        String receiverGuest2Icon = null;
        // The same rule holds for the receiver: bits 0x800000, 0x2000 and 0x2000000 guard indexes
        // 2, 1 and 0, from counts above 2, 1 and 0.
        if ((dirtyFlags & 0x800000L) != 0) {
            TopGuest guest = null;
            if (receiverTopGuestList != null) {
                guest = receiverTopGuestList.get(2);
            }
            if (guest != null) {
                receiverGuest2Icon = guest.getIcon();
            }
        }
        String receiverGuest1Icon = null;
        if ((dirtyFlags & 0x2000L) != 0) {
            TopGuest guest = null;
            if (receiverTopGuestList != null) {
                guest = receiverTopGuestList.get(1);
            }
            if (guest != null) {
                receiverGuest1Icon = guest.getIcon();
            }
        }
        String receiverGuest0Icon = null;
        if ((dirtyFlags & 0x2000000L) != 0) {
            TopGuest guest = null;
            if (receiverTopGuestList != null) {
                guest = receiverTopGuestList.get(0);
            }
            if (guest != null) {
                receiverGuest0Icon = guest.getIcon();
            }
        }

        // Absent guests get an empty string instead of null before their views are bound. Present
        // guests keep the icon read above, which may still be null.
        if ((dirtyFlags & 0x3L) != 0) {
            // guests that are not present get an empty icon
            if (!receiverHasGuest1) {
                receiverGuest1Icon = "";
            }
            if (!senderHasGuest0) {
                senderGuest0Icon = "";
            }
            if (!senderHasGuest1) {
                senderGuest1Icon = "";
            }
            if (!senderHasGuest2) {
                senderGuest2Icon = "";
            }
            if (!receiverHasGuest2) {
                receiverGuest2Icon = "";
            }
            if (!receiverHasGuest0) {
                receiverGuest0Icon = "";
            }
        } else {
            // Without bit 0x1 or 0x2 nothing is applied below, so these nulls are not passed to
            // any view.
            senderGuest1Icon = null;
            senderGuest2Icon = null;
            receiverGuest1Icon = null;
            receiverGuest0Icon = null;
            receiverGuest2Icon = null;
            senderGuest0Icon = null;
        }

        if ((dirtyFlags & 0x3L) != 0) {
            // Sender room tags go to backgroundImage, mboundView4 and mboundView5 with the
            // arguments 3, 4 and 5. Receiver tags go to rightBadge, mboundView7 and mboundView8
            // with the same numbers.
            BindingAdapters.setTagList(this.backgroundImage, senderRoomTagList, 3);
            ImageBindingAdapters.bindImageUrl(this.leftPicture, senderIconUrl, null);
            ImageBindingAdapters.bindImageUrl(this.rightPicture, receiverIconUrl, null);
            // leftAvatar, leftBadge and pkIcon show receiver guests 2, 1 and 0. rightAvatar,
            // vsIcon and giftIcon show sender guests 0, 1 and 2. Each view's visibility is set
            // before its image, always with border width 1 and the color string "#FFFFFF".
            this.leftAvatar.setVisibility(receiverGuest2Visibility);
            ImageBindingAdapters.bindBoardImage(this.leftAvatar, receiverGuest2Icon, null, 1, "#FFFFFF");
            this.leftBadge.setVisibility(receiverGuest1Visibility);
            ImageBindingAdapters.bindBoardImage(this.leftBadge, receiverGuest1Icon, null, 1, "#FFFFFF");
            this.pkIcon.setVisibility(receiverGuest0Visibility);
            ImageBindingAdapters.bindBoardImage(this.pkIcon, receiverGuest0Icon, null, 1, "#FFFFFF");
            BindingAdapters.setTagList(this.rightBadge, receiverRoomTagList, 3);
            this.rightAvatar.setVisibility(senderGuest0Visibility);
            ImageBindingAdapters.bindBoardImage(this.rightAvatar, senderGuest0Icon, null, 1, "#FFFFFF");
            this.vsIcon.setVisibility(senderGuest1Visibility);
            ImageBindingAdapters.bindBoardImage(this.vsIcon, senderGuest1Icon, null, 1, "#FFFFFF");
            this.giftIcon.setVisibility(senderGuest2Visibility);
            ImageBindingAdapters.bindBoardImage(this.giftIcon, senderGuest2Icon, null, 1, "#FFFFFF");
            // mboundView10 shows the receiver nickname and mboundView9 the sender's. leftScore
            // shows the sender count and rightScore the receiver's.
            TextViewBindingAdapter.setText(this.mboundView10, receiverNickText);
            BindingAdapters.setTagList(this.mboundView4, senderRoomTagList, 4);
            BindingAdapters.setTagList(this.mboundView5, senderRoomTagList, 5);
            BindingAdapters.setTagList(this.mboundView7, receiverRoomTagList, 4);
            BindingAdapters.setTagList(this.mboundView8, receiverRoomTagList, 5);
            TextViewBindingAdapter.setText(this.mboundView9, senderNickText);
            TextViewBindingAdapter.setText(this.leftScore, senderScoreText);
            TextViewBindingAdapter.setText(this.rightScore, receiverScoreText);
        }
    }
    // dirty flags: 0x1 anchorInfo changed, 0x2 rebind everything
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
