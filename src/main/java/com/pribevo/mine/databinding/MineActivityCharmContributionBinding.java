/*
 * Base binding for the charm contribution screen. It holds public handles for the included header,
 * the indicator and the view pager, plus the bindable charmModel. The constructor only stores
 * views its subclass resolved. charmModel changes through the abstract setter, which in the
 * subclass also dirties the binding and requests a rebind; getCharmModel just returns the stored
 * value.
 */
package com.pribevo.mine.databinding;

import android.view.View;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.ViewDataBinding;

/**
 * Typed handles for a person's charm contribution ranks; charmModel fills the included header.
 */
public abstract class MineActivityCharmContributionBinding extends ViewDataBinding {
    @NonNull
    public final com.pribevo.mine.databinding.MinePartialHeaderBinding partialHeader;
    @NonNull
    public final com.pribevo.commonsdk.view.magicindicator.MagicIndicator indicator;
    @NonNull
    public final androidx.viewpager.widget.ViewPager viewPager;
    @Bindable
    protected com.pribevo.common.vm.viewmodel.PartialHeaderViewModel charmModel;

    /**
     * View arguments arrive already cast from fixed slots of the subclass's binding array.
     */
    protected MineActivityCharmContributionBinding(Object _bindingComponent, View _root, int _localFieldCount, com.pribevo.mine.databinding.MinePartialHeaderBinding partialHeader, com.pribevo.commonsdk.view.magicindicator.MagicIndicator indicator, androidx.viewpager.widget.ViewPager viewPager) {
        super(_bindingComponent, _root, _localFieldCount);
        this.partialHeader = partialHeader;
        this.indicator = indicator;
        this.viewPager = viewPager;
    }

    public abstract void setCharmModel(@Nullable com.pribevo.common.vm.viewmodel.PartialHeaderViewModel charmModel);

    @Nullable
    public com.pribevo.common.vm.viewmodel.PartialHeaderViewModel getCharmModel() {
        return charmModel;
    }
}
