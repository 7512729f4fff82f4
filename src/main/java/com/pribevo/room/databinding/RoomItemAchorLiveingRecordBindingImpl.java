/*
 * Renders one AnchorLivingRecord into a date TextView and a duration TextView. setRecord, or
 * setVariable with BR.data, stores the record and requests a rebind; executeBindings then reads
 * the date, duration and weekTotal flag and applies text and colour. A week-total row draws its
 * date in public_text99 instead of public_text, and an empty duration is replaced by the
 * room_living_record_duration_empty string.
 */
package com.pribevo.room.databinding;

import com.pribevo.room.R;

import android.text.TextUtils;
import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.pribevo.common.service.model.room.AnchorLivingRecord;

import app.binding.keys.BR;

public class RoomItemAchorLiveingRecordBindingImpl extends RoomItemAchorLiveingRecordBinding {

    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    private static final SparseIntArray sViewsWithIds = null;

    @NonNull
    private final ConstraintLayout rootLayout;

    // dirty flag
    private long mDirtyFlags = -1L;

    public RoomItemAchorLiveingRecordBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // Three slots, all found by binding tags since no id map is given: 0 is the
        // ConstraintLayout root, 1 the date view and 2 the duration view.
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 3, sIncludes, sViewsWithIds));
    }

    private RoomItemAchorLiveingRecordBindingImpl(DataBindingComponent bindingComponent, View root,
                                                  Object[] bindings) {
        // Zero local fields are observed, so onFieldChange has no case to handle and changes
        // inside the record object do not trigger rebinds; only setRecord does.
        super(bindingComponent, root, 0
                , (android.widget.TextView) bindings[1]
                , (android.widget.TextView) bindings[2]
        );
        this.rootLayout = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        this.rootLayout.setTag(null);
        // Clearing the tags removes the binding markers that mapBindings used to locate these
        // views.
        this.dateView.setTag(null);
        this.durationView.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized (this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        com.pribevo.common.service.model.room.AnchorLivingRecord data = this.record;
        String dataDate = null;
        String dataTextDurationViewAndroidStringRoomLivingRecordDurationEmptyDurationView = null;
        int textColor = 0;
        java.lang.String dataDuration = null;
        boolean dataDurationEmpty = false;
        boolean dataWeekTotal = false;

        if ((dirtyFlags & 0x3L) != 0) {



                // With a null record, date, duration and weekTotal keep their defaults (null,
                // null, false). The date is then blank in public_text colour, and the duration
                // shows the placeholder string because isEmpty(null) is true.
                if (data != null) {
                    // read data.weekTotal
                    dataWeekTotal = data.getWeekTotal();
                    // read data.date
                    dataDate = data.getDate();
                    // read data.duration
                    dataDuration = data.getDuration();
                }


                // read TextUtils.isEmpty(data.duration)
                dataDurationEmpty = TextUtils.isEmpty(dataDuration);
            // Bits 0x4/0x8 and 0x10/0x20 record in the local copy which branch each condition
            // took. The view updates below are gated only by mask 0x3.
            if((dirtyFlags & 0x3L) != 0) {
                if(dataWeekTotal) {
                        dirtyFlags |= 0x8L;
                }
                else {
                        dirtyFlags |= 0x4L;
                }
            }
            if((dirtyFlags & 0x3L) != 0) {
                if(dataDurationEmpty) {
                        dirtyFlags |= 0x20L;
                }
                else {
                        dirtyFlags |= 0x10L;
                }
            }


                // read data.weekTotal ? @color/public_text99 : @color/public_text
                textColor = androidx.databinding.ViewDataBinding.getColorFromResource(dateView, dataWeekTotal ? R.color.public_text99 : R.color.public_text);
                // read TextUtils.isEmpty(data.duration) ? @string/room_living_record_duration_empty : data.duration
                dataTextDurationViewAndroidStringRoomLivingRecordDurationEmptyDurationView = ((dataDurationEmpty) ? (durationView.getResources().getString(R.string.room_living_record_duration_empty)) : (dataDuration));
        }
        // Text and colour are applied only when the record changed or everything was invalidated,
        // e.g. flags 0x1 after setRecord pass mask 0x3.
        if ((dirtyFlags & 0x3L) != 0) {
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.dateView, dataDate);
            this.dateView.setTextColor(textColor);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.durationView, dataTextDurationViewAndroidStringRoomLivingRecordDurationEmptyDurationView);
        }
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            // Bit 0x1 comes from setRecord and 0x2 from here. The field's initial all-ones value
            // also forces the first bind.
            mDirtyFlags = 0x2L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable) {
        boolean variableSet = true;
        // The layout variable is named data, so BR.data maps to the record. Any other id returns
        // false.
        if (BR.data == variableId) {
            setRecord((AnchorLivingRecord) variable);
        } else {
            variableSet = false;
        }
        return variableSet;
    }

    @Override
    public void setRecord(@Nullable AnchorLivingRecord record) {
        this.record = record;
        synchronized (this) {
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(BR.data);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
        }
        return false;
    }
}
