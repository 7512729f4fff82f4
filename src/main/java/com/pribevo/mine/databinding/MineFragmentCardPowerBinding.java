/*
 * Declares the power card dialog's binding surface: the close ImageView and a nullable
 * CardPowerViewModel. The concrete subclass copies the model's title and description into text
 * views after setViewModel.
 */
package com.pribevo.mine.databinding;

import android.view.View;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.ViewDataBinding;

import com.pribevo.mine.ui.vm.CardPowerViewModel;

/**
 * Membership power card dialog (CardPowerFragment): the close button plus the selected power's title and description.
 */
public abstract class MineFragmentCardPowerBinding extends ViewDataBinding {
  @NonNull
  public final ImageView ivClose;

  /**
   * The subclass reads this at each rebind, so replacing it updates both texts on the next pass.
   */
  @Bindable
  protected CardPowerViewModel mViewModel;

  protected MineFragmentCardPowerBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ImageView ivClose) {
    super(_bindingComponent, _root, _localFieldCount);
    this.ivClose = ivClose;
  }

  public abstract void setViewModel(@Nullable CardPowerViewModel viewModel);

  @Nullable
  public CardPowerViewModel getViewModel() {
    return mViewModel;
  }
}
