/*
 * Fills the stream-ended card from an ExitRoomViewModel: the city goes to the title, the icon to
 * the cover image, and the subtitle shows either the nickname or the room name depending on the
 * room type. Each of the model's five observable fields has its own registration slot and dirty
 * bit, so a change to one field rebinds only the views that depend on it. In executeBindings the
 * room type is evaluated first, and its result decides which of the nickname and room name fields
 * is read and registered in that pass.
 */
package com.pribevo.room.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;

import app.binding.keys.BR;
import ui.binding.ImageBindingAdapters;

public class RoomItemLiveStreamEndBindingImpl extends RoomItemLiveStreamEndBinding  {

    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sViewsWithIds = null;
    }
    
    @NonNull
    private final androidx.cardview.widget.CardView cardRoot;
    @NonNull
    private final android.widget.ImageView coverImage;
    /**
     * TextView from slot 3 that shows the nickname when roomType is 1 and the room name otherwise.
     */
    @NonNull
    private final android.widget.TextView subtitleText;

    /**
     * Bits: 0x1 nick, 0x2 city, 0x4 roomType, 0x8 roomName, 0x10 icon, 0x20 new view model and
     * 0x40 full refresh. executeBindings adds 0x100 or 0x80 to its local copy to record which side
     * of the room type test was taken.
     */
    private long dirtyFlags = -1;
    public RoomItemLiveStreamEndBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 4, sIncludes, sViewsWithIds));
    }
    private RoomItemLiveStreamEndBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Five observable slots, one per field: 0 nick, 1 city, 2 roomType, 3 roomName and 4 icon.
        super(bindingComponent, root, 5
            , (android.widget.TextView) bindings[2]
            );
        this.cardRoot = (androidx.cardview.widget.CardView) bindings[0];
        this.cardRoot.setTag(null);
        this.coverImage = (android.widget.ImageView) bindings[1];
        this.coverImage.setTag(null);
        this.subtitleText = (android.widget.TextView) bindings[3];
        this.subtitleText.setTag(null);
        this.titleText.setTag(null);
        setRootTag(root);
        invalidateAll();
    }


    @Override
    public void invalidateAll() {
        synchronized(this) {
                // 0x40 is in every mask (0x62, 0x6d and 0x70), so a full refresh rereads every
                // field.
                dirtyFlags = 0x40L;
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
        // Only BR.item is accepted; any other id returns false.
        if (BR.item == variableId) {
            setViewModel((com.pribevo.room.ui.vm.ExitRoomViewModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    /**
     * Bit 0x20 lies in 0x62, 0x6d and 0x70, so the next pass rereads every field of the new model
     * and moves all five registrations to it.
     */
    public void setViewModel(@Nullable com.pribevo.room.ui.vm.ExitRoomViewModel ViewModel) {
        this.mViewModel = ViewModel;
        synchronized(this) {
            dirtyFlags |= 0x20L;
        }
        notifyPropertyChanged(BR.item);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // The slot numbers match the updateRegistration calls in executeBindings. Each handler
        // sets its own bit only for BR._all, which ObservableField.set reports, and returns true
        // so that a rebind follows.
        switch (localFieldId) {
            case 0 :
                return onChangeViewModelNick((androidx.databinding.ObservableField<java.lang.String>) object, fieldId);
            case 1 :
                return onChangeViewModelCity((androidx.databinding.ObservableField<java.lang.String>) object, fieldId);
            case 2 :
                return onChangeViewModelRoomType((androidx.databinding.ObservableField<java.lang.Integer>) object, fieldId);
            case 3 :
                return onChangeViewModelRoomName((androidx.databinding.ObservableField<java.lang.String>) object, fieldId);
            case 4 :
                return onChangeViewModelIcon((androidx.databinding.ObservableField<java.lang.String>) object, fieldId);
        }
        return false;
    }
    private boolean onChangeViewModelNick(androidx.databinding.ObservableField<java.lang.String> ViewModelNick, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                dirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelCity(androidx.databinding.ObservableField<java.lang.String> ViewModelCity, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                dirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelRoomType(androidx.databinding.ObservableField<java.lang.Integer> ViewModelRoomType, int fieldId) {
        // Bit 0x4 appears only in 0x6d, so a change of room type recomputes the subtitle choice
        // without touching the title or the cover.
        if (fieldId == BR._all) {
            synchronized(this) {
                dirtyFlags |= 0x4L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelRoomName(androidx.databinding.ObservableField<java.lang.String> ViewModelRoomName, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                dirtyFlags |= 0x8L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelIcon(androidx.databinding.ObservableField<java.lang.String> ViewModelIcon, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                dirtyFlags |= 0x10L;
            }
            return true;
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        // Copying and clearing the flags under the lock keeps bits set during binding for the next
        // pass.
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = this.dirtyFlags;
            this.dirtyFlags = 0;
        }
        androidx.databinding.ObservableField<java.lang.String> ViewModelNick = null;
        java.lang.String ViewModelNickGet = null;
        java.lang.String ViewModelRoomNameGet = null;
        androidx.databinding.ObservableField<java.lang.String> ViewModelIcon = null;
        java.lang.String viewModelCityGet = null;
        java.lang.String ViewModelRoomTypeViewModelRoomNameViewModelNickJavaLangStringViewModelRoomName = null;
        androidx.databinding.ObservableField<java.lang.String> ViewModelCity = null;
        java.lang.String ViewModelIconGet = null;
        androidx.databinding.ObservableField<java.lang.Integer> ViewModelRoomType = null;
        java.lang.Integer viewModelRoomTypeGet = null;
        com.pribevo.room.ui.vm.ExitRoomViewModel ViewModel = mViewModel;
        androidx.databinding.ObservableField<java.lang.String> ViewModelRoomName = null;
        boolean androidxDatabindingViewDataBindingSafeUnboxViewModelRoomTypeGetNum1 = false;

        // 0x7f covers the seven stored bits. For example, a city change sets 0x2, which matches
        // 0x62 but neither 0x6d nor 0x70, so only titleText is rewritten.
        if ((dirtyFlags & 0x7fL) != 0) {


            if ((dirtyFlags & 0x62L) != 0) {

                    if (ViewModel != null) {
                        // read ViewModel.city
                        ViewModelCity = ViewModel.getCity();
                    }
                    updateRegistration(1, ViewModelCity);


                    if (ViewModelCity != null) {
                        // read ViewModel.city.get()
                        viewModelCityGet = ViewModelCity.get();
                    }
            }
            // 0x6d joins the roomType, nick and roomName bits with the new-model and refresh bits,
            // because a change to either text candidate must also rerun the room type test that
            // chooses between them.
            if ((dirtyFlags & 0x6dL) != 0) {

                    if (ViewModel != null) {
                        // read ViewModel.roomType
                        ViewModelRoomType = ViewModel.getRoomType();
                    }
                    updateRegistration(2, ViewModelRoomType);


                    if (ViewModelRoomType != null) {
                        // read ViewModel.roomType.get()
                        viewModelRoomTypeGet = ViewModelRoomType.get();
                    }


                    // read androidx.databinding.ViewDataBinding.safeUnbox(ViewModel.roomType.get()) == 1
                    androidxDatabindingViewDataBindingSafeUnboxViewModelRoomTypeGetNum1 = androidx.databinding.ViewDataBinding.safeUnbox(viewModelRoomTypeGet) == 1;
                // Example: a roomType of 1 sets 0x100, so the nickname is read below; a roomType
                // of 2, or null (which safeUnbox turns into 0), sets 0x80, so the room name is
                // read instead.
                if((dirtyFlags & 0x6dL) != 0) {
                    if(androidxDatabindingViewDataBindingSafeUnboxViewModelRoomTypeGetNum1) {
                            dirtyFlags |= 0x100L;
                    }
                    else {
                            dirtyFlags |= 0x80L;
                    }
                }
            }
            if ((dirtyFlags & 0x70L) != 0) {

                    if (ViewModel != null) {
                        // read ViewModel.icon
                        ViewModelIcon = ViewModel.getIcon();
                    }
                    updateRegistration(4, ViewModelIcon);


                    if (ViewModelIcon != null) {
                        // read ViewModel.icon.get()
                        ViewModelIconGet = ViewModelIcon.get();
                    }
            }
        }
        // Runs only when the room type test chose the nickname, so in that pass only the nick
        // field is read and registered.
        if ((dirtyFlags & 0x100L) != 0) {

                if (ViewModel != null) {
                    // read ViewModel.nick
                    ViewModelNick = ViewModel.getNick();
                }
                updateRegistration(0, ViewModelNick);


                if (ViewModelNick != null) {
                    // read ViewModel.nick.get()
                    ViewModelNickGet = ViewModelNick.get();
                }
        }
        // Runs only when the room name was chosen; registration slot 0 is not touched in this
        // pass.
        if ((dirtyFlags & 0x80L) != 0) {

                if (ViewModel != null) {
                    // read ViewModel.roomName
                    ViewModelRoomName = ViewModel.getRoomName();
                }
                updateRegistration(3, ViewModelRoomName);


                if (ViewModelRoomName != null) {
                    // read ViewModel.roomName.get()
                    ViewModelRoomNameGet = ViewModelRoomName.get();
                }
        }
        // The side that was not taken leaves its string null, but the conditional picks only the
        // string that was read.
        if ((dirtyFlags & 0x6dL) != 0) {

                // read (androidx.databinding.ViewDataBinding.safeUnbox(ViewModel.roomType.get()) == 1) ? ViewModel.nick.get() : ViewModel.roomName.get()
                ViewModelRoomTypeViewModelRoomNameViewModelNickJavaLangStringViewModelRoomName = ((androidxDatabindingViewDataBindingSafeUnboxViewModelRoomTypeGetNum1) ? (ViewModelNickGet) : (ViewModelRoomNameGet));
        }
        // An icon change sets 0x10, which matches only this mask, so only the cover image is
        // rewritten.
        if ((dirtyFlags & 0x70L) != 0) {

            ImageBindingAdapters.bindImageUrl(this.coverImage, ViewModelIconGet, null);
        }
        if ((dirtyFlags & 0x6dL) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.subtitleText, ViewModelRoomTypeViewModelRoomNameViewModelNickJavaLangStringViewModelRoomName);
        }
        // A city change rewrites only titleText.
        if ((dirtyFlags & 0x62L) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.titleText, viewModelCityGet);
        }
    }

}
