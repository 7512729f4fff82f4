/*
 * Declares the binding contract for the anchor's movie-live screen: twenty-five resolved views and
 * one bindable BaseMovieRoomViewModel. A subclass resolves the views from the inflated layout,
 * passes them to the protected constructor in parameter order and implements setViewModel. The
 * public final fields give callers direct access to every view, while getViewModel returns the
 * model last stored, which may be null.
 */
package com.pribevo.room.databinding;

import android.view.TextureView;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.SeekBar;
import android.widget.Space;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.constraintlayout.widget.Group;
import androidx.databinding.Bindable;
import androidx.databinding.ViewDataBinding;

import com.pribevo.room.ui.vm.BaseMovieRoomViewModel;

public abstract class RoomFragmentMovieLiveUiAnchorBinding extends ViewDataBinding {

    /**
     * Typed as the base view model class, so any subclass instance can be bound; written only by a
     * subclass's setViewModel.
     */
    @Bindable protected BaseMovieRoomViewModel mViewModel;

    /**
     * Declared as a plain View, so only View methods are available without a cast.
     */
    @NonNull
    public final View btnPlay;

    @NonNull
    public final androidx.constraintlayout.widget.ConstraintLayout clParent;

    @NonNull
    public final androidx.constraintlayout.widget.ConstraintLayout clMoviePlayerRoot;

    /**
     * A ConstraintLayout Group applies its visibility to every view it references, so toggling one
     * of these four fields shows or hides a whole set of views at once.
     */
    @NonNull
    public final androidx.constraintlayout.widget.Group groupLive;

    /**
     * Despite its name this field is a Group, not a LinearLayout, so it holds no children and only
     * controls the views it references.
     */
    @NonNull
    public final androidx.constraintlayout.widget.Group llLoading;

    @NonNull
    public final androidx.constraintlayout.widget.Group groupAnchor;

    @NonNull
    public final androidx.constraintlayout.widget.Group groupControls;

    @NonNull
    public final LinearLayout llProgress;

    /**
     * This class sets no range, progress or listener on either SeekBar.
     */
    @NonNull
    public final SeekBar seekBarVolume;

    @NonNull
    public final SeekBar seekBarProgress;

    @NonNull
    public final android.widget.Space spacer;

    /**
     * textureVideo and textureCamera are separate TextureView surfaces; each can render only once
     * its SurfaceTexture is available.
     */
    @NonNull
    public final TextureView textureVideo;

    @NonNull
    public final TextView tvTitle;

    @NonNull
    public final TextView tvTime;

    @NonNull
    public final TextureView textureCamera;

    @NonNull
    public final TextView tvCurrent;

    @NonNull
    public final TextView tvOpenLive;

    @NonNull
    public final TextView tvCount;

    /**
     * vAnchorCamera, vAnchorMic, vChangeSource, vLeft and vVolume are all plain Views, so
     * type-specific calls need a cast.
     */
    @NonNull
    public final View vAnchorCamera;

    @NonNull
    public final View vAnchorMic;

    @NonNull
    public final ImageView ivClose;

    @NonNull
    public final View vChangeSource;

    @NonNull
    public final ImageView ivLoading;

    @NonNull
    public final View vLeft;

    @NonNull
    public final View vVolume;

    /**
     * The twenty-five views follow the component, root and observable count; many share a type, so
     * a swapped argument still compiles but binds a field to the wrong view.
     */
    protected RoomFragmentMovieLiveUiAnchorBinding(Object _bindingComponent, View _root,
        int _localFieldCount, View btnPlay, ConstraintLayout clParent, ConstraintLayout clMoviePlayerRoot,
        Group groupLive, Group llLoading, Group groupAnchor, Group groupControls,
        LinearLayout llProgress, SeekBar seekBarVolume, SeekBar seekBarProgress, Space spacer,
        TextureView textureVideo, TextView tvTitle, TextView tvTime, TextureView textureCamera,
        TextView tvCurrent, TextView tvOpenLive, TextView tvCount, View vAnchorCamera, View vAnchorMic,
        ImageView ivClose, View vChangeSource, ImageView ivLoading, View vLeft, View vVolume) {
        super(_bindingComponent, _root, _localFieldCount);
        this.btnPlay = btnPlay;
        this.clParent = clParent;
        this.clMoviePlayerRoot = clMoviePlayerRoot;
        this.groupLive = groupLive;
        this.llLoading = llLoading;
        this.groupAnchor = groupAnchor;
        this.groupControls = groupControls;
        this.llProgress = llProgress;
        this.seekBarVolume = seekBarVolume;
        this.seekBarProgress = seekBarProgress;
        this.spacer = spacer;
        this.textureVideo = textureVideo;
        this.tvTitle = tvTitle;
        this.tvTime = tvTime;
        this.textureCamera = textureCamera;
        this.tvCurrent = tvCurrent;
        this.tvOpenLive = tvOpenLive;
        this.tvCount = tvCount;
        this.vAnchorCamera = vAnchorCamera;
        this.vAnchorMic = vAnchorMic;
        this.ivClose = ivClose;
        this.vChangeSource = vChangeSource;
        this.ivLoading = ivLoading;
        this.vLeft = vLeft;
        this.vVolume = vVolume;
    }

    /**
     * Abstract, so whether a new model triggers a rebind depends on the subclass.
     */
    public abstract void setViewModel(@Nullable BaseMovieRoomViewModel viewModel);

    @androidx.annotation.Nullable
    public BaseMovieRoomViewModel getViewModel() {
        return mViewModel;
    }
}
