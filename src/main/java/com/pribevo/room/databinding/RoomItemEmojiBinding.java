/*
 * Declares the abstract binding for an emoji item. It exposes the icon, the name, the root layout,
 * the selected indicator and a VIP badge as public final fields, assigned once by the constructor.
 * The static bind methods attach the binding to an already-inflated view, resolving it against the
 * room_item_emoji layout. It has no bindable variables.
 */
package com.pribevo.room.databinding;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.ViewDataBinding;

import com.pribevo.room.R;

public abstract class RoomItemEmojiBinding extends ViewDataBinding {
  @NonNull
  public final ImageView emojiIcon;

  @NonNull
  public final TextView emojiName;

  @NonNull
  public final ConstraintLayout rootLayout;

  @NonNull
  public final ImageView selectedIndicator;

  @NonNull
  public final View vipBadge;

  /**
   * The parameters arrive in a different order from the field declarations. The concrete class
   * passes slots 4, 2, 1, 3 and 0 in this order.
   */
  protected RoomItemEmojiBinding(Object _bindingComponent, View _root, int _localFieldCount,
      @NonNull View vipBadge, @NonNull ImageView emojiIcon, @NonNull ImageView selectedIndicator,
      @NonNull TextView emojiName, @NonNull ConstraintLayout rootLayout) {
    super(_bindingComponent, _root, _localFieldCount);
    this.vipBadge = vipBadge;
    this.emojiIcon = emojiIcon;
    this.selectedIndicator = selectedIndicator;
    this.emojiName = emojiName;
    this.rootLayout = rootLayout;
  }

  /**
   * Uses the default component from DataBindingUtil, so callers need not supply one.
   */
  public static RoomItemEmojiBinding bind(@NonNull View view) {
    return bind(view, androidx.databinding.DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static RoomItemEmojiBinding bind(@NonNull View view, @Nullable Object component) {
    // The result of the base bind is cast to this type, which assumes the view was inflated from
    // room_item_emoji.
    return (RoomItemEmojiBinding)bind(component, view, R.layout.room_item_emoji);
  }
}
