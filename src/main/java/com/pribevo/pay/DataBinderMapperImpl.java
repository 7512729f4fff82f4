/*
 * Resolves Android layout resource ids and their root-view tags into the pay module's binding
 * classes. A lookup table turns each of the eleven known R.layout ids into a small local code.
 * getDataBinder switches on that code, checks the root view's tag and constructs the matching
 * binding; unknown layouts yield null. getLayoutId works the other way, from a tag string to the
 * layout id, and convertBrIdToString turns a variable id back into its name. collectDependencies
 * lists three further mappers returned alongside this one.
 */
package com.pribevo.pay;

import android.util.SparseArray;
import android.util.SparseIntArray;
import android.view.View;

import androidx.databinding.DataBinderMapper;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.pribevo.pay.databinding.PayActivityPayBindingImpl;
import com.pribevo.pay.databinding.PayFragmentChildFirstRechargeBindingImpl;
import com.pribevo.pay.databinding.PayFragmentFastRechargeBindingImpl;
import com.pribevo.pay.databinding.PayFragmentFirstRechargeBindingImpl;
import com.pribevo.pay.databinding.PayFragmentPayBindingImpl;
import com.pribevo.pay.databinding.PayFragmentRechargeCardBindingImpl;
import com.pribevo.pay.databinding.PayFragmentTipBindingImpl;
import com.pribevo.pay.databinding.PayFragmentTipParentBindingImpl;
import com.pribevo.pay.databinding.PayItemCardRechargeBindingImpl;
import com.pribevo.pay.databinding.PayItemChildFirstRechargeBindingImpl;
import com.pribevo.pay.databinding.PayItemRechargeBindingImpl;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;

public class DataBinderMapperImpl extends DataBinderMapper {
  /**
   * Local codes start at 1 because SparseIntArray.get returns 0 for a missing key, so 0 is
   * reserved to mean the layout is not handled here; each code must stay unique and positive.
   */
  private static final int LAYOUT_PAYACTIVITYPAY = 1;

  private static final int LAYOUT_PAYFRAGMENTCHILDFIRSTRECHARGE = 2;

  private static final int LAYOUT_PAYFRAGMENTFASTRECHARGE = 3;

  private static final int LAYOUT_PAYFRAGMENTFIRSTRECHARGE = 4;

  private static final int LAYOUT_PAYFRAGMENTPAY = 5;

  private static final int LAYOUT_PAYFRAGMENTRECHARGECARD = 6;

  private static final int LAYOUT_PAYFRAGMENTTIP = 7;

  private static final int LAYOUT_PAYFRAGMENTTIPPARENT = 8;

  private static final int LAYOUT_PAYITEMCARDRECHARGE = 9;

  private static final int LAYOUT_PAYITEMCHILDFIRSTRECHARGE = 10;

  private static final int LAYOUT_PAYITEMRECHARGE = 11;

  /**
   * Sized for the eleven entries added below, keyed by R.layout id and valued by the local codes
   * above.
   */
  private static final SparseIntArray INTERNAL_LAYOUT_ID_LOOKUP = new SparseIntArray(11);

