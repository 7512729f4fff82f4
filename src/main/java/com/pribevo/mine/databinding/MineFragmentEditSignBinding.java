/*
 * Abstract binding for the sign-editing layout. It exposes the text input and the nested header
 * binding, and keeps the view model in a @Bindable field. A subclass implements setViewModel, and
 * getViewModel returns the last value stored.
 */
package com.pribevo.mine.databinding;

import android.view.View;
import android.widget.EditText;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.ViewDataBinding;

import com.pribevo.mine.ui.vm.EditSignViewModel;

public abstract class MineFragmentEditSignBinding extends ViewDataBinding {
  @NonNull
  public final EditText etSign;

  @NonNull
  public final MinePartialHeaderBinding partialHeader;

  @Bindable
  protected EditSignViewModel mViewModel;

  /**
   * The caller must pass the views in this order. _localFieldCount is the number of observer slots
   * the subclass watches.
   */
  protected MineFragmentEditSignBinding(Object _bindingComponent, View _root, int _localFieldCount,
      EditText etSign, MinePartialHeaderBinding partialHeader) {
    super(_bindingComponent, _root, _localFieldCount);
    this.etSign = etSign;
    this.partialHeader = partialHeader;
  }

  public abstract void setViewModel(@Nullable EditSignViewModel viewModel);

  @Nullable
  public EditSignViewModel getViewModel() {
    return mViewModel;
  }
}
