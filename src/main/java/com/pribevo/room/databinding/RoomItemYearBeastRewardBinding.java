/*
 * Abstract base for a reward-row binding: it keeps the MonsterReward in a bindable field, the
 * generated subclass implements setReward and schedules the rebind, and getReward returns the
 * value last stored.
 */
package com.pribevo.room.databinding;

import android.view.View;

import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.ViewDataBinding;

import com.pribevo.common.service.model.room.MonsterReward;

public abstract class RoomItemYearBeastRewardBinding extends ViewDataBinding {
    @Bindable
    protected MonsterReward reward;
    protected RoomItemYearBeastRewardBinding(Object component, View root, int fieldCount) {
        super(component, root, fieldCount);
    }
    public abstract void setReward(@Nullable MonsterReward reward);
    @androidx.annotation.Nullable
    public MonsterReward getReward() {
        return reward;
    }
}
