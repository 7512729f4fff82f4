/*
 * Abstract binding for the nickname-editing layout. It exposes the text input and the nested
 * header binding as public fields, and keeps the bound view model in a field marked @Bindable. A
 * subclass supplies setViewModel, and getViewModel returns whatever was last stored.
 */
package com.pribevo.mine.databinding;

import android.view.View;
import android.widget.EditText;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.ViewDataBinding;

import com.pribevo.mine.ui.vm.EditNicknameViewModel;

public abstract class MineFragmentEditNicknameBinding extends ViewDataBinding {
  @NonNull
  public final EditText etNickname;

  @NonNull
  public final MinePartialHeaderBinding partialHeader;

  @Bindable
  protected EditNicknameViewModel mViewModel;

  /**
   * Receives views the subclass has already located. _localFieldCount is the number of observer
   * slots the subclass watches.
   */
  protected MineFragmentEditNicknameBinding(Object _bindingComponent, View _root, int _localFieldCount,
      EditText etNickname, MinePartialHeaderBinding partialHeader) {
    super(_bindingComponent, _root, _localFieldCount);
    this.etNickname = etNickname;
    this.partialHeader = partialHeader;
  }

  public abstract void setViewModel(@Nullable EditNicknameViewModel viewModel);

  @Nullable
  public EditNicknameViewModel getViewModel() {
    return mViewModel;
  }
}
