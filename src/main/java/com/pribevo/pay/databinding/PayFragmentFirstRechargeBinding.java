/*
 * Abstract binding for the first-recharge fragment layout, exposing its root FrameLayout, a
 * confirm button, six radio buttons, a radio group and a bindable FirstRechargeViewModel. The
 * subclass supplies the views and implements setViewModel.
 */
package com.pribevo.pay.databinding;

import android.view.View;
import android.widget.Button;
import android.widget.FrameLayout;
import android.widget.RadioButton;
import android.widget.RadioGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.ViewDataBinding;

import com.pribevo.pay.ui.vm.FirstRechargeViewModel;

public abstract class PayFragmentFirstRechargeBinding extends ViewDataBinding {
  @NonNull
  public final FrameLayout rootLayout;

  @NonNull
  public final Button confirmButton;

  @NonNull
  public final RadioButton radioOne;

  @NonNull
  public final RadioButton radioTwo;

  @NonNull
  public final RadioButton radioThree;

  @NonNull
  public final RadioButton radioFour;

  @NonNull
  public final RadioButton radioFive;

  @NonNull
  public final RadioButton radioSix;

  @NonNull
  public final RadioGroup radioGroup;

  /**
   * Held for the subclass's binding pass and set through setViewModel.
   */
  @Bindable
  protected FirstRechargeViewModel viewModel;

  protected PayFragmentFirstRechargeBinding(Object _bindingComponent, View _root,
      int _localFieldCount, FrameLayout rootLayout, Button confirmButton, RadioButton radioOne,
      RadioButton radioTwo, RadioButton radioThree, RadioButton radioFour, RadioButton radioFive,
      RadioButton radioSix, RadioGroup radioGroup) {
    super(_bindingComponent, _root, _localFieldCount);
    this.rootLayout = rootLayout;
    this.confirmButton = confirmButton;
    this.radioOne = radioOne;
    this.radioTwo = radioTwo;
    this.radioThree = radioThree;
    this.radioFour = radioFour;
    this.radioFive = radioFive;
    this.radioSix = radioSix;
    this.radioGroup = radioGroup;
  }

  public abstract void setViewModel(@Nullable FirstRechargeViewModel viewModel);
}
