package com.pribevo.gift.databinding;

import android.view.View;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.Bindable;
import androidx.databinding.ViewDataBinding;

import com.pribevo.gift.mvvm.view.fragment.GiftView;
import com.pribevo.gift.mvvm.viewmodel.GiftViewModel;
import com.opensource.svgaplayer.SVGAImageView;
import com.yy.yyeva.view.EvaAnimView;

/**
 * Typed view holder for the gift_barrage layout. It has three numbered slots (1 to 3), each with a
 * gift view, a big-reward layout, an image and a text, and a reward image. It also has one
 * EvaAnimView. All fields are final and are assigned once, in the constructor.
 */
public abstract class GiftBarrageBinding extends ViewDataBinding {
  @NonNull
  public final ConstraintLayout rootLayout;

  @NonNull
  public final RelativeLayout bigRewardLayout1;

  @NonNull
  public final RelativeLayout bigRewardLayout2;

  @NonNull
  public final RelativeLayout bigRewardLayout3;

  @NonNull
  public final SVGAImageView bigRewardImage1;

  @NonNull
  public final SVGAImageView bigRewardImage2;

  @NonNull
  public final SVGAImageView bigRewardImage3;

  @NonNull
  public final EvaAnimView mineBigRewardAnim;

  @NonNull
  public final SVGAImageView rewardImage1;

  @NonNull
  public final SVGAImageView rewardImage2;

  @NonNull
  public final SVGAImageView rewardImage3;

  @NonNull
  public final TextView bigRewardText1;

  @NonNull
  public final TextView bigRewardText2;

  @NonNull
  public final TextView bigRewardText3;

  @NonNull
  public final GiftView giftView1;

  @NonNull
  public final GiftView giftView2;

  @NonNull
  public final GiftView giftView3;

  /**
   * Written only through setViewModel. The Impl stores it without scheduling a rebind, so changing
   * it has no effect on the views.
   */
  @Bindable
  protected GiftViewModel viewModel;

  /**
   * The parameter order differs from the field order. Subclasses must pass the views in exactly
   * this order, or each field will hold the wrong view.
   */
  protected GiftBarrageBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ConstraintLayout rootLayout, RelativeLayout bigRewardLayout1,
      RelativeLayout bigRewardLayout2, RelativeLayout bigRewardLayout3,
      SVGAImageView bigRewardImage1, SVGAImageView bigRewardImage2, SVGAImageView bigRewardImage3,
      EvaAnimView mineBigRewardAnim, SVGAImageView rewardImage1, SVGAImageView rewardImage2,
      SVGAImageView rewardImage3, TextView bigRewardText1, TextView bigRewardText2,
      TextView bigRewardText3, GiftView giftView1, GiftView giftView2, GiftView giftView3) {
    super(_bindingComponent, _root, _localFieldCount);
    this.rootLayout = rootLayout;
    this.bigRewardLayout1 = bigRewardLayout1;
    this.bigRewardLayout2 = bigRewardLayout2;
    this.bigRewardLayout3 = bigRewardLayout3;
    this.bigRewardImage1 = bigRewardImage1;
    this.bigRewardImage2 = bigRewardImage2;
    this.bigRewardImage3 = bigRewardImage3;
    this.mineBigRewardAnim = mineBigRewardAnim;
    this.rewardImage1 = rewardImage1;
    this.rewardImage2 = rewardImage2;
    this.rewardImage3 = rewardImage3;
    this.bigRewardText1 = bigRewardText1;
    this.bigRewardText2 = bigRewardText2;
    this.bigRewardText3 = bigRewardText3;
    this.giftView1 = giftView1;
    this.giftView2 = giftView2;
    this.giftView3 = giftView3;
  }

  /**
   * A null value is accepted.
   */
  public abstract void setViewModel(@Nullable GiftViewModel viewModel);
}
