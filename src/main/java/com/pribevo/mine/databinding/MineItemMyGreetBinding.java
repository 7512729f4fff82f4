/*
 * Abstract view binding for one greet message row: it exposes the content and delete text views
 * and stores the bindable GreetMsgBean. The concrete subclass implements setItem, and getItem
 * returns the last stored message or null.
 */
package com.pribevo.mine.databinding;

import android.view.View;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.ViewDataBinding;

import com.pribevo.common.service.model.mine.GreetMsgBean;

/**
 * One greet message (MyGreetMessageFragment): its text and the delete button.
 */
public abstract class MineItemMyGreetBinding extends ViewDataBinding {
  @NonNull
  public final TextView tvContent;

  /**
   * The implementation sets no text or listener on this view; it is exposed only as a reference.
   */
  @NonNull
  public final TextView tvDelete;

  @Bindable
  protected GreetMsgBean mItem;

  protected MineItemMyGreetBinding(Object _bindingComponent, View _root, int _localFieldCount,
      TextView tvContent,
      TextView tvDelete) {
    super(_bindingComponent, _root, _localFieldCount);
    this.tvContent = tvContent;
    this.tvDelete = tvDelete;
  }

  public abstract void setItem(@Nullable GreetMsgBean item);

  @Nullable
  public GreetMsgBean getItem() {
    return mItem;
  }
}
