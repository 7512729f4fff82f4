/*
 * Declares the view fields and the bindable PKViewModel for the PK layout, for a subclass to fill
 * in. The subclass finds each view and passes them all, in one fixed order, to the protected
 * constructor. The constructor stores them in final public fields that callers then read directly.
 * The view model lives in a protected field that getViewModel returns, so it stays null until a
 * subclass assigns it.
 */
package com.pribevo.room.databinding;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.Space;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.Bindable;
import androidx.databinding.ViewDataBinding;

import com.pribevo.room.ui.vm.PKViewModel;
import com.pribevo.room.widget.PKAddtionProgressView;
import com.pribevo.room.widget.PKLightView;
import com.noober.background.view.BLTextView;
import com.opensource.svgaplayer.SVGAImageView;

public abstract class RoomFragmentPkUiBinding extends ViewDataBinding {
  @Bindable
  protected PKViewModel viewModel;

  @NonNull
  public final ConstraintLayout constraintLayout;

  /**
   * imageView1 through imageView25 are all plain ImageView, so only their position among the
   * constructor's arguments tells them apart.
   */
  @NonNull
  public final ImageView imageView1;

  @NonNull
  public final ImageView imageView2;

  @NonNull
  public final ImageView imageView3;

  @NonNull
  public final ImageView imageView4;

  @NonNull
  public final ImageView imageView5;

  @NonNull
  public final ImageView imageView6;

  @NonNull
  public final ImageView imageView7;

  @NonNull
  public final ImageView imageView8;

  @NonNull
  public final ImageView imageView9;

  @NonNull
  public final ImageView imageView10;

  @NonNull
  public final ImageView imageView11;

  @NonNull
  public final ImageView imageView12;

  @NonNull
  public final ImageView imageView13;

  @NonNull
  public final ImageView imageView14;

  @NonNull
  public final ImageView imageView15;

  @NonNull
  public final ImageView imageView16;

  @NonNull
  public final ImageView imageView17;

  @NonNull
  public final ImageView imageView18;

  @NonNull
  public final ImageView imageView19;

  @NonNull
  public final ImageView imageView20;

  @NonNull
  public final ImageView imageView21;

  @NonNull
  public final ImageView imageView22;

  @NonNull
  public final ImageView imageView23;

  @NonNull
  public final ImageView imageView24;

  @NonNull
  public final ImageView imageView25;

  /**
   * blTextView1 and blTextView2 share the BLTextView type from the com.noober.background library,
   * yet they are passed far apart in the argument list.
   */
  @NonNull
  public final BLTextView blTextView1;

  /**
   * lightView and progressView are both PKLightView, while addProgressView is a
   * PKAddtionProgressView; go by the declared type, not the name, when calling view-specific
   * methods on them.
   */
  @NonNull
  public final PKLightView lightView;

  @NonNull
  public final PKAddtionProgressView addProgressView;

  @NonNull
  public final PKLightView progressView;

  /**
   * relativeLayout1 to relativeLayout5 sit together in the argument list, while relativeLayout6
   * and relativeLayout7 come near the end of the first group, so adding a RelativeLayout means
   * choosing its exact position in both the parameter list and the subclass's super call.
   */
  @NonNull
  public final RelativeLayout relativeLayout1;

  @NonNull
  public final RelativeLayout relativeLayout2;

  @NonNull
  public final RelativeLayout relativeLayout3;

  @NonNull
  public final RelativeLayout relativeLayout4;

  @NonNull
  public final RelativeLayout relativeLayout5;

  @NonNull
  public final LinearLayout linearLayout;

  /**
   * imageView26 onward continue the numbering of the first 25, but they are passed in three
   * separate runs: 26 and 27, 28 to 34, and 35 alone.
   */
  @NonNull
  public final ImageView imageView26;

  @NonNull
  public final ImageView imageView27;

  /**
   * svgaImageView and svgaPkBegin share the SVGAImageView type from the svgaplayer library; each
   * is a separate view with its own argument.
   */
  @NonNull
  public final SVGAImageView svgaImageView;

