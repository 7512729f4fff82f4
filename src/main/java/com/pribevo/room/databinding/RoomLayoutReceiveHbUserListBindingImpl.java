/*
 * Binds the hb user-list layout to four LiveData values of RoomReceiveHbViewModel: the hb query
 * bean, the user's own draw info, a title string and a count string. setViewModel and each
 * LiveData change set a bit in mDirtyFlags and request a rebind. executeBindings takes and clears
 * the bits under the lock and re-reads only the LiveData whose own bit, 0x10 or 0x20 is set. It
 * then writes the avatar URL, the formatted draw star and the two strings to their views. Bit
 * 0x20, set by invalidateAll, also loads a default avatar before the member icon is bound.
 */
package com.pribevo.room.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.adapters.TextViewBindingAdapter;
import androidx.lifecycle.LiveData;

import com.pribevo.common.service.model.room.RedEnveloperDrawInfo;
import com.pribevo.common.service.model.room.RoomHbQueryInfoBean;
import com.pribevo.common.utils.DisplayUtils;
import com.pribevo.common.utils.TextFormatter;
import com.pribevo.commonsdk.base.bean.ObservableItemField;
import com.pribevo.room.R;
import com.pribevo.room.ui.vm.RoomReceiveHbViewModel;

import adapters.ViewBindingAdapters;
import app.binding.keys.BR;
import ui.binding.ImageBindingAdapters;

public class RoomLayoutReceiveHbUserListBindingImpl extends RoomLayoutReceiveHbUserListBinding {

    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes = null;
    /**
     * Views with ids but no bound values map to slots 5 to 11 of the 12-slot array; slots 0 to 4
     * hold the five views this class writes to.
     */
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds = new android.util.SparseIntArray();
    static {
        sViewsWithIds.put(R.id.cl_user_list, 5);
        sViewsWithIds.put(R.id.tvGoldUnit, 6);
        sViewsWithIds.put(R.id.tv_gold_hint, 7);
        sViewsWithIds.put(R.id.rv_user_list, 8);
        sViewsWithIds.put(R.id.tv_receiving, 9);
        sViewsWithIds.put(R.id.layoutUserList, 10);
        sViewsWithIds.put(R.id.recyclerView, 11);
    }

