/*
 * Binds three nullable values onto one layout: the page index decides whether the background image
 * and a text view show and how far down the fragment container starts, night mode picks the root's
 * background drawable, and the URL becomes that text view's text. Each setter stores its value,
 * sets one bit in mDirtyFlags and asks for a rebind; executeBindings later takes and clears those
 * bits under the object's lock and updates only the views whose inputs changed. invalidateAll sets
 * a bit that makes every group update, which the constructor relies on for the first pass.
 */
package com.pribevo.room.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.pribevo.room.R;

import app.binding.keys.BR;

import app.view.ViewExtensionsKt;

public class RoomFragmentWebViewBindingImpl extends RoomFragmentWebViewBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = new android.util.SparseIntArray();
        // Only ivClose is found by id, into slot 4; slots 0 to 3 are filled by mapBindings from
        // the binding tags those views carry in the layout.
        sViewsWithIds.put(R.id.ivClose, 4);
    }
    // views
    @NonNull
    private final android.widget.RelativeLayout mboundView0;
    /**
     * mboundView2 has no public field; this class shows or hides it with the page index and sets
     * its text from the URL.
     */
    @NonNull
    private final android.widget.TextView mboundView2;

    public RoomFragmentWebViewBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // 5 is the size of the slot array mapBindings fills: tagged slots 0 to 3 plus the id slot
        // 4.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 5, sIncludes, sViewsWithIds));
    }
    private RoomFragmentWebViewBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Zero local fields are observed, which matches onFieldChange always returning false.
        super(bindingComponent, root, 0
            , (androidx.fragment.app.FragmentContainerView) bindings[3]
            , (android.widget.ImageView) bindings[1]
            , (android.widget.ImageView) bindings[4]
            );
        this.fragmentContainer.setTag(null);
        this.ivBackground.setTag(null);
        this.mboundView0 = (android.widget.RelativeLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.mboundView2 = (android.widget.TextView) bindings[2];
        this.mboundView2.setTag(null);
        setRootTag(root);
        // Runs the first pass even if no setter is ever called; with all three values null that
        // means page 0 (views shown, margin from public_47dp) and the public_white_10dp_conner
        // background.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Assigning rather than OR-ing replaces any pending bits; 0x8 lies in each of the
                // masks 0x9, 0xa and 0xc, so every view group is rebound.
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

    /**
     * Routes a value by its BR id to the matching typed setter and returns false for any other id;
     * a value of the wrong type throws ClassCastException at the cast.
     */
    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        if (BR.pageIndex == variableId) {
            setPageIndex((java.lang.Integer) variable);
        }
        else if (BR.url == variableId) {
            setUrl((java.lang.String) variable);
        }
        else if (BR.nightMode == variableId) {
            setNightMode((java.lang.Boolean) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setPageIndex(@Nullable java.lang.Integer PageIndex) {
        // Field first, then the flag bit under the lock, then observers are told and a rebind is
        // scheduled; setting the same value again still marks its views dirty.
        this.mPageIndex = PageIndex;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(BR.pageIndex);
        super.requestRebind();
    }
    @Override
    public void setUrl(@Nullable java.lang.String Url) {
        this.mUrl = Url;
        synchronized(this) {
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(BR.url);
        super.requestRebind();
    }
    @Override
    public void setNightMode(@Nullable java.lang.Boolean NightMode) {
        this.mNightMode = NightMode;
        synchronized(this) {
            mDirtyFlags |= 0x4L;
        }
        notifyPropertyChanged(BR.nightMode);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        // Snapshot and reset happen in one locked step, so a setter running after this point marks
        // the flags for the next pass instead of being lost.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        java.lang.Integer pageIndex = mPageIndex;
        java.lang.String url = mUrl;
        java.lang.Boolean nightMode = mNightMode;
        float fragmentContainerViewPublic_47dpWebViewFView = 0f;
        android.graphics.drawable.Drawable mboundView0AndroidDrawableWhite10dpConerMboundView0AndroidDrawableRoomBottomDialogAlphaBlackBg = null;
        int pageIndexViewVISIBLEViewGONEViewVISIBLE = 0;

        // Mask 0x9 is pageIndex (0x1) or a full invalidate (0x8). A null index unboxes to 0 and
        // counts as page 0: null or 0 gives VISIBLE and the public_47dp margin, while 3 gives GONE
        // and the public_0dp margin.
        if ((dirtyFlags & 0x9L) != 0) {



                // read pageIndex == 0
                boolean pageIndexInt0 = false;
                // read safeUnbox(pageIndex)
                int pageIndexUnboxInteger0 = 0;
                // read safeUnbox(pageIndex) == 0
                boolean pageIndexUnboxInteger0Int0 = false;
                // read safeUnbox(pageIndex)
                pageIndexUnboxInteger0 = androidx.databinding.ViewDataBinding.safeUnbox(pageIndex);
                // read safeUnbox(pageIndex) == 0
                pageIndexUnboxInteger0Int0 = (pageIndexUnboxInteger0) == (0);
                // read pageIndex == 0
                pageIndexInt0 = pageIndexUnboxInteger0Int0;
            if((dirtyFlags & 0x9L) != 0) {
                if(pageIndexInt0) {
                        dirtyFlags |= 0x20L;
                        dirtyFlags |= 0x200L;
                }
                else {
                        dirtyFlags |= 0x10L;
                        dirtyFlags |= 0x100L;
                }
            }


                // read pageIndex == 0 ? View.VISIBLE : View.GONE
                pageIndexViewVISIBLEViewGONEViewVISIBLE = ((pageIndexInt0) ? (android.view.View.VISIBLE) : (android.view.View.GONE));


                if(pageIndexInt0) {
                    // read @dimen/public_47dp
                    fragmentContainerViewPublic_47dpWebViewFView = this.fragmentContainer.getResources().getDimension(R.dimen.public_47dp);
                }
                else {
                    // read @dimen/public_0dp
                    fragmentContainerViewPublic_47dpWebViewFView = this.fragmentContainer.getResources().getDimension(R.dimen.public_0dp);
                }
        }
        // Mask 0xc is nightMode (0x4) or a full invalidate; null unboxes to false, so the root
        // gets public_white_10dp_conner unless night mode is explicitly true.
        if ((dirtyFlags & 0xcL) != 0) {



                // read safeUnbox(nightMode)
                boolean nightModeUnboxBoolean = false;
                // read safeUnbox(nightMode)
                nightModeUnboxBoolean = androidx.databinding.ViewDataBinding.safeUnbox(nightMode);
            if((dirtyFlags & 0xcL) != 0) {
                if(nightModeUnboxBoolean) {
                        dirtyFlags |= 0x80L;
                }
                else {
                        dirtyFlags |= 0x40L;
                }
            }


                if(nightModeUnboxBoolean) {
                    // read @drawable/public_room_bottom_dialog_alpha_black_bg
                    mboundView0AndroidDrawableWhite10dpConerMboundView0AndroidDrawableRoomBottomDialogAlphaBlackBg = androidx.appcompat.content.res.AppCompatResources.getDrawable(mboundView0.getContext(), R.drawable.public_room_bottom_dialog_alpha_black_bg);
                }
                else {
                    // read @drawable/public_white_10dp_conner
                    mboundView0AndroidDrawableWhite10dpConerMboundView0AndroidDrawableRoomBottomDialogAlphaBlackBg = androidx.appcompat.content.res.AppCompatResources.getDrawable(mboundView0.getContext(), R.drawable.public_white_10dp_conner);
                }
        }
        if ((dirtyFlags & 0x9L) != 0) {

            ViewExtensionsKt.setLayoutMarginTop(this.fragmentContainer, fragmentContainerViewPublic_47dpWebViewFView);
            // The same visibility goes to ivBackground and the text view, so they always appear
            // and disappear together.
            this.ivBackground.setVisibility(pageIndexViewVISIBLEViewGONEViewVISIBLE);
            this.mboundView2.setVisibility(pageIndexViewVISIBLEViewGONEViewVISIBLE);
        }
        if ((dirtyFlags & 0xcL) != 0) {

            androidx.databinding.adapters.ViewBindingAdapter.setBackground(this.mboundView0, mboundView0AndroidDrawableWhite10dpConerMboundView0AndroidDrawableRoomBottomDialogAlphaBlackBg);
        }
        // Mask 0xa is url (0x2) or a full invalidate. After only setUrl the bits are 0x2, so the
        // 0x9 and 0xc tests are zero and only the text is set; a null URL is passed to setText as
        // is.
        if ((dirtyFlags & 0xaL) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView2, url);
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): pageIndex
        flag 1 (0x2L): url
        flag 2 (0x4L): nightMode
        flag 3 (0x8L): null
        flag 4 (0x10L): pageIndex == 0 ? View.VISIBLE : View.GONE
        flag 5 (0x20L): pageIndex == 0 ? View.VISIBLE : View.GONE
        flag 6 (0x40L): nightMode ? @drawable/public_room_bottom_dialog_alpha_black_bg : @drawable/public_white_10dp_conner
        flag 7 (0x80L): nightMode ? @drawable/public_room_bottom_dialog_alpha_black_bg : @drawable/public_white_10dp_conner
        flag 8 (0x100L): pageIndex == 0 ? @dimen/public_47dp : @dimen/public_0dp
        flag 9 (0x200L): pageIndex == 0 ? @dimen/public_47dp : @dimen/public_0dp
    flag mapping end*/
}
