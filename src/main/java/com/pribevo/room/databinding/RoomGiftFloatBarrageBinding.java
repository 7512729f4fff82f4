/*
 * Holds final references to a MarqueeView and an SVGAImageView from one layout, each stored once
 * by the constructor; no bindable variables are declared, so a subclass has nothing to bind.
 */
package com.pribevo.room.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.databinding.ViewDataBinding;

import com.pribevo.commonsdk.view.MarqueeView;
import com.opensource.svgaplayer.SVGAImageView;

public abstract class RoomGiftFloatBarrageBinding extends ViewDataBinding {
  @NonNull
  public final MarqueeView marqueeView;

  @NonNull
  public final SVGAImageView svgaImageView;

  protected RoomGiftFloatBarrageBinding(Object _bindingComponent, View _root,
      int _localFieldCount, MarqueeView marqueeView, SVGAImageView svgaImageView) {
    super(_bindingComponent, _root, _localFieldCount);
    this.marqueeView = marqueeView;
    this.svgaImageView = svgaImageView;
  }
}
