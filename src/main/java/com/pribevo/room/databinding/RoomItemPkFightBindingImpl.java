/*
 * Binds one PK fight row: a GuestMember and a fightText string fill an avatar, a name, an ID line,
 * a score and an operation label. The member's mvp flag switches between the highlight views and
 * the operation label. Setters store the value, set a bit in mDirtyFlags and request a rebind.
 * executeBindings later takes and clears those bits and updates only the views whose mask matches.
 * Bit 0x1 is guestMember, 0x2 is fightText and 0x4 is a full refresh, so masks 0x5 and 0x6 each
 * cover one variable plus the refresh.
 */
package com.pribevo.room.databinding;

import adapters.ViewBindingAdapters;
import app.binding.keys.BR;

import android.view.View;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.adapters.TextViewBindingAdapter;

import com.pribevo.common.service.model.room.pk.GuestMember;
import com.pribevo.common.utils.DisplayUtils;
import com.noober.background.view.BLView;

public class RoomItemPkFightBindingImpl extends RoomItemPkFightBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds = null;
    // views
    @NonNull
    private final androidx.constraintlayout.widget.ConstraintLayout mboundView0;
    @NonNull
    private final BLView memberBackground;
    @NonNull
    private final View memberHighlight;
    @NonNull
    private final TextView memberOperation;
    @NonNull
    private final TextView memberName;
    @NonNull
    private final TextView memberId;
    @NonNull
    private final TextView memberScore;
    // 状态的bit值
    private long mDirtyFlags = -1L;

    public RoomItemPkFightBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // Eight slots, indices 0 to 7, are mapped from the root's tagged views; sIncludes and
        // sViewsWithIds are null, so there are no included layouts and no extra id lookups.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 8, sIncludes, sViewsWithIds));
    }

    private RoomItemPkFightBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The local field count is 0 because neither variable is observed for inner changes, and
        // index 4 is handed up as the base class's avatarImage.
        super(bindingComponent, root, 0
            , (android.widget.ImageView) bindings[4]
            );
        // Each view's tag is cleared once the view has been taken from bindings, and setRootTag
        // then ties the root to this binding.
        this.avatarImage.setTag(null);
        this.mboundView0 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.memberBackground = (BLView) bindings[1];
        this.memberBackground.setTag(null);
        this.memberHighlight = (View) bindings[2];
        this.memberHighlight.setTag(null);
        this.memberOperation = (TextView) bindings[3];
        this.memberOperation.setTag(null);
        this.memberName = (TextView) bindings[5];
        this.memberName.setTag(null);
        this.memberId = (TextView) bindings[6];
        this.memberId.setTag(null);
        this.memberScore = (TextView) bindings[7];
        this.memberScore.setTag(null);
        setRootTag(root);
        // Queues a full refresh, so the first executeBindings fills every view even before any
        // setter runs.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Assigns 0x4 instead of OR-ing it in; 0x4 alone passes both the 0x5 and the 0x6
                // masks in executeBindings.
                mDirtyFlags = 0x4L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // Any set bit counts as pending, including the initial -1L before invalidateAll
            // replaces it.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        // Routes a BR id to its typed setter; an unknown id returns false and changes nothing, and
        // a value of the wrong type throws ClassCastException at the cast.
        boolean variableSet = true;
        if (BR.guestMember == variableId) {
            setGuestMember((com.pribevo.common.service.model.room.pk.GuestMember) variable);
        }
        else if (BR.fightText == variableId) {
            setFightText((java.lang.String) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setGuestMember(@Nullable com.pribevo.common.service.model.room.pk.GuestMember GuestMember) {
        // The field is stored before the bit is set, so a pass that sees 0x1 also sees the new
        // member.
        this.guestMember = GuestMember;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(BR.guestMember);
        super.requestRebind();
    }
    @Override
    public void setFightText(@Nullable java.lang.String fightText) {
        // Same sequence with bit 0x2, which drives only the operation label's text.
        this.fightText = fightText;
        synchronized(this) {
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(BR.fightText);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // No observable fields are registered, so an inner change never marks this binding dirty.
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        // Reading and clearing under the lock means a setter that runs during this pass leaves its
        // bit for the next pass.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        // Both variables are copied to locals once, so a setter on another thread cannot change
        // them halfway through the pass.
        GuestMember guestMember = this.guestMember;
        java.lang.String fightText = this.fightText;
        java.lang.String guestMemberIconUrl = null;
        java.lang.String guestMemberNick;
        java.lang.String guestMemberMemberIdText;
        int operationVisibility;
        int mvpVisibility;
        java.lang.String guestMemberScoreText;

        if ((dirtyFlags & 0x5L) != 0) {
            long guestMemberScore;
            java.lang.String guestMemberMemberId;
            java.lang.Boolean guestMemberMvp;
            java.lang.String guestMemberIcon;
            if (guestMember != null) {
                // read guestMember.score
                guestMemberScore = guestMember.getScore();
                // read guestMember.memberId
                guestMemberMemberId = guestMember.getMemberId();
                // read guestMember.mvp
                guestMemberMvp = guestMember.getMvp();
                // read guestMember.nick
                guestMemberNick = guestMember.getNick();
                // read guestMember.icon
                guestMemberIcon = guestMember.getIcon();
            } else {
                // A null member binds as an empty row: the nick is null, score 0 shows as "0", and
                // the ID line becomes "ID: null" because Java string concatenation writes null as
                // text.
                guestMemberIcon = null;
                guestMemberMemberId = null;
                guestMemberMvp = null;
                guestMemberNick = null;
                guestMemberScore = 0;
            }

            // read String.valueOf(guestMember.score)
            guestMemberScoreText = java.lang.String.valueOf(guestMemberScore);
            // read ("ID: ") + (guestMember.memberId)
            guestMemberMemberIdText = ("ID: ") + (guestMemberMemberId);
            // safeUnbox turns a null mvp into false; MVP then shows background and highlight and
            // hides the operation label, and non-MVP does the reverse.
            boolean guestMemberIsMvp = ViewDataBinding.safeUnbox(guestMemberMvp);
            // read DisplayUtils.resolveImageUrl(guestMember.icon)
            guestMemberIconUrl = DisplayUtils.resolveImageUrl(guestMemberIcon);
            if((dirtyFlags & 0x5L) != 0) {
                if(guestMemberIsMvp) {
                        dirtyFlags |= 0x10L;
                        dirtyFlags |= 0x40L;
                }
                else {
                        dirtyFlags |= 0x8L;
                        dirtyFlags |= 0x20L;
                }
            }

            // read guestMember.mvp ? View.VISIBLE : View.GONE
            mvpVisibility = guestMemberIsMvp ? View.VISIBLE : View.GONE;
            // read guestMember.mvp ? View.GONE : View.VISIBLE
            operationVisibility = guestMemberIsMvp ? View.GONE : View.VISIBLE;
        } else {
            // These defaults are never applied, because the views that would use them sit behind
            // the same 0x5 mask below.
            guestMemberScoreText = null;
            guestMemberMemberIdText = null;
            guestMemberNick = null;
            operationVisibility = 0;
            mvpVisibility = 0;
        }
        if ((dirtyFlags & 0x5L) != 0) {
            // The resolved icon URL may be null when there is no member or icon;
            // DisplayUtils.getDefaultAvatar() is passed along with it.
            ViewBindingAdapters.bindRoundImage(this.avatarImage, guestMemberIconUrl, DisplayUtils.getDefaultAvatar(), true, 0);
            this.memberBackground.setVisibility(mvpVisibility);
            this.memberHighlight.setVisibility(mvpVisibility);
            // memberOperation takes its visibility from mvp here and its text from fightText
            // below, so either variable can update it on its own.
            this.memberOperation.setVisibility(operationVisibility);
            TextViewBindingAdapter.setText(this.memberName, guestMemberNick);
            TextViewBindingAdapter.setText(this.memberId, guestMemberMemberIdText);
            TextViewBindingAdapter.setText(this.memberScore, guestMemberScoreText);
        }
        if ((dirtyFlags & 0x6L) != 0) {
            // Runs for a fightText change or a full refresh; a null fightText is passed straight
            // to setText.
            TextViewBindingAdapter.setText(this.memberOperation, fightText);
        }
    }
}
