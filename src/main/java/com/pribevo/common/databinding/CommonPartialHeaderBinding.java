package com.pribevo.common.databinding;

import android.view.View;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.ViewDataBinding;

import viewmodel.PartialHeaderViewModel;

/**
 * View references for the shared header layout, plus the PartialHeaderViewModel whose title and
 * subtitle fill it.
 */
public abstract class CommonPartialHeaderBinding extends ViewDataBinding {

  @NonNull
  public final Button leftButton;

  @NonNull
  public final TextView titleText;

  @NonNull
  public final ImageView rightImage;

  @NonNull
  public final TextView subtitleText;

  @NonNull
  public final Button rightButton;

  @NonNull
  public final RelativeLayout headerLayout;

  @NonNull
  public final View headerDivider;

  /**
   * Bindable, so setViewModel raises a change under BindingVariables.viewModel.
   */
  @Bindable
  protected PartialHeaderViewModel viewModel;

  protected CommonPartialHeaderBinding(Object _bindingComponent, View _root, int _localFieldCount,
      Button leftButton, TextView titleText, ImageView rightImage, TextView subtitleText,
      Button rightButton, RelativeLayout headerLayout, View headerDivider) {
    super(_bindingComponent, _root, _localFieldCount);
    this.leftButton = leftButton;
    this.titleText = titleText;
    this.rightImage = rightImage;
    this.subtitleText = subtitleText;
    this.rightButton = rightButton;
    this.headerLayout = headerLayout;
    this.headerDivider = headerDivider;
  }

  /**
   * Null is allowed and leaves both title and subtitle empty.
   */
  public abstract void setViewModel(@Nullable PartialHeaderViewModel viewModel);
}
