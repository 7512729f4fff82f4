/*
 * Abstract view binding for one album grid cell: it exposes the photo, the upload progress bar and
 * the done mark, and stores the bindable AlbumItem. The concrete subclass implements setViewModel;
 * getViewModel returns the last stored item or null.
 */
package com.pribevo.mine.databinding;

import android.view.View;
import android.widget.ImageView;
import android.widget.ProgressBar;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.ViewDataBinding;

import com.pribevo.mine.ui.vm.AlbumItem;

/**
 * One cell of the edit-profile album grid (PhotoAdapterItemHandler): the photo and its upload state.
 */
public abstract class MineItemPhotoAlbumBinding extends ViewDataBinding {
  @NonNull
  public final ImageView ivPhoto;

  /**
   * Visible only when the item's showStatus is 1; otherwise gone.
   */
  @NonNull
  public final ProgressBar pbUpload;

  /**
   * Visible only when the item's showStatus is 2; otherwise gone.
   */
  @NonNull
  public final ImageView ivDone;

  @Bindable
  protected AlbumItem mViewModel;

  protected MineItemPhotoAlbumBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ImageView ivPhoto,
      ProgressBar pbUpload,
      ImageView ivDone) {
    super(_bindingComponent, _root, _localFieldCount);
    this.ivPhoto = ivPhoto;
    this.pbUpload = pbUpload;
    this.ivDone = ivDone;
  }

  public abstract void setViewModel(@Nullable AlbumItem viewModel);

  @Nullable
  public AlbumItem getViewModel() {
    return mViewModel;
  }
}
