package com.pribevo.mine.databinding;

import android.view.View;
import androidx.annotation.NonNull;
import androidx.databinding.ViewDataBinding;

/**
 * Typed handles for the nickname screen; the EditNicknameFragment is placed in container.
 */
public abstract class MineActivityEditNickBinding extends ViewDataBinding {
    @NonNull
    public final android.widget.FrameLayout container;

    protected MineActivityEditNickBinding(Object _bindingComponent, View _root, int _localFieldCount, android.widget.FrameLayout container) {
        super(_bindingComponent, _root, _localFieldCount);
        this.container = container;
    }
}
