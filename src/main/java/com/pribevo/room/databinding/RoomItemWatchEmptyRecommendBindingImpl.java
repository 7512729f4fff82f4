/*
 * Binds a SearchRES to a recommendation row: its icon becomes a round avatar image and its nick
 * becomes the nickName text. setSearch stores the value, sets dirty bit 0x1 and requests a rebind,
 * while invalidateAll sets bit 0x2. executeBindings takes and clears the bits under the lock, and
 * if either bit is set it reads nick and icon and writes both views. A null SearchRES leaves both
 * strings null, so the text is cleared and bindRoundImage receives a null icon.
 */
package com.pribevo.room.databinding;

import adapters.ViewBindingAdapters;

import app.binding.keys.BR;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.adapters.TextViewBindingAdapter;

import com.pribevo.common.service.model.common.SearchRES;
import com.pribevo.common.utils.DisplayUtils;

public class RoomItemWatchEmptyRecommendBindingImpl extends RoomItemWatchEmptyRecommendBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    private static final SparseIntArray sViewsWithIds = null;
    // views
    @NonNull
    private final ConstraintLayout rootLayout;

    /**
     * Bit 0x1 marks a new mSearch and bit 0x2 a full rebind; the initial -1 is replaced by 0x2 in
     * the constructor.
     */
    private long mDirtyFlags = -1L;

    public RoomItemWatchEmptyRecommendBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // mapBindings fills three slots: 0 is the root, 1 the avatar and 2 the nickname.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 3, sIncludes, sViewsWithIds));
    }

    private RoomItemWatchEmptyRecommendBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
                , (ImageView) bindings[1]
                , (TextView) bindings[2]
        );
        this.avatar.setTag(null);
        this.rootLayout = (ConstraintLayout) bindings[0];
        this.rootLayout.setTag(null);
        this.nickName.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Bit 0x2 alone makes the next pass read mSearch and write both views.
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
        if (BR.search == variableId) {
            setSearch((SearchRES) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setSearch(@Nullable SearchRES Search) {
        this.mSearch = Search;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(BR.search);
        super.requestRebind();
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        // The snapshot is taken and the flags cleared under the lock, so a setSearch during this
        // pass keeps its bit for a later one.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        SearchRES search = mSearch;
        java.lang.String searchGetNick = null;
        java.lang.String searchGetIcon = null;

        if ((dirtyFlags & 0x3L) != 0) {



                if (search != null) {
                    // read search.nick
                    searchGetNick = search.getNick();
                    // read search.icon
                    searchGetIcon = search.getIcon();
                }
        }
        if ((dirtyFlags & 0x3L) != 0) {
            // Uses the same adapter as the user-list avatar, but with false and 6 dp instead of
            // true and 18 dp.
            ViewBindingAdapters.bindRoundImage(this.avatar, searchGetIcon, DisplayUtils.getDefaultAvatar(), false, DisplayUtils.dpToPx(6));
            TextViewBindingAdapter.setText(this.nickName, searchGetNick);
        }
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }
}
