/*
 * Declares the binding type that callers hold for the menu dialog layout, exposing only its
 * RecyclerView, with the concrete subclass built by DataBindingUtil. The static factories either
 * inflate the layout, under a given parent or detached, or bind a view that already holds it. The
 * layout declares no variables, so there is no setter or getter.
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
 * Base binding for layout room_dialog_fragment_menu: the views its callers read.
 */
public abstract class RoomDialogFragmentMenuBinding extends ViewDataBinding {

    /**
     * Set once in the constructor from the view mapped for rv_menu and never replaced.
     */
    @NonNull
    public final androidx.recyclerview.widget.RecyclerView rvMenu;

    protected RoomDialogFragmentMenuBinding(Object _bindingComponent, View _root, int _localFieldCount
        , androidx.recyclerview.widget.RecyclerView rvMenu) {
        super(_bindingComponent, _root, _localFieldCount);
        this.rvMenu = rvMenu;
    }

    @NonNull
    public static RoomDialogFragmentMenuBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        return DataBindingUtil.inflate(inflater, R.layout.room_dialog_fragment_menu, root, attachToRoot);
    }

    @NonNull
    public static RoomDialogFragmentMenuBinding inflate(@NonNull LayoutInflater inflater) {
        return DataBindingUtil.inflate(inflater, R.layout.room_dialog_fragment_menu, null, false);
    }

    public static RoomDialogFragmentMenuBinding bind(@NonNull View view) {
        return DataBindingUtil.bind(view);
    }
}
