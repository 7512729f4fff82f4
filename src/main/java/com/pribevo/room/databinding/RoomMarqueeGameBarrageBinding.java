/*
 * Holds the game barrage layout's MarqueeView and SVGAImageView as public final fields, set once
 * by the constructor; the class declares no bound variables, so nothing here triggers a rebind.
 */
package com.pribevo.room.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.databinding.ViewDataBinding;

import com.pribevo.commonsdk.view.MarqueeView;
import com.opensource.svgaplayer.SVGAImageView;

public abstract class RoomMarqueeGameBarrageBinding extends ViewDataBinding {
  @NonNull
  public final MarqueeView marqueeBarrage;

  @NonNull
  public final SVGAImageView svgaGameIcon;

  protected RoomMarqueeGameBarrageBinding(Object _bindingComponent, View _root,
      int _localFieldCount, MarqueeView marqueeBarrage, SVGAImageView svgaGameIcon) {
    super(_bindingComponent, _root, _localFieldCount);
    this.marqueeBarrage = marqueeBarrage;
    this.svgaGameIcon = svgaGameIcon;
  }
}
