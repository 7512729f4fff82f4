/*
 * Abstract base for a section-header row binding: it holds the WatchListSection in a bindable
 * field, leaves setItem and the rebind it schedules to the generated subclass, and getItem returns
 * the value last stored.
 */
package com.pribevo.room.databinding;

import android.view.View;

import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.ViewDataBinding;

import com.pribevo.room.ui.view.adapter.WatchListSection;

public abstract class RoomItemWatchListHeadBinding extends ViewDataBinding {
    @Bindable
    protected WatchListSection item;
    protected RoomItemWatchListHeadBinding(Object component, View root, int fieldCount) {
        super(component, root, fieldCount);
    }
    public abstract void setItem(@Nullable WatchListSection item);
    @androidx.annotation.Nullable
    public WatchListSection getItem() {
        return item;
    }
}
