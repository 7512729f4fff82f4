/*
 * Declares the typed holder for a room info row. It exposes four views to callers and a bindable
 * anchor info value, whose setter the implementing class supplies.
 */
package com.pribevo.room.databinding;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.ViewDataBinding;

import com.pribevo.common.service.model.main.HotLiveAnchorInfoBean;

public abstract class ItemLiveStreamHotRoomInfoBinding extends ViewDataBinding {
  /**
   * Stays null until a setter call stores a bean; getAnchorInfo hands back this field directly.
   */
  @Bindable
  protected HotLiveAnchorInfoBean mAnchorInfo;

  @NonNull
  public final ImageView tagImage;

  @NonNull
  public final ImageView iconImage;

  @NonNull
  public final ImageView skinImage;

  @NonNull
  public final TextView nickText;

  /**
   * Receives the four views already located and cast by the subclass constructor and keeps them as
   * final references.
   */
  protected ItemLiveStreamHotRoomInfoBinding(Object _bindingComponent, View _root,
      int _localFieldCount, ImageView tagImage, ImageView iconImage, ImageView skinImage,
      TextView nickText) {
    super(_bindingComponent, _root, _localFieldCount);
    this.tagImage = tagImage;
    this.iconImage = iconImage;
    this.skinImage = skinImage;
    this.nickText = nickText;
  }

  /**
   * Implementations store the bean and request a rebind.
   */
  public abstract void setAnchorInfo(@Nullable HotLiveAnchorInfoBean anchorInfo);

  @Nullable
  public HotLiveAnchorInfoBean getAnchorInfo() {
    return mAnchorInfo;
  }
}