    /**
     * mapBindings fills a 12-slot array from root, and the private constructor passes each slot to
     * the base class in its parameter order.
     */
    public RoomLayoutReceiveHbUserListBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 12, sIncludes, sViewsWithIds));
    }
    private RoomLayoutReceiveHbUserListBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // 4 is the number of observed LiveData fields, matching local ids 0 to 3.
        super(bindingComponent, root, 4
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[0]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[5]
            , (android.widget.ImageView) bindings[1]
            , (androidx.recyclerview.widget.RecyclerView) bindings[8]
            , (android.widget.TextView) bindings[7]
            , (android.widget.TextView) bindings[3]
            , (android.widget.ImageView) bindings[6]
            , (android.widget.TextView) bindings[4]
            , (android.widget.TextView) bindings[2]
            , (android.widget.TextView) bindings[9]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[10]
            , (androidx.recyclerview.widget.RecyclerView) bindings[11]
            );
        // Only the root and the four views that receive values have their tags reset.
        this.clRoot.setTag(null);
        this.ivMemberAvatar.setTag(null);
        this.tvDrawStar.setTag(null);
        this.tvReceivingHint.setTag(null);
        this.tvNick.setTag(null);
        setRootTag(root);
        // Replaces the all-ones initial value with 0x20, which every mask in executeBindings
        // includes, so the first pass binds all views.
        invalidateAll();
    }

    /**
     * Assigning 0x20 rather than OR-ing loses no pending change, because 0x20 makes every block
     * run.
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
        // True while any bit set by setViewModel, invalidateAll or a LiveData change is still
        // waiting for executeBindings.
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        // Only BR.viewModel is accepted; other ids return false and leave the binding unchanged.
        boolean variableSet = true;
        if (BR.viewModel == variableId) {
            setViewModel((com.pribevo.room.ui.vm.RoomReceiveHbViewModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setViewModel(@Nullable com.pribevo.room.ui.vm.RoomReceiveHbViewModel ViewModel) {
        // Bit 0x10 is in all four sub-block masks, so the next pass re-reads every LiveData from
        // the new view model; a null view model makes every value null.
        this.mViewModel = ViewModel;
        synchronized(this) {
            mDirtyFlags |= 0x10L;
        }
        notifyPropertyChanged(BR.viewModel);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Local id 0 is the query bean, 1 the draw info, 2 the title and 3 the count text; each
        // handler sets bit 1 << id.
        switch (localFieldId) {
            case 0 :
                return onChangeHbQueryInfo((ObservableItemField<com.pribevo.common.service.model.room.RoomHbQueryInfoBean>) object, fieldId);
            case 1 :
                return onChangeDrawInfo((ObservableItemField<com.pribevo.common.service.model.room.RedEnveloperDrawInfo>) object, fieldId);
            case 2 :
                return onChangeStringField((ObservableItemField<java.lang.String>) object, fieldId);
            case 3 :
                return onChangeNickField((ObservableItemField<java.lang.String>) object, fieldId);
        }
        return false;
    }
    /**
     * Only a BR._all notification sets the bit and returns true; the other three handlers follow
     * the same rule.
     */
    private boolean onChangeHbQueryInfo(ObservableItemField<com.pribevo.common.service.model.room.RoomHbQueryInfoBean> field, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeDrawInfo(ObservableItemField<com.pribevo.common.service.model.room.RedEnveloperDrawInfo> field, int fieldId) {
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
    private boolean onChangeNickField(ObservableItemField<java.lang.String> field, int fieldId) {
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
        // Copying and clearing under one lock leaves changes that arrive during the bind for the
        // next pass.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        RoomReceiveHbViewModel viewModel = mViewModel;
        String avatarUrl = null;
        String drawStarText = null;
        String nick = null;
        String hbDesc = null;

        // Example: a new draw info sets only 0x2, so only the 0x32 blocks run and only tvDrawStar
        // is written.
        if ((dirtyFlags & 0x3fL) != 0) {
            // 0x31 covers the query bean, a new view model and a full rebind.
            if ((dirtyFlags & 0x31L) != 0) {
                LiveData<RoomHbQueryInfoBean> hbQueryInfoField = null;
                if (viewModel != null) {
                    hbQueryInfoField = viewModel.getHbQueryInfo();
                }
                // Registering null when there is no view model drops the previous observer on id
                // 0.
                updateLiveDataRegistration(0, hbQueryInfoField);
                RoomHbQueryInfoBean hbQueryInfo = null;
                if (hbQueryInfoField != null) {
                    hbQueryInfo = hbQueryInfoField.getValue();
                }
                // A null bean or a missing view model passes a null icon to resolveImageUrl.
                avatarUrl = DisplayUtils.resolveImageUrl(hbQueryInfo != null ? hbQueryInfo.getMemberIcon() : null);
            }
            if ((dirtyFlags & 0x32L) != 0) {
                LiveData<RedEnveloperDrawInfo> drawInfoField = null;
                if (viewModel != null) {
                    drawInfoField = viewModel.getMyDrawInfo();
                }
                // Id 1 ties this observer to bit 0x2 through onChangeDrawInfo.
                updateLiveDataRegistration(1, drawInfoField);
                RedEnveloperDrawInfo drawInfo = null;
                if (drawInfoField != null) {
                    drawInfo = drawInfoField.getValue();
                }
                // A null drawInfo passes null to stripTrailingZeros2 instead of skipping the text
                // update.
                drawStarText = TextFormatter.stripTrailingZeros2(drawInfo != null ? drawInfo.getDrawStar() : null);
            }
            if ((dirtyFlags & 0x34L) != 0) {
                LiveData<String> nickField = null;
                if (viewModel != null) {
                    // tvNick's text comes from getTitle, not from the bean's nick.
                    nickField = viewModel.getTitle();
                }
                updateLiveDataRegistration(2, nickField);
                // Without a view model nick stays null and tvNick's text is cleared.
                if (nickField != null) {
                    nick = nickField.getValue();
                }
            }
            if ((dirtyFlags & 0x38L) != 0) {
                LiveData<String> hbDescField = null;
                if (viewModel != null) {
                    // tvReceivingHint shows the value of getCountText.
                    hbDescField = viewModel.getCountText();
                }
                updateLiveDataRegistration(3, hbDescField);
                if (hbDescField != null) {
                    hbDesc = hbDescField.getValue();
                }
            }
        }

        if ((dirtyFlags & 0x20L) != 0) {
            // On a full rebind 0x31 also matches, so bindRoundImage follows this call on the same
            // view and the member icon's load replaces the default avatar.
            ImageBindingAdapters.bindCenterCropUrl(this.ivMemberAvatar, null, DisplayUtils.getDefaultAvatar(), null);
        }
        if ((dirtyFlags & 0x31L) != 0) {
            // Runs on a bean change as well as on a full rebind, so a new member icon replaces the
            // avatar without reloading the default.
            ViewBindingAdapters.bindRoundImage(this.ivMemberAvatar, avatarUrl, null, true, DisplayUtils.dpToPx(50));
        }
        if ((dirtyFlags & 0x32L) != 0) {
            TextViewBindingAdapter.setText(this.tvDrawStar, drawStarText);
        }
        if ((dirtyFlags & 0x38L) != 0) {
            TextViewBindingAdapter.setText(this.tvReceivingHint, hbDesc);
        }
        if ((dirtyFlags & 0x34L) != 0) {
            // Written only when the title bit, 0x10 or 0x20 is set.
            TextViewBindingAdapter.setText(this.tvNick, nick);
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): hbQueryInfo
        flag 1 (0x2L): drawInfo
        flag 2 (0x4L): nick
        flag 3 (0x8L): hbDesc
        flag 4 (0x10L): viewModel
        flag 5 (0x20L): full rebind
    flag mapping end*/
}
