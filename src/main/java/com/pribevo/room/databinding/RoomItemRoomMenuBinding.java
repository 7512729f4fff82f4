/*
 * Declares a menu item row with an icon and a label, plus three bindable inputs. The RoomMenu
 * supplies the icon and texts, a LiveData flag chooses between checked and unchecked state, and a
 * Boolean controls visibility. The concrete binding implements the abstract setters, and each
 * getter returns the last value set, null until then.
 */
package com.pribevo.room.databinding;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.ViewDataBinding;
import androidx.lifecycle.LiveData;

import com.pribevo.room.ui.view.fragment.RoomMenu;

public abstract class RoomItemRoomMenuBinding extends ViewDataBinding {
    @NonNull
    public final ImageView iconView;
    @NonNull
    public final TextView textView;
    @Bindable
    protected RoomMenu mMenu;
    /**
     * Observed, not just read: the implementation registers it so that later value changes trigger
     * a rebind.
     */
    @Bindable
    protected LiveData<Boolean> mFlagLiveData;
    @Bindable
    protected Boolean mVisible;

    protected RoomItemRoomMenuBinding(Object _bindingComponent, View _root, int _localFieldCount
        , ImageView iconView
        , TextView textView
        ) {
        super(_bindingComponent, _root, _localFieldCount);
        this.iconView = iconView;
        this.textView = textView;
    }
    public abstract void setMenu(@Nullable RoomMenu menu);
    public abstract void setFlagLiveData(@Nullable LiveData<Boolean> flagLiveData);
    public abstract void setVisible(@Nullable Boolean visible);
    @androidx.annotation.Nullable
    public RoomMenu getMenu() {
        return mMenu;
    }

    @androidx.annotation.Nullable
    public LiveData<Boolean> getFlagLiveData() {
        return mFlagLiveData;
    }

    @androidx.annotation.Nullable
    public Boolean getVisible() {
        return mVisible;
    }
}
