/*
 * Draws one PK-record row from a PkRecordItem: the round opponent icon, nick, ID text, date and a
 * result badge. setViewModel stores the item, sets dirty bit 0 and requests a rebind.
 * executeBindings then reads each LiveData's current value once. Nothing is observed (the local
 * field count is 0 and onFieldChange returns false), so later changes to the item's LiveData do
 * not redraw the row until setViewModel or invalidateAll runs again.
 */
package com.pribevo.room.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.pribevo.room.R;

import app.binding.keys.BR;
import android.widget.ImageView;
import android.widget.TextView;
import androidx.databinding.Bindable;
import com.pribevo.room.ui.vm.PkRecordItem;

/**
 * Binds room_item_pk_record. Slot 0 is the root, tagged "layout/room_item_pk_record_0"; the views the callers read are found
 * by id (sViewsWithIds). A row shows the opponent's icon, nick (binding_4) and ID (binding_5), the date and
 * the result badge (status 1 won, 2 lost, 3 draw). The item's fields are set once, when it is made.
 */
public class RoomItemPkRecordBindingImpl extends RoomItemPkRecordBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = new SparseIntArray();
        // The id views take slots 1 to 3; slots 4 and 5 hold the nick and ID TextViews, which have
        // tags but no ids.
        sViewsWithIds.put(R.id.iconView, 1);
        sViewsWithIds.put(R.id.badgeView, 2);
        sViewsWithIds.put(R.id.recordText, 3);
    }
    // views
    @NonNull
    private final View mboundView0;
    @NonNull
    private final TextView mboundView4;
    @NonNull
    private final TextView mboundView5;
    // dirty flag bits: one per variable, then the "all" bit
    private long mDirtyFlags = -1L;

    public RoomItemPkRecordBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // Six slots: the root, the three id views and the two tagged TextViews.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 6, sIncludes, sViewsWithIds));
    }
    private RoomItemPkRecordBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (ImageView) bindings[1]
            , (ImageView) bindings[2]
            , (TextView) bindings[3]
            );
        this.mboundView0 = (View) bindings[0];
        this.mboundView0.setTag(null);
        this.mboundView4 = (TextView) bindings[4];
        this.mboundView4.setTag(null);
        this.mboundView5 = (TextView) bindings[5];
        this.mboundView5.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Bit 1 is the 'all' bit; the 0x3 mask in executeBindings covers it as well as bit
                // 0 from setViewModel.
                mDirtyFlags = 0x2L;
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
        if (BR.viewModel == variableId) {
            // A value of any other non-null type fails this cast with a ClassCastException.
            setViewModel((PkRecordItem) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setViewModel(@Nullable PkRecordItem viewModel) {
        this.viewModel = viewModel;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(BR.viewModel);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            // The bits are snapshotted and cleared under the lock, so a setViewModel call during
            // binding sets a new bit for the next pass.
            mDirtyFlags = 0;
        }
        if ((dirtyFlags & 0x3L) != 0) {
            // A null item blanks every text and passes a null icon URL, together with the default
            // avatar, to bindRoundImage.
            PkRecordItem item = viewModel;
            adapters.ViewBindingAdapters.bindRoundImage(iconView, item == null ? null : item.getOtherMemberIcon().getValue(),
                com.pribevo.common.utils.DisplayUtils.getDefaultAvatar(), true, 0);
            mboundView4.setText(item == null ? null : item.getOtherMemberNick().getValue());
            mboundView5.setText(item == null ? null : item.getMemberIdText().getValue());
            recordText.setText(item == null ? null : item.getPkDate().getValue());
            Integer status = item == null ? null : item.getStatus().getValue();
            // A null status gives resource 0, so no badge image is shown. A status of 1 picks the
            // win badge and 2 the fail badge; any other value, such as 3 or 0, shows the draw
            // badge.
            badgeView.setImageResource(status == null ? 0 : status == 1 ? R.drawable.room_ic_pk_result_win
                : status == 2 ? R.drawable.room_ic_pk_result_fail : R.drawable.room_ic_pk_result_draw);
        }
    }
}
