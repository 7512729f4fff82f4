/*
 * Base binding for the change-channel screen. It holds one non-null public handle per view and the
 * bindable channelModel variable. The constructor only stores views its subclass has already
 * resolved. channelModel changes through the abstract setter, whose implementation dirties the
 * binding and schedules a rebind; the getter returns the stored value and has no effect on the
 * views.
 */
package com.pribevo.mine.databinding;

import android.view.View;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.ViewDataBinding;

/**
 * Typed handles for the change-channel screen; channelModel fills the included header.
 */
public abstract class MineActivityChangeChannelBinding extends ViewDataBinding {
    @NonNull
    public final com.pribevo.mine.databinding.MinePartialHeaderBinding partialHeader;
    @NonNull
    public final android.widget.TextView tvTitle;
    @NonNull
    public final android.widget.EditText etSetChannel;
    @NonNull
    public final android.widget.TextView tvOk;
    @NonNull
    public final android.widget.TextView tvSetDefault;
    @Bindable
    protected com.pribevo.common.vm.viewmodel.PartialHeaderViewModel channelModel;

    /**
     * Each view argument arrives already cast from a fixed slot of the subclass's binding array;
     * _localFieldCount tells the base class how many observable slots to track.
     */
    protected MineActivityChangeChannelBinding(Object _bindingComponent, View _root, int _localFieldCount, com.pribevo.mine.databinding.MinePartialHeaderBinding partialHeader, android.widget.TextView tvTitle, android.widget.EditText etSetChannel, android.widget.TextView tvOk, android.widget.TextView tvSetDefault) {
        super(_bindingComponent, _root, _localFieldCount);
        this.partialHeader = partialHeader;
        this.tvTitle = tvTitle;
        this.etSetChannel = etSetChannel;
        this.tvOk = tvOk;
        this.tvSetDefault = tvSetDefault;
    }

    public abstract void setChannelModel(@Nullable com.pribevo.common.vm.viewmodel.PartialHeaderViewModel channelModel);

    @Nullable
    public com.pribevo.common.vm.viewmodel.PartialHeaderViewModel getChannelModel() {
        return channelModel;
    }
}
