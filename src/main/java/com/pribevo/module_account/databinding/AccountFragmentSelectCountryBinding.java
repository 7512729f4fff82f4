package com.pribevo.module_account.databinding;

import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.pribevo.account.ui.view.widget.citypick.SideIndexBar;

/**
 * Holds the views of the indexed country list: back button, search box, list, the letter
 * overlay and the side index bar. SelectCountryFragment wires them up itself.
 */
public abstract class AccountFragmentSelectCountryBinding extends ViewDataBinding {
  @NonNull
  public final ImageView backButton;

  @NonNull
  public final TextView overlay;

  @NonNull
  public final RecyclerView recyclerView;

  @NonNull
  public final EditText searchBox;

  @NonNull
  public final SideIndexBar sideIndexBar;

  protected AccountFragmentSelectCountryBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ImageView backButton, TextView overlay, RecyclerView recyclerView, EditText searchBox, SideIndexBar sideIndexBar) {
    super(_bindingComponent, _root, _localFieldCount);
    this.backButton = backButton;
    this.overlay = overlay;
    this.recyclerView = recyclerView;
    this.searchBox = searchBox;
    this.sideIndexBar = sideIndexBar;
  }
}
