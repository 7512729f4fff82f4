/*
 * Binds a PK friend row to a PKFriendItemEntity whose seven LiveData fields are each observed in a
 * numbered slot. setViewModel and the LiveData change callbacks only OR bits into mDirtyFlags and
 * request a rebind. executeBindings then takes and clears the bits, re-registers and reads each
 * LiveData whose mask matches, and updates just the views behind those masks. Slot numbers follow
 * the registration order in executeBindings, not the handler names, so slot 0, handled by
 * onChangeViewModelNick, is the score LiveData.
 */
package com.pribevo.room.databinding;

import adapters.ViewBindingAdapters;
import app.binding.keys.BR;

import android.graphics.drawable.Drawable;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.content.res.AppCompatResources;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.adapters.TextViewBindingAdapter;
import androidx.databinding.adapters.ViewBindingAdapter;
import androidx.lifecycle.LiveData;

import com.pribevo.common.utils.DisplayUtils;
import com.pribevo.common.utils.TextFormatter;
import com.pribevo.room.R;
import com.pribevo.room.ui.vm.PKFriendItemEntity;

/**
 * Dirty bits 0x1 to 0x40 are one per LiveData field: score, memberId, pkActive, gender, nick,
 * anchorLevel, icon. 0x80 means the view model was replaced and 0x100 means full refresh. Each
 * view's mask is its field bit plus 0x180, e.g. score 0x181 = 0x1 | 0x80 | 0x100.
 */
