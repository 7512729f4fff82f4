package com.pribevo.mine.databinding;

import android.view.View;
import androidx.annotation.NonNull;
import androidx.databinding.ViewDataBinding;

/**
 * Typed handles for the signature screen; the EditSignFragment is placed in flContainer.
 */
public abstract class MineActivityEditSignBinding extends ViewDataBinding {
    @NonNull
    public final android.widget.FrameLayout flContainer;

    protected MineActivityEditSignBinding(Object _bindingComponent, View _root, int _localFieldCount, android.widget.FrameLayout flContainer) {
        super(_bindingComponent, _root, _localFieldCount);
        this.flContainer = flContainer;
    }
}
