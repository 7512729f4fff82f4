package com.pribevo.mine.databinding;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.Guideline;
import androidx.databinding.Bindable;
import androidx.databinding.ViewDataBinding;

import com.pribevo.mine.ui.view.widget.SoundRecordProgressBar;
import com.pribevo.mine.ui.vm.SoundRecordingViewModel;

import GreetMessages.PartialHeaderViewModel;

/**
 * Abstract binding for the sound recording screen. The implementation supplies each view through
 * the constructor, in parameter order.
 */
public abstract class MineActivitySoundRecordBinding extends ViewDataBinding {
  @NonNull
  public final Guideline guideline;

  @NonNull
  public final ImageView backImage;

  @NonNull
  public final ImageView playImage;

  @NonNull
  public final ImageView pauseImage;

  @NonNull
  public final ImageView stopImage;

  @NonNull
  public final ImageView deleteImage;

  @NonNull
  public final ImageView saveImage;

  @NonNull
  public final ImageView micImage;

  @NonNull
  public final ImageView waveImage;

  @NonNull
  public final ImageView closeImage;

  @NonNull
  public final SoundRecordProgressBar leftProgressBar;

  @NonNull
  public final SoundRecordProgressBar rightProgressBar;

  @NonNull
  public final TextView timeText;

  @NonNull
  public final TextView titleText;

  @NonNull
  public final TextView startText;

  @NonNull
  public final TextView endText;

  @NonNull
  public final TextView statusText;

  @NonNull
  public final TextView hintText;

  /**
   * Bindable field with no abstract setter declared here; only viewModel has one.
   */
  @Bindable
  protected PartialHeaderViewModel stateModel;

  @Bindable
  protected SoundRecordingViewModel viewModel;

  /**
   * Parameter order must match the implementation's call. Views of the same type, such as the
   * ImageViews, could be swapped without a compile error.
   */
  protected MineActivitySoundRecordBinding(Object _bindingComponent, View _root,
      int _localFieldCount, Guideline guideline, ImageView backImage, ImageView playImage,
      ImageView pauseImage, ImageView stopImage, ImageView deleteImage, ImageView saveImage,
      ImageView micImage, ImageView waveImage, ImageView closeImage,
      SoundRecordProgressBar leftProgressBar, SoundRecordProgressBar rightProgressBar,
      TextView timeText, TextView titleText, TextView startText, TextView endText,
      TextView statusText, TextView hintText) {
    super(_bindingComponent, _root, _localFieldCount);
    this.guideline = guideline;
    this.backImage = backImage;
    this.playImage = playImage;
    this.pauseImage = pauseImage;
    this.stopImage = stopImage;
    this.deleteImage = deleteImage;
    this.saveImage = saveImage;
    this.micImage = micImage;
    this.waveImage = waveImage;
    this.closeImage = closeImage;
    this.leftProgressBar = leftProgressBar;
    this.rightProgressBar = rightProgressBar;
    this.timeText = timeText;
    this.titleText = titleText;
    this.startText = startText;
    this.endText = endText;
    this.statusText = statusText;
    this.hintText = hintText;
  }

  /**
   * Declared here so callers holding this type can set the view model without knowing the
   * implementation class.
   */
  public abstract void setViewModel(@Nullable SoundRecordingViewModel viewModel);
}