  /**
   * space, space1, space2 and space3 are android.widget.Space views, which draw nothing, so they
   * matter only for their size and position.
   */
  @NonNull
  public final Space space;

  /**
   * textView1 to textView14 are spread across four runs of the argument list, interleaved with
   * ImageView, View and Space arguments, so their numbering alone does not show where each is
   * passed.
   */
  @NonNull
  public final TextView textView1;

  @NonNull
  public final TextView textView2;

  @NonNull
  public final TextView textView3;

  @NonNull
  public final ImageView imageView28;

  @NonNull
  public final ImageView imageView29;

  @NonNull
  public final ImageView imageView30;

  @NonNull
  public final ImageView imageView31;

  @NonNull
  public final ImageView imageView32;

  @NonNull
  public final ImageView imageView33;

  @NonNull
  public final ImageView imageView34;

  @NonNull
  public final TextView textView4;

  @NonNull
  public final ImageView imageView35;

  @NonNull
  public final TextView textView5;

  @NonNull
  public final TextView textView6;

  @NonNull
  public final TextView textView7;

  @NonNull
  public final TextView textView8;

  @NonNull
  public final TextView textView9;

  @NonNull
  public final TextView textView10;

  /**
   * view1, view2 and view3 are typed as the plain View base class, so only View methods are
   * available on them without a cast.
   */
  @NonNull
  public final View view1;

  @NonNull
  public final TextView textView11;

  @NonNull
  public final TextView textView12;

  @NonNull
  public final TextView textView13;

  @NonNull
  public final TextView textView14;

  @NonNull
  public final Space space1;

  @NonNull
  public final Space space2;

  @NonNull
  public final Space space3;

  @NonNull
  public final RelativeLayout relativeLayout6;

  @NonNull
  public final BLTextView blTextView2;

  @NonNull
  public final View view2;

  @NonNull
  public final View view3;

  @NonNull
  public final RelativeLayout relativeLayout7;

    /**
     * The fields from clPk down to vPropScoreBgCompat form a second group of 43. The constructor
     * takes them after the first 71 arguments but assigns them first; the assignment order has no
     * effect because each store is independent.
     */
    @NonNull
    public final androidx.constraintlayout.widget.ConstraintLayout clPk;

    @NonNull
    public final androidx.constraintlayout.widget.ConstraintLayout layoutPkInfo;

    /**
     * pkScoreBar and propScoreBar are both PKAddtionProgressView, the same type as
     * addProgressView, so three fields share that type.
     */
    @NonNull
    public final com.pribevo.room.widget.PKAddtionProgressView pkScoreBar;

    @NonNull
    public final com.pribevo.room.widget.PKAddtionProgressView propScoreBar;

    @NonNull
    public final com.opensource.svgaplayer.SVGAImageView svgaPkBegin;

    /**
     * tvStageTime through tvPkAttention are seven TextViews in a row of the argument list, where a
     * swapped pair would still compile.
     */
    @NonNull
    public final android.widget.TextView tvStageTime;

    @NonNull
    public final android.widget.TextView tvFirstKill;

    @NonNull
    public final android.widget.TextView tvLocalPropUse;

    @NonNull
    public final android.widget.TextView tvRemotePropUse;

    @NonNull
    public final android.widget.TextView tvLeftBuff;

    @NonNull
    public final android.widget.TextView tvRightBuff;

    @NonNull
    public final android.widget.TextView tvPkAttention;

    /**
     * rlPkResultLeft and rlPkResultRight are declared as ImageView whatever their prefix suggests,
     * so only ImageView methods apply to them.
     */
    @NonNull
    public final android.widget.ImageView rlPkResultLeft;

    @NonNull
    public final android.widget.ImageView rlPkResultRight;

    @NonNull
    public final android.widget.ImageView ivPkResultDraw;

    @NonNull
    public final android.widget.ImageView ivLeftSideResult;

    @NonNull
    public final android.widget.ImageView ivRightSideResult;

    @NonNull
    public final android.widget.ImageView ivWinnerIcon;