  static {
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.pay_activity_pay, LAYOUT_PAYACTIVITYPAY);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.pay_fragment_child_first_recharge, LAYOUT_PAYFRAGMENTCHILDFIRSTRECHARGE);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.pay_fragment_fast_recharge, LAYOUT_PAYFRAGMENTFASTRECHARGE);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.pay_fragment_first_recharge, LAYOUT_PAYFRAGMENTFIRSTRECHARGE);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.pay_fragment_pay, LAYOUT_PAYFRAGMENTPAY);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.pay_fragment_recharge_card, LAYOUT_PAYFRAGMENTRECHARGECARD);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.pay_fragment_tip, LAYOUT_PAYFRAGMENTTIP);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.pay_fragment_tip_parent, LAYOUT_PAYFRAGMENTTIPPARENT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.pay_item_card_recharge, LAYOUT_PAYITEMCARDRECHARGE);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.pay_item_child_first_recharge, LAYOUT_PAYITEMCHILDFIRSTRECHARGE);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.pay_item_recharge, LAYOUT_PAYITEMRECHARGE);
  }

  /**
   * Builds a new list on each call holding three mapper instances: one from the data binding
   * base-adapters library and one each from the com.pribevo.common and com.pribevo.commonsdk
   * packages.
   */
  @Override
  public List<DataBinderMapper> collectDependencies() {
    ArrayList<DataBinderMapper> result = new ArrayList<DataBinderMapper>(3);
    result.add(new androidx.databinding.library.baseAdapters.DataBinderMapperImpl());
    result.add(new com.pribevo.common.DataBinderMapperImpl());
    result.add(new com.pribevo.commonsdk.DataBinderMapperImpl());
    return result;
  }

  /**
   * Builds the binding for a single root view. Example: layoutId R.layout.pay_fragment_pay looks
   * up code 5, and the view's tag must then equal exactly "layout/pay_fragment_pay_0" to give a
   * new PayFragmentPayBindingImpl; any other non-null tag throws IllegalArgumentException.
   */
  @Override
  public ViewDataBinding getDataBinder(DataBindingComponent component, View view, int layoutId) {
    int localizedLayoutId = INTERNAL_LAYOUT_ID_LOOKUP.get(layoutId);
    // A layout id absent from the table maps to 0 and falls through to return null without reading
    // the view's tag.
    if(localizedLayoutId > 0) {
      final Object tag = view.getTag();
      // A known layout whose root view has no tag is rejected before the switch, so the
      // IllegalArgumentException branches only ever see a non-null tag.
      if(tag == null) {
        throw new RuntimeException("view must have a tag");
      }
      switch(localizedLayoutId) {
        case  LAYOUT_PAYACTIVITYPAY: {
          if ("layout/pay_activity_pay_0".equals(tag)) {
            return new PayActivityPayBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for pay_activity_pay is invalid. Received: " + tag);
        }
        case  LAYOUT_PAYFRAGMENTCHILDFIRSTRECHARGE: {
          if ("layout/pay_fragment_child_first_recharge_0".equals(tag)) {
            return new PayFragmentChildFirstRechargeBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for pay_fragment_child_first_recharge is invalid. Received: " + tag);
        }
        case  LAYOUT_PAYFRAGMENTFASTRECHARGE: {
          if ("layout/pay_fragment_fast_recharge_0".equals(tag)) {
            return new PayFragmentFastRechargeBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for pay_fragment_fast_recharge is invalid. Received: " + tag);
        }
        case  LAYOUT_PAYFRAGMENTFIRSTRECHARGE: {
          if ("layout/pay_fragment_first_recharge_0".equals(tag)) {
            return new PayFragmentFirstRechargeBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for pay_fragment_first_recharge is invalid. Received: " + tag);
        }
        case  LAYOUT_PAYFRAGMENTPAY: {
          if ("layout/pay_fragment_pay_0".equals(tag)) {
            return new PayFragmentPayBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for pay_fragment_pay is invalid. Received: " + tag);
        }
        case  LAYOUT_PAYFRAGMENTRECHARGECARD: {
          if ("layout/pay_fragment_recharge_card_0".equals(tag)) {
            return new PayFragmentRechargeCardBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for pay_fragment_recharge_card is invalid. Received: " + tag);
        }
        case  LAYOUT_PAYFRAGMENTTIP: {
          if ("layout/pay_fragment_tip_0".equals(tag)) {
            return new PayFragmentTipBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for pay_fragment_tip is invalid. Received: " + tag);
        }
        case  LAYOUT_PAYFRAGMENTTIPPARENT: {
          if ("layout/pay_fragment_tip_parent_0".equals(tag)) {
            return new PayFragmentTipParentBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for pay_fragment_tip_parent is invalid. Received: " + tag);
        }
        case  LAYOUT_PAYITEMCARDRECHARGE: {
          if ("layout/pay_item_card_recharge_0".equals(tag)) {
            return new PayItemCardRechargeBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for pay_item_card_recharge is invalid. Received: " + tag);
        }
        case  LAYOUT_PAYITEMCHILDFIRSTRECHARGE: {
          if ("layout/pay_item_child_first_recharge_0".equals(tag)) {
            return new PayItemChildFirstRechargeBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for pay_item_child_first_recharge is invalid. Received: " + tag);
        }
        case  LAYOUT_PAYITEMRECHARGE: {
          if ("layout/pay_item_recharge_0".equals(tag)) {
            return new PayItemRechargeBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for pay_item_recharge is invalid. Received: " + tag);
        }
      }
    }
    // Reached only for layouts outside the table, since every known code either returns a binding
    // or throws.
    return null;
  }

  /**
   * Multi-root variant: a null or empty array returns null. For a known layout only the first
   * view's tag is checked for null, and after that check null is returned for every layout, so no
   * binding is built from an array of root views here.
   */
  @Override
  public ViewDataBinding getDataBinder(DataBindingComponent component, View[] view,
      int layoutId) {
    if(view == null || view.length == 0) {
      return null;
    }
    int localizedLayoutId = INTERNAL_LAYOUT_ID_LOOKUP.get(layoutId);
    if(localizedLayoutId > 0) {
      final Object tag = view[0].getTag();
      if(tag == null) {
        throw new RuntimeException("view must have a tag");
      }
    }
    return null;
  }

  /**
   * Reverse of the tag check in getDataBinder. A null tag, or one not among the eleven strings,
   * gives 0; otherwise the R.layout id is returned, e.g. "layout/pay_fragment_tip_0" gives
   * R.layout.pay_fragment_tip.
   */
  @Override
  public int getLayoutId(String tag) {
    if (tag == null) {
      return 0;
    }
    Integer tmpVal = InnerLayoutIdLookup.sKeys.get(tag);
    return tmpVal == null ? 0 : tmpVal;
  }

  /**
   * Returns the name stored for localId, or null for any id outside 0 to 8, since SparseArray.get
   * yields null for a missing key.
   */
  @Override
  public String convertBrIdToString(int localId) {
    String tmpVal = InnerBrLookup.sKeys.get(localId);
    return tmpVal;
  }

  /**
   * Holder class, so its static block fills the name table only when convertBrIdToString first
   * touches it; index 0 holds the "_all" entry.
   */
  private static class InnerBrLookup {
    static final SparseArray<String> sKeys = new SparseArray<String>(9);

    static {
      sKeys.put(0, "_all");
      sKeys.put(1, "bean");
      sKeys.put(2, "headinfo");
      sKeys.put(3, "item");
      sKeys.put(4, "position");
      sKeys.put(5, "refreshPresenter");
      sKeys.put(6, "title");
      sKeys.put(7, "viewModel");
      sKeys.put(8, "vm");
    }
  }

  /**
   * Holder class initialised on first use by getLayoutId. Its keys are the same tag strings
   * getDataBinder compares against, so an entry added in one place needs a matching change in the
   * other for the round trip to hold.
   */
  private static class InnerLayoutIdLookup {
    static final HashMap<String, Integer> sKeys = new HashMap<String, Integer>(11);

    static {
      sKeys.put("layout/pay_activity_pay_0", R.layout.pay_activity_pay);
      sKeys.put("layout/pay_fragment_child_first_recharge_0", R.layout.pay_fragment_child_first_recharge);
      sKeys.put("layout/pay_fragment_fast_recharge_0", R.layout.pay_fragment_fast_recharge);
      sKeys.put("layout/pay_fragment_first_recharge_0", R.layout.pay_fragment_first_recharge);
      sKeys.put("layout/pay_fragment_pay_0", R.layout.pay_fragment_pay);
      sKeys.put("layout/pay_fragment_recharge_card_0", R.layout.pay_fragment_recharge_card);
      sKeys.put("layout/pay_fragment_tip_0", R.layout.pay_fragment_tip);
      sKeys.put("layout/pay_fragment_tip_parent_0", R.layout.pay_fragment_tip_parent);
      sKeys.put("layout/pay_item_card_recharge_0", R.layout.pay_item_card_recharge);
      sKeys.put("layout/pay_item_child_first_recharge_0", R.layout.pay_item_child_first_recharge);
      sKeys.put("layout/pay_item_recharge_0", R.layout.pay_item_recharge);
    }
  }
}
