/*
 * Binds one nullable SearchRES to a layout of four views. The item view gets the icon, live flag,
 * nick and sign. A TextView and a RelativeLayout show the follow state as text, colour, start icon
 * and background. setSearchItem (directly or through setVariable) stores the item, raises dirty
 * bit 0x1 and requests a rebind; invalidateAll raises bit 0x2. executeBindings takes and clears
 * the flags under the lock, recomputes every value when either low bit is set, then pushes them to
 * the views. The constructor ends with invalidateAll, so the first pass always binds the whole
 * layout.
 */
package com.pribevo.common.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.pribevo.common.R;

import app.binding.keys.BR;

public class CommonItemGuessLikeBindingImpl extends CommonItemGuessLikeBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    private static final SparseIntArray sViewsWithIds = null;
    @NonNull
    private final androidx.constraintlayout.widget.ConstraintLayout mboundView0;
    @NonNull
    private final android.widget.TextView mboundView3;

    public CommonItemGuessLikeBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // mapBindings fills a four-slot array with the layout's views. Both the included-layout
        // and id tables are null, so each slot comes from a tagged view: 0 is the root
        // ConstraintLayout, 1 the item view, 2 the RelativeLayout, 3 the TextView.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 4, sIncludes, sViewsWithIds));
    }
    private CommonItemGuessLikeBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // A local field count of 0 means no observable field is watched, which is why
        // onFieldChange below has nothing to handle.
        super(bindingComponent, root, 0
            , (com.pribevo.common.widget.CommonItemView) bindings[1]
            , (android.widget.RelativeLayout) bindings[2]
            );
        // Clears the tags on each bound view once the views have been mapped into fields.
        this.itemView.setTag(null);
        this.mboundView0 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.mboundView3 = (android.widget.TextView) bindings[3];
        this.mboundView3.setTag(null);
        this.relativeLayout.setTag(null);
        setRootTag(root);
        // Marks everything dirty so that the first executeBindings pass fills every view, even if
        // no item is ever set.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Bit 0x2 stands for "rebind everything" and bit 0x1 for "searchItem changed". The
                // assignment replaces any pending bits, which is harmless because executeBindings
                // treats either bit the same way.
                mDirtyFlags = 0x2L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // Stays true from any setter or invalidateAll call until executeBindings takes and
            // clears the flags.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        if (BR.searchItem == variableId) {
            setSearchItem((com.pribevo.common.service.model.common.SearchRES) variable);
        }
        else {
            variableSet = false;
        }
        return variableSet;
    }

    @Override
    public void setSearchItem(@Nullable com.pribevo.common.service.model.common.SearchRES searchItem) {
        // The item is stored before the dirty bit is raised, so a pass that sees bit 0x1 reads the
        // new item.
        this.mSearchItem = searchItem;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(BR.searchItem);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Always returns false, because this binding registers no observable fields.
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        // The flags are read and cleared together under the lock. A setter that runs during the
        // pass raises a fresh bit and requests another rebind instead of being lost.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        boolean searchItemIsInLive = false;
        java.lang.String searchItemIcon = null;
        int textViewAndroidColorVisibleLiveTextViewColor = 0;
        java.lang.String searchItemSign = null;
        java.lang.String stringValueRCommonFollowStringValueRCommonHasFollow = null;
        android.graphics.drawable.Drawable mboundView0RelativeLayoutLightLightIcon = null;
        android.graphics.drawable.Drawable androidViewViewGetDrawableViewFollowButtonContextCommonIconFollow = null;
        com.pribevo.common.service.model.common.SearchRES searchItem = mSearchItem;
        java.lang.String searchItemNick = null;
        boolean searchItemFollowStatusEqualsZero = false;
        int searchItemLiveStatus = 0;
        int SearchItemFollowStatus = 0;

        if ((dirtyFlags & 0x3L) != 0) {



                // A null item leaves the defaults in place: null texts and both statuses at 0.
                // That makes searchItemIsInLive false and searchItemFollowStatusEqualsZero true,
                // so a null item shows the un-followed style (follow text, white colour, solid
                // background, follow icon).
                if (searchItem != null) {
                    // read searchItem.sign
                    searchItemSign = searchItem.getSign();
                    // read searchItem.nick
                    searchItemNick = searchItem.getNick();
                    // read searchItem.liveStatus
                    searchItemLiveStatus = searchItem.getLiveStatus();
                    // read searchItem.followStatus
                    SearchItemFollowStatus = searchItem.getFollowStatus();
                    // read searchItem.icon
                    searchItemIcon = searchItem.getIcon();
                }


                // read searchItem.liveStatus == 1
                searchItemIsInLive = (searchItemLiveStatus) == (1);
                // read searchItem.followStatus == 0
                searchItemFollowStatusEqualsZero = (SearchItemFollowStatus) == (0);
            if((dirtyFlags & 0x3L) != 0) {
                if(searchItemFollowStatusEqualsZero) {
                        dirtyFlags |= 0x8L;
                        dirtyFlags |= 0x20L;
                        dirtyFlags |= 0x80L;
                        dirtyFlags |= 0x200L;
                }
                else {
                        dirtyFlags |= 0x4L;
                        dirtyFlags |= 0x10L;
                        dirtyFlags |= 0x40L;
                        dirtyFlags |= 0x100L;
                }
            }


                // follow button text color
                textViewAndroidColorVisibleLiveTextViewColor = androidx.databinding.ViewDataBinding.getColorFromResource(mboundView3, searchItemFollowStatusEqualsZero ? R.color.white : R.color.common_selector_text);
                // follow button background
                mboundView0RelativeLayoutLightLightIcon = (androidx.appcompat.content.res.AppCompatResources.getDrawable(relativeLayout.getContext(), searchItemFollowStatusEqualsZero ? R.drawable.public_selected_23dp_conner : R.drawable.public_selected_23dp_conner_not_solid));
                // follow icon, only shown when not yet followed
                androidViewViewGetDrawableViewFollowButtonContextCommonIconFollow = (searchItemFollowStatusEqualsZero) ? androidx.appcompat.content.res.AppCompatResources.getDrawable(mboundView3.getContext(), R.drawable.common_icon_follow) : null;
                // follow button text
                stringValueRCommonFollowStringValueRCommonHasFollow = (mboundView3.getResources().getString((searchItemFollowStatusEqualsZero) ? R.string.common_follow : R.string.common_has_follow));
        }
        // Views are written only when bit 0x1 or 0x2 was set, which is the same test that guarded
        // the computation above. Example: flags 0x1 give 0x1 & 0x3 = 1, so every view below is
        // refreshed.
        if ((dirtyFlags & 0x3L) != 0) {

            this.itemView.setIconUrl(searchItemIcon);
            // The live flag is true only for liveStatus 1. Example: a liveStatus of 2 gives false.
            this.itemView.setInLive(searchItemIsInLive);
            this.itemView.setItemMainTitle(searchItemNick);
            this.itemView.setItemSubtitle(searchItemSign);
            // When the user already follows, the drawable is null, which removes any start icon
            // left over from an earlier un-followed item.
            androidx.databinding.adapters.TextViewBindingAdapter.setDrawableStart(this.mboundView3, androidViewViewGetDrawableViewFollowButtonContextCommonIconFollow);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView3, stringValueRCommonFollowStringValueRCommonHasFollow);
            this.mboundView3.setTextColor(textViewAndroidColorVisibleLiveTextViewColor);
            // followStatus 0 picks the solid rounded background, and any other status picks the
            // outlined one.
            androidx.databinding.adapters.ViewBindingAdapter.setBackground(this.relativeLayout, mboundView0RelativeLayoutLightLightIcon);
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
