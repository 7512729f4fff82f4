/*
 * Holds the views of the mine screen layout plus one bindable MineViewModel. A subclass passes
 * every view into the protected constructor, which stores each in a public final field. Callers
 * can then reach each view through its field, and the set of views can't change after
 * construction. The view model is set through the abstract setViewModel, which the concrete
 * subclass implements.
 */
package com.pribevo.mine.databinding;

import android.view.View;
import android.widget.CheckBox;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.Bindable;
import androidx.databinding.ViewDataBinding;

import com.pribevo.common.widget.AgeTextView;
import com.pribevo.common.widget.AvatarView;
import com.pribevo.common.widget.LevelTextView;
import com.pribevo.common.widget.NobilityNameText;
import com.pribevo.mine.ui.view.widget.MineItemLayout;
import com.pribevo.mine.ui.vm.MineViewModel;
import com.stx.xhb.androidx.XBanner;

/**
 * 我的
 */
public abstract class MineFragmentMineBinding extends ViewDataBinding {

    @NonNull
    public final TextView btnGoPay;
    @NonNull
    public final CheckBox ckStartEmptyRoom;
    @NonNull
    public final ConstraintLayout topLayout;
    @NonNull
    public final FrameLayout avatarFrame;
    @NonNull
    public final ConstraintLayout profileLayout;
    @NonNull
    public final FrameLayout badgeFrame;
    @NonNull
    public final FrameLayout flSingIn;
    @NonNull
    public final FrameLayout flTask;
    /**
     * Ten fields share the MineItemLayout type: itemCheckIn, itemMyGuard, llNobility and the seven
     * rl rows other than rlAudienceEarning and rlEmptyRoom.
     */
    @NonNull
    public final MineItemLayout itemCheckIn;
    @NonNull
    public final MineItemLayout itemMyGuard;
    @NonNull
    public final AvatarView avatarView;
    @NonNull
    public final ImageView ivInvite;
    @NonNull
    public final MineItemLayout llNobility;
    @NonNull
    public final RelativeLayout rlAudienceEarning;
    @NonNull
    public final ConstraintLayout infoLayout;
    @NonNull
    public final MineItemLayout rlGreetSetting;
    @NonNull
    public final MineItemLayout rlHelp;
    @NonNull
    public final MineItemLayout rlLuckyList;
    @NonNull
    public final MineItemLayout rlLivingRecord;
    @NonNull
    public final MineItemLayout rlReport;
    @NonNull
    public final MineItemLayout rlSetting;
    @NonNull
    public final MineItemLayout rlShare;
    @NonNull
    public final RelativeLayout rlEmptyRoom;
    /**
     * anchorLevelView and userLevelView share LevelTextView, while the backgrounds vAnchorLevelBg
     * and vLevelBg are plain View, so only the text views expose level-specific methods.
     */
    @NonNull
    public final LevelTextView anchorLevelView;
    @NonNull
    public final TextView followCountText;
    @NonNull
    public final TextView tvFansNum;
    @NonNull
    public final TextView tvCopyId;
    @NonNull
    public final TextView tvFollowNum;
    @NonNull
    public final TextView tvFansNumStr;
    @NonNull
    public final TextView tvStar;
    @NonNull
    public final TextView tvFollowNumStr;
    @NonNull
    public final TextView tvFriendNum;
    @NonNull
    public final TextView tvFriendNumStr;
    @NonNull
    public final AgeTextView ageText;
    @NonNull
    public final TextView tvId;
    @NonNull
    public final LevelTextView userLevelView;
    @NonNull
    public final TextView fansBadgeText;
    @NonNull
    public final NobilityNameText nobilityNameText;
    @NonNull
    public final View vAnchorLevelBg;
    @NonNull
    public final ImageView vHeaderBg;
    @NonNull
    public final View vLevelBg;
    @NonNull
    public final View lineView;
    /**
     * banner is the only field whose type comes from the external com.stx.xhb library; the other
     * custom views come from the app's common or mine packages.
     */
    @NonNull
    public final XBanner banner;
    @Bindable
    protected MineViewModel mViewModel;

