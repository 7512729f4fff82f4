/*
 * Declares the views and the MainViewModel variable of the home activity layout for an
 * implementation subclass to bind. The three view references are set once in the constructor. The
 * model is read through getMainViewModel and written through the abstract setter.
 */
package com.pribevo.dating.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.ViewDataBinding;

import com.pribevo.commonsdk.view.NoScrollViewPager;
import com.pribevo.dating.ui.view.widget.MainTabLayout;
import com.pribevo.dating.ui.vm.MainViewModel;

public abstract class ActivityHomeBinding extends ViewDataBinding {
  @NonNull
  public final MainTabLayout mainTabLayout;

  @NonNull
  public final View vStartLive;

  @NonNull
  public final NoScrollViewPager viewPager;

  @Bindable
  protected MainViewModel mainViewModel;

  protected ActivityHomeBinding(Object _bindingComponent, View _root, int _localFieldCount,
      MainTabLayout mainTabLayout, View vStartLive, NoScrollViewPager viewPager) {
    super(_bindingComponent, _root, _localFieldCount);
    this.mainTabLayout = mainTabLayout;
    this.vStartLive = vStartLive;
    this.viewPager = viewPager;
  }

  public abstract void setMainViewModel(@Nullable MainViewModel mainViewModel);

  @Nullable
  public MainViewModel getMainViewModel() {
    return mainViewModel;
  }
}
