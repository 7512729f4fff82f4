/*
 * Gives direct access to the eight views of a ranking row, assigned once through the protected
 * constructor: rank, avatar, nickname, level, score, tag and fan-count text, plus a LinearLayout
 * container.
 */
package com.pribevo.mine.databinding;

import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.databinding.ViewDataBinding;

import com.pribevo.common.widget.AvatarView;

/**
 * One row of a rank list (MineRankAdapter); no binding variables, the adapter fills each view.
 */
public abstract class MineItemFragmentRankBinding extends ViewDataBinding {
  @NonNull
  public final TextView tvTag;

  @NonNull
  public final AvatarView ivAvatar;

  @NonNull
  public final TextView tvScore;

  @NonNull
  public final LinearLayout rankLayout;

  @NonNull
  public final TextView tvFansCount;

  @NonNull
  public final TextView tvLevel;

  @NonNull
  public final TextView tvNickname;

  @NonNull
  public final TextView tvRank;

  /**
   * Subclasses must pass the views in exactly this order; six of the eight arguments share the
   * TextView type, so swapping two still compiles but fills the wrong fields.
   */
  protected MineItemFragmentRankBinding(Object _bindingComponent, View _root, int _localFieldCount,
      TextView tvTag,
      AvatarView ivAvatar,
      TextView tvScore,
      LinearLayout rankLayout,
      TextView tvFansCount,
      TextView tvLevel,
      TextView tvNickname,
      TextView tvRank) {
    super(_bindingComponent, _root, _localFieldCount);
    this.tvTag = tvTag;
    this.ivAvatar = ivAvatar;
    this.tvScore = tvScore;
    this.rankLayout = rankLayout;
    this.tvFansCount = tvFansCount;
    this.tvLevel = tvLevel;
    this.tvNickname = tvNickname;
    this.tvRank = tvRank;
  }
}
