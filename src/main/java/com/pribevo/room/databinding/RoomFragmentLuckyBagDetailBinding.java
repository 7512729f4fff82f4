/*
 * Abstract data-binding base for the lucky bag detail layout. It keeps final references to the
 * layout's images, three linear sections, the title and detail text and a divider, along with one
 * bindable LuckyBagRES variable. The constructor hands the root and local field count to
 * ViewDataBinding, then stores each view once. setLuckyBag is abstract, so how a new bag is
 * applied to the views is left to the implementing class.
 */
package com.pribevo.room.databinding;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.ViewDataBinding;

import com.pribevo.common.service.model.room.LuckyBagRES;

public abstract class RoomFragmentLuckyBagDetailBinding extends ViewDataBinding {
  @NonNull
  public final ImageView coinImageView;

  @NonNull
  public final ImageView giftImageView;

  @NonNull
  public final ImageView ribbonImageView;

  @NonNull
  public final ImageView closeImageView;

  @NonNull
  public final LinearLayout headerLinearLayout;

  @NonNull
  public final LinearLayout contentLinearLayout;

  @NonNull
  public final LinearLayout footerLinearLayout;

  @NonNull
  public final TextView titleTextView;

  @NonNull
  public final TextView detailTextView;

  @NonNull
  public final View dividerView;

  @Bindable
  protected LuckyBagRES mLuckyBag;

  /**
   * Views are matched to fields by position, and the four ImageViews share a type, so a caller
   * that swaps two of them still compiles but binds the wrong images.
   */
  protected RoomFragmentLuckyBagDetailBinding(Object _bindingComponent, View _root,
      int _localFieldCount, ImageView coinImageView, ImageView giftImageView,
      ImageView ribbonImageView, ImageView closeImageView, LinearLayout headerLinearLayout,
      LinearLayout contentLinearLayout, LinearLayout footerLinearLayout,
      TextView titleTextView, TextView detailTextView, View dividerView) {
    super(_bindingComponent, _root, _localFieldCount);
    this.coinImageView = coinImageView;
    this.giftImageView = giftImageView;
    this.ribbonImageView = ribbonImageView;
    this.closeImageView = closeImageView;
    this.headerLinearLayout = headerLinearLayout;
    this.contentLinearLayout = contentLinearLayout;
    this.footerLinearLayout = footerLinearLayout;
    this.titleTextView = titleTextView;
    this.detailTextView = detailTextView;
    this.dividerView = dividerView;
  }

  public abstract void setLuckyBag(@Nullable LuckyBagRES luckyBag);
    /**
     * Returns the last bag stored, or null if none was set.
     */
    @androidx.annotation.Nullable
    public LuckyBagRES getLuckyBag() {
        return mLuckyBag;
    }
}
