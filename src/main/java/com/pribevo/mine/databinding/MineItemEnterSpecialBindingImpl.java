/*
 * Binds an enter-special item. setEnterSpecial stores the EnterSpecialRES, sets bit 0x1 and
 * requests a rebind. executeBindings reads the bean once, derives visibilities and time text from
 * its owned, in-use, selected and type values, then writes them to the mapped views. Ownership
 * decides the outcome: an owned entry shows its time in the deadline colour plus either a status
 * label or an in-use label, while an unowned entry shows the hint and description instead.
 * invalidateAll sets bit 0x2, so the shared mask 3 refreshes everything.
 */
package com.pribevo.mine.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.adapters.TextViewBindingAdapter;

import app.binding.keys.BR;

import com.pribevo.common.service.model.mine.EnterSpecialRES;
import com.pribevo.common.utils.TextFormatter;
import com.pribevo.mine.R;
import com.noober.background.view.BLTextView;
import com.noober.background.view.BLView;

import ui.binding.ImageBindingAdapters;

public class MineItemEnterSpecialBindingImpl extends MineItemEnterSpecialBinding {
    @Nullable
    private static final ViewDataBinding.IncludedLayouts includedLayouts;
    @Nullable
    private static final SparseIntArray viewIdMap;
    @NonNull
    private final BLTextView statusText;
    @NonNull
    private final TextView nameText;
    @NonNull
    private final BLTextView useText;
    @NonNull
    private final BLTextView hintText;
    @NonNull
    private final View maskView;
    @NonNull
    private final ImageView iconView2;
    @NonNull
    private final ConstraintLayout constraintRoot;
    /**
     * Bits 0x1 and 0x2 trigger binding, and every higher bit only records which branch of a
     * conditional was chosen.
     */
    private long dirtyFlags = -1L;

