/*
 * Declares the binding contract for the create-movie-room screen: six resolved views, including a
 * RecyclerView and two ConstraintLayouts, plus a bindable MovieRoomViewModel. A subclass hands the
 * resolved views to the protected constructor and implements setViewModel; getViewModel returns
 * the last stored model.
 */
package com.pribevo.room.databinding;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.Bindable;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.pribevo.room.ui.vm.MovieRoomViewModel;

public abstract class RoomFragmentCreateMovieRoomBinding extends ViewDataBinding {

    /**
     * Written by a subclass's setViewModel; may be null.
     */
    @Bindable protected com.pribevo.room.ui.vm.MovieRoomViewModel mViewModel;

    @NonNull
    public final androidx.constraintlayout.widget.ConstraintLayout clMovieParent;

    @NonNull
    public final android.widget.ImageView ivCreateMovieTip;

    @NonNull
    public final androidx.constraintlayout.widget.ConstraintLayout clRoot;

    @NonNull
    public final androidx.recyclerview.widget.RecyclerView rvLives;

    @NonNull
    public final android.widget.TextView tvTip;

    @NonNull
    public final View vMovieClickBg;

    /**
     * Views are stored in parameter order; clMovieParent and clRoot share a type, so passing them
     * swapped compiles but points each field at the other layout.
     */
    protected RoomFragmentCreateMovieRoomBinding(Object _bindingComponent, View _root,
        int _localFieldCount, ConstraintLayout clMovieParent, ImageView ivCreateMovieTip,
        ConstraintLayout clRoot, RecyclerView rvLives, TextView tvTip, View vMovieClickBg) {
        super(_bindingComponent, _root, _localFieldCount);
        this.clMovieParent = clMovieParent;
        this.ivCreateMovieTip = ivCreateMovieTip;
        this.clRoot = clRoot;
        this.rvLives = rvLives;
        this.tvTip = tvTip;
        this.vMovieClickBg = vMovieClickBg;
    }

    public abstract void setViewModel(@Nullable MovieRoomViewModel viewModel);

    @androidx.annotation.Nullable
    public com.pribevo.room.ui.vm.MovieRoomViewModel getViewModel() {
        return mViewModel;
    }
}
