/*
 * Binds a room layout to four LiveData values of RoomReceiveHbViewModel: a can-draw flag, a
 * RoomHbQueryInfoBean, a draw-condition string and a receiving flag. setViewModel and each
 * LiveData change set a bit in mDirtyFlags and request a rebind. executeBindings then takes and
 * clears those bits under the lock, re-registers the affected observers, and derives visibilities,
 * text, a drawable and image URLs, which it writes to the views. Bits 0x1 to 0x8 stand for the
 * four values, 0x10 for a new view model and 0x20 for a full rebind, so a change to one value
 * refreshes only the views that depend on it.
 */
package com.pribevo.room.databinding;

import android.graphics.drawable.Drawable;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.content.res.AppCompatResources;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.adapters.ImageViewBindingAdapter;
import androidx.databinding.adapters.TextViewBindingAdapter;
import androidx.lifecycle.LiveData;

import com.pribevo.common.service.model.room.RoomHbQueryInfoBean;
import com.pribevo.common.utils.DisplayUtils;
import com.pribevo.common.utils.TextFormatter;
import com.pribevo.commonsdk.base.bean.ObservableItemField;
import com.pribevo.room.R;
import com.pribevo.room.ui.vm.RoomReceiveHbViewModel;

import adapters.ViewBindingAdapters;
import app.binding.keys.BR;
import ui.binding.ImageBindingAdapters;

public class RoomLayoutReceiveHbInfoBindingImpl extends RoomLayoutReceiveHbInfoBinding {

    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes = null;
    /**
     * Ids of views that carry no bound value, mapped to array slots 13 to 24; the lower slots 0 to
     * 12 hold the views that do.
     */
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds = new android.util.SparseIntArray();
    static {
        sViewsWithIds.put(R.id.cl_hb_info, 13);
        sViewsWithIds.put(R.id.flUserAvatarRoot, 14);
        sViewsWithIds.put(R.id.tv_name_hint, 15);
        sViewsWithIds.put(R.id.tvGoldUnit, 16);
        sViewsWithIds.put(R.id.cl_receive_info, 17);
        sViewsWithIds.put(R.id.tv_receiving_condition, 18);
        sViewsWithIds.put(R.id.tv_receive_hint, 19);
        sViewsWithIds.put(R.id.iv_close, 20);
        sViewsWithIds.put(R.id.receiveLayout, 21);
        sViewsWithIds.put(R.id.ivReceiveHb, 22);
        sViewsWithIds.put(R.id.tvGiving, 23);
        sViewsWithIds.put(R.id.tvTimerStart, 24);
    }
    /**
     * Views bound here that the base class does not expose are held as private fields, taken from
     * slots 0, 1 and 5.
     */
    @NonNull
    private final androidx.constraintlayout.widget.ConstraintLayout rootLayout;
    @NonNull
    private final android.widget.ImageView ivMemberAvatar;
    @NonNull
    private final androidx.constraintlayout.widget.Group groupReceiveInfo;

