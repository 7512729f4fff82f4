/*
 * Abstract binding base exposing one FragmentContainerView, which the Impl subclass passes up from
 * the views it maps.
 */
package com.pribevo.common.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.databinding.ViewDataBinding;
import androidx.fragment.app.FragmentContainerView;

public abstract class CommonActivitySearchBinding extends ViewDataBinding {
  @NonNull
  public final FragmentContainerView fragmentContainer;

  protected CommonActivitySearchBinding(Object _bindingComponent, View _root, int _localFieldCount,
      FragmentContainerView fragmentContainer) {
    super(_bindingComponent, _root, _localFieldCount);
    this.fragmentContainer = fragmentContainer;
  }
}
