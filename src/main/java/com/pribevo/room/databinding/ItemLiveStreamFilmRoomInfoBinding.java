/*
 * Declares the four views the film room info item exposes and its bindable bean. The generated
 * subclass passes the views through the constructor and implements setBean, and getBean returns
 * the value setBean stored.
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

public abstract class ItemLiveStreamFilmRoomInfoBinding extends ViewDataBinding {

  @NonNull
  public final ImageView avatarFrame;
  @NonNull
  public final ImageView ivAvatar;

  @NonNull
  public final ImageView ivIcon;

  @NonNull
  public final TextView tvCity;

  /**
   * Null until setBean is called; the subclass's executeBindings reads it on each pass.
   */
  @Bindable
  protected HotLiveAnchorInfoBean mBean;

  /**
   * Each view is stored once in a final field, in the order the subclass passes them.
   */
  protected ItemLiveStreamFilmRoomInfoBinding(Object _bindingComponent, View _root,
      int _localFieldCount, ImageView avatarFrame, ImageView ivAvatar, ImageView ivIcon,
      TextView tvCity) {
    super(_bindingComponent, _root, _localFieldCount);
    this.avatarFrame = avatarFrame;
    this.ivAvatar = ivAvatar;
    this.ivIcon = ivIcon;
    this.tvCity = tvCity;
  }

  public abstract void setBean(@Nullable HotLiveAnchorInfoBean bean);

  @Nullable
  public HotLiveAnchorInfoBean getBean() {
    return mBean;
  }
}
