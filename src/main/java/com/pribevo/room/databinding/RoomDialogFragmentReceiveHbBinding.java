/*
 * Declares the binding type for the receive_hb dialog layout: a root FrameLayout plus two nested
 * bindings for the included info and user-list layouts, each a full binding of its own. A caller
 * obtains it through the static factories, then passes a RoomReceiveHbViewModel to setViewModel.
 * The concrete subclass stores the model and forwards it to both nested bindings during its
 * rebind.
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
 * Base binding for layout room_dialog_fragment_receive_hb: the views its callers read and its variables.
 */
public abstract class RoomDialogFragmentReceiveHbBinding extends ViewDataBinding {
    @NonNull
    public final android.widget.FrameLayout rootLayout;
    /**
     * The nested bindings are built along with this one and are non-null; the views of the
     * included layouts are reached through them rather than through this class.
     */
    @NonNull
    public final RoomLayoutReceiveHbInfoBinding infoBinding;
    @NonNull
    public final RoomLayoutReceiveHbUserListBinding userListBinding;
    /**
     * The last view model given to setViewModel; getViewModel returns it as is.
     */
    @Bindable
    protected com.pribevo.room.ui.vm.RoomReceiveHbViewModel viewModel;

    protected RoomDialogFragmentReceiveHbBinding(Object _bindingComponent, View _root, int _localFieldCount
        , android.widget.FrameLayout rootLayout
        , RoomLayoutReceiveHbInfoBinding infoBinding
        , RoomLayoutReceiveHbUserListBinding userListBinding) {
        super(_bindingComponent, _root, _localFieldCount);
        this.rootLayout = rootLayout;
        this.infoBinding = infoBinding;
        this.userListBinding = userListBinding;
    }

    public abstract void setViewModel(@Nullable com.pribevo.room.ui.vm.RoomReceiveHbViewModel viewModel);

    @Nullable
    public com.pribevo.room.ui.vm.RoomReceiveHbViewModel getViewModel() {
        return viewModel;
    }

    @NonNull
    public static RoomDialogFragmentReceiveHbBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        return DataBindingUtil.inflate(inflater, R.layout.room_dialog_fragment_receive_hb, root, attachToRoot);
    }

    @NonNull
    public static RoomDialogFragmentReceiveHbBinding inflate(@NonNull LayoutInflater inflater) {
        return DataBindingUtil.inflate(inflater, R.layout.room_dialog_fragment_receive_hb, null, false);
    }

    public static RoomDialogFragmentReceiveHbBinding bind(@NonNull View view) {
        return DataBindingUtil.bind(view);
    }
}
