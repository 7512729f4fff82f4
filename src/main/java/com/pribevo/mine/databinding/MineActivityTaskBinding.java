/*
 * Declares the views and bindable variables of the task screen's layout. Subclasses pass the view
 * references and a local field count to the constructor and implement setViewModel and
 * setEventHandler to fill the two @Bindable fields. The included header is held as its own binding
 * object, so its views are reached through partialHeader.
 */
package com.pribevo.mine.databinding;

import android.view.View;
import android.widget.ProgressBar;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.Bindable;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.pribevo.commonsdk.databinding.PublicPartialHeaderBinding;
import com.pribevo.mine.ui.vm.TaskViewModel;

import com.pribevo.common.vm.viewmodel.PartialHeaderViewModel;

public abstract class MineActivityTaskBinding extends ViewDataBinding {
  @NonNull
  public final ConstraintLayout clHeader;

  @NonNull
  public final PublicPartialHeaderBinding partialHeader;

  @NonNull
  public final ProgressBar pbTask;

  @NonNull
  public final RecyclerView rvProgress;

  @NonNull
  public final RecyclerView rvTaskInfo;

  @NonNull
  public final TextView tvProgress;

  @Bindable
  protected TaskViewModel mViewModel;

  /**
   * Holds the value given to setEventHandler. MineActivityTaskBindingImpl forwards it to
   * partialHeader during binding.
   */
  @Bindable
  protected PartialHeaderViewModel mHandler;

  protected MineActivityTaskBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ConstraintLayout clHeader, PublicPartialHeaderBinding partialHeader, ProgressBar pbTask,
      RecyclerView rvProgress, RecyclerView rvTaskInfo, TextView tvProgress) {
    super(_bindingComponent, _root, _localFieldCount);
    this.clHeader = clHeader;
    this.partialHeader = partialHeader;
    this.pbTask = pbTask;
    this.rvProgress = rvProgress;
    this.rvTaskInfo = rvTaskInfo;
    this.tvProgress = tvProgress;
  }

  public abstract void setViewModel(@Nullable TaskViewModel viewModel);

  public abstract void setEventHandler(@Nullable PartialHeaderViewModel eventHandler);
}
