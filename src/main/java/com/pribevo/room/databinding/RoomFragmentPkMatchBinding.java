/*
 * Declares the views of the PK matching layout, a WaveView progress and a cancel row, plus two
 * variables, the avatar string and the countdown. Callers get an instance from the inflate or bind
 * factories, then call setAvatar and setCountdown, which the subclass turns into the image and the
 * seconds text. The getters return the stored values, null until set.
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
 * Base binding for layout room_fragment_pk_match: the views its callers read and its variables.
 */
public abstract class RoomFragmentPkMatchBinding extends ViewDataBinding {
    @NonNull
    public final com.pribevo.commonsdk.view.WaveView progressView;
    @NonNull
    public final android.widget.LinearLayout llCancel;
    @Bindable
    protected java.lang.String avatar;
    @Bindable
    protected java.lang.Integer countdown;

    /**
     * Only the two id'd views arrive here; the image and the text that show avatar and countdown
     * are held privately by the subclass.
     */
    protected RoomFragmentPkMatchBinding(Object _bindingComponent, View _root, int _localFieldCount
        , com.pribevo.commonsdk.view.WaveView progressView
        , android.widget.LinearLayout llCancel) {
        super(_bindingComponent, _root, _localFieldCount);
        this.progressView = progressView;
        this.llCancel = llCancel;
    }

    public abstract void setAvatar(@Nullable java.lang.String avatar);

    @Nullable
    public java.lang.String getAvatar() {
        return avatar;
    }

    public abstract void setCountdown(@Nullable java.lang.Integer countdown);

    @Nullable
    public java.lang.Integer getCountdown() {
        return countdown;
    }

    @NonNull
    public static RoomFragmentPkMatchBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        return DataBindingUtil.inflate(inflater, R.layout.room_fragment_pk_match, root, attachToRoot);
    }

    @NonNull
    public static RoomFragmentPkMatchBinding inflate(@NonNull LayoutInflater inflater) {
        return DataBindingUtil.inflate(inflater, R.layout.room_fragment_pk_match, null, false);
    }

    /**
     * Reuses a binding already attached to the view, or creates one for a view inflated from this
     * layout.
     */
    public static RoomFragmentPkMatchBinding bind(@NonNull View view) {
        return DataBindingUtil.bind(view);
    }
}
