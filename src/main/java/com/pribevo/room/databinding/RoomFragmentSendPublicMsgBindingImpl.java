/*
 * Binds a room's public-message input bar. It holds five views that mapBindings finds, five
 * bindable variables set through setVariable, and three LiveData slots, and turns every change
 * into a bit of mDirtyFlags. Setters and LiveData callbacks only set bits and request a rebind.
 * executeBindings later snapshots and clears the bits under the object's lock, recomputes just the
 * values whose bits are set and pushes them to the views. The send flag drives the hint color, the
 * barrage icon and the input length cap. The base room model supplies the room-info, room-ready
 * and anchor-flag LiveData that pick the side icon and decide whether the barrage toggle shows.
 */
package com.pribevo.room.databinding;

import com.pribevo.room.R;

import android.graphics.drawable.Drawable;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.content.res.AppCompatResources;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.adapters.ImageViewBindingAdapter;
import androidx.databinding.adapters.TextViewBindingAdapter;
import androidx.databinding.adapters.ViewBindingAdapter;
import androidx.lifecycle.LiveData;

import com.pribevo.common.service.model.room.OpenLiveStreamRES;

import app.binding.keys.BR;

public class RoomFragmentSendPublicMsgBindingImpl extends RoomFragmentSendPublicMsgBinding  {

