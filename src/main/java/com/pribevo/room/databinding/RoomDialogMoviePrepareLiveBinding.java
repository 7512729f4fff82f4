/*
 * Declares the binding contract for the prepare-live dialog: four resolved views and one bindable
 * MovieRoomPrepareLiveViewModel. A subclass passes the resolved views into the protected
 * constructor and implements setViewModel; getViewModel returns the model last stored, which may
 * be null.
 */
package com.pribevo.room.databinding;

import android.view.TextureView;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.ViewDataBinding;

import com.pribevo.room.ui.vm.MovieRoomPrepareLiveViewModel;

public abstract class RoomDialogMoviePrepareLiveBinding extends ViewDataBinding {

    /**
     * Written only by a subclass's setViewModel.
     */
    @Bindable protected MovieRoomPrepareLiveViewModel mViewModel;

    @NonNull
    public final ImageView ivCheck;

    @NonNull
    public final TextureView textureAnchorPlayer;

    @NonNull
    public final TextView tvEnableCamera;

    @NonNull
    public final TextView tvStartLive;

    /**
     * Views are stored in parameter order without casts, so the subclass must pass ivCheck, the
     * TextureView and the two TextViews in this order.
     */
    protected RoomDialogMoviePrepareLiveBinding(Object _bindingComponent, View _root,
        int _localFieldCount, ImageView ivCheck, TextureView textureAnchorPlayer,
        TextView tvEnableCamera, TextView tvStartLive) {
        super(_bindingComponent, _root, _localFieldCount);
        this.ivCheck = ivCheck;
        this.textureAnchorPlayer = textureAnchorPlayer;
        this.tvEnableCamera = tvEnableCamera;
        this.tvStartLive = tvStartLive;
    }

    public abstract void setViewModel(@Nullable MovieRoomPrepareLiveViewModel viewModel);
    @androidx.annotation.Nullable
    public MovieRoomPrepareLiveViewModel getViewModel() {
        return mViewModel;
    }
}
