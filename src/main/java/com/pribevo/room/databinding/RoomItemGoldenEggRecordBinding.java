/*
 * Declares the views and the bound record for one golden egg record row: an avatar image and a
 * nickname text, with the record kept in mRecords. The record is replaced through setRecords and
 * read back through getRecords.
 */
package com.pribevo.room.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;

public abstract class RoomItemGoldenEggRecordBinding extends androidx.databinding.ViewDataBinding {

    @NonNull
    public final android.widget.ImageView memberAvatar;
    @NonNull
    public final android.widget.TextView memberNickName;
    /**
     * Written by the subclass's setRecords and returned by getRecords; it may be null.
     */
    @Bindable
    protected com.pribevo.common.service.model.room.GoldenEggRecords mRecords;

    protected RoomItemGoldenEggRecordBinding(Object _bindingComponent, View _root, int _localFieldCount,
        android.widget.ImageView memberAvatar,
        android.widget.TextView memberNickName) {
        super(_bindingComponent, _root, _localFieldCount);
        this.memberAvatar = memberAvatar;
        this.memberNickName = memberNickName;
    }

    /**
     * The implementation stores the record and schedules a rebind; setVariable with BR.item also
     * routes here.
     */
    public abstract void setRecords(@Nullable com.pribevo.common.service.model.room.GoldenEggRecords Records);

    @androidx.annotation.Nullable
    public com.pribevo.common.service.model.room.GoldenEggRecords getRecords() {
        return mRecords;
    }
}
