/*
 * Holds the view references for a gift item layout, one final field per view, plus a bindable
 * selected flag for subclasses. The fields are set once in the constructor from the views a
 * subclass passes in, so each reference stays fixed for the life of the binding. No abstract
 * setter is declared here; the concrete class adds its own setSelected.
 */
package com.pribevo.gift.databinding;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.Bindable;
import androidx.databinding.ViewDataBinding;

public abstract class GiftItemBinding extends ViewDataBinding {
  @NonNull
  public final ImageView ivGiftType;

  @NonNull
  public final ImageView ivIcon;

  @NonNull
  public final ImageView ivTag;

  @NonNull
  public final ImageView ivTag2;

  @NonNull
  public final LinearLayout llTags;

  @NonNull
  public final ImageView rlLocked;

  @NonNull
  public final ImageView selectedIcon;

  @NonNull
  public final TextView tMoney;

  @NonNull
  public final TextView tName;

  @NonNull
  public final TextView tvBatchCount;

  @NonNull
  public final TextView tvCountDown;

  @NonNull
  public final TextView tvFreeGiftNum;

  @NonNull
  public final TextView tvLockLevel;

  @Bindable
  protected boolean mSelected;

  @NonNull
  public final ConstraintLayout root;

  @NonNull
  public final View vUnClickable;

  /**
   * Each argument is assigned to the field in the same position, so arguments must arrive in this
   * order. The subclass decides which mapped view fills which parameter.
   */
  protected GiftItemBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ImageView ivGiftType, ImageView ivIcon, ImageView ivTag, ImageView ivTag2,
      LinearLayout llTags, ImageView rlLocked, ImageView selectedIcon, TextView tMoney,
      TextView tName, TextView tvBatchCount, TextView tvCountDown, TextView tvFreeGiftNum,
      TextView tvLockLevel, ConstraintLayout root, View vUnClickable) {
    super(_bindingComponent, _root, _localFieldCount);
    this.ivGiftType = ivGiftType;
    this.ivIcon = ivIcon;
    this.ivTag = ivTag;
    this.ivTag2 = ivTag2;
    this.llTags = llTags;
    this.rlLocked = rlLocked;
    this.selectedIcon = selectedIcon;
    this.tMoney = tMoney;
    this.tName = tName;
    this.tvBatchCount = tvBatchCount;
    this.tvCountDown = tvCountDown;
    this.tvFreeGiftNum = tvFreeGiftNum;
    this.tvLockLevel = tvLockLevel;
    this.root = root;
    this.vUnClickable = vUnClickable;
  }

}
