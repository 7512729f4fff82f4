/*
 * Abstract binding for a PK fight row with one bound view, avatarImage, and two bindable
 * variables: a fight text string and a GuestMember. Subclasses implement both setters, and the
 * getters below return the last stored values, which may be null as annotated.
 */
package com.pribevo.room.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.ViewDataBinding;

public abstract class RoomItemPkFightBinding extends ViewDataBinding {

    // views
    @NonNull
    public final android.widget.ImageView avatarImage;
    // variables
    @Bindable
    protected java.lang.String fightText;
    @Bindable
    protected com.pribevo.common.service.model.room.pk.GuestMember guestMember;

    /**
     * The constructor stores only the view, so both variables stay null until their setters run.
     */
    protected RoomItemPkFightBinding(Object _bindingComponent, View _root, int _localFieldCount
        , android.widget.ImageView avatarImage
        ) {
        super(_bindingComponent, _root, _localFieldCount);
        this.avatarImage = avatarImage;
    }
    public abstract void setFightText(@Nullable java.lang.String fightText);
    public abstract void setGuestMember(@Nullable com.pribevo.common.service.model.room.pk.GuestMember guestMember);

    @androidx.annotation.Nullable
    public java.lang.String getFightText() {
        return fightText;
    }

    @androidx.annotation.Nullable
    public com.pribevo.common.service.model.room.pk.GuestMember getGuestMember() {
        return guestMember;
    }
}
