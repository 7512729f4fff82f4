/*
 * Base binding for the follow-anchor dialog. It keeps final references to the avatar, three text
 * views and a background view, plus the RoomFollowAnchorViewModel variable that getViewModel
 * returns. A subclass supplies the views and implements setViewModel.
 */
package com.pribevo.room.databinding;

import android.view.View;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.ViewDataBinding;

import com.pribevo.common.widget.AvatarView;
import com.pribevo.room.ui.vm.RoomFollowAnchorViewModel;

public abstract class RoomDialogFragmentFollowAnchorBinding extends ViewDataBinding {
  @NonNull
  public final AvatarView avatarView;

  @NonNull
  public final TextView levelText;

  @NonNull
  public final TextView nicknameText;

  @NonNull
  public final View backgroundView;

  @NonNull
  public final TextView descriptionText;

  @Bindable
  protected RoomFollowAnchorViewModel mViewModel;

  /**
   * Parameter order differs from field order: descriptionText comes before backgroundView, and
   * subclasses must pass views in this order.
   */
  protected RoomDialogFragmentFollowAnchorBinding(Object _bindingComponent, View _root,
      int _localFieldCount, AvatarView avatarView, TextView levelText, TextView nicknameText,
      TextView descriptionText, View backgroundView) {
    super(_bindingComponent, _root, _localFieldCount);
    this.avatarView = avatarView;
    this.levelText = levelText;
    this.nicknameText = nicknameText;
    this.backgroundView = backgroundView;
    this.descriptionText = descriptionText;
  }

  public abstract void setViewModel(@Nullable RoomFollowAnchorViewModel viewModel);
    @androidx.annotation.Nullable
    public RoomFollowAnchorViewModel getViewModel() {
        return mViewModel;
    }
}
