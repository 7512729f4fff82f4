/*
 * Declares the typed view handles and bindable variables for the PK main dialog layout, and leaves
 * the binding logic to RoomDialogPkMainBindingImpl. That subclass maps the inflated views and
 * passes them into the constructor, which stores each one in a final field. It also implements the
 * two abstract setters, which store viewModel or pkState and schedule a rebind. Several fields are
 * second handles to the same view: the subclass passes one view as both imageView and ivHelp, one
 * as both countTextView and tvRecord, and one as both checkBox and cbAccept.
 */
package com.pribevo.room.databinding;

import app.binding.adapters.ListPresenter;

import android.view.View;
import android.widget.CheckBox;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.pribevo.room.ui.vm.RoomPKMainViewModel;
import com.noober.background.view.BLLinearLayout;
import com.scwang.smart.refresh.layout.SmartRefreshLayout;


public abstract class RoomDialogPkMainBinding extends ViewDataBinding {

  @NonNull
  public final CheckBox checkBox;

  @NonNull
  public final EditText editText;

  @NonNull
  public final ImageView imageView;

  @NonNull
  public final BLLinearLayout blLayout;

  @NonNull
  public final LinearLayout linearLayout;

  @NonNull
  public final SmartRefreshLayout refreshLayout;

  @NonNull
  public final RecyclerView recyclerView;

  @NonNull
  public final TextView recordTextView;

  @NonNull
  public final TextView countTextView;

  @NonNull
  public final View lineView;

  /**
   * Read by the subclass on each binding pass to reach the four LiveData values that drive the
   * check box, the search text, the refresh state and the status view. When it is null, every
   * derived value falls back to its null or false default.
   */
  @Bindable
  protected RoomPKMainViewModel viewModel;

  /**
   * Despite its name, this holds a ListPresenter, which is used as both the refresh callback and
   * the error callback.
   */
  @Bindable
  protected ListPresenter pkState;

    @NonNull
    public final android.widget.ImageView ivHelp;

    @NonNull
    public final android.widget.TextView tvRecord;

    @NonNull
    public final android.widget.CheckBox cbAccept;

    @NonNull
    public final android.widget.TextView tvCancel;

  /**
   * _localFieldCount is the number of observable slots the subclass registers, and
   * RoomDialogPkMainBindingImpl passes 4. Each view argument goes to its own final field, so the
   * order of the assignments has no effect.
   */
  protected RoomDialogPkMainBinding(Object _bindingComponent, View _root, int _localFieldCount,
      CheckBox checkBox, EditText editText, ImageView imageView, BLLinearLayout blLayout,
      LinearLayout linearLayout, SmartRefreshLayout refreshLayout, RecyclerView recyclerView,
      TextView recordTextView, TextView countTextView, View lineView, android.widget.ImageView ivHelp, android.widget.TextView tvRecord, android.widget.CheckBox cbAccept, android.widget.TextView tvCancel) {
    super(_bindingComponent, _root, _localFieldCount);
        this.ivHelp = ivHelp;
        this.tvRecord = tvRecord;
        this.cbAccept = cbAccept;
        this.tvCancel = tvCancel;
    this.checkBox = checkBox;
    this.editText = editText;
    this.imageView = imageView;
    this.blLayout = blLayout;
    this.linearLayout = linearLayout;
    this.refreshLayout = refreshLayout;
    this.recyclerView = recyclerView;
    this.recordTextView = recordTextView;
    this.countTextView = countTextView;
    this.lineView = lineView;
  }

  /**
   * Implemented in the subclass, which also marks the model-driven views dirty and requests a
   * rebind. Assigning the protected field directly would skip that and leave the views stale.
   */
  public abstract void setViewModel(@Nullable RoomPKMainViewModel viewModel);

  /**
   * Implemented in the subclass; a new value reruns only the error and refresh adapters, not the
   * LiveData reads.
   */
  public abstract void setPkState(@Nullable ListPresenter pkState);

    /**
     * Returns the last model passed to setViewModel, or null before any.
     */
    @androidx.annotation.Nullable
    public RoomPKMainViewModel getViewModel() {
        return viewModel;
    }

    @androidx.annotation.Nullable
    public ListPresenter getPkState() {
        return pkState;
    }
}
