/*
 * Binds one GoldenEggRecords entry to its row. setRecords and invalidateAll set a dirty bit and
 * request a rebind, and executeBindings then reads the record's icon, nickname and award list and
 * writes them to the avatar, the nickname text and the award grid. No observable fields are
 * registered, so changes made inside an already bound record reach the views only when setRecords
 * is called again.
 */
package com.pribevo.room.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;

import adapters.ViewBindingAdapters;
import app.binding.keys.BR;
import app.binding.helpers.BindingAdapters;

public class RoomItemGoldenEggRecordBindingImpl extends RoomItemGoldenEggRecordBinding  {

    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        // Null, so no view in the four-slot array is taken from an id table.
        sViewsWithIds = null;
    }
    
    @NonNull
    private final androidx.constraintlayout.widget.ConstraintLayout rootLayout;
    /**
     * GridLayout from slot 3 that receives the award list through BindingAdapters.setRecordList.
     */
    @NonNull
    private final android.widget.GridLayout awardGrid;

    /**
     * Bit 0x1 means a new record was set and 0x2 means a full refresh; executeBindings tests both
     * through the 0x3 mask.
     */
    private long dirtyFlags = -1;
    public RoomItemGoldenEggRecordBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 4, sIncludes, sViewsWithIds));
    }
    private RoomItemGoldenEggRecordBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Zero observable slots, consistent with onFieldChange always returning false.
        super(bindingComponent, root, 0
            , (android.widget.ImageView) bindings[1]
            , (android.widget.TextView) bindings[2]
            );
        this.memberAvatar.setTag(null);
        this.rootLayout = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        this.rootLayout.setTag(null);
        this.awardGrid = (android.widget.GridLayout) bindings[3];
        this.awardGrid.setTag(null);
        this.memberNickName.setTag(null);
        setRootTag(root);
        invalidateAll();
    }


    @Override
    public void invalidateAll() {
        synchronized(this) {
                // 0x2 alone is enough, because executeBindings tests only the 0x3 mask.
                dirtyFlags = 0x2L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (dirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // Only BR.item is accepted; other ids return false, and a value that is not a
        // GoldenEggRecords fails at the cast.
        if (BR.item == variableId) {
            setRecords((com.pribevo.common.service.model.room.GoldenEggRecords) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setRecords(@Nullable com.pribevo.common.service.model.room.GoldenEggRecords Records) {
        this.mRecords = Records;
        synchronized(this) {
            dirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(BR.item);
        super.requestRebind();
    }

    /**
     * Nothing is registered through updateRegistration here, so no observable ever calls in.
     */
    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }



    @Override
    protected void executeBindings() {
        // Taking and resetting the flags under the lock means bits set during this pass start
        // another pass.
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = this.dirtyFlags;
            this.dirtyFlags = 0;
        }
        java.lang.String recordsMemberIcon = null;
        java.lang.String recordsMemberNick = null;
        com.pribevo.common.service.model.room.GoldenEggRecords Records = mRecords;
        java.util.ArrayList<com.pribevo.common.service.model.room.GoldenEggAward> recordsAwardList = null;

        if ((dirtyFlags & 0x3L) != 0) {



                // A null record leaves the icon, the nickname and the award list null, and the
                // views below are still written with those nulls.
                if (Records != null) {
                    // read Records.memberIcon
                    recordsMemberIcon = Records.getMemberIcon();
                    // read Records.memberNick
                    recordsMemberNick = Records.getMemberNick();
                    // read Records.awardList
                    recordsAwardList = Records.getAwardList();
                }
        }
        // Reading and writing use the same 0x3 mask, so every pass that reads the record also
        // rewrites all three views.
        if ((dirtyFlags & 0x3L) != 0) {

            ViewBindingAdapters.bindRoundImage(this.memberAvatar, recordsMemberIcon, com.pribevo.common.utils.DisplayUtils.getDefaultAvatar(), true, 0);
            BindingAdapters.setRecordList(this.awardGrid, recordsAwardList);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.memberNickName, recordsMemberNick);
        }
    }

}
