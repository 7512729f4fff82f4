/*
 * Abstract base for the guard/anchor header binding. It exposes the header's views as public final
 * fields, set once by the constructor from the views the generated subclass maps, and keeps the
 * RoomGuardAnchorViewModel in a bindable field. The subclass implements setViewModel, which stores
 * the model and schedules the rebind, and getViewModel returns the value last stored. The
 * constructor assigns each parameter to the field of the same name, so a subclass must pass the
 * views in parameter order.
 */
package com.pribevo.room.databinding;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.Bindable;
import androidx.databinding.ViewDataBinding;

import com.pribevo.room.ui.vm.RoomGuardAnchorViewModel;

public abstract class RoomLayoutGuardAnchorHeaderBinding extends ViewDataBinding {
  @NonNull
  public final ConstraintLayout rootLayout;

  @NonNull
  public final ImageView anchorIcon;

  @NonNull
  public final ImageView avatarIcon;

  @NonNull
  public final ImageView guardCenterIcon;

  @NonNull
  public final ImageView userIcon;

  @NonNull
  public final LinearLayout titleContainer;

  /**
   * Protected so the subclass can read it while binding; in the code here it is assigned only
   * through setViewModel.
   */
  @Bindable
  protected RoomGuardAnchorViewModel mViewModel;

  @NonNull
  public final TextView guardNameText;

  @NonNull
  public final TextView anchorNameText;

    @NonNull
    public final android.widget.LinearLayout guardTabContainer;

    @NonNull
    public final android.view.View headerBackground;

    @NonNull
    public final android.widget.ImageView avatarImage;

    @NonNull
    public final android.widget.ImageView iconImage;

  /**
   * _localFieldCount goes to ViewDataBinding and sizes the observable-field slots the subclass can
   * register; the generated subclass passes 2.
   */
  protected RoomLayoutGuardAnchorHeaderBinding(Object _bindingComponent, View _root,
      int _localFieldCount, ConstraintLayout rootLayout, ImageView anchorIcon, ImageView avatarIcon,
      ImageView guardCenterIcon, ImageView userIcon, LinearLayout titleContainer,
      TextView guardNameText, TextView anchorNameText, android.widget.LinearLayout guardTabContainer, android.view.View headerBackground, android.widget.ImageView avatarImage, android.widget.ImageView iconImage) {
    super(_bindingComponent, _root, _localFieldCount);
        this.guardTabContainer = guardTabContainer;
        this.headerBackground = headerBackground;
        this.avatarImage = avatarImage;
        this.iconImage = iconImage;
    this.rootLayout = rootLayout;
    this.anchorIcon = anchorIcon;
    this.avatarIcon = avatarIcon;
    this.guardCenterIcon = guardCenterIcon;
    this.userIcon = userIcon;
    this.titleContainer = titleContainer;
    this.guardNameText = guardNameText;
    this.anchorNameText = anchorNameText;
  }

  public abstract void setViewModel(@Nullable RoomGuardAnchorViewModel viewModel);
    @androidx.annotation.Nullable
    public RoomGuardAnchorViewModel getViewModel() {
        return mViewModel;
    }
}
