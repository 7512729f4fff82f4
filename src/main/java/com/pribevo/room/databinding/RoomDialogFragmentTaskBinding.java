/*
 * Declares the binding type for the task dialog layout and exposes its five views as fields set
 * once in the constructor: a container, a progress bar with its text, and two RecyclerViews. The
 * layout has no variables, so callers use it only as a typed view holder. They inflate or bind
 * through the static factories, then fill the views directly.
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
 * Base binding for layout room_dialog_fragment_task: the views its callers read.
 */
public abstract class RoomDialogFragmentTaskBinding extends ViewDataBinding {
    @NonNull
    public final android.widget.FrameLayout rootLayout;
    @NonNull
    public final android.widget.ProgressBar progressBar;
    @NonNull
    public final android.widget.TextView progressText;
    @NonNull
    public final androidx.recyclerview.widget.RecyclerView rvProgress;
    @NonNull
    public final androidx.recyclerview.widget.RecyclerView taskInfoList;

    protected RoomDialogFragmentTaskBinding(Object _bindingComponent, View _root, int _localFieldCount
        , android.widget.FrameLayout rootLayout
        , android.widget.ProgressBar progressBar
        , android.widget.TextView progressText
        , androidx.recyclerview.widget.RecyclerView rvProgress
        , androidx.recyclerview.widget.RecyclerView taskInfoList) {
        // The subclass passes 0 for the field count, as nothing in this layout is observed.
        super(_bindingComponent, _root, _localFieldCount);
        this.rootLayout = rootLayout;
        this.progressBar = progressBar;
        this.progressText = progressText;
        this.rvProgress = rvProgress;
        this.taskInfoList = taskInfoList;
    }

    @NonNull
    public static RoomDialogFragmentTaskBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        return DataBindingUtil.inflate(inflater, R.layout.room_dialog_fragment_task, root, attachToRoot);
    }

    @NonNull
    public static RoomDialogFragmentTaskBinding inflate(@NonNull LayoutInflater inflater) {
        // Detached inflation: the caller must attach the returned root.
        return DataBindingUtil.inflate(inflater, R.layout.room_dialog_fragment_task, null, false);
    }

    /**
     * Returns the binding for a view that was already inflated from this layout, creating one if
     * the view has none yet.
     */
    public static RoomDialogFragmentTaskBinding bind(@NonNull View view) {
        return DataBindingUtil.bind(view);
    }
}
