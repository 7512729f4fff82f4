/*
 * Shows the outcome of a finished PK match: a PKEndRES given to setPkEndData becomes the title,
 * score and result texts on the next binding pass. setPkEndData stores the object, sets bit 0x1 in
 * mDirtyFlags and schedules a rebind. invalidateAll sets bit 0x2 instead, and executeBindings
 * updates the texts when either bit is set. The fourteen id'd views go to the base class in slot
 * order 1 to 14; only three of them get values here, and the rest are for callers to configure.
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
import android.widget.RelativeLayout;
import android.widget.TextView;
import androidx.databinding.Bindable;
import com.pribevo.common.service.model.room.pk.PKEndRES;

/**
 * Binds room_fragment_pk_end_dialog. Slot 0 is the root, tagged "layout/room_fragment_pk_end_dialog_0"; the views the callers read are found
 * by id (sViewsWithIds). The layout has
 * the names, points and result (pkEndData) bound into tvTitle, tvScore and tvResult.
 */
public class RoomFragmentPkEndDialogBindingImpl extends RoomFragmentPkEndDialogBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        // The values are slot indices in the bindings array, and each cast in the private
        // constructor relies on its id landing on that exact number.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.ivLeftIcon, 1);
        sViewsWithIds.put(R.id.ivRightIcon, 2);
        sViewsWithIds.put(R.id.layoutLeft, 3);
        sViewsWithIds.put(R.id.layoutRight, 4);
        sViewsWithIds.put(R.id.ivCrown, 5);
        sViewsWithIds.put(R.id.ivAvatar, 6);
        sViewsWithIds.put(R.id.tvTitle, 7);
        sViewsWithIds.put(R.id.tvSubtitle, 8);
        sViewsWithIds.put(R.id.tvScore, 9);
        sViewsWithIds.put(R.id.tvDuration, 10);
        sViewsWithIds.put(R.id.tvResult, 11);
        sViewsWithIds.put(R.id.tvConfirm, 12);
        sViewsWithIds.put(R.id.tvRefuse, 13);
        sViewsWithIds.put(R.id.tvAccept, 14);
    }
    // views
    @NonNull
    private final View mboundView0;
    // dirty flag bits: one per variable, then the "all" bit
    private long mDirtyFlags = -1L;

    public RoomFragmentPkEndDialogBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // The array holds 15 slots: the root at 0 plus the 14 views keyed in sViewsWithIds.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 15, sIncludes, sViewsWithIds));
    }
    private RoomFragmentPkEndDialogBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (ImageView) bindings[1]
            , (ImageView) bindings[2]
            , (RelativeLayout) bindings[3]
            , (RelativeLayout) bindings[4]
            , (ImageView) bindings[5]
            , (ImageView) bindings[6]
            , (TextView) bindings[7]
            , (TextView) bindings[8]
            , (TextView) bindings[9]
            , (TextView) bindings[10]
            , (TextView) bindings[11]
            , (TextView) bindings[12]
            , (android.widget.TextView) bindings[13]
            , (android.widget.TextView) bindings[14]
            );
        this.mboundView0 = (View) bindings[0];
        // The root's layout tag is cleared once its slot is filled, and setRootTag then attaches
        // this binding to the root view.
        this.mboundView0.setTag(null);
        setRootTag(root);
        // Replaces the initial -1L with the full-refresh bit, so the first pass fills the three
        // texts once pkEndData is present.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // This assigns rather than ORs, so a pending 0x1 is dropped; nothing is lost,
                // because executeBindings treats 0x2 the same as 0x1.
                mDirtyFlags = 0x2L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // Any set bit counts, so a rebind is reported as pending even when pkEndData is null
            // and the pass will change nothing.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // No variable id is matched, so this returns false for every id; pkEndData is set only
        // through setPkEndData.
        variableSet = false;
            return variableSet;
    }

    @Override
    public void setPkEndData(@Nullable PKEndRES pkEndData) {
        this.pkEndData = pkEndData;
        synchronized(this) {
            // Only the dirty bit and the scheduled rebind follow. notifyPropertyChanged is not
            // called, so property listeners are not told of the new value.
            mDirtyFlags |= 0x1L;
        }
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
            // Flags are copied and cleared under the lock, so a setter that runs during the pass
            // marks a new rebind instead of being lost.
            mDirtyFlags = 0;
        }
        // When pkEndData is null, the flags are still consumed but the three texts keep whatever
        // they showed before.
        if ((dirtyFlags & 0x3L) != 0 && pkEndData != null) {
            android.content.res.Resources res = getRoot().getResources();
            tvTitle.setText(res.getString(R.string.anchor_pk_vs, pkEndData.getMy_name(), pkEndData.getOther_name()));
            // A missing point counts as 0: my_point 120 with other_point null formats the score
            // from 120 and 0.
            long mine = pkEndData.getMy_point() == null ? 0 : pkEndData.getMy_point();
            long other = pkEndData.getOther_point() == null ? 0 : pkEndData.getOther_point();
            tvScore.setText(res.getString(R.string.anchor_pk_score, mine, other));
            Integer result = pkEndData.getPkResult();
            // Only 1 selects the win text and only 2 the lose text; null or any other code, such
            // as 0 or 3, shows the draw text.
            tvResult.setText(result != null && result == 1 ? R.string.anchor_pk_win
                    : result != null && result == 2 ? R.string.anchor_pk_lose : R.string.anchor_pk_draw);
        }
    }
}
