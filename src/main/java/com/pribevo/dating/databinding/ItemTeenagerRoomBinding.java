/*
 * Holds one grid cell's cover image and nick text, plus the @Bindable item whose icon and nick the
 * subclass writes into them. The subclass's setItem marks the item dirty and asks for a rebind;
 * getItem returns the last stored value, which may be null.
 */
package com.pribevo.dating.databinding;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.ViewDataBinding;

import com.pribevo.common.service.model.main.HotLiveAnchorInfoBean;

/**
 * Base type for item_teenager_room bindings: one room of the teenager mode grid. setVariable
 * routes variable id 32 ("item") to setItem.
 */
public abstract class ItemTeenagerRoomBinding extends ViewDataBinding {
  @NonNull
  public final ImageView ivCover;

  @NonNull
  public final TextView tvNick;

  @Bindable
  protected HotLiveAnchorInfoBean item;

  protected ItemTeenagerRoomBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ImageView ivCover, TextView tvNick) {
    super(_bindingComponent, _root, _localFieldCount);
    this.ivCover = ivCover;
    this.tvNick = tvNick;
  }

  public abstract void setItem(@Nullable HotLiveAnchorInfoBean item);

  @Nullable
  public HotLiveAnchorInfoBean getItem() {
    return item;
  }
}
