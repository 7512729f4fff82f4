/*
 * Keeps one game slot row in sync with a GameItemViewModel. setViewModel, or a change in either of
 * the model's two observable fields, sets bits in dirtyFlags and asks for a rebind;
 * executeBindings later reads those bits and refreshes only the affected views. The game field
 * drives the background image, the icon and the name, and the selected field drives whether the
 * selected marker is shown. The constructor must end with invalidateAll so that the first pass
 * fills every view.
 */
package com.pribevo.room.databinding;

import android.view.View;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.adapters.TextViewBindingAdapter;

import com.pribevo.room.R;
import com.pribevo.room.ui.vm.GameItemViewModel;

import adapters.ViewBindingAdapters;
import app.binding.keys.BR;
import ui.binding.ImageBindingAdapters;

/**
 * 房间内游戏位的数据绑定指令
 */
public class RoomItemGameInfoBindingImpl extends RoomItemGameInfoBinding  {

    /**
     * No included layouts are used, so mapBindings gets null for them.
     */
    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes = null;
    /**
     * Lists views found by id: ivHelp is placed at slot 5 of the six-slot array handed to the
     * superclass.
     */
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.ivHelp, 5);
    }
    
    /**
     * Root RelativeLayout from slot 0; it is used here only to clear its tag.
     */
    @NonNull
    private final android.widget.RelativeLayout rootLayout;
    /**
     * ImageView from slot 1 whose visibility follows the selected flag; it is the only view
     * written under the 0x16 mask.
     */
    @NonNull
    private final ImageView selectedIcon;

    /**
     * Pending-work bits: 0x1 means the game field changed, 0x2 the selected field changed, 0x4 a
     * new view model was set and 0x10 a full refresh. Starting at -1 sets every bit, so
     * hasPendingBindings is true even before the constructor's invalidateAll narrows the value to
     * 0x10.
     */
    private long dirtyFlags = -1;
    public RoomItemGameInfoBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // mapBindings collects the layout's views into a six-slot array, with ivHelp put at slot 5
        // through sViewsWithIds.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 6, sIncludes, sViewsWithIds));
    }
    private RoomItemGameInfoBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The 2 is the number of observable slots this binding watches, matching registration ids
        // 0 and 1 in executeBindings and onFieldChange.
        super(bindingComponent, root, 2
            , (android.widget.ImageView) bindings[2]
            , (android.widget.ImageView) bindings[5]
            , (android.widget.ImageView) bindings[3]
            , (android.widget.TextView) bindings[4]
            );
        // Tags are cleared once mapBindings has used them to locate the views.
        this.gameBackground.setTag(null);
        this.gameIcon.setTag(null);
        this.gameBadge.setTag(null);
        this.gameName.setTag(null);
        this.rootLayout = (android.widget.RelativeLayout) bindings[0];
        this.rootLayout.setTag(null);
        this.selectedIcon = (android.widget.ImageView) bindings[1];
        this.selectedIcon.setTag(null);
        // setRootTag ties this binding to the root view so it can be looked up again from that
        // view.
        setRootTag(root);
        // The full invalidation makes the first executeBindings fill every view even if no view
        // model is ever set.
        invalidateAll();
    }


    @Override
    public void invalidateAll() {
        synchronized(this) {
                // 0x10 is in every mask executeBindings tests (0x15, 0x16, 0x17), so one pass
                // rereads both the game and the selected data; the plain assignment also replaces
                // any narrower bits already pending.
                dirtyFlags = 0x10L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (dirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        if (BR.item == variableId) {
            setViewModel((GameItemViewModel) variable);
        }
        else if (BR.position == variableId) {
            setPosition((java.lang.Integer) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    /**
     * Marks bit 0x4, which lies in both 0x15 and 0x16, so the next pass rereads the game and the
     * selected flag and moves both listener registrations to the new model's fields.
     */
    @Override
    public void setViewModel(@Nullable GameItemViewModel ViewModel) {
        this.mViewModel = ViewModel;
        synchronized(this) {
            dirtyFlags |= 0x4L;
        }
        notifyPropertyChanged(BR.item);
        super.requestRebind();
    }
    /**
     * Only stores the index: no dirty bit is set, no rebind is requested, and executeBindings
     * never reads mIndex.
     */
    public void setPosition(@Nullable java.lang.Integer Position) {
        this.mIndex = Position;
    }

    /**
     * localFieldId is the slot given to updateRegistration: 0 for the game field and 1 for the
     * selected field. A true result tells the base class that a rebind is needed.
     */
    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0 :
                return onChangeViewModelGame((androidx.databinding.ObservableField<com.pribevo.common.service.model.room.GameInfoRES>) object, fieldId);
            case 1 :
                return onChangeViewModelSelected((androidx.databinding.ObservableField<java.lang.Boolean>) object, fieldId);
        }
        return false;
    }
    private boolean onChangeViewModelGame(androidx.databinding.ObservableField<com.pribevo.common.service.model.room.GameInfoRES> ViewModelGame, int fieldId) {
        // ObservableField.set reports its change as BR._all, so replacing the game value sets bit
        // 0x1; any other field id is ignored and returns false.
        if (fieldId == BR._all) {
            synchronized(this) {
                dirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelSelected(androidx.databinding.ObservableField<java.lang.Boolean> ViewModelSelected, int fieldId) {
        // Same rule as the game field, using bit 0x2 for the selected flag.
        if (fieldId == BR._all) {
            synchronized(this) {
                dirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        // The flags are copied and cleared under the lock, so a change that arrives while views
        // are being written sets a fresh bit and causes another pass instead of being lost.
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = this.dirtyFlags;
            this.dirtyFlags = 0;
        }
        com.pribevo.common.service.model.room.GameInfoRES gameItemViewModelGame = null;
        java.lang.String gameItemViewModelGameGameName = null;
        androidx.databinding.ObservableField<com.pribevo.common.service.model.room.GameInfoRES> ViewModelGame = null;
        com.pribevo.room.ui.vm.GameItemViewModel ViewModel = mViewModel;
        java.lang.String gameItemViewModelGameGameBg = null;
        androidx.databinding.ObservableField<java.lang.Boolean> ViewModelSelected = null;
        java.lang.Boolean viewModelSelectedGet = null;
        int viewModelSelectedGetViewVISIBLEViewGONE = 0;
        java.lang.String gameItemViewModelGameGameIcon = null;
        boolean androidxDatabindingViewDataBindingSafeUnboxViewModelSelectedGet = false;

        // 0x17 is the union of the two branches below. For example, a change to the selected field
        // alone sets 0x2, which passes 0x17 and 0x16 but not 0x15, so the game views are left
        // alone.
        if ((dirtyFlags & 0x17L) != 0) {


                if ((dirtyFlags & 0x15L) != 0) {

                    // With no view model the field stays null, updateRegistration(0, null) drops
                    // the listener on any earlier game field, and all three strings stay null.
                    if (ViewModel != null) {
                        // read ViewModel.game
                        ViewModelGame = ViewModel.getGame();
                    }
                    updateRegistration(0, ViewModelGame);


                    if (ViewModelGame != null) {
                        // read ViewModel.game.get()
                        gameItemViewModelGame = ViewModelGame.get();
                    }


                    if (gameItemViewModelGame != null) {
                        // read ViewModel.game.gameName
                        gameItemViewModelGameGameName = gameItemViewModelGame.getGameName();
                        // read ViewModel.game.gameBg
                        gameItemViewModelGameGameBg = gameItemViewModelGame.getGameBg();
                        // read ViewModel.game.gameIcon
                        gameItemViewModelGameGameIcon = gameItemViewModelGame.getGameIcon();
                    }
                }


                // Entered for bit 0x2, 0x4 or 0x10.
                if ((dirtyFlags & 0x16L) != 0) {

                    if (ViewModel != null) {
                        // read ViewModel.selected
                        ViewModelSelected = ViewModel.getSelected();
                    }
                    // Registration slot 1 follows the current selected field, so a later set on it
                    // reaches onChangeViewModelSelected.
                    updateRegistration(1, ViewModelSelected);


                    if (ViewModelSelected != null) {
                        // read ViewModel.selected.get()
                        viewModelSelectedGet = ViewModelSelected.get();
                    }


                    // read androidx.databinding.ViewDataBinding.safeUnbox(ViewModel.selected.get())
                    androidxDatabindingViewDataBindingSafeUnboxViewModelSelectedGet = androidx.databinding.ViewDataBinding.safeUnbox(viewModelSelectedGet);
                    // safeUnbox turns a null Boolean into false, so a missing view model or an
                    // empty selected field gives View.GONE below.
                    if((dirtyFlags & 0x16L) != 0) {
                        if(androidxDatabindingViewDataBindingSafeUnboxViewModelSelectedGet) {
                                dirtyFlags |= 0x40L;
                        }
                        else {
                                dirtyFlags |= 0x20L;
                        }
                    }


                        // read androidx.databinding.ViewDataBinding.safeUnbox(ViewModel.selected.get()) ? View.VISIBLE : View.GONE
                        viewModelSelectedGetViewVISIBLEViewGONE = ((androidxDatabindingViewDataBindingSafeUnboxViewModelSelectedGet) ? (android.view.View.VISIBLE) : (android.view.View.GONE));
                }
        }

        if ((dirtyFlags & 0x15L) != 0) {
            // The gameBg URL goes to the gameBackground view and the gameIcon URL to gameIcon.
            ImageBindingAdapters.bindImageUrl(this.gameBackground, gameItemViewModelGameGameBg, null);
            ViewBindingAdapters.bindAvatar(this.gameIcon, gameItemViewModelGameGameIcon, null, null);
            // When there is no game, all three values are passed on as null rather than skipped.
            TextViewBindingAdapter.setText(this.gameName, gameItemViewModelGameGameName);
        }
        // Because this mask is separate, toggling selection changes only the visibility of
        // selectedIcon.
        if ((dirtyFlags & 0x16L) != 0) {

            this.selectedIcon.setVisibility(viewModelSelectedGetViewVISIBLEViewGONE);
        }
    }

}