    @NonNull
    public final android.widget.ImageView ivFirstKill;

    @NonNull
    public final android.widget.ImageView ivFirstBlood;

    @NonNull
    public final android.widget.ImageView ivLeftPoint;

    @NonNull
    public final android.widget.ImageView ivRightPoint;

    @NonNull
    public final android.widget.ImageView ivLeftSeatAnim;

    @NonNull
    public final android.widget.ImageView ivRightSeatAnim;

    /**
     * The left guest and guest-frame ImageViews, numbered 1 to 3, are passed as six consecutive
     * arguments, and the right side repeats the pattern, so twelve same-typed arguments sit back
     * to back in the constructor.
     */
    @NonNull
    public final android.widget.ImageView ivLeftGuest1;

    @NonNull
    public final android.widget.ImageView ivLeftGuest2;

    @NonNull
    public final android.widget.ImageView ivLeftGuest3;

    @NonNull
    public final android.widget.ImageView ivLeftGuestFrame1;

    @NonNull
    public final android.widget.ImageView ivLeftGuestFrame2;

    @NonNull
    public final android.widget.ImageView ivLeftGuestFrame3;

    @NonNull
    public final android.widget.ImageView ivRightGuest1;

    @NonNull
    public final android.widget.ImageView ivRightGuest2;

    @NonNull
    public final android.widget.ImageView ivRightGuest3;

    @NonNull
    public final android.widget.ImageView ivRightGuestFrame1;

    @NonNull
    public final android.widget.ImageView ivRightGuestFrame2;

    @NonNull
    public final android.widget.ImageView ivRightGuestFrame3;

    /**
     * The last seven arguments, vLeftSeatBg through vPropScoreBgCompat, are all plain View; the
     * seat backgrounds here are typed View, whereas the animation binding exposes its seat
     * backgrounds as RelativeLayout.
     */
    @NonNull
    public final android.view.View vLeftSeatBg;

    @NonNull
    public final android.view.View vRightSeatBg;

    @NonNull
    public final android.view.View vRight;

    @NonNull
    public final android.view.View vScoreBg;

    @NonNull
    public final android.view.View vPropScoreBg;

    @NonNull
    public final android.view.View vScoreBgCompat;

    @NonNull
    public final android.view.View vPropScoreBgCompat;

