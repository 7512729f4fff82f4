package com.pribevo.mine.databinding;

import android.view.View;
import android.widget.Button;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.core.widget.NestedScrollView;
import androidx.databinding.Bindable;
import androidx.databinding.ViewDataBinding;

import com.pribevo.common.utils.UserPrefs;
import com.pribevo.common.widget.AgeTextView;
import com.pribevo.common.widget.AudioAnimView;
import com.pribevo.common.widget.AvatarView;
import com.pribevo.common.widget.LevelTextView;
import com.pribevo.common.widget.NobilityMsgIconView;
import com.pribevo.common.widget.NobilityNameText;
import com.pribevo.mine.ui.vm.UserHomeViewModel;
import com.stx.xhb.androidx.XBanner;

/**
 * Binding for the user home screen; every view field is final, non-null and assigned once in the
 * constructor.
 */
public abstract class MineFragmentUserHomeBinding extends ViewDataBinding {
  @NonNull
  public final AudioAnimView audioAnim;

  @NonNull
  public final ConstraintLayout clHeader;

  @NonNull
  public final ConstraintLayout clInfo;

  @NonNull
  public final ConstraintLayout clBottom;

  @NonNull
  public final ConstraintLayout clContent;

  @NonNull
  public final FrameLayout flContainer;

  @NonNull
  public final AvatarView avatarView;

  @NonNull
  public final Button btnFollow;

  @NonNull
  public final ImageView ivBadgeLeft;

  @NonNull
  public final ImageView ivSex;

  @NonNull
  public final ImageView ivVip;

  @NonNull
  public final ImageView ivDecor;

  @NonNull
  public final ImageView ivBadgeRight;

  @NonNull
  public final ImageView ivCharm;

  @NonNull
  public final ImageView ivLevelIcon;

  @NonNull
  public final ImageView ivPhoto;

  @NonNull
  public final ImageView ivCover;

  @NonNull
  public final ImageView ivBack;

  @NonNull
  public final ImageView ivShare;

  @NonNull
  public final TextView tvNickname;

  @NonNull
  public final TextView tvId;

  @NonNull
  public final LevelTextView tvLevel;

  @NonNull
  public final LinearLayout llTags;

  @NonNull
  public final LevelTextView tvWealthLevel;

  @NonNull
  public final ConstraintLayout clNobility;

  @NonNull
  public final NobilityMsgIconView nobilityIcon;

  @NonNull
  public final NestedScrollView scrollView;

  @NonNull
  public final RelativeLayout rlTop;

  @NonNull
  public final RelativeLayout rlBottom;

  @NonNull
  public final ConstraintLayout clRoom;

  @NonNull
  public final RelativeLayout rlFollow;

  @NonNull
  public final RelativeLayout rlFans;

  @NonNull
  public final RelativeLayout rlLike;

  @NonNull
  public final TextView tvFollowCount;

  @NonNull
  public final TextView tvFansCount;

  @NonNull
  public final TextView tvBirthday;

  @NonNull
  public final AgeTextView tvAge;

  @NonNull
  public final TextView tvDesc;

  @NonNull
  public final TextView tvLocation;

  @NonNull
  public final TextView tvSignature;

  @NonNull
  public final TextView tvTag;

  @NonNull
  public final TextView tvGroup;

  @NonNull
  public final NobilityNameText tvNobilityName;

  @NonNull
  public final TextView tvRoomName;

  @NonNull
  public final TextView tvIntro;

  @NonNull
  public final TextView tvStatus;

  @NonNull
  public final View divider;

  @NonNull
  public final LinearLayout llGifts;

  @NonNull
  public final XBanner banner;

  /**
   * mViewModel and mUserSession are both bindable, but only setViewModel is declared as an
   * abstract setter.
   */
  @Bindable
  protected UserHomeViewModel mViewModel;

  @Bindable
  protected UserPrefs mUserSession;

