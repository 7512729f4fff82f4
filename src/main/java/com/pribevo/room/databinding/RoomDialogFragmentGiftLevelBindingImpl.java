/*
 * Binds room_dialog_fragment_gift_level with three variables: a GiftBean, a description and a
 * level text. Each has its own dirty bit (0x1, 0x2, 0x4), and 0x8 is the all bit. Each setter
 * stores its value, ors in its bit and schedules a rebind. executeBindings then clears every bit
 * and writes all three values on every pass, whichever bits were set. Only the gift goes through
 * setVariable and property notification.
 */
package com.pribevo.room.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.pribevo.room.R;

import app.binding.keys.BR;
import android.widget.ImageView;
import android.widget.TextView;
import androidx.databinding.Bindable;
import com.pribevo.common.service.model.gift.GiftBean;

/**
 * Binds room_dialog_fragment_gift_level. Slot 0 is the root, tagged "layout/room_dialog_fragment_gift_level_0"; the views the callers read are found
 * by id (sViewsWithIds). The gift's icon, the max-reward tip (description) and the level text are
 * written into the image and the two texts.
 */
public class RoomDialogFragmentGiftLevelBindingImpl extends RoomDialogFragmentGiftLevelBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = new SparseIntArray();
        // Slots 1 to 4 follow this order: imageView6 and ivBadge become ImageViews, and tvTitle
        // and tvLevel become TextViews.
        sViewsWithIds.put(R.id.imageView6, 1);
        sViewsWithIds.put(R.id.ivBadge, 2);
        sViewsWithIds.put(R.id.tvTitle, 3);
        sViewsWithIds.put(R.id.tvLevel, 4);
    }
    // views
    @NonNull
    private final View mboundView0;
    // dirty flag bits: one per variable, then the "all" bit
    private long mDirtyFlags = -1L;

    public RoomDialogFragmentGiftLevelBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // Five slots: the root and the four ids.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 5, sIncludes, sViewsWithIds));
    }
    private RoomDialogFragmentGiftLevelBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (ImageView) bindings[1]
            , (ImageView) bindings[2]
            , (TextView) bindings[3]
            , (android.widget.TextView) bindings[4]
            );
        this.mboundView0 = (View) bindings[0];
        this.mboundView0.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // 0x8 sits just above the three variable bits, so a full invalidation is told
                // apart from any single change.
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
        if (BR.gift == variableId) {
            setGift((GiftBean) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setGift(@Nullable GiftBean gift) {
        this.mGift = gift;
        synchronized(this) {
            // After construction (0x8), a setGift leaves the flags at 0x9 until executeBindings
            // clears them.
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(BR.gift);
        super.requestRebind();
    }

    @Override
    public void setDescription(@Nullable CharSequence description) {
        this.mDescription = description;
        synchronized(this) {
            mDirtyFlags |= 0x2L;
        }
        // Unlike setGift, no property change is announced here; only a rebind is requested.
        super.requestRebind();
    }

    @Override
    public void setLevelText(@Nullable String levelText) {
        this.mLevelText = levelText;
        synchronized(this) {
            mDirtyFlags |= 0x4L;
        }
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    protected void executeBindings() {
        // The flags are zeroed without being read, so every pass redoes all the writes below.
        synchronized(this) {
            mDirtyFlags = 0;
        }
        android.content.Context c = imageView6.getContext();
        // Skipped when no gift is set, so the image keeps whatever it showed before; the last two
        // arguments are passed as null and 0.
        if (mGift != null) com.pribevo.common.utils.image.GlideImageLoader.loadImage(c, mGift.getIcon(), imageView6, null, 0);
        // The description lands in tvTitle, and a null description gives empty text.
        tvTitle.setText(mDescription);
        // The level text goes to tvLevel, and ivBadge is never written here.
        tvLevel.setText(mLevelText);
    }
}
