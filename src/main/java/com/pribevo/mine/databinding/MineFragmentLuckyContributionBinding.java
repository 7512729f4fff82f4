/*
 * Declares a binding for a layout holding a MagicIndicator and a ViewPager, exposing both as final
 * fields and keeping a PartialHeaderViewModel variable that subclasses assign; the subclass
 * supplies the views and the local field count.
 */
package com.pribevo.mine.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.databinding.Bindable;
import androidx.databinding.ViewDataBinding;
import androidx.viewpager.widget.ViewPager;

import com.pribevo.commonsdk.view.magicindicator.MagicIndicator;

import com.pribevo.common.vm.viewmodel.PartialHeaderViewModel;

public abstract class MineFragmentLuckyContributionBinding extends ViewDataBinding {
  @NonNull
  public final MagicIndicator indicator;

  @NonNull
  public final ViewPager charmPager;

  @Bindable
  protected PartialHeaderViewModel mContributionInfo;

  /**
   * The two views are passed in by the subclass after mapBindings has located them.
   */
  protected MineFragmentLuckyContributionBinding(Object _bindingComponent, View _root,
      int _localFieldCount, MagicIndicator indicator, ViewPager charmPager) {
    super(_bindingComponent, _root, _localFieldCount);
    this.indicator = indicator;
    this.charmPager = charmPager;
  }
}
