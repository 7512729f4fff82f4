/*
 * Holds final references to a background image, a text view, a MarqueeView and a gift image from
 * one layout; the constructor stores each argument once, and the class declares no bindable
 * variables.
 */
package com.pribevo.room.databinding;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.databinding.ViewDataBinding;

import com.pribevo.commonsdk.view.MarqueeView;

public abstract class RoomGiftFloatBarrage1Binding extends ViewDataBinding {
  @NonNull
  public final ImageView ivBackground;

  @NonNull
  public final TextView msnGiftNum;

  @NonNull
  public final MarqueeView marqueeView;

  @NonNull
  public final ImageView ivGift;

  protected RoomGiftFloatBarrage1Binding(Object _bindingComponent, View _root,
      int _localFieldCount, ImageView ivBackground, TextView msnGiftNum, MarqueeView marqueeView,
      ImageView ivGift) {
    super(_bindingComponent, _root, _localFieldCount);
    this.ivBackground = ivBackground;
    this.msnGiftNum = msnGiftNum;
    this.marqueeView = marqueeView;
    this.ivGift = ivGift;
  }
}
