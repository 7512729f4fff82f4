/*
 * Fills the top-three ranking rows from three LiveData places on the view model, and redraws when
 * the view model is replaced or any place changes. setViewModel and onFieldChange only set dirty
 * bits and ask for a rebind. executeBindings later takes and clears those bits, re-registers an
 * observer on each place under local field ids 0 to 2, and writes the nick, the formatted charm
 * and a circle-cropped avatar for each place. The views live in a ten-slot array built at
 * construction: the three avatars come first, then names and values in alternating slots.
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
 * Binds room_item_lucky_gift_rank_top3. Slot 0 is the root, tagged "layout/room_item_lucky_gift_rank_top3_0"; the views the callers read are found
 * by id (sViewsWithIds). Each place's avatar, name (binding_4, 6, 8) and value (binding_5, 7, 9) follow the
 * view model's firstRank, secondRank and thirdRank.
 */
public class RoomItemLuckyGiftRankTop3BindingImpl extends RoomItemLuckyGiftRankTop3Binding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = new SparseIntArray();
        // The avatar ids take slots 1 to 3; slots 4 to 9 hold the tagged name and value views,
        // which are found without ids.
        sViewsWithIds.put(R.id.ivLuckyRankTop1, 1);
        sViewsWithIds.put(R.id.ivLuckyRankTop2, 2);
        sViewsWithIds.put(R.id.ivLuckyRankTop3, 3);
    }
    // views
    @NonNull
    private final View mboundView0;
    // name and value of the first, second and third place
    private final android.widget.TextView[] mboundNames = new android.widget.TextView[3];
    /**
     * Index i is place i+1; the constructor fills both arrays from the pairs in slots 4 to 9.
     */
    private final android.widget.TextView[] mboundValues = new android.widget.TextView[3];
    // dirty flag bits: one per variable, then the "all" bit
    private long mDirtyFlags = -1L;

    public RoomItemLuckyGiftRankTop3BindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 10, sIncludes, sViewsWithIds));
    }
    private RoomItemLuckyGiftRankTop3BindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Three local fields, one for each observed place, matching the ids passed to
        // updateLiveDataRegistration.
        super(bindingComponent, root, 3
            , (android.widget.ImageView) bindings[1]
            , (android.widget.ImageView) bindings[2]
            , (android.widget.ImageView) bindings[3]
            );
        this.mboundView0 = (View) bindings[0];
        this.mboundView0.setTag(null);
        for (int i = 0; i < 3; i++) {
            // Slots alternate name then value: for i = 1 the name is bindings[6] and the value
            // bindings[7], and i = 2 gives slots 8 and 9.
            this.mboundNames[i] = (android.widget.TextView) bindings[4 + 2 * i];
            this.mboundNames[i].setTag(null);
            this.mboundValues[i] = (android.widget.TextView) bindings[5 + 2 * i];
            this.mboundValues[i].setTag(null);
        }
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Bit 4 (0x10) lies within the 0x1f mask tested in executeBindings, so a full
                // invalidation redraws all three places.
                mDirtyFlags = 0x10L;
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
            setViewModel((java.lang.Object) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setViewModel(@Nullable java.lang.Object viewModel) {
        this.viewModel = viewModel;
        synchronized(this) {
            // Bit 3 lies inside the 0x1f mask, so a new view model redraws all three places on the
            // next pass.
            mDirtyFlags |= 0x8L;
        }
        notifyPropertyChanged(BR.viewModel);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Each observed place marks its own bit; executeBindings then re-reads it.
        if (localFieldId >= 0 && localFieldId < 3 && fieldId == BR._all) {
            synchronized(this) {
                // For local field 2 this sets 0x4, which falls inside the 0x1f mask, so the next
                // pass redraws.
                mDirtyFlags |= 1L << localFieldId;
            }
            return true;
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            // The bits are copied and cleared under the lock, so a change that arrives during
            // binding sets fresh bits and schedules another pass.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        // Any other type, or null, is treated as having no view model.
        com.pribevo.room.ui.vm.LuckyGiftRankChildViewModel vm = viewModel instanceof com.pribevo.room.ui.vm.LuckyGiftRankChildViewModel
            ? (com.pribevo.room.ui.vm.LuckyGiftRankChildViewModel) viewModel : null;
        // Any dirty bit redraws all three places; the bits are not used to pick out a single
        // place.
        if ((dirtyFlags & 0x1fL) != 0) {
            // Without a view model the array holds three nulls, so each row is drawn empty.
            androidx.lifecycle.LiveData<?>[] places = vm != null
                ? new androidx.lifecycle.LiveData<?>[] {vm.getFirstRank(), vm.getSecondRank(), vm.getThirdRank()}
                : new androidx.lifecycle.LiveData<?>[3];
            android.widget.ImageView[] avatars = {ivLuckyRankTop1, ivLuckyRankTop2, ivLuckyRankTop3};
            for (int i = 0; i < 3; i++) {
                // Registering on every pass ties local field i to the current view model's
                // LiveData, so a replaced view model's places stop reaching onFieldChange.
                updateLiveDataRegistration(i, places[i]);
                com.pribevo.common.service.model.mine.Top top = places[i] != null ? (com.pribevo.common.service.model.mine.Top) places[i].getValue() : null;
                // An empty place shows no name and no value.
                this.mboundNames[i].setText(top != null ? top.getNick() : null);
                // The value text is the place's charm passed through formatCount.
                this.mboundValues[i].setText(top != null ? app.view.CommonUtilsKtKt.formatCount(top.getCharm()) : null);
                // A null URL, which comes from an empty place, leaves Glide showing the default
                // avatar that is set as both placeholder and error.
                com.bumptech.glide.Glide.with(avatars[i]).load(top != null ? com.pribevo.common.utils.DisplayUtils.resolveImageUrl(top.getIcon()) : null)
                    .placeholder(R.drawable.public_default_avatar).error(R.drawable.public_default_avatar).circleCrop().into(avatars[i]);
            }
        }
    }
    /* flag mapping
        flag 0-2 (0x1L-0x4L): viewModel.firstRank, secondRank, thirdRank
        flag 3 (0x8L): viewModel
        flag 4 (0x10L): invalidate all
    flag mapping end*/
}
