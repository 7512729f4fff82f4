package com.pribevo.room.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.databinding.ViewDataBinding;

import com.pribevo.commonsdk.view.MarqueeView;
import com.opensource.svgaplayer.SVGAImageView;

/**
 * Binding exposing marqueeContent and viewContentBg. It declares no bindable variables, so
 * callers drive both views directly.
 */
public abstract class RoomTransguideRedEnvelopeBinding extends ViewDataBinding {
  @NonNull
  public final MarqueeView marqueeContent;

  @NonNull
  public final SVGAImageView viewContentBg;

  protected RoomTransguideRedEnvelopeBinding(Object _bindingComponent, View _root,
      int _localFieldCount, MarqueeView marqueeContent, SVGAImageView viewContentBg) {
    super(_bindingComponent, _root, _localFieldCount);
    this.marqueeContent = marqueeContent;
    this.viewContentBg = viewContentBg;
  }
}
