/*
 * Declares the binding contract for one live-stream list item: seven resolved views and two
 * bindable values, an anchor info bean and a position. A subclass passes the resolved views into
 * the protected constructor, where each is stored in a final field, and implements setAnchorInfo
 * to decide how stored values reach the views. The getters return whatever was last stored,
 * including null for the anchor info.
 */
package com.pribevo.room.databinding;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.ViewDataBinding;

import com.pribevo.common.service.model.main.HotLiveAnchorInfoBean;

public abstract class ItemLiveStreamMovieBinding extends ViewDataBinding {

    /**
     * Written by a subclass's setAnchorInfo; getAnchorInfo returns it unchanged, so it may be
     * null.
     */
    @Bindable protected HotLiveAnchorInfoBean mAnchorInfo;
    /**
     * No setter is declared in this class, so getPosition returns 0 until a subclass writes this
     * field.
     */
    @Bindable protected int mPosition;

    @NonNull
    public final ImageView ivBg;

    @NonNull
    public final ImageView ivIcon;

    @NonNull
    public final ImageView ivTag3;

    @NonNull
    public final LinearLayout llTag;

    @NonNull
    public final TextView tvOnlineNum;

    @NonNull
    public final TextView tvLabel;

    @NonNull
    public final TextView tvNick;

    /**
     * The int is the number of observable slots the base binding tracks; views are stored in
     * parameter order without casts, so a subclass must pass them in exactly this order.
     */
    protected ItemLiveStreamMovieBinding(Object _bindingComponent, View _root, int _localFieldCount,
        ImageView ivBg, ImageView ivIcon, ImageView ivTag3, LinearLayout llTag, TextView tvOnlineNum,
        TextView tvLabel, TextView tvNick) {
        super(_bindingComponent, _root, _localFieldCount);
        this.ivBg = ivBg;
        this.ivIcon = ivIcon;
        this.ivTag3 = ivTag3;
        this.llTag = llTag;
        this.tvOnlineNum = tvOnlineNum;
        this.tvLabel = tvLabel;
        this.tvNick = tvNick;
    }

    public abstract void setAnchorInfo(@Nullable HotLiveAnchorInfoBean anchorInfo);

    @androidx.annotation.Nullable
    public HotLiveAnchorInfoBean getAnchorInfo() {
        return mAnchorInfo;
    }

    public int getPosition() {
        return mPosition;
    }
}