public class RoomItemPkFriendBindingImpl extends RoomItemPkFriendBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds = null;
    // views
    @NonNull
    private final androidx.constraintlayout.widget.ConstraintLayout mboundView0;
    /**
     * Index 6 holds the formatted score text and is reachable only inside this class.
     */
    @NonNull
    private final android.widget.TextView mboundView6;
    /**
     * Index 8, whose visibility follows pkActive, opposite to ageText.
     */
    @NonNull
    private final android.widget.TextView mboundView8;
    // 状态的bit值
    private long mDirtyFlags = -1L;

    public RoomItemPkFriendBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // Nine slots, indices 0 to 8, are read from the tagged layout, and both static tables are
        // null.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 9, sIncludes, sViewsWithIds));
    }

    private RoomItemPkFriendBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // A local field count of 7 reserves one observer slot per LiveData field; the casts fix
        // which layout index each public view gets, e.g. index 7 is ageText and index 2 is
        // remarkText.
        super(bindingComponent, root, 7
            , (android.widget.ImageView) bindings[1]
            , (android.view.View) bindings[3]
            , (android.widget.TextView) bindings[7]
            , (com.pribevo.common.widget.LevelTextView) bindings[4]
            , (android.widget.TextView) bindings[2]
            , (android.widget.TextView) bindings[5]
            );
        this.avatarView.setTag(null);
        this.mboundView0 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.mboundView6 = (android.widget.TextView) bindings[6];
        this.mboundView6.setTag(null);
        this.mboundView8 = (android.widget.TextView) bindings[8];
        this.mboundView8.setTag(null);
        this.backgroundView.setTag(null);
        this.ageText.setTag(null);
        this.levelView.setTag(null);
        this.remarkText.setTag(null);
        this.subtitleText.setTag(null);
        setRootTag(root);
        // Queues a full refresh, so the first pass registers all seven LiveData and fills every
        // view.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // 0x100 alone passes every view mask in executeBindings, since each mask includes
                // 0x180.
                mDirtyFlags = 0x100L;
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
        // Only BR.viewModel is accepted and any other id returns false; a value that is not a
        // PKFriendItemEntity throws at the cast.
        boolean variableSet = true;
        if (BR.viewModel == variableId) {
            setViewModel((com.pribevo.room.ui.vm.PKFriendItemEntity) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setViewModel(@Nullable com.pribevo.room.ui.vm.PKFriendItemEntity ViewModel) {
        // Bit 0x80 makes every LiveData block rerun, which moves each observer slot from the old
        // entity's LiveData to the new one's, or clears the slot when the new value is null.
        this.viewModel = ViewModel;
        synchronized(this) {
            mDirtyFlags |= 0x80L;
        }
        notifyPropertyChanged(BR.viewModel);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // localFieldId is the slot given to updateLiveDataRegistration; returning true tells the
        // base class the binding is dirty and needs a rebind.
        switch (localFieldId) {
            case 0 :
                // No handler reads the object; each acts only on fieldId.
                return onChangeViewModelNick((com.pribevo.commonsdk.base.bean.ObservableItemField<java.lang.String>) object, fieldId);
            case 1 :
                return onChangeViewModelStatus((com.pribevo.commonsdk.base.bean.ObservableItemField<java.lang.String>) object, fieldId);
            case 2 :
                return onChangeViewModelVisible((com.pribevo.commonsdk.base.bean.ObservableItemField<java.lang.Boolean>) object, fieldId);
            case 3 :
                return onChangeViewModelGenderRender((com.pribevo.commonsdk.base.bean.ObservableItemField<java.lang.Integer>) object, fieldId);
            case 4 :
                return onChangeViewModelRemark((com.pribevo.commonsdk.base.bean.ObservableItemField<java.lang.String>) object, fieldId);
            case 5 :
                return onChangeViewModelLevel((com.pribevo.commonsdk.base.bean.ObservableItemField<java.lang.Integer>) object, fieldId);
            case 6 :
                return onChangeViewModelIcon((com.pribevo.commonsdk.base.bean.ObservableItemField<java.lang.String>) object, fieldId);
        }
        // Only ids 0 to 6 are registered, so any other id falls through to false.
        return false;
    }
    private boolean onChangeViewModelNick(com.pribevo.commonsdk.base.bean.ObservableItemField<java.lang.String> ViewModelNick, int fieldId) {
        // A LiveData change arrives as BR._all, so only that id sets slot 0's bit 0x1; any other
        // fieldId returns false and leaves the flags alone.
        if (fieldId == BR._all) {
            // Uses the same lock as executeBindings, so a bit set while a pass runs carries over
            // into the next pass.
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelStatus(com.pribevo.commonsdk.base.bean.ObservableItemField<java.lang.String> ViewModelStatus, int fieldId) {
        // Slot 1, the memberId LiveData, sets 0x2 under the same rule.
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelVisible(com.pribevo.commonsdk.base.bean.ObservableItemField<java.lang.Boolean> ViewModelVisible, int fieldId) {
        // Slot 2, pkActive, sets 0x4.
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x4L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelGenderRender(com.pribevo.commonsdk.base.bean.ObservableItemField<java.lang.Integer> ViewModelGenderRender, int fieldId) {
        // Slot 3, gender, sets 0x8.
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x8L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelRemark(com.pribevo.commonsdk.base.bean.ObservableItemField<java.lang.String> ViewModelRemark, int fieldId) {
        // Slot 4, the nick LiveData, sets 0x10.
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x10L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelLevel(com.pribevo.commonsdk.base.bean.ObservableItemField<java.lang.Integer> ViewModelLevel, int fieldId) {
        // Slot 5, anchorLevel, sets 0x20.
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x20L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelIcon(com.pribevo.commonsdk.base.bean.ObservableItemField<java.lang.String> ViewModelIcon, int fieldId) {
        // Slot 6, icon, sets 0x40.
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x40L;
            }
            return true;
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        // Takes and clears the flags under the same lock the setters and handlers use.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        // Read once per pass; when it is null, each matching block registers null, which drops the
        // old observer, and binds nulls or zeros.
        com.pribevo.room.ui.vm.PKFriendItemEntity viewModel = this.viewModel;
        // Starts as null because it is only assigned when the icon LiveData exists.
        java.lang.String viewModelIconValue = null;
        java.lang.String viewModelStatusText;
        int ageTextVisibility;
        Drawable genderBackground;
        java.lang.String viewModelRemarkValue;
        int viewModelLevelValue;
        java.lang.String viewModelNickText;
        int mboundView8Visibility;

        // 0x1ff is every field bit plus 0x80 and 0x100; when none is set, every local takes a
        // default that no view update below uses.
        if ((dirtyFlags & 0x1ffL) != 0) {
            if ((dirtyFlags & 0x181L) != 0) {
                // Registering on every run of this block keeps the slot pointed at the current
                // entity's LiveData; LiveData updates reach the binding only after a lifecycle
                // owner is set on it.
                LiveData viewModelNick = viewModel != null ? viewModel.getScore() : null;
                updateLiveDataRegistration(0, viewModelNick);
                // read TextFormatter.formatPkPoints(viewModel.score.getValue())
                viewModelNickText = TextFormatter.formatPkPoints(viewModelNick != null ? (java.lang.String) viewModelNick.getValue() : null);
            } else {
                viewModelNickText = null;
            }
            if ((dirtyFlags & 0x182L) != 0) {
                LiveData viewModelStatus = viewModel != null ? viewModel.getMemberId() : null;
                updateLiveDataRegistration(1, viewModelStatus);
                // read TextFormatter.formatIdLabel(viewModel.memberId.getValue())
                viewModelStatusText = TextFormatter.formatIdLabel(viewModelStatus != null ? (java.lang.String) viewModelStatus.getValue() : null);
            } else {
                viewModelStatusText = null;
            }
            // Example: a pkActive change on its own sets only 0x4, so only this block and the
            // matching visibility updates at the end run.
            long visibleDirtyFlags = dirtyFlags & 0x184L;
            if (visibleDirtyFlags != 0) {
                LiveData viewModelVisible = viewModel != null ? viewModel.getPkActive() : null;
                updateLiveDataRegistration(2, viewModelVisible);
                // A null or missing pkActive unboxes to false, which keeps ageText VISIBLE and
                // mboundView8 GONE; true swaps them.
                boolean viewModelVisibleValue = ViewDataBinding.safeUnbox(viewModelVisible != null ? (java.lang.Boolean) viewModelVisible.getValue() : null);
                if (visibleDirtyFlags != 0) {
                    if (viewModelVisibleValue) {
                            dirtyFlags |= 0x400L;
                            dirtyFlags |= 0x1000L;
                    }
                    else {
                            dirtyFlags |= 0x200L;
                            dirtyFlags |= 0x800L;
                    }
                }
                // read (viewModel.pkActive.getValue())?(View.GONE):(View.VISIBLE)
                ageTextVisibility = viewModelVisibleValue ? View.GONE : View.VISIBLE;
                // read (viewModel.pkActive.getValue())?(View.VISIBLE):(View.GONE)
                mboundView8Visibility = viewModelVisibleValue ? View.VISIBLE : View.GONE;
            } else {
                ageTextVisibility = 0;
                mboundView8Visibility = 0;
            }
            long genderDirtyFlags = dirtyFlags & 0x188L;
            if (genderDirtyFlags != 0) {
                // A null gender unboxes to 0 and, like every value other than 1, picks
                // public_icon_boy.
                LiveData viewModelGenderRender = viewModel != null ? viewModel.getGender() : null;
                updateLiveDataRegistration(3, viewModelGenderRender);
                // gender value 1 selects the girl icon
                boolean isGirl = ViewDataBinding.safeUnbox(viewModelGenderRender != null ? (java.lang.Integer) viewModelGenderRender.getValue() : null) == 1;
                if (genderDirtyFlags != 0) {
                    if (isGirl) {
                            dirtyFlags |= 0x4000L;
                    }
                    else {
                            dirtyFlags |= 0x2000L;
                    }
                }
                // The drawable is loaded from backgroundView's own context and later set as that
                // view's background.
                genderBackground = AppCompatResources.getDrawable(backgroundView.getContext(), isGirl ? R.drawable.public_icon_girl : R.drawable.public_icon_boy);
            } else {
                genderBackground = null;
            }
            if ((dirtyFlags & 0x190L) != 0) {
                // The nick LiveData feeds remarkText without formatting; null stays null.
                LiveData viewModelRemark = viewModel != null ? viewModel.getNick() : null;
                updateLiveDataRegistration(4, viewModelRemark);
                // read viewModel.nick.getValue()
                viewModelRemarkValue = viewModelRemark != null ? (java.lang.String) viewModelRemark.getValue() : null;
            } else {
                viewModelRemarkValue = null;
            }
            if ((dirtyFlags & 0x1a0L) != 0) {
                // A null anchorLevel unboxes to 0 before it reaches levelView.setLevel.
                LiveData viewModelLevel = viewModel != null ? viewModel.getAnchorLevel() : null;
                updateLiveDataRegistration(5, viewModelLevel);
                // read viewModel.anchorLevel.getValue()
                viewModelLevelValue = ViewDataBinding.safeUnbox(viewModelLevel != null ? (java.lang.Integer) viewModelLevel.getValue() : null);
            } else {
                viewModelLevelValue = 0;
            }
            if ((dirtyFlags & 0x1c0L) != 0) {
                // The icon value stays null when the view model or its LiveData is null.
                LiveData viewModelIcon = viewModel != null ? viewModel.getIcon() : null;
                updateLiveDataRegistration(6, viewModelIcon);
                if (viewModelIcon != null) {
                    // read viewModel.icon.getValue()
                    viewModelIconValue = (java.lang.String) viewModelIcon.getValue();
                }
            }
        } else {
            // These defaults match the masked branches, and no view reads them, because every
            // update below needs a bit inside 0x1ff.
            mboundView8Visibility = 0;
            viewModelLevelValue = 0;
            ageTextVisibility = 0;
            viewModelIconValue = null;
            viewModelNickText = null;
            genderBackground = null;
            viewModelRemarkValue = null;
            viewModelStatusText = null;
        }
        // Each view is touched only when its own bit, 0x80 or 0x100 is present, so a change to one
        // field leaves the other views as they were.
        if ((dirtyFlags & 0x1c0L) != 0) {
            // DisplayUtils.getDefaultAvatar() is passed along with the icon value, which may be
            // null.
            ViewBindingAdapters.bindRoundImage(this.avatarView, viewModelIconValue, DisplayUtils.getDefaultAvatar(), true, 0);
        }
        if ((dirtyFlags & 0x181L) != 0) {
            TextViewBindingAdapter.setText(this.mboundView6, viewModelNickText);
        }
        if ((dirtyFlags & 0x184L) != 0) {
            // Both visibilities come from one pkActive value and are applied together, so the two
            // views always show opposite states.
            this.mboundView8.setVisibility(mboundView8Visibility);
            this.ageText.setVisibility(ageTextVisibility);
        }
        if ((dirtyFlags & 0x188L) != 0) {
            ViewBindingAdapter.setBackground(this.backgroundView, genderBackground);
        }
        if ((dirtyFlags & 0x1a0L) != 0) {
            this.levelView.setLevel(viewModelLevelValue);
        }
        if ((dirtyFlags & 0x190L) != 0) {
            TextViewBindingAdapter.setText(this.remarkText, viewModelRemarkValue);
        }
        if ((dirtyFlags & 0x182L) != 0) {
            // subtitleText shows the formatted memberId from slot 1.
            TextViewBindingAdapter.setText(this.subtitleText, viewModelStatusText);
        }
    }
}
