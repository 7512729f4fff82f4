/*
 * Base binding for the gift level dialog. It holds final references to two image views and two
 * text views, plus three bindable variables: a GiftBean, a description and a level text. Setters
 * are abstract for a subclass to implement, and the getters return the stored fields.
 */
package com.pribevo.room.databinding;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.ViewDataBinding;

import com.pribevo.common.service.model.gift.GiftBean;

public abstract class RoomDialogFragmentGiftLevelBinding extends ViewDataBinding {
  @NonNull
  public final ImageView imageView6;

  @NonNull
  public final ImageView ivBadge;

  @NonNull
  public final TextView tvTitle;

  @Bindable
  protected GiftBean mGift;

  @Bindable
  protected CharSequence mDescription;

  @Bindable
  protected String mLevelText;

    @NonNull
    public final android.widget.TextView tvLevel;

  /**
   * tvLevel is declared after the variables but is the fourth view parameter, so callers pass it
   * last.
   */
  protected RoomDialogFragmentGiftLevelBinding(Object _bindingComponent, View _root,
      int _localFieldCount, ImageView imageView6, ImageView ivBadge, TextView tvTitle, android.widget.TextView tvLevel) {
    super(_bindingComponent, _root, _localFieldCount);
        this.tvLevel = tvLevel;
    this.imageView6 = imageView6;
    this.ivBadge = ivBadge;
    this.tvTitle = tvTitle;
  }

  public abstract void setGift(@Nullable GiftBean gift);

  public abstract void setDescription(@Nullable CharSequence description);

  public abstract void setLevelText(@Nullable String levelText);
    @androidx.annotation.Nullable
    public GiftBean getGift() {
        return mGift;
    }

    @androidx.annotation.Nullable
    public CharSequence getDescription() {
        return mDescription;
    }

    @androidx.annotation.Nullable
    public String getLevelText() {
        return mLevelText;
    }
}