    public MineItemEnterSpecialBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 11, MineItemEnterSpecialBindingImpl.includedLayouts, MineItemEnterSpecialBindingImpl.viewIdMap));
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags;
        synchronized (this) {
            dirtyFlags = this.dirtyFlags;
            this.dirtyFlags = 0L;
        }

        EnterSpecialRES enterSpecial = this.mEnterSpecial;

        boolean isUse = false;
        boolean isShowHint = false;
        boolean isShowStatus = false;

        String des = null;
        String time = null;
        String name = null;
        String icon = null;

        boolean isHas = false;
        int timeTextTextColor = 0;
        int timeGone = 0;
        int isShowHint1 = 0;
        int isShowMask = 0;
        int iconGone = 0;

        // With a null bean, isHas and isUse stay false, so the hint and description show and the
        // time and status labels hide. The type and selection unbox to 0 and false.
        if ((dirtyFlags & 3L) != 0L) {
            Integer enterSpecialEnterSpecialType1 = null;
            Boolean enterSpecialSelect = null;
            if (enterSpecial != null) {
                des = enterSpecial.getDes();
                isUse = enterSpecial.isUse();
                time = enterSpecial.getTime();
                isHas = enterSpecial.getHas();
                name = enterSpecial.getName();
                enterSpecialEnterSpecialType1 = enterSpecial.getType();
                icon = enterSpecial.getIcon();
                enterSpecialSelect = enterSpecial.isSelect();
            }
            if ((dirtyFlags & 3L) != 0L) {
                dirtyFlags |= (isHas ? (8L | 0x2000L | 0x20000L) : (4L | 0x1000L | 0x10000L));
            }
            isShowHint = !isUse;
            // 0 is View.VISIBLE and 8 is View.GONE, so the time line shows only for owned entries.
            timeGone = isHas ? 0 : 8;
            isShowStatus = !isHas;
            // The colour is resolved from the time view's resources: owned entries get
            // common_time_deadline and others get public_hint_color.
            timeTextTextColor = ViewDataBinding.getColorFromResource(this.timeText, (isHas ? R.color.common_time_deadline : R.color.public_hint_color));
            // The raw time string is replaced by TextFormatter's status text for the ownership
            // state before it reaches the view.
            time = TextFormatter.getOpenStatusText(time, isHas);
            // safeUnbox turns a null type into 0 and a null selection into false, so missing
            // values show the play icon and hide the mask.
            int enterSpecialEnterSpecialType = ViewDataBinding.safeUnbox(enterSpecialEnterSpecialType1);
            boolean isSelect = ViewDataBinding.safeUnbox(enterSpecialSelect);
            if ((dirtyFlags & 3L) != 0L) {
                dirtyFlags |= (isShowHint ? 0x800L : 0x400L);
            }
            if ((dirtyFlags & 3L) != 0L) {
                dirtyFlags |= (isShowStatus ? 0x200L : 0x100L);
            }
            if ((dirtyFlags & 3L) != 0L) {
                dirtyFlags |= (isSelect ? 0x8000L : 0x4000L);
            }
            isShowHint1 = isShowStatus ? 0 : 8;
            isShowMask = isSelect ? 0 : 8;
            if ((dirtyFlags & 3L) != 0L) {
                dirtyFlags |= (enterSpecialEnterSpecialType != 0 ? 32L : 16L);
            }
            // Type 0 shows the play icon, and any other type hides it.
            iconGone = enterSpecialEnterSpecialType != 0 ? 8 : 0;
        }

        int showStatus = 0;
        int showUse = 0;
        // In the owned, not-in-use case, statusText is VISIBLE and useText is GONE; owned and in
        // use gives the reverse. Not owned hides both, because isUse is forced to false below.
        if ((dirtyFlags & 3L) != 0L) {
            // 已拥有且未使用
            boolean isShowStatusText = isShowHint && isHas;
            // 已拥有且使用中
            if (!isHas) {
                // Forcing isUse off for unowned entries keeps the in-use label hidden even when
                // the bean reports the entry as used.
                isUse = false;
            }

            if ((dirtyFlags & 3L) != 0L) {
                dirtyFlags |= (isShowStatusText ? 0x80000L : 0x40000L);
            }
            if ((dirtyFlags & 3L) != 0L) {
                dirtyFlags |= (isUse ? 0x80L : 0x40L);
            }
            showStatus = isShowStatusText ? 0 : 8;
            showUse = isUse ? 0 : 8;
        }

        // Every view is written on each pass. hintText and desText share isShowHint1, so both show
        // only when the entry is not owned.
        if ((dirtyFlags & 3L) != 0L) {
            // 类型非 0 时隐藏
            this.ivPlay.setVisibility(iconGone);

            // 使用状态
            this.statusText.setVisibility(showStatus);

            // 狀態
            this.hintText.setVisibility(isShowHint1);

            // 使用中
            this.useText.setVisibility(showUse);

            // 选中时显示
            this.maskView.setVisibility(isShowMask);

            // 图标
            ImageBindingAdapters.bindImageUrl(this.iconView2, icon, null);

            // 名称
            TextViewBindingAdapter.setText(this.nameText, name);

            // 描述
            TextViewBindingAdapter.setText(this.desText, des);
            // 描述
            this.desText.setVisibility(isShowHint1);

            // 剩余|有效期
            TextViewBindingAdapter.setText(this.timeText, time);
            // 剩余|有效期
            this.timeText.setTextColor(timeTextTextColor);
            // 剩余|有效期
            this.timeText.setVisibility(timeGone);
        }
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            return this.dirtyFlags != 0L;
        }
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            this.dirtyFlags = 2L;
        }
        this.requestRebind();
    }

    @Override
    public void setEnterSpecial(@Nullable EnterSpecialRES enterSpecial) {
        this.mEnterSpecial = enterSpecial;
        synchronized (this) {
            // Bit 0x1 is enough to trigger a full recompute, because executeBindings tests mask 3.
            this.dirtyFlags |= 0x1L;
        }

        this.notifyPropertyChanged(BR.item);
        super.requestRebind();
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable) {
        boolean variableSet = true;
        if (BR.item == variableId) {
            this.setEnterSpecial((EnterSpecialRES) variable);
        } else {
            variableSet = false;
        }

        return variableSet;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int variableId) {
        return false;
    }

    private MineItemEnterSpecialBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Slots 0–9 are tagged views and slot 10 is the background view found by its id, so that
        // view is the only one whose tag is not cleared below.
        super(bindingComponent, root, 0, (ImageView) bindings[9], (TextView) bindings[6], (TextView) bindings[7], (BLView) bindings[10]);

        this.ivPlay.setTag(null);
        this.statusText = (BLTextView) bindings[1];
        this.statusText.setTag(null);
        this.nameText = (TextView) bindings[8];
        this.nameText.setTag(null);
        this.useText = (BLTextView) bindings[3];
        this.useText.setTag(null);
        this.hintText = (BLTextView) bindings[2];
        this.hintText.setTag(null);
        this.maskView = (View) bindings[4];
        this.maskView.setTag(null);
        this.iconView2 = (ImageView) bindings[5];
        this.iconView2.setTag(null);
        this.constraintRoot = (ConstraintLayout) bindings[0];
        this.constraintRoot.setTag(null);
        this.desText.setTag(null);
        this.timeText.setTag(null);

        this.setRootTag(root);

        // The first full bind runs even without a bean, which shows the unowned layout.
        this.invalidateAll();
    }

    static {
        includedLayouts = null;
        viewIdMap = new SparseIntArray();
        viewIdMap.put(R.id.vBg, 10);
    }
}
