/*
 * Abstract base for the room banner layout. It holds ten views (layouts, a cover image and four
 * texts) as final public fields, plus a bindable RoomBannerBean. A subclass must implement
 * setRoomBanner to store the bean and refresh the views, and getRoomBanner returns the bean last
 * stored.
 */
package com.pribevo.common.databinding;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.Bindable;
import androidx.databinding.ViewDataBinding;

import com.pribevo.common.service.model.room.RoomBannerBean;

public abstract class CommonRoomAdvBinding extends ViewDataBinding {

  @NonNull
  public final LinearLayout leftLayout;

  @NonNull
  public final LinearLayout centerLayout;

  @NonNull
  public final LinearLayout rightLayout;

  @NonNull
  public final RelativeLayout bannerLayout;

  @NonNull
  public final ConstraintLayout rootLayout;

  @NonNull
  public final ImageView coverImage;

  @NonNull
  public final TextView titleText;

  @NonNull
  public final TextView descText;

  @NonNull
  public final TextView timeText;

  @NonNull
  public final TextView countText;

  /**
   * Marked bindable, so a subclass setter can raise a change for it. It stays null until
   * setRoomBanner runs.
   */
  @Bindable
  protected RoomBannerBean roomBanner;

  /**
   * Only stores views already mapped from the layout by the subclass. The local field count is
   * passed on to ViewDataBinding, which uses it to size its observed-field tracking.
   */
  protected CommonRoomAdvBinding(Object _bindingComponent, View _root, int _localFieldCount,
      LinearLayout leftLayout, LinearLayout centerLayout, LinearLayout rightLayout,
      RelativeLayout bannerLayout, ConstraintLayout rootLayout, ImageView coverImage,
      TextView titleText, TextView descText, TextView timeText, TextView countText) {
    super(_bindingComponent, _root, _localFieldCount);
    this.leftLayout = leftLayout;
    this.centerLayout = centerLayout;
    this.rightLayout = rightLayout;
    this.bannerLayout = bannerLayout;
    this.rootLayout = rootLayout;
    this.coverImage = coverImage;
    this.titleText = titleText;
    this.descText = descText;
    this.timeText = timeText;
    this.countText = countText;
  }

  /**
   * The subclass decides how a null banner is shown; this base only declares the setter.
   */
  public abstract void setRoomBanner(@Nullable RoomBannerBean roomBanner);

  @Nullable
  public RoomBannerBean getRoomBanner() {
    return roomBanner;
  }
}
