/*
 * Declares the audience room layout's binding type: eight public final view references, assigned
 * once in the constructor from arguments a subclass supplies, with no bindable variables.
 */
package com.pribevo.room.databinding;

import android.view.TextureView;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.Space;

import androidx.annotation.NonNull;
import androidx.appcompat.widget.LinearLayoutCompat;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.ViewDataBinding;

public abstract class RoomFragmentAudienceRoomBinding extends ViewDataBinding {
    @NonNull
    public final LinearLayoutCompat anchorStreamLayout;
    @NonNull
    public final ConstraintLayout clRoot;
    @NonNull
    public final FrameLayout flPkUi;
    @NonNull
    public final ImageView ivBg;
    @NonNull
    public final TextureView textureVMe;
    @NonNull
    public final TextureView textureVOther;
    @NonNull
    public final Space topSpacer;
    @NonNull
    public final View vPkBg;

    /**
     * Arguments are stored by position. textureVMe and textureVOther share a type, so swapping
     * them in a subclass's call still compiles and crosses the two surfaces.
     */
    protected RoomFragmentAudienceRoomBinding(Object _bindingComponent, View _root, int _localFieldCount,
            LinearLayoutCompat anchorStreamLayout, ConstraintLayout clRoot, FrameLayout flPkUi,
            ImageView ivBg, TextureView textureVMe, TextureView textureVOther, Space topSpacer,
            View vPkBg) {
        // _localFieldCount sizes the base class's slots for observables the subclass registers.
        super(_bindingComponent, _root, _localFieldCount);
        this.anchorStreamLayout = anchorStreamLayout;
        this.clRoot = clRoot;
        this.flPkUi = flPkUi;
        this.ivBg = ivBg;
        this.textureVMe = textureVMe;
        this.textureVOther = textureVOther;
        this.topSpacer = topSpacer;
        this.vPkBg = vPkBg;
    }

}
