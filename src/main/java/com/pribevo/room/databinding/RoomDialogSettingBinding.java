/*
 * Declares the typed view handles and the bindable RoomSettingViewModel for the room setting
 * dialog. RoomDialogSettingBindingImpl maps the views, passes them into the constructor and
 * implements setViewModel.
 */
package com.pribevo.room.databinding;

import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.ViewDataBinding;

import com.pribevo.room.ui.vm.RoomSettingViewModel;

public abstract class RoomDialogSettingBinding extends ViewDataBinding {

  @NonNull
  public final EditText nameEditText;

  @NonNull
  public final EditText noticeEditText;

  @NonNull
  public final ImageView closeImageView;

  @NonNull
  public final TextView saveTextView;

  @NonNull
  public final View backgroundView;

  @Bindable
  protected RoomSettingViewModel viewModel;

  /**
   * The subclass passes 1 as _localFieldCount, for the single status LiveData it observes.
   */
  protected RoomDialogSettingBinding(Object _bindingComponent, View _root, int _localFieldCount,
      EditText nameEditText, EditText noticeEditText, ImageView closeImageView,
      TextView saveTextView, View backgroundView) {
    super(_bindingComponent, _root, _localFieldCount);
    this.nameEditText = nameEditText;
    this.noticeEditText = noticeEditText;
    this.closeImageView = closeImageView;
    this.saveTextView = saveTextView;
    this.backgroundView = backgroundView;
  }

  /**
   * The subclass stores the model, marks it dirty and requests a rebind, which re-reads the status
   * value for the count text.
   */
  public abstract void setViewModel(@Nullable RoomSettingViewModel viewModel);

    @androidx.annotation.Nullable
    public RoomSettingViewModel getViewModel() {
        return viewModel;
    }
}
