/*
 * Binds a voice room's seat grid: it finds 58 views by id and, for each of nine seats, draws the
 * seat picture and, for seats 1 to 8, a label. The view model supplies nine LiveData seats; each
 * is registered as a local observed field, so a change in seat i sets dirty bit i, a new view
 * model sets bit 9 and invalidateAll sets bit 10. executeBindings snapshots and clears the bits,
 * then redraws only the seats whose bit is set, or all nine for bit 9 or 10, reading member, nick
 * and lock state from each MicSeatInfo.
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
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.Bindable;
import com.pribevo.common.widget.AvatarView;
import com.pribevo.common.widget.RoomWaveView;
import com.pribevo.room.ui.vm.VoiceViewModel;
import com.pribevo.common.service.model.room.MicMemberInfo;
import com.pribevo.common.service.model.room.MicSeatInfo;

/**
 * Binds room_fragment_voice_ui. Slot 0 is the root, tagged "layout/room_fragment_voice_ui_0"; the views the callers read are found
 * by id (sViewsWithIds). Each seat image and label binds viewModel.seatN (bindSeatImage, bindNameAndIndex): the
 * member's avatar and nick, the lock, or the empty seat and its number.
 */
public class RoomFragmentVoiceUiBindingImpl extends RoomFragmentVoiceUiBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = new SparseIntArray();
        // Each number here is the view's index in the bindings array and its position in the base
        // constructor call; adding a view means choosing an unused slot and raising the 59 passed
        // to mapBindings.
        sViewsWithIds.put(R.id.rootLayout, 1);
        sViewsWithIds.put(R.id.ivAvatarBg, 2);
        sViewsWithIds.put(R.id.ivMicBg, 3);
        sViewsWithIds.put(R.id.ivMicIcon, 4);
        sViewsWithIds.put(R.id.ivSeatBg, 5);
        sViewsWithIds.put(R.id.ivSeatFrame, 6);
        sViewsWithIds.put(R.id.ivSeatIcon, 7);
        sViewsWithIds.put(R.id.ivSeatLock, 8);
        sViewsWithIds.put(R.id.ivTopBg, 9);
        sViewsWithIds.put(R.id.ivTopIcon, 10);
        sViewsWithIds.put(R.id.avatarHost, 11);
        sViewsWithIds.put(R.id.avatarGuest1, 12);
        sViewsWithIds.put(R.id.avatarGuest2, 13);
        sViewsWithIds.put(R.id.avatarSeat1, 14);
        sViewsWithIds.put(R.id.avatarSeat2, 15);
        sViewsWithIds.put(R.id.avatarSeat3, 16);
        sViewsWithIds.put(R.id.avatarSeat4, 17);
        sViewsWithIds.put(R.id.avatarSeat5, 18);
        sViewsWithIds.put(R.id.avatarSeat6, 19);
        sViewsWithIds.put(R.id.tvName, 20);
        sViewsWithIds.put(R.id.tvRoomTitle, 21);
        sViewsWithIds.put(R.id.ivCrown, 22);
        sViewsWithIds.put(R.id.tvSeat1, 23);
        sViewsWithIds.put(R.id.tvSeat2, 24);
        sViewsWithIds.put(R.id.tvSeat3, 25);
        sViewsWithIds.put(R.id.tvSeat4, 26);
        sViewsWithIds.put(R.id.tvSeat5, 27);
        sViewsWithIds.put(R.id.tvSeat6, 28);
        sViewsWithIds.put(R.id.tvSeat7, 29);
        sViewsWithIds.put(R.id.tvSeat8, 30);
        sViewsWithIds.put(R.id.ivSeatMute1, 31);
        sViewsWithIds.put(R.id.ivSeatMute2, 32);
        sViewsWithIds.put(R.id.ivSeatMute3, 33);
        sViewsWithIds.put(R.id.ivSeatMute4, 34);
        sViewsWithIds.put(R.id.ivSeatMute5, 35);
        sViewsWithIds.put(R.id.ivSeatMute6, 36);
        sViewsWithIds.put(R.id.ivSeatMute7, 37);
        sViewsWithIds.put(R.id.ivSeatMute8, 38);
        sViewsWithIds.put(R.id.tvOnlineCount, 39);
        sViewsWithIds.put(R.id.waveView, 40);
        sViewsWithIds.put(R.id.ivUserMic0, 41);
        sViewsWithIds.put(R.id.ivUserMic1, 42);
        sViewsWithIds.put(R.id.ivUserMic2, 43);
        sViewsWithIds.put(R.id.ivUserMic3, 44);
        sViewsWithIds.put(R.id.ivUserMic4, 45);
        sViewsWithIds.put(R.id.ivUserMic5, 46);
        sViewsWithIds.put(R.id.ivUserMic6, 47);
        sViewsWithIds.put(R.id.ivUserMic7, 48);
        sViewsWithIds.put(R.id.ivUserMic8, 49);
        sViewsWithIds.put(R.id.ivUserEmoji1, 50);
        sViewsWithIds.put(R.id.ivUserEmoji2, 51);
        sViewsWithIds.put(R.id.ivUserEmoji3, 52);
        sViewsWithIds.put(R.id.ivUserEmoji4, 53);
        sViewsWithIds.put(R.id.ivUserEmoji5, 54);
        sViewsWithIds.put(R.id.ivUserEmoji6, 55);
        sViewsWithIds.put(R.id.ivUserEmoji7, 56);
        sViewsWithIds.put(R.id.ivUserEmoji8, 57);
        sViewsWithIds.put(R.id.ivAnchorEmoji, 58);
    }
    // views
    @NonNull
    private final View mboundView0;
    // dirty flag bits: one per variable, then the "all" bit
    private long mDirtyFlags = -1L;

    public RoomFragmentVoiceUiBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // 59 slots: the root at 0 plus ids 1 through 58.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 59, sIncludes, sViewsWithIds));
    }
    private RoomFragmentVoiceUiBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // 9 is the local field count, one per seat LiveData, so updateLiveDataRegistration may use
        // field ids 0 to 8; these ids double as dirty bits 0x1 to 0x100.
        super(bindingComponent, root, 9
            , (ConstraintLayout) bindings[1]
            , (ImageView) bindings[2]
            , (ImageView) bindings[3]
            , (ImageView) bindings[4]
            , (ImageView) bindings[5]
            , (ImageView) bindings[6]
            , (ImageView) bindings[7]
            , (ImageView) bindings[8]
            , (ImageView) bindings[9]
            , (ImageView) bindings[10]
            , (AvatarView) bindings[11]
            , (AvatarView) bindings[12]
            , (AvatarView) bindings[13]
            , (AvatarView) bindings[14]
            , (AvatarView) bindings[15]
            , (AvatarView) bindings[16]
            , (AvatarView) bindings[17]
            , (AvatarView) bindings[18]
            , (AvatarView) bindings[19]
            , (TextView) bindings[20]
            , (TextView) bindings[21]
            , (ImageView) bindings[22]
            , (TextView) bindings[23]
            , (TextView) bindings[24]
            , (TextView) bindings[25]
            , (TextView) bindings[26]
            , (TextView) bindings[27]
            , (TextView) bindings[28]
            , (TextView) bindings[29]
            , (TextView) bindings[30]
            , (ImageView) bindings[31]
            , (ImageView) bindings[32]
            , (ImageView) bindings[33]
            , (ImageView) bindings[34]
            , (ImageView) bindings[35]
            , (ImageView) bindings[36]
            , (ImageView) bindings[37]
            , (ImageView) bindings[38]
            , (TextView) bindings[39]
            , (RoomWaveView) bindings[40]
            , (android.widget.ImageView) bindings[41]
            , (android.widget.ImageView) bindings[42]
            , (android.widget.ImageView) bindings[43]
            , (android.widget.ImageView) bindings[44]
            , (android.widget.ImageView) bindings[45]
            , (android.widget.ImageView) bindings[46]
            , (android.widget.ImageView) bindings[47]
            , (android.widget.ImageView) bindings[48]
            , (android.widget.ImageView) bindings[49]
            , (android.widget.ImageView) bindings[50]
            , (android.widget.ImageView) bindings[51]
            , (android.widget.ImageView) bindings[52]
            , (android.widget.ImageView) bindings[53]
            , (android.widget.ImageView) bindings[54]
            , (android.widget.ImageView) bindings[55]
            , (android.widget.ImageView) bindings[56]
            , (android.widget.ImageView) bindings[57]
            , (android.widget.ImageView) bindings[58]
            );
        this.mboundView0 = (View) bindings[0];
        // mapBindings has read the root's layout tag, so it is cleared; setRootTag stores this
        // binding on the root, and invalidateAll queues the first full pass.
        this.mboundView0.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Bits 0 to 8 are the seats and bit 9 (0x200) the view model, so 0x400 is bit 10,
                // and that one bit makes executeBindings redraw every seat.
                mDirtyFlags = 0x400L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // True from construction until the first executeBindings, because invalidateAll in the
            // constructor leaves 0x400 set.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // Only the viewModel id is accepted; a value of another type under that id fails the cast
        // with ClassCastException, and any other id returns false.
        if (BR.viewModel == variableId) {
            setViewModel((VoiceViewModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setViewModel(@Nullable VoiceViewModel viewModel) {
        this.mViewModel = viewModel;
        synchronized(this) {
            // Bit 9 marks the view model as replaced, which makes all nine seats rebind and
            // register against the new model's LiveData.
            mDirtyFlags |= 0x200L;
        }
        notifyPropertyChanged(BR.viewModel);
        // Because the flags are OR-ed, several setter calls before the scheduled pass are merged
        // into one executeBindings.
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // localFieldId is the seat number: viewModel.seat0 .. seat8
        if (fieldId == BR._all) {
            synchronized(this) {
                    // Example: seat 3's LiveData emits, localFieldId is 3 and bit 0x8 is set, so
                    // only seat 3 redraws on the next pass; returning true tells the base class a
                    // rebind is needed.
                    mDirtyFlags |= 1L << localFieldId;
            }
            return true;
        }
        // Any other fieldId is ignored and requests no rebind.
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        // The flags are copied and cleared under the lock, so a change that arrives during the
        // pass sets fresh bits and causes another pass instead of being lost.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        VoiceViewModel viewModel = mViewModel;
        // With no view model every seat entry is null; registering null for a seat drops the
        // observer on the previous model's LiveData, and each seat is drawn empty.
        androidx.lifecycle.LiveData[] seats = viewModel == null ? new androidx.lifecycle.LiveData[9] : new androidx.lifecycle.LiveData[] {
                viewModel.getSeat0(), viewModel.getSeat1(), viewModel.getSeat2(), viewModel.getSeat3(), viewModel.getSeat4(),
                viewModel.getSeat5(), viewModel.getSeat6(), viewModel.getSeat7(), viewModel.getSeat8()};
        ImageView[] images = {ivUserMic0, ivUserMic1, ivUserMic2, ivUserMic3, ivUserMic4, ivUserMic5, ivUserMic6, ivUserMic7, ivUserMic8};
        // Index 0 is null: seat 0 gets a picture but no label, while tvSeat1 to tvSeat8 pair with
        // seats 1 to 8.
        TextView[] labels = {null, tvSeat1, tvSeat2, tvSeat3, tvSeat4, tvSeat5, tvSeat6, tvSeat7, tvSeat8};
        for (int i = 0; i < 9; i++) {
            // a seat rebinds when it changes, and all of them when the view model does
            if ((dirtyFlags & ((1L << i) | 0x600L)) == 0) continue;
            updateLiveDataRegistration(i, seats[i]);
            // A missing LiveData or an unset value gives seat null, so member is null and locked
            // is false.
            MicSeatInfo seat = seats[i] == null ? null : (MicSeatInfo) seats[i].getValue();
            MicMemberInfo member = seat == null ? null : seat.getMember();
            // safeUnbox turns a null lock flag into false, so a seat with no lock value counts as
            // unlocked.
            boolean locked = seat != null && ViewDataBinding.safeUnbox(seat.getLocked());
            // The image gets the member's icon or null, the lock state, and a last argument that
            // is true when the seat has no member. For seats 1 to 8 the label then gets the locked
            // string, or else the nick, with the empty flag true only when the seat is neither
            // taken nor locked. Example: seat 2 locked and empty gives image arguments (null,
            // null, true, true) and a label with the locked text and flag false.
            adapters.ViewBindingAdapters.bindSeatImage(images[i], member == null ? null : member.getIcon(), null, locked, member == null);
            // a locked seat reads so under its picture
            if (labels[i] != null) ui.binding.ImageBindingAdapters.bindNameAndIndex(labels[i], locked ? labels[i].getResources().getString(R.string.room_seat_locked)
                    : member == null ? null : member.getNick(), member == null && !locked, i);
        }
    }
}
