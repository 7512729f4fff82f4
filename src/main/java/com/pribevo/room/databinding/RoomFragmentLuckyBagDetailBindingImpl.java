/*
 * Turns one LuckyBagRES into the text, images and visibility of the lucky bag detail layout.
 * setLuckyBag or invalidateAll set a bit in mDirtyFlags and request a rebind. executeBindings
 * later copies and clears those bits under the object lock. It then reads every needed value from
 * the bag with null checks, formats the values through TextFormatter and writes all bound views in
 * one pass. The three task rows are filled from the bag's target list in reverse order, and a gift
 * image is hidden when TextFormatter judges its icon string empty.
 */
package com.pribevo.room.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import adapters.ViewBindingAdapters;
import app.binding.keys.BR;
import com.pribevo.common.utils.DisplayUtils;
import com.pribevo.common.utils.TextFormatter;
import com.pribevo.room.R;
import ui.binding.ImageBindingAdapters;

/**
 * Binds one LuckyBagRES to the lucky bag detail layout: three task rows, the owner and guest
 * reward icons, the level and the owner reward count. It watches no observable fields, so the
 * views only refresh when a new mLuckyBag object is passed to setLuckyBag.
 */
public class RoomFragmentLuckyBagDetailBindingImpl extends RoomFragmentLuckyBagDetailBinding  {

