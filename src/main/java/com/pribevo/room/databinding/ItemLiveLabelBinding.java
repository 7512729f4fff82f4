/*
 * Declares the single TextView of a label item and the bean it shows. The subclass implements
 * setBean, and getBean returns the bean last stored.
 */
package com.pribevo.room.databinding;

import android.view.View;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.ViewDataBinding;

import com.pribevo.common.service.model.room.LiveLabelBean;

/**
 * Binding for one country label of the home hot lists: its name, highlighted while selected.
 */
public abstract class ItemLiveLabelBinding extends ViewDataBinding {
  @Bindable
  protected LiveLabelBean mBean;

  @NonNull
  public final TextView tvLabel;

  /**
   * The label view is passed in by the subclass, which takes it from binding slot 0.
   */
  protected ItemLiveLabelBinding(Object _bindingComponent, View _root, int _localFieldCount,
      TextView tvLabel) {
    super(_bindingComponent, _root, _localFieldCount);
    this.tvLabel = tvLabel;
  }

  public abstract void setBean(@Nullable LiveLabelBean bean);

  @Nullable
  public LiveLabelBean getBean() {
    return mBean;
  }
}
