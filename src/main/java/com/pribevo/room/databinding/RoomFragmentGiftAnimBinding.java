/*
 * Exposes seven views of layout room_fragment_gift_anim by name: a gift group container, an anchor
 * view, an anchor avatar and four user avatars. It has no bindable variables, so a subclass only
 * passes the views into the constructor, and inflate and bind obtain that subclass through
 * DataBindingUtil from this layout.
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
 * Base binding for layout room_fragment_gift_anim: the views its callers read.
 */
public abstract class RoomFragmentGiftAnimBinding extends ViewDataBinding {
    @NonNull
    public final android.widget.RelativeLayout rlGiftGroup;
    @NonNull
    public final android.view.View vAnchorGift;
    @NonNull
    public final android.widget.ImageView ivAnchorAvatar;
    /**
     * The four user avatars are separate fields numbered 1 to 4, not a list, so code that walks
     * them names each one.
     */
    @NonNull
    public final android.widget.ImageView ivUserAvatar1;
    @NonNull
    public final android.widget.ImageView ivUserAvatar2;
    @NonNull
    public final android.widget.ImageView ivUserAvatar3;
    @NonNull
    public final android.widget.ImageView ivUserAvatar4;

    /**
     * _localFieldCount is forwarded to ViewDataBinding unchanged and the views are stored as
     * given.
     */
    protected RoomFragmentGiftAnimBinding(Object _bindingComponent, View _root, int _localFieldCount
        , android.widget.RelativeLayout rlGiftGroup
        , android.view.View vAnchorGift
        , android.widget.ImageView ivAnchorAvatar
        , android.widget.ImageView ivUserAvatar1
        , android.widget.ImageView ivUserAvatar2
        , android.widget.ImageView ivUserAvatar3
        , android.widget.ImageView ivUserAvatar4) {
        super(_bindingComponent, _root, _localFieldCount);
        this.rlGiftGroup = rlGiftGroup;
        this.vAnchorGift = vAnchorGift;
        this.ivAnchorAvatar = ivAnchorAvatar;
        this.ivUserAvatar1 = ivUserAvatar1;
        this.ivUserAvatar2 = ivUserAvatar2;
        this.ivUserAvatar3 = ivUserAvatar3;
        this.ivUserAvatar4 = ivUserAvatar4;
    }

    @NonNull
    public static RoomFragmentGiftAnimBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        return DataBindingUtil.inflate(inflater, R.layout.room_fragment_gift_anim, root, attachToRoot);
    }

    @NonNull
    public static RoomFragmentGiftAnimBinding inflate(@NonNull LayoutInflater inflater) {
        // Inflated with no parent, so the caller attaches the root view and its layout attributes
        // apply only then.
        return DataBindingUtil.inflate(inflater, R.layout.room_fragment_gift_anim, null, false);
    }

    public static RoomFragmentGiftAnimBinding bind(@NonNull View view) {
        // Reuses a binding already attached to view, otherwise creates one from its layout tag.
        return DataBindingUtil.bind(view);
    }
}
