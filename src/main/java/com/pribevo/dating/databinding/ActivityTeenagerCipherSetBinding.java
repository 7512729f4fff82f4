/*
 * Declares the views of the teenager cipher-setting layout and its TeenagerViewModel variable for
 * an implementation subclass to bind. The thirteen view references are one PasswordInputView, two
 * ImageViews, one RelativeLayout and nine TextViews. They arrive through the constructor and are
 * assigned once as final fields, so a subclass must pass them in exactly the parameter order
 * shown.
 */
package com.pribevo.dating.databinding;

import android.view.View;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.ViewDataBinding;

import com.pribevo.commonsdk.view.PasswordInputView;
import com.pribevo.dating.ui.vm.TeenagerViewModel;

public abstract class ActivityTeenagerCipherSetBinding extends ViewDataBinding {
  @NonNull
  public final PasswordInputView passwordInput;

  @NonNull
  public final ImageView ivClose;

  @NonNull
  public final ImageView secondImage;

  @NonNull
  public final RelativeLayout rootLayout;

  @NonNull
  public final TextView tvTips;

  @NonNull
  public final TextView timeText;

  @NonNull
  public final TextView tvNext;

  @NonNull
  public final TextView cipherText;

  @NonNull
  public final TextView tvOpen;

  @NonNull
  public final TextView resetText;

  @NonNull
  public final TextView errorText;

  @NonNull
  public final TextView forgetText;

  @NonNull
  public final TextView descText;

  /**
   * Read through getTeenagerViewModel and written through the abstract setter. It stays null until
   * a value is set.
   */
  @Bindable
  protected TeenagerViewModel teenagerViewModel;

  protected ActivityTeenagerCipherSetBinding(Object _bindingComponent, View _root,
      int _localFieldCount, PasswordInputView passwordInput, ImageView ivClose,
      ImageView secondImage, RelativeLayout rootLayout, TextView tvTips, TextView timeText,
      TextView tvNext, TextView cipherText, TextView tvOpen, TextView resetText,
      TextView errorText, TextView forgetText, TextView descText) {
    // The local field count is passed through unchanged, and its value is chosen by the subclass.
    super(_bindingComponent, _root, _localFieldCount);
    this.passwordInput = passwordInput;
    this.ivClose = ivClose;
    this.secondImage = secondImage;
    this.rootLayout = rootLayout;
    this.tvTips = tvTips;
    this.timeText = timeText;
    this.tvNext = tvNext;
    this.cipherText = cipherText;
    this.tvOpen = tvOpen;
    this.resetText = resetText;
    this.errorText = errorText;
    this.forgetText = forgetText;
    this.descText = descText;
  }

  public abstract void setTeenagerViewModel(@Nullable TeenagerViewModel teenagerViewModel);

  @Nullable
  public TeenagerViewModel getTeenagerViewModel() {
    return teenagerViewModel;
  }
}
