/*
 * Holds the shared header's seven view references and the current PartialHeaderViewModel. The
 * subclass constructor hands over the views once. Its setViewModel stores the model in the
 * protected field, which getViewModel returns.
 */
package com.pribevo.commonsdk.databinding;

import android.view.View;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.ViewDataBinding;

import com.pribevo.common.vm.viewmodel.PartialHeaderViewModel;

/**
 * View references for the shared header layout, plus the PartialHeaderViewModel whose title and
 * subtitle fill it.
 */
public abstract class PublicPartialHeaderBinding extends ViewDataBinding {

  @NonNull
  public final Button headerButtonLeft;

  /**
   * The binding writes the view model's title LiveData value into this view.
   */
  @NonNull
  public final TextView headerText;

  @NonNull
  public final ImageView headerButtonRightImg;

  /**
   * This is a TextView, and the binding writes the view model's subtitle into it.
   */
  @NonNull
  public final TextView headerButtonRight;

  @NonNull
  public final Button headerTextLeft;

  @NonNull
  public final RelativeLayout headerLayout;

  @NonNull
  public final View vHeader;

  /**
   * Bindable, so setViewModel raises a change under BR.viewModel.
   */
  @Bindable
  protected PartialHeaderViewModel viewModel;

  /**
   * The parameter order differs from the binding slot order. For example, headerText comes from
   * slot 2 and headerButtonRight from slot 1. A new view therefore needs both a parameter and a
   * slot.
   */
  protected PublicPartialHeaderBinding(Object _bindingComponent, View _root, int _localFieldCount,
      Button headerButtonLeft, TextView headerText, ImageView headerButtonRightImg, TextView headerButtonRight,
      Button headerTextLeft, RelativeLayout headerLayout, View vHeader) {
    super(_bindingComponent, _root, _localFieldCount);
    this.headerButtonLeft = headerButtonLeft;
    this.headerText = headerText;
    this.headerButtonRightImg = headerButtonRightImg;
    this.headerButtonRight = headerButtonRight;
    this.headerTextLeft = headerTextLeft;
    this.headerLayout = headerLayout;
    this.vHeader = vHeader;
  }

  /**
   * Null is allowed and leaves both title and subtitle empty.
   */
  public abstract void setViewModel(@Nullable PartialHeaderViewModel viewModel);

  /**
   * Returns the model last stored. It is null until setViewModel runs.
   */
  @Nullable
  public PartialHeaderViewModel getViewModel() {
    return viewModel;
  }
}
