/*
 * Declares the abstract binding for a lucky-gift rank row. It exposes the avatar, charm label,
 * charm value, name and rank index views as public final fields, assigned once in the constructor.
 * It declares no bindable variables, so the fields give callers direct access to the views.
 */
package com.pribevo.room.databinding;

import android.view.View;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.databinding.ViewDataBinding;

import com.pribevo.common.widget.AvatarView;

public abstract class RoomItemFragmentLuckyGiftRankBinding extends ViewDataBinding {
  @NonNull
  public final AvatarView ivAvatar;

  @NonNull
  public final TextView charmLabel;

  @NonNull
  public final TextView charmValue;

  @NonNull
  public final TextView nameText;

  @NonNull
  public final TextView rankIndex;

  /**
   * The concrete class supplies slots 2, 5, 4, 3 and 1, in that order, for these five views.
   */
  protected RoomItemFragmentLuckyGiftRankBinding(Object _bindingComponent, View _root,
      int _localFieldCount, @NonNull AvatarView ivAvatar, @NonNull TextView charmLabel,
      @NonNull TextView charmValue, @NonNull TextView nameText, @NonNull TextView rankIndex) {
    super(_bindingComponent, _root, _localFieldCount);
    this.ivAvatar = ivAvatar;
    this.charmLabel = charmLabel;
    this.charmValue = charmValue;
    this.nameText = nameText;
    this.rankIndex = rankIndex;
  }
}
