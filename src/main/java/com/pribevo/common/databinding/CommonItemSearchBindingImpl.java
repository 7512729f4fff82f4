/*
 * Binds one nullable SearchRES to the search-item layout. Icon, nick, gender and anchor level go
 * to the item view. The live status drives the audio animation and the live layout's visibility.
 * The follow status drives the follow text, its colour, its start icon and the RelativeLayout
 * background. Setting the item raises dirty bit 0x1 and invalidateAll raises 0x2. executeBindings
 * takes and clears the flags under the lock, recomputes everything when either bit is set, and
 * writes all views in one step.
 */
package com.pribevo.common.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.pribevo.common.R;
import com.pribevo.common.service.model.common.SearchRES;

import app.binding.keys.BR;

public class CommonItemSearchBindingImpl extends CommonItemSearchBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    private static final SparseIntArray sViewsWithIds = new SparseIntArray();
    static {
        // The tv_live view has no tag, so it is found by its id and placed in slot 6, which the
        // constructor passes on as titleText.
        sViewsWithIds.put(R.id.tv_live, 6);
    }

    public CommonItemSearchBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // Seven slots: 0–5 come from tagged views and 6 comes from the id table.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 7, sIncludes, sViewsWithIds));
    }
    private CommonItemSearchBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Slot order for the parent: 3 is audioAnimView, 1 itemView, 0 rootLayout, 4
        // relativeLayout, 5 followText, 6 titleText and 2 liveLayout.
        super(bindingComponent, root, 0
            , (com.pribevo.common.widget.AudioAnimView) bindings[3]
            , (com.pribevo.common.widget.CommonItemView) bindings[1]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[0]
            , (android.widget.RelativeLayout) bindings[4]
            , (android.widget.TextView) bindings[5]
            , (android.widget.TextView) bindings[6]
            , (android.widget.LinearLayout) bindings[2]
            );
        // titleText is not in this list; it fills slot 6, the one found by id.
        this.audioAnimView.setTag(null);
        this.itemView.setTag(null);
        this.rootLayout.setTag(null);
        this.relativeLayout.setTag(null);
        this.followText.setTag(null);
        this.liveLayout.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Sets the "rebind everything" bit and replaces any pending bits. executeBindings
                // handles 0x1 and 0x2 in the same way.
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
        // Only BR.searchRes is handled. Other ids return false and change nothing.
        if (BR.searchRes == variableId) {
            setSearchRes((com.pribevo.common.service.model.common.SearchRES) variable);
        }
        else {
            variableSet = false;
        }
        return variableSet;
    }

    @Override
    public void setSearchRes(@Nullable com.pribevo.common.service.model.common.SearchRES searchRes) {
        // The field is written before bit 0x1 is raised, so the pass that sees the bit reads this
        // value.
        this.searchRes = searchRes;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(BR.searchRes);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // No observable fields are registered (the local count is 0), so no field change is ever
        // handled here.
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        // Taking and clearing the flags under one lock means a setter called mid-pass triggers a
        // further rebind rather than being dropped.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        java.lang.String stringValueRCommonFollowStringValueRCommonHasFollow = null;
        android.graphics.drawable.Drawable mboundView0RelativeLayoutLightLightIcon = null;
        int tvSingLiveAndroidViewVisibleLiveZeroAndroidViewGoneLive = 0;
        int textFollowAndroidColorVisibleLiveTextFollowColor = 0;
        android.graphics.drawable.Drawable androidViewViewGetDrawableTextFollowContextCommonIconFollow = null;
        SearchRES searchRes = this.searchRes;
        java.lang.String searchResIcon = null;
        java.lang.Integer searchResAnchorLevel = null;
        int SearchResLiveStatus = 0;
        int SearchResFollowStatus = 0;
        boolean searchResIsInLive = false;
        java.lang.String searchResNick = null;
        boolean searchResFollowStatusEqualsZero = false;
        java.lang.Integer SearchResGender = null;

        if ((dirtyFlags & 0x3L) != 0) {



                // With a null SearchRES, gender and anchor level stay null and both statuses stay
                // 0. The row then shows not-live (animation stopped, live layout gone) and
                // un-followed styling.
                if (searchRes != null) {
                    // read searchRes.anchorLevel
                    searchResAnchorLevel = searchRes.getAnchorLevel();
                    // read searchRes.liveStatus
                    SearchResLiveStatus = searchRes.getLiveStatus();
                    // read searchRes.gender
                    SearchResGender = searchRes.getGender();
                    // read searchRes.nick
                    searchResNick = searchRes.getNick();
                    // read searchRes.followStatus
                    SearchResFollowStatus = searchRes.getFollowStatus();
                    // read searchRes.icon
                    searchResIcon = searchRes.getIcon();
                }


                // read searchRes.liveStatus == 1
                searchResIsInLive = (SearchResLiveStatus) == (1);
                // read searchRes.followStatus == 0
                searchResFollowStatusEqualsZero = (SearchResFollowStatus) == (0);
            if((dirtyFlags & 0x3L) != 0) {
                if(searchResIsInLive) {
                        dirtyFlags |= 0x20L;
                }
                else {
                        dirtyFlags |= 0x10L;
                }
            }
            if((dirtyFlags & 0x3L) != 0) {
                if(searchResFollowStatusEqualsZero) {
                        dirtyFlags |= 0x8L;
                        dirtyFlags |= 0x80L;
                        dirtyFlags |= 0x200L;
                        dirtyFlags |= 0x800L;
                }
                else {
                        dirtyFlags |= 0x4L;
                        dirtyFlags |= 0x40L;
                        dirtyFlags |= 0x100L;
                        dirtyFlags |= 0x400L;
                }
            }


                // live indicator is only visible while live
                tvSingLiveAndroidViewVisibleLiveZeroAndroidViewGoneLive = searchResIsInLive ? View.VISIBLE : View.GONE;
                // follow button text color
                textFollowAndroidColorVisibleLiveTextFollowColor = androidx.databinding.ViewDataBinding.getColorFromResource(followText, searchResFollowStatusEqualsZero ? R.color.white : R.color.common_selector_text);
                // follow button background
                mboundView0RelativeLayoutLightLightIcon = (androidx.appcompat.content.res.AppCompatResources.getDrawable(relativeLayout.getContext(), searchResFollowStatusEqualsZero ? R.drawable.public_selected_23dp_conner : R.drawable.public_selected_23dp_conner_not_solid));
                // follow icon, only shown when not yet followed
                androidViewViewGetDrawableTextFollowContextCommonIconFollow = (searchResFollowStatusEqualsZero) ? androidx.appcompat.content.res.AppCompatResources.getDrawable(followText.getContext(), R.drawable.common_icon_follow) : null;
                // follow button text
                stringValueRCommonFollowStringValueRCommonHasFollow = (followText.getResources().getString((searchResFollowStatusEqualsZero) ? R.string.common_follow : R.string.common_has_follow));
        }
        // Every view is written whenever either low bit was set. Example: flags 0x2 after
        // invalidateAll give 0x2 & 0x3 = 2, so all ten writes run.
        if ((dirtyFlags & 0x3L) != 0) {

            // The animation plays only for liveStatus 1. Example: a liveStatus of 0 or 2 passes
            // false.
            this.audioAnimView.setIsPlaying(searchResIsInLive);
            this.itemView.setIconUrl(searchResIcon);
            this.itemView.setItemMainTitle(searchResNick);
            // Gender and level are passed as boxed Integers and can be null when the item or the
            // value is missing.
            this.itemView.setMemberGender(SearchResGender);
            this.itemView.setMemberLevel(searchResAnchorLevel);
            androidx.databinding.adapters.ViewBindingAdapter.setBackground(this.relativeLayout, mboundView0RelativeLayoutLightLightIcon);
            androidx.databinding.adapters.TextViewBindingAdapter.setDrawableStart(this.followText, androidViewViewGetDrawableTextFollowContextCommonIconFollow);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.followText, stringValueRCommonFollowStringValueRCommonHasFollow);
            this.followText.setTextColor(textFollowAndroidColorVisibleLiveTextFollowColor);
            // GONE rather than INVISIBLE, so the live layout takes no space when the item is not
            // live.
            this.liveLayout.setVisibility(tvSingLiveAndroidViewVisibleLiveZeroAndroidViewGoneLive);
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
