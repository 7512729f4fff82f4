/*
 * Declares the avatar view of a followed-room item and the anchor bean bound to it. The subclass
 * implements setAnchorInfo, and getAnchorInfo returns what was last stored, or null before any
 * call.
 */
package com.pribevo.room.databinding;

import android.view.View;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.ViewDataBinding;

import com.pribevo.common.service.model.main.HotLiveAnchorInfoBean;

/**
 * Binding for one followed room: the avatar and the nickname come from one HotLiveAnchorInfoBean.
 */
public abstract class ItemLiveStreamAttentionRoomInfoBinding extends ViewDataBinding {
  @Bindable
  protected HotLiveAnchorInfoBean mAnchorInfo;

  @NonNull
  public final ImageView ivRoomAvatar;

  protected ItemLiveStreamAttentionRoomInfoBinding(Object _bindingComponent, View _root,
      int _localFieldCount, ImageView ivRoomAvatar) {
    // _localFieldCount tells the base class how many observable slots to reserve, and the avatar
    // is stored as given.
    super(_bindingComponent, _root, _localFieldCount);
    this.ivRoomAvatar = ivRoomAvatar;
  }

  public abstract void setAnchorInfo(@Nullable HotLiveAnchorInfoBean anchorInfo);

  @Nullable
  public HotLiveAnchorInfoBean getAnchorInfo() {
    return mAnchorInfo;
  }
}
