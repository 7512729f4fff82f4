/*
 * Abstract binding for the empty-room password layout. It exposes the six-digit input, the root
 * ConstraintLayout, the three text views and a tip view. It also keeps two @Bindable variables,
 * the mode code pwdType and the flag pwdSet, whose setters a subclass implements. Only pwdSet has
 * a getter here.
 */
package com.pribevo.mine.databinding;

import android.view.View;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.Bindable;
import androidx.databinding.ViewDataBinding;

import com.pribevo.commonsdk.view.SixPasswordInputView;

public abstract class MineFragmentEmptyRoomPwdBinding extends ViewDataBinding {
  @NonNull
  public final SixPasswordInputView passwordInput;

  @NonNull
  public final ConstraintLayout rootLayout;

  @NonNull
  public final TextView leftText;

  @NonNull
  public final TextView rightText;

  @NonNull
  public final TextView titleText;

  @NonNull
  public final View tipView;

  /**
   * Integer mode code. The subclass treats 1 as setting a new password and any other value as
   * entering one.
   */
  @Bindable
  protected int mPwdType;

  /**
   * Boxed, so it may be null. The subclass unboxes null as false.
   */
  @Bindable
  protected Boolean mPwdSet;

  /**
   * The order must match the subclass's call, which passes slot 4 as passwordInput, slot 0 as
   * rootLayout, slots 5 and 6 as leftText and rightText, slot 1 as titleText and slot 3 as
   * tipView.
   */
  protected MineFragmentEmptyRoomPwdBinding(Object _bindingComponent, View _root,
      int _localFieldCount, SixPasswordInputView passwordInput, ConstraintLayout rootLayout,
      TextView leftText, TextView rightText, TextView titleText, View tipView) {
    super(_bindingComponent, _root, _localFieldCount);
    this.passwordInput = passwordInput;
    this.rootLayout = rootLayout;
    this.leftText = leftText;
    this.rightText = rightText;
    this.titleText = titleText;
    this.tipView = tipView;
  }

  public abstract void setPwdType(int pwdType);

  public abstract void setPwdSet(@Nullable Boolean pwdSet);

  @Nullable
  public Boolean getPwdSet() {
    return mPwdSet;
  }
}
