/*
 * Holds the views of a ranking row: avatar, top-rank image, charm value, name, rank number, sub
 * tip and a top view. It declares no bindable variables, so the views are exposed as final fields
 * for direct use, each assigned once in the constructor.
 */
package com.pribevo.room.databinding;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.databinding.ViewDataBinding;

public abstract class RoomItemRankBinding extends ViewDataBinding {
    @NonNull
    public final ImageView ivAvatar;
    @NonNull
    public final ImageView indexTopImage;
    @NonNull
    public final TextView charmValueText;
    /**
     *  昵称
     */
    @NonNull
    public final TextView nameText;
    /**
     *  排序号
     */
    @NonNull
    public final TextView rankIndexText;
    @NonNull
    public final TextView subTipText;
    /**
     *  顶部的View
     */
    @NonNull
    public final View rankTopView;

    /**
     * Subclasses must pass the views in this parameter order; the implementation maps each one
     * from its index in the collected view array.
     */
    protected RoomItemRankBinding(Object _bindingComponent, View _root, int _localFieldCount
        , ImageView ivAvatar
        , ImageView indexTopImage
        , TextView charmValueText
        , TextView nameText
        , TextView rankIndexText
        , TextView subTipText
        , View rankTopView
        ) {
        super(_bindingComponent, _root, _localFieldCount);
        this.ivAvatar = ivAvatar;
        this.indexTopImage = indexTopImage;
        this.charmValueText = charmValueText;
        this.nameText = nameText;
        this.rankIndexText = rankIndexText;
        this.subTipText = subTipText;
        this.rankTopView = rankTopView;
    }
}
