/*
 * Binds four ObservableFields of vm, the selected game, room picture, agreed flag and agreement
 * text, to a game-name text view at slot 15, the cover, the share icon and the time text. Each
 * field is registered as local fields 0 to 3, so its change notification reaches onFieldChange,
 * which sets the matching dirty bit and asks for a rebind; setVm sets bit 0x10 instead.
 * executeBindings rebinds all four views when any bit is set, re-fetching and re-registering the
 * fields from the current vm each time.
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
 * Binds room_fragment_live_broadcast_preparation. Slot 0 is the root, tagged "layout/room_fragment_live_broadcast_preparation_0"; the views the callers read are found
 * by id (sViewsWithIds). The game's name (binding_15), the cover, the agreement's tick and its text follow vm.
 */
public class RoomFragmentLiveBroadcastPreparationBindingImpl extends RoomFragmentLiveBroadcastPreparationBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = new SparseIntArray();
        // Ids map to slots 1 to 14 in constructor order; slot 0 is the root and slot 15, the
        // game-name text, has no id here and is found by its layout tag.
        sViewsWithIds.put(R.id.rootLayout, 1);
        sViewsWithIds.put(R.id.dividerFive, 2);
        sViewsWithIds.put(R.id.ivStartLiveClose, 3);
        sViewsWithIds.put(R.id.ivCover, 4);
        sViewsWithIds.put(R.id.titleInput, 5);
        sViewsWithIds.put(R.id.vTitleRandom, 6);
        sViewsWithIds.put(R.id.timeText, 7);
        sViewsWithIds.put(R.id.shareIcon, 8);
        sViewsWithIds.put(R.id.vLiveWxShare, 9);
        sViewsWithIds.put(R.id.vLiveQQShare, 10);
        sViewsWithIds.put(R.id.vLiveCircleShare, 11);
        sViewsWithIds.put(R.id.tvStartLiveTurn, 12);
        sViewsWithIds.put(R.id.tvStartLiveMirror, 13);
        sViewsWithIds.put(R.id.tvStartLive, 14);
    }
    // views
    @NonNull
    private final View mboundView0;
    /**
     * Text view at slot 15 showing the selected game's name or a prompt to choose one.
     */
    @NonNull
    private final android.widget.TextView mboundView15;
    // dirty flag bits: one per variable, then the "all" bit
    private long mDirtyFlags = -1L;

    public RoomFragmentLiveBroadcastPreparationBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // 16 slots: the root, fourteen id views and the game-name text.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 16, sIncludes, sViewsWithIds));
    }
    private RoomFragmentLiveBroadcastPreparationBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // 4 local fields, one per ObservableField registered in executeBindings.
        super(bindingComponent, root, 4
            , (android.widget.FrameLayout) bindings[1]
            , (android.view.View) bindings[2]
            , (android.widget.ImageView) bindings[3]
            , (android.widget.ImageView) bindings[4]
            , (android.widget.EditText) bindings[5]
            , (android.widget.ImageView) bindings[6]
            , (android.widget.TextView) bindings[7]
            , (android.widget.ImageView) bindings[8]
            , (android.widget.ImageView) bindings[9]
            , (android.widget.ImageView) bindings[10]
            , (android.widget.ImageView) bindings[11]
            , (android.widget.TextView) bindings[12]
            , (android.widget.TextView) bindings[13]
            , (android.widget.TextView) bindings[14]
            );
        this.mboundView0 = (View) bindings[0];
        this.mboundView0.setTag(null);
        this.mboundView15 = (android.widget.TextView) bindings[15];
        this.mboundView15.setTag(null);
        setRootTag(root);
        // Sets only the invalidate-all bit 0x20, inside the 0x3f test, so the first pass binds
        // every view even before vm is set.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                mDirtyFlags = 0x20L;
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
        // Any id but vm returns false, telling the caller this layout has no such variable.
        if (BR.vm == variableId) {
            setVm((com.pribevo.room.ui.vm.LiveBroadcastPreparationViewModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setVm(@Nullable com.pribevo.room.ui.vm.LiveBroadcastPreparationViewModel vm) {
        this.vm = vm;
        synchronized(this) {
            // Bit 0x10 alone is enough, as executeBindings rebinds everything when any bit is set.
            mDirtyFlags |= 0x10L;
        }
        notifyPropertyChanged(BR.vm);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Each observed field of vm marks its own bit; executeBindings then re-reads it.
        if (localFieldId >= 0 && localFieldId < 4 && fieldId == BR._all) {
            // Example: a change to agreed arrives as local field 2, so 1L << 2 sets 0x4; another
            // field id or a local id outside 0 to 3 returns false and changes nothing.
            synchronized(this) {
                mDirtyFlags |= 1L << localFieldId;
            }
            return true;
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        // Flags are read and cleared under the lock, so a change arriving during this pass sets
        // new bits and schedules another pass.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        com.pribevo.room.ui.vm.LiveBroadcastPreparationViewModel vm = this.vm;
        // 0x3f covers all six bits, so any single change, even just the agreed flag, rebinds all
        // four views.
        if ((dirtyFlags & 0x3fL) != 0) {
            // With vm null all four fields are null, and the views get the fallback values below.
            androidx.databinding.ObservableField<com.pribevo.common.service.model.room.GameInfoRES> gameField = vm != null ? vm.getSelectedGame() : null;
            androidx.databinding.ObservableField<String> roomPicField = vm != null ? vm.getRoomPic() : null;
            androidx.databinding.ObservableField<Boolean> agreedField = vm != null ? vm.getAgreed() : null;
            androidx.databinding.ObservableField<android.text.SpannableStringBuilder> agreementField = vm != null ? vm.getAgreementText() : null;
            // Registering each field under its own id moves the listener when vm returns a
            // different field; null drops it.
            updateRegistration(0, gameField);
            updateRegistration(1, roomPicField);
            updateRegistration(2, agreedField);
            updateRegistration(3, agreementField);
            com.pribevo.common.service.model.room.GameInfoRES game = gameField != null ? gameField.get() : null;
            String roomPic = roomPicField != null ? roomPicField.get() : null;
            // safeUnbox turns a null Boolean into false, so a missing or unset flag shows the
            // disagree drawable.
            boolean agreed = agreedField != null && ViewDataBinding.safeUnbox(agreedField.get());
            CharSequence agreement = agreementField != null ? agreementField.get() : null;
            // No game chosen yet: the row keeps asking for one.
            this.mboundView15.setText(game != null && game.getGameName() != null ? game.getGameName() : getRoot().getContext().getString(R.string.room_choose_game));
            // Loads the resolved URL center-cropped, showing public_default_avatar while loading
            // and if the load fails.
            com.bumptech.glide.Glide.with(this.ivCover).load(com.pribevo.common.utils.DisplayUtils.resolveImageUrl(roomPic))
                .placeholder(R.drawable.public_default_avatar).error(R.drawable.public_default_avatar).centerCrop().into(this.ivCover);
            this.shareIcon.setImageResource(agreed ? R.drawable.common_ic_login_agree : R.drawable.common_ic_login_disagree);
            // A null agreement text leaves whatever timeText showed before rather than clearing
            // it.
            if (agreement != null) {
                this.timeText.setText(agreement);
            }
        }
    }
    /* flag mapping
        flag 0 (0x1L): vm.selectedGame
        flag 1 (0x2L): vm.roomPic
        flag 2 (0x4L): vm.agreed
        flag 3 (0x8L): vm.agreementText
        flag 4 (0x10L): vm
        flag 5 (0x20L): invalidate all
    flag mapping end*/
}
