/*
 * Abstract data binding for the add greeting message screen. The constructor stores the text
 * field, the header binding, five LinearLayouts, the save button and two text views, and a
 * subclass implements setViewModel. getViewModel returns the single @Bindable field viewModel, so
 * it reads null until the setter has run.
 */
package com.pribevo.mine.databinding;

import android.view.View;
import android.widget.Button;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.ViewDataBinding;

import com.pribevo.mine.ui.vm.AddGreetMessageViewModel;

public abstract class MineActivityAddGreetMessageBinding extends ViewDataBinding {
  @NonNull
  public final EditText messageEdit;

  @NonNull
  public final MinePartialHeaderBinding partialHeader;

  @NonNull
  public final LinearLayout layoutOne;

  @NonNull
  public final LinearLayout layoutTwo;

  @NonNull
  public final LinearLayout layoutThree;

  @NonNull
  public final LinearLayout layoutFour;

  @NonNull
  public final LinearLayout layoutFive;

  @NonNull
  public final Button saveButton;

  @NonNull
  public final TextView titleText;

  @NonNull
  public final TextView hintText;

  /**
   * Holds the view model given to setViewModel; it is protected, so subclasses read and write it
   * directly.
   */
  @Bindable
  protected AddGreetMessageViewModel viewModel;

  /**
   * _localFieldCount passes through to ViewDataBinding; every view reference is stored unchanged
   * in its final field.
   */
  protected MineActivityAddGreetMessageBinding(Object _bindingComponent, View _root,
      int _localFieldCount, EditText messageEdit, MinePartialHeaderBinding partialHeader,
      LinearLayout layoutOne, LinearLayout layoutTwo, LinearLayout layoutThree,
      LinearLayout layoutFour, LinearLayout layoutFive, Button saveButton, TextView titleText,
      TextView hintText) {
    super(_bindingComponent, _root, _localFieldCount);
    this.messageEdit = messageEdit;
    this.partialHeader = partialHeader;
    this.layoutOne = layoutOne;
    this.layoutTwo = layoutTwo;
    this.layoutThree = layoutThree;
    this.layoutFour = layoutFour;
    this.layoutFive = layoutFive;
    this.saveButton = saveButton;
    this.titleText = titleText;
    this.hintText = hintText;
  }

  public abstract void setViewModel(@Nullable AddGreetMessageViewModel viewModel);

    @Nullable
    public AddGreetMessageViewModel getViewModel() {
        return viewModel;
    }
}
