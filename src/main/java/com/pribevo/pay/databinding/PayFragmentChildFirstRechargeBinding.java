/*
 * Abstract binding for the child first-recharge fragment layout, exposing its RecyclerView as
 * recyclerList; the subclass passes the view mapped from R.id.rvList.
 */
package com.pribevo.pay.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

public abstract class PayFragmentChildFirstRechargeBinding extends ViewDataBinding {
  @NonNull
  public final RecyclerView recyclerList;

  protected PayFragmentChildFirstRechargeBinding(Object _bindingComponent, View _root,
      int _localFieldCount, RecyclerView recyclerList) {
    super(_bindingComponent, _root, _localFieldCount);
    this.recyclerList = recyclerList;
  }
}