    /**
     * Arguments are assigned strictly by position. Many parameters share the TextView,
     * MineItemLayout or FrameLayout type, so swapping two of them still compiles but puts the
     * wrong view in a field.
     */
    protected MineFragmentMineBinding(Object _bindingComponent, View _root, int _localFieldCount,
                                      TextView btnGoPay, CheckBox ckStartEmptyRoom, ConstraintLayout topLayout, FrameLayout avatarFrame,
                                      ConstraintLayout profileLayout, FrameLayout badgeFrame, FrameLayout flSingIn, FrameLayout flTask,
                                      MineItemLayout itemCheckIn, MineItemLayout itemMyGuard, AvatarView avatarView, ImageView ivInvite,
                                      MineItemLayout llNobility, RelativeLayout rlAudienceEarning, ConstraintLayout infoLayout,
                                      MineItemLayout rlGreetSetting, MineItemLayout rlHelp, MineItemLayout rlLuckyList,
                                      MineItemLayout rlLivingRecord, MineItemLayout rlReport, MineItemLayout rlSetting,
                                      MineItemLayout rlShare, RelativeLayout rlEmptyRoom, LevelTextView anchorLevelView,
                                      TextView followCountText, TextView tvFansNum, TextView tvCopyId, TextView tvFollowNum,
                                      TextView tvFansNumStr, TextView tvStar, TextView tvFollowNumStr, TextView tvFriendNum,
                                      TextView tvFriendNumStr, AgeTextView ageText, TextView tvId, LevelTextView userLevelView,
                                      TextView fansBadgeText, NobilityNameText nobilityNameText, View vAnchorLevelBg, ImageView vHeaderBg,
                                      View vLevelBg, View lineView, XBanner banner) {
        // _localFieldCount tells the base class how many observed-field slots the subclass will
        // use; _bindingComponent is passed through as given.
        super(_bindingComponent, _root, _localFieldCount);
        this.btnGoPay = btnGoPay;
        this.ckStartEmptyRoom = ckStartEmptyRoom;
        this.topLayout = topLayout;
        this.avatarFrame = avatarFrame;
        this.profileLayout = profileLayout;
        this.badgeFrame = badgeFrame;
        this.flSingIn = flSingIn;
        this.flTask = flTask;
        this.itemCheckIn = itemCheckIn;
        this.itemMyGuard = itemMyGuard;
        this.avatarView = avatarView;
        this.ivInvite = ivInvite;
        this.llNobility = llNobility;
        this.rlAudienceEarning = rlAudienceEarning;
        this.infoLayout = infoLayout;
        this.rlGreetSetting = rlGreetSetting;
        this.rlHelp = rlHelp;
        this.rlLuckyList = rlLuckyList;
        this.rlLivingRecord = rlLivingRecord;
        this.rlReport = rlReport;
        this.rlSetting = rlSetting;
        this.rlShare = rlShare;
        this.rlEmptyRoom = rlEmptyRoom;
        this.anchorLevelView = anchorLevelView;
        this.followCountText = followCountText;
        this.tvFansNum = tvFansNum;
        this.tvCopyId = tvCopyId;
        this.tvFollowNum = tvFollowNum;
        this.tvFansNumStr = tvFansNumStr;
        this.tvStar = tvStar;
        this.tvFollowNumStr = tvFollowNumStr;
        this.tvFriendNum = tvFriendNum;
        this.tvFriendNumStr = tvFriendNumStr;
        this.ageText = ageText;
        this.tvId = tvId;
        this.userLevelView = userLevelView;
        this.fansBadgeText = fansBadgeText;
        this.nobilityNameText = nobilityNameText;
        this.vAnchorLevelBg = vAnchorLevelBg;
        this.vHeaderBg = vHeaderBg;
        this.vLevelBg = vLevelBg;
        this.lineView = lineView;
        this.banner = banner;
    }

    /**
     * Callers supply the view model here rather than writing mViewModel directly; null is accepted
     * per the annotation.
     */
    public abstract void setViewModel(@Nullable MineViewModel viewModel);

}
