/*
 * Abstract binding base for a layout that exposes no named views or variables.
 */
package com.pribevo.common.databinding;

import android.view.View;

import androidx.databinding.ViewDataBinding;

public abstract class CommonActivitySchemeBinding extends ViewDataBinding {
  protected CommonActivitySchemeBinding(Object _bindingComponent, View _root, int _localFieldCount) {
    super(_bindingComponent, _root, _localFieldCount);
  }
}
