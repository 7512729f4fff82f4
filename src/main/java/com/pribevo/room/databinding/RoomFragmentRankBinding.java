/*
 * Holds typed references to the views of the rank list layout: the header, the list, the
 * empty-state views and the status views, set once in the constructor and final after that, plus
 * two bindable view models. Only setRankViewModel is abstract here. The getters return the last
 * stored references, or null until they are set.
 */
package com.pribevo.room.databinding;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.Bindable;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.pribevo.room.ui.vm.BaseRoomViewModel;
import com.pribevo.room.ui.vm.RankViewModel;

public abstract class RoomFragmentRankBinding extends ViewDataBinding {
  @NonNull
  public final ConstraintLayout clMyCharm;

  @NonNull
  public final ImageView ivEmpty;

  @NonNull
  public final ImageView ivRankIcon;

  @NonNull
  public final LinearLayout llContent;

  @NonNull
  public final RecyclerView rvUser;

  @NonNull
  public final TextView tvRankStatus;

  @NonNull
  public final TextView tvEmptyWarning;

  @NonNull
  public final TextView tvNick;

  @NonNull
  public final TextView tvAnchorRankStatus;

  /**
   * The implementation's rebind reads this to fill the rank header, the status text and the
   * visibilities; when it is null, every derived value falls back to its default (null text, the
   * hide status, alpha 0.4).
   */
  @Bindable
  protected RankViewModel rankViewModel;

  /**
   * Only stored; the implementation's executeBindings never reads it.
   */
  @Bindable
  protected BaseRoomViewModel baseViewModel;

  /**
   * _localFieldCount is the number of LiveData slots the implementation registers; it passes 4.
   */
  protected RoomFragmentRankBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ConstraintLayout clMyCharm, ImageView ivEmpty, ImageView ivRankIcon, LinearLayout llContent,
      RecyclerView rvUser, TextView tvRankStatus, TextView tvEmptyWarning, TextView tvNick,
      TextView tvAnchorRankStatus) {
    super(_bindingComponent, _root, _localFieldCount);
    this.clMyCharm = clMyCharm;
    this.ivEmpty = ivEmpty;
    this.ivRankIcon = ivRankIcon;
    this.llContent = llContent;
    this.rvUser = rvUser;
    this.tvRankStatus = tvRankStatus;
    this.tvEmptyWarning = tvEmptyWarning;
    this.tvNick = tvNick;
    this.tvAnchorRankStatus = tvAnchorRankStatus;
  }

  public abstract void setRankViewModel(@Nullable RankViewModel rankViewModel);
    @androidx.annotation.Nullable
    public RankViewModel getRankViewModel() {
        return rankViewModel;
    }

    @androidx.annotation.Nullable
    public BaseRoomViewModel getBaseViewModel() {
        return baseViewModel;
    }
}
