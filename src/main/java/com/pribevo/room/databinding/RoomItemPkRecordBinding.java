/*
 * Declares a PK record row's views, an icon, a badge and a text, plus a bindable PkRecordItem that
 * a subclass sets through setViewModel; getViewModel returns whatever was last stored, null at
 * first.
 */
package com.pribevo.room.databinding;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.ViewDataBinding;

import com.pribevo.room.ui.vm.PkRecordItem;

public abstract class RoomItemPkRecordBinding extends ViewDataBinding {

    @NonNull
    public final ImageView iconView;
    @NonNull
    public final ImageView badgeView;
    @NonNull
    public final TextView recordText;
    @Bindable
    protected PkRecordItem viewModel;

    protected RoomItemPkRecordBinding(Object _bindingComponent, View _root, int _localFieldCount
        , ImageView iconView
        , ImageView badgeView
        , TextView recordText
        ) {
        // The three views are kept exactly as passed, and _localFieldCount goes to the base class
        // unchanged.
        super(_bindingComponent, _root, _localFieldCount);
        this.iconView = iconView;
        this.badgeView = badgeView;
        this.recordText = recordText;
    }
    public abstract void setViewModel(@Nullable PkRecordItem viewModel);
    @androidx.annotation.Nullable
    public PkRecordItem getViewModel() {
        return viewModel;
    }
}
