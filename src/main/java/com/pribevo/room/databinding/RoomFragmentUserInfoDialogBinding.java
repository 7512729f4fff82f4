/*
 * Declares the base binding for the room user-info dialog. It holds one final, non-null field per
 * layout view, each assigned once in the constructor, plus four bindable variables: the user-info
 * model, the base room model, the user level and the nobility level. A concrete subclass passes
 * the views in by position and implements the four abstract setters. The getters here only return
 * the protected fields.
 */
package com.pribevo.room.databinding;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.Bindable;
import androidx.databinding.ViewDataBinding;

import com.pribevo.common.widget.AvatarView;
import com.pribevo.common.widget.NobilityNameText;
import com.pribevo.room.ui.vm.BaseRoomViewModel;
import com.pribevo.room.ui.vm.RoomUserInfoViewModel;
import com.opensource.svgaplayer.SVGAImageView;

public abstract class RoomFragmentUserInfoDialogBinding extends ViewDataBinding {
    @Bindable
    protected RoomUserInfoViewModel mUserInfoViewModel;
    @Bindable
    protected BaseRoomViewModel mBaseRoomViewModel;
    /**
     * A boxed Integer, so an unset level (null) stays distinct from level 0; the nobility level
     * below works the same way.
     */
    @Bindable
    protected Integer mUserLevel;
    @Bindable
    protected Integer mNobilityLevel;
    @NonNull
    public final ConstraintLayout layoutRoot;
    @NonNull
    public final ImageView ivBackground;
    /**
     * Typed as the SVGA player's image view, so callers get that library's view type without a
     * cast.
     */
    @NonNull
    public final SVGAImageView svgaEffect;
    @NonNull
    public final ImageView ivCloseButton;
    @NonNull
    public final ImageView ivLevelBadge;
    @NonNull
    public final ImageView ivGuardBadge;
    @NonNull
    public final ImageView ivAdminBadge;
    @NonNull
    public final AvatarView avatarView;
    @NonNull
    public final LinearLayout layoutActions;
    /**
     * Declared as plain View, unlike the text fields around it, so any text call needs a cast.
     */
    @NonNull
    public final View tvNickname;
    @NonNull
    public final View viewDivider;
    @NonNull
    public final TextView tvStatRoomId;
    @NonNull
    public final TextView tvStatFans;
    @NonNull
    public final TextView tvStatFollow;
    @NonNull
    public final TextView tvStatGift;
    @NonNull
    public final TextView tvStatLevel;
    @NonNull
    public final TextView tvStatRank;
    @NonNull
    public final TextView tvStatCharm;
    @NonNull
    public final TextView tvStatWealth;
    @NonNull
    public final TextView tvSignature;
    @NonNull
    public final TextView tvLocation;
    @NonNull
    public final TextView tvStatVisitor;
    @NonNull
    public final TextView tvStatGuard;
    @NonNull
    public final TextView tvStatTitle;
    @NonNull
    public final TextView tvStatBadge;
    @NonNull
    public final TextView tvActionFollow;
    @NonNull
    public final TextView tvActionMute;
    @NonNull
    public final TextView tvActionKick;
    @NonNull
    public final TextView tvActionReport;
    @NonNull
    public final TextView tvActionGift;
    @NonNull
    public final TextView tvActionChat;
    @NonNull
    public final TextView tvActionSetAdmin;
    /**
     * nobilityName and tvUserName share the NobilityNameText type, and ivUserIcon shares
     * avatarView's type. Which view each one holds depends only on the argument the subclass
     * passes.
     */
    @NonNull
    public final NobilityNameText nobilityName;
    @NonNull
    public final View viewActionDivider;
    @NonNull
    public final View viewFooterDivider;

    /**
     * These later fields are assigned first in the constructor. The order has no effect, since no
     * assignment reads another field.
     */
    @NonNull
    public final android.widget.TextView tvCopy;

    @NonNull
    public final android.widget.TextView tvUserInfoReport;

    @NonNull
    public final android.widget.TextView tvUserInfoFollow;

    @NonNull
    public final android.widget.TextView tvUserInfoHome;

    @NonNull
    public final android.widget.ImageView ivOpMic;

    @NonNull
    public final android.widget.TextView tvInviteMic;

    @NonNull
    public final android.widget.TextView tvDownMic;

    @NonNull
    public final android.widget.RelativeLayout rlUserInfoMicOff;

    @NonNull
    public final android.widget.TextView tvRoomVoiceOwner;

    @NonNull
    public final android.widget.TextView tvSendGift;

    @NonNull
    public final android.widget.TextView tvUserInfoSetAdmin;

    @NonNull
    public final android.widget.TextView tvUserInfoMute;

    @NonNull
    public final android.widget.TextView tvUserInfoKickPeople;

    @NonNull
    public final androidx.constraintlayout.widget.ConstraintLayout clOpenGuard;

    @NonNull
    public final android.widget.TextView tvUserInfoAt;

    @NonNull
    public final com.pribevo.common.widget.AvatarView ivUserIcon;

    @NonNull
    public final com.pribevo.common.widget.NobilityNameText tvUserName;

