/*
 * Declares the binding type for the room's public-message and control layout. It holds a public
 * final reference for each view, assigned once in the constructor, and @Bindable fields for the
 * view models, flags and Lifecycle a screen supplies. The setters declared here are abstract, so
 * the concrete subclass decides how a new value marks views for rebinding. The getters just return
 * the field as last stored, which is null until something stores it. Code reaches views through
 * the fields directly; nothing here touches a view after construction.
 */
package com.pribevo.room.databinding;

import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.Bindable;
import androidx.databinding.ViewDataBinding;
import androidx.lifecycle.Lifecycle;
import androidx.recyclerview.widget.RecyclerView;

import com.pribevo.commonsdk.view.CircleCountDownView;
import com.pribevo.commonsdk.view.EmoticonsEditText;
import com.pribevo.commonsdk.view.NestedScrollableHost;
import com.pribevo.commonsdk.view.RoomMsgRecyclerView;
import com.pribevo.commonsdk.view.banner.Banner;
import com.pribevo.room.ui.vm.BaseRoomViewModel;
import com.pribevo.room.ui.vm.LiveRoomViewModel;
import com.pribevo.room.ui.vm.PublicMsgViewModel;

public abstract class RoomFragmentAudioRoomPublicMsgBinding extends ViewDataBinding {
    /**
     * Fields from here to vLeftMicList line up, in order, with the first block of constructor
     * parameters.
     */
    @NonNull
    public final Banner banner;
    @NonNull
    public final RelativeLayout rlContent;
    /**
     * clInputPanel, clInput and clTips share the ConstraintLayout type with clInputLayout and
     * clBottomBar, so the compiler will not catch a swap among any of them.
     */
    @NonNull
    public final ConstraintLayout clInputPanel;
    @NonNull
    public final ConstraintLayout clInput;
    @NonNull
    public final ConstraintLayout clTips;
    @NonNull
    public final EmoticonsEditText etInput;
    @NonNull
    public final Banner cutOffBanner;
    /**
     * flFreeRose, flMiddle and flBottom are FrameLayouts, like flTransGuide and flFreeGift, and
     * are just as open to a silent swap.
     */
    @NonNull
    public final FrameLayout flFreeRose;
    @NonNull
    public final FrameLayout flMiddle;
    @NonNull
    public final FrameLayout flBottom;
    @NonNull
    public final ImageView ivInputToggle;
    @NonNull
    public final TextView tvName;
    @NonNull
    public final ImageView ivFreeGift;
    @NonNull
    public final TextView tvFreeGiftNum;
    @NonNull
    public final ImageView ivSend;
    @NonNull
    public final ImageView ivEmoticon;
    /**
     * ivGift, ivRoomGift, ivFreeGift and ivGiftAnim are all ImageViews, as are ivFreeGiftIcon,
     * ivPk and ivPkBtn. Similar names give no compile-time protection against a swap.
     */
    @NonNull
    public final ImageView ivGift;
    @NonNull
    public final ImageView ivGiftAnim;
    /**
     * cdFreeGift and tvFreeGift have distinct types, CircleCountDownView and GiftCountDownView, so
     * those two cannot be exchanged without a compile error.
     */
    @NonNull
    public final CircleCountDownView cdFreeGift;
    @NonNull
    public final ImageView ivClose;
    @NonNull
    public final ImageView ivMore;
    @NonNull
    public final ImageView ivShare;
    @NonNull
    public final ImageView ivPkBtn;
    @NonNull
    public final ImageView ivMic;
    @NonNull
    public final ImageView ivVideo;
    @NonNull
    public final ImageView ivRoomGift;
    @NonNull
    public final ImageView ivStar;
    @NonNull
    public final ImageView ivSevenDayReward;
    @NonNull
    public final LinearLayout llActions;
    @NonNull
    public final NestedScrollableHost nestedHost;
    @NonNull
    public final RecyclerView rvPublicMsg;
    @NonNull
    public final RoomMsgRecyclerView rvMsgTop;
    @NonNull
    public final RoomMsgRecyclerView rvMsgBottom;
    @NonNull
    public final TextView tvUnread;
    @NonNull
    public final TextView tvMsgCount;
    @NonNull
    public final TextView tvSend;
    @NonNull
    public final TextView tvHint;
    @NonNull
    public final TextView tvTitle;
    @NonNull
    public final TextView tvSubtitle;
    /**
     * vDivider, vBackground and vLeftMicList are plain Views, as are vSoftClose and vEggDot in the
     * second block.
     */
    @NonNull
    public final View vDivider;
    @NonNull
    public final View vBackground;
    @NonNull
    public final View vLeftMicList;
    @Bindable
    protected Boolean publicMsgEnabled;
    @Bindable
    protected LiveRoomViewModel liveRoomViewModel;
    @Bindable
    protected PublicMsgViewModel publicMsgViewModel;
    /**
     * Boxed Booleans such as this one can be null as well as true or false. Read them with a null
     * check or ViewDataBinding.safeUnbox, which maps null to false.
     */
    @Bindable
    protected Boolean roomMuted;
    @Bindable
    protected Boolean chatEnabled;
    @Bindable
    protected BaseRoomViewModel baseRoomViewModel;
    /**
     * A Lifecycle set through setLifecycle and returned by getLifecycle. It is separate from the
     * LifecycleOwner that ViewDataBinding takes through setLifecycleOwner.
     */
    @Bindable
    protected Lifecycle lifecycle;

