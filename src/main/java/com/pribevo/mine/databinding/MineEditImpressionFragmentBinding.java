/*
 * Abstract binding that exposes the included header's binding and the ProfileTagsLayout, both
 * assigned once in the protected constructor, plus one @Bindable EditTraitViewModel. The
 * implementation supplies setViewModel, and getViewModel returns the stored model, which is null
 * until one is set.
 */
package com.pribevo.mine.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.ViewDataBinding;

import com.pribevo.common.widget.labels.ProfileTagsLayout;
import com.pribevo.mine.ui.vm.EditTraitViewModel;

/**
 * Impression editor (EditImpressionFragment): the header with its save button and the tag picker.
 */
public abstract class MineEditImpressionFragmentBinding extends ViewDataBinding {
  /**
   * This is a nested binding, not a view; the implementation feeds it a header view model taken
   * from mViewModel.
   */
  @NonNull
  public final MinePartialHeaderBinding partialHeader;

  @NonNull
  public final ProfileTagsLayout tagsLayout;

  @Bindable
  protected EditTraitViewModel mViewModel;

  protected MineEditImpressionFragmentBinding(Object _bindingComponent, View _root, int _localFieldCount,
      MinePartialHeaderBinding partialHeader,
      ProfileTagsLayout tagsLayout) {
    super(_bindingComponent, _root, _localFieldCount);
    this.partialHeader = partialHeader;
    this.tagsLayout = tagsLayout;
  }

  public abstract void setViewModel(@Nullable EditTraitViewModel viewModel);

  @Nullable
  public EditTraitViewModel getViewModel() {
    return mViewModel;
  }
}
