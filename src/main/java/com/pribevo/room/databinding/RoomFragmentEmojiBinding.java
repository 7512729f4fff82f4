/*
 * Exposes the emoji panel's page indicator and emoji list as final fields, assigned once by the
 * constructor from views a concrete subclass locates; no bindable variables are declared.
 */
package com.pribevo.room.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.pribevo.commonsdk.view.MyPagerIndicator;

public abstract class RoomFragmentEmojiBinding extends ViewDataBinding {
    @NonNull
    public final MyPagerIndicator indicator;
    @NonNull
    public final RecyclerView emojiList;

    protected RoomFragmentEmojiBinding(Object _bindingComponent, View _root, int _localFieldCount,
                                       MyPagerIndicator indicator, RecyclerView emojiList) {
        super(_bindingComponent, _root, _localFieldCount);
        this.indicator = indicator;
        this.emojiList = emojiList;
    }
}