    /**
     * Arguments are assigned positionally to the fields of the same name. Two views swapped in the
     * call still compile whenever their types match, for example banner and cutOffBanner, any
     * two ImageViews, or rvMsgTop and rvMsgBottom. Check the order against the layout before
     * adding or moving a parameter.
     */
    @NonNull
    public final android.widget.TextView tvFreeGiftTip;

    @NonNull
    public final android.widget.ImageView ivFreeGiftIcon;

    @NonNull
    public final android.widget.FrameLayout flTransGuide;

    @NonNull
    public final com.pribevo.commonsdk.view.GiftCountDownView tvFreeGift;

    /**
     * Declared as RecyclerView, the same type as rvPublicMsg, so those two could be swapped
     * without a compile error.
     */
    @NonNull
    public final androidx.recyclerview.widget.RecyclerView rvMineMsg;

    @NonNull
    public final android.widget.ImageView ivInputClose;

    @NonNull
    public final android.widget.TextView tvDoInput;

    @NonNull
    public final android.widget.ImageView ivRoomClose;

    @NonNull
    public final android.widget.ImageView ivGameRank;

    @NonNull
    public final android.widget.TextView tvUnreadCount;

    @NonNull
    public final android.widget.FrameLayout flFreeGift;

    @NonNull
    public final android.view.View vSoftClose;

    @NonNull
    public final androidx.constraintlayout.widget.ConstraintLayout clInputLayout;

    @NonNull
    public final android.widget.TextView tvSendMsg;

    @NonNull
    public final android.widget.ImageView ivGame;

    @NonNull
    public final android.widget.ImageView ivPk;

    @NonNull
    public final android.widget.ImageView ivBarrageStatus;

    @NonNull
    public final android.widget.ImageView ivGoldenEgg;

    @NonNull
    public final android.view.View vEggDot;

    @NonNull
    public final android.widget.ImageView ivInputEmoticons;

    @NonNull
    public final android.widget.ImageView ivMicStatus;

    @NonNull
    public final androidx.constraintlayout.widget.ConstraintLayout clBottomBar;

