package com.pribevo.mine.databinding;

import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.databinding.ViewDataBinding;

import com.pribevo.common.widget.AvatarView;

/**
 * Exposes the views of a rank list item; with no binding variables, callers fill each view
 * directly.
 */
public abstract class MineItemFragmentRankBinding extends ViewDataBinding {
  @NonNull
  public final AvatarView avatarView;

  @NonNull
  public final LinearLayout rankLayout;

  @NonNull
  public final TextView tvRank;

  @NonNull
  public final TextView tvNickname;

  @NonNull
  public final TextView tvFansCount;

  @NonNull
  public final TextView tvLevel;

  @NonNull
  public final TextView tvScore;

  @NonNull
  public final TextView tvTag;

  /**
   * All six TextViews share a type, so the argument order alone decides which field receives which
   * view.
   */
  protected MineItemFragmentRankBinding(Object _bindingComponent, View _root, int _localFieldCount,
      AvatarView avatarView, LinearLayout rankLayout, TextView tvRank, TextView tvNickname,
      TextView tvFansCount, TextView tvLevel, TextView tvScore, TextView tvTag) {
    super(_bindingComponent, _root, _localFieldCount);
    this.avatarView = avatarView;
    this.rankLayout = rankLayout;
    this.tvRank = tvRank;
    this.tvNickname = tvNickname;
    this.tvFansCount = tvFansCount;
    this.tvLevel = tvLevel;
    this.tvScore = tvScore;
    this.tvTag = tvTag;
  }
}
