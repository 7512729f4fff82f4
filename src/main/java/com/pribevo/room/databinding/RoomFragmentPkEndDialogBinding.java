/*
 * Declares the view references and the bindable PKEndRES value for a PK-end dialog layout, and
 * leaves how that value reaches the views to a concrete subclass. The constructor receives every
 * view from the subclass and stores it in a final public field. setPkEndData is abstract, and
 * getPkEndData returns whatever the field holds.
 */
package com.pribevo.room.databinding;

import android.view.View;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.ViewDataBinding;

import com.pribevo.common.service.model.room.pk.PKEndRES;

public abstract class RoomFragmentPkEndDialogBinding extends ViewDataBinding {

    /**
     * Kept for the subclass to read while binding; it stays null until assigned.
     */
    @Bindable
    protected PKEndRES pkEndData;

    @NonNull
    public final ImageView ivLeftIcon;
    @NonNull
    public final ImageView ivRightIcon;
    @NonNull
    public final RelativeLayout layoutLeft;
    @NonNull
    public final RelativeLayout layoutRight;
    @NonNull
    public final ImageView ivCrown;
    @NonNull
    public final ImageView ivAvatar;
    @NonNull
    public final TextView tvTitle;
    @NonNull
    public final TextView tvSubtitle;
    @NonNull
    public final TextView tvScore;
    @NonNull
    public final TextView tvDuration;
    @NonNull
    public final TextView tvResult;
    @NonNull
    public final TextView tvConfirm;

    @NonNull
    public final android.widget.TextView tvRefuse;

    @NonNull
    public final android.widget.TextView tvAccept;

    /**
     * localFieldCount goes straight to ViewDataBinding. The views are stored without checks, so
     * the caller must pass the non-null views the annotations require.
     */
    protected RoomFragmentPkEndDialogBinding(Object bindingComponent, View root, int localFieldCount,
            ImageView ivLeftIcon, ImageView ivRightIcon,
            RelativeLayout layoutLeft, RelativeLayout layoutRight,
            ImageView ivCrown, ImageView ivAvatar,
            TextView tvTitle, TextView tvSubtitle, TextView tvScore,
            TextView tvDuration, TextView tvResult, TextView tvConfirm, android.widget.TextView tvRefuse, android.widget.TextView tvAccept) {
        super(bindingComponent, root, localFieldCount);
        this.tvRefuse = tvRefuse;
        this.tvAccept = tvAccept;
        this.ivLeftIcon = ivLeftIcon;
        this.ivRightIcon = ivRightIcon;
        this.layoutLeft = layoutLeft;
        this.layoutRight = layoutRight;
        this.ivCrown = ivCrown;
        this.ivAvatar = ivAvatar;
        this.tvTitle = tvTitle;
        this.tvSubtitle = tvSubtitle;
        this.tvScore = tvScore;
        this.tvDuration = tvDuration;
        this.tvResult = tvResult;
        this.tvConfirm = tvConfirm;
    }

    /**
     * Abstract, so the concrete binding decides how a new value is stored and rebound.
     */
    public abstract void setPkEndData(@Nullable PKEndRES pkEndData);
    @androidx.annotation.Nullable
    public PKEndRES getPkEndData() {
        // Returns the field directly, or null if nothing was assigned.
        return pkEndData;
    }
}
