/*
 * Declares the view fields and the bindable bean for the live stream chat item. The generated
 * subclass fills the fields through the constructor and implements setBean, which stores the mBean
 * value that getBean returns.
 */
package com.pribevo.room.databinding;

import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.ViewDataBinding;

import com.pribevo.common.service.model.main.HotLiveAnchorInfoBean;

public abstract class ItemLiveStreamChatBinding extends ViewDataBinding {

  @NonNull
  public final FrameLayout flHeadContainer;

  @NonNull
  public final ImageView ivBackground;

  @NonNull
  public final TextView ivHotLabels;

  @NonNull
  public final ImageView ivIcon;

  @NonNull
  public final ImageView ivTopTopLabel;

  @NonNull
  public final LinearLayout llTag;

  @NonNull
  public final TextView tvRoomLabel;

  @NonNull
  public final TextView tvRoomName;

  /**
   * Written only by the subclass's setBean; getBean returns it as is, so it stays null until a
   * bean is set.
   */
  @Bindable
  protected HotLiveAnchorInfoBean mBean;

  /**
   * Each view argument is assigned once to a final field; the subclass passes the views already
   * cast from its array of found views.
   */
  protected ItemLiveStreamChatBinding(Object _bindingComponent, View _root, int _localFieldCount,
      FrameLayout flHeadContainer, ImageView ivBackground, TextView ivHotLabels, ImageView ivIcon,
      ImageView ivTopTopLabel, LinearLayout llTag, TextView tvRoomLabel, TextView tvRoomName) {
    super(_bindingComponent, _root, _localFieldCount);
    this.flHeadContainer = flHeadContainer;
    this.ivBackground = ivBackground;
    this.ivHotLabels = ivHotLabels;
    this.ivIcon = ivIcon;
    this.ivTopTopLabel = ivTopTopLabel;
    this.llTag = llTag;
    this.tvRoomLabel = tvRoomLabel;
    this.tvRoomName = tvRoomName;
  }

  public abstract void setBean(@Nullable HotLiveAnchorInfoBean bean);

  @Nullable
  public HotLiveAnchorInfoBean getBean() {
    return mBean;
  }
}
