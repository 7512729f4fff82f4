/*
 * Binds one blacklist row to a BlackListItem whose five LiveData values feed the avatar, nickname,
 * age widget and removal-time text. A bit is set in a dirty-flag word under the instance lock, and
 * a rebind requested, when the item is set, when one of the five values changes, or when
 * invalidateAll runs. executeBindings then reads and clears the word, re-registers observers, and
 * updates only the views whose masks intersect it. Age and gender both go to the same AgeTextView,
 * each through its own setter.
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

import adapters.ViewBindingAdapters;
import app.binding.keys.BR;

import com.pribevo.common.utils.DisplayUtils;
import com.pribevo.common.utils.TextFormatter;
import com.pribevo.common.widget.AgeTextView;
import com.pribevo.commonsdk.base.bean.ObservableItemField;
import com.pribevo.mine.R;
import com.pribevo.mine.ui.vm.BlackListItem;

public class MineItemBlacklistBindingImpl extends MineItemBlacklistBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;

    @NonNull
    private final ConstraintLayout mboundView0;
    /**
     * Bit meanings: 0x1 birth, 0x2 gender, 0x4 nick, 0x8 icon, 0x10 createTime, 0x20 item set,
     * 0x80 refresh everything. Each view mask is its field bit plus 0xa0, so a new item or a full
     * refresh updates every view.
     */
    private long mDirtyFlags = -1L;

    static {
        // There are no included layouts; only the remove button, which carries no expression, is
        // located by ID, in slot 5.
        sIncludes = null;
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.tv_remove_black, 5);
    }

    public MineItemBlacklistBindingImpl(@Nullable DataBindingComponent bindingComponent,
            @NonNull View root) {
        // Six slots: the root in slot 0, the four expression views in slots 1 to 4, and the remove
        // button in slot 5.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 6, sIncludes, sViewsWithIds));
    }

    private MineItemBlacklistBindingImpl(DataBindingComponent bindingComponent, View root,
            Object[] bindings) {
        // Five local observable fields, IDs 0 to 4, one for each LiveData on the item.
        super(bindingComponent, root, 5,
            (ImageView) bindings[1],
            (AgeTextView) bindings[3],
            (TextView) bindings[2],
            (TextView) bindings[5],
            (TextView) bindings[4]);
        this.ivAvatar.setTag(null);
        this.mboundView0 = (ConstraintLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.tvAge.setTag(null);
        this.tvNickname.setTag(null);
        // tvRemoveBlack is skipped here because it was found by ID, not by binding tag.
        this.tvRemoveTime.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
            // 0x80 alone falls inside every mask, so the next pass recomputes all five values.
            mDirtyFlags = 0x80L;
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
        // blacklistItem is routed to setViewModel and gender to setGender; any other ID returns
        // false.
        boolean variableSet = true;
        if (BR.blacklistItem == variableId) {
            setViewModel((BlackListItem) variable);
        } else if (BR.gender == variableId) {
            setGender((Integer) variable);
        } else {
            variableSet = false;
        }
        return variableSet;
    }

    @Override
    public void setViewModel(@Nullable BlackListItem viewModel) {
        this.mViewModel = viewModel;
        synchronized(this) {
            // Bit 0x20 belongs to every field mask, so replacing the item refreshes every view
            // even when none of its values differ.
            mDirtyFlags |= 0x20L;
        }
        notifyPropertyChanged(BR.blacklistItem);
        super.requestRebind();
    }

    public void setGender(@Nullable Integer gender) {
        this.mGender = gender;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Each case sets the bit for the LiveData that executeBindings registered under the same
        // ID; a true return makes the base class request a rebind.
        switch (localFieldId) {
            case 0 :
                return onBirthdayChanged((ObservableItemField<String>) object, fieldId);
            case 1 :
                return onGenderChanged((ObservableItemField<Integer>) object, fieldId);
            case 2 :
                return onNicknameChanged((ObservableItemField<String>) object, fieldId);
            case 3 :
                return onAvatarUrlChanged((ObservableItemField<String>) object, fieldId);
            case 4 :
                return onTimeChanged((ObservableItemField<Long>) object, fieldId);
        }
        return false;
    }

    private boolean onBirthdayChanged(ObservableItemField<String> birthday, int fieldId) {
        // Only whole-object notifications are recorded; per-property IDs are ignored and return
        // false.
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }

    private boolean onGenderChanged(ObservableItemField<Integer> gender, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }

    private boolean onNicknameChanged(ObservableItemField<String> nickname, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x4L;
            }
            return true;
        }
        return false;
    }

    private boolean onAvatarUrlChanged(ObservableItemField<String> avatarUrl, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x8L;
            }
            return true;
        }
        return false;
    }

    private boolean onTimeChanged(ObservableItemField<Long> time, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x10L;
            }
            return true;
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            // The flags are read and cleared under the lock, so changes that arrive during the
            // pass are kept for the next one.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        androidx.lifecycle.LiveData<java.lang.String> viewModelAvatarUrl = null;
        int age = 0;
        java.lang.String textViewNicknameViewModelNickName = null;
        int genderSafeUnbox = 0;
        androidx.lifecycle.LiveData<java.lang.Integer> viewModelGender = null;
        androidx.lifecycle.LiveData<java.lang.Long> viewModelTime = null;
        androidx.lifecycle.LiveData<java.lang.String> viewModelNickname = null;
        androidx.lifecycle.LiveData<java.lang.String> viewModelBirthday = null;
        java.lang.String textViewAvatarUrlGetValue = null;
        java.lang.String viewModelProfileGetBirth = null;
        BlackListItem viewModel = this.mViewModel;
        java.lang.String viewModelTimeGetValueTextViewRemoveTimeAndroidStringBlacklistRemoveHeaderReplaceDisplayUtilsFormatBlacklistDateViewModelTimeGetValue = null;
        java.lang.Long viewModelTimeGetValue = null;
        java.lang.Integer viewModelGenderGetValue = null;

        // 0xbf covers all five field bits, the item bit and the full-refresh bit; a pass with none
        // of these set updates no view.
        if ((dirtyFlags & 0xbfL) != 0) {


            // A missing item, LiveData or value leaves the birth string null, and getAgeFromBirth
            // is still called with it; the result goes to tvAge.setAge.
            if ((dirtyFlags & 0xa1L) != 0) {

                    if (viewModel != null) {
                        // read viewModel.birth
                        viewModelBirthday = viewModel.getBirth();
                    }
                    // Points field 0 at the current birth LiveData, or drops the observer when it
                    // is null, so later birth changes come back through onBirthdayChanged.
                    updateLiveDataRegistration(0, viewModelBirthday);


                    if (viewModelBirthday != null) {
                        // read viewModel.birth.getValue()
                        viewModelProfileGetBirth = viewModelBirthday.getValue();
                    }


                    // read TextFormatter.getAgeFromBirth(viewModel.birth.getValue())
                    age = TextFormatter.getAgeFromBirth(viewModelProfileGetBirth);
            }
            // safeUnbox turns a missing gender into 0, so tvAge.setGender receives a plain int in
            // this branch.
            if ((dirtyFlags & 0xa2L) != 0) {

                    if (viewModel != null) {
                        // read viewModel.gender
                        viewModelGender = viewModel.getGender();
                    }
                    updateLiveDataRegistration(1, viewModelGender);


                    if (viewModelGender != null) {
                        // read viewModel.gender.getValue()
                        viewModelGenderGetValue = viewModelGender.getValue();
                    }


                    // read ViewDataBinding.safeUnbox(viewModel.gender.getValue())
                    genderSafeUnbox = ViewDataBinding.safeUnbox(viewModelGenderGetValue);
            }
            // The nickname reaches the text view exactly as read, including null.
            if ((dirtyFlags & 0xa4L) != 0) {

                    if (viewModel != null) {
                        // read viewModel.nick
                        viewModelNickname = viewModel.getNick();
                    }
                    updateLiveDataRegistration(2, viewModelNickname);


                    if (viewModelNickname != null) {
                        // read viewModel.nick.getValue()
                        textViewNicknameViewModelNickName = viewModelNickname.getValue();
                    }
            }
            // Only the URL is read here; the default avatar is supplied when the image is bound.
            if ((dirtyFlags & 0xa8L) != 0) {

                    if (viewModel != null) {
                        // read viewModel.icon
                        viewModelAvatarUrl = viewModel.getIcon();
                    }
                    updateLiveDataRegistration(3, viewModelAvatarUrl);


                    if (viewModelAvatarUrl != null) {
                        // read viewModel.icon.getValue()
                        textViewAvatarUrlGetValue = viewModelAvatarUrl.getValue();
                    }
            }
            // A missing creation time unboxes to 0L, so formatBlacklistDate is called with 0
            // rather than null. For example, an item whose createTime holds null still produces
            // formatted text for tvRemoveTime.
            if ((dirtyFlags & 0xb0L) != 0) {

                    if (viewModel != null) {
                        // read viewModel.createTime
                        viewModelTime = viewModel.getCreateTime();
                    }
                    updateLiveDataRegistration(4, viewModelTime);


                    if (viewModelTime != null) {
                        // read viewModel.createTime.getValue()
                        viewModelTimeGetValue = viewModelTime.getValue();
                    }


                    // read TextFormatter.formatBlacklistDate(ViewDataBinding.safeUnbox(viewModel.createTime.getValue()))
                    viewModelTimeGetValueTextViewRemoveTimeAndroidStringBlacklistRemoveHeaderReplaceDisplayUtilsFormatBlacklistDateViewModelTimeGetValue = TextFormatter.formatBlacklistDate(ViewDataBinding.safeUnbox(viewModelTimeGetValue));
            }
        }

        if ((dirtyFlags & 0xa8L) != 0) {

            // The URL is null when the item or its icon is missing.
            // DisplayUtils.getDefaultAvatar() is passed on every call, together with the constant
            // arguments true and 0.
            ViewBindingAdapters.bindRoundImage(this.ivAvatar, textViewAvatarUrlGetValue, DisplayUtils.getDefaultAvatar(), true, 0);
        }
        if ((dirtyFlags & 0xa1L) != 0) {

            // Age and gender update the same widget under separate masks, so a birth change leaves
            // the gender setting untouched.
            this.tvAge.setAge(age);
        }
        if ((dirtyFlags & 0xa2L) != 0) {

            this.tvAge.setGender(genderSafeUnbox);
        }
        if ((dirtyFlags & 0xa4L) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.tvNickname, textViewNicknameViewModelNickName);
        }
        if ((dirtyFlags & 0xb0L) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.tvRemoveTime, viewModelTimeGetValueTextViewRemoveTimeAndroidStringBlacklistRemoveHeaderReplaceDisplayUtilsFormatBlacklistDateViewModelTimeGetValue);
        }
    }
}
