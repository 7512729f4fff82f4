/*
 * Binds one teenager mode room cell. setItem stores a HotLiveAnchorInfoBean, sets dirty bit 0x1
 * and asks for a rebind; executeBindings then loads the item's icon into the cover through
 * GlideImageLoader and writes its nick into the text. The cover and the nick carry binding tags
 * rather than ids, so mapBindings finds them by tag and the constructor clears those tags
 * afterwards.
 */
package com.pribevo.dating.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.adapters.TextViewBindingAdapter;

import com.pribevo.common.service.model.main.HotLiveAnchorInfoBean;
import com.pribevo.common.utils.DisplayUtils;
import com.pribevo.common.utils.image.GlideImageLoader;
import com.starlive.bintang.R;

public class ItemTeenagerRoomBindingImpl extends ItemTeenagerRoomBinding {
  @Nullable
  private static final IncludedLayouts sIncludes;

  @Nullable
  private static final SparseIntArray sViewsWithIds;

  static {
    // The cover and the nick are found through their binding tags (slots 1 and 2).
    sIncludes = null;
    sViewsWithIds = null;
  }

  @NonNull
  private final FrameLayout rootLayout;

  private long mDirtyFlags = -1L;

  public ItemTeenagerRoomBindingImpl(@Nullable DataBindingComponent bindingComponent,
      @NonNull View root) {
    // 3 slots: the root at 0, the cover at 1 and the nick at 2.
    this(bindingComponent, root, mapBindings(bindingComponent, root, 3, sIncludes, sViewsWithIds));
  }

  private ItemTeenagerRoomBindingImpl(DataBindingComponent bindingComponent, View root,
      Object[] bindings) {
    super(bindingComponent, root, 0, (ImageView) bindings[1]
        , (TextView) bindings[2]
        );
    this.rootLayout = (FrameLayout) bindings[0];
    this.rootLayout.setTag(null);
    // The binding tags were only needed by mapBindings and are cleared once the views are read.
    this.ivCover.setTag(null);
    this.tvNick.setTag(null);
    setRootTag(root);
    invalidateAll();
  }

  @Override
  public void invalidateAll() {
    synchronized(this) {
        // Bit 0x1 means item was replaced, 0x2 means a full invalidation.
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
  public boolean setVariable(int variableId, @Nullable Object variable) {
    boolean variableSet = true;
    // 32 is the "item" binding variable id
    if (32 == variableId) {
      setItem((HotLiveAnchorInfoBean) variable);
    }
    else {
      variableSet = false;
    }
    return variableSet;
  }

  @Override
  public void setItem(@Nullable HotLiveAnchorInfoBean item) {
    this.item = item;
    synchronized(this) {
      // Bit 0x1 marks the item replaced; notifyPropertyChanged(32) then reports the item property
      // to observers of this binding.
      mDirtyFlags |= 0x1L;
    }
    notifyPropertyChanged(32);
    super.requestRebind();
  }

  @Override
  protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
    return false;
  }

  @Override
  protected void executeBindings() {
    long dirtyFlags = 0;
    synchronized(this) {
      dirtyFlags = mDirtyFlags;
      mDirtyFlags = 0;
    }
    String itemIcon = null;
    String itemNick = null;
    HotLiveAnchorInfoBean item = this.item;

    // Mask 0x3 covers a new item and a full invalidation; either way icon and nick are read again.
    if ((dirtyFlags & 0x3L) != 0) {
      // A null item leaves both values null, so the nick is cleared and resolveImageUrl receives
      // null.
      if (item != null) {
          // read item.icon
          itemIcon = item.getIcon();
          // read item.nick
          itemNick = item.getNick();
      }
    }
    if ((dirtyFlags & 0x3L) != 0) {
      // A missing cover shows the default image.
      GlideImageLoader.loadImage(this.ivCover.getContext(), DisplayUtils.INSTANCE.resolveImageUrl(itemIcon), this.ivCover, null, R.drawable.public_default_icon);
      // TextViewBindingAdapter.setText skips the update when the text is unchanged, so rebinding
      // the same nick leaves the view alone.
      TextViewBindingAdapter.setText(this.tvNick, itemNick);
    }
  }
}
