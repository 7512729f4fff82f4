/*
 * Declares the login screen's views as public final fields and holds the LoginViewModel variable.
 * A subclass supplies setViewModel and the binding logic. The constructor stores each view exactly
 * as passed and forwards the component, root and local field count to ViewDataBinding. Which view
 * ends up in which field depends entirely on the argument order the subclass uses.
 */
package com.pribevo.module_account.databinding;

import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.compose.ui.platform.ComposeView;
import androidx.databinding.Bindable;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.pribevo.account.ui.vm.LoginViewModel;

public abstract class AccountActivityLoginBinding extends ViewDataBinding {
  @NonNull
  public final ImageView ivAgree;

  @NonNull
  public final ImageView ivLanguageArrow;

  @NonNull
  public final LinearLayout llChooseLanguage;

  @NonNull
  public final LinearLayout llLanguage;

  @NonNull
  public final ComposeView composeView;

  @NonNull
  public final LinearLayout loginGoogle;

  @NonNull
  public final LinearLayout loginPhone;

  @NonNull
  public final FrameLayout flPayPlayer;

  @NonNull
  public final TextView tvAgreement;

  @NonNull
  public final LinearLayout llPromit;

  @NonNull
  public final RelativeLayout rlChooseLanguage;

  @NonNull
  public final RelativeLayout rootLayout;

  @NonNull
  public final RecyclerView rvLanguage;

  @NonNull
  public final TextView tvLanguage;

  @NonNull
  public final ImageView viewBg;

  /**
   * This is written by the subclass's setViewModel and read through getViewModel. It stays null
   * until a model is set.
   */
  @Bindable
  protected LoginViewModel viewModel;

  /**
   * The views are assigned in parameter order. A caller that swaps two arguments of the same type
   * puts views in the wrong fields without any error.
   */
  protected AccountActivityLoginBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ImageView ivAgree, ImageView ivLanguageArrow, LinearLayout llChooseLanguage,
      LinearLayout llLanguage, ComposeView composeView, LinearLayout loginGoogle,
      LinearLayout loginPhone, FrameLayout flPayPlayer, TextView tvAgreement,
      LinearLayout llPromit, RelativeLayout rlChooseLanguage, RelativeLayout rootLayout,
      RecyclerView rvLanguage, TextView tvLanguage, ImageView viewBg) {
    super(_bindingComponent, _root, _localFieldCount);
    this.ivAgree = ivAgree;
    this.ivLanguageArrow = ivLanguageArrow;
    this.llChooseLanguage = llChooseLanguage;
    this.llLanguage = llLanguage;
    this.composeView = composeView;
    this.loginGoogle = loginGoogle;
    this.loginPhone = loginPhone;
    this.flPayPlayer = flPayPlayer;
    this.tvAgreement = tvAgreement;
    this.llPromit = llPromit;
    this.rlChooseLanguage = rlChooseLanguage;
    this.rootLayout = rootLayout;
    this.rvLanguage = rvLanguage;
    this.tvLanguage = tvLanguage;
    this.viewBg = viewBg;
  }

  /**
   * Implementations store the model and schedule a rebind so the views reflect the new model.
   */
  public abstract void setViewModel(@Nullable LoginViewModel viewModel);

  /**
   * Returns the last model assigned, or null if none has been set.
   */
  @Nullable
  public LoginViewModel getViewModel() {
    return viewModel;
  }
}
