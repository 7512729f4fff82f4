/*
 * Declares references to the views of the gift_barrage_item layout: two ConstraintLayouts, ten
 * ImageViews, a LinearLayout, a MultiScrollNumber, an SVGAImageView and eight TextViews. The class
 * has no bindable variable and no setter, so the constructor only stores the views a subclass
 * resolves. Fields are declared in one order while the constructor takes them grouped by type, so
 * a subclass must follow the constructor's order.
 */
package com.pribevo.gift.databinding;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.ViewDataBinding;

import com.pribevo.common.widget.MultiScrollNumber;
import com.opensource.svgaplayer.SVGAImageView;

public abstract class GiftBarrageItemBinding extends ViewDataBinding {
  @NonNull
  public final ConstraintLayout contentLayout;

  @NonNull
  public final ConstraintLayout giftLayout;

  /**
   * A scrolling-number widget from the common module, unlike countText, which is a plain TextView.
   */
  @NonNull
  public final MultiScrollNumber countNumber;

  /**
   * The single SVGA animation view in this layout.
   */
  @NonNull
  public final SVGAImageView effectImage;

  @NonNull
  public final TextView nameText;

  @NonNull
  public final TextView priceText;

  @NonNull
  public final TextView countText;

  @NonNull
  public final TextView tipText;

  @NonNull
  public final TextView timeText;

  @NonNull
  public final TextView senderText;

  /**
   * ivGift to ivTruncate are ten separate fields rather than an array, so any indexed access
   * has to choose each field by name.
   */
  @NonNull
  public final ImageView ivGift;

  @NonNull
  public final ImageView iconImage2;

  @NonNull
  public final ImageView iconImage3;

  @NonNull
  public final ImageView ivGiftRoom;

  @NonNull
  public final ImageView iconImage5;

  @NonNull
  public final ImageView iconImage6;

  @NonNull
  public final ImageView iconImage7;

  @NonNull
  public final ImageView ivPortrait;

  @NonNull
  public final ImageView ivPortraitRoom;

  @NonNull
  public final ImageView ivTruncate;

  @NonNull
  public final LinearLayout rewardLayout;

  /**
   * Declared after the images but passed last, next to messageText, in the constructor.
   */
  @NonNull
  public final TextView receiverText;

  @NonNull
  public final TextView messageText;

  /**
   * Parameters are grouped by type: the two ConstraintLayouts, the ten ImageViews, the
   * LinearLayout, the MultiScrollNumber, the SVGAImageView, then the eight TextViews. Arguments
   * are matched by position, so passing two same-typed views in swapped order compiles but crosses
   * their fields.
   */
  protected GiftBarrageItemBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ConstraintLayout contentLayout, ConstraintLayout giftLayout, ImageView ivGift,
      ImageView iconImage2, ImageView iconImage3, ImageView ivGiftRoom, ImageView iconImage5,
      ImageView iconImage6, ImageView iconImage7, ImageView ivPortrait, ImageView ivPortraitRoom,
      ImageView ivTruncate, LinearLayout rewardLayout, MultiScrollNumber countNumber,
      SVGAImageView effectImage, TextView nameText, TextView priceText, TextView countText,
      TextView tipText, TextView timeText, TextView senderText, TextView receiverText,
      TextView messageText) {
    super(_bindingComponent, _root, _localFieldCount);
    this.contentLayout = contentLayout;
    this.giftLayout = giftLayout;
    this.ivGift = ivGift;
    this.iconImage2 = iconImage2;
    this.iconImage3 = iconImage3;
    this.ivGiftRoom = ivGiftRoom;
    this.iconImage5 = iconImage5;
    this.iconImage6 = iconImage6;
    this.iconImage7 = iconImage7;
    this.ivPortrait = ivPortrait;
    this.ivPortraitRoom = ivPortraitRoom;
    this.ivTruncate = ivTruncate;
    this.rewardLayout = rewardLayout;
    this.countNumber = countNumber;
    this.effectImage = effectImage;
    this.nameText = nameText;
    this.priceText = priceText;
    this.countText = countText;
    this.tipText = tipText;
    this.timeText = timeText;
    this.senderText = senderText;
    this.receiverText = receiverText;
    this.messageText = messageText;
  }
}
