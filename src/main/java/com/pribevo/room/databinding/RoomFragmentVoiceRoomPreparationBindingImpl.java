/*
 * Fills the voice-room preparation screen from two sources: the stored user profile, read only on
 * a full rebind, and the view model's count text, an ObservableField watched in local slot 0.
 * setViewModel and changes to that field only set dirty bits and request a rebind. executeBindings
 * snapshots and clears the bits, then puts the profile's formatted name into the title field, its
 * icon into the background image and the count text into the view at index 3.
 */
package com.pribevo.room.databinding;

import com.pribevo.room.R;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.adapters.TextViewBindingAdapter;

import com.pribevo.common.utils.TextFormatter;
import com.pribevo.common.utils.DisplayUtils;
import com.pribevo.common.utils.UserPrefs;

import adapters.ViewBindingAdapters;
import app.binding.keys.BR;

public class RoomFragmentVoiceRoomPreparationBindingImpl extends RoomFragmentVoiceRoomPreparationBinding  {

    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        // Ids of views with no binding expression, mapped to array slots 4 to 11. Slots 0 to 3
        // hold the root, the background image, the title field and the count text.
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.iv_start_live_bg, 4);
        sViewsWithIds.put(R.id.iv_start_voice_room_close, 5);
        sViewsWithIds.put(R.id.rl_start_voice_room_base_info, 6);
        sViewsWithIds.put(R.id.tv_start_voice_room_title, 7);
        sViewsWithIds.put(R.id.rl_start_voice_notice, 8);
        sViewsWithIds.put(R.id.et_remark, 9);
        sViewsWithIds.put(R.id.rl_start_voice_bg, 10);
        sViewsWithIds.put(R.id.tv_start_voice_room, 11);
    }
    // views
    @NonNull
    private final androidx.constraintlayout.widget.ConstraintLayout mboundView0;
    @NonNull
    private final android.widget.TextView mboundView3;
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;

    public RoomFragmentVoiceRoomPreparationBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // 12 is the size of the bindings array: the four bound views plus the eight id-only views.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 12, sIncludes, sViewsWithIds));
    }
    private RoomFragmentVoiceRoomPreparationBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // One local observable slot, used for countText.
        super(bindingComponent, root, 1
            , (android.widget.EditText) bindings[9]
            , (android.widget.EditText) bindings[2]
            , (android.widget.ImageView) bindings[1]
            , (android.widget.ImageView) bindings[4]
            , (android.widget.ImageView) bindings[5]
            , (android.widget.TextView) bindings[10]
            , (android.widget.RelativeLayout) bindings[8]
            , (android.widget.RelativeLayout) bindings[6]
            , (android.widget.TextView) bindings[11]
            , (android.widget.TextView) bindings[7]
            // the room name the screen reads (etRoomName) is the title field the name is bound into
            , (android.widget.EditText) bindings[2]
            );
        this.etTitle.setTag(null);
        this.ivBackground.setTag(null);
        // The root and the count TextView have no field in the base class, so this class keeps its
        // own references.
        this.mboundView0 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.mboundView3 = (android.widget.TextView) bindings[3];
        this.mboundView3.setTag(null);
        setRootTag(root);
        // Sets only the full-rebind bit 0x4, which falls in both masks in executeBindings, so the
        // first pass fills every view.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                mDirtyFlags = 0x4L;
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
            setViewModel((com.pribevo.room.ui.vm.VoiceRoomPreparationViewModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setViewModel(@Nullable com.pribevo.room.ui.vm.VoiceRoomPreparationViewModel ViewModel) {
        this.mViewModel = ViewModel;
        synchronized(this) {
            // Bit 0x2 makes the next pass re-read countText from the new model. It does not
            // re-read the profile, which only 0x4 does.
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(BR.viewModel);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Slot 0 is the ObservableField registered in executeBindings. Its value changes set bit
        // 0x1 and, by returning true, schedule a rebind.
        switch (localFieldId) {
            case 0 :
                return onChangeRoomNameField((androidx.databinding.ObservableField<java.lang.String>) object, fieldId);
        }
        return false;
    }
    private boolean onChangeRoomNameField(androidx.databinding.ObservableField<java.lang.String> RoomNameField, int fieldId) {
        if (fieldId == BR.value) {
            synchronized(this) {
                mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            // Snapshot and clear under the lock, so changes arriving mid-pass set new bits and
            // schedule another pass.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        java.lang.String userInfoNick = null;
        com.pribevo.room.ui.vm.VoiceRoomPreparationViewModel viewModel = mViewModel;
        java.lang.String baseInfoIcon = null;
        java.lang.String textFormatterGetChatRoomNameUserInfoNick = null;
        com.pribevo.common.service.model.user.UserBaseInfo baseInfo = null;
        java.lang.String countTextGet = null;
        androidx.databinding.ObservableField<java.lang.String> countText = null;

        if ((dirtyFlags & 0x4L) != 0) {
                // the current user's profile is only read on a full rebind
                baseInfo = UserPrefs.getUserInfo().getUserBaseInfo();

                // A missing profile leaves both icon and nick null, and those nulls are still
                // handed to the formatters below.
                baseInfoIcon = ((baseInfo) != null) ? baseInfo.getIcon() : null;
                userInfoNick = ((baseInfo) != null) ? baseInfo.getNick() : null;
                baseInfoIcon = DisplayUtils.resolveImageUrl(baseInfoIcon);
                textFormatterGetChatRoomNameUserInfoNick = TextFormatter.getChatRoomName(userInfoNick);
        }
        // 0x7 covers a field change (0x1), a model change (0x2) and a full rebind (0x4). A null
        // model yields a null countText, and registering null drops the observer on the previous
        // field.
        if ((dirtyFlags & 0x7L) != 0) {
                    if (viewModel != null) {
                        countText = viewModel.getCountText();
                    }
                    updateRegistration(0, countText);

                    if (countText != null) {
                        // With no field, countTextGet stays null and is set as the text below.
                        countTextGet = countText.get();
                    }
        }
        // The title and background are written only on a full rebind, so count or model updates
        // never overwrite what the user typed into the title.
        if ((dirtyFlags & 0x4L) != 0) {
                TextViewBindingAdapter.setText(this.etTitle, textFormatterGetChatRoomNameUserInfoNick);
                ViewBindingAdapters.bindRoundImage(this.ivBackground, baseInfoIcon, null, true, 0);
        }
        if ((dirtyFlags & 0x7L) != 0) {
                TextViewBindingAdapter.setText(this.mboundView3, countTextGet);
        }
    }
}
