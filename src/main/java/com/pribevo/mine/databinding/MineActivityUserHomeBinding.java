package com.pribevo.mine.databinding;

import android.view.View;
import androidx.annotation.NonNull;
import androidx.databinding.ViewDataBinding;

/**
 * Typed handles for the user home screen; the UserHomeFragment is placed in container.
 */
public abstract class MineActivityUserHomeBinding extends ViewDataBinding {
    @NonNull
    public final android.widget.FrameLayout container;

    protected MineActivityUserHomeBinding(Object _bindingComponent, View _root, int _localFieldCount, android.widget.FrameLayout container) {
        super(_bindingComponent, _root, _localFieldCount);
        this.container = container;
    }
}
