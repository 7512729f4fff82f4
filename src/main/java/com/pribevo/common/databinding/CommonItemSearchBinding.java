/*
 * Abstract base for the search-item layout. It holds its seven views as final public fields and
 * keeps a bindable SearchRES. Subclasses supply setSearchRes, which stores the value and triggers
 * rebinding, while getSearchRes returns whatever was last stored.
 */
package com.pribevo.common.databinding;

import android.view.View;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.Bindable;
import androidx.databinding.ViewDataBinding;

import com.pribevo.common.service.model.common.SearchRES;
import com.pribevo.common.widget.AudioAnimView;
import com.pribevo.common.widget.CommonItemView;

public abstract class CommonItemSearchBinding extends ViewDataBinding {

  @NonNull
  public final AudioAnimView audioAnimView;

  @NonNull
  public final CommonItemView itemView;

  @NonNull
  public final ConstraintLayout rootLayout;

  @NonNull
  public final RelativeLayout relativeLayout;

  @NonNull
  public final TextView followText;

  @NonNull
  public final TextView titleText;

  @NonNull
  public final LinearLayout liveLayout;

  /**
   * Marked bindable, so setting it through setSearchRes raises a change under
   * BR.searchRes.
   */
  @Bindable
  protected SearchRES searchRes;

  /**
   * Stores the views that the subclass has already mapped out of the layout. The local field count
   * tells ViewDataBinding how many observable fields to track, and CommonItemSearchBindingImpl
   * passes 0.
   */
  protected CommonItemSearchBinding(Object _bindingComponent, View _root, int _localFieldCount,
      AudioAnimView audioAnimView, CommonItemView itemView, ConstraintLayout rootLayout,
      RelativeLayout relativeLayout, TextView followText, TextView titleText,
      LinearLayout liveLayout) {
    super(_bindingComponent, _root, _localFieldCount);
    this.audioAnimView = audioAnimView;
    this.itemView = itemView;
    this.rootLayout = rootLayout;
    this.relativeLayout = relativeLayout;
    this.followText = followText;
    this.titleText = titleText;
    this.liveLayout = liveLayout;
  }

  /**
   * In CommonItemSearchBindingImpl this stores the value, raises dirty bit 0x1, notifies
   * BR.searchRes and requests a rebind.
   */
  public abstract void setSearchRes(@Nullable SearchRES searchRes);

  @Nullable
  public SearchRES getSearchRes() {
    return searchRes;
  }
}
