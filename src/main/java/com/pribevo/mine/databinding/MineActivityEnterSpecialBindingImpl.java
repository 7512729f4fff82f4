/*
 * Binds the four tab TextViews of this layout to the integer in viewModel.specialMode, giving the
 * matching tab the public_selected_purple_23dp background and clearing the other three. Setters
 * and LiveData callbacks only OR bits into mDirtyFlags and ask for a rebind. executeBindings later
 * takes and clears those bits under the lock, re-registers the specialMode LiveData and sets all
 * four backgrounds in one pass. The bits are 0x1 for a specialMode value change, 0x2 for a
 * replaced view model and 0x4 for full invalidation.
 */
package com.pribevo.mine.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.lifecycle.LiveData;

import com.pribevo.mine.R;

import app.binding.keys.BR;

public class MineActivityEnterSpecialBindingImpl extends MineActivityEnterSpecialBinding  {

    /**
     * This layout has no included bindings, so mapBindings gets null for includes.
     */
    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        // Maps view ids to slots 5–10 of the bindings array. Slots 0–4 hold the root and the four
        // tabs, which have no id entry here and are still read by the constructor.
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.ivMyOutfitBg, 5);
        sViewsWithIds.put(R.id.vStatusBar, 6);
        sViewsWithIds.put(R.id.view_page, 7);
        sViewsWithIds.put(R.id.header_button_left, 8);
        sViewsWithIds.put(R.id.header_text, 9);
        sViewsWithIds.put(R.id.enterRoomSVGA, 10);
    }
    // views
    @NonNull
    private final androidx.constraintlayout.widget.ConstraintLayout rootLayout;

    public MineActivityEnterSpecialBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // The slot count must exceed every index read from the array, here 10, so 11 is the
        // smallest count that keeps enterRoomSVGA in range.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 11, sIncludes, sViewsWithIds));
    }
    private MineActivityEnterSpecialBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // One observed source: field 0 is viewModel.specialMode. The tabs sit out of name order
        // (tvCar at 1, tvAvatarFrame at 2, tvUserCard at 3, tvBeautifulAccountId at 4), so these casts must
        // follow any change to the layout.
        super(bindingComponent, root, 1
            , (com.pribevo.common.anim.EnterRoomSVGAPlayerView) bindings[10]
            , (android.widget.Button) bindings[8]
            , (android.widget.TextView) bindings[9]
            , (android.widget.ImageView) bindings[5]
            , (android.widget.TextView) bindings[2]
            , (android.widget.TextView) bindings[4]
            , (android.widget.TextView) bindings[1]
            , (android.widget.TextView) bindings[3]
            , (android.view.View) bindings[6]
            , (androidx.viewpager.widget.ViewPager) bindings[7]
            );
        // Slot 0 is the ConstraintLayout root. It is kept only so its tag can be cleared.
        this.rootLayout = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        // Clearing the tags on the root and the four tabs removes the markers mapBindings used to
        // find them, since those views have no id entry.
        this.rootLayout.setTag(null);
        this.tvAvatarFrame.setTag(null);
        this.tvBeautifulAccountId.setTag(null);
        this.tvCar.setTag(null);
        this.tvUserCard.setTag(null);
        // Attaches this binding to the root view so the library can find it again from the view.
        setRootTag(root);
        // Sets the full-rebind bit so the first pass binds every tab. It also replaces the
        // all-ones starting value of mDirtyFlags, which the field initializer set just before this
        // body ran.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // This assigns rather than ORs, so any pending specific bits are replaced by 0x4.
                // Nothing is lost, because every mask in executeBindings (0x7) includes 0x4.
                mDirtyFlags = 0x4L;
        }
        // Schedules executeBindings instead of running it now.
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // Returns true while any bit is waiting. Only executeBindings clears the field.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // Only BR.viewModel is accepted. Any other id returns false, so a caller can tell the
        // variable does not belong to this layout. A value of the wrong type fails the cast with
        // ClassCastException.
        if (BR.viewModel == variableId) {
            setViewModel((com.pribevo.mine.ui.vm.EnterSpecialViewModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setViewModel(@Nullable com.pribevo.mine.ui.vm.EnterSpecialViewModel ViewModel) {
        this.viewModel = ViewModel;
        synchronized(this) {
            // 0x2 makes the next pass fetch specialMode from the new view model and move the
            // LiveData observation to it.
            mDirtyFlags |= 0x2L;
        }
        // Tells listeners of this binding that its viewModel property changed, before the rebind
        // is scheduled.
        notifyPropertyChanged(BR.viewModel);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Slot 0 is the only observed source. Any other slot id falls through to false.
        switch (localFieldId) {
            case 0 :
                return onStatusChanged((com.pribevo.commonsdk.base.bean.ObservableItemField<java.lang.Integer>) object, fieldId);
        }
        return false;
    }
    private boolean onStatusChanged(com.pribevo.commonsdk.base.bean.ObservableItemField<java.lang.Integer> ViewModelSpecialMode, int fieldId) {
        // A LiveData change arrives as BR._all. Any other property id returns false and
        // schedules nothing.
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
                return true;
            }
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            // Takes and clears the flags in one locked step. A change that arrives while this pass
            // runs sets fresh bits and triggers another pass instead of being wiped.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        // Reads the field once, so a setViewModel call during the pass cannot switch view models
        // halfway through.
        com.pribevo.mine.ui.vm.EnterSpecialViewModel viewModel = this.viewModel;
        android.graphics.drawable.Drawable viewModelSpecialModeStableEq3Tvd_three = null;
        android.graphics.drawable.Drawable viewModelSpecialModeStableEq2Tvd_one = null;
        android.graphics.drawable.Drawable viewModelSpecialModeStableEq1Tvd_two = null;
        android.graphics.drawable.Drawable viewModelSpecialModeStableEq0Tvd_four = null;
        if ((dirtyFlags & 0x7L) != 0) {

                // read viewModel.specialMode
                LiveData viewModelSpecialMode = null;
                // read viewModel.specialMode.value
                java.lang.Integer viewModelSpecialModeStable = null;
                // read safeUnbox(viewModel.specialMode.value)
                int viewModelSpecialModeStableUnboxViewModelSpecialModeStable = 0;
                // read safeUnbox(viewModel.specialMode.value) == 2
                boolean viewModelSpecialModeStableEq2 = false;
                // read viewModel.specialMode.value == 1
                boolean viewModelSpecialModeStableEq1 = false;
                // read viewModel.specialMode.value == 3
                boolean viewModelSpecialModeStableEq3 = false;
                // read viewModel.specialMode.value == 0
                boolean viewModelSpecialModeStableEq0 = false;

                if ((dirtyFlags & 0x7L) != 0) {



                        // A null view model leaves specialMode null. The LiveData registration
                        // below then drops any earlier observation.
                        if (viewModel != null) {
                            // read viewModel.specialMode
                            viewModelSpecialMode = viewModel.getSpecialMode();
                        }

                        // Moves observation slot 0 to the current LiveData, or drops it when null,
                        // so the binding stops hearing the old view model's changes.
                        updateLiveDataRegistration(0, viewModelSpecialMode);


                        // When specialMode or its value is null the value stays null, and
                        // safeUnbox below turns that into 0. So a null view model or an unset
                        // value selects tvCar, not no tab.
                        if (viewModelSpecialMode != null) {
                            // read viewModel.specialMode.value
                            viewModelSpecialModeStable = (java.lang.Integer) viewModelSpecialMode.getValue();
                        }


                        // read safeUnbox(viewModel.specialMode.value)
                        viewModelSpecialModeStableUnboxViewModelSpecialModeStable = androidx.databinding.ViewDataBinding.safeUnbox(viewModelSpecialModeStable);
                        // read safeUnbox(viewModel.specialMode.value) == 2
                        viewModelSpecialModeStableEq2 = (viewModelSpecialModeStableUnboxViewModelSpecialModeStable == 2);
                        // read viewModel.specialMode.value == 1
                        viewModelSpecialModeStableEq1 = (viewModelSpecialModeStableUnboxViewModelSpecialModeStable == 1);
                        // read viewModel.specialMode.value == 3
                        viewModelSpecialModeStableEq3 = (viewModelSpecialModeStableUnboxViewModelSpecialModeStable == 3);
                        // read viewModel.specialMode.value == 0
                        viewModelSpecialModeStableEq0 = (viewModelSpecialModeStableUnboxViewModelSpecialModeStable == 0);
                    if((dirtyFlags & 0x7L) != 0) {
                        if(viewModelSpecialModeStableEq2) {
                                dirtyFlags |= 0x40L;
                        }
                        else {
                                dirtyFlags |= 0x20L;
                        }
                    }
                    if((dirtyFlags & 0x7L) != 0) {
                        if(viewModelSpecialModeStableEq1) {
                                dirtyFlags |= 0x10L;
                        }
                        else {
                                dirtyFlags |= 0x8L;
                        }
                    }
                    if((dirtyFlags & 0x7L) != 0) {
                        if(viewModelSpecialModeStableEq3) {
                                dirtyFlags |= 0x400L;
                        }
                        else {
                                dirtyFlags |= 0x200L;
                        }
                    }
                    if((dirtyFlags & 0x7L) != 0) {
                        if(viewModelSpecialModeStableEq0) {
                                dirtyFlags |= 0x100L;
                        }
                        else {
                                dirtyFlags |= 0x80L;
                        }
                    }
                }
            // Value to selected tab: 2 is tvUserCard, 1 tvAvatarFrame, 3 tvBeautifulAccountId, 0 tvCar. For
            // example, 2 gives tvUserCard the drawable and leaves the other three null. A value
            // outside 0–3 leaves all four null.
            if ((dirtyFlags & 0x7L) != 0) {

                if (viewModelSpecialModeStableEq2) {
                    // A drawable is fetched through AppCompatResources on each pass, using the
                    // selected tab's own context.
                    viewModelSpecialModeStableEq2Tvd_one = androidx.appcompat.content.res.AppCompatResources.getDrawable(tvUserCard.getContext(), R.drawable.public_selected_purple_23dp);
                }
                if (viewModelSpecialModeStableEq1) {
                    viewModelSpecialModeStableEq1Tvd_two = androidx.appcompat.content.res.AppCompatResources.getDrawable(tvAvatarFrame.getContext(), R.drawable.public_selected_purple_23dp);
                }
                if (viewModelSpecialModeStableEq3) {
                    viewModelSpecialModeStableEq3Tvd_three = androidx.appcompat.content.res.AppCompatResources.getDrawable(tvBeautifulAccountId.getContext(), R.drawable.public_selected_purple_23dp);
                }
                if (viewModelSpecialModeStableEq0) {
                    viewModelSpecialModeStableEq0Tvd_four = androidx.appcompat.content.res.AppCompatResources.getDrawable(tvCar.getContext(), R.drawable.public_selected_purple_23dp);
                }
            }
        }
        // All four backgrounds are set on every pass, and a null drawable clears a tab, so the old
        // tab loses its highlight when the value moves. Example: the value goes from 2 to 0,
        // tvUserCard gets null and tvCar gets the drawable.
        if ((dirtyFlags & 0x7L) != 0) {

            androidx.databinding.adapters.ViewBindingAdapter.setBackground(this.tvAvatarFrame, viewModelSpecialModeStableEq1Tvd_two);
            androidx.databinding.adapters.ViewBindingAdapter.setBackground(this.tvBeautifulAccountId, viewModelSpecialModeStableEq3Tvd_three);
            androidx.databinding.adapters.ViewBindingAdapter.setBackground(this.tvCar, viewModelSpecialModeStableEq0Tvd_four);
            androidx.databinding.adapters.ViewBindingAdapter.setBackground(this.tvUserCard, viewModelSpecialModeStableEq2Tvd_one);
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