    /**
     * Passed to mapBindings as null, so no included layouts are resolved.
     */
    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        // Maps ids of views that carry no binding expression to their slot in the bindings array:
        // tvSendMsg lands in slot 4, which the constructor casts to TextView.
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.tvSendMsg, 4);
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;

    /**
     * mapBindings walks the inflated root and fills a five-slot array, whose indices the private
     * constructor then casts to the typed views.
     */
    public RoomFragmentSendPublicMsgBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 5, sIncludes, sViewsWithIds));
    }
    private RoomFragmentSendPublicMsgBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The 3 is the number of local observable slots: 0 for room info, 1 for room ready and 2
        // for the anchor flag, as registered in executeBindings. Views are passed by position, so
        // swapping two views of the same type would still compile and bind the wrong one.
        super(bindingComponent, root, 3
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[0]
            , (com.pribevo.commonsdk.view.EmoticonsEditText) bindings[2]
            , (android.widget.ImageView) bindings[1]
            , (android.widget.ImageView) bindings[3]
            , (android.widget.TextView) bindings[4]
            );
        this.layoutRoot.setTag(null);
        this.inputEditText.setTag(null);
        this.ivLaunchBarrageMode.setTag(null);
        this.public_moreTV.setTag(null);
        setRootTag(root);
        // Leaves only the full-rebind bit 0x100 set, so the first executeBindings recomputes every
        // view.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Overwrites rather than ORs, because 0x100 alone is part of every mask tested in
                // executeBindings (0x128, 0x108, 0x117, 0x111, 0x116, 0x140), so no other pending
                // bit is needed.
                mDirtyFlags = 0x100L;
        }
        // Schedules executeBindings rather than running it now.
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // Stays true until executeBindings clears the flags; the field starts as all ones, so
            // a new instance reports pending work.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        // Returns false for an id this layout does not declare. A value of the wrong type throws
        // ClassCastException at the cast.
        boolean variableSet = true;
        if (BR.sendEnabled == variableId) {
            setSendEnabled((java.lang.Boolean) variable);
        }
        else if (BR.baseViewModel == variableId) {
            setBaseViewModel((com.pribevo.room.ui.vm.BaseRoomViewModel) variable);
        }
        else if (BR.count == variableId) {
            setCount((java.lang.Integer) variable);
        }
        else if (BR.inputText == variableId) {
            setInputText((java.lang.String) variable);
        }
        else if (BR.liveViewModel == variableId) {
            setLiveViewModel((com.pribevo.room.ui.vm.LiveRoomViewModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setSendEnabled(@Nullable java.lang.Boolean SendEnabled) {
        // Each setter follows the same order: store the value, set its dirty bit under the lock,
        // notify listeners of the bindable property, then schedule a rebind. sendEnabled owns bit
        // 0x8.
        this.mSendEnabled = SendEnabled;
        synchronized(this) {
            mDirtyFlags |= 0x8L;
        }
        notifyPropertyChanged(BR.sendEnabled);
        super.requestRebind();
    }
    @Override
    public void setBaseViewModel(@Nullable com.pribevo.room.ui.vm.BaseRoomViewModel BaseViewModel) {
        this.mBaseViewModel = BaseViewModel;
        synchronized(this) {
            // Bit 0x10 falls in masks 0x111 and 0x116, so a new model makes executeBindings
            // re-read and re-register room info and room ready, and the anchor flag when the room
            // is not ready.
            mDirtyFlags |= 0x10L;
        }
        notifyPropertyChanged(BR.baseViewModel);
        super.requestRebind();
    }
    @Override
    public void setCount(@Nullable java.lang.Integer Count) {
        this.mCount = Count;
        synchronized(this) {
            // Bit 0x20 only changes the output when sendEnabled is false, because only then does
            // count become the input length cap.
            mDirtyFlags |= 0x20L;
        }
        notifyPropertyChanged(BR.count);
        super.requestRebind();
    }
    @Override
    public void setInputText(@Nullable java.lang.String InputText) {
        this.mInputText = InputText;
        synchronized(this) {
            // Bit 0x40 re-applies inputText as the edit field's hint, not as its text.
            mDirtyFlags |= 0x40L;
        }
        notifyPropertyChanged(BR.inputText);
        super.requestRebind();
    }
    @Override
    public void setLiveViewModel(@Nullable com.pribevo.room.ui.vm.LiveRoomViewModel LiveViewModel) {
        this.mLiveViewModel = LiveViewModel;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Reached when a LiveData registered in executeBindings emits; returning true makes the
        // base class request a rebind. Slot 0 marks 0x1, slot 1 (room ready) marks 0x2 and slot 2
        // (anchor flag) marks 0x4.
        switch (localFieldId) {
            case 0 :
                return onChangeLiveStream((androidx.lifecycle.MutableLiveData<com.pribevo.common.service.model.room.OpenLiveStreamRES>) object, fieldId);
            case 1 :
                return onChangeSendEnabled((androidx.lifecycle.MutableLiveData<java.lang.Boolean>) object, fieldId);
            case 2 :
                return onChangeBarrageFlag((androidx.lifecycle.MutableLiveData<java.lang.Boolean>) object, fieldId);
        }
        return false;
    }
    private boolean onChangeLiveStream(androidx.lifecycle.MutableLiveData<com.pribevo.common.service.model.room.OpenLiveStreamRES> LiveStream, int fieldId) {
        // Only the value property counts; any other field id leaves the flags untouched and
        // returns false.
        if (fieldId == BR.value) {
            synchronized(this) {
                mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeSendEnabled(androidx.lifecycle.MutableLiveData<java.lang.Boolean> SendEnabled, int fieldId) {
        if (fieldId == BR.value) {
            synchronized(this) {
                mDirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeBarrageFlag(androidx.lifecycle.MutableLiveData<java.lang.Boolean> BarrageFlag, int fieldId) {
        if (fieldId == BR.value) {
            synchronized(this) {
                mDirtyFlags |= 0x4L;
            }
            return true;
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            // Snapshot and clear under the lock, so a setter that runs during this pass sets fresh
            // bits and triggers another rebind instead of being lost.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        java.lang.Boolean sendEnabled = mSendEnabled;
        com.pribevo.room.ui.vm.BaseRoomViewModel baseViewModel = mBaseViewModel;
        java.lang.Integer count = mCount;
        java.lang.String inputText = mInputText;
        int barrageModeVisibility = 0;
        boolean sendEnabledBoolean;
        int hintTextColor;
        Drawable barrageModeBackground;

        // 0x128 covers sendEnabled (0x8), count (0x20) and a full rebind (0x100). A null
        // sendEnabled unboxes to false.
        if ((dirtyFlags & 0x128L) != 0) {
                // read sendEnabled
                sendEnabledBoolean = androidx.databinding.ViewDataBinding.safeUnbox(sendEnabled);
            if((dirtyFlags & 0x108L) != 0) {
                if(sendEnabledBoolean) {
                        dirtyFlags |= 0x400L;
                            dirtyFlags |= 0x4000L;
                }
                else {
                        dirtyFlags |= 0x200L;
                            dirtyFlags |= 0x2000L;
                }
            }
            // Records the send state in local bits. 0x20000 (sending off) later makes count the
            // length cap.
            if((dirtyFlags & 0x128L) != 0) {
                if(sendEnabledBoolean) {
                        dirtyFlags |= 0x40000L;
                }
                else {
                        dirtyFlags |= 0x20000L;
                }
            }
            // Color and icon depend only on sendEnabled, so a count-only change skips these
            // resource lookups. True gives the pink hint and the open barrage icon; false gives
            // the plain hint color and the closed icon.
            if ((dirtyFlags & 0x108L) != 0) {
                hintTextColor = ViewDataBinding.getColorFromResource(inputEditText,
                        sendEnabledBoolean ? R.color.public_pink_text : R.color.public_hint_color);
                barrageModeBackground = AppCompatResources.getDrawable(ivLaunchBarrageMode.getContext(),
                        sendEnabledBoolean ? R.drawable.room_input_barrage_icon_open : R.drawable.room_input_barrage_icon_close);
            }
            else {
                hintTextColor = 0;
                barrageModeBackground = null;
            }
        }
        else {
            sendEnabledBoolean = false;
            hintTextColor = 0;
            barrageModeBackground = null;
        }
        boolean barrageModeGone = true;
        Drawable emoticonsIcon;
        boolean roomReadyBoolean;
        // 0x117 groups the model-driven bits: base model 0x10, the three LiveData slots 0x1, 0x2
        // and 0x4, and a full rebind.
        if ((dirtyFlags & 0x117L) != 0) {
            if ((dirtyFlags & 0x111L) != 0) {
                LiveData<OpenLiveStreamRES> liveStream = null;
                if (baseViewModel != null) {
                    liveStream = baseViewModel.getRoomInfo();
                }
                // Re-registering on each pass moves observation to the current model's LiveData;
                // registering null drops the old observer.
                updateLiveDataRegistration(0, liveStream);
                OpenLiveStreamRES liveStreamGetValue = null;
                if (liveStream != null) {
                    liveStreamGetValue = liveStream.getValue();
                }
                boolean liveStreamIsAnchor = false;
                if (liveStreamGetValue != null) {
                    // Missing room info counts as not the anchor.
                    liveStreamIsAnchor = liveStreamGetValue.isAnchor();
                }
                if ((dirtyFlags & 0x111L) != 0) {
                    dirtyFlags |= liveStreamIsAnchor ? 0x10000L : 0x8000L;
                }
                // the anchor gets the emoticons button, everyone else the quick-message one
                emoticonsIcon = AppCompatResources.getDrawable(public_moreTV.getContext(),
                        liveStreamIsAnchor ? R.drawable.room_audio_room_input_emoticons_icon : R.drawable.room_audio_room_input_fast_icon);
            }
            else {
                emoticonsIcon = null;
            }
            if ((dirtyFlags & 0x116L) != 0) {
                LiveData<Boolean> roomReady = null;
                if (baseViewModel != null) {
                    roomReady = baseViewModel.getRoomReady();
                }
                updateLiveDataRegistration(1, roomReady);
                // A null model, a null LiveData or a null value all read as not ready.
                roomReadyBoolean = ViewDataBinding.safeUnbox(roomReady != null ? roomReady.getValue() : null);
                if ((dirtyFlags & 0x116L) != 0) {
                    if (roomReadyBoolean) {
                        dirtyFlags |= 0x100000L;
                    }
                    else {
                        dirtyFlags |= 0x80000L;
                    }
                }
            }
            else {
                roomReadyBoolean = false;
            }
        }
        else {
            roomReadyBoolean = false;
            emoticonsIcon = null;
        }
        // Example: sendEnabled false and count 50 set 0x20000, so maxLength starts at 50; a null
        // count gives 0.
        int maxLength = (dirtyFlags & 0x20000L) != 0 ? ViewDataBinding.safeUnbox(count) : 0;
        boolean anchorFlagBoolean;
        // The anchor flag is read, and slot 2 registered, only when the room is not ready
        // (0x80000), because once the room is ready the flag cannot change the result.
        if ((dirtyFlags & 0x80000L) != 0) {
            LiveData<Boolean> anchorFlag = null;
            if (baseViewModel != null) {
                anchorFlag = baseViewModel.getAnchorFlag();
            }
            updateLiveDataRegistration(2, anchorFlag);
            anchorFlagBoolean = ViewDataBinding.safeUnbox(anchorFlag != null ? anchorFlag.getValue() : null);
        }
        else {
            anchorFlagBoolean = false;
        }
        // With sendEnabled true, the cap of 30 replaces count. Outside this mask maxLength is 0,
        // but setMaxLength is then skipped as well.
        if ((dirtyFlags & 0x128L) != 0) {
            // barrage messages are limited to 30 characters
            if (sendEnabledBoolean) {
                maxLength = 30;
            }
        }
        else {
            maxLength = 0;
        }
        // Example: ready true hides the toggle whatever the anchor flag says; ready false with the
        // anchor flag false leaves barrageModeVisibility at 0, which is View.VISIBLE.
        if ((dirtyFlags & 0x116L) != 0) {
            // the barrage toggle is hidden when either flag is set
            if (!roomReadyBoolean) {
                barrageModeGone = anchorFlagBoolean;
            }
            if ((dirtyFlags & 0x116L) != 0) {
                dirtyFlags |= barrageModeGone ? 0x1000L : 0x800L;
            }
            if (barrageModeGone) {
                barrageModeVisibility = View.GONE;
            }
        }
        // Each view is written only when one of its inputs changed, so unrelated updates never
        // reset it.
        if ((dirtyFlags & 0x140L) != 0) {
            inputEditText.setHint(inputText);
        }
        if ((dirtyFlags & 0x128L) != 0) {
            TextViewBindingAdapter.setMaxLength(inputEditText, maxLength);
        }
        if ((dirtyFlags & 0x108L) != 0) {
            inputEditText.setHintTextColor(hintTextColor);
            ViewBindingAdapter.setBackground(ivLaunchBarrageMode, barrageModeBackground);
        }
        if ((dirtyFlags & 0x116L) != 0) {
            ivLaunchBarrageMode.setVisibility(barrageModeVisibility);
        }
        if ((dirtyFlags & 0x111L) != 0) {
            // A null drawable, chosen when the room-info bits are clear, clears the image.
            ImageViewBindingAdapter.setImageDrawable(public_moreTV, emoticonsIcon);
        }
    }
}
