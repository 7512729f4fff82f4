/*
 * Holds the tab indicator and ViewPager of the charm contribution tab page as final fields, set
 * once by the constructor. With no bindable variables, any link between the indicator and the
 * pager is made outside this class.
 */
package com.pribevo.mine.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.databinding.ViewDataBinding;
import androidx.viewpager.widget.ViewPager;

import com.pribevo.commonsdk.view.magicindicator.MagicIndicator;

/**
 * Charm contribution tabs (CharmContributionParentFragment): the day/month/year indicator and its pager.
 */
public abstract class MineFragmentCharmParentContributionBinding extends ViewDataBinding {
  @NonNull
  public final MagicIndicator indicator;

  @NonNull
  public final ViewPager pager;

  protected MineFragmentCharmParentContributionBinding(Object _bindingComponent, View _root, int _localFieldCount,
      MagicIndicator indicator,
      ViewPager pager) {
    super(_bindingComponent, _root, _localFieldCount);
    this.indicator = indicator;
    this.pager = pager;
  }
}
