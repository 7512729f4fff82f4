/*
 * Declares the views of the PK friend picker layout, a close icon, a refresh container and a list,
 * plus two untyped variables, viewModel and listener. Instances come from the inflate or bind
 * factories, and the subclass implements setViewModel and setListener. The getters return the last
 * stored object, or null. Because the variables are typed Object, any value is accepted and
 * callers must cast what they read back.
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
 * Base binding for layout room_fragment_pk_friend: the views its callers read and its variables.
 */
public abstract class RoomFragmentPkFriendBinding extends ViewDataBinding {
    @NonNull
    public final android.widget.ImageView ivClose;
    @NonNull
    public final com.scwang.smart.refresh.layout.SmartRefreshLayout refreshLayout;
    @NonNull
    public final androidx.recyclerview.widget.RecyclerView recyclerView;
    @Bindable
    protected java.lang.Object viewModel;
    @Bindable
    protected java.lang.Object listener;

    /**
     * Stores the views the subclass has found; the parameter order must match the casts in the
     * subclass constructor.
     */
    protected RoomFragmentPkFriendBinding(Object _bindingComponent, View _root, int _localFieldCount
        , android.widget.ImageView ivClose
        , com.scwang.smart.refresh.layout.SmartRefreshLayout refreshLayout
        , androidx.recyclerview.widget.RecyclerView recyclerView) {
        super(_bindingComponent, _root, _localFieldCount);
        this.ivClose = ivClose;
        this.refreshLayout = refreshLayout;
        this.recyclerView = recyclerView;
    }

    public abstract void setViewModel(@Nullable java.lang.Object viewModel);

    @Nullable
    public java.lang.Object getViewModel() {
        return viewModel;
    }

    public abstract void setListener(@Nullable java.lang.Object listener);

    @Nullable
    public java.lang.Object getListener() {
        return listener;
    }

    @NonNull
    public static RoomFragmentPkFriendBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        return DataBindingUtil.inflate(inflater, R.layout.room_fragment_pk_friend, root, attachToRoot);
    }

    @NonNull
    public static RoomFragmentPkFriendBinding inflate(@NonNull LayoutInflater inflater) {
        // With no parent, the caller must attach the returned root view itself.
        return DataBindingUtil.inflate(inflater, R.layout.room_fragment_pk_friend, null, false);
    }

    /**
     * Returns the binding attached to an already inflated view of this layout, creating one if
     * none exists.
     */
    public static RoomFragmentPkFriendBinding bind(@NonNull View view) {
        return DataBindingUtil.bind(view);
    }
}
