/*
 * Declares the sound recording screen binding: public final fields for its guideline, images, two
 * SoundRecordProgressBar views and texts, each assigned once in the constructor, plus two bindable
 * variables. Only the SoundRecordingViewModel has an abstract setter and a getter here. The
 * subclass supplies setViewModel and decides when views refresh.
 */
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

import com.pribevo.common.vm.viewmodel.PartialHeaderViewModel;

public abstract class MineActivitySoundRecordBinding extends ViewDataBinding {
  @NonNull
  public final Guideline guide;

  @NonNull
  public final ImageView ivBack;

  @NonNull
  public final ImageView ivBtnPlay;

  @NonNull
  public final ImageView ivBtnSubmit;

  @NonNull
  public final ImageView ivBtnRecord;

  @NonNull
  public final ImageView ivBtnCancel;

  @NonNull
  public final ImageView ivEmoji;

  @NonNull
  public final ImageView micImage;

  @NonNull
  public final ImageView ivRefresh;

  @NonNull
  public final ImageView ivTopHintBg;

  @NonNull
  public final SoundRecordProgressBar leftProgressBar;

  @NonNull
  public final SoundRecordProgressBar rightProgressBar;

  @NonNull
  public final TextView timeText;

  @NonNull
  public final TextView tvStart;

  @NonNull
  public final TextView startText;

  @NonNull
  public final TextView tvTime;

  @NonNull
  public final TextView tvContent;

  @NonNull
  public final TextView tvTitle;

  /**
   * Bindable field with no abstract setter declared here; only mViewModel has one.
   */
  @Bindable
  protected PartialHeaderViewModel mEventHandler;

  /**
   * getViewModel returns this field as is, so it is null until a subclass stores a value.
   */
  @Bindable
  protected SoundRecordingViewModel mViewModel;

  /**
   * Each view is stored under the parameter in the same position. Many parameters share a type
   * (ImageView or TextView), so a caller that swaps their order still compiles but puts views into
   * the wrong fields.
   */
  protected MineActivitySoundRecordBinding(Object _bindingComponent, View _root,
      int _localFieldCount, Guideline guide, ImageView ivBack, ImageView ivBtnPlay,
      ImageView ivBtnSubmit, ImageView ivBtnRecord, ImageView ivBtnCancel, ImageView ivEmoji,
      ImageView micImage, ImageView ivRefresh, ImageView ivTopHintBg,
      SoundRecordProgressBar leftProgressBar, SoundRecordProgressBar rightProgressBar,
      TextView timeText, TextView tvStart, TextView startText, TextView tvTime,
      TextView tvContent, TextView tvTitle) {
    super(_bindingComponent, _root, _localFieldCount);
    this.guide = guide;
    this.ivBack = ivBack;
    this.ivBtnPlay = ivBtnPlay;
    this.ivBtnSubmit = ivBtnSubmit;
    this.ivBtnRecord = ivBtnRecord;
    this.ivBtnCancel = ivBtnCancel;
    this.ivEmoji = ivEmoji;
    this.micImage = micImage;
    this.ivRefresh = ivRefresh;
    this.ivTopHintBg = ivTopHintBg;
    this.leftProgressBar = leftProgressBar;
    this.rightProgressBar = rightProgressBar;
    this.timeText = timeText;
    this.tvStart = tvStart;
    this.startText = startText;
    this.tvTime = tvTime;
    this.tvContent = tvContent;
    this.tvTitle = tvTitle;
  }

  public abstract void setViewModel(@Nullable SoundRecordingViewModel viewModel);

  @Nullable
  public SoundRecordingViewModel getViewModel() {
    return mViewModel;
  }
}
