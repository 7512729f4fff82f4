/*
 * Declares the four views of the sound-record success layout and a bindable
 * SoundRecordSuccessViewModel field. A subclass passes the views in through the constructor, where
 * each is stored in a final field.
 */
package com.pribevo.mine.databinding;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.databinding.Bindable;
import androidx.databinding.ViewDataBinding;

import com.pribevo.mine.ui.vm.SoundRecordSuccessViewModel;

public abstract class MineFragmentSoundRecordSuccessBinding extends ViewDataBinding {
  @NonNull
  public final ImageView ivAvatar;

  @NonNull
  public final ImageView ivBackground;

  @NonNull
  public final ImageView ivClose;

  @NonNull
  public final TextView tvSuccessTip;

  /**
   * This class declares no setter or getter for it, so a subclass must provide any way to set it.
   */
  @Bindable
  protected SoundRecordSuccessViewModel mViewModel;

  protected MineFragmentSoundRecordSuccessBinding(Object _bindingComponent, View _root,
      int _localFieldCount, ImageView ivAvatar, ImageView ivBackground, ImageView ivClose,
      TextView tvSuccessTip) {
    super(_bindingComponent, _root, _localFieldCount);
    this.ivAvatar = ivAvatar;
    this.ivBackground = ivBackground;
    this.ivClose = ivClose;
    this.tvSuccessTip = tvSuccessTip;
  }
}
