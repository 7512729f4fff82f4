/*
 * Declares a binding type for a layout whose only exposed view is a root FrameLayout; it has no
 * bindable variables and passes the local field count straight to ViewDataBinding.
 */
package com.pribevo.mine.databinding;

import android.view.View;
import android.widget.FrameLayout;

import androidx.annotation.NonNull;
import androidx.databinding.ViewDataBinding;

public abstract class MineActivitySettingBlackListBinding extends ViewDataBinding {
  @NonNull
  public final FrameLayout rootFrame;

  protected MineActivitySettingBlackListBinding(Object _bindingComponent, View _root,
      int _localFieldCount, FrameLayout rootFrame) {
    super(_bindingComponent, _root, _localFieldCount);
    this.rootFrame = rootFrame;
  }
}
