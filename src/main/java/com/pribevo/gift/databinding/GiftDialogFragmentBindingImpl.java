/*
 * Drives the gift dialog's panel from three bound values: the nobility config picks the title
 * text, dark mode picks the bottom background drawable, and the lucky-dot flag picks the panel
 * background and which of five views are shown. Each setter that affects views stores its value,
 * sets its own bit in dirtyFlags under the lock and requests a rebind. executeBindings then takes
 * and clears the flags and recomputes only the groups whose mask matches. invalidateAll sets 0x80,
 * which is part of all three masks (0x84, 0x88, 0x90), so it redraws every group.
 */
package com.pribevo.gift.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.pribevo.common.service.model.user.UserBaseInfo;
import com.pribevo.common.utils.UserPrefs;
import com.pribevo.gift.R;

import app.binding.keys.BR;

public class GiftDialogFragmentBindingImpl extends GiftDialogFragmentBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts includedLayouts;
    @Nullable
    private static final android.util.SparseIntArray idIndexMap;

    /**
     * Slots 0, 2 and 4 have no field in the base class, so this subclass keeps them privately to
     * set the root's tag and the image's and title's visibility and text.
     */
    @NonNull
    private final androidx.constraintlayout.widget.ConstraintLayout rootLayout;
    @NonNull
    private final android.widget.ImageView luckyNumImage;
    @NonNull
    private final android.widget.TextView titleText;

    /**
     * Starts with every bit set, which marks everything pending until the constructor's
     * invalidateAll replaces it with 0x80.
     */
    private long dirtyFlags = -1L;

    static {
        includedLayouts = null;

        idIndexMap = new android.util.SparseIntArray();
        // Only views that carry no expressions are looked up by id, at slots 8 to 11; slots 1 to 7
        // hold the views that executeBindings writes to.
        idIndexMap.put(R.id.view_empty, 8);
        idIndexMap.put(R.id.vGuide, 9);
        idIndexMap.put(R.id.container, 10);
        idIndexMap.put(R.id.starSvga, 11);
    }

    public GiftDialogFragmentBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // Twelve slots: the root at 0, the bound views at 1 to 7 and the id-mapped views at 8 to
        // 11.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 12, includedLayouts, idIndexMap));
    }

    private GiftDialogFragmentBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Arguments follow the base constructor's order, so containerFrame from slot 10 comes
        // second and emptyView from slot 8 comes last.
        super(bindingComponent, root, 0
                , (androidx.constraintlayout.widget.ConstraintLayout) bindings[1]
                , (android.widget.FrameLayout) bindings[10]
                , (android.widget.ImageView) bindings[3]
                , (android.widget.ImageView) bindings[5]
                , (com.pribevo.common.widget.MultiScrollNumber) bindings[6]
                , (com.opensource.svgaplayer.SVGAImageView) bindings[11]
                , (android.view.View) bindings[9]
                , (android.view.View) bindings[7]
                , (android.view.View) bindings[8]
        );
        // Tags are cleared on the root and on every view that executeBindings writes to, and
        // setRootTag then attaches this binding to the root.
        this.panelLayout.setTag(null);
        this.luckyDotLeft.setTag(null);
        this.luckyDotRight.setTag(null);
        this.rootLayout = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        this.rootLayout.setTag(null);
        this.luckyNumImage = (android.widget.ImageView) bindings[2];
        this.luckyNumImage.setTag(null);
        this.titleText = (android.widget.TextView) bindings[4];
        this.titleText.setTag(null);
        this.numberView.setTag(null);
        this.backgroundView.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            // 0x80 is set only here and is part of every mask tested in executeBindings, so a full
            // invalidate recomputes the title, the dark-mode background and the lucky-dot group.
            dirtyFlags = 0x80L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            if (dirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // Dispatches on the BR id; an id not listed leaves variableSet false, telling the caller
        // this layout has no such variable. The casts unbox boolean and int values.
        if (BR.viewModel == variableId) {
            setViewModel((com.pribevo.gift.mvvm.viewmodel.GiftDialogViewModel) variable);
        }
        else if (BR.showNumber == variableId) {
            setShowNumber((boolean) variable);
        }
        else if (BR.nobilityConfig == variableId) {
            setNobilityConfig((com.pribevo.common.service.model.config.BoxNobilityConfig) variable);
        }
        else if (BR.darkMode == variableId) {
            setDarkMode((boolean) variable);
        }
        else if (BR.showLuckyDot == variableId) {
            setShowLuckyDot((boolean) variable);
        }
        else if (BR.tabIndex == variableId) {
            setTabIndex((int) variable);
        }
        else if (BR.showStar == variableId) {
            setShowStar((boolean) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    /**
     * This setter, like those for viewModel, showNumber and tabIndex, only stores the field, with
     * no dirty bit and no rebind, so executeBindings redraws nothing for it.
     */
    public void setShowStar(boolean showStar) {
        this.showStar = showStar;
    }
    @Override
    public void setViewModel(@Nullable com.pribevo.gift.mvvm.viewmodel.GiftDialogViewModel viewModel) {
        this.viewModel = viewModel;
    }
    @Override
    public void setShowNumber(boolean showNumber) {
        this.showNumber = showNumber;
    }
    @Override
    public void setNobilityConfig(@Nullable com.pribevo.common.service.model.config.BoxNobilityConfig nobilityConfig) {
        // The field is written before the bit is set, so the pass requested below reads the new
        // config; bit 0x4 selects the title group.
        this.nobilityConfig = nobilityConfig;
        synchronized(this) {
            dirtyFlags |= 0x4L;
        }
        notifyPropertyChanged(BR.nobilityConfig);
        super.requestRebind();
    }
    @Override
    public void setDarkMode(boolean darkMode) {
        this.darkMode = darkMode;
        synchronized(this) {
            // Bit 0x8 selects the dark-mode background group.
            dirtyFlags |= 0x8L;
        }
        notifyPropertyChanged(BR.darkMode);
        super.requestRebind();
    }
    @Override
    public void setShowLuckyDot(boolean showLuckyDot) {
        this.showLuckyDot = showLuckyDot;
        synchronized(this) {
            // Bit 0x10 selects the lucky-dot group.
            dirtyFlags |= 0x10L;
        }
        notifyPropertyChanged(BR.showLuckyDot);
        super.requestRebind();
    }
    @Override
    public void setTabIndex(int tabIndex) {
        this.tabIndex = tabIndex;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    protected void executeBindings() {

        // Flags are copied and cleared in one locked step, so a setter that runs during this pass
        // sets a fresh bit and schedules another pass instead of being lost.
        long dirtyFlags = 0;
        synchronized (this) {
            dirtyFlags = this.dirtyFlags;
            this.dirtyFlags = 0;
        }
        // Fields are copied into locals once, so every step of this pass works from the same
        // values.
        com.pribevo.common.service.model.config.BoxNobilityConfig nobilityConfig = this.nobilityConfig;
        boolean darkMode = this.darkMode;
        boolean showLuckyDot = this.showLuckyDot;
        java.lang.Integer userBaseInfoGetNobilityLevel = null;
        java.lang.Integer nobilityConfigGetNobilityLevel = null;
        java.lang.String nobilityConfigGetNobilityTitleLangNobilityConfigGetBoxTitle = null;
        boolean androidxDatabindingViewDataBindingSafeUnboxUserBaseInfoGetNobilityLevelAndroidxDatabindingViewDataBindingSafeUnboxNobilityConfigGetNobilityLevelUserPrefsGetUserInfoGetUserBaseInfo = false;
        java.lang.String nobilityConfigGetNobilityTitle = null;
        java.lang.String nobilityConfigGetBoxTitle = null;
        android.graphics.drawable.Drawable backgroundViewAndroidDrawableDrawableNull = null;
        android.graphics.drawable.Drawable panelLayoutAndroidDrawableDrawableNull = null;
        int showLuckyDotViewGONEViewVISIBLE = 0;
        int showLuckyDotViewVISIBLEViewGONE = 0;

        if ((dirtyFlags & 0x84L) != 0) {
                // The user's level is read at bind time rather than observed, so a change to it
                // shows only on a pass that includes bit 0x4 or 0x80.
                UserBaseInfo userBaseInfo = UserPrefs.getUserInfo().getUserBaseInfo();
                if(userBaseInfo != null) {
                    userBaseInfoGetNobilityLevel = userBaseInfo.getNobilityLevel();
                }
                if(nobilityConfig != null) {
                    nobilityConfigGetNobilityLevel = nobilityConfig.getNobilityLevel();
                }
                // the box title applies once the user's nobility level reaches the configured one
                androidxDatabindingViewDataBindingSafeUnboxUserBaseInfoGetNobilityLevelAndroidxDatabindingViewDataBindingSafeUnboxNobilityConfigGetNobilityLevelUserPrefsGetUserInfoGetUserBaseInfo = ViewDataBinding.safeUnbox(userBaseInfoGetNobilityLevel) >= ViewDataBinding.safeUnbox(nobilityConfigGetNobilityLevel);
            // safeUnbox turns a null level into 0. A missing user level against a config level of
            // 3 gives 0 >= 3, which is false, so the nobility title is chosen. With both levels
            // null, 0 >= 0 picks the box title.
            if((dirtyFlags & 0x84L) != 0) {
                if(androidxDatabindingViewDataBindingSafeUnboxUserBaseInfoGetNobilityLevelAndroidxDatabindingViewDataBindingSafeUnboxNobilityConfigGetNobilityLevelUserPrefsGetUserInfoGetUserBaseInfo) {
                        // 0x8000 tells the step below to read the box title and 0x4000 the
                        // nobility title, so only the getter whose result is used gets called.
                        dirtyFlags |= 0x8000L;
                }
                else {
                        dirtyFlags |= 0x4000L;
                }
            }
        }
        if ((dirtyFlags & 0x88L) != 0) {
            if((dirtyFlags & 0x88L) != 0) {
                if(darkMode) {
                        // Records which dark-mode branch was taken; the drawable itself is loaded
                        // just below.
                        dirtyFlags |= 0x20000L;
                }
                else {
                        dirtyFlags |= 0x10000L;
                }
            }
            if(darkMode) {
                // Dark mode loads the black bottom-dialog background and light mode the white one,
                // each resolved through AppCompatResources from the view's own context.
                backgroundViewAndroidDrawableDrawableNull = androidx.appcompat.content.res.AppCompatResources.getDrawable(backgroundView.getContext(), R.drawable.public_room_bottom_dialog_black_bg);
            }
            else {
                backgroundViewAndroidDrawableDrawableNull = androidx.appcompat.content.res.AppCompatResources.getDrawable(backgroundView.getContext(), R.drawable.public_room_bottom_dialog_white_bg);
            }
        }
        if ((dirtyFlags & 0x90L) != 0) {
            if((dirtyFlags & 0x90L) != 0) {
                if(showLuckyDot) {
                        dirtyFlags |= 0x200L;
                        dirtyFlags |= 0x800L;
                        dirtyFlags |= 0x2000L;
                }
                else {
                        dirtyFlags |= 0x100L;
                        dirtyFlags |= 0x400L;
                        dirtyFlags |= 0x1000L;
                }
            }
            // The two visibilities are opposites. With showLuckyDot true, luckyDotLeft and
            // luckyNumImage are GONE while luckyDotRight, titleText and numberView are VISIBLE;
            // false flips all five.
            showLuckyDotViewGONEViewVISIBLE = ((showLuckyDot) ? (android.view.View.GONE) : (android.view.View.VISIBLE));
            showLuckyDotViewVISIBLEViewGONE = ((showLuckyDot) ? (android.view.View.VISIBLE) : (android.view.View.GONE));
            if(showLuckyDot) {
                // When the lucky dot shows, the panel background switches to
                // gift_luck_times_dot_has_box instead of gift_luck_times_dot.
                panelLayoutAndroidDrawableDrawableNull = androidx.appcompat.content.res.AppCompatResources.getDrawable(panelLayout.getContext(), R.drawable.gift_luck_times_dot_has_box);
            }
            else {
                panelLayoutAndroidDrawableDrawableNull = androidx.appcompat.content.res.AppCompatResources.getDrawable(panelLayout.getContext(), R.drawable.gift_luck_times_dot);
            }
        }

        if ((dirtyFlags & 0x8000L) != 0) {
                // With a null config both titles stay null, so the title text ends up set to null.
                if(nobilityConfig != null) {
                    nobilityConfigGetBoxTitle = nobilityConfig.getBoxTitle();
                }
        }
        if ((dirtyFlags & 0x4000L) != 0) {
                if(nobilityConfig != null) {
                    nobilityConfigGetNobilityTitle = nobilityConfig.getNobilityTitle();
                }
        }
        if ((dirtyFlags & 0x84L) != 0) {
                // Uses the level comparison to pick between the two titles fetched above.
                nobilityConfigGetNobilityTitleLangNobilityConfigGetBoxTitle = ((androidxDatabindingViewDataBindingSafeUnboxUserBaseInfoGetNobilityLevelAndroidxDatabindingViewDataBindingSafeUnboxNobilityConfigGetNobilityLevelUserPrefsGetUserInfoGetUserBaseInfo) ? (nobilityConfigGetBoxTitle) : (nobilityConfigGetNobilityTitle));
        }

        if ((dirtyFlags & 0x90L) != 0) {
            // Views are written only for groups whose bits were set, so a darkMode change alone
            // (0x8) touches only backgroundView.
            androidx.databinding.adapters.ViewBindingAdapter.setBackground(this.panelLayout, panelLayoutAndroidDrawableDrawableNull);
            this.luckyDotLeft.setVisibility(showLuckyDotViewGONEViewVISIBLE);
            this.luckyDotRight.setVisibility(showLuckyDotViewVISIBLEViewGONE);
            this.luckyNumImage.setVisibility(showLuckyDotViewGONEViewVISIBLE);
            this.titleText.setVisibility(showLuckyDotViewVISIBLEViewGONE);
            this.numberView.setVisibility(showLuckyDotViewVISIBLEViewGONE);
        }
        if ((dirtyFlags & 0x84L) != 0) {
            // Receives null when no config is set or the chosen title is missing.
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.titleText, nobilityConfigGetNobilityTitleLangNobilityConfigGetBoxTitle);
        }
        if ((dirtyFlags & 0x88L) != 0) {
            androidx.databinding.adapters.ViewBindingAdapter.setBackground(this.backgroundView, backgroundViewAndroidDrawableDrawableNull);
        }
    }
}
