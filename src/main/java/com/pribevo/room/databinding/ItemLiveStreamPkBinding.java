/*
 * Declares the typed holder for a layout of sixteen views: two Guidelines, ten ImageViews, two
 * RelativeLayouts and two TextViews, plus a bindable anchor info value. The constructor only
 * passes the binding component, root and local field count upward and stores each view. The anchor
 * info is written solely by the abstract setter and read back by the getter.
 */
package com.pribevo.room.databinding;

import android.view.View;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.Guideline;
import androidx.databinding.Bindable;
import androidx.databinding.ViewDataBinding;

import com.pribevo.common.service.model.main.HotLiveAnchorInfoBean;

public abstract class ItemLiveStreamPkBinding extends ViewDataBinding {
  /**
   * Every view field is final and marked non-null, so it is fixed for the life of the binding and
   * must be supplied by the subclass constructor.
   */
  @NonNull
  public final Guideline leftGuideline;

  @NonNull
  public final Guideline rightGuideline;

  @NonNull
  public final ImageView backgroundImage;

  @NonNull
  public final ImageView leftPicture;

  @NonNull
  public final ImageView rightPicture;

  @NonNull
  public final ImageView leftAvatar;

  @NonNull
  public final ImageView leftBadge;

  @NonNull
  public final ImageView rightAvatar;

  @NonNull
  public final ImageView rightBadge;

  @NonNull
  public final ImageView pkIcon;

  @NonNull
  public final ImageView vsIcon;

  @NonNull
  public final ImageView giftIcon;

  @NonNull
  public final RelativeLayout leftPanel;

  @NonNull
  public final RelativeLayout rightPanel;

  @NonNull
  public final TextView leftScore;

  @NonNull
  public final TextView rightScore;

  /**
   * Remains null until an implementation of setAnchorInfo stores a bean.
   */
  @Bindable
  protected HotLiveAnchorInfoBean mAnchorInfo;

  /**
   * Parameters are assigned to fields in the same order they are declared, so a subclass must pass
   * the views in exactly this sequence.
   */
  protected ItemLiveStreamPkBinding(Object _bindingComponent, View _root, int _localFieldCount,
      Guideline leftGuideline, Guideline rightGuideline, ImageView backgroundImage,
      ImageView leftPicture, ImageView rightPicture, ImageView leftAvatar,
      ImageView leftBadge, ImageView rightAvatar, ImageView rightBadge, ImageView pkIcon,
      ImageView vsIcon, ImageView giftIcon, RelativeLayout leftPanel, RelativeLayout rightPanel,
      TextView leftScore, TextView rightScore) {
    super(_bindingComponent, _root, _localFieldCount);
    this.leftGuideline = leftGuideline;
    this.rightGuideline = rightGuideline;
    this.backgroundImage = backgroundImage;
    this.leftPicture = leftPicture;
    this.rightPicture = rightPicture;
    this.leftAvatar = leftAvatar;
    this.leftBadge = leftBadge;
    this.rightAvatar = rightAvatar;
    this.rightBadge = rightBadge;
    this.pkIcon = pkIcon;
    this.vsIcon = vsIcon;
    this.giftIcon = giftIcon;
    this.leftPanel = leftPanel;
    this.rightPanel = rightPanel;
    this.leftScore = leftScore;
    this.rightScore = rightScore;
  }

  /**
   * Implementations decide how a new bean is stored and rebound.
   */
  public abstract void setAnchorInfo(@Nullable HotLiveAnchorInfoBean anchorInfo);

  /**
   * Returns the stored bean, or null if no setter call has happened yet.
   */
  @Nullable
  public HotLiveAnchorInfoBean getAnchorInfo() {
    return mAnchorInfo;
  }
}
