/*
 * Exposes a fragment container, a background image and a close button as final fields, plus three
 * nullable bindable values: page index, URL and night mode. Subclasses implement the three
 * setters; the getters here read the backing fields directly, so each returns null until its
 * setter has run.
 */
package com.pribevo.room.databinding;

import android.view.View;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.ViewDataBinding;
import androidx.fragment.app.FragmentContainerView;

public abstract class RoomFragmentWebViewBinding extends ViewDataBinding {
  @NonNull
  public final FragmentContainerView fragmentContainer;

  @NonNull
  public final ImageView ivBackground;

  /**
   * Boxed types let each value be null; RoomFragmentWebViewBindingImpl unboxes a null index as 0
   * and a null night mode as false when it binds.
   */
  @Bindable
  protected Integer mPageIndex;

  @Bindable
  protected String mUrl;

  @Bindable
  protected Boolean mNightMode;

    @NonNull
    public final android.widget.ImageView ivClose;

  protected RoomFragmentWebViewBinding(Object _bindingComponent, View _root, int _localFieldCount,
      FragmentContainerView fragmentContainer, ImageView ivBackground, android.widget.ImageView ivClose) {
    super(_bindingComponent, _root, _localFieldCount);
        this.ivClose = ivClose;
    this.fragmentContainer = fragmentContainer;
    this.ivBackground = ivBackground;
  }

  public abstract void setPageIndex(@Nullable Integer pageIndex);

  public abstract void setUrl(@Nullable String url);

  public abstract void setNightMode(@Nullable Boolean nightMode);
    @androidx.annotation.Nullable
    public Integer getPageIndex() {
        return mPageIndex;
    }

    @androidx.annotation.Nullable
    public String getUrl() {
        return mUrl;
    }

    @androidx.annotation.Nullable
    public Boolean getNightMode() {
        return mNightMode;
    }
}
