/*
 * Holds the view references for a user list item, an avatar image and a selection marker, plus
 * bindable count and RoomMicUserItem fields. The two views are fixed in the constructor, and
 * setViewModel is left to the subclass.
 */
package com.pribevo.gift.databinding;

import android.view.View;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.ViewDataBinding;

import com.pribevo.gift.mvvm.viewmodel.RoomMicUserItem;

public abstract class GiftUserListItemBinding extends ViewDataBinding {
  @NonNull
  public final ImageView ivAvatar;

  @Bindable
  protected Integer mCount;

  @Bindable
  protected RoomMicUserItem mViewModel;

  @NonNull
  public final View vSelected;

  protected GiftUserListItemBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ImageView ivAvatar, View vSelected) {
    super(_bindingComponent, _root, _localFieldCount);
    this.ivAvatar = ivAvatar;
    this.vSelected = vSelected;
  }

  public abstract void setViewModel(@Nullable RoomMicUserItem viewModel);

}
