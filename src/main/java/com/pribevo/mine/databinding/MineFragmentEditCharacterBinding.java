/*
 * Abstract view binding for the tag-editing screen: it holds the included header binding and the
 * tag container passed in by a concrete subclass, plus the bound view model. The subclass
 * implements setViewModel to store the model and trigger a rebind; getViewModel simply returns the
 * last stored value, or null.
 */
package com.pribevo.mine.databinding;

import android.view.View;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.ViewDataBinding;

import com.pribevo.mine.ui.vm.EditCharacterViewModel;

/**
 * Interest tag editor (EditCharacterFragment): the header and the list the tag groups are added to.
 */
public abstract class MineFragmentEditCharacterBinding extends ViewDataBinding {
  @NonNull
  public final MinePartialHeaderBinding partialHeader;

  /**
   * The implementation binds nothing to this view; it is exposed only as a reference.
   */
  @NonNull
  public final LinearLayout llTags;

  @Bindable
  protected EditCharacterViewModel mViewModel;

  protected MineFragmentEditCharacterBinding(Object _bindingComponent, View _root, int _localFieldCount,
      MinePartialHeaderBinding partialHeader,
      LinearLayout llTags) {
    super(_bindingComponent, _root, _localFieldCount);
    this.partialHeader = partialHeader;
    this.llTags = llTags;
  }

  public abstract void setViewModel(@Nullable EditCharacterViewModel viewModel);

  @Nullable
  public EditCharacterViewModel getViewModel() {
    return mViewModel;
  }
}
