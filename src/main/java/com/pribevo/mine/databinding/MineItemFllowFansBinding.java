/*
 * Declares the views of a user list row and two bindable inputs: a FollowAndFansItem view model
 * and a Boolean followed flag. The implementation reads both in executeBindings to set the row's
 * text and visibility.
 */
package com.pribevo.mine.databinding;

import android.view.View;
import android.widget.FrameLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.ViewDataBinding;

import com.pribevo.common.widget.CommonItemView;
import com.pribevo.mine.ui.vm.FollowAndFansItem;

public abstract class MineItemFllowFansBinding extends ViewDataBinding {
  @NonNull
  public final CommonItemView commonItemView;

  @NonNull
  public final FrameLayout followContainer;

  @NonNull
  public final RelativeLayout userInfoLayout;

  @NonNull
  public final TextView followButton;

  @NonNull
  public final TextView tvFollowHint;

  @NonNull
  public final TextView tvStatusTag;

  @Bindable
  protected FollowAndFansItem mViewModel;

  /**
   * The implementation unboxes null to false, so the follow container stays hidden until true is
   * set.
   */
  @Bindable
  protected Boolean mFollowed;

  protected MineItemFllowFansBinding(Object _bindingComponent, View _root, int _localFieldCount,
      CommonItemView commonItemView, FrameLayout followContainer, RelativeLayout userInfoLayout,
      TextView followButton, TextView tvFollowHint, TextView tvStatusTag) {
    super(_bindingComponent, _root, _localFieldCount);
    this.commonItemView = commonItemView;
    this.followContainer = followContainer;
    this.userInfoLayout = userInfoLayout;
    this.followButton = followButton;
    this.tvFollowHint = tvFollowHint;
    this.tvStatusTag = tvStatusTag;
  }

  /**
   * Implementations store the value, mark it dirty and request a rebind, so the views change on
   * the next binding pass, not inside this call.
   */
  public abstract void setViewModel(@Nullable FollowAndFansItem viewModel);

  public abstract void setFollowed(@Nullable Boolean followed);
}