    /**
     * The layout has no included layouts, so mapBindings receives null for them.
     */
    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        // Views that have no binding expression are listed here so that mapBindings can place them
        // by resource id into slots 17 to 24 of the bindings array. Slots 0 to 16 hold the views
        // the layout tags for binding.
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.iv_lucky_bg, 17);
        sViewsWithIds.put(R.id.v_line, 18);
        sViewsWithIds.put(R.id.tv_title, 19);
        sViewsWithIds.put(R.id.ll_lucky_task_1, 20);
        sViewsWithIds.put(R.id.ll_lucky_task_2, 21);
        sViewsWithIds.put(R.id.ll_lucky_task_3, 22);
        sViewsWithIds.put(R.id.iv_title_icon, 23);
        sViewsWithIds.put(R.id.tv_lucky_title, 24);
    }
    // views
    @NonNull
    private final androidx.constraintlayout.widget.ConstraintLayout mboundView0;
    /**
     * Each private view below is written only by executeBindings. The task numbers in these names
     * follow the layout rows, not the list indices read in executeBindings.
     */
    @NonNull
    private final android.widget.TextView tvTask2Progress;
    @NonNull
    private final android.widget.TextView tvTask2Name;
    @NonNull
    private final android.widget.ImageView ivTask1Icon;
    @NonNull
    private final android.widget.ImageView ivTask1Gift;
    @NonNull
    private final android.widget.TextView tvTask1Progress;
    @NonNull
    private final android.widget.TextView tvTask1Name;
    @NonNull
    private final android.widget.TextView tvLevel;
    @NonNull
    private final android.widget.TextView tvOwnerCount;
    @NonNull
    private final android.widget.ImageView ivTask3Icon;
    @NonNull
    private final android.widget.ImageView ivTask3Gift;
    @NonNull
    private final android.widget.TextView tvTask3Progress;
    @NonNull
    private final android.widget.TextView tvTask3Name;
    @NonNull
    private final android.widget.ImageView ivTask2Icon;
    @NonNull
    private final android.widget.ImageView ivTask2Gift;
    // dirty flag
    private long mDirtyFlags = 0xffffffffffffffffL;

    /**
     * mapBindings walks root and fills a 25-slot array, indices 0 to 24, which the private
     * constructor then casts into typed view fields. If a slot holds a view of another type, the
     * cast throws ClassCastException here.
     */
    public RoomFragmentLuckyBagDetailBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 25, sIncludes, sViewsWithIds));
    }
    /**
     * Assumes bindings already holds every view at the slot the casts below expect.
     */
    private RoomFragmentLuckyBagDetailBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The leading 0 is the number of observable local fields, which is why onFieldChange never
        // receives an id. The remaining arguments are views that the superclass stores, given in
        // its constructor's parameter order.
        super(bindingComponent, root, 0
            , (android.widget.ImageView) bindings[1]
            , (android.widget.ImageView) bindings[17]
            , (android.widget.ImageView) bindings[23]
            , (android.widget.ImageView) bindings[3]
            , (android.widget.LinearLayout) bindings[20]
            , (android.widget.LinearLayout) bindings[21]
            , (android.widget.LinearLayout) bindings[22]
            , (android.widget.TextView) bindings[24]
            , (android.widget.TextView) bindings[19]
            , (android.view.View) bindings[18]
            );
        // Each bound view has its tag reset to null once it is stored. The views placed through
        // sViewsWithIds are not touched here.
        this.coinImageView.setTag(null);
        this.closeImageView.setTag(null);
        this.mboundView0 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.tvTask2Progress = (android.widget.TextView) bindings[10];
        this.tvTask2Progress.setTag(null);
        this.tvTask2Name = (android.widget.TextView) bindings[11];
        this.tvTask2Name.setTag(null);
        this.ivTask1Icon = (android.widget.ImageView) bindings[12];
        this.ivTask1Icon.setTag(null);
        this.ivTask1Gift = (android.widget.ImageView) bindings[13];
        this.ivTask1Gift.setTag(null);
        this.tvTask1Progress = (android.widget.TextView) bindings[14];
        this.tvTask1Progress.setTag(null);
        this.tvTask1Name = (android.widget.TextView) bindings[15];
        this.tvTask1Name.setTag(null);
        this.tvLevel = (android.widget.TextView) bindings[16];
        this.tvLevel.setTag(null);
        this.tvOwnerCount = (android.widget.TextView) bindings[2];
        this.tvOwnerCount.setTag(null);
        this.ivTask3Icon = (android.widget.ImageView) bindings[4];
        this.ivTask3Icon.setTag(null);
        this.ivTask3Gift = (android.widget.ImageView) bindings[5];
        this.ivTask3Gift.setTag(null);
        this.tvTask3Progress = (android.widget.TextView) bindings[6];
        this.tvTask3Progress.setTag(null);
        this.tvTask3Name = (android.widget.TextView) bindings[7];
        this.tvTask3Name.setTag(null);
        this.ivTask2Icon = (android.widget.ImageView) bindings[8];
        this.ivTask2Icon.setTag(null);
        this.ivTask2Gift = (android.widget.ImageView) bindings[9];
        this.ivTask2Gift.setTag(null);
        // setRootTag attaches this binding to root, which is how the data binding library finds an
        // existing binding from its root view.
        setRootTag(root);
        // Marks everything dirty and schedules the first bind. A binding that never receives a bag
        // still runs executeBindings once, with mLuckyBag null.
        invalidateAll();
    }

    /**
     * Bit 0x1 means a new mLuckyBag was set and bit 0x2 means a full refresh. Both lead to the same
     * full rebind, because executeBindings only tests 0x3. The field starts as all ones, so
     * hasPendingBindings is true even before the constructor reaches invalidateAll.
     */
    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Assigning instead of OR-ing drops a pending 0x1. Nothing is lost by that, since
                // either bit forces the same full rebind.
                mDirtyFlags = 0x2L;
        }
        // Called after leaving the synchronized block; executeBindings takes the same lock when it
        // runs.
        requestRebind();
    }

    /**
     * True while any bit is set: the initial all-ones value, 0x1 or 0x2. executeBindings resets
     * the field to 0, so this turns false once a pending bind has run and no setter or
     * invalidateAll has run since.
     */
    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    /**
     * Only BR.data is accepted, and its value must be a LuckyBagRES or null; any other type throws
     * ClassCastException at the cast. Returning false for other ids lets a caller that sets
     * variables generically learn that this layout has no such variable.
     */
    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        if (BR.data == variableId) {
            setLuckyBag((com.pribevo.common.service.model.room.LuckyBagRES) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    /**
     * Stores the bag before marking bit 0x1, then notifies BR.data listeners and requests a
     * rebind. No equality check is made, so passing the same object again still rebinds every
     * view. Passing null resets every view to the defaults computed in executeBindings.
     */
    @Override
    public void setLuckyBag(@Nullable com.pribevo.common.service.model.room.LuckyBagRES LuckyBag) {
        this.mLuckyBag = LuckyBag;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(BR.data);
        super.requestRebind();
    }

    /**
     * Always returns false. With zero local fields no observable is ever registered, so the empty
     * switch has no case to reach.
     */
    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
        }
        return false;
    }

    /**
     * Runs the rebind scheduled by the setter or invalidateAll. Every view is rewritten when bit
     * 0x1 or 0x2 is set, and nothing happens otherwise.
     */
    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        // The flags are copied and cleared in one locked step. A setLuckyBag that arrives after
        // this point sets 0x1 again and schedules a fresh pass instead of being lost.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        // The field is read once into a local, so a setLuckyBag running during this pass cannot
        // mix values from two bags.
        com.pribevo.common.service.model.room.LuckyBagRES mLuckyBag = this.mLuckyBag;

        // Each value starts at null, 0 or false, and that default is what the views receive when
        // the bag, a nested object or a list entry is missing.
        double luckyBagTask1LuckyNumTarget = 0;
        com.pribevo.common.service.model.room.OwnerRewardBag luckyBagGuestRewardBag = null;
        int luckyBagLuckyBagLevel = 0;
        double luckyBagTask2LuckyNumTarget = 0;
        int utilsTextFormatterTask1GiftIconImpl2Isv = 0;
        int utilsTextFormatterTask2GiftIconImpl2Isv = 0;
        java.lang.String luckyBagOwnerRewardBagIcon = null;
        java.lang.String luckyBagTask1Icon = null;
        java.lang.String textFormatterFormatLevelLuckyBagLuckyBagLevel = null;
        double luckyBagTask3LuckyNumFinish = 0;
        java.lang.String luckyBagTask1LuckyGiftIcon = null;
        double luckyBagTask1LuckyNumFinish = 0;
        java.util.List<com.pribevo.common.service.model.room.LuckyBagTarget> luckyBagLuckyBagTargetList = null;
        java.lang.String luckyBagGuestRewardBagIcon = null;
        java.lang.String luckyBagTask2LuckyIcon = null;
        java.lang.String luckyBagTask2LuckyGiftIcon = null;
        java.lang.String luckyBagTask3LuckyGiftIcon = null;
        double luckyBagTask2LuckyNumFinish = 0;
        com.pribevo.common.service.model.room.LuckyBagTarget luckyBagTask3 = null;
        int luckyBagOwnerRewardBagNum = 0;
        java.lang.String luckyBagTask3Icon = null;
        android.text.SpannableStringBuilder tvTask1ProgressImpl = null;
        double luckyBagTask3LuckyNumTarget = 0;
        boolean utilsTextFormatterTask3GiftIconImpl = false;
        android.text.SpannableStringBuilder textFormatterBuildRatioSpanLuckyBagTask2LuckyNumFinishLuckyBagTask2LuckyNumTargetImpl = null;
        boolean utilsTextFormatterTask1GiftIconImpl = false;
        com.pribevo.common.service.model.room.OwnerRewardBag luckyBagOwnerRewardBag = null;
        java.lang.String luckyBagTask3LuckyName = null;
        android.text.SpannableStringBuilder textFormatterBuildRatioSpanLuckyBagTask3LuckyNumFinishLuckyBagTask3LuckyNumTargetTvTask3ProgressImpl1Tv = null;
        java.lang.String luckyBagTask1LuckyName = null;
        com.pribevo.common.service.model.room.LuckyBagTarget luckyBagTask2 = null;
        boolean utilsTextFormatterTask2GiftIconImpl = false;
        com.pribevo.common.service.model.room.LuckyBagTarget luckyBagTask1 = null;
        int utilsTextFormatterTask3GiftIconImpl2Isv = 0;
        java.lang.String luckyBagTask2LuckyName = null;
        java.lang.String textFormatterFormatMultiplierLuckyBagOwnerRewardBagNum = null;

        // A pass with neither bit set computes nothing here and writes nothing in the block
        // further down.
        if ((dirtyFlags & 0x3L) != 0) {



                // A null bag leaves both reward bags and the target list null, so every later read
                // keeps its default. Level 0 and reward count 0 are still passed to TextFormatter.
                if (mLuckyBag != null) {
                    // read mLuckyBag.guestRewardBag
                    luckyBagGuestRewardBag = mLuckyBag.getGuestRewardBag();
                    // read mLuckyBag.luckyBagLevel
                    luckyBagLuckyBagLevel = mLuckyBag.getLuckyBagLevel();
                    // read mLuckyBag.ownerRewardBag
                    luckyBagOwnerRewardBag = mLuckyBag.getOwnerRewardBag();
                    // read mLuckyBag.luckyBagTargetList
                    luckyBagLuckyBagTargetList = mLuckyBag.getLuckyBagTargetList();
                }


                // With no guest reward bag the icon stays null, and that null is still handed to
                // bindImageUrl for closeImageView.
                if (luckyBagGuestRewardBag != null) {
                    // read mLuckyBag.guestRewardBag.icon
                    luckyBagGuestRewardBagIcon = luckyBagGuestRewardBag.getIcon();
                }
                // read TextFormatter.formatLevel(mLuckyBag.luckyBagLevel)
                textFormatterFormatLevelLuckyBagLuckyBagLevel = TextFormatter.formatLevel(luckyBagLuckyBagLevel);


                // num stays 0 when ownerRewardBag is null, so tvOwnerCount gets
                // formatMultiplier(0) instead of keeping its old text.
                if (luckyBagOwnerRewardBag != null) {
                    // read mLuckyBag.ownerRewardBag.num
                    luckyBagOwnerRewardBagNum = luckyBagOwnerRewardBag.getNum();
                    // read mLuckyBag.ownerRewardBag.icon
                    luckyBagOwnerRewardBagIcon = luckyBagOwnerRewardBag.getIcon();
                }


                // The rows are filled in reverse: row 1 takes list index 2, row 2 index 1 and row
                // 3 index 0. getFromList returns null for an index outside the list. For a list
                // [A, B], row 1 stays empty, row 2 shows B and row 3 shows A, and entries past
                // index 2 are never shown.
                if (luckyBagLuckyBagTargetList != null) {
                    // read mLuckyBag.luckyBagTargetList[2]
                    luckyBagTask1 = getFromList(luckyBagLuckyBagTargetList, 2);
                // read mLuckyBag.luckyBagTargetList[1]
                    luckyBagTask2 = getFromList(luckyBagLuckyBagTargetList, 1);
                // read mLuckyBag.luckyBagTargetList[0]
                    luckyBagTask3 = getFromList(luckyBagLuckyBagTargetList, 0);
                }
                // read TextFormatter.formatMultiplier(mLuckyBag.ownerRewardBag.num)
                textFormatterFormatMultiplierLuckyBagOwnerRewardBagNum = TextFormatter.formatMultiplier(luckyBagOwnerRewardBagNum);


                // Progress values are doubles read straight from the target. A missing target
                // leaves finish and target at 0, and buildRatioSpan is then still called with (0,
                // 0).
                if (luckyBagTask1 != null) {
                    // read mLuckyBag.luckyBagTargetList[2].luckyGiftIcon
                    luckyBagTask1LuckyGiftIcon = luckyBagTask1.getLuckyGiftIcon();
                    // read mLuckyBag.luckyBagTargetList[2].luckyNumTarget
                    luckyBagTask1LuckyNumTarget = luckyBagTask1.getLuckyNumTarget();
                    // read mLuckyBag.luckyBagTargetList[2].luckyNumFinish
                    luckyBagTask1LuckyNumFinish = luckyBagTask1.getLuckyNumFinish();
                    // read mLuckyBag.luckyBagTargetList[2].luckyName
                    luckyBagTask1LuckyName = luckyBagTask1.getLuckyName();
                    // read mLuckyBag.luckyBagTargetList[2].luckyIcon
                    luckyBagTask1Icon = luckyBagTask1.getLuckyIcon();
                }


                // Row 2 reads the same five values as the other rows, from list index 1.
                if (luckyBagTask2 != null) {
                    // read mLuckyBag.luckyBagTargetList[1].luckyGiftIcon
                    luckyBagTask2LuckyGiftIcon = luckyBagTask2.getLuckyGiftIcon();
                    // read mLuckyBag.luckyBagTargetList[1].luckyIcon
                    luckyBagTask2LuckyIcon = luckyBagTask2.getLuckyIcon();
                    // read mLuckyBag.luckyBagTargetList[1].luckyNumTarget
                    luckyBagTask2LuckyNumTarget = luckyBagTask2.getLuckyNumTarget();
                    // read mLuckyBag.luckyBagTargetList[1].luckyName
                    luckyBagTask2LuckyName = luckyBagTask2.getLuckyName();
                    // read mLuckyBag.luckyBagTargetList[1].luckyNumFinish
                    luckyBagTask2LuckyNumFinish = luckyBagTask2.getLuckyNumFinish();
                }


                if (luckyBagTask3 != null) {
                    // read mLuckyBag.luckyBagTargetList[0].luckyName
                    luckyBagTask3LuckyName = luckyBagTask3.getLuckyName();
                    // read mLuckyBag.luckyBagTargetList[0].luckyGiftIcon
                    luckyBagTask3LuckyGiftIcon = luckyBagTask3.getLuckyGiftIcon();
                    // read mLuckyBag.luckyBagTargetList[0].luckyIcon
                    luckyBagTask3Icon = luckyBagTask3.getLuckyIcon();
                    // read mLuckyBag.luckyBagTargetList[0].luckyNumTarget
                    luckyBagTask3LuckyNumTarget = luckyBagTask3.getLuckyNumTarget();
                    // read mLuckyBag.luckyBagTargetList[0].luckyNumFinish
                    luckyBagTask3LuckyNumFinish = luckyBagTask3.getLuckyNumFinish();
                }


                // read TextFormatter.isEmpty(mLuckyBag.luckyBagTargetList[2].luckyGiftIcon)
                utilsTextFormatterTask1GiftIconImpl = TextFormatter.isEmpty(luckyBagTask1LuckyGiftIcon);
                // read TextFormatter.buildRatioSpan(mLuckyBag.luckyBagTargetList[2].luckyNumFinish, mLuckyBag.luckyBagTargetList[2].luckyNumTarget)
                tvTask1ProgressImpl = TextFormatter.buildRatioSpan(luckyBagTask1LuckyNumFinish, luckyBagTask1LuckyNumTarget);
                // read TextFormatter.isEmpty(mLuckyBag.luckyBagTargetList[1].luckyGiftIcon)
                utilsTextFormatterTask2GiftIconImpl = TextFormatter.isEmpty(luckyBagTask2LuckyGiftIcon);
                // read TextFormatter.buildRatioSpan(mLuckyBag.luckyBagTargetList[1].luckyNumFinish, mLuckyBag.luckyBagTargetList[1].luckyNumTarget)
                textFormatterBuildRatioSpanLuckyBagTask2LuckyNumFinishLuckyBagTask2LuckyNumTargetImpl = TextFormatter.buildRatioSpan(luckyBagTask2LuckyNumFinish, luckyBagTask2LuckyNumTarget);
                // read TextFormatter.isEmpty(mLuckyBag.luckyBagTargetList[0].luckyGiftIcon)
                utilsTextFormatterTask3GiftIconImpl = TextFormatter.isEmpty(luckyBagTask3LuckyGiftIcon);
                // read TextFormatter.buildRatioSpan(mLuckyBag.luckyBagTargetList[0].luckyNumFinish, mLuckyBag.luckyBagTargetList[0].luckyNumTarget)
                textFormatterBuildRatioSpanLuckyBagTask3LuckyNumFinishLuckyBagTask3LuckyNumTargetTvTask3ProgressImpl1Tv = TextFormatter.buildRatioSpan(luckyBagTask3LuckyNumFinish, luckyBagTask3LuckyNumTarget);
            if((dirtyFlags & 0x3L) != 0) {
                if(utilsTextFormatterTask1GiftIconImpl) {
                        dirtyFlags |= 0x8L;
                }
                else {
                        dirtyFlags |= 0x4L;
                }
            }
            if((dirtyFlags & 0x3L) != 0) {
                if(utilsTextFormatterTask2GiftIconImpl) {
                        dirtyFlags |= 0x80L;
                }
                else {
                        dirtyFlags |= 0x40L;
                }
            }
            if((dirtyFlags & 0x3L) != 0) {
                if(utilsTextFormatterTask3GiftIconImpl) {
                        dirtyFlags |= 0x20L;
                }
                else {
                        dirtyFlags |= 0x10L;
                }
            }


                // read TextFormatter.isEmpty(mLuckyBag.luckyBagTargetList[2].luckyGiftIcon) ? View.GONE : View.VISIBLE
                utilsTextFormatterTask1GiftIconImpl2Isv = utilsTextFormatterTask1GiftIconImpl ? android.view.View.GONE : android.view.View.VISIBLE;
                // read TextFormatter.isEmpty(mLuckyBag.luckyBagTargetList[1].luckyGiftIcon) ? View.GONE : View.VISIBLE
                utilsTextFormatterTask2GiftIconImpl2Isv = utilsTextFormatterTask2GiftIconImpl ? android.view.View.GONE : android.view.View.VISIBLE;
                // read TextFormatter.isEmpty(mLuckyBag.luckyBagTargetList[0].luckyGiftIcon) ? View.GONE : View.VISIBLE
                utilsTextFormatterTask3GiftIconImpl2Isv = utilsTextFormatterTask3GiftIconImpl ? android.view.View.GONE : android.view.View.VISIBLE;

        }

        // Every view is written together in this block, even if its value has not changed, so each
        // setter call rewrites the whole layout.
        if ((dirtyFlags & 0x3L) != 0) {




                // api target value update
                ImageBindingAdapters.bindImageUrl(this.coinImageView, luckyBagOwnerRewardBagIcon, null);
                // The guest icon is bound with DisplayUtils.getDefaultAvatar() as the third
                // argument, where the owner icon above passes null.
                ImageBindingAdapters.bindImageUrl(this.closeImageView, luckyBagGuestRewardBagIcon, DisplayUtils.getDefaultAvatar());
            // read TextFormatter.buildRatioSpan(mLuckyBag.luckyBagTargetList[1].luckyNumFinish, mLuckyBag.luckyBagTargetList[1].luckyNumTarget)
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.tvTask2Progress, textFormatterBuildRatioSpanLuckyBagTask2LuckyNumFinishLuckyBagTask2LuckyNumTargetImpl);
                androidx.databinding.adapters.TextViewBindingAdapter.setText(this.tvTask2Name, luckyBagTask2LuckyName);
                ViewBindingAdapters.bindAvatar(this.ivTask1Icon, luckyBagTask1Icon, null, null);
            // Visibility is set before the image is bound. bindAvatar still runs when the view has
            // just been set to GONE, and then receives the icon string that TextFormatter judged
            // empty.
            this.ivTask1Gift.setVisibility(utilsTextFormatterTask1GiftIconImpl2Isv);
                ViewBindingAdapters.bindAvatar(this.ivTask1Gift, luckyBagTask1LuckyGiftIcon, null, null);
                androidx.databinding.adapters.TextViewBindingAdapter.setText(this.tvTask1Progress, tvTask1ProgressImpl);
                androidx.databinding.adapters.TextViewBindingAdapter.setText(this.tvTask1Name, luckyBagTask1LuckyName);
                androidx.databinding.adapters.TextViewBindingAdapter.setText(this.tvLevel, textFormatterFormatLevelLuckyBagLuckyBagLevel);
                androidx.databinding.adapters.TextViewBindingAdapter.setText(this.tvOwnerCount, textFormatterFormatMultiplierLuckyBagOwnerRewardBagNum);
                ViewBindingAdapters.bindAvatar(this.ivTask3Icon, luckyBagTask3Icon, null, null);
            // Row 3's gift view follows the same order: visibility from the emptiness test on list
            // index 0's gift icon, then the image bind.
            this.ivTask3Gift.setVisibility(utilsTextFormatterTask3GiftIconImpl2Isv);
                ViewBindingAdapters.bindAvatar(this.ivTask3Gift, luckyBagTask3LuckyGiftIcon, null, null);
                androidx.databinding.adapters.TextViewBindingAdapter.setText(this.tvTask3Progress, textFormatterBuildRatioSpanLuckyBagTask3LuckyNumFinishLuckyBagTask3LuckyNumTargetTvTask3ProgressImpl1Tv);
                androidx.databinding.adapters.TextViewBindingAdapter.setText(this.tvTask3Name, luckyBagTask3LuckyName);
                // Row 2's images are written last. Every value was computed before this block, so
                // the order of writes between views does not change what any view shows.
                ViewBindingAdapters.bindAvatar(this.ivTask2Icon, luckyBagTask2LuckyIcon, null, null);
            this.ivTask2Gift.setVisibility(utilsTextFormatterTask2GiftIconImpl2Isv);
                ViewBindingAdapters.bindAvatar(this.ivTask2Gift, luckyBagTask2LuckyGiftIcon, null, null);
        }
    }
}
