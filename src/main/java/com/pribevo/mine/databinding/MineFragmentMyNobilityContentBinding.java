/*
 * Declares the typed view handles and the single bound variable of the nobility content screen's
 * binding. A subclass locates the nineteen views, hands them to the constructor in parameter order
 * and implements setViewModel; getViewModel returns whatever was last stored. The view fields are
 * final and non-null, so callers can use them directly for the life of the binding, including the
 * two SVGAImageView fields and the RecyclerView.
 */
package com.pribevo.mine.databinding;

import android.view.View;
import android.widget.ImageView;
import android.widget.ProgressBar;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.Bindable;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.pribevo.common.widget.TriangleView;
import com.pribevo.mine.ui.vm.MyNobilityContentViewModel;
import com.opensource.svgaplayer.SVGAImageView;

public abstract class MineFragmentMyNobilityContentBinding extends ViewDataBinding {
  @NonNull
  public final ConstraintLayout rootLayout;

  @NonNull
  public final ConstraintLayout contentLayout;

  @NonNull
  public final TriangleView triangleView;

  @NonNull
  public final ImageView iconImage;

  @NonNull
  public final ImageView badgeImage;

  @NonNull
  public final ProgressBar progressBar;

  @NonNull
  public final RecyclerView privilegeList;

  @NonNull
  public final SVGAImageView effectView;

  @NonNull
  public final SVGAImageView effectView2;

  @NonNull
  public final TextView nameText;

  @NonNull
  public final TextView levelText;

  @NonNull
  public final TextView expireText;

  @NonNull
  public final TextView descText;

  @NonNull
  public final TextView valueText;

  @NonNull
  public final TextView tipText;

  @NonNull
  public final TextView countText;

  @NonNull
  public final TextView titleText;

  @NonNull
  public final TextView subtitleText;

  @NonNull
  public final View dividerView;

  /**
   * Written by the subclass's setViewModel. It is null until a view model is set, and getViewModel
   * returns it as is.
   */
  @Bindable
  protected MyNobilityContentViewModel mViewModel;

  /**
   * Several parameters share a type: two ConstraintLayouts, two ImageViews, two SVGAImageViews and
   * nine TextViews. A caller that swaps two arguments of the same type still compiles, so the
   * argument order alone decides which view ends up in which field.
   */
  protected MineFragmentMyNobilityContentBinding(Object _bindingComponent, View _root,
      int _localFieldCount, ConstraintLayout rootLayout, ConstraintLayout contentLayout,
      TriangleView triangleView, ImageView iconImage, ImageView badgeImage, ProgressBar progressBar,
      RecyclerView privilegeList, SVGAImageView effectView, SVGAImageView effectView2,
      TextView nameText, TextView levelText, TextView expireText, TextView descText,
      TextView valueText, TextView tipText, TextView countText, TextView titleText,
      TextView subtitleText, View dividerView) {
    // _localFieldCount sizes the base class's table of observed fields that the subclass's
    // bindings may register.
    super(_bindingComponent, _root, _localFieldCount);
    this.rootLayout = rootLayout;
    this.contentLayout = contentLayout;
    this.triangleView = triangleView;
    this.iconImage = iconImage;
    this.badgeImage = badgeImage;
    this.progressBar = progressBar;
    this.privilegeList = privilegeList;
    this.effectView = effectView;
    this.effectView2 = effectView2;
    this.nameText = nameText;
    this.levelText = levelText;
    this.expireText = expireText;
    this.descText = descText;
    this.valueText = valueText;
    this.tipText = tipText;
    this.countText = countText;
    this.titleText = titleText;
    this.subtitleText = subtitleText;
    this.dividerView = dividerView;
  }

  /**
   * Implemented by the subclass. The getter below only reflects what that implementation stores in
   * mViewModel.
   */
  public abstract void setViewModel(@Nullable MyNobilityContentViewModel viewModel);

  @Nullable
  public MyNobilityContentViewModel getViewModel() {
    return mViewModel;
  }
}
