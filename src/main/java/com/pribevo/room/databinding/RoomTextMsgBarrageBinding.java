/*
 * Declares a barrage row binding with one TextView and two bindable variables, text and vipLevel.
 * Concrete subclasses implement the setters. The getters return only what those setters store in
 * mText and mVipLevel, and are null until then.
 */
package com.pribevo.room.databinding;

import android.view.View;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.ViewDataBinding;

public abstract class RoomTextMsgBarrageBinding extends ViewDataBinding {
  @NonNull
  public final TextView tvBarrage;

  @Bindable
  protected String mText;

  @Bindable
  protected Integer mVipLevel;

  /**
   * The view reference is fixed at construction and never replaced.
   */
  protected RoomTextMsgBarrageBinding(Object _bindingComponent, View _root, int _localFieldCount,
      TextView tvBarrage) {
    super(_bindingComponent, _root, _localFieldCount);
    this.tvBarrage = tvBarrage;
  }

  public abstract void setText(@Nullable String text);

  public abstract void setVipLevel(@Nullable Integer vipLevel);

    @androidx.annotation.Nullable
    public String getText() {
        return mText;
    }

    @androidx.annotation.Nullable
    public Integer getVipLevel() {
        return mVipLevel;
    }
}
