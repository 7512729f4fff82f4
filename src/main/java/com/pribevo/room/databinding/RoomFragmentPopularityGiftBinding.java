/*
 * Holds typed references to the views of the popularity-gift layout: seven image views and two
 * text views, set once in the constructor and final after that, plus two nullable Boolean binding
 * variables. The implementation in this package supplies the two setters, which store the value
 * and schedule a rebind. The getters return whatever value was last stored, or null until a setter
 * runs.
 */
package com.pribevo.room.databinding;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.ViewDataBinding;

public abstract class RoomFragmentPopularityGiftBinding extends ViewDataBinding {
  @NonNull
  public final ImageView ivBg;

  @NonNull
  public final ImageView ivHotgiftPosition;

  @NonNull
  public final ImageView ivPositionBg;

  @NonNull
  public final ImageView ivHelp;

  @NonNull
  public final ImageView ivRocket;

  @NonNull
  public final ImageView ivPlane;

  @NonNull
  public final ImageView ivSendGift;

  @NonNull
  public final TextView tvPlaneNum;

  @NonNull
  public final TextView tvRocketNum;

  /**
   * Boxed and nullable; the implementation's rebind treats null the same as false.
   */
  @Bindable
  protected Boolean giftActive;

  @Bindable
  protected Boolean rocketActive;

  /**
   * _localFieldCount tells the base binding how many observable fields it tracks; the
   * implementation passes 0 because neither variable is observed.
   */
  protected RoomFragmentPopularityGiftBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ImageView ivBg, ImageView ivHotgiftPosition, ImageView ivPositionBg, ImageView ivHelp,
      ImageView ivRocket, ImageView ivPlane, ImageView ivSendGift, TextView tvPlaneNum,
      TextView tvRocketNum) {
    super(_bindingComponent, _root, _localFieldCount);
    this.ivBg = ivBg;
    this.ivHotgiftPosition = ivHotgiftPosition;
    this.ivPositionBg = ivPositionBg;
    this.ivHelp = ivHelp;
    this.ivRocket = ivRocket;
    this.ivPlane = ivPlane;
    this.ivSendGift = ivSendGift;
    this.tvPlaneNum = tvPlaneNum;
    this.tvRocketNum = tvRocketNum;
  }

  public abstract void setGiftActive(@Nullable Boolean giftActive);

  public abstract void setRocketActive(@Nullable Boolean rocketActive);
    @androidx.annotation.Nullable
    public Boolean getGiftActive() {
        return giftActive;
    }

    @androidx.annotation.Nullable
    public Boolean getRocketActive() {
        return rocketActive;
    }
}