  /**
   * Takes 114 view arguments after the binding component, root and local field count. A subclass
   * must pass them in exactly this order, and adding or removing a field changes this signature
   * and every super call to it. Java requires each final field to be assigned once here, so a new
   * field without an assignment will not compile.
   */
  protected RoomFragmentPkUiBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ConstraintLayout constraintLayout, ImageView imageView1, ImageView imageView2,
      ImageView imageView3, ImageView imageView4, ImageView imageView5, ImageView imageView6,
      ImageView imageView7, ImageView imageView8, ImageView imageView9, ImageView imageView10,
      ImageView imageView11, ImageView imageView12, ImageView imageView13, ImageView imageView14,
      ImageView imageView15, ImageView imageView16, ImageView imageView17, ImageView imageView18,
      ImageView imageView19, ImageView imageView20, ImageView imageView21, ImageView imageView22,
      ImageView imageView23, ImageView imageView24, ImageView imageView25, BLTextView blTextView1,
      PKLightView lightView, PKAddtionProgressView addProgressView, PKLightView progressView,
      RelativeLayout relativeLayout1, RelativeLayout relativeLayout2,
      RelativeLayout relativeLayout3, RelativeLayout relativeLayout4, RelativeLayout relativeLayout5,
      LinearLayout linearLayout, ImageView imageView26, ImageView imageView27,
      SVGAImageView svgaImageView, Space space, TextView textView1, TextView textView2,
      TextView textView3, ImageView imageView28, ImageView imageView29, ImageView imageView30,
      ImageView imageView31, ImageView imageView32, ImageView imageView33, ImageView imageView34,
      TextView textView4, ImageView imageView35, TextView textView5, TextView textView6,
      TextView textView7, TextView textView8, TextView textView9, TextView textView10, View view1,
      TextView textView11, TextView textView12, TextView textView13, TextView textView14,
      Space space1, Space space2, Space space3, RelativeLayout relativeLayout6,
      BLTextView blTextView2, View view2, View view3, RelativeLayout relativeLayout7, androidx.constraintlayout.widget.ConstraintLayout clPk, androidx.constraintlayout.widget.ConstraintLayout layoutPkInfo, com.pribevo.room.widget.PKAddtionProgressView pkScoreBar, com.pribevo.room.widget.PKAddtionProgressView propScoreBar, com.opensource.svgaplayer.SVGAImageView svgaPkBegin, android.widget.TextView tvStageTime, android.widget.TextView tvFirstKill, android.widget.TextView tvLocalPropUse, android.widget.TextView tvRemotePropUse, android.widget.TextView tvLeftBuff, android.widget.TextView tvRightBuff, android.widget.TextView tvPkAttention, android.widget.ImageView rlPkResultLeft, android.widget.ImageView rlPkResultRight, android.widget.ImageView ivPkResultDraw, android.widget.ImageView ivLeftSideResult, android.widget.ImageView ivRightSideResult, android.widget.ImageView ivWinnerIcon, android.widget.ImageView ivFirstKill, android.widget.ImageView ivFirstBlood, android.widget.ImageView ivLeftPoint, android.widget.ImageView ivRightPoint, android.widget.ImageView ivLeftSeatAnim, android.widget.ImageView ivRightSeatAnim, android.widget.ImageView ivLeftGuest1, android.widget.ImageView ivLeftGuest2, android.widget.ImageView ivLeftGuest3, android.widget.ImageView ivLeftGuestFrame1, android.widget.ImageView ivLeftGuestFrame2, android.widget.ImageView ivLeftGuestFrame3, android.widget.ImageView ivRightGuest1, android.widget.ImageView ivRightGuest2, android.widget.ImageView ivRightGuest3, android.widget.ImageView ivRightGuestFrame1, android.widget.ImageView ivRightGuestFrame2, android.widget.ImageView ivRightGuestFrame3, android.view.View vLeftSeatBg, android.view.View vRightSeatBg, android.view.View vRight, android.view.View vScoreBg, android.view.View vPropScoreBg, android.view.View vScoreBgCompat, android.view.View vPropScoreBgCompat) {
    // The local field count is forwarded unchanged and tells the base class how many observer
    // slots the subclass will register.
    super(_bindingComponent, _root, _localFieldCount);
        this.clPk = clPk;
        this.layoutPkInfo = layoutPkInfo;
        this.pkScoreBar = pkScoreBar;
        this.propScoreBar = propScoreBar;
        this.svgaPkBegin = svgaPkBegin;
        this.tvStageTime = tvStageTime;
        this.tvFirstKill = tvFirstKill;
        this.tvLocalPropUse = tvLocalPropUse;
        this.tvRemotePropUse = tvRemotePropUse;
        this.tvLeftBuff = tvLeftBuff;
        this.tvRightBuff = tvRightBuff;
        this.tvPkAttention = tvPkAttention;
        this.rlPkResultLeft = rlPkResultLeft;
        this.rlPkResultRight = rlPkResultRight;
        this.ivPkResultDraw = ivPkResultDraw;
        this.ivLeftSideResult = ivLeftSideResult;
        this.ivRightSideResult = ivRightSideResult;
        this.ivWinnerIcon = ivWinnerIcon;
        this.ivFirstKill = ivFirstKill;
        this.ivFirstBlood = ivFirstBlood;
        this.ivLeftPoint = ivLeftPoint;
        this.ivRightPoint = ivRightPoint;
        this.ivLeftSeatAnim = ivLeftSeatAnim;
        this.ivRightSeatAnim = ivRightSeatAnim;
        this.ivLeftGuest1 = ivLeftGuest1;
        this.ivLeftGuest2 = ivLeftGuest2;
        this.ivLeftGuest3 = ivLeftGuest3;
        this.ivLeftGuestFrame1 = ivLeftGuestFrame1;
        this.ivLeftGuestFrame2 = ivLeftGuestFrame2;
        this.ivLeftGuestFrame3 = ivLeftGuestFrame3;
        this.ivRightGuest1 = ivRightGuest1;
        this.ivRightGuest2 = ivRightGuest2;
        this.ivRightGuest3 = ivRightGuest3;
        this.ivRightGuestFrame1 = ivRightGuestFrame1;
        this.ivRightGuestFrame2 = ivRightGuestFrame2;
        this.ivRightGuestFrame3 = ivRightGuestFrame3;
        this.vLeftSeatBg = vLeftSeatBg;
        this.vRightSeatBg = vRightSeatBg;
        this.vRight = vRight;
        this.vScoreBg = vScoreBg;
        this.vPropScoreBg = vPropScoreBg;
        this.vScoreBgCompat = vScoreBgCompat;
        this.vPropScoreBgCompat = vPropScoreBgCompat;
    // The first group's assignments follow the parameter order, from constraintLayout to
    // relativeLayout7.
    this.constraintLayout = constraintLayout;
    this.imageView1 = imageView1;
    this.imageView2 = imageView2;
    this.imageView3 = imageView3;
    this.imageView4 = imageView4;
    this.imageView5 = imageView5;
    this.imageView6 = imageView6;
    this.imageView7 = imageView7;
    this.imageView8 = imageView8;
    this.imageView9 = imageView9;
    this.imageView10 = imageView10;
    this.imageView11 = imageView11;
    this.imageView12 = imageView12;
    this.imageView13 = imageView13;
    this.imageView14 = imageView14;
    this.imageView15 = imageView15;
    this.imageView16 = imageView16;
    this.imageView17 = imageView17;
    this.imageView18 = imageView18;
    this.imageView19 = imageView19;
    this.imageView20 = imageView20;
    this.imageView21 = imageView21;
    this.imageView22 = imageView22;
    this.imageView23 = imageView23;
    this.imageView24 = imageView24;
    this.imageView25 = imageView25;
    this.blTextView1 = blTextView1;
    this.lightView = lightView;
    this.addProgressView = addProgressView;
    this.progressView = progressView;
    this.relativeLayout1 = relativeLayout1;
    this.relativeLayout2 = relativeLayout2;
    this.relativeLayout3 = relativeLayout3;
    this.relativeLayout4 = relativeLayout4;
    this.relativeLayout5 = relativeLayout5;
    this.linearLayout = linearLayout;
    this.imageView26 = imageView26;
    this.imageView27 = imageView27;
    this.svgaImageView = svgaImageView;
    this.space = space;
    this.textView1 = textView1;
    this.textView2 = textView2;
    this.textView3 = textView3;
    this.imageView28 = imageView28;
    this.imageView29 = imageView29;
    this.imageView30 = imageView30;
    this.imageView31 = imageView31;
    this.imageView32 = imageView32;
    this.imageView33 = imageView33;
    this.imageView34 = imageView34;
    this.textView4 = textView4;
    this.imageView35 = imageView35;
    this.textView5 = textView5;
    this.textView6 = textView6;
    this.textView7 = textView7;
    this.textView8 = textView8;
    this.textView9 = textView9;
    this.textView10 = textView10;
    this.view1 = view1;
    this.textView11 = textView11;
    this.textView12 = textView12;
    this.textView13 = textView13;
    this.textView14 = textView14;
    this.space1 = space1;
    this.space2 = space2;
    this.space3 = space3;
    this.relativeLayout6 = relativeLayout6;
    this.blTextView2 = blTextView2;
    this.view2 = view2;
    this.view3 = view3;
    this.relativeLayout7 = relativeLayout7;
  }

  public abstract void setViewModel(@Nullable PKViewModel viewModel);
    /**
     * Returns the protected field as last assigned, so it is null until a subclass stores a model
     * there.
     */
    @androidx.annotation.Nullable
    public PKViewModel getViewModel() {
        return viewModel;
    }
}
