/*
 * Holds references to the ten views of the PK animation layout so that code can reach them
 * directly. A subclass finds the views and passes them to the constructor once, and the class
 * declares no bindable variables.
 */
package com.pribevo.room.databinding;

import android.view.View;
import android.widget.RelativeLayout;
import android.widget.Space;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.ViewDataBinding;

import com.pribevo.room.widget.PKAddtionProgressView;

public abstract class RoomFragmentPkUiAnimBinding extends ViewDataBinding {
  @NonNull
  public final ConstraintLayout container;

  @NonNull
  public final PKAddtionProgressView progressView;

  @NonNull
  public final Space topSpacer;

  @NonNull
  public final TextView pkTimeText;

  @NonNull
  public final TextView leftScoreText;

  @NonNull
  public final TextView rightScoreText;

  @NonNull
  public final Space anchorIconSpace;

  @NonNull
  public final Space audienceIconSpace;

  @NonNull
  public final RelativeLayout leftSeatBg;

  @NonNull
  public final RelativeLayout rightSeatBg;

  /**
   * Arguments are matched by position only: three Space, three TextView and two RelativeLayout
   * parameters share types, so swapping two of them still compiles but binds the wrong view.
   */
  protected RoomFragmentPkUiAnimBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ConstraintLayout container, PKAddtionProgressView progressView, Space topSpacer,
      TextView pkTimeText, TextView leftScoreText, TextView rightScoreText, Space anchorIconSpace,
      Space audienceIconSpace, RelativeLayout leftSeatBg, RelativeLayout rightSeatBg) {
    // The local field count is forwarded so the base class reserves that many observer slots.
    super(_bindingComponent, _root, _localFieldCount);
    this.container = container;
    this.progressView = progressView;
    this.topSpacer = topSpacer;
    this.pkTimeText = pkTimeText;
    this.leftScoreText = leftScoreText;
    this.rightScoreText = rightScoreText;
    this.anchorIconSpace = anchorIconSpace;
    this.audienceIconSpace = audienceIconSpace;
    this.leftSeatBg = leftSeatBg;
    this.rightSeatBg = rightSeatBg;
  }
}
