/*
 * Declares what callers see of room_activity_base_room: the banner view, fixed at construction,
 * and a bindable view model whose setter each concrete binding supplies. The static inflate and
 * bind methods go through DataBindingUtil, which picks the concrete class for the layout.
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
 * Base binding for layout room_activity_base_room: the views its callers read and its variables.
 */
public abstract class RoomActivityBaseRoomBinding extends ViewDataBinding {
    @NonNull
    public final com.pribevo.commonsdk.view.banner.Banner banner;
    /**
     * Written only through setViewModel, and getViewModel returns whatever was last set, or null
     * before that.
     */
    @Bindable
    protected com.pribevo.room.ui.vm.BaseRoomViewModel viewModel;

    protected RoomActivityBaseRoomBinding(Object _bindingComponent, View _root, int _localFieldCount
        , com.pribevo.commonsdk.view.banner.Banner banner) {
        super(_bindingComponent, _root, _localFieldCount);
        this.banner = banner;
    }

    public abstract void setViewModel(@Nullable com.pribevo.room.ui.vm.BaseRoomViewModel viewModel);

    @Nullable
    public com.pribevo.room.ui.vm.BaseRoomViewModel getViewModel() {
        return viewModel;
    }

    @NonNull
    public static RoomActivityBaseRoomBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        return DataBindingUtil.inflate(inflater, R.layout.room_activity_base_room, root, attachToRoot);
    }

    @NonNull
    public static RoomActivityBaseRoomBinding inflate(@NonNull LayoutInflater inflater) {
        // Inflates with no parent, so the XML root's layout_ attributes are not turned into layout
        // params.
        return DataBindingUtil.inflate(inflater, R.layout.room_activity_base_room, null, false);
    }

    public static RoomActivityBaseRoomBinding bind(@NonNull View view) {
        // Binds a view already inflated from this layout instead of inflating a new one.
        return DataBindingUtil.bind(view);
    }
}