    /**
     * mapBindings walks the inflated tree once and fills a 25-slot array; the private constructor
     * then hands each slot, cast to its view type, to the base class.
     */
    public RoomLayoutReceiveHbInfoBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 25, sIncludes, sViewsWithIds));
    }
    private RoomLayoutReceiveHbInfoBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The 4 is the count of observed LiveData fields, matching the local ids 0 to 3 used by
        // updateLiveDataRegistration and onFieldChange.
        super(bindingComponent, root, 4
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[4]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[10]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[13]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[17]
            , (android.widget.FrameLayout) bindings[14]
            , (android.widget.ImageView) bindings[20]
            , (android.widget.ImageView) bindings[7]
            , (android.widget.ImageView) bindings[12]
            , (android.widget.TextView) bindings[8]
            , (android.widget.TextView) bindings[11]
            , (android.widget.TextView) bindings[9]
            , (android.widget.TextView) bindings[3]
            , (android.widget.ImageView) bindings[16]
            , (android.widget.TextView) bindings[15]
            , (android.widget.TextView) bindings[19]
            , (android.widget.TextView) bindings[18]
            , (android.widget.TextView) bindings[6]
            , (android.widget.TextView) bindings[2]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[21]
            , (android.widget.ImageView) bindings[22]
            , (android.widget.TextView) bindings[23]
            , (android.widget.TextView) bindings[24]
            );
        // Tags of the views that receive values are reset to null once the views have been mapped.
        this.clRoot.setTag(null);
        this.clHbInfo.setTag(null);
        this.ivBg.setTag(null);
        this.ivClose.setTag(null);
        this.rootLayout = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        this.rootLayout.setTag(null);
        this.ivMemberAvatar = (android.widget.ImageView) bindings[1];
        this.ivMemberAvatar.setTag(null);
        this.groupReceiveInfo = (androidx.constraintlayout.widget.Group) bindings[5];
        this.groupReceiveInfo.setTag(null);
        this.tvTitle.setTag(null);
        this.tvSubtitle.setTag(null);
        this.tvAmount.setTag(null);
        this.tvCount.setTag(null);
        this.tvTime.setTag(null);
        this.tvTips.setTag(null);
        // Associates this binding with root so it can be looked up from the view later.
        setRootTag(root);
        // The field initializer set every bit, but invalidateAll overwrites that with 0x20. This
        // is enough because 0x20 is part of every mask executeBindings tests, so the first pass
        // binds everything.
        invalidateAll();
    }

    /**
     * Assigning 0x20 rather than OR-ing loses no pending change: 0x20 alone makes every block in
     * executeBindings run, including the default-avatar step.
     */
    @Override
    public void invalidateAll() {
        synchronized(this) {
                mDirtyFlags = 0x20L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        // True while any bit from setViewModel, invalidateAll or a LiveData change has not yet
        // been bound.
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    /**
     * Only BR.viewModel is accepted; any other id returns false and changes nothing. A non-null
     * value that is not a RoomReceiveHbViewModel throws ClassCastException.
     */
    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        if (BR.viewModel == variableId) {
            setViewModel((com.pribevo.room.ui.vm.RoomReceiveHbViewModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    /**
     * Bit 0x10 is in all four sub-block masks, so the next pass reads all four LiveData from the
     * new view model and re-registers their observers. The 0x20-only default-avatar step is
     * skipped. A null view model leaves every value null, false or 0.
     */
    @Override
    public void setViewModel(@Nullable com.pribevo.room.ui.vm.RoomReceiveHbViewModel ViewModel) {
        this.mViewModel = ViewModel;
        synchronized(this) {
            mDirtyFlags |= 0x10L;
        }
        notifyPropertyChanged(BR.viewModel);
        super.requestRebind();
    }

    /**
     * Routes a change from the observer registered under local id 0 to 3 to the handler that sets
     * bit 1 << id; an unknown id returns false.
     */
    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0 :
                return onChangeDrawFlag((ObservableItemField<java.lang.Boolean>) object, fieldId);
            case 1 :
                return onChangeHbQueryInfo((ObservableItemField<com.pribevo.common.service.model.room.RoomHbQueryInfoBean>) object, fieldId);
            case 2 :
                return onChangeStringField((ObservableItemField<java.lang.String>) object, fieldId);
            case 3 :
                return onChangeHbStatusFlag((ObservableItemField<java.lang.Boolean>) object, fieldId);
        }
        return false;
    }
    /**
     * Sets bit 0x1 only when fieldId is BR._all and returns true to ask for a rebind; any other
     * fieldId is ignored. The three handlers below follow the same rule for bits 0x2, 0x4 and 0x8.
     */
    private boolean onChangeDrawFlag(ObservableItemField<java.lang.Boolean> field, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeHbQueryInfo(ObservableItemField<com.pribevo.common.service.model.room.RoomHbQueryInfoBean> field, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                mDirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeStringField(ObservableItemField<java.lang.String> field, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                mDirtyFlags |= 0x4L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeHbStatusFlag(ObservableItemField<java.lang.Boolean> field, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                mDirtyFlags |= 0x8L;
            }
            return true;
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        // Copying and clearing in one locked step means a change that arrives while the views are
        // being written sets fresh bits for the next pass instead of being lost.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        RoomReceiveHbViewModel viewModel = mViewModel;
        int drawFlagVisibility = 0;
        Drawable openButtonDrawable = null;
        String giftIconUrl = null;
        int conditionMetVisibility = 0;
        String actionText = null;
        int giftIconVisibility = 0;
        String drawCondition = null;
        String memberIconUrl = null;
        int conditionUnmetVisibility = 0;
        int receivingVisibility = 0;
        String nick = null;
        String starText = null;

        // 0x3f is the union of all six bits. Example: after a change to the receiving LiveData
        // only 0x8 is set, so only the 0x38 blocks run and the other views are not written.
        if ((dirtyFlags & 0x3fL) != 0) {
            // 0x31 covers the can-draw flag, a new view model and a full rebind.
            if ((dirtyFlags & 0x31L) != 0) {
                LiveData<Boolean> drawFlagField = null;
                if (viewModel != null) {
                    drawFlagField = viewModel.getCanDraw();
                }
                // Passing null when there is no view model drops the observer on id 0 rather than
                // leaving an old one attached.
                updateLiveDataRegistration(0, drawFlagField);
                // safeUnbox turns a null value into false, so a missing view model or unset
                // LiveData counts as false.
                boolean drawFlag = ViewDataBinding.safeUnbox(drawFlagField != null ? drawFlagField.getValue() : null);
                // record the chosen branch in the dirty flags
                if (drawFlag) {
                    dirtyFlags |= 0x800L | 0x80000L;
                } else {
                    dirtyFlags |= 0x400L | 0x40000L;
                }
                // INVISIBLE rather than GONE keeps the title views' space in the layout when the
                // flag is false. The same flag picks room_receive_hb_no for ivClose when true and
                // room_hb_dialog_open_btn when false.
                drawFlagVisibility = drawFlag ? View.VISIBLE : View.INVISIBLE;
                openButtonDrawable = AppCompatResources.getDrawable(this.ivClose.getContext(),
                        drawFlag ? R.drawable.room_receive_hb_no : R.drawable.room_hb_dialog_open_btn);
            }
            if ((dirtyFlags & 0x32L) != 0) {
                LiveData<RoomHbQueryInfoBean> hbQueryInfoField = null;
                if (viewModel != null) {
                    hbQueryInfoField = viewModel.getHbQueryInfo();
                }
                updateLiveDataRegistration(1, hbQueryInfoField);
                RoomHbQueryInfoBean hbQueryInfo = null;
                if (hbQueryInfoField != null) {
                    hbQueryInfo = hbQueryInfoField.getValue();
                }
                int conditionStatus = 0;
                int drawType = 0;
                String giftIcon = null;
                int star = 0;
                String memberIcon = null;
                // With a null bean every field keeps its default: status 0, draw type 0, star 0,
                // and null icons and nick.
                if (hbQueryInfo != null) {
                    conditionStatus = hbQueryInfo.getRedEnvelopeConditionStatus();
                    drawType = hbQueryInfo.getRedEnvelopeDrawType();
                    giftIcon = hbQueryInfo.getGiftIcon();
                    nick = hbQueryInfo.getNick();
                    star = hbQueryInfo.getRedEnvelopeStar();
                    memberIcon = hbQueryInfo.getMemberIcon();
                }
                // Status 1 shows clHbInfo and hides clRoot; status 0, including a null bean, does
                // the reverse; any other value, such as 2, sets both to GONE.
                boolean conditionMet = conditionStatus == 1;
                boolean conditionUnmet = conditionStatus == 0;
                // Only draw type 1 picks room_receive_follow for tvAmount; every other value,
                // including 0 from a null bean, picks room_receive_give_gift.
                boolean drawTypeFollow = drawType == 1;
                // An empty or null gift icon hides ivBg, though its URL is still resolved and
                // bound below.
                boolean giftIconEmpty = TextFormatter.isEmpty(giftIcon);
                giftIconUrl = DisplayUtils.resolveImageUrl(giftIcon);
                // The integer star count is widened to double before formatting; for example, 5 is
                // passed as 5.0.
                starText = TextFormatter.formatStar((double) star);
                memberIconUrl = DisplayUtils.resolveImageUrl(memberIcon);
                // record the chosen branches in the dirty flags
                dirtyFlags |= conditionMet ? 0x200L : 0x100L;
                dirtyFlags |= conditionUnmet ? 0x2000L : 0x1000L;
                dirtyFlags |= drawTypeFollow ? 0x80L : 0x40L;
                dirtyFlags |= giftIconEmpty ? 0x20000L : 0x10000L;
                conditionMetVisibility = conditionMet ? View.VISIBLE : View.GONE;
                conditionUnmetVisibility = conditionUnmet ? View.VISIBLE : View.GONE;
                actionText = this.tvAmount.getResources().getString(
                        drawTypeFollow ? R.string.room_receive_follow : R.string.room_receive_give_gift);
                giftIconVisibility = giftIconEmpty ? View.GONE : View.VISIBLE;
            }
            if ((dirtyFlags & 0x34L) != 0) {
                LiveData<String> drawConditionField = null;
                if (viewModel != null) {
                    drawConditionField = viewModel.getDrawConditionText();
                }
                updateLiveDataRegistration(2, drawConditionField);
                // drawCondition stays null without a view model, which clears tvTime's text when
                // written.
                if (drawConditionField != null) {
                    drawCondition = drawConditionField.getValue();
                }
            }
            if ((dirtyFlags & 0x38L) != 0) {
                LiveData<Boolean> receivingField = null;
                if (viewModel != null) {
                    receivingField = viewModel.getReceiving();
                }
                updateLiveDataRegistration(3, receivingField);
                // A null value unboxes to false, which leaves groupReceiveInfo visible.
                boolean receiving = ViewDataBinding.safeUnbox(receivingField != null ? receivingField.getValue() : null);
                dirtyFlags |= receiving ? 0x8000L : 0x4000L;
                receivingVisibility = receiving ? View.GONE : View.VISIBLE;
            }
        }

        if ((dirtyFlags & 0x20L) != 0) {
            // When 0x20 is set, 0x32 also matches, so bindRoundImage runs after this on the same
            // avatar view and the member icon's load replaces the default avatar.
            ImageBindingAdapters.bindCenterCropUrl(this.ivMemberAvatar, null, DisplayUtils.getDefaultAvatar(), null);
        }
        // Each write block tests the same mask as the block that computed its values, so it never
        // writes a local whose computing block was skipped.
        if ((dirtyFlags & 0x32L) != 0) {
            this.clRoot.setVisibility(conditionUnmetVisibility);
            this.clHbInfo.setVisibility(conditionMetVisibility);
            this.ivBg.setVisibility(giftIconVisibility);
            // The URL is bound even when ivBg has just been set to GONE.
            ImageBindingAdapters.bindImageUrl(this.ivBg, giftIconUrl, null);
            ViewBindingAdapters.bindRoundImage(this.ivMemberAvatar, memberIconUrl, null, true, DisplayUtils.dpToPx(50));
            TextViewBindingAdapter.setText(this.tvAmount, actionText);
            TextViewBindingAdapter.setText(this.tvCount, starText);
            // tvTips shows the bean's nick, which is null when no bean is loaded.
            TextViewBindingAdapter.setText(this.tvTips, nick);
        }
        if ((dirtyFlags & 0x31L) != 0) {
            ImageViewBindingAdapter.setImageDrawable(this.ivClose, openButtonDrawable);
            // tvTitle and tvSubtitle share one visibility taken from the can-draw flag.
            this.tvTitle.setVisibility(drawFlagVisibility);
            this.tvSubtitle.setVisibility(drawFlagVisibility);
        }
        if ((dirtyFlags & 0x38L) != 0) {
            // A Group applies this visibility to every view it references, so receiving hides all
            // of them at once.
            this.groupReceiveInfo.setVisibility(receivingVisibility);
        }
        if ((dirtyFlags & 0x34L) != 0) {
            TextViewBindingAdapter.setText(this.tvTime, drawCondition);
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): drawFlag
        flag 1 (0x2L): hbQueryInfo
        flag 2 (0x4L): drawCondition
        flag 3 (0x8L): receiving
        flag 4 (0x10L): viewModel
        flag 5 (0x20L): full rebind
    flag mapping end*/
}
