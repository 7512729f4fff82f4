package com.pribevo.mine.databinding;

import android.view.View;
import androidx.annotation.NonNull;
import androidx.databinding.ViewDataBinding;

/**
 * Typed handles for the interests screen; the EditCharacterFragment is placed in flContent.
 */
public abstract class MineActivityEditCharacterBinding extends ViewDataBinding {
    @NonNull
    public final android.widget.FrameLayout flContent;

    protected MineActivityEditCharacterBinding(Object _bindingComponent, View _root, int _localFieldCount, android.widget.FrameLayout flContent) {
        super(_bindingComponent, _root, _localFieldCount);
        this.flContent = flContent;
    }
}