    /**
     * _localFieldCount is the number of observable slots the subclass may register, passed
     * straight to ViewDataBinding. Because views are positional, swapping two arguments of the
     * same type compiles and silently binds the wrong view, so a subclass must follow this exact
     * parameter order.
     */
    protected RoomFragmentUserInfoDialogBinding(Object _bindingComponent, View _root, int _localFieldCount
        , ConstraintLayout layoutRoot
        , ImageView ivBackground
        , SVGAImageView svgaEffect
        , ImageView ivCloseButton
        , ImageView ivLevelBadge, ImageView ivGuardBadge, ImageView ivAdminBadge
        , AvatarView avatarView
        , LinearLayout layoutActions, View tvNickname, View viewDivider, TextView tvStatRoomId, TextView tvStatFans, TextView tvStatFollow, TextView tvStatGift, TextView tvStatLevel, TextView tvStatRank, TextView tvStatCharm, TextView tvStatWealth, TextView tvSignature, TextView tvLocation, TextView tvStatVisitor, TextView tvStatGuard, TextView tvStatTitle, TextView tvStatBadge, TextView tvActionFollow, TextView tvActionMute, TextView tvActionKick, TextView tvActionReport, TextView tvActionGift, TextView tvActionChat, TextView tvActionSetAdmin, NobilityNameText nobilityName, View viewActionDivider, View viewFooterDivider, android.widget.TextView tvCopy, android.widget.TextView tvUserInfoReport, android.widget.TextView tvUserInfoFollow, android.widget.TextView tvUserInfoHome, android.widget.ImageView ivOpMic, android.widget.TextView tvInviteMic, android.widget.TextView tvDownMic, android.widget.RelativeLayout rlUserInfoMicOff, android.widget.TextView tvRoomVoiceOwner, android.widget.TextView tvSendGift, android.widget.TextView tvUserInfoSetAdmin, android.widget.TextView tvUserInfoMute, android.widget.TextView tvUserInfoKickPeople, androidx.constraintlayout.widget.ConstraintLayout clOpenGuard, android.widget.TextView tvUserInfoAt, com.pribevo.common.widget.AvatarView ivUserIcon, com.pribevo.common.widget.NobilityNameText tvUserName) {
        super(_bindingComponent, _root, _localFieldCount);
        // Java requires each final field to be assigned exactly once before the constructor ends,
        // and these assignments cover every view field.
        this.tvCopy = tvCopy;
        this.tvUserInfoReport = tvUserInfoReport;
        this.tvUserInfoFollow = tvUserInfoFollow;
        this.tvUserInfoHome = tvUserInfoHome;
        this.ivOpMic = ivOpMic;
        this.tvInviteMic = tvInviteMic;
        this.tvDownMic = tvDownMic;
        this.rlUserInfoMicOff = rlUserInfoMicOff;
        this.tvRoomVoiceOwner = tvRoomVoiceOwner;
        this.tvSendGift = tvSendGift;
        this.tvUserInfoSetAdmin = tvUserInfoSetAdmin;
        this.tvUserInfoMute = tvUserInfoMute;
        this.tvUserInfoKickPeople = tvUserInfoKickPeople;
        this.clOpenGuard = clOpenGuard;
        this.tvUserInfoAt = tvUserInfoAt;
        this.ivUserIcon = ivUserIcon;
        this.tvUserName = tvUserName;
        this.layoutRoot = layoutRoot;
        this.ivBackground = ivBackground;
        this.svgaEffect = svgaEffect;
        this.ivCloseButton = ivCloseButton;
        this.ivLevelBadge = ivLevelBadge;
        this.ivGuardBadge = ivGuardBadge;
        this.ivAdminBadge = ivAdminBadge;
        this.avatarView = avatarView;
        this.layoutActions = layoutActions;
        this.tvNickname = tvNickname;
        this.viewDivider = viewDivider;
        this.tvStatRoomId = tvStatRoomId;
        this.tvStatFans = tvStatFans;
        this.tvStatFollow = tvStatFollow;
        this.tvStatGift = tvStatGift;
        this.tvStatLevel = tvStatLevel;
        this.tvStatRank = tvStatRank;
        this.tvStatCharm = tvStatCharm;
        this.tvStatWealth = tvStatWealth;
        this.tvSignature = tvSignature;
        this.tvLocation = tvLocation;
        this.tvStatVisitor = tvStatVisitor;
        this.tvStatGuard = tvStatGuard;
        this.tvStatTitle = tvStatTitle;
        this.tvStatBadge = tvStatBadge;
        this.tvActionFollow = tvActionFollow;
        this.tvActionMute = tvActionMute;
        this.tvActionKick = tvActionKick;
        this.tvActionReport = tvActionReport;
        this.tvActionGift = tvActionGift;
        this.tvActionChat = tvActionChat;
        this.tvActionSetAdmin = tvActionSetAdmin;
        this.nobilityName = nobilityName;
        this.viewActionDivider = viewActionDivider;
        this.viewFooterDivider = viewFooterDivider;
    }

    /**
     * Implemented by the concrete binding; getUserInfoViewModel reads back mUserInfoViewModel.
     */
    public abstract void setUserInfoViewModel(@Nullable RoomUserInfoViewModel userInfoViewModel);

    public abstract void setBaseRoomViewModel(@Nullable BaseRoomViewModel baseRoomViewModel);

    /**
     * Takes a nullable Integer, so a caller may clear the level with null.
     */
    public abstract void setUserLevel(@Nullable Integer userLevel);

    public abstract void setNobilityLevel(@Nullable Integer nobilityLevel);

    /**
     * The getters return the protected fields directly: null until something assigns them.
     */
    @androidx.annotation.Nullable
    public RoomUserInfoViewModel getUserInfoViewModel() {
        return mUserInfoViewModel;
    }

    @androidx.annotation.Nullable
    public BaseRoomViewModel getBaseRoomViewModel() {
        return mBaseRoomViewModel;
    }

    @androidx.annotation.Nullable
    public Integer getUserLevel() {
        return mUserLevel;
    }

    @androidx.annotation.Nullable
    public Integer getNobilityLevel() {
        return mNobilityLevel;
    }
}
