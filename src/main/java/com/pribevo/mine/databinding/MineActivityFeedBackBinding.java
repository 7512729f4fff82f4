/*
 * Holds typed references to a button, a text input, a limit-count TextView and the included header
 * binding, together with the FeedBackViewModel variable. The subclass constructor supplies them
 * once and implements setViewModel.
 */
package com.pribevo.mine.databinding;

import android.view.View;
import android.widget.Button;
import android.widget.EditText;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.ViewDataBinding;

import com.pribevo.mine.ui.vm.FeedBackViewModel;

public abstract class MineActivityFeedBackBinding extends ViewDataBinding {
    /**
     * The subclass setter writes this field, and it is null until then. getViewModel returns it as
     * stored.
     */
    @Bindable
    protected FeedBackViewModel viewModel;
    @NonNull
    public final Button btnFeedBack;
    @NonNull
    public final EditText etInfo;
    /**
     * This is a nested binding object, not a view. The subclass forwards lifecycle, invalidation
     * and pending-binding checks to it.
     */
    @NonNull
    public final MinePartialHeaderBinding partialHeader;
    @NonNull
    public final TextView tvLimitNum;

    protected MineActivityFeedBackBinding(Object _bindingComponent, View _root, int _localFieldCount, Button btnFeedBack, EditText etInfo, MinePartialHeaderBinding partialHeader, TextView tvLimitNum) {
        super(_bindingComponent, _root, _localFieldCount);
        this.btnFeedBack = btnFeedBack;
        this.etInfo = etInfo;
        this.partialHeader = partialHeader;
        this.tvLimitNum = tvLimitNum;
    }

    public abstract void setViewModel(@Nullable FeedBackViewModel viewModel);

    @Nullable
    public FeedBackViewModel getViewModel() {
        return viewModel;
    }
}