    /**
     * The parameters repeat the field order: first banner through vLeftMicList, then tvFreeGiftTip
     * through clBottomBar.
     */
    protected RoomFragmentAudioRoomPublicMsgBinding(Object _bindingComponent, View _root, int _localFieldCount,
            Banner banner, RelativeLayout rlContent, ConstraintLayout clInputPanel,
            ConstraintLayout clInput, ConstraintLayout clTips, EmoticonsEditText etInput,
            Banner cutOffBanner, FrameLayout flFreeRose, FrameLayout flMiddle, FrameLayout flBottom,
            ImageView ivInputToggle, TextView tvName, ImageView ivFreeGift, TextView tvFreeGiftNum,
            ImageView ivSend, ImageView ivEmoticon, ImageView ivGift, ImageView ivGiftAnim,
            CircleCountDownView cdFreeGift, ImageView ivClose, ImageView ivMore,
            ImageView ivShare, ImageView ivPkBtn, ImageView ivMic, ImageView ivVideo,
            ImageView ivRoomGift, ImageView ivStar, ImageView ivSevenDayReward, LinearLayout llActions,
            NestedScrollableHost nestedHost, RecyclerView rvPublicMsg, RoomMsgRecyclerView rvMsgTop,
            RoomMsgRecyclerView rvMsgBottom, TextView tvUnread, TextView tvMsgCount, TextView tvSend,
            TextView tvHint, TextView tvTitle, TextView tvSubtitle, View vDivider,
            View vBackground, View vLeftMicList, android.widget.TextView tvFreeGiftTip, android.widget.ImageView ivFreeGiftIcon, android.widget.FrameLayout flTransGuide, com.pribevo.commonsdk.view.GiftCountDownView tvFreeGift, androidx.recyclerview.widget.RecyclerView rvMineMsg, android.widget.ImageView ivInputClose, android.widget.TextView tvDoInput, android.widget.ImageView ivRoomClose, android.widget.ImageView ivGameRank, android.widget.TextView tvUnreadCount, android.widget.FrameLayout flFreeGift, android.view.View vSoftClose, androidx.constraintlayout.widget.ConstraintLayout clInputLayout, android.widget.TextView tvSendMsg, android.widget.ImageView ivGame, android.widget.ImageView ivPk, android.widget.ImageView ivBarrageStatus, android.widget.ImageView ivGoldenEgg, android.view.View vEggDot, android.widget.ImageView ivInputEmoticons, android.widget.ImageView ivMicStatus, androidx.constraintlayout.widget.ConstraintLayout clBottomBar) {
        // _localFieldCount goes straight to the base class, which sizes its observable slots from
        // it. It must cover every slot index the concrete subclass registers.
        super(_bindingComponent, _root, _localFieldCount);
        // The second block is stored first. The order has no effect since each line writes its own
        // final field, but each field must be assigned exactly once here or the class will not
        // compile.
        this.tvFreeGiftTip = tvFreeGiftTip;
        this.ivFreeGiftIcon = ivFreeGiftIcon;
        this.flTransGuide = flTransGuide;
        this.tvFreeGift = tvFreeGift;
        this.rvMineMsg = rvMineMsg;
        this.ivInputClose = ivInputClose;
        this.tvDoInput = tvDoInput;
        this.ivRoomClose = ivRoomClose;
        this.ivGameRank = ivGameRank;
        this.tvUnreadCount = tvUnreadCount;
        this.flFreeGift = flFreeGift;
        this.vSoftClose = vSoftClose;
        this.clInputLayout = clInputLayout;
        this.tvSendMsg = tvSendMsg;
        this.ivGame = ivGame;
        this.ivPk = ivPk;
        this.ivBarrageStatus = ivBarrageStatus;
        this.ivGoldenEgg = ivGoldenEgg;
        this.vEggDot = vEggDot;
        this.ivInputEmoticons = ivInputEmoticons;
        this.ivMicStatus = ivMicStatus;
        this.clBottomBar = clBottomBar;
        this.banner = banner;
        this.rlContent = rlContent;
        this.clInputPanel = clInputPanel;
        this.clInput = clInput;
        this.clTips = clTips;
        this.etInput = etInput;
        this.cutOffBanner = cutOffBanner;
        this.flFreeRose = flFreeRose;
        this.flMiddle = flMiddle;
        this.flBottom = flBottom;
        this.ivInputToggle = ivInputToggle;
        this.tvName = tvName;
        this.ivFreeGift = ivFreeGift;
        this.tvFreeGiftNum = tvFreeGiftNum;
        this.ivSend = ivSend;
        this.ivEmoticon = ivEmoticon;
        this.ivGift = ivGift;
        this.ivGiftAnim = ivGiftAnim;
        this.cdFreeGift = cdFreeGift;
        this.ivClose = ivClose;
        this.ivMore = ivMore;
        this.ivShare = ivShare;
        this.ivPkBtn = ivPkBtn;
        this.ivMic = ivMic;
        this.ivVideo = ivVideo;
        this.ivRoomGift = ivRoomGift;
        this.ivStar = ivStar;
        this.ivSevenDayReward = ivSevenDayReward;
        this.llActions = llActions;
        this.nestedHost = nestedHost;
        this.rvPublicMsg = rvPublicMsg;
        this.rvMsgTop = rvMsgTop;
        this.rvMsgBottom = rvMsgBottom;
        this.tvUnread = tvUnread;
        this.tvMsgCount = tvMsgCount;
        this.tvSend = tvSend;
        this.tvHint = tvHint;
        this.tvTitle = tvTitle;
        this.tvSubtitle = tvSubtitle;
        this.vDivider = vDivider;
        this.vBackground = vBackground;
        this.vLeftMicList = vLeftMicList;
    }

