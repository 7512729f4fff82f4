/*
 * Declares the 49 views of the user home layout and two bindable variables, a UserHomeViewModel
 * and a UserPrefs session. A subclass looks the views up and passes all of them into the
 * constructor, which stores each in a public final field of the same name, so callers reach the
 * views directly through the binding. Only setViewModel is left abstract, and the session field
 * has neither a setter nor a getter here.
 */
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

public abstract class MineFragmentUserHomeBinding extends ViewDataBinding {
  /**
   * This custom widget from the common module is only held as a reference; this class sets nothing
   * on it.
   */
  @NonNull
  public final AudioAnimView audioAnim;

  @NonNull
  public final ConstraintLayout clImpression;

  @NonNull
  public final ConstraintLayout clInterest;

  @NonNull
  public final ConstraintLayout extraEntry;

  @NonNull
  public final ConstraintLayout csSign;

  @NonNull
  public final FrameLayout flContainer;

  /**
   * AvatarView, LevelTextView, AgeTextView, NobilityMsgIconView and NobilityNameText come from the
   * common widget package, so their behaviour is defined there and not in this binding.
   */
  @NonNull
  public final AvatarView avatarView;

  @NonNull
  public final Button btnFollow;

  @NonNull
  public final ImageView ivCopyId;

  /**
   * This is the first of three ImageViews numbered 1 to 3. The charm and lucky groups below follow
   * the same pattern, giving nine such views in all.
   */
  @NonNull
  public final ImageView ivGuardTop1;

  @NonNull
  public final ImageView ivGuardTop2;

  @NonNull
  public final ImageView ivGuardTop3;

  @NonNull
  public final ImageView ivCharmTop1;

  @NonNull
  public final ImageView ivCharmTop2;

  @NonNull
  public final ImageView ivCharmTop3;

  @NonNull
  public final ImageView ivMore;

  @NonNull
  public final ImageView ivLuckyTop1;

  @NonNull
  public final ImageView ivLuckyTop2;

  @NonNull
  public final ImageView ivLuckyTop3;

  @NonNull
  public final TextView labImpressionTitle;

  @NonNull
  public final TextView labTitle;

  @NonNull
  public final LevelTextView tvLevel;

  @NonNull
  public final LinearLayout llFollowFans;

  @NonNull
  public final LevelTextView tvWealthLevel;

  @NonNull
  public final ConstraintLayout rlLuckyRank;

  @NonNull
  public final NobilityMsgIconView nobilityIcon;

  @NonNull
  public final NestedScrollView scrollView;

  @NonNull
  public final RelativeLayout rlGuard;

  @NonNull
  public final RelativeLayout slFollow;

  @NonNull
  public final ConstraintLayout clInfoTitle;

  @NonNull
  public final RelativeLayout liveIndicator;

  @NonNull
  public final RelativeLayout rlStarShine;

  @NonNull
  public final RelativeLayout rlUserNo;

  @NonNull
  public final TextView tvFollowNum;

  @NonNull
  public final TextView tvFansNum;

  @NonNull
  public final TextView emptyTagsEntry;

  @NonNull
  public final AgeTextView tvAge;

  @NonNull
  public final TextView tvUserNo;

  @NonNull
  public final TextView tvFansStr;

  @NonNull
  public final TextView tvSign;

  @NonNull
  public final TextView tvFollowStr;

  @NonNull
  public final TextView tvLive;

  @NonNull
  public final NobilityNameText tvNobilityName;

  @NonNull
  public final TextView emptyTagsHint;

  @NonNull
  public final TextView tvSignTitle;

  @NonNull
  public final TextView tvFollow;

  /**
   * Declared as a plain View, so only View methods are available without a cast.
   */
  @NonNull
  public final View divider;

  @NonNull
  public final LinearLayout llLiveStatus;

  /**
   * XBanner comes from an external library, and this class configures nothing on it.
   */
  @NonNull
  public final XBanner banner;

  /**
   * Read back through getViewModel, and written only by the subclass's setViewModel.
   */
  @Bindable
  protected UserHomeViewModel mViewModel;

  /**
   * Bindable like mViewModel, but with no accessor in this class, so only subclasses can set or
   * read it.
   */
  @Bindable
  protected UserPrefs mUserSession;

