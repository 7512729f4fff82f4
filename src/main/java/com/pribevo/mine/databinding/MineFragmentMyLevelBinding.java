/*
 * Declares the typed view handles and the two bound variables of the level screen's binding. A
 * subclass finds the views, passes them through the constructor and implements the two setters;
 * the getters here return whatever those setters last stored. Every view field is final and
 * non-null, so callers can use the views directly for the life of the binding.
 */
package com.pribevo.mine.databinding;

import android.view.View;
import android.widget.ImageView;
import android.widget.ProgressBar;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.Bindable;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.pribevo.common.widget.LevelTextView;
import com.pribevo.mine.ui.vm.MyLevelViewModel;

import com.pribevo.common.vm.viewmodel.PartialHeaderViewModel;

public abstract class MineFragmentMyLevelBinding extends ViewDataBinding {
  @NonNull
  public final ConstraintLayout levelLayout;

  @NonNull
  public final ImageView avatarView;

  @NonNull
  public final ProgressBar progressBar;

  @NonNull
  public final RecyclerView privilegeList;

  @NonNull
  public final TextView valueText;

  @NonNull
  public final TextView descText;

  @NonNull
  public final LevelTextView levelTextView;

  @NonNull
  public final TextView nickText;

  @NonNull
  public final TextView detailText;

  @NonNull
  public final View vLevelDetail;

  @NonNull
  public final View levelUpTipView;

  @NonNull
  public final View levelPrivilegeView;

  /**
   * Written only through setPresenter, which the subclass implements. getPresenter returns it, and
   * it stays null until a presenter is supplied.
   */
  @Bindable
  protected PartialHeaderViewModel mPresenter;

  /**
   * Holds the source of the user info and level LiveData values that the subclass reads while
   * binding. It is null until setViewModel is called, and while it is null the views get no text,
   * level 0 and no anchor style.
   */
  @Bindable
  protected MyLevelViewModel mViewModel;

  protected MineFragmentMyLevelBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ConstraintLayout levelLayout, ImageView avatarView, ProgressBar progressBar,
      RecyclerView privilegeList, TextView valueText, TextView descText,
      LevelTextView levelTextView, TextView nickText, TextView detailText, View vLevelDetail,
      View levelUpTipView, View levelPrivilegeView) {
    // _localFieldCount sizes the base class's table of observed fields. The subclass passes 5, one
    // slot per LiveData it watches.
    super(_bindingComponent, _root, _localFieldCount);
    this.levelLayout = levelLayout;
    this.avatarView = avatarView;
    this.progressBar = progressBar;
    this.privilegeList = privilegeList;
    this.valueText = valueText;
    this.descText = descText;
    this.levelTextView = levelTextView;
    this.nickText = nickText;
    this.detailText = detailText;
    this.vLevelDetail = vLevelDetail;
    this.levelUpTipView = levelUpTipView;
    this.levelPrivilegeView = levelPrivilegeView;
  }

  public abstract void setPresenter(@Nullable PartialHeaderViewModel presenter);

  public abstract void setViewModel(@Nullable MyLevelViewModel viewModel);

  @Nullable
  public PartialHeaderViewModel getPresenter() {
    return mPresenter;
  }

  @Nullable
  public MyLevelViewModel getViewModel() {
    return mViewModel;
  }
}
