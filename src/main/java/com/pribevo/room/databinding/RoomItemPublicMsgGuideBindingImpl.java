/*
 * Implements the guide row binding with two slots, the root and textView. Setting msg, directly or
 * through setVariable with BR.msg, stores it, raises dirty bit 0x1, notifies listeners and
 * requests a rebind. executeBindings then clears the flags and writes the message's exhibited text
 * to textView. A null message writes nothing, and the text view keeps what it showed.
 */
package com.pribevo.room.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.pribevo.room.R;

import app.binding.keys.BR;

/**
 * Binds room_item_public_msg_guide. Slot 0 is the root, tagged "layout/room_item_public_msg_guide_0"; the views the callers read are found
 * by id (sViewsWithIds). The row shows
 * its message's exhibitedText on textView.
 */
public class RoomItemPublicMsgGuideBindingImpl extends RoomItemPublicMsgGuideBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = new SparseIntArray();
        // The slot number must match the cast of bindings[1] in the private constructor.
        sViewsWithIds.put(R.id.textView, 1);
    }
    // views
    @NonNull
    private final View mboundView0;
    // dirty flag bits: one per variable, then the "all" bit
    private long mDirtyFlags = -1L;

    public RoomItemPublicMsgGuideBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // Slot count 2: the root plus textView.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 2, sIncludes, sViewsWithIds));
    }
    private RoomItemPublicMsgGuideBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (android.widget.TextView) bindings[1]
            );
        this.mboundView0 = (View) bindings[0];
        this.mboundView0.setTag(null);
        setRootTag(root);
        // Marking everything dirty makes the first pass run even if no message has been set yet.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // 0x2 is the all bit, one above msg's 0x1. hasPendingBindings only checks for
                // non-zero, so either bit counts as pending.
                mDirtyFlags = 0x2L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // Only BR.msg is accepted. Other ids return false, and a value that is not a GuideMsg
        // fails the cast.
        if (BR.msg == variableId) {
            setMsg((com.pribevo.room.ui.view.publicmsg.msg.GuideMsg) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setMsg(@Nullable com.pribevo.room.ui.view.publicmsg.msg.GuideMsg msg) {
        this.msg = msg;
        synchronized(this) {
            // The OR keeps any pending all bit set by invalidateAll.
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(BR.msg);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // No observable fields are registered (the count is 0), so this has no change to report.
        return false;
    }

    @Override
    protected void executeBindings() {
        synchronized(this) {
            // The flags are cleared before the view update, so a setter that runs during it
            // schedules a fresh pass.
            mDirtyFlags = 0;
        }
        // the row shows the message as its class words it
        if (msg != null) textView.setText(msg.getExhibitedText());
    }
}
