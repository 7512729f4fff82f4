/*
 * Binds one contribution-list row. The public constructor has ViewDataBinding.mapBindings collect
 * eleven views into an array, and the private constructor hands them to the parent, keeps the root
 * layout and the nobility icon, then schedules a first bind through invalidateAll. setItem stores
 * the ItemContributionBean, sets dirty bit 0x1 and requests a rebind. executeBindings later takes
 * and clears the dirty bits, reads the bean once, and pushes the avatar, frame, background colour,
 * nobility icon, level and text into the views. Only the item variable is bindable, and no
 * observable fields are tracked.
 */
package com.pribevo.mine.databinding;

import adapters.ViewBindingAdapters;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.content.res.AppCompatResources;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.adapters.Converters;
import androidx.databinding.adapters.TextViewBindingAdapter;
import androidx.databinding.adapters.ViewBindingAdapter;

import app.binding.keys.BR;

import com.pribevo.common.service.model.mine.ItemContributionBean;
import com.pribevo.common.utils.DisplayUtils;
import com.pribevo.common.widget.AvatarView;
import com.pribevo.common.widget.LevelTextView;
import com.pribevo.common.widget.NobilityMsgIconView;
import com.pribevo.mine.R;

public class MineItemContributionBindingImpl extends MineItemContributionBinding {
    @Nullable
    private static final ViewDataBinding.IncludedLayouts includedLayouts;
    @Nullable
    private static final SparseIntArray viewIdMap;
    @NonNull
    private final ConstraintLayout constraintLayout;
    /**
     * Bit 0x1 means a new item and 0x2 a full invalidation, while higher bits only record which
     * branch of a conditional was taken. Starting at -1 keeps hasPendingBindings true until the
     * constructor's invalidateAll replaces it with 2.
     */
    private long dirtyFlags = -1L;
    @NonNull
    private final NobilityMsgIconView nobilityIcon;

    public MineItemContributionBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 11, MineItemContributionBindingImpl.includedLayouts, MineItemContributionBindingImpl.viewIdMap));
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags;
        // The flags are copied and cleared under the lock, so a setItem that arrives during
        // binding raises a fresh bit and triggers another pass instead of being lost.
        synchronized (this) {
            dirtyFlags = this.dirtyFlags;
            this.dirtyFlags = 0L;
        }

        ItemContributionBean item = this.mItem;
        boolean isWhiteBg = false;
        String nobilityMsgIcon = null;
        String score = null;
        Integer iconFrameId = null;
        int backgroundTintColor = 0;
        String icon = null;
        int isShowNobilityIcon = 0;
        // 用户等级
        int level = 0;

        // Mask 3 covers both a new item and invalidateAll, so either one recomputes every value.
        // With a null item the defaults hold: bgType 0 gives a white background, nobility 0 hides
        // the icon, and the strings stay null.
        if ((dirtyFlags & 3L) != 0L) {
            // 背景类型：0 为白色，其他为 mine_item_contribution_bg_odd
            int bgType = 0;
            // 贵族等级
            int nobility = 0;
            if (item != null) {
                bgType = item.getBgType();
                nobility = item.getNobility();
                score = item.getNick();
                level = item.getLevel();
                icon = item.getIcon();
                iconFrameId = item.getIconFrameId();
            }
            isWhiteBg = (bgType == 0);
            nobilityMsgIcon = DisplayUtils.getPubMsgIcon(nobility);
            isShowNobilityIcon = (nobility > 0) ? 1 : 0;

            if ((dirtyFlags & 3L) != 0L) {
                dirtyFlags |= (isWhiteBg ? 8L : 4L);
            }
            if ((dirtyFlags & 3) != 0L) {
                dirtyFlags |= (isShowNobilityIcon != 0) ? 32L : 16L;
            }
            // The colour is resolved against the root layout's resources and then wrapped in a
            // ColorDrawable below.
            backgroundTintColor = ViewDataBinding.getColorFromResource(this.constraintLayout, (isWhiteBg ? R.color.white : R.color.mine_item_contribution_bg_odd));

            // This turns the 1/0 flag into a visibility constant. Nobility 3 gives 1 and then 0
            // (View.VISIBLE), and nobility 0 gives 0 and then 8 (View.GONE).
            isShowNobilityIcon = (isShowNobilityIcon != 0) ? 0 : 8;
        }

        if ((dirtyFlags & 3L) != 0L) {
            // 设置头像边框
            ViewBindingAdapters.bindNobility(this.avatarView, iconFrameId);
            // 设置头像
            ViewBindingAdapters.bindRoundImage(this.avatarView, icon, AppCompatResources.getDrawable(this.avatarView.getContext(), R.drawable.public_default_avatar), true, 0);
            // 设置背景色
            ViewBindingAdapter.setBackground(this.constraintLayout, Converters.convertColorToDrawable(backgroundTintColor));

            this.nobilityIcon.setVisibility(isShowNobilityIcon);

            // The icon URL comes from DisplayUtils.getPubMsgIcon for the nobility level, and it is
            // bound even when the view has just been hidden.
            ViewBindingAdapters.bindAvatar(this.nobilityIcon, nobilityMsgIcon, null, null);

            // 设置用户等级
            this.tvLevel.setLevel(level);

            // tvScore shows the bean's getNick value.
            TextViewBindingAdapter.setText(this.tvScore, score);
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
    public void setItem(@Nullable ItemContributionBean item) {
        this.mItem = item;
        synchronized (this) {
            this.dirtyFlags |= 0x1L;
        }

        this.notifyPropertyChanged(BR.item);
        super.requestRebind();
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable) {
        boolean variableSet = true;
        if (BR.item == variableId) {
            this.setItem((ItemContributionBean) variable);
        } else {
            variableSet = false;
        }

        return variableSet;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int variableId) {
        return false;
    }

    private MineItemContributionBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Views carrying binding tags fill slots 0–4 and the id-mapped views from the static table
        // fill slots 5–10. The casts pass the parent its guideline, images and text views in its
        // parameter order.
        super(bindingComponent, root, 0, (androidx.constraintlayout.widget.Guideline) bindings[8], (android.widget.ImageView) bindings[5], (AvatarView) bindings[1], (android.widget.ImageView) bindings[9], (android.widget.ImageView) bindings[6], (TextView) bindings[10], (LevelTextView) bindings[3], (TextView) bindings[2], (TextView) bindings[7]);

        // Clearing the binding tags left from inflation marks these views as handled, and
        // setRootTag then links the root view back to this binding.
        this.avatarView.setTag(null);
        this.constraintLayout = (ConstraintLayout) bindings[0];
        this.constraintLayout.setTag(null);
        this.nobilityIcon = (NobilityMsgIconView) bindings[4];
        this.nobilityIcon.setTag(null);
        this.tvLevel.setTag(null);
        this.tvScore.setTag(null);

        this.setRootTag(root);

        // Schedules the first full bind, so the row is filled with defaults even before setItem is
        // called.
        this.invalidateAll();
    }

    static {
        includedLayouts = null;
        // Views that have an id but no binding expression are found by id and stored in the listed
        // slots, after the tagged views.
        viewIdMap = new SparseIntArray();
        viewIdMap.put(R.id.iv_guard, 5);
        viewIdMap.put(R.id.iv_ranking, 6);
        viewIdMap.put(R.id.tv_ranking, 7);
        viewIdMap.put(R.id.guide_line_center_vertical, 8);
        viewIdMap.put(R.id.iv_noble_lable, 9);
        viewIdMap.put(R.id.tv_description, 10);
    }
}
