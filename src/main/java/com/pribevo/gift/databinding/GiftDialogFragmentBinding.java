/*
 * Declares the view fields and bindable variables for the gift dialog layout, which a generated
 * subclass fills and binds. The constructor only stores the view references it is given. Setters
 * for the variables are left to the subclass, which decides which of them mark the binding dirty
 * and request a rebind.
 */
package com.pribevo.gift.databinding;

import android.view.View;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;

public abstract class GiftDialogFragmentBinding extends androidx.databinding.ViewDataBinding {

    @NonNull
    public final androidx.constraintlayout.widget.ConstraintLayout panelLayout;
    @NonNull
    public final ImageView luckyDotLeft;
    @NonNull
    public final ImageView luckyDotRight;
    @NonNull
    public final com.pribevo.common.widget.MultiScrollNumber numberView;
    @NonNull
    public final android.widget.FrameLayout containerFrame;
    @NonNull
    public final com.opensource.svgaplayer.SVGAImageView starAnimView;
    @NonNull
    public final View guideView;
    @NonNull
    public final View emptyView;
    @NonNull
    public final View backgroundView;

    /**
     * No abstract setter is declared for this variable here; only the subclass exposes one.
     */
    @Bindable
    protected boolean showStar;
    @Bindable
    protected com.pribevo.gift.mvvm.viewmodel.GiftDialogViewModel viewModel;
    @Bindable
    protected boolean showNumber;
    @Bindable
    protected com.pribevo.common.service.model.config.BoxNobilityConfig nobilityConfig;
    @Bindable
    protected boolean darkMode;
    @Bindable
    protected boolean showLuckyDot;
    @Bindable
    protected int tabIndex;

    /**
     * The parameter order differs from the field order above (containerFrame comes second, and
     * backgroundView comes before emptyView), so a subclass must pass views in this order.
     * _localFieldCount goes to ViewDataBinding, which sizes its tracking of observable fields from
     * it.
     */
    protected GiftDialogFragmentBinding(Object _bindingComponent, View _root, int _localFieldCount
            , androidx.constraintlayout.widget.ConstraintLayout panelLayout
            , android.widget.FrameLayout containerFrame
            , android.widget.ImageView luckyDotLeft
            , android.widget.ImageView luckyDotRight
            , com.pribevo.common.widget.MultiScrollNumber numberView
            , com.opensource.svgaplayer.SVGAImageView starAnimView
            , View guideView
            , View backgroundView
            , View emptyView
    ) {
        super(_bindingComponent, _root, _localFieldCount);
        this.panelLayout = panelLayout;
        this.containerFrame = containerFrame;
        this.luckyDotLeft = luckyDotLeft;
        this.luckyDotRight = luckyDotRight;
        this.numberView = numberView;
        this.starAnimView = starAnimView;
        this.guideView = guideView;
        this.backgroundView = backgroundView;
        this.emptyView = emptyView;
    }
    public abstract void setViewModel(@Nullable com.pribevo.gift.mvvm.viewmodel.GiftDialogViewModel viewModel);
    public abstract void setShowNumber(boolean showNumber);
    public abstract void setNobilityConfig(@Nullable com.pribevo.common.service.model.config.BoxNobilityConfig nobilityConfig);
    public abstract void setDarkMode(boolean darkMode);
    public abstract void setShowLuckyDot(boolean showLuckyDot);
    public abstract void setTabIndex(int tabIndex);

}
