/*
 * Declares the binding for a living-record list item: two text views for date and duration, plus a
 * bindable AnchorLivingRecord that a subclass renders when setRecord is called.
 */
package com.pribevo.room.databinding;

import android.view.View;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.ViewDataBinding;

import com.pribevo.common.service.model.room.AnchorLivingRecord;

public abstract class RoomItemAchorLiveingRecordBinding extends ViewDataBinding {

    @NonNull
    public final TextView dateView;
    @NonNull
    public final TextView durationView;

    /**
     * Read by the implementation's executeBindings. Assign it through setRecord so that dirty bits
     * are set and a rebind is requested.
     */
    @Bindable
    protected AnchorLivingRecord record;

    protected RoomItemAchorLiveingRecordBinding(Object _bindingComponent, View _root, int _localFieldCount,
                                                TextView dateView, TextView durationView) {
        super(_bindingComponent, _root, _localFieldCount);
        this.dateView = dateView;
        this.durationView = durationView;
    }

    public abstract void setRecord(@Nullable AnchorLivingRecord record);
    @androidx.annotation.Nullable
    public AnchorLivingRecord getRecord() {
        return record;
    }
}
