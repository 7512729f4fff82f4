/*
 * setBean stores a LevelUpRoomSceneBean, sets dirty bit 0x1 and schedules a rebind;
 * executeBindings later formats the level, looks up the reward gift in ConfigCache and copies the
 * next-level message into the three texts. The dirty word, guarded by synchronized(this), is set
 * by setBean and invalidateAll and cleared by executeBindings. No field of the bean is observed,
 * so a change inside the bean reaches the views only after setBean or invalidateAll runs again.
 */
package com.pribevo.room.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.pribevo.room.R;

import app.binding.keys.BR;

/**
 * Binds room_dialog_fragment_level_up. Slot 0 is the root, tagged "layout/room_dialog_fragment_level_up_0"; the views the callers read are found
 * by id (sViewsWithIds). The bean's level, its reward (the gift's name from the config) and the next
 * level's reward message are written into the three texts.
 */
public class RoomDialogFragmentLevelUpBindingImpl extends RoomDialogFragmentLevelUpBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.ivClose, 1);
        sViewsWithIds.put(R.id.tvLevel, 2);
        sViewsWithIds.put(R.id.tvReward, 3);
        sViewsWithIds.put(R.id.tvNextReward, 4);
    }
    // views
    @NonNull
    private final View mboundView0;
    @NonNull
    private final android.widget.TextView tvLevel, tvReward, tvNextReward;
    // dirty flag bits: one per variable, then the "all" bit
    private long mDirtyFlags = -1L;

    public RoomDialogFragmentLevelUpBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // Five slots: the root at 0 and the four ids of sViewsWithIds at 1 to 4.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 5, sIncludes, sViewsWithIds));
    }
    private RoomDialogFragmentLevelUpBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (android.widget.ImageView) bindings[1]
            );
        this.mboundView0 = (View) bindings[0];
        // The layout tag only serves to find the root while mapping, so it is cleared; setRootTag
        // then records this binding on the root for later lookups.
        this.mboundView0.setTag(null);
        this.tvLevel = (android.widget.TextView) bindings[2];
        this.tvReward = (android.widget.TextView) bindings[3];
        this.tvNextReward = (android.widget.TextView) bindings[4];
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // 0x2 is the all bit; executeBindings never reads the flags, so this bit and
                // setBean's 0x1 both lead to the same full pass.
                mDirtyFlags = 0x2L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        if (BR.bean == variableId) {
            setBean((com.pribevo.common.service.model.room.LevelUpRoomSceneBean) variable);
        }
        else {
            variableSet = false;
        }
            // False for any id but BR.bean tells generic callers that this layout has no such
            // variable.
            return variableSet;
    }

    @Override
    public void setBean(@Nullable com.pribevo.common.service.model.room.LevelUpRoomSceneBean bean) {
        this.bean = bean;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(BR.bean);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    protected void executeBindings() {
        synchronized(this) {
            mDirtyFlags = 0;
        }
        com.pribevo.common.service.model.room.LevelUpRoomSceneBean b = bean;
        // With no bean it returns before touching a view, so the texts keep what they last showed.
        if (b == null) return;
        android.content.Context c = tvLevel.getContext();
        // A null level is formatted as 0; a level of 5 is passed through as 5.
        tvLevel.setText(c.getString(R.string.rewards1_level_up, b.getLevel() == null ? 0 : b.getLevel()));
        com.pribevo.common.service.model.gift.GiftBean gift = com.pribevo.common.utils.ConfigCache.INSTANCE.findGift(b.getLevelUpReward().getGiftId(), true);
        // A gift id with no match in ConfigCache gives null, and the name slot then gets an empty
        // string while the count is still shown.
        tvReward.setText(c.getString(R.string.rewards1_level_up_reward, gift == null ? "" : gift.getName(), b.getLevelUpReward().getGiftCount()));
        tvNextReward.setText(b.getNextLevelRewardMsg());
    }
}
