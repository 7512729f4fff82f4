/*
 * Exposes fourteen views of layout room_fragment_live_broadcast_preparation by name, among them
 * the cover image, title input, share icons and start button, plus one bindable variable, a
 * LiveBroadcastPreparationViewModel named vm. A subclass passes in the views, implements setVm and
 * binds some of these views from vm, so a value a caller writes to those views can be replaced on
 * the next rebind. inflate and bind reach that subclass through DataBindingUtil.
 */
package com.pribevo.room.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.pribevo.room.R;

/**
 * Base binding for layout room_fragment_live_broadcast_preparation: the views its callers read and its variables.
 */
public abstract class RoomFragmentLiveBroadcastPreparationBinding extends ViewDataBinding {
    @NonNull
    public final android.widget.FrameLayout rootLayout;
    @NonNull
    public final android.view.View dividerFive;
    @NonNull
    public final android.widget.ImageView ivStartLiveClose;
    /**
     * The subclass loads vm's room picture into this view with Glide on each rebind.
     */
    @NonNull
    public final android.widget.ImageView ivCover;
    /**
     * Not bound to vm; its text is left entirely to callers.
     */
    @NonNull
    public final android.widget.EditText titleInput;
    @NonNull
    public final android.widget.ImageView vTitleRandom;
    /**
     * The subclass writes vm's agreement text here whenever that text is not null.
     */
    @NonNull
    public final android.widget.TextView timeText;
    /**
     * The subclass sets this image from vm's agreed flag, choosing an agree or a disagree
     * drawable.
     */
    @NonNull
    public final android.widget.ImageView shareIcon;
    @NonNull
    public final android.widget.ImageView vLiveWxShare;
    @NonNull
    public final android.widget.ImageView vLiveQQShare;
    @NonNull
    public final android.widget.ImageView vLiveCircleShare;
    @NonNull
    public final android.widget.TextView tvStartLiveTurn;
    @NonNull
    public final android.widget.TextView tvStartLiveMirror;
    @NonNull
    public final android.widget.TextView tvStartLive;
    /**
     * Null until setVm runs; the subclass reads it on each rebind.
     */
    @Bindable
    protected com.pribevo.room.ui.vm.LiveBroadcastPreparationViewModel vm;

    /**
     * Fourteen views in layout order; _localFieldCount goes straight to ViewDataBinding.
     */
    protected RoomFragmentLiveBroadcastPreparationBinding(Object _bindingComponent, View _root, int _localFieldCount
        , android.widget.FrameLayout rootLayout
        , android.view.View dividerFive
        , android.widget.ImageView ivStartLiveClose
        , android.widget.ImageView ivCover
        , android.widget.EditText titleInput
        , android.widget.ImageView vTitleRandom
        , android.widget.TextView timeText
        , android.widget.ImageView shareIcon
        , android.widget.ImageView vLiveWxShare
        , android.widget.ImageView vLiveQQShare
        , android.widget.ImageView vLiveCircleShare
        , android.widget.TextView tvStartLiveTurn
        , android.widget.TextView tvStartLiveMirror
        , android.widget.TextView tvStartLive) {
        super(_bindingComponent, _root, _localFieldCount);
        this.rootLayout = rootLayout;
        this.dividerFive = dividerFive;
        this.ivStartLiveClose = ivStartLiveClose;
        this.ivCover = ivCover;
        this.titleInput = titleInput;
        this.vTitleRandom = vTitleRandom;
        this.timeText = timeText;
        this.shareIcon = shareIcon;
        this.vLiveWxShare = vLiveWxShare;
        this.vLiveQQShare = vLiveQQShare;
        this.vLiveCircleShare = vLiveCircleShare;
        this.tvStartLiveTurn = tvStartLiveTurn;
        this.tvStartLiveMirror = tvStartLiveMirror;
        this.tvStartLive = tvStartLive;
    }

    public abstract void setVm(@Nullable com.pribevo.room.ui.vm.LiveBroadcastPreparationViewModel vm);

    @Nullable
    public com.pribevo.room.ui.vm.LiveBroadcastPreparationViewModel getVm() {
        return vm;
    }

    @NonNull
    public static RoomFragmentLiveBroadcastPreparationBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        return DataBindingUtil.inflate(inflater, R.layout.room_fragment_live_broadcast_preparation, root, attachToRoot);
    }

    @NonNull
    public static RoomFragmentLiveBroadcastPreparationBinding inflate(@NonNull LayoutInflater inflater) {
        // Without a parent, the root's layout attributes wait until the caller adds the view to a
        // container.
        return DataBindingUtil.inflate(inflater, R.layout.room_fragment_live_broadcast_preparation, null, false);
    }

    public static RoomFragmentLiveBroadcastPreparationBinding bind(@NonNull View view) {
        // Returns the binding already attached to view, else one built from its layout tag.
        return DataBindingUtil.bind(view);
    }
}
