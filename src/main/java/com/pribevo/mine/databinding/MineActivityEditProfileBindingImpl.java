/*
 * Binds the edit-profile page from two variables and two LiveData values. Flag bits: 0x1
 * viewModel, 0x2 titleBar, 0x4 a userInfo change (observed slot 0), 0x8 a durationText change
 * (slot 1), 0x10 invalidate-all. executeBindings takes and clears the flags under the lock, then
 * runs three independent blocks: the header on 0x12, the user details and voice rows on 0x15, and
 * the duration on 0x19. It finishes with the header's pending bindings. LiveData changes arrive
 * through onFieldChange, which sets the matching bit so only the affected block reruns.
 */
package com.pribevo.mine.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.pribevo.mine.R;

import app.binding.keys.BR;

public class MineActivityEditProfileBindingImpl extends MineActivityEditProfileBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        // The header is included directly under the root (slot 0); its binding takes slot 1.
        sIncludes = new ViewDataBinding.IncludedLayouts(17);
        sIncludes.setIncludes(0,
            new String[] {"mine_partial_header"},
            new int[] {1},
            new int[] {R.layout.mine_partial_header});
        // The five text views in slots 12 to 16 have no id entry here but still get slots, since
        // the array size 17 covers the root, the header, ten id views and these five.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.iv_avatar1, 2);
        sViewsWithIds.put(R.id.photo_list, 3);
        sViewsWithIds.put(R.id.rl_nickname, 4);
        sViewsWithIds.put(R.id.rl_sex, 5);
        sViewsWithIds.put(R.id.rl_birthday, 6);
        sViewsWithIds.put(R.id.rl_sign, 7);
        sViewsWithIds.put(R.id.ll_sign_content, 8);
        sViewsWithIds.put(R.id.ll_play_voice, 9);
        sViewsWithIds.put(R.id.tv_reset_voice, 10);
        sViewsWithIds.put(R.id.rl_phone_bind, 11);
    }
    // views
    @NonNull
    private final android.widget.LinearLayout rootLayout;
    /**
     * Targets of the bound texts: nick, gender, birthday, signature and voice duration, in slots
     * 12 to 16.
     */
    @NonNull
    private final android.widget.TextView mboundView12, mboundView13, mboundView14, mboundView15, mboundView16;

    public MineActivityEditProfileBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 17, sIncludes, sViewsWithIds));
    }
    private MineActivityEditProfileBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The 2 reserves two observable slots, 0 for userInfo and 1 for durationText, the indexes
        // used by updateLiveDataRegistration and onFieldChange.
        super(bindingComponent, root, 2
            , (com.pribevo.mine.databinding.MinePartialHeaderBinding) bindings[1]
            , (android.widget.ImageView) bindings[2]
            , (androidx.recyclerview.widget.RecyclerView) bindings[3]
            , (android.widget.RelativeLayout) bindings[4]
            , (android.widget.RelativeLayout) bindings[5]
            , (android.widget.RelativeLayout) bindings[6]
            , (android.widget.RelativeLayout) bindings[7]
            , (android.widget.LinearLayout) bindings[8]
            , (android.widget.LinearLayout) bindings[9]
            , (android.widget.TextView) bindings[10]
            , (android.widget.RelativeLayout) bindings[11]
            );
        setContainedBinding(this.partialHeader);
        this.rootLayout = (android.widget.LinearLayout) bindings[0];
        this.rootLayout.setTag(null);
        this.mboundView12 = (android.widget.TextView) bindings[12];
        this.mboundView13 = (android.widget.TextView) bindings[13];
        this.mboundView14 = (android.widget.TextView) bindings[14];
        this.mboundView15 = (android.widget.TextView) bindings[15];
        this.mboundView16 = (android.widget.TextView) bindings[16];
        for (android.widget.TextView v : new android.widget.TextView[] {mboundView12, mboundView13, mboundView14, mboundView15, mboundView16}) v.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // 0x10 falls inside every mask executeBindings tests (0x12, 0x15, 0x19), so a full
                // invalidation reruns all three blocks.
                mDirtyFlags = 0x10L;
        }
        partialHeader.invalidateAll();
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        if (partialHeader.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // An unknown id returns false and changes nothing; a value of the wrong type fails its
        // cast.
        if (BR.viewModel == variableId) {
            setViewModel((com.pribevo.mine.ui.vm.EditProfileViewModel) variable);
        }
        else if (BR.titleBar == variableId) {
            setTitleBar((com.pribevo.common.vm.viewmodel.PartialHeaderViewModel) variable);
        }
        else {
            variableSet = false;
        }
        return variableSet;
    }

    @Override
    public void setViewModel(@Nullable com.pribevo.mine.ui.vm.EditProfileViewModel viewModel) {
        this.viewModel = viewModel;
        synchronized(this) {
            // 0x1 reruns both LiveData blocks, since each reads its LiveData from viewModel and
            // re-registers it.
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(BR.viewModel);
        super.requestRebind();
    }

    @Override
    public void setTitleBar(@Nullable com.pribevo.common.vm.viewmodel.PartialHeaderViewModel titleBar) {
        this.titleBar = titleBar;
        synchronized(this) {
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(BR.titleBar);
        super.requestRebind();
    }

    @Override
    public void setLifecycleOwner(@Nullable androidx.lifecycle.LifecycleOwner lifecycleOwner) {
        super.setLifecycleOwner(lifecycleOwner);
        this.partialHeader.setLifecycleOwner(lifecycleOwner);
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Only whole-object changes of the two observed slots count; returning true makes the base
        // class request a rebind, and any other slot or field id returns false.
        if ((localFieldId == 0 || localFieldId == 1) && fieldId == BR._all) {
            synchronized(this) {
                // Example: a new userInfo value arrives as slot 0 and sets 0x4, so only the 0x15
                // block reruns; slot 1 sets 0x8 and reruns only the 0x19 block.
                mDirtyFlags |= localFieldId == 0 ? 0x4L : 0x8L;
            }
            return true;
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            // Read and cleared as one locked step; a change after this point sets its bit again
            // for the next pass.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        // The header variable is handed to the included header as its view model.
        com.pribevo.common.vm.viewmodel.PartialHeaderViewModel titleBarValue = this.titleBar;
        // Example: setTitleBar leaves 0x2, and 0x2 & 0x12 is non-zero while 0x2 & 0x15 and 0x2 &
        // 0x19 are zero, so only the header is updated.
        if ((dirtyFlags & 0x12L) != 0) {
            this.partialHeader.setViewModel(titleBarValue);
        }
        // The user's nick, gender, birthday and signature (viewModel.userInfo, observed as field 0); the voice
        // signature's rows: the one to record it while there is none, the one to play it once there is.
        if ((dirtyFlags & 0x15L) != 0) {
            com.pribevo.mine.ui.vm.EditProfileViewModel viewModel = this.viewModel;
            androidx.lifecycle.LiveData<com.pribevo.common.service.model.user.UserInfo> userInfo = viewModel != null ? viewModel.getUserInfo() : null;
            // Re-registering on every run of this block moves the observer to the new LiveData
            // when viewModel changed; a null value leaves slot 0 observing nothing.
            updateLiveDataRegistration(0, userInfo);
            // Each step tolerates null, so a missing view model, value or base info leaves all
            // four texts null.
            com.pribevo.common.service.model.user.UserInfo info = userInfo != null ? userInfo.getValue() : null;
            com.pribevo.common.service.model.user.UserBaseInfo base = info != null ? info.getUserBaseInfo() : null;
            Integer gender = base != null ? base.getGender() : null;
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView12, base != null ? base.getNick() : null);
            // Example: gender 2 shows public_woman, gender 1 or any other non-null value shows
            // public_man, and null clears the text.
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView13, gender == null ? null
                    : getRoot().getResources().getString(gender == 2 ? R.string.public_woman : R.string.public_man));
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView14, base != null ? base.getBirth() : null);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView15, base != null ? base.getSign() : null);
            // TextUtils.isEmpty treats null as empty, so missing base info and a null or empty
            // voice signature all count as none.
            boolean noVoice = base == null || android.text.TextUtils.isEmpty(base.getVoiceSignature());
            this.llSignContent.setVisibility(noVoice ? View.VISIBLE : View.GONE);
            this.llPlayVoice.setVisibility(noVoice ? View.GONE : View.VISIBLE);
        }
        // The voice signature's length in seconds (viewModel.durationText, observed as field 1).
        if ((dirtyFlags & 0x19L) != 0) {
            androidx.lifecycle.LiveData<String> duration = this.viewModel != null ? this.viewModel.getDurationText() : null;
            // Slot 1 follows the current durationText LiveData; its changes come back through
            // onFieldChange as bit 0x8.
            updateLiveDataRegistration(1, duration);
            String seconds = duration != null ? duration.getValue() : null;
            // Example: "12" becomes "12″" with the double prime mark appended; null and empty
            // values are set unchanged.
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView16, seconds == null || seconds.isEmpty() ? seconds : seconds + "\u2033");
        }
        // Runs last, after the header may have received a new titleBar above, so the header shows
        // it in the same pass.
        executeBindingsOn(partialHeader);
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