    /**
     * Abstract, so the concrete binding stores the view model and marks the views that depend on
     * it. getBaseRoomViewModel below only reads the field.
     */
    public abstract void setBaseRoomViewModel(@Nullable BaseRoomViewModel vm);

    @Nullable
    public Boolean getPublicMsgEnabled() {
        return this.publicMsgEnabled;
    }

    public abstract void setPublicMsgViewModel(@Nullable PublicMsgViewModel vm);

    @Nullable
    public Boolean getRoomMuted() {
        return this.roomMuted;
    }

    public abstract void setLiveRoomViewModel(@Nullable LiveRoomViewModel vm);

    /**
     * setChatEnabled, setRoomMuted and setLifecycle follow the same pattern: the subclass stores
     * the value, and the matching getter returns it unchanged.
     */
    public abstract void setChatEnabled(@Nullable Boolean vm);

    public abstract void setRoomMuted(@Nullable Boolean vm);

    public abstract void setLifecycle(@Nullable Lifecycle lifecycle);

    /**
     * None of the getters triggers a bind or a notification; they return the field as is, null
     * until set.
     */
    @androidx.annotation.Nullable
    public LiveRoomViewModel getLiveRoomViewModel() {
        return liveRoomViewModel;
    }

    @androidx.annotation.Nullable
    public PublicMsgViewModel getPublicMsgViewModel() {
        return publicMsgViewModel;
    }

    @androidx.annotation.Nullable
    public Boolean getChatEnabled() {
        return chatEnabled;
    }

    @androidx.annotation.Nullable
    public BaseRoomViewModel getBaseRoomViewModel() {
        return baseRoomViewModel;
    }

    @androidx.annotation.Nullable
    public Lifecycle getLifecycle() {
        return lifecycle;
    }
    @Bindable
    protected Boolean showInput;

    @Bindable
    protected Boolean showYearMonster;

    @Bindable
    protected Boolean showBottomBar;

    public abstract void setShowInput(@Nullable Boolean showInput);

    public abstract void setShowYearMonster(@Nullable Boolean showYearMonster);

    public abstract void setShowBottomBar(@Nullable Boolean showBottomBar);

    /**
     * May return null. Using it directly as a condition, as in if (getShowInput()), unboxes null
     * and throws NullPointerException.
     */
    @Nullable
    public Boolean getShowInput() {
        return showInput;
    }

    @Nullable
    public Boolean getShowYearMonster() {
        return showYearMonster;
    }

    @Nullable
    public Boolean getShowBottomBar() {
        return showBottomBar;
    }
}
