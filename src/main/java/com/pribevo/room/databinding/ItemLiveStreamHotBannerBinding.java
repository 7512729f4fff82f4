/*
 * Declares the typed holder for a single XBanner view, passing the binding component, root view
 * and local field count to ViewDataBinding and keeping the banner reference for callers.
 */
package com.pribevo.room.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.databinding.ViewDataBinding;

import com.stx.xhb.androidx.XBanner;

public abstract class ItemLiveStreamHotBannerBinding extends ViewDataBinding {
  @NonNull
  public final XBanner banner;

  protected ItemLiveStreamHotBannerBinding(Object _bindingComponent, View _root, int _localFieldCount,
      XBanner banner) {
    super(_bindingComponent, _root, _localFieldCount);
    this.banner = banner;
  }
}
