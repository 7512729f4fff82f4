/*
 * Declares the typed view handles and bindable variables for the charm-contribution screen, which
 * a concrete subclass fills in from the inflated layout. The constructor receives every referenced
 * view already located and stores it in a final field, so callers reach views directly instead of
 * searching by id. The two view models sit in protected fields that the subclass's setters write
 * and the public getters read back, so binding expressions only see them after a setter has run.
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

import com.pribevo.common.widget.AvatarView;
import com.pribevo.room.ui.vm.BaseRoomViewModel;
import com.pribevo.room.ui.vm.RoomCharmContentViewModel;

public abstract class RoomFragmentCharmContentBinding extends ViewDataBinding {
    @NonNull
    public final ConstraintLayout clMyCharm;
    @NonNull
    public final ImageView ivEmpty;
    @NonNull
    public final AvatarView ivUserIcon;
    @NonNull
    public final LinearLayout llMyCharm;
    @NonNull
    public final LinearLayout llNotContent;
    @NonNull
    public final RecyclerView rvUser;
    @NonNull
    public final TextView tvEmptyWarning;
    @NonNull
    public final TextView tvGivingGift;
    @NonNull
    public final TextView tvNickname;
    @NonNull
    public final TextView tvRank;
    /**
     * Backing store for the screen view model; it is null until setViewModel is called, and
     * getViewModel returns whatever was last set, including null.
     */
    @Bindable
    protected RoomCharmContentViewModel mViewModel;
    /**
     * Room-level view model kept alongside the screen one; only setRoomViewModel writes it.
     */
    @Bindable
    protected BaseRoomViewModel mRoomViewModel;

    /**
     * _localFieldCount tells the base class how many observable sources the subclass will
     * register, one slot per watched LiveData.
     */
    protected RoomFragmentCharmContentBinding(Object _bindingComponent, View _root, int _localFieldCount,
                                              ConstraintLayout clMyCharm, ImageView ivEmpty, AvatarView ivUserIcon,
                                              LinearLayout llMyCharm, LinearLayout llNotContent,
                                              RecyclerView rvUser, TextView tvEmptyWarning, TextView tvGivingGift,
                                              TextView tvNickname, TextView tvRank) {
        super(_bindingComponent, _root, _localFieldCount);
        this.clMyCharm = clMyCharm;
        this.ivEmpty = ivEmpty;
        this.ivUserIcon = ivUserIcon;
        this.llMyCharm = llMyCharm;
        this.llNotContent = llNotContent;
        this.rvUser = rvUser;
        this.tvEmptyWarning = tvEmptyWarning;
        this.tvGivingGift = tvGivingGift;
        this.tvNickname = tvNickname;
        this.tvRank = tvRank;
    }

    public abstract void setViewModel(@Nullable RoomCharmContentViewModel viewModel);

    public abstract void setRoomViewModel(@Nullable BaseRoomViewModel roomViewModel);
    @androidx.annotation.Nullable
    public RoomCharmContentViewModel getViewModel() {
        return mViewModel;
    }

    @androidx.annotation.Nullable
    public BaseRoomViewModel getRoomViewModel() {
        return mRoomViewModel;
    }
}
