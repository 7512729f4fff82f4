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

import com.pribevo.common.service.model.mine.MemberTop;
import com.pribevo.common.utils.UserPrefs;
import com.pribevo.common.widget.AgeTextView;
import com.pribevo.common.widget.AvatarView;
import com.pribevo.common.widget.LevelTextView;
import com.pribevo.common.widget.NobilityNameText;
import com.pribevo.mine.ui.view.widget.MineItemLayout;
import com.pribevo.mine.ui.vm.MineViewModel;
import com.stx.xhb.androidx.XBanner;

import presenter.Presenter;

import java.util.ArrayList;

/**
 * 我的
 */
public abstract class MineFragmentMineBinding extends ViewDataBinding {

    /**
     * Every view field is final and set once in the constructor, so these references never change
     * for the life of the binding.
     */
    @NonNull
    public final TextView nicknameText;
    @NonNull
    public final CheckBox checkBox;
    @NonNull
    public final ConstraintLayout topLayout;
    @NonNull
    public final FrameLayout avatarFrame;
    @NonNull
    public final ConstraintLayout profileLayout;
    @NonNull
    public final FrameLayout badgeFrame;
    @NonNull
    public final FrameLayout vipFrame;
    @NonNull
    public final FrameLayout crownFrame;
    @NonNull
    public final MineItemLayout walletItem;
    @NonNull
    public final MineItemLayout settingsItem;
    @NonNull
    public final AvatarView avatarView;
    @NonNull
    public final ImageView genderIcon;
    @NonNull
    public final MineItemLayout serviceItem;
    @NonNull
    public final RelativeLayout bannerLayout;
    @NonNull
    public final ConstraintLayout infoLayout;
    @NonNull
    public final MineItemLayout inviteItem;
    @NonNull
    public final MineItemLayout feedbackItem;
    @NonNull
    public final MineItemLayout aboutItem;
    @NonNull
    public final MineItemLayout helpItem;
    @NonNull
    public final MineItemLayout privacyItem;
    @NonNull
    public final MineItemLayout logoutItem;
    @NonNull
    public final MineItemLayout shopItem;
    @NonNull
    public final RelativeLayout walletLayout;
    @NonNull
    public final LevelTextView levelText;
    @NonNull
    public final TextView followCountText;
    @NonNull
    public final TextView fansCountText;
    @NonNull
    public final TextView idText;
    @NonNull
    public final TextView signText;
    @NonNull
    public final TextView coinText;
    @NonNull
    public final TextView diamondText;
    @NonNull
    public final TextView visitorText;
    @NonNull
    public final TextView rankText;
    @NonNull
    public final TextView guardText;
    @NonNull
    public final AgeTextView ageText;
    @NonNull
    public final TextView inviteCodeText;
    @NonNull
    public final LevelTextView charmLevelText;
    @NonNull
    public final TextView fansBadgeText;
    @NonNull
    public final NobilityNameText nobilityNameText;
    @NonNull
    public final View divider;
    @NonNull
    public final ImageView arrowIcon;
    @NonNull
    public final View spacerView;
    @NonNull
    public final View lineView;
    @NonNull
    public final XBanner banner;
    @Bindable
    protected Presenter presenter;
    @Bindable
    protected UserPrefs userInfo;
    @Bindable
    protected MineViewModel viewModel;
    /**
     * A plain ArrayList is not observable. Edits to its contents after it is set go unseen until
     * the variable is set again.
     */
    @Bindable
    protected ArrayList<MemberTop> memberTops;

    /**
     * _localFieldCount tells the base class how many observable slots a subclass may register.
     * Views arrive in a fixed order that the subclass call must match exactly. Twelve parameters
     * are TextView and ten are MineItemLayout, so swapping two of the same type still compiles but
     * binds the wrong view.
     */
    protected MineFragmentMineBinding(Object _bindingComponent, View _root, int _localFieldCount,
                                      TextView nicknameText, CheckBox checkBox, ConstraintLayout topLayout, FrameLayout avatarFrame,
                                      ConstraintLayout profileLayout, FrameLayout badgeFrame, FrameLayout vipFrame, FrameLayout crownFrame,
                                      MineItemLayout walletItem, MineItemLayout settingsItem, AvatarView avatarView, ImageView genderIcon,
                                      MineItemLayout serviceItem, RelativeLayout bannerLayout, ConstraintLayout infoLayout,
                                      MineItemLayout inviteItem, MineItemLayout feedbackItem, MineItemLayout aboutItem,
                                      MineItemLayout helpItem, MineItemLayout privacyItem, MineItemLayout logoutItem,
                                      MineItemLayout shopItem, RelativeLayout walletLayout, LevelTextView levelText,
                                      TextView followCountText, TextView fansCountText, TextView idText, TextView signText,
                                      TextView coinText, TextView diamondText, TextView visitorText, TextView rankText,
                                      TextView guardText, AgeTextView ageText, TextView inviteCodeText, LevelTextView charmLevelText,
                                      TextView fansBadgeText, NobilityNameText nobilityNameText, View divider, ImageView arrowIcon,
                                      View spacerView, View lineView, XBanner banner) {
        // The base constructor runs before any view field here is assigned, so it cannot read
        // them.
        super(_bindingComponent, _root, _localFieldCount);
        this.nicknameText = nicknameText;
        this.checkBox = checkBox;
        this.topLayout = topLayout;
        this.avatarFrame = avatarFrame;
        this.profileLayout = profileLayout;
        this.badgeFrame = badgeFrame;
        this.vipFrame = vipFrame;
        this.crownFrame = crownFrame;
        this.walletItem = walletItem;
        this.settingsItem = settingsItem;
        this.avatarView = avatarView;
        this.genderIcon = genderIcon;
        this.serviceItem = serviceItem;
        this.bannerLayout = bannerLayout;
        this.infoLayout = infoLayout;
        this.inviteItem = inviteItem;
        this.feedbackItem = feedbackItem;
        this.aboutItem = aboutItem;
        this.helpItem = helpItem;
        this.privacyItem = privacyItem;
        this.logoutItem = logoutItem;
        this.shopItem = shopItem;
        this.walletLayout = walletLayout;
        this.levelText = levelText;
        this.followCountText = followCountText;
        this.fansCountText = fansCountText;
        this.idText = idText;
        this.signText = signText;
        this.coinText = coinText;
        this.diamondText = diamondText;
        this.visitorText = visitorText;
        this.rankText = rankText;
        this.guardText = guardText;
        this.ageText = ageText;
        this.inviteCodeText = inviteCodeText;
        this.charmLevelText = charmLevelText;
        this.fansBadgeText = fansBadgeText;
        this.nobilityNameText = nobilityNameText;
        this.divider = divider;
        this.arrowIcon = arrowIcon;
        this.spacerView = spacerView;
        this.lineView = lineView;
        this.banner = banner;
    }

    /**
     * An implementation stores the value in viewModel and schedules a rebind. Null is allowed by
     * the annotation.
     */
    public abstract void setViewModel(@Nullable MineViewModel viewModel);

}
