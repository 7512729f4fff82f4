/*
 * Abstract binding that exposes three views of one layout, a status bar view, a back ImageView and
 * a RecyclerView, as public final fields. A concrete subclass finds the views and passes them to
 * the constructor, which stores them once the base ViewDataBinding is set up.
 */
package com.pribevo.mine.databinding;

import android.view.View;
import androidx.annotation.NonNull;
import androidx.databinding.ViewDataBinding;

/**
 * Typed handles for the level table screen.
 */
public abstract class MineActivityMyLevelDesBinding extends ViewDataBinding {
    @NonNull
    public final android.view.View statusBar;
    @NonNull
    public final android.widget.ImageView ivBack;
    @NonNull
    public final androidx.recyclerview.widget.RecyclerView rvLevelDes;

    protected MineActivityMyLevelDesBinding(Object _bindingComponent, View _root, int _localFieldCount, android.view.View statusBar, android.widget.ImageView ivBack, androidx.recyclerview.widget.RecyclerView rvLevelDes) {
        super(_bindingComponent, _root, _localFieldCount);
        this.statusBar = statusBar;
        this.ivBack = ivBack;
        this.rvLevelDes = rvLevelDes;
    }
}
