/*
 * Declares the splash layout's public frame view, its welcome image and the SplashViewModel
 * variable. The constructor receives both views from the implementation, and the abstract setter
 * leaves dirty tracking and rebinding to the subclass.
 */
package com.pribevo.dating.databinding;

import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.ViewDataBinding;

import com.pribevo.dating.ui.vm.SplashViewModel;

/**
 * Base type for activity_splash bindings. In the implementation's bindings array, frameLayout is
 * slot 3 and welImg is slot 2.
 */
public abstract class ActivitySplashBinding extends ViewDataBinding {
  @NonNull
  public final FrameLayout frameLayout;

  @NonNull
  public final ImageView welImg;

  @Bindable
  protected SplashViewModel splashViewModel;

  protected ActivitySplashBinding(Object _bindingComponent, View _root, int _localFieldCount,
      FrameLayout frameLayout, ImageView welImg) {
    super(_bindingComponent, _root, _localFieldCount);
    this.frameLayout = frameLayout;
    this.welImg = welImg;
  }

  public abstract void setSplashViewModel(@Nullable SplashViewModel splashViewModel);
}
