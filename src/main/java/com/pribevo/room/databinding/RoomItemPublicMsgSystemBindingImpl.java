/*
 * Binds a SystemMsg to a one-line row: the root LinearLayout holds a single TextView whose text is
 * the message's exhibitedText. Setting the message or calling invalidateAll marks a dirty bit and
 * requests a rebind. executeBindings later takes and clears the bits under the lock and pushes the
 * text to the view. Bit 0x1 means the message changed and 0x2 means a full refresh.
 */
package com.pribevo.room.databinding;

import android.text.SpannableStringBuilder;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.adapters.TextViewBindingAdapter;

import app.binding.keys.BR;

public class RoomItemPublicMsgSystemBindingImpl extends RoomItemPublicMsgSystemBinding  {

    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds = null;

    /**
     * Starts with every bit set; the constructor's invalidateAll then narrows it to 0x2, so the
     * first pass still writes the text.
     */
    private long mDirtyFlags = -1L;

    @NonNull
    private final android.widget.LinearLayout mboundView0;

    public RoomItemPublicMsgSystemBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // Two views are collected: slot 0 is the root LinearLayout and slot 1 the TextView.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 2, sIncludes, sViewsWithIds));
    }
    private RoomItemPublicMsgSystemBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (android.widget.TextView) bindings[1]
            );
        this.mboundView0 = (android.widget.LinearLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.textView.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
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
        // The message is accepted under the BR.msg id; any other id is left unset and false is
        // returned.
        if (BR.msg == variableId) {
            setMsg((com.pribevo.room.ui.view.publicmsg.msg.SystemMsg) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setMsg(@Nullable com.pribevo.room.ui.view.publicmsg.msg.SystemMsg Msg) {
        this.mMsg = Msg;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(BR.msg);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        com.pribevo.room.ui.view.publicmsg.msg.SystemMsg msg = mMsg;
        SpannableStringBuilder msgExhibitedText = null;

        // Mask 0x3 covers both bits. Example: after setMsg the flags are 0x1, and 0x1 & 0x3 is
        // nonzero, so the text is read; with a null message the text is set to null.
        if ((dirtyFlags & 0x3L) != 0) {

                if (msg != null) {
                    // read msg.exhibitedText
                    msgExhibitedText = msg.getExhibitedText();
                }
        }
        if ((dirtyFlags & 0x3L) != 0) {
            TextViewBindingAdapter.setText(this.textView, msgExhibitedText);
        }
    }
}
