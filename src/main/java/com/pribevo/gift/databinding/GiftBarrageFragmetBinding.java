/*
 * Declares references to the five views of the gift_barrage_fragmet layout: an EvaAnimView, a
 * FragmentContainerView, an ImageView, the root ConstraintLayout and an SVGAPlayerView. It also
 * holds a bindable Lifecycle. The subclass resolves the views and passes them to the constructor
 * by position, and its setLifecycle forwards the lifecycle to svgaPlayerView.
 */
package com.pribevo.gift.databinding;

import android.view.View;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.Bindable;
import androidx.databinding.ViewDataBinding;
import androidx.fragment.app.FragmentContainerView;
import androidx.lifecycle.Lifecycle;

import com.pribevo.gift.mvvm.view.utils.view.SVGAPlayerView;
import com.yy.yyeva.view.EvaAnimView;

public abstract class GiftBarrageFragmetBinding extends ViewDataBinding {
  @NonNull
  public final EvaAnimView evaPlayerView;

  @NonNull
  public final FragmentContainerView giftFragmentContainer;

  @NonNull
  public final ImageView giftAnimImage;

  @NonNull
  public final ConstraintLayout rootLayout;

  @NonNull
  public final SVGAPlayerView svgaPlayerView;

  /**
   * Stays null until setLifecycle is called, and the subclass passes whatever is stored here, null
   * included, to svgaPlayerView.
   */
  @Bindable
  protected Lifecycle lifecycle;

  /**
   * Parameters are taken by position and in this order, which differs from the order of the slots
   * in the subclass's bindings array.
   */
  protected GiftBarrageFragmetBinding(Object _bindingComponent, View _root, int _localFieldCount,
      EvaAnimView evaPlayerView, FragmentContainerView giftFragmentContainer,
      ImageView giftAnimImage, ConstraintLayout rootLayout, SVGAPlayerView svgaPlayerView) {
    super(_bindingComponent, _root, _localFieldCount);
    this.evaPlayerView = evaPlayerView;
    this.giftFragmentContainer = giftFragmentContainer;
    this.giftAnimImage = giftAnimImage;
    this.rootLayout = rootLayout;
    this.svgaPlayerView = svgaPlayerView;
  }

  public abstract void setLifecycle(@Nullable Lifecycle lifecycle);
}
