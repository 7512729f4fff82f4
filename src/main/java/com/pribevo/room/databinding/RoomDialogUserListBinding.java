/*
 * Declares the binding type for the user-list dialog layout, exposing a title, a
 * SmartRefreshLayout and a RecyclerView as fields set once in the constructor. The layout declares
 * no variables. Callers obtain the binding from a static factory and drive the views directly.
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
 * Base binding for layout room_dialog_user_list: the views its callers read.
 */
public abstract class RoomDialogUserListBinding extends ViewDataBinding {

    @NonNull
    public final android.widget.TextView tvTitle;
    /**
     * The pull-to-refresh container from the SmartRefreshLayout library, mapped from
     * refresh_layout.
     */
    @NonNull
    public final com.scwang.smart.refresh.layout.SmartRefreshLayout refreshLayout;
    @NonNull
    public final androidx.recyclerview.widget.RecyclerView rvList;

    protected RoomDialogUserListBinding(Object _bindingComponent, View _root, int _localFieldCount
        , android.widget.TextView tvTitle
        , com.scwang.smart.refresh.layout.SmartRefreshLayout refreshLayout
        , androidx.recyclerview.widget.RecyclerView rvList) {
        super(_bindingComponent, _root, _localFieldCount);
        this.tvTitle = tvTitle;
        this.refreshLayout = refreshLayout;
        this.rvList = rvList;
    }

    @NonNull
    public static RoomDialogUserListBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        return DataBindingUtil.inflate(inflater, R.layout.room_dialog_user_list, root, attachToRoot);
    }

    @NonNull
    public static RoomDialogUserListBinding inflate(@NonNull LayoutInflater inflater) {
        // Passing no parent means the root is returned unattached, and its layout_ attributes have
        // no parent to apply to.
        return DataBindingUtil.inflate(inflater, R.layout.room_dialog_user_list, null, false);
    }

    public static RoomDialogUserListBinding bind(@NonNull View view) {
        return DataBindingUtil.bind(view);
    }
}
