/*
 * Gives callers typed access to the help layout's title text and to the nullable isHotGift flag.
 * It offers three ways to obtain a binding, each going through DataBindingUtil, and the Impl
 * subclass supplies setIsHotGift.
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
 * Base binding for layout fragment_anchor_gift_box_help: the views its callers read and its variables.
 */
public abstract class FragmentAnchorGiftBoxHelpBinding extends ViewDataBinding {
    @NonNull
    public final android.widget.TextView titleText;
    @Bindable
    protected java.lang.Boolean isHotGift;

    /**
     * titleText is final and set only here, by a subclass that has already located it.
     */
    protected FragmentAnchorGiftBoxHelpBinding(Object _bindingComponent, View _root, int _localFieldCount
        , android.widget.TextView titleText) {
        super(_bindingComponent, _root, _localFieldCount);
        this.titleText = titleText;
    }

    public abstract void setIsHotGift(@Nullable java.lang.Boolean isHotGift);

    @Nullable
    public java.lang.Boolean getIsHotGift() {
        return isHotGift;
    }

    /**
     * With attachToRoot false, the root only supplies layout parameters.
     */
    @NonNull
    public static FragmentAnchorGiftBoxHelpBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        return DataBindingUtil.inflate(inflater, R.layout.fragment_anchor_gift_box_help, root, attachToRoot);
    }

    @NonNull
    public static FragmentAnchorGiftBoxHelpBinding inflate(@NonNull LayoutInflater inflater) {
        // No parent is given, so the root view gets no layout parameters from one and is not
        // attached.
        return DataBindingUtil.inflate(inflater, R.layout.fragment_anchor_gift_box_help, null, false);
    }

    public static FragmentAnchorGiftBoxHelpBinding bind(@NonNull View view) {
        // Binds a view already inflated from this layout instead of inflating a new one.
        return DataBindingUtil.bind(view);
    }
}
