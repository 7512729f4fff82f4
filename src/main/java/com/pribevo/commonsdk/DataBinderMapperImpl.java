/*
 * Turns layout resource ids and root view tags into binding objects for three layouts of this
 * module. getDataBinder maps the resource id to a small internal number through
 * INTERNAL_LAYOUT_ID_LOOKUP, checks the root view's tag and then builds the matching binding
 * class. getLayoutId and convertBrIdToString read the two static nested tables in the opposite
 * direction. Ids or tags it does not know give null or 0 instead of an exception.
 */
package com.pribevo.commonsdk;

import android.util.SparseArray;
import android.util.SparseIntArray;
import android.view.View;

import androidx.databinding.DataBinderMapper;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.pribevo.commonsdk.databinding.BottomSheetBindingImpl;
import com.pribevo.commonsdk.databinding.ItemBottomSheetBindingImpl;
import com.pribevo.commonsdk.databinding.PublicPartialHeaderBindingImpl;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;

/**
 * Routes data binding requests for this module's layouts to their binding classes. Layouts it does
 * not know are left to the mappers listed in collectDependencies().
 */
public class DataBinderMapperImpl extends DataBinderMapper {

  /**
   * The internal numbers start at 1 because SparseIntArray.get returns 0 for a missing key, so 0
   * means the layout is not one of these three.
   */
  private static final int LAYOUT_BOTTOMSHEET = 1;

  private static final int LAYOUT_ITEMBOTTOMSHEET = 2;

  private static final int LAYOUT_PUBLICPARTIALHEADER = 3;

  /**
   * Capacity 3 matches the three entries put in the static block below.
   */
  private static final SparseIntArray INTERNAL_LAYOUT_ID_LOOKUP = new SparseIntArray(3);

  static {
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.bottom_sheet, LAYOUT_BOTTOMSHEET);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_bottom_sheet, LAYOUT_ITEMBOTTOMSHEET);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.public_partial_header, LAYOUT_PUBLICPARTIALHEADER);
  }

  @Override
  public ViewDataBinding getDataBinder(DataBindingComponent component, View view, int layoutId) {
    // For example, R.layout.item_bottom_sheet gives 2, while any other layout id gives 0 and falls
    // through to the null return.
    int localizedLayoutId = INTERNAL_LAYOUT_ID_LOOKUP.get(layoutId);
    if(localizedLayoutId > 0) {
      // A known layout with the wrong root tag throws IllegalArgumentException instead of
      // returning null. A root view with no tag at all throws RuntimeException.
      final Object tag = view.getTag();
      if(tag == null) {
        throw new RuntimeException("view must have a tag");
      }
      switch(localizedLayoutId) {
        case  LAYOUT_BOTTOMSHEET: {
          if ("layout/bottom_sheet_0".equals(tag)) {
            return new BottomSheetBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for bottom_sheet is invalid. Received: " + tag);
        }
        case  LAYOUT_ITEMBOTTOMSHEET: {
          if ("layout/item_bottom_sheet_0".equals(tag)) {
            return new ItemBottomSheetBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for item_bottom_sheet is invalid. Received: " + tag);
        }
        case  LAYOUT_PUBLICPARTIALHEADER: {
          if ("layout/public_partial_header_0".equals(tag)) {
            return new PublicPartialHeaderBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for public_partial_header is invalid. Received: " + tag);
        }
      }
    }
    return null;
  }

  @Override
  public ViewDataBinding getDataBinder(DataBindingComponent component, View[] views, int layoutId) {
    // None of the three layouts is built from several root views, so this overload returns null
    // for every input that does not throw.
    if(views == null || views.length == 0) {
      return null;
    }
    int localizedLayoutId = INTERNAL_LAYOUT_ID_LOOKUP.get(layoutId);
    if(localizedLayoutId > 0) {
      final Object tag = views[0].getTag();
      if(tag == null) {
        throw new RuntimeException("view must have a tag");
      }
    }
    return null;
  }

  @Override
  public int getLayoutId(String tag) {
    if (tag == null) {
      return 0;
    }
    // This is the reverse of the tag check, so "layout/bottom_sheet_0" gives
    // R.layout.bottom_sheet, and an unknown tag gives 0.
    Integer tmpVal = InnerLayoutIdLookup.sKeys.get(tag);
    return tmpVal == null ? 0 : tmpVal;
  }

  @Override
  public String convertBrIdToString(int localId) {
    // Returns null for a BR id not listed in InnerBrLookup. Id 0 maps to "_all".
    String tmpVal = InnerBrLookup.sKeys.get(localId);
    return tmpVal;
  }

  @Override
  public List<DataBinderMapper> collectDependencies() {
    ArrayList<DataBinderMapper> result = new ArrayList<DataBinderMapper>(1);
    // Layouts this module does not know are looked up in the data binding base adapters mapper.
    result.add(new androidx.databinding.library.baseAdapters.DataBinderMapperImpl());
    return result;
  }

  /**
   * Each table sits in its own nested class, so Java fills it only when its lookup method first
   * reads it.
   */
  private static class InnerBrLookup {
    static final SparseArray<String> sKeys = new SparseArray<String>(4);

    static {
      sKeys.put(0, "_all");
      sKeys.put(app.binding.keys.BR.headInfo, "headInfo");
      sKeys.put(app.binding.keys.BR.title, "title");
      sKeys.put(app.binding.keys.BR.viewModel, "viewModel");
    }
  }

  private static class InnerLayoutIdLookup {
    static final HashMap<String, Integer> sKeys = new HashMap<String, Integer>(3);

    static {
      sKeys.put("layout/bottom_sheet_0", com.pribevo.commonsdk.R.layout.bottom_sheet);
      sKeys.put("layout/item_bottom_sheet_0", com.pribevo.commonsdk.R.layout.item_bottom_sheet);
      sKeys.put("layout/public_partial_header_0", com.pribevo.commonsdk.R.layout.public_partial_header);
    }
  }
}
