/*
 * Declares the binding type for a layout whose only exposed view is a RecyclerView, and leaves
 * view lookup and flag handling to its implementation.
 */
package com.pribevo.mine.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

public abstract class MineFragmentMyGreetBinding extends ViewDataBinding {
  @NonNull
  public final RecyclerView recyclerView;

  protected MineFragmentMyGreetBinding(Object _bindingComponent, View _root, int _localFieldCount,
      RecyclerView recyclerView) {
    super(_bindingComponent, _root, _localFieldCount);
    // Final and set once, from the view the implementation located.
    this.recyclerView = recyclerView;
  }
}
