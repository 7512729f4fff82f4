/*
 * Holds typed references to the views of a tabbed rank screen: the tab row, three tab labels and
 * the ViewPager, set once in the constructor and final after that, plus one bindable int for the
 * selected tab.
 */
package com.pribevo.room.databinding;

import android.view.View;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.appcompat.widget.LinearLayoutCompat;
import androidx.databinding.Bindable;
import androidx.databinding.ViewDataBinding;
import androidx.viewpager.widget.ViewPager;

public abstract class RoomFragmentRankParentBinding extends ViewDataBinding {
  @NonNull
  public final LinearLayoutCompat llTabs;

  @NonNull
  public final TextView tvTab1;

  @NonNull
  public final TextView tvTab2;

  @NonNull
  public final TextView tvTab3;

  @NonNull
  public final ViewPager vpContent;

  /**
   * A primitive int, so it reads 0 until setCurrentTab assigns a value; the setter is abstract and
   * left to the subclass.
   */
  @Bindable
  protected int currentTab;

  protected RoomFragmentRankParentBinding(Object _bindingComponent, View _root,
      int _localFieldCount, LinearLayoutCompat llTabs, TextView tvTab1, TextView tvTab2,
      TextView tvTab3, ViewPager vpContent) {
    super(_bindingComponent, _root, _localFieldCount);
    this.llTabs = llTabs;
    this.tvTab1 = tvTab1;
    this.tvTab2 = tvTab2;
    this.tvTab3 = tvTab3;
    this.vpContent = vpContent;
  }

  public abstract void setCurrentTab(int currentTab);
    public int getCurrentTab() {
        return currentTab;
    }
}
