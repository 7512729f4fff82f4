/*
 * Base binding for the anchor's end-of-stream screen. It keeps final references to the avatar,
 * title, statistic text views and title background, plus four bindable variables: visible,
 * viewModel, liveType and exitRoomInfo. A subclass supplies the views through the protected
 * constructor and implements the setters. The getters return the stored variables unchanged.
 */
package com.pribevo.room.databinding;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.Bindable;
import androidx.databinding.ViewDataBinding;

import com.pribevo.common.service.model.room.ExitRoomRES;
import com.pribevo.room.ui.vm.AnchorLiveStreamEndViewModel;

/**
 * 主播直播结束页
 *
 */
public abstract class RoomFragmentAnchorLiveStreamEndBinding extends ViewDataBinding {
  @NonNull
  public final ConstraintLayout rootLayout;

  @NonNull
  public final ImageView ivAvatar;

  @NonNull
  public final TextView tvAudienceNum;

  @NonNull
  public final TextView tvMikeTotalLabel;

  @NonNull
  public final TextView tvEarningNum;

  @NonNull
  public final TextView tvGoBackHome;

  @NonNull
  public final TextView tvSubtitle;

  @NonNull
  public final TextView tvTimeNum;

  @NonNull
  public final TextView tvTitle;

  @NonNull
  public final View vTitleBg;

  @Bindable
  protected Boolean visible;

  @Bindable
  protected AnchorLiveStreamEndViewModel viewModel;

  @Bindable
  protected Integer liveType;

  @Bindable
  protected ExitRoomRES exitRoomInfo;

  /**
   * The subclass passes views cast from its bindings array in this parameter order. The local
   * field count goes to ViewDataBinding unchanged.
   */
  protected RoomFragmentAnchorLiveStreamEndBinding(Object _bindingComponent, View _root,
      int _localFieldCount, ConstraintLayout rootLayout, ImageView ivAvatar, TextView tvAudienceNum,
      TextView tvMikeTotalLabel, TextView tvEarningNum, TextView tvGoBackHome, TextView tvSubtitle,
      TextView tvTimeNum, TextView tvTitle, View vTitleBg) {
    super(_bindingComponent, _root, _localFieldCount);
    this.rootLayout = rootLayout;
    this.ivAvatar = ivAvatar;
    this.tvAudienceNum = tvAudienceNum;
    this.tvMikeTotalLabel = tvMikeTotalLabel;
    this.tvEarningNum = tvEarningNum;
    this.tvGoBackHome = tvGoBackHome;
    this.tvSubtitle = tvSubtitle;
    this.tvTimeNum = tvTimeNum;
    this.tvTitle = tvTitle;
    this.vTitleBg = vTitleBg;
  }

  /**
   * No abstract setViewModel is declared here, so a subclass's setViewModel is reachable only
   * through its own type or setVariable.
   */
  public abstract void setVisible(@Nullable Boolean visible);

  public abstract void setLiveType(@Nullable Integer liveType);

  public abstract void setExitRoomInfo(@Nullable ExitRoomRES exitRoomInfo);
    /**
     * Each getter returns the field as last set, and null before any setter runs.
     */
    @androidx.annotation.Nullable
    public Boolean getVisible() {
        return visible;
    }

    @androidx.annotation.Nullable
    public AnchorLiveStreamEndViewModel getViewModel() {
        return viewModel;
    }

    @androidx.annotation.Nullable
    public Integer getLiveType() {
        return liveType;
    }

    @androidx.annotation.Nullable
    public ExitRoomRES getExitRoomInfo() {
        return exitRoomInfo;
    }
}
