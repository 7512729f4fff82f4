/*
 * Holds a layout's views, two nested bindings typed RoomLayoutGuardAnchorHeaderBinding and
 * RoomLayoutGuardAnchorOpenInfoBinding, and a RoomGuardAnchorViewModel field. The constructor
 * stores each reference once; the model reaches the field only through the abstract setViewModel a
 * subclass supplies, and getViewModel returns it directly, null until then.
 */
package com.pribevo.room.databinding;

import android.view.View;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.ViewDataBinding;

import com.pribevo.common.widget.TriangleView;
import com.pribevo.room.ui.vm.RoomGuardAnchorViewModel;

public abstract class RoomGuardAnchorDialogFragmentBinding extends ViewDataBinding {
  @NonNull
  public final RoomLayoutGuardAnchorHeaderBinding headerBinding;

  @NonNull
  public final RoomLayoutGuardAnchorOpenInfoBinding openInfoBinding;

  @NonNull
  public final RelativeLayout rootLayout;

  @NonNull
  public final TriangleView triangleView;

  /**
   * Typed as plain View, so only View methods are available on divider without a cast.
   */
  @NonNull
  public final View divider;

  /**
   * Named viewModel without the m prefix used by the other bindings; getViewModel reads this
   * field.
   */
  @Bindable
  protected RoomGuardAnchorViewModel viewModel;

    @NonNull
    public final android.widget.RelativeLayout rlContent;

  protected RoomGuardAnchorDialogFragmentBinding(Object _bindingComponent, View _root,
      int _localFieldCount, RoomLayoutGuardAnchorHeaderBinding headerBinding,
      RoomLayoutGuardAnchorOpenInfoBinding openInfoBinding, RelativeLayout rootLayout,
      TriangleView triangleView, View divider, android.widget.RelativeLayout rlContent) {
    super(_bindingComponent, _root, _localFieldCount);
        this.rlContent = rlContent;
    this.headerBinding = headerBinding;
    this.openInfoBinding = openInfoBinding;
    this.rootLayout = rootLayout;
    this.triangleView = triangleView;
    this.divider = divider;
  }

  /**
   * The annotation allows null.
   */
  public abstract void setViewModel(@Nullable RoomGuardAnchorViewModel viewModel);
    @androidx.annotation.Nullable
    public RoomGuardAnchorViewModel getViewModel() {
        return viewModel;
    }
}
