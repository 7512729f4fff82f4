/*
 * Keeps the stickers dialog's preview background and text input in step with two LiveData values
 * from RoomStickersViewModel. setViewModel marks the model dirty; executeBindings then re-reads
 * both LiveData objects, registers them in slots 0 and 1, and writes their current values to the
 * views. When a registered LiveData changes, onFieldChange sets just that slot's bit, so the next
 * pass rewrites only the matching view. These methods share the flag word under
 * synchronized(this).
 */
package com.pribevo.room.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.pribevo.room.R;

import app.binding.keys.BR;
import android.widget.EditText;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.Bindable;
import androidx.recyclerview.widget.RecyclerView;
import com.pribevo.room.ui.vm.RoomStickersViewModel;

/**
 * Binds room_dialog_stickers. Slot 0 is the root, tagged "layout/room_dialog_stickers_0"; the views the callers read are found
 * by id (sViewsWithIds). The preview (flShowedStickers) shows the picked sticker's picture
 * (viewModel.stickerTxt, slot 0) as the list's rows do, and the input (etInput) its name (viewModel.stickerName, slot 1).
 */
public class RoomDialogStickersBindingImpl extends RoomDialogStickersBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.clDialogContent, 1);
        sViewsWithIds.put(R.id.clSticker, 2);
        sViewsWithIds.put(R.id.etInput, 3);
        sViewsWithIds.put(R.id.flShowedStickers, 4);
        sViewsWithIds.put(R.id.flStickersContent, 5);
        sViewsWithIds.put(R.id.ivEditDel, 6);
        sViewsWithIds.put(R.id.ivEditOk, 7);
        sViewsWithIds.put(R.id.linearLayout, 8);
        sViewsWithIds.put(R.id.recyclerView, 9);
        sViewsWithIds.put(R.id.tvTitle, 10);
        sViewsWithIds.put(R.id.lineView, 11);
    }
    // views
    @NonNull
    private final View mboundView0;
    // dirty flag bits: one per variable, then the "all" bit
    private long mDirtyFlags = -1L;

    public RoomDialogStickersBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // Twelve slots: the root at 0 and the eleven ids of sViewsWithIds at 1 to 11.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 12, sIncludes, sViewsWithIds));
    }
    private RoomDialogStickersBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The 2 here reserves the two observed-field slots that updateLiveDataRegistration fills.
        super(bindingComponent, root, 2
            , (ConstraintLayout) bindings[1]
            , (ConstraintLayout) bindings[2]
            , (EditText) bindings[3]
            , (FrameLayout) bindings[4]
            , (FrameLayout) bindings[5]
            , (ImageView) bindings[6]
            , (ImageView) bindings[7]
            , (LinearLayout) bindings[8]
            , (RecyclerView) bindings[9]
            , (TextView) bindings[10]
            , (View) bindings[11]
            );
        this.mboundView0 = (View) bindings[0];
        this.mboundView0.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // 0x8 is the full-rebind bit; both masks in executeBindings include it, so the
                // first pass writes both views.
                mDirtyFlags = 0x8L;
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
        if (BR.viewModel == variableId) {
            setViewModel((RoomStickersViewModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setViewModel(@Nullable RoomStickersViewModel viewModel) {
        this.viewModel = viewModel;
        synchronized(this) {
            // 0x4 is also in both masks, so a new model rewrites both the background and the text
            // and re-registers both LiveData slots.
            mDirtyFlags |= 0x4L;
        }
        notifyPropertyChanged(BR.viewModel);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // slot 0 stickerTxt (flag 0x1), slot 1 stickerName (flag 0x2)
        if (fieldId != BR._all || localFieldId > 1) return false;
        // Only a whole-value change (BR._all) of slot 0 or 1 counts; e.g. a new stickerName value
        // arrives as slot 1, sets 1L << 1 = 0x2, and the true result makes the binding schedule a
        // rebind.
        synchronized(this) {
            mDirtyFlags |= 1L << localFieldId;
        }
        return true;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        RoomStickersViewModel viewModel = this.viewModel;
        // 0xd is 0x1|0x4|0x8, so this runs for a stickerTxt change, a new model or a full rebind,
        // but not for a stickerName-only change (0x2).
        if ((dirtyFlags & 0xdL) != 0) {
            androidx.lifecycle.LiveData<String> stickerTxt = viewModel != null ? viewModel.getStickerTxt() : null;
            // Re-registering moves observation to the current model's LiveData, or drops it when
            // the model is null.
            updateLiveDataRegistration(0, stickerTxt);
            // a null URL leaves the layout's ground
            com.pribevo.common.utils.image.ImageBindings.setNinePatchBackground(this.flShowedStickers, stickerTxt != null ? stickerTxt.getValue() : null);
        }
        // 0xe is 0x2|0x4|0x8; e.g. flags of 0x1 alone give 0x1 & 0xe = 0, so the input keeps its
        // text.
        if ((dirtyFlags & 0xeL) != 0) {
            androidx.lifecycle.LiveData<String> stickerName = viewModel != null ? viewModel.getStickerName() : null;
            updateLiveDataRegistration(1, stickerName);
            // The adapter compares the new text with the current one first, which avoids resetting
            // the input when the value has not changed.
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.etInput, stickerName != null ? stickerName.getValue() : null);
        }
    }
    /* flag mapping: 0x1 stickerTxt, 0x2 stickerName, 0x4 viewModel, 0x8 full rebind */
}