  /**
   * The parameters follow the field order exactly. A subclass must pass each view in that order,
   * because many share a type, such as TextView or ImageView, and a swap would still compile.
   */
  protected MineFragmentUserHomeBinding(Object _bindingComponent, View _root, int _localFieldCount,
      AudioAnimView audioAnim, ConstraintLayout clImpression, ConstraintLayout clInterest,
      ConstraintLayout extraEntry, ConstraintLayout csSign, FrameLayout flContainer,
      AvatarView avatarView, Button btnFollow, ImageView ivCopyId, ImageView ivGuardTop1,
      ImageView ivGuardTop2, ImageView ivGuardTop3, ImageView ivCharmTop1, ImageView ivCharmTop2,
      ImageView ivCharmTop3, ImageView ivMore, ImageView ivLuckyTop1, ImageView ivLuckyTop2,
      ImageView ivLuckyTop3, TextView labImpressionTitle, TextView labTitle, LevelTextView tvLevel,
      LinearLayout llFollowFans, LevelTextView tvWealthLevel, ConstraintLayout rlLuckyRank,
      NobilityMsgIconView nobilityIcon, NestedScrollView scrollView, RelativeLayout rlGuard,
      RelativeLayout slFollow, ConstraintLayout clInfoTitle, RelativeLayout liveIndicator,
      RelativeLayout rlStarShine, RelativeLayout rlUserNo, TextView tvFollowNum, TextView tvFansNum,
      TextView emptyTagsEntry, AgeTextView tvAge, TextView tvUserNo, TextView tvFansStr,
      TextView tvSign, TextView tvFollowStr, TextView tvLive, NobilityNameText tvNobilityName,
      TextView emptyTagsHint, TextView tvSignTitle, TextView tvFollow, View divider, LinearLayout llLiveStatus,
      XBanner banner) {
    // The local field count is passed unchanged to the base class, which uses it as the number of
    // observable slots.
    super(_bindingComponent, _root, _localFieldCount);
    this.audioAnim = audioAnim;
    this.clImpression = clImpression;
    this.clInterest = clInterest;
    this.extraEntry = extraEntry;
    this.csSign = csSign;
    this.flContainer = flContainer;
    this.avatarView = avatarView;
    this.btnFollow = btnFollow;
    this.ivCopyId = ivCopyId;
    this.ivGuardTop1 = ivGuardTop1;
    this.ivGuardTop2 = ivGuardTop2;
    this.ivGuardTop3 = ivGuardTop3;
    this.ivCharmTop1 = ivCharmTop1;
    this.ivCharmTop2 = ivCharmTop2;
    this.ivCharmTop3 = ivCharmTop3;
    this.ivMore = ivMore;
    this.ivLuckyTop1 = ivLuckyTop1;
    this.ivLuckyTop2 = ivLuckyTop2;
    this.ivLuckyTop3 = ivLuckyTop3;
    this.labImpressionTitle = labImpressionTitle;
    this.labTitle = labTitle;
    this.tvLevel = tvLevel;
    this.llFollowFans = llFollowFans;
    this.tvWealthLevel = tvWealthLevel;
    this.rlLuckyRank = rlLuckyRank;
    this.nobilityIcon = nobilityIcon;
    this.scrollView = scrollView;
    this.rlGuard = rlGuard;
    this.slFollow = slFollow;
    this.clInfoTitle = clInfoTitle;
    this.liveIndicator = liveIndicator;
    this.rlStarShine = rlStarShine;
    this.rlUserNo = rlUserNo;
    this.tvFollowNum = tvFollowNum;
    this.tvFansNum = tvFansNum;
    this.emptyTagsEntry = emptyTagsEntry;
    this.tvAge = tvAge;
    this.tvUserNo = tvUserNo;
    this.tvFansStr = tvFansStr;
    this.tvSign = tvSign;
    this.tvFollowStr = tvFollowStr;
    this.tvLive = tvLive;
    this.tvNobilityName = tvNobilityName;
    this.emptyTagsHint = emptyTagsHint;
    this.tvSignTitle = tvSignTitle;
    this.tvFollow = tvFollow;
    this.divider = divider;
    this.llLiveStatus = llLiveStatus;
    this.banner = banner;
  }

  /**
   * Abstract, so the concrete binding decides which views react to a new view model.
   */
  public abstract void setViewModel(@Nullable UserHomeViewModel viewModel);

  /**
   * Returns the last stored view model, or null before one has been set.
   */
  @Nullable
  public UserHomeViewModel getViewModel() {
    return mViewModel;
  }
}
