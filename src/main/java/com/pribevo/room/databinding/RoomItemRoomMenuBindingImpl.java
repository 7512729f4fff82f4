/*
 * Binds a RoomMenu row. The menu gives the icon resource, the LiveData flag chooses checked or
 * unchecked text and enables the icon, and the visible Boolean shows or hides an extra view. Each
 * setter and each LiveData change only ORs in a dirty bit and requests a rebind; executeBindings
 * then recomputes just the outputs whose inputs changed. The bits are 0x1 for the flag, 0x2 for
 * the menu, 0x4 for visible and 0x8 for a full refresh.
 */
package com.pribevo.room.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.adapters.TextViewBindingAdapter;
import androidx.lifecycle.LiveData;

import com.pribevo.room.ui.view.fragment.ImageViewBindingAdapters;
import com.pribevo.room.ui.view.fragment.RoomMenu;

import app.binding.keys.BR;

public class RoomItemRoomMenuBindingImpl extends RoomItemRoomMenuBinding  {

    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds = null;

    private long mDirtyFlags = -1L;

    @NonNull
    private final androidx.constraintlayout.widget.ConstraintLayout mboundView0;
    @NonNull
    private final android.view.View mboundView3;

    public RoomItemRoomMenuBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // Slot 0 is the root, 1 the icon, 2 the label and 3 the view whose visibility is bound.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 4, sIncludes, sViewsWithIds));
    }
    private RoomItemRoomMenuBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // One local field is reserved for observing the flag LiveData, and it is referred to as
        // field 0.
        super(bindingComponent, root, 1
            , (android.widget.ImageView) bindings[1]
            , (android.widget.TextView) bindings[2]
            );
        this.iconView.setTag(null);
        this.mboundView0 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.mboundView3 = (android.view.View) bindings[3];
        this.mboundView3.setTag(null);
        this.textView.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                mDirtyFlags = 0x8L;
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
        // Three ids are accepted, each routed to its setter; the cast assumes the caller passes
        // the matching type, and an unknown id returns false.
        if (BR.menu == variableId) {
            setMenu((RoomMenu) variable);
        }
        else if (BR.flagLiveData == variableId) {
            setFlagLiveData((LiveData<java.lang.Boolean>) variable);
        }
        else if (BR.visible == variableId) {
            setVisible((java.lang.Boolean) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setMenu(@Nullable RoomMenu Menu) {
        this.mMenu = Menu;
        synchronized(this) {
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(BR.menu);
        super.requestRebind();
    }
    @Override
    public void setVisible(@Nullable java.lang.Boolean Visible) {
        this.mVisible = Visible;
        synchronized(this) {
            mDirtyFlags |= 0x4L;
        }
        notifyPropertyChanged(BR.visible);
        super.requestRebind();
    }
    @Override
    public void setFlagLiveData(@Nullable LiveData<java.lang.Boolean> FlagLiveData) {
        // Registration comes first, so the old LiveData stops being observed and the new one is
        // watched before the rebind; updates arrive only after a lifecycle owner is set on the
        // binding.
        updateLiveDataRegistration(0, (LiveData<?>) FlagLiveData);
        this.mFlagLiveData = FlagLiveData;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(BR.flagLiveData);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0 :
                return onChangeFlagLiveData((LiveData<java.lang.Boolean>) object, fieldId);
        }
        return false;
    }
    /**
     * Called when the observed LiveData emits; a BR._all change marks bit 0x1 and returns true so
     * the binding schedules a rebind, and any other id is ignored.
     */
    private boolean onChangeFlagLiveData(LiveData<java.lang.Boolean> FlagLiveData, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        // Flags are copied and cleared under the lock, so a setter called during this pass leaves
        // its bit for the next pass.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        RoomMenu menu = mMenu;
        LiveData<java.lang.Boolean> flagLiveData = mFlagLiveData;
        java.lang.CharSequence menuUncheckedText = null;
        java.lang.Boolean flagLiveDataGetValue = null;
        java.lang.CharSequence menuCheckedText = null;
        boolean flagLiveDataGetValueBoolean = false;
        int menuIconRes = 0;
        java.lang.Boolean visible = mVisible;
        int visibleBooleanVIEWGONEInt8 = 0;
        boolean visibleBoolean = false;
        java.lang.CharSequence menuText = null;

        // 0xa means the menu changed or a full refresh was requested, so the icon resource is read
        // only then; a null menu gives 0.
        if ((dirtyFlags & 0xaL) != 0) {

                if (menu != null) {
                    // read menu.iconRes
                    menuIconRes = menu.getIconRes();
                }
        }
        // 0xb adds the flag bit, since the label depends on both the menu and the flag. A null
        // LiveData or a null value unboxes to false.
        if ((dirtyFlags & 0xbL) != 0) {

                if (flagLiveData != null) {
                    // read flagLiveData.getValue()
                    flagLiveDataGetValue = flagLiveData.getValue();
                }


                flagLiveDataGetValueBoolean = ViewDataBinding.safeUnbox(flagLiveDataGetValue);
            // 0x20 selects the checked text, 0x10 the unchecked text
            if((dirtyFlags & 0xbL) != 0) {
                if(flagLiveDataGetValueBoolean) {
                        dirtyFlags |= 0x20L;
                }
                else {
                        dirtyFlags |= 0x10L;
                }
            }
        }
        // Example: visible true gives 0, which is View.VISIBLE; false or null gives View.GONE.
        if ((dirtyFlags & 0xcL) != 0) {

                visibleBoolean = ViewDataBinding.safeUnbox(visible);
            if((dirtyFlags & 0xcL) != 0) {
                if(visibleBoolean) {
                        dirtyFlags |= 0x80L;
                }
                else {
                        dirtyFlags |= 0x40L;
                }
            }
                if (!visibleBoolean) {
                    visibleBooleanVIEWGONEInt8 = View.GONE;
                }
        }
        // Only the text for the branch just chosen is read: flag true sets 0x20 and reads
        // checkedText, false sets 0x10 and reads uncheckedText.
        if ((dirtyFlags & 0x30L) != 0) {

                if ((dirtyFlags & 0x20L) != 0 && menu != null) {
                    // read menu.checkedText
                    menuCheckedText = menu.getCheckedText();
                }
                if ((dirtyFlags & 0x10L) != 0 && menu != null) {
                    // read menu.uncheckedText
                    menuUncheckedText = menu.getUncheckedText();
                }
        }
        if ((dirtyFlags & 0xbL) != 0) {
                menuText = flagLiveDataGetValueBoolean ? menuCheckedText : menuUncheckedText;
        }
        if ((dirtyFlags & 0xaL) != 0) {
            ImageViewBindingAdapters.setMenuIcon(this.iconView, menuIconRes);
        }
        // setMenuEnable gets the raw flag value, which may be null, and runs only when the flag
        // changed or a full refresh was requested.
        if ((dirtyFlags & 0x9L) != 0) {
            ImageViewBindingAdapters.setMenuEnable(this.iconView, flagLiveDataGetValue);
        }
        if ((dirtyFlags & 0xcL) != 0) {
            this.mboundView3.setVisibility(visibleBooleanVIEWGONEInt8);
        }
        // Example: if only visible changed, the flags are 0x4, so the label and icon stay as they
        // are and only the extra view is updated.
        if ((dirtyFlags & 0xbL) != 0) {
            TextViewBindingAdapter.setText(this.textView, menuText);
        }
    }
}
