/*
 * Exposes the guide dialog's go-edit button and holds a nullable Integer gender. A concrete
 * subclass supplies setGender, which stores the value into mGender, and getGender returns the last
 * stored value, which may be null.
 */
package com.pribevo.mine.databinding;

import android.view.View;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.ViewDataBinding;

/**
 * Impression guide dialog (EditTraitGuideDialogFragment): the go-edit button; gender is the routed value.
 */
public abstract class MineEditTraitGuideBinding extends ViewDataBinding {
  @NonNull
  public final TextView tvGoEdit;

  /**
   * Null until a subclass setter runs.
   */
  @Bindable
  protected java.lang.Integer mGender;

  protected MineEditTraitGuideBinding(Object _bindingComponent, View _root, int _localFieldCount,
      TextView tvGoEdit) {
    super(_bindingComponent, _root, _localFieldCount);
    this.tvGoEdit = tvGoEdit;
  }

  public abstract void setGender(@Nullable java.lang.Integer gender);

  @Nullable
  public java.lang.Integer getGender() {
    return mGender;
  }
}
