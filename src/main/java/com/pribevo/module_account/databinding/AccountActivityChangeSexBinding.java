/*
 * Declares the views and variables for the gender-change layout: the included common header
 * binding, two icons inside their own rows, a confirm TextView and a hint TextView. It also holds
 * nullable viewModel and headerData variables. The setters are abstract;
 * AccountActivityChangeSexBindingImpl implements them by storing the value, setting a dirty bit
 * and asking for a rebind.
 */
package com.pribevo.module_account.databinding;

import android.view.View;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.ViewDataBinding;

import com.pribevo.account.ui.vm.ChangeSexViewModel;
import com.pribevo.common.databinding.CommonPartialHeaderBinding;
import com.pribevo.common.vm.viewmodel.PartialHeaderViewModel;

public abstract class AccountActivityChangeSexBinding extends ViewDataBinding {
  @NonNull
  public final CommonPartialHeaderBinding headerBinding;

  @NonNull
  public final ImageView boyIcon;

  @NonNull
  public final ImageView girlIcon;

  @NonNull
  public final RelativeLayout rlBoy;

  @NonNull
  public final RelativeLayout rlGirl;

  @NonNull
  public final TextView tvConfirm;

  @NonNull
  public final TextView hintText;

  /**
   * Holds the model last passed to setViewModel, so the getter can return it before the views have
   * been rebound.
   */
  @Bindable
  protected ChangeSexViewModel viewModel;

  @Bindable
  protected PartialHeaderViewModel headerData;

  /**
   * Receives views already found by the subclass, which takes each one from the mapped bindings
   * array and passes it in this order.
   */
  protected AccountActivityChangeSexBinding(Object _bindingComponent, View _root, int _localFieldCount,
      CommonPartialHeaderBinding headerBinding, ImageView boyIcon, ImageView girlIcon,
      RelativeLayout rlBoy, RelativeLayout rlGirl, TextView tvConfirm, TextView hintText) {
    super(_bindingComponent, _root, _localFieldCount);
    this.headerBinding = headerBinding;
    this.boyIcon = boyIcon;
    this.girlIcon = girlIcon;
    this.rlBoy = rlBoy;
    this.rlGirl = rlGirl;
    this.tvConfirm = tvConfirm;
    this.hintText = hintText;
  }

  /**
   * Accepts null. The implementation then unregisters the gender LiveData on the next bind, and
   * both options show as unselected.
   */
  public abstract void setViewModel(@Nullable ChangeSexViewModel viewModel);

  @Nullable
  public ChangeSexViewModel getViewModel() {
    return viewModel;
  }

  public abstract void setHeaderData(@Nullable PartialHeaderViewModel headerData);

  @Nullable
  public PartialHeaderViewModel getHeaderData() {
    return headerData;
  }
}
