/*
 * Exposes the three child views of the guard title layout as final fields, filled once by a
 * generated subclass. The layout declares no variables, so there is no model getter or setter.
 */
package com.pribevo.room.databinding;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.databinding.ViewDataBinding;

public abstract class RoomLayoutGuardTitleBinding extends ViewDataBinding {
  @NonNull
  public final ImageView ivGuardIcon;

  @NonNull
  public final TextView tvGuardTitle;

  @NonNull
  public final TextView tvGuardToken;

  /**
   * The subclass passes 0 for _localFieldCount because nothing here is observed.
   */
  protected RoomLayoutGuardTitleBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ImageView ivGuardIcon, TextView tvGuardTitle, TextView tvGuardToken) {
    super(_bindingComponent, _root, _localFieldCount);
    this.ivGuardIcon = ivGuardIcon;
    this.tvGuardTitle = tvGuardTitle;
    this.tvGuardToken = tvGuardToken;
  }
}
