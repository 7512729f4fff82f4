package com.pribevo.dating.databinding;

import android.view.View;

import androidx.databinding.ViewDataBinding;

/**
 * Base type for fragment_home bindings. The layout is an empty page (SkipActivity only forwards
 * its intent and finishes), so there are no view fields and no variables.
 */
public abstract class FragmentHomeBinding extends ViewDataBinding {
  protected FragmentHomeBinding(Object _bindingComponent, View _root, int _localFieldCount) {
    super(_bindingComponent, _root, _localFieldCount);
  }
}