  /**
   * Parameters are positional, and many share a type (ImageView, TextView, ConstraintLayout,
   * RelativeLayout). Swapping two of the same type still compiles but assigns views to the wrong
   * fields.
   */
  protected MineFragmentUserHomeBinding(Object _bindingComponent, View _root, int _localFieldCount,
      AudioAnimView audioAnim, ConstraintLayout clHeader, ConstraintLayout clInfo,
      ConstraintLayout clBottom, ConstraintLayout clContent, FrameLayout flContainer,
      AvatarView avatarView, Button btnFollow, ImageView ivBadgeLeft, ImageView ivSex,
      ImageView ivVip, ImageView ivDecor, ImageView ivBadgeRight, ImageView ivCharm,
      ImageView ivLevelIcon, ImageView ivPhoto, ImageView ivCover, ImageView ivBack,
      ImageView ivShare, TextView tvNickname, TextView tvId, LevelTextView tvLevel,
      LinearLayout llTags, LevelTextView tvWealthLevel, ConstraintLayout clNobility,
      NobilityMsgIconView nobilityIcon, NestedScrollView scrollView, RelativeLayout rlTop,
      RelativeLayout rlBottom, ConstraintLayout clRoom, RelativeLayout rlFollow,
      RelativeLayout rlFans, RelativeLayout rlLike, TextView tvFollowCount, TextView tvFansCount,
      TextView tvBirthday, AgeTextView tvAge, TextView tvDesc, TextView tvLocation,
      TextView tvSignature, TextView tvTag, TextView tvGroup, NobilityNameText tvNobilityName,
      TextView tvRoomName, TextView tvIntro, TextView tvStatus, View divider, LinearLayout llGifts,
      XBanner banner) {
    // _localFieldCount tells ViewDataBinding how many observed local fields the subclass will
    // register.
    super(_bindingComponent, _root, _localFieldCount);
    this.audioAnim = audioAnim;
    this.clHeader = clHeader;
    this.clInfo = clInfo;
    this.clBottom = clBottom;
    this.clContent = clContent;
    this.flContainer = flContainer;
    this.avatarView = avatarView;
    this.btnFollow = btnFollow;
    this.ivBadgeLeft = ivBadgeLeft;
    this.ivSex = ivSex;
    this.ivVip = ivVip;
    this.ivDecor = ivDecor;
    this.ivBadgeRight = ivBadgeRight;
    this.ivCharm = ivCharm;
    this.ivLevelIcon = ivLevelIcon;
    this.ivPhoto = ivPhoto;
    this.ivCover = ivCover;
    this.ivBack = ivBack;
    this.ivShare = ivShare;
    this.tvNickname = tvNickname;
    this.tvId = tvId;
    this.tvLevel = tvLevel;
    this.llTags = llTags;
    this.tvWealthLevel = tvWealthLevel;
    this.clNobility = clNobility;
    this.nobilityIcon = nobilityIcon;
    this.scrollView = scrollView;
    this.rlTop = rlTop;
    this.rlBottom = rlBottom;
    this.clRoom = clRoom;
    this.rlFollow = rlFollow;
    this.rlFans = rlFans;
    this.rlLike = rlLike;
    this.tvFollowCount = tvFollowCount;
    this.tvFansCount = tvFansCount;
    this.tvBirthday = tvBirthday;
    this.tvAge = tvAge;
    this.tvDesc = tvDesc;
    this.tvLocation = tvLocation;
    this.tvSignature = tvSignature;
    this.tvTag = tvTag;
    this.tvGroup = tvGroup;
    this.tvNobilityName = tvNobilityName;
    this.tvRoomName = tvRoomName;
    this.tvIntro = tvIntro;
    this.tvStatus = tvStatus;
    this.divider = divider;
    this.llGifts = llGifts;
    this.banner = banner;
  }

  public abstract void setViewModel(@Nullable UserHomeViewModel viewModel);
}
