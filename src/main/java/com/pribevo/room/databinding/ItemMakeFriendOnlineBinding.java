/*
 * Declares the base binding for an online-friend list item. It holds three views fixed at
 * construction, a root FrameLayout, an avatar ImageView and a name TextView, plus two bindable
 * variables, an anchor bean and an Integer index. A concrete subclass must implement both setters,
 * while the getters return whatever those setters stored.
 */
package com.pribevo.room.databinding;

import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.ViewDataBinding;

import com.pribevo.common.service.model.main.HotLiveAnchorInfoBean;

public abstract class ItemMakeFriendOnlineBinding extends ViewDataBinding {
  @Bindable
  protected HotLiveAnchorInfoBean mAnchorInfo;

  @NonNull
  public final FrameLayout rootLayout;

  @NonNull
  public final ImageView avatarView;

  @NonNull
  public final TextView nameView;

  @Bindable
  protected Integer mIndex;

  /**
   * The view references are assigned once here and are final, so they stay bound to this
   * instance's root.
   */
  protected ItemMakeFriendOnlineBinding(Object _bindingComponent, View _root, int _localFieldCount,
      FrameLayout rootLayout, ImageView avatarView, TextView nameView) {
    super(_bindingComponent, _root, _localFieldCount);
    this.rootLayout = rootLayout;
    this.avatarView = avatarView;
    this.nameView = nameView;
  }

  public abstract void setAnchorInfo(@Nullable HotLiveAnchorInfoBean anchorInfo);

  public abstract void setIndex(@Nullable Integer index);

  @Nullable
  public HotLiveAnchorInfoBean getAnchorInfo() {
    return mAnchorInfo;
  }

  @Nullable
  public Integer getIndex() {
    return mIndex;
  }
}
