/*
 * Declares the message bar's five views and five bindable inputs: a send-enabled flag, a count,
 * the input text and two room view models. Callers push values through the abstract setters, which
 * a subclass implements; the getters only return what the matching field holds, which is null
 * until something writes it. The views are final and fixed at construction, so a subclass must
 * pass them in the declared order.
 */
package com.pribevo.room.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.pribevo.room.R;

/**
 * Base binding for the public message input bar: input, barrage-mode toggle, emoticon/quick-input button and send button.
 */
public abstract class RoomFragmentSendPublicMsgBinding extends ViewDataBinding {
    @NonNull
    public final androidx.constraintlayout.widget.ConstraintLayout layoutRoot;
    @NonNull
    public final com.pribevo.commonsdk.view.EmoticonsEditText inputEditText;
    @NonNull
    public final android.widget.ImageView ivLaunchBarrageMode;
    @NonNull
    public final android.widget.ImageView public_moreTV;
    @NonNull
    public final android.widget.TextView tvSendMsg;
    /**
     * Boxed, so it can be null as well as true or false; any code that unboxes it has to allow for
     * null.
     */
    @Bindable
    protected java.lang.Boolean mSendEnabled;
    @Bindable
    protected com.pribevo.room.ui.vm.BaseRoomViewModel mBaseViewModel;
    @Bindable
    protected java.lang.Integer mCount;
    @Bindable
    protected java.lang.String mInputText;
    @Bindable
    protected com.pribevo.room.ui.vm.LiveRoomViewModel mLiveViewModel;

    /**
     * Views come in the order root layout, emoticon input, barrage toggle, public_moreTV, send
     * text; ivLaunchBarrageMode and public_moreTV are both ImageViews, so a swap between them is
     * not caught by type.
     */
    protected RoomFragmentSendPublicMsgBinding(Object _bindingComponent, View _root, int _localFieldCount
        , androidx.constraintlayout.widget.ConstraintLayout layoutRoot
        , com.pribevo.commonsdk.view.EmoticonsEditText inputEditText
        , android.widget.ImageView ivLaunchBarrageMode
        , android.widget.ImageView public_moreTV
        , android.widget.TextView tvSendMsg) {
        super(_bindingComponent, _root, _localFieldCount);
        this.layoutRoot = layoutRoot;
        this.inputEditText = inputEditText;
        this.ivLaunchBarrageMode = ivLaunchBarrageMode;
        this.public_moreTV = public_moreTV;
        this.tvSendMsg = tvSendMsg;
    }

    /**
     * The setters are abstract; getSendEnabled returns mSendEnabled, so it reflects a set only if
     * the subclass's setter writes that field.
     */
    public abstract void setSendEnabled(@Nullable java.lang.Boolean sendEnabled);

    @Nullable
    public java.lang.Boolean getSendEnabled() {
        return mSendEnabled;
    }

    /**
     * BaseRoomViewModel and LiveRoomViewModel are held in separate fields with separate getters,
     * so either one can be null on its own.
     */
    public abstract void setBaseViewModel(@Nullable com.pribevo.room.ui.vm.BaseRoomViewModel baseViewModel);

    @Nullable
    public com.pribevo.room.ui.vm.BaseRoomViewModel getBaseViewModel() {
        return mBaseViewModel;
    }

    public abstract void setCount(@Nullable java.lang.Integer count);

    @Nullable
    public java.lang.Integer getCount() {
        return mCount;
    }

    public abstract void setInputText(@Nullable java.lang.String inputText);

    @Nullable
    public java.lang.String getInputText() {
        return mInputText;
    }

    public abstract void setLiveViewModel(@Nullable com.pribevo.room.ui.vm.LiveRoomViewModel liveViewModel);

    @Nullable
    public com.pribevo.room.ui.vm.LiveRoomViewModel getLiveViewModel() {
        return mLiveViewModel;
    }

    @NonNull
    public static RoomFragmentSendPublicMsgBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        return DataBindingUtil.inflate(inflater, R.layout.room_fragment_send_public_msg, root, attachToRoot);
    }

    @NonNull
    public static RoomFragmentSendPublicMsgBinding inflate(@NonNull LayoutInflater inflater) {
        // Inflated detached; every bindable variable stays null until its setter is called.
        return DataBindingUtil.inflate(inflater, R.layout.room_fragment_send_public_msg, null, false);
    }

    public static RoomFragmentSendPublicMsgBinding bind(@NonNull View view) {
        return DataBindingUtil.bind(view);
    }
}
