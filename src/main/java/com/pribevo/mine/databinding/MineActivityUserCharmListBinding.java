/*
 * Declares a binding holding a FrameLayout and an included MinePartialHeaderBinding, plus a
 * @Bindable event handler. Subclasses set the handler through setEventHandler, and callers read it
 * back with getEventHandler.
 */
package com.pribevo.mine.databinding;

import android.view.View;
import android.widget.FrameLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.ViewDataBinding;

import com.pribevo.common.vm.viewmodel.PartialHeaderViewModel;

public abstract class MineActivityUserCharmListBinding extends ViewDataBinding {
  @NonNull
  public final FrameLayout frameLayout;

  @NonNull
  public final MinePartialHeaderBinding partialHeader;

  @Bindable
  protected PartialHeaderViewModel mHandler;

  protected MineActivityUserCharmListBinding(Object _bindingComponent, View _root,
      int _localFieldCount, FrameLayout frameLayout, MinePartialHeaderBinding partialHeader) {
    super(_bindingComponent, _root, _localFieldCount);
    this.frameLayout = frameLayout;
    this.partialHeader = partialHeader;
  }

  public abstract void setEventHandler(@Nullable PartialHeaderViewModel eventHandler);

    /**
     * Returns the stored handler as it stands, without triggering any binding work.
     */
    @Nullable
    public PartialHeaderViewModel getEventHandler() {
        return mHandler;
    }
}
