/*
 * Declares typed references to the views of the gift_barrage layout. They are the root
 * ConstraintLayout, then three numbered groups, each holding a GiftView, a big-reward
 * RelativeLayout, an SVGAImageView and a TextView, plus a second SVGAImageView for a reward. A
 * single EvaAnimView completes the set. The protected constructor receives views that a subclass
 * has already resolved and passes the component, root and observed-field count to ViewDataBinding.
 * The GiftViewModel variable is a bindable field that subclasses assign through the abstract
 * setViewModel.
 */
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

public abstract class GiftBarrageBinding extends ViewDataBinding {
  @NonNull
  public final ConstraintLayout rootLayout;

  @NonNull
  public final RelativeLayout rlBigReward1;

  @NonNull
  public final RelativeLayout rlBigReward2;

  @NonNull
  public final RelativeLayout rlBigReward3;

  @NonNull
  public final SVGAImageView sivBigReward1;

  @NonNull
  public final SVGAImageView sivBigReward2;

  @NonNull
  public final SVGAImageView sivBigReward3;

  /**
   * Unlike the six reward animations, which are SVGAImageView, this one view is an EvaAnimView.
   */
  @NonNull
  public final EvaAnimView mineBigRewardAnim;

  @NonNull
  public final SVGAImageView sviReward1;

  @NonNull
  public final SVGAImageView sviReward2;

  @NonNull
  public final SVGAImageView sviReward3;

  @NonNull
  public final TextView tvBigReward1;

  @NonNull
  public final TextView tvBigReward2;

  @NonNull
  public final TextView tvBigReward3;

  @NonNull
  public final GiftView vGift1;

  @NonNull
  public final GiftView vGift2;

  @NonNull
  public final GiftView vGift3;

  /**
   * Subclasses write this field in setViewModel, and it stays null until that call.
   */
  @Bindable
  protected GiftViewModel viewModel;

  /**
   * Arguments are matched by position. Six parameters are SVGAImageView and three are GiftView, so
   * swapping two of the same type compiles but wires the wrong view to the field.
   */
  protected GiftBarrageBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ConstraintLayout rootLayout, RelativeLayout rlBigReward1,
      RelativeLayout rlBigReward2, RelativeLayout rlBigReward3,
      SVGAImageView sivBigReward1, SVGAImageView sivBigReward2, SVGAImageView sivBigReward3,
      EvaAnimView mineBigRewardAnim, SVGAImageView sviReward1, SVGAImageView sviReward2,
      SVGAImageView sviReward3, TextView tvBigReward1, TextView tvBigReward2,
      TextView tvBigReward3, GiftView vGift1, GiftView vGift2, GiftView vGift3) {
    super(_bindingComponent, _root, _localFieldCount);
    this.rootLayout = rootLayout;
    this.rlBigReward1 = rlBigReward1;
    this.rlBigReward2 = rlBigReward2;
    this.rlBigReward3 = rlBigReward3;
    this.sivBigReward1 = sivBigReward1;
    this.sivBigReward2 = sivBigReward2;
    this.sivBigReward3 = sivBigReward3;
    this.mineBigRewardAnim = mineBigRewardAnim;
    this.sviReward1 = sviReward1;
    this.sviReward2 = sviReward2;
    this.sviReward3 = sviReward3;
    this.tvBigReward1 = tvBigReward1;
    this.tvBigReward2 = tvBigReward2;
    this.tvBigReward3 = tvBigReward3;
    this.vGift1 = vGift1;
    this.vGift2 = vGift2;
    this.vGift3 = vGift3;
  }

  public abstract void setViewModel(@Nullable GiftViewModel viewModel);
}
