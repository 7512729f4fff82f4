/*
 * Declares the base binding for the voice-room preparation screen: final references to its edit
 * fields, images and text views, set once from constructor arguments, plus a bindable view model
 * whose setter a concrete subclass implements.
 */
package com.pribevo.room.databinding;

import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.ViewDataBinding;

import com.pribevo.room.ui.vm.VoiceRoomPreparationViewModel;

public abstract class RoomFragmentVoiceRoomPreparationBinding extends ViewDataBinding {
    @Bindable
    protected VoiceRoomPreparationViewModel mViewModel;
    @NonNull
    public final EditText etRemark;
    @NonNull
    public final EditText etTitle;
    @NonNull
    public final ImageView ivBackground;
    @NonNull
    public final ImageView ivStartLiveBg;
    @NonNull
    public final ImageView ivStartVoiceRoomClose;
    @NonNull
    public final TextView rlStartVoiceBg;
    @NonNull
    public final RelativeLayout rlStartVoiceNotice;
    @NonNull
    public final RelativeLayout rlStartVoiceRoomBaseInfo;
    @NonNull
    public final TextView tvStartVoiceRoom;
    @NonNull
    public final TextView tvStartVoiceRoomTitle;

    /**
     * Assigned from its own parameter, so it refers to the same EditText as another field whenever
     * the subclass passes that view twice.
     */
    @NonNull
    public final android.widget.EditText etRoomName;

    /**
     * Views are positional, and etRoomName comes last, after the ten view parameters in field
     * order; two same-typed arguments swapped would still compile.
     */
    protected RoomFragmentVoiceRoomPreparationBinding(Object _bindingComponent, View _root, int _localFieldCount
        , EditText etRemark
        , EditText etTitle
        , ImageView ivBackground
        , ImageView ivStartLiveBg
        , ImageView ivStartVoiceRoomClose
        , TextView rlStartVoiceBg
        , RelativeLayout rlStartVoiceNotice
        , RelativeLayout rlStartVoiceRoomBaseInfo
        , TextView tvStartVoiceRoom
        , TextView tvStartVoiceRoomTitle, android.widget.EditText etRoomName) {
        super(_bindingComponent, _root, _localFieldCount);
        this.etRoomName = etRoomName;
        this.etRemark = etRemark;
        this.etTitle = etTitle;
        this.ivBackground = ivBackground;
        this.ivStartLiveBg = ivStartLiveBg;
        this.ivStartVoiceRoomClose = ivStartVoiceRoomClose;
        this.rlStartVoiceBg = rlStartVoiceBg;
        this.rlStartVoiceNotice = rlStartVoiceNotice;
        this.rlStartVoiceRoomBaseInfo = rlStartVoiceRoomBaseInfo;
        this.tvStartVoiceRoom = tvStartVoiceRoom;
        this.tvStartVoiceRoomTitle = tvStartVoiceRoomTitle;
    }

    /**
     * A concrete subclass implements this. getViewModel returns mViewModel, which is null until
     * assigned.
     */
    public abstract void setViewModel(@Nullable VoiceRoomPreparationViewModel viewModel);

    @androidx.annotation.Nullable
    public VoiceRoomPreparationViewModel getViewModel() {
        return mViewModel;
    }
}
