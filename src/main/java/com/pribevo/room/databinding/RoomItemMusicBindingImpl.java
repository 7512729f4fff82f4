/*
 * Drives a music list row from a MusicItemViewModel. Its selected flag swaps the play icon and
 * both text colors, and its favorite value picks the like icon. Its music item fills the cover,
 * name and singer, and its position decides whether the like button shows and how large the play
 * button's end margin is. setViewModel and the LiveData callbacks reached through onFieldChange
 * only set dirty bits. executeBindings then re-registers and reads each LiveData whose group is
 * dirty, and writes only that group's views.
 */
package com.pribevo.room.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.content.res.AppCompatResources;
import androidx.databinding.ViewDataBinding;

import com.pribevo.room.R;

import app.binding.keys.BR;

/**
 * Binds a music row to a MusicItemViewModel and observes four of its LiveData fields: selected,
 * favorite, music and position (tab type).
 */
public class RoomItemMusicBindingImpl extends RoomItemMusicBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = null;
    }
    // views
    @NonNull
    private final androidx.constraintlayout.widget.ConstraintLayout rootLayout;
    @NonNull
    private final android.widget.TextView singerText;
    /**
     * Starts at -1 and is replaced by 0x40 when the constructor calls invalidateAll.
     */
    private long mDirtyFlags = -1L;

    public RoomItemMusicBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 6, sIncludes, sViewsWithIds));
    }
    private RoomItemMusicBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // A local field count of 4 reserves registration slots 0 to 3, which executeBindings
        // passes to updateLiveDataRegistration. The views go to the base constructor in its
        // parameter order: like from slot 4, cover from slot 1, play from slot 5 and name from
        // slot 2.
        super(bindingComponent, root, 4
            , (android.widget.ImageView) bindings[4]
            , (android.widget.ImageView) bindings[1]
            , (android.widget.ImageView) bindings[5]
            , (android.widget.TextView) bindings[2]
            );
        this.likeButton.setTag(null);
        this.coverImage.setTag(null);
        this.playButton.setTag(null);
        // The root layout and singerText are not fields of the base class, so this class casts
        // them from slots 0 and 3 and keeps them itself.
        rootLayout = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        rootLayout.setTag(null);
        singerText = (android.widget.TextView) bindings[3];
        singerText.setTag(null);
        this.musicNameText.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Bit layout: 0x1 selected, 0x2 favorite, 0x4 music, 0x8 position (tab type), 0x10
                // viewModel, 0x40 all. Every group mask includes 0x40, so invalidateAll refreshes
                // everything.
                mDirtyFlags = 0x40L;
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
        // The view model is bound under the id BR.item, and BR.index goes to setIndex. Any other
        // id returns false.
        if (BR.item == variableId) {
            setViewModel((com.pribevo.room.ui.vm.MusicItemViewModel) variable);
        }
        else if (BR.index == variableId) {
            setIndex((java.lang.Integer) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    /**
     * Only stores the value: no dirty bit or rebind follows, and executeBindings never reads
     * index.
     */
    public void setIndex(@Nullable java.lang.Integer Index) {
        this.index = Index;
    }
    @Override
    public void setViewModel(@Nullable com.pribevo.room.ui.vm.MusicItemViewModel ViewModel) {
        this.viewModel = ViewModel;
        synchronized(this) {
            // Bit 0x10 is in every group mask (0x51, 0x52, 0x54, 0x58). A new view model therefore
            // makes the next pass fetch all four LiveData again and re-register each slot, which
            // moves the observers from the old model to the new one. A null model registers null
            // in every slot and leaves every value at its default.
            mDirtyFlags |= 0x10L;
        }
        // Listeners on this binding are told that item changed, and a binding pass is scheduled
        // afterwards.
        notifyPropertyChanged(BR.item);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // localFieldId is the id passed to updateLiveDataRegistration: 0 selected, 1 favorite, 2
        // music, 3 position (tab type).
        switch (localFieldId) {
            case 0 :
                return onChangeViewModelSelected((com.pribevo.commonsdk.base.bean.ObservableItemField<java.lang.Boolean>) object, fieldId);
            case 1 :
                return onChangeViewModelLikeState((com.pribevo.commonsdk.base.bean.ObservableItemField<java.lang.Integer>) object, fieldId);
            case 2 :
                return onChangeViewModelMusic((com.pribevo.commonsdk.base.bean.ObservableItemField<com.pribevo.common.service.model.room.voicechat.MusicRES>) object, fieldId);
            case 3 :
                return onChangeViewModelPlayState((com.pribevo.commonsdk.base.bean.ObservableItemField<java.lang.Integer>) object, fieldId);
        }
        // Ids outside 0 to 3 return false and leave the flags unchanged.
        return false;
    }
    private boolean onChangeViewModelSelected(com.pribevo.commonsdk.base.bean.ObservableItemField<java.lang.Boolean> ViewModelSelected, int fieldId) {
        // A LiveData change arrives with BR._all, and only then is bit 0x1 set; returning true
        // lets the base class schedule a rebind. Other field ids are ignored. LiveData changes
        // reach this handler only while a lifecycle owner is set on the binding.
        if (fieldId == BR._all) {
            synchronized(this) {
                mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelLikeState(com.pribevo.commonsdk.base.bean.ObservableItemField<java.lang.Integer> ViewModelLikeState, int fieldId) {
        // Follows the same pattern for favorite with bit 0x2, so a change refreshes only the like
        // icon.
        if (fieldId == BR._all) {
            synchronized(this) {
                mDirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelMusic(com.pribevo.commonsdk.base.bean.ObservableItemField<com.pribevo.common.service.model.room.voicechat.MusicRES> ViewModelMusic, int fieldId) {
        // Music uses bit 0x4, so a change rewrites the cover, the name and the singer.
        if (fieldId == BR._all) {
            synchronized(this) {
                mDirtyFlags |= 0x4L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelPlayState(com.pribevo.commonsdk.base.bean.ObservableItemField<java.lang.Integer> ViewModelPlayState, int fieldId) {
        // Slot 3 is registered with viewModel.getPosition(), and bit 0x8 refreshes the like-button
        // visibility and the play-button margin.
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
        // The snapshot and the clear happen under the lock, so bits set by callbacks during this
        // pass survive for the next one.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        // These defaults stay in place when a group is not dirty. The apply step writes a group's
        // views only when that group's mask matches, so a default never overwrites a group that
        // did not change.
        float mboxIndex = 0;
        java.lang.String imagePathViewModelMusiczero1 = null;
        android.graphics.drawable.Drawable playButtonViewModelSelectedViewModelMusic = null;
        android.graphics.drawable.Drawable likeButtonViewModelLikeState = null;
        java.lang.String viewModelMusiczero0 = null;
        java.lang.Integer viewModelLikeState = null;
        java.lang.Boolean viewModelSelected = null;
        com.pribevo.common.service.model.room.voicechat.MusicRES viewModelMusic = null;
        java.lang.String viewModelMusiczero1 = null;
        java.lang.String viewModelMusiczero2 = null;
        com.pribevo.room.ui.vm.MusicItemViewModel viewModel = this.viewModel;
        int viewModelSelectedViewModelMusicInt255ColorRoomVoiceMusicSelectViewModelSelectedViewModelMusicInt2552ColorRoomVoiceMusicDefSub = 0;
        int viewModelSelectedViewModelMusicInt2552ColorRoomVoiceMusicDefSub = 0;
        boolean zeroInt0 = false;
        int viewModelMusiczero = 0;
        java.lang.Integer viewModelPlayState = null;
        boolean viewModelSelectedBoolean = false;
        int viewModelLikeState1Int0 = 0;
        boolean eqViewModelPlayState1IntegerBoolean1 = false;

        // 0x5f joins the four single-field bits, 0x10 and 0x40. If none of them is set, the pass
        // computes and writes nothing.
        if ((dirtyFlags & 0x5fL) != 0) {


            // Selected group. A null or false value gives the stop icon, the def color on the name
            // and def_sub on the singer. True gives the play icon and the select color on both
            // texts.
            if ((dirtyFlags & 0x51L) != 0) {
                    androidx.lifecycle.LiveData<java.lang.Boolean> viewModelSelected1 = null;
                    if (viewModel != null) {
                        // read viewModel.selected
                        viewModelSelected1 = viewModel.getSelected();
                    }
                    // Registering slot 0 with the current LiveData, or with null, keeps
                    // onFieldChange watching the same object that this pass reads.
                    updateLiveDataRegistration(0, viewModelSelected1);


                    if (viewModelSelected1 != null) {
                        // read viewModel.selected.getValue()
                        viewModelSelected = viewModelSelected1.getValue();
                    }


                    // read ViewDataBinding.safeUnbox(viewModel.selected.getValue())
                    viewModelSelectedBoolean = ViewDataBinding.safeUnbox(viewModelSelected);
                    // read ViewDataBinding.safeUnbox(viewModel.selected.getValue()) ? @drawable/room_music_play : @drawable/room_music_stop
                    playButtonViewModelSelectedViewModelMusic = ViewDataBinding.safeUnbox(viewModelSelected) ? AppCompatResources.getDrawable(this.playButton.getContext(), R.drawable.room_music_play) : AppCompatResources.getDrawable(this.playButton.getContext(), R.drawable.room_music_stop);
                    // read ViewDataBinding.safeUnbox(viewModel.selected.getValue()) ? @color/room_voice_music_select : @color/room_voice_music_def
                    viewModelSelectedViewModelMusicInt255ColorRoomVoiceMusicSelectViewModelSelectedViewModelMusicInt2552ColorRoomVoiceMusicDefSub = ViewDataBinding.safeUnbox(viewModelSelected) ? getColorFromResource(musicNameText, R.color.room_voice_music_select) : getColorFromResource(musicNameText, R.color.room_voice_music_def);
                    // read ViewDataBinding.safeUnbox(viewModel.selected.getValue()) ? @color/room_voice_music_select : @color/room_voice_music_def_sub
                    viewModelSelectedViewModelMusicInt2552ColorRoomVoiceMusicDefSub = ViewDataBinding.safeUnbox(viewModelSelected) ? getColorFromResource(singerText, R.color.room_voice_music_select) : getColorFromResource(singerText, R.color.room_voice_music_def_sub);

                if((dirtyFlags & 0x51L) != 0) {
                    // Bits from 0x80 upward record which branch each condition took. They live
                    // only in the local copy and are never stored back into mDirtyFlags.
                    if(viewModelSelectedBoolean) {
                            dirtyFlags |= 0x100L;
                            dirtyFlags |= 0x400L;
                            dirtyFlags |= 0x40000L;
                    }
                    else {
                            dirtyFlags |= 0x80L;
                            dirtyFlags |= 0x200L;
                            dirtyFlags |= 0x20000L;
                    }
                }
            }
            // Favorite group: only the value 1 selects room_like_selected. Null unboxes to 0, so
            // null, 0, 2 or any other number show room_like_unselected.
            if ((dirtyFlags & 0x52L) != 0) {
                    androidx.lifecycle.LiveData<java.lang.Integer> viewModelLikeState1 = null;
                    if (viewModel != null) {
                        // read viewModel.favorite
                        viewModelLikeState1 = viewModel.getFavorite();
                    }
                    updateLiveDataRegistration(1, viewModelLikeState1);


                    if (viewModelLikeState1 != null) {
                        // read viewModel.favorite.getValue()
                        viewModelLikeState = viewModelLikeState1.getValue();
                    }


                    // read ViewDataBinding.safeUnbox(viewModel.favorite.getValue())
                    viewModelLikeState1Int0 = ViewDataBinding.safeUnbox(viewModelLikeState);
                    // read (ViewDataBinding.safeUnbox(viewModel.favorite.getValue())) == (1)
                    zeroInt0 = (viewModelLikeState1Int0) == (1);

                if((dirtyFlags & 0x52L) != 0) {
                    if(zeroInt0) {
                            dirtyFlags |= 0x4000L;
                    }
                    else {
                            dirtyFlags |= 0x2000L;
                    }
                }
                    // read ViewDataBinding.safeUnbox(viewModel.favorite.getValue()) == 1 ? @drawable/room_like_selected : @drawable/room_like_unselected
                    likeButtonViewModelLikeState = viewModelLikeState1Int0 == 1 ? AppCompatResources.getDrawable(this.likeButton.getContext(), R.drawable.room_like_selected) : AppCompatResources.getDrawable(this.likeButton.getContext(), R.drawable.room_like_unselected);
            }
            // Music group: a null view model, LiveData or value leaves the singer, name and icon
            // null. Both texts are then set to null and resolveImageUrl receives null.
            if ((dirtyFlags & 0x54L) != 0) {
                    androidx.lifecycle.LiveData<com.pribevo.common.service.model.room.voicechat.MusicRES> viewModelMusic1 = null;
                    if (viewModel != null) {
                        // read viewModel.music
                        viewModelMusic1 = viewModel.getMusic();
                    }
                    updateLiveDataRegistration(2, viewModelMusic1);


                    if (viewModelMusic1 != null) {
                        // read viewModel.music.getValue()
                        viewModelMusic = viewModelMusic1.getValue();
                    }


                    // read viewModel.music.getValue().singer
                    viewModelMusiczero2 = ((viewModelMusic) == null) ? (java.lang.String) null : viewModelMusic.getSinger();
                    // read viewModel.music.getValue().musicIcon
                    viewModelMusiczero1 = ((viewModelMusic) == null) ? (java.lang.String) null : viewModelMusic.getMusicIcon();
                    // read viewModel.music.getValue().musicName
                    viewModelMusiczero0 = ((viewModelMusic) == null) ? (java.lang.String) null : viewModelMusic.getMusicName();
                    // read DisplayUtils.resolveImageUrl(viewModel.music.getValue().musicIcon)
                    imagePathViewModelMusiczero1 = com.pribevo.common.utils.DisplayUtils.resolveImageUrl(viewModelMusiczero1);
            }
            // Position group: position 0, or null, which unboxes to 0, shows the like button and
            // uses room_70dp as the play button's end margin. Position 1 hides the button with
            // GONE and uses room_24dp.
            if ((dirtyFlags & 0x58L) != 0) {
                    androidx.lifecycle.LiveData<java.lang.Integer> viewModelPlayState1 = null;
                    if (viewModel != null) {
                        // read viewModel.position
                        viewModelPlayState1 = viewModel.getPosition();
                    }
                    updateLiveDataRegistration(3, viewModelPlayState1);


                    if (viewModelPlayState1 != null) {
                        // read viewModel.position.getValue()
                        viewModelPlayState = viewModelPlayState1.getValue();
                    }


                    // read ViewDataBinding.safeUnbox(viewModel.position.getValue())
                    viewModelMusiczero = ViewDataBinding.safeUnbox(viewModelPlayState);
                    // read ViewDataBinding.safeUnbox(viewModel.position.getValue()) == 0
                    eqViewModelPlayState1IntegerBoolean1 = (viewModelMusiczero) == (0);

                // viewModelMusiczero first holds the unboxed position and is then reused for the
                // visibility value that is written below.
                if((dirtyFlags & 0x58L) != 0) {
                    if(eqViewModelPlayState1IntegerBoolean1) {
                            dirtyFlags |= 0x1000L;
                            dirtyFlags |= 0x10000L;
                    }
                    else {
                            dirtyFlags |= 0x800L;
                            dirtyFlags |= 0x8000L;
                    }
                }
                    // the like button is visible (0) only in play state 0, otherwise gone (8)
                    viewModelMusiczero = (eqViewModelPlayState1IntegerBoolean1) ? 0 : 8;
                    // read ViewDataBinding.safeUnbox(viewModel.position.getValue()) == 0 ? @dimen/room_70dp : @dimen/room_24dp
                    mboxIndex = (eqViewModelPlayState1IntegerBoolean1) ? playButton.getResources().getDimension(R.dimen.room_70dp) : playButton.getResources().getDimension(R.dimen.room_24dp);
            }
        }
        // batch finished

        if ((dirtyFlags & 0x58L) != 0) {

            // Each apply step tests the same group mask as its compute step, so a view is written
            // only when its inputs may have changed. Visibility and margin come from one position
            // reading, so they always switch together.
            this.likeButton.setVisibility(viewModelMusiczero);
            app.view.ViewExtensionsKt.setLayoutMarginEnd(this.playButton, mboxIndex);
        }
        if ((dirtyFlags & 0x52L) != 0) {

            androidx.databinding.adapters.ImageViewBindingAdapter.setImageDrawable(this.likeButton, likeButtonViewModelLikeState);
        }
        if ((dirtyFlags & 0x54L) != 0) {

            // The cover, name and singer all come from one MusicRES snapshot read in the music
            // group.
            adapters.ViewBindingAdapters.bindRoundImage(this.coverImage, imagePathViewModelMusiczero1, com.pribevo.common.utils.DisplayUtils.getDefaultIcon(), true, com.pribevo.common.utils.DisplayUtils.dpToPx(6));
        androidx.databinding.adapters.TextViewBindingAdapter.setText(this.singerText, viewModelMusiczero2);
        androidx.databinding.adapters.TextViewBindingAdapter.setText(this.musicNameText, viewModelMusiczero0);
        }
        if ((dirtyFlags & 0x51L) != 0) {

            // The play icon and both text colors come from the same selected value, so they always
            // switch together.
            androidx.databinding.adapters.ImageViewBindingAdapter.setImageDrawable(this.playButton, playButtonViewModelSelectedViewModelMusic);
            this.singerText.setTextColor(viewModelSelectedViewModelMusicInt2552ColorRoomVoiceMusicDefSub);
            this.musicNameText.setTextColor(viewModelSelectedViewModelMusicInt255ColorRoomVoiceMusicSelectViewModelSelectedViewModelMusicInt2552ColorRoomVoiceMusicDefSub);
        }
    }
}
