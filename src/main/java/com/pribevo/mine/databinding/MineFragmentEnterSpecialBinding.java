/*
 * Abstract binding for a screen that places a list inside a pull-to-refresh layout and a
 * multi-status container, next to image views, two SVGA animation views and two text views. It
 * also declares three @Bindable variables, selected, listState and viewModel, whose setters a
 * subclass implements, and the getters return the last stored values.
 */
package com.pribevo.mine.databinding;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.pribevo.commonsdk.view.statusview.MultipleStatusView;
import com.pribevo.mine.ui.vm.EnterSpecialListViewModel;
import com.opensource.svgaplayer.SVGAImageView;
import com.scwang.smart.refresh.layout.SmartRefreshLayout;

import app.binding.adapters.ListPresenter;

public abstract class MineFragmentEnterSpecialBinding extends ViewDataBinding {
  @NonNull
  public final ImageView ivCurCar;

  @NonNull
  public final ImageView ivCurDataCard;

  @NonNull
  public final ImageView frameImage;

  /**
   * SVGAImageView plays SVGA animation files. This one and svgaEntrance are the two such views
   * here.
   */
  @NonNull
  public final SVGAImageView svgaBadge;

  @NonNull
  public final ImageView ivIconFrame;

  @NonNull
  public final ImageView ivIconFrameAvatar;

  @NonNull
  public final ImageView vipIcon;

  @NonNull
  public final ImageView ivUseGuard;

  /**
   * Container from the commonsdk library that shows alternate status displays around its content.
   */
  @NonNull
  public final MultipleStatusView statusView;

  /**
   * SmartRefreshLayout provides pull-to-refresh around the content it wraps.
   */
  @NonNull
  public final SmartRefreshLayout refreshLayout;

  @NonNull
  public final RecyclerView recyclerView;

  @NonNull
  public final SVGAImageView svgaEntrance;

  @NonNull
  public final TextView tvDecorateClose;

  @NonNull
  public final TextView tvDecorateOpen;

  @NonNull
  public final View dividerView;

  /**
   * Boxed, so null is possible as a value distinct from false.
   */
  @Bindable
  protected Boolean mSelected;

  /**
   * Typed as ListPresenter, from the binding adapters package.
   */
  @Bindable
  protected ListPresenter mListState;

  @Bindable
  protected EnterSpecialListViewModel mViewModel;

  /**
   * Parameters are assigned in the order given. Eight of them are plain ImageViews, so a subclass
   * that passes them out of order still compiles but binds the wrong views.
   */
  protected MineFragmentEnterSpecialBinding(Object _bindingComponent, View _root,
      int _localFieldCount, ImageView ivCurCar, ImageView ivCurDataCard, ImageView frameImage,
      SVGAImageView svgaBadge, ImageView ivIconFrame, ImageView ivIconFrameAvatar, ImageView vipIcon,
      ImageView ivUseGuard, MultipleStatusView statusView, SmartRefreshLayout refreshLayout,
      RecyclerView recyclerView, SVGAImageView svgaEntrance, TextView tvDecorateClose, TextView tvDecorateOpen,
      View dividerView) {
    // _localFieldCount is the number of observer slots the subclass uses.
    super(_bindingComponent, _root, _localFieldCount);
    this.ivCurCar = ivCurCar;
    this.ivCurDataCard = ivCurDataCard;
    this.frameImage = frameImage;
    this.svgaBadge = svgaBadge;
    this.ivIconFrame = ivIconFrame;
    this.ivIconFrameAvatar = ivIconFrameAvatar;
    this.vipIcon = vipIcon;
    this.ivUseGuard = ivUseGuard;
    this.statusView = statusView;
    this.refreshLayout = refreshLayout;
    this.recyclerView = recyclerView;
    this.svgaEntrance = svgaEntrance;
    this.tvDecorateClose = tvDecorateClose;
    this.tvDecorateOpen = tvDecorateOpen;
    this.dividerView = dividerView;
  }

  /**
   * Implementations store the value in mSelected. getSelected only returns that field.
   */
  public abstract void setSelected(@Nullable Boolean selected);

  @Nullable
  public Boolean getSelected() {
    return mSelected;
  }

  /**
   * Sets mListState, which getListState returns unchanged.
   */
  public abstract void setListState(@Nullable ListPresenter listState);

  /**
   * Sets mViewModel, which getViewModel returns as stored, possibly null.
   */
  public abstract void setViewModel(@Nullable EnterSpecialListViewModel viewModel);

  @Nullable
  public ListPresenter getListState() {
    return mListState;
  }

  @Nullable
  public EnterSpecialListViewModel getViewModel() {
    return mViewModel;
  }
}
