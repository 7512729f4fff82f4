/*
 * Holds the video and voice entry text views of the create-room chooser as final fields. No
 * variables are declared, so whatever fills these views or reacts to them lies outside this class.
 */
package com.pribevo.mine.databinding;

import android.view.View;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.databinding.ViewDataBinding;

/**
 * Create-room chooser (CreateRoomSelectFragment): the video and voice room entries.
 */
public abstract class MineFragmentCreateRoomSelectBinding extends ViewDataBinding {
  @NonNull
  public final TextView videoText;

  @NonNull
  public final TextView voiceText;

  protected MineFragmentCreateRoomSelectBinding(Object _bindingComponent, View _root, int _localFieldCount,
      TextView videoText,
      TextView voiceText) {
    super(_bindingComponent, _root, _localFieldCount);
    this.videoText = videoText;
    this.voiceText = voiceText;
  }
}
