/*
 * Declares the abstract binding for a game info item. It exposes the background, badge, icon and
 * name views as public final fields, assigned once in the constructor. It holds two bindable
 * values, a boxed Integer index and a GameItemViewModel, which the getters return as stored.
 * setViewModel is left for the concrete subclass.
 */
package com.pribevo.room.databinding;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.ViewDataBinding;

import com.pribevo.room.ui.vm.GameItemViewModel;

public abstract class RoomItemGameInfoBinding extends ViewDataBinding {
  /**
   * Boxed, so getIndex can return null until an index is assigned.
   */
  @Bindable
  protected Integer mIndex;

  /**
   * Stays null until setViewModel is called. getViewModel returns the field directly.
   */
  @Bindable
  protected GameItemViewModel mViewModel;

  @NonNull
  public final ImageView gameBackground;

  @NonNull
  public final ImageView gameBadge;

  @NonNull
  public final ImageView gameIcon;

  @NonNull
  public final TextView gameName;

  protected RoomItemGameInfoBinding(Object _bindingComponent, View _root, int _localFieldCount,
      @NonNull ImageView gameBackground, @NonNull ImageView gameBadge, @NonNull ImageView gameIcon,
      @NonNull TextView gameName) {
    super(_bindingComponent, _root, _localFieldCount);
    this.gameBackground = gameBackground;
    this.gameBadge = gameBadge;
    this.gameIcon = gameIcon;
    this.gameName = gameName;
  }

  /**
   * Each concrete subclass decides how storing the model marks the binding dirty.
   */
  public abstract void setViewModel(@Nullable GameItemViewModel viewModel);
    @androidx.annotation.Nullable
    public Integer getIndex() {
        return mIndex;
    }

    @androidx.annotation.Nullable
    public GameItemViewModel getViewModel() {
        return mViewModel;
    }
}
