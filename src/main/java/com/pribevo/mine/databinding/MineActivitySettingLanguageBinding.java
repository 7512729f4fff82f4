/*
 * Declares the language screen binding's views (the root constraint layout, the language list and
 * the text for the language in use) plus one bindable header state. getTitleState returns the
 * protected field as stored by the subclass setter, which may be null.
 */
package com.pribevo.mine.databinding;

import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.Bindable;
import androidx.databinding.ViewDataBinding;

import com.pribevo.common.vm.viewmodel.PartialHeaderViewModel;

/**
 * Binding for the language settings screen. setTitleState is the only way the bound header
 * state changes.
 */
public abstract class MineActivitySettingLanguageBinding extends ViewDataBinding {
  @NonNull
  public final ConstraintLayout rootLayout;

  @NonNull
  public final LinearLayout languageList;

  @NonNull
  public final TextView usingLanguageText;

  @Bindable
  protected PartialHeaderViewModel titleState;

  protected MineActivitySettingLanguageBinding(Object _bindingComponent, View _root,
      int _localFieldCount, ConstraintLayout rootLayout, LinearLayout languageList,
      TextView usingLanguageText) {
    super(_bindingComponent, _root, _localFieldCount);
    this.rootLayout = rootLayout;
    this.languageList = languageList;
    this.usingLanguageText = usingLanguageText;
  }

  public abstract void setTitleState(@Nullable PartialHeaderViewModel titleState);

  @Nullable
  public PartialHeaderViewModel getTitleState() {
    return titleState;
  }
}
