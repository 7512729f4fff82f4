/*
 * Exposes the one TextView of a title layout as specialTitle, assigned once by the constructor; no
 * bindable variables are declared, so nothing here writes text to it.
 */
package com.pribevo.mine.databinding;

import android.view.View;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.databinding.ViewDataBinding;

public abstract class MineItemEnterSpecialTitleBinding extends ViewDataBinding {
  @NonNull
  public final TextView specialTitle;

  protected MineItemEnterSpecialTitleBinding(Object _bindingComponent, View _root,
      int _localFieldCount, TextView specialTitle) {
    super(_bindingComponent, _root, _localFieldCount);
    this.specialTitle = specialTitle;
  }
}
