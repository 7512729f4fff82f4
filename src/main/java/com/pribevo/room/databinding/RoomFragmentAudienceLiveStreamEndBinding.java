/*
 * Base binding for the audience's end-of-stream screen. It holds final references to the follow
 * button, avatar, go-home view, duration text and title background, plus five bindable variables:
 * giftNum, guestNum, visible, exitRoomInfo and viewModel. Every setter is abstract and left to a
 * subclass, while the getters return the stored fields unchanged.
 */
package com.pribevo.room.databinding;

import android.view.View;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.ViewDataBinding;

import com.pribevo.common.service.model.room.ExitRoomRES;
import com.pribevo.room.ui.vm.AudienceLiveEndViewModel;

/**
 * 观众直播结束页
 *
 */
public abstract class RoomFragmentAudienceLiveStreamEndBinding extends ViewDataBinding {
  @NonNull
  public final Button btnFollow;

  @NonNull
  public final ImageView ivAvatar;

  @NonNull
  public final TextView btnGoBackHome;

  @NonNull
  public final TextView tvDuration;

  @NonNull
  public final View vTitleBg;

  /**
   * These fields are written by subclass setters or setVariable and read back by the getters.
   */
  @Bindable
  protected Integer giftNum;

  @Bindable
  protected Integer guestNum;

  @Bindable
  protected Boolean visible;

  @Bindable
  protected ExitRoomRES exitRoomInfo;

  @Bindable
  protected AudienceLiveEndViewModel viewModel;

  /**
   * The subclass passes the views in this order. btnGoBackHome is typed TextView, not Button.
   */
  protected RoomFragmentAudienceLiveStreamEndBinding(Object _bindingComponent, View _root,
      int _localFieldCount, Button btnFollow, ImageView ivAvatar, TextView btnGoBackHome,
      TextView tvDuration, View vTitleBg) {
    super(_bindingComponent, _root, _localFieldCount);
    this.btnFollow = btnFollow;
    this.ivAvatar = ivAvatar;
    this.btnGoBackHome = btnGoBackHome;
    this.tvDuration = tvDuration;
    this.vTitleBg = vTitleBg;
  }

  public abstract void setGiftNum(@Nullable Integer giftNum);

  public abstract void setGuestNum(@Nullable Integer guestNum);

  public abstract void setVisible(@Nullable Boolean visible);

  /**
   * Returns whatever the subclass setter last stored, and null before that.
   */
  @Nullable
  public ExitRoomRES getExitRoomInfo() {
    return exitRoomInfo;
  }

  public abstract void setExitRoomInfo(@Nullable ExitRoomRES exitRoomInfo);

  public abstract void setViewModel(@Nullable AudienceLiveEndViewModel viewModel);
    /**
     * Like getExitRoomInfo, these getters return the field as last stored by a subclass setter.
     */
    @androidx.annotation.Nullable
    public Integer getGiftNum() {
        return giftNum;
    }

    @androidx.annotation.Nullable
    public Integer getGuestNum() {
        return guestNum;
    }

    @androidx.annotation.Nullable
    public Boolean getVisible() {
        return visible;
    }

    @androidx.annotation.Nullable
    public AudienceLiveEndViewModel getViewModel() {
        return viewModel;
    }
}
