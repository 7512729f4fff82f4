/*
 * Holds the send dialog's eighteen views and its RoomSendHbViewModel, and provides inflate and
 * bind for room_send_hb_dialog_fragment. A subclass passes the found views through the protected
 * constructor and implements setViewModel. This base keeps the model in mViewModel only so that
 * getViewModel can return it.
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
 * Base binding for the send-red-envelope dialog: envelope types, receive conditions, delay, gift icon and the give button.
 */
public abstract class RoomSendHbDialogFragmentBinding extends ViewDataBinding {
    @NonNull
    public final androidx.constraintlayout.widget.ConstraintLayout clContent;
    @NonNull
    public final androidx.constraintlayout.widget.ConstraintLayout clReceiveInfo;
    @NonNull
    public final androidx.constraintlayout.widget.ConstraintLayout clRoot;
    @NonNull
    public final android.widget.ImageView ivClose;
    @NonNull
    public final android.widget.ImageView ivGiftIcon;
    @NonNull
    public final android.widget.ImageView ivSelectType1;
    @NonNull
    public final android.widget.ImageView ivSelectType2;
    @NonNull
    public final android.widget.ImageView ivSelectType3;
    @NonNull
    public final android.widget.LinearLayout llDelay;
    @NonNull
    public final android.widget.LinearLayout llHbType;
    @NonNull
    public final android.widget.TextView tvCondition0;
    @NonNull
    public final android.widget.TextView tvCondition1;
    @NonNull
    public final android.widget.TextView tvCondition2;
    @NonNull
    public final android.widget.TextView tvGive;
    @NonNull
    public final android.widget.TextView tvReceivingCondition;
    @NonNull
    public final android.widget.TextView tvGrade;
    @NonNull
    public final android.widget.TextView tvTimeText;
    @NonNull
    public final android.widget.TextView tvTitle;
    @Bindable
    protected com.pribevo.room.ui.vm.RoomSendHbViewModel mViewModel;

    /**
     * The subclass supplies the views already found and cast. Several parameters share a type, so
     * passing them in a different order would still compile yet wire the wrong views to the
     * fields.
     */
    protected RoomSendHbDialogFragmentBinding(Object _bindingComponent, View _root, int _localFieldCount
        , androidx.constraintlayout.widget.ConstraintLayout clContent
        , androidx.constraintlayout.widget.ConstraintLayout clReceiveInfo
        , androidx.constraintlayout.widget.ConstraintLayout clRoot
        , android.widget.ImageView ivClose
        , android.widget.ImageView ivGiftIcon
        , android.widget.ImageView ivSelectType1
        , android.widget.ImageView ivSelectType2
        , android.widget.ImageView ivSelectType3
        , android.widget.LinearLayout llDelay
        , android.widget.LinearLayout llHbType
        , android.widget.TextView tvCondition0
        , android.widget.TextView tvCondition1
        , android.widget.TextView tvCondition2
        , android.widget.TextView tvGive
        , android.widget.TextView tvReceivingCondition
        , android.widget.TextView tvGrade
        , android.widget.TextView tvTimeText
        , android.widget.TextView tvTitle) {
        super(_bindingComponent, _root, _localFieldCount);
        this.clContent = clContent;
        this.clReceiveInfo = clReceiveInfo;
        this.clRoot = clRoot;
        this.ivClose = ivClose;
        this.ivGiftIcon = ivGiftIcon;
        this.ivSelectType1 = ivSelectType1;
        this.ivSelectType2 = ivSelectType2;
        this.ivSelectType3 = ivSelectType3;
        this.llDelay = llDelay;
        this.llHbType = llHbType;
        this.tvCondition0 = tvCondition0;
        this.tvCondition1 = tvCondition1;
        this.tvCondition2 = tvCondition2;
        this.tvGive = tvGive;
        this.tvReceivingCondition = tvReceivingCondition;
        this.tvGrade = tvGrade;
        this.tvTimeText = tvTimeText;
        this.tvTitle = tvTitle;
    }

    /**
     * Implemented by the subclass. getViewModel reflects a new value only if that implementation
     * writes mViewModel.
     */
    public abstract void setViewModel(@Nullable com.pribevo.room.ui.vm.RoomSendHbViewModel viewModel);

    @Nullable
    public com.pribevo.room.ui.vm.RoomSendHbViewModel getViewModel() {
        return mViewModel;
    }

    @NonNull
    public static RoomSendHbDialogFragmentBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        // With attachToRoot true the root is added to the parent. With false, the parent only
        // supplies layout params for the root.
        return DataBindingUtil.inflate(inflater, R.layout.room_send_hb_dialog_fragment, root, attachToRoot);
    }

    @NonNull
    public static RoomSendHbDialogFragmentBinding inflate(@NonNull LayoutInflater inflater) {
        // Without a parent, the root's layout_ attributes are not applied, and the caller attaches
        // the view.
        return DataBindingUtil.inflate(inflater, R.layout.room_send_hb_dialog_fragment, null, false);
    }

    public static RoomSendHbDialogFragmentBinding bind(@NonNull View view) {
        // Returns the binding already on the view or creates one. The cast to this type makes a
        // root from another layout throw.
        return DataBindingUtil.bind(view);
    }
}
