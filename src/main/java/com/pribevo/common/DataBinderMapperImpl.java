/*
 * Maps layout resource ids and root-view tags to data-binding classes for this module's eleven
 * layouts. getDataBinder translates a resource id through INTERNAL_LAYOUT_ID_LOOKUP into a small
 * local id, checks the root view's tag against the string expected for that layout, and builds the
 * matching binding class. getLayoutId goes the other way, from tag to resource id, through
 * InnerLayoutIdLookup. convertBrIdToString resolves binding variable ids to names through
 * InnerBrLookup. collectDependencies gives the framework the mappers of two other modules, so
 * layouts and ids this one does not know are resolved there.
 */
package com.pribevo.common;

import android.util.SparseArray;
import android.util.SparseIntArray;
import android.view.View;

import androidx.databinding.DataBinderMapper;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.pribevo.common.databinding.CommonActivitySchemeBindingImpl;
import com.pribevo.common.databinding.CommonActivitySearchBindingImpl;
import com.pribevo.common.databinding.CommonActivityWebviewX5BindingImpl;
import com.pribevo.common.databinding.CommonFragmentSearchBindingImpl;
import com.pribevo.common.databinding.CommonFragmentWebviewX5BindingImpl;
import com.pribevo.common.databinding.CommonItemGuessLikeBindingImpl;
import com.pribevo.common.databinding.CommonItemSearchBindingImpl;
import com.pribevo.common.databinding.CommonPartialHeaderBindingImpl;
import com.pribevo.common.databinding.CommonRoomAdvBindingImpl;
import com.pribevo.common.databinding.CommonUpdateDialogBindingImpl;
import com.pribevo.common.databinding.ItemTaskInfoBindingImpl;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;

public class DataBinderMapperImpl extends DataBinderMapper{

  /**
   * Local ids start at 1 because SparseIntArray.get returns 0 for an absent key, so 0 can stand
   * for "not one of this module's layouts"; each constant is a case label in getDataBinder.
   */
  private static final int LAYOUT_COMMONACTIVITYSCHEME = 1;

  private static final int LAYOUT_COMMONACTIVITYSEARCH = 2;

  private static final int LAYOUT_COMMONACTIVITYWEBVIEWX5 = 3;

  private static final int LAYOUT_COMMONFRAGMENTSEARCH = 4;

  private static final int LAYOUT_COMMONFRAGMENTWEBVIEWX5 = 5;

  private static final int LAYOUT_COMMONITEMGUESSLIKE = 6;

  private static final int LAYOUT_COMMONITEMSEARCH = 7;

  private static final int LAYOUT_COMMONPARTIALHEADER = 8;

  private static final int LAYOUT_COMMONROOMADV = 9;

  private static final int LAYOUT_COMMONUPDATEDIALOG = 10;

  private static final int LAYOUT_ITEMTASKINFO = 11;

  /**
   * Sized for the eleven entries put in by the static block below; keys are R.layout ids and
   * values are the local constants above.
   */
  private static final SparseIntArray INTERNAL_LAYOUT_ID_LOOKUP = new SparseIntArray(11);

  static {
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.common_activity_scheme, LAYOUT_COMMONACTIVITYSCHEME);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.common_activity_search, LAYOUT_COMMONACTIVITYSEARCH);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.common_activity_webview_x5, LAYOUT_COMMONACTIVITYWEBVIEWX5);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.common_fragment_search, LAYOUT_COMMONFRAGMENTSEARCH);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.common_fragment_webview_x5, LAYOUT_COMMONFRAGMENTWEBVIEWX5);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.common_item_guess_like, LAYOUT_COMMONITEMGUESSLIKE);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.common_item_search, LAYOUT_COMMONITEMSEARCH);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.common_partial_header, LAYOUT_COMMONPARTIALHEADER);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.common_room_adv, LAYOUT_COMMONROOMADV);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.common_update_dialog, LAYOUT_COMMONUPDATEDIALOG);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_task_info, LAYOUT_ITEMTASKINFO);
  }

  /**
   * Returns a binding for a single root view, or null when layoutId is not in
   * INTERNAL_LAYOUT_ID_LOOKUP, such as a layout owned by a module listed in collectDependencies. A
   * known layout whose root has no tag throws RuntimeException, and one whose tag differs from the
   * expected "layout/<name>_0" string throws IllegalArgumentException naming the layout and the
   * tag received.
   */
  @Override
  public ViewDataBinding getDataBinder(DataBindingComponent component, View view, int layoutId) {
    int localizedLayoutId = INTERNAL_LAYOUT_ID_LOOKUP.get(layoutId);
    // Absent keys come back as 0, so this test filters out foreign layout ids before the tag is
    // read.
    if(localizedLayoutId > 0) {
      final Object tag = view.getTag();
      if(tag == null) {
        throw new RuntimeException("view must have a tag");
      }
      // Each case calls equals on the expected string, so a tag that is not a String simply fails
      // the match and reaches the IllegalArgumentException.
      switch(localizedLayoutId) {
        case  LAYOUT_COMMONACTIVITYSCHEME: {
          if ("layout/common_activity_scheme_0".equals(tag)) {
            return new CommonActivitySchemeBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for common_activity_scheme is invalid. Received: " + tag);
        }
        case  LAYOUT_COMMONACTIVITYSEARCH: {
          if ("layout/common_activity_search_0".equals(tag)) {
            return new CommonActivitySearchBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for common_activity_search is invalid. Received: " + tag);
        }
        case  LAYOUT_COMMONACTIVITYWEBVIEWX5: {
          if ("layout/common_activity_webview_x5_0".equals(tag)) {
            return new CommonActivityWebviewX5BindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for common_activity_webview_x5 is invalid. Received: " + tag);
        }
        case  LAYOUT_COMMONFRAGMENTSEARCH: {
          if ("layout/common_fragment_search_0".equals(tag)) {
            return new CommonFragmentSearchBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for common_fragment_search is invalid. Received: " + tag);
        }
        case  LAYOUT_COMMONFRAGMENTWEBVIEWX5: {
          if ("layout/common_fragment_webview_x5_0".equals(tag)) {
            return new CommonFragmentWebviewX5BindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for common_fragment_webview_x5 is invalid. Received: " + tag);
        }
        case  LAYOUT_COMMONITEMGUESSLIKE: {
          if ("layout/common_item_guess_like_0".equals(tag)) {
            return new CommonItemGuessLikeBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for common_item_guess_like is invalid. Received: " + tag);
        }
        case  LAYOUT_COMMONITEMSEARCH: {
          if ("layout/common_item_search_0".equals(tag)) {
            return new CommonItemSearchBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for common_item_search is invalid. Received: " + tag);
        }
        case  LAYOUT_COMMONPARTIALHEADER: {
          if ("layout/common_partial_header_0".equals(tag)) {
            return new CommonPartialHeaderBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for common_partial_header is invalid. Received: " + tag);
        }
        case  LAYOUT_COMMONROOMADV: {
          if ("layout/common_room_adv_0".equals(tag)) {
            return new CommonRoomAdvBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for common_room_adv is invalid. Received: " + tag);
        }
        case  LAYOUT_COMMONUPDATEDIALOG: {
          if ("layout/common_update_dialog_0".equals(tag)) {
            return new CommonUpdateDialogBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for common_update_dialog is invalid. Received: " + tag);
        }
        case  LAYOUT_ITEMTASKINFO: {
          if ("layout/item_task_info_0".equals(tag)) {
            return new ItemTaskInfoBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for item_task_info is invalid. Received: " + tag);
        }
      }
    }
    return null;
  }

  /**
   * Multi-root variant: returns null for a null or empty array and for unknown layouts; for a
   * known layout it requires the first view to carry a tag, throwing RuntimeException if it has
   * none, and then returns null.
   */
  @Override
  public ViewDataBinding getDataBinder(DataBindingComponent component, View[] views, int layoutId) {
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

  /**
   * Resolves a root-view tag to its layout resource id; a null tag or one missing from
   * InnerLayoutIdLookup yields 0, the same value the sparse lookup uses for "absent".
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
   * Returns null for ids outside 0 to 7, since SparseArray.get returns null for absent keys.
   */
  @Override
  public String convertBrIdToString(int localId) {
    String tmpVal = InnerBrLookup.sKeys.get(localId);
    return tmpVal;
  }

  /**
   * Each call builds fresh instances of the base-adapters mapper and the commonsdk module's
   * mapper, the two mappers this one defers to for ids it does not hold.
   */
  @Override
  public List<DataBinderMapper> collectDependencies() {
    ArrayList<DataBinderMapper> result = new ArrayList<DataBinderMapper>(2);
    result.add(new androidx.databinding.library.baseAdapters.DataBinderMapperImpl());
    result.add(new com.pribevo.commonsdk.DataBinderMapperImpl());
    return result;
  }

  /**
   * Holder class, so the id-to-name table is built on first use of convertBrIdToString; key 0 is
   * the "_all" entry and keys 1 to 7 are the variable names used by this module's layouts.
   */
  private static class InnerBrLookup {
    static final SparseArray<String> sKeys = new SparseArray<String>(8);

    static {
      sKeys.put(0, "_all");
      sKeys.put(1, "bean");
      sKeys.put(2, "headinfo");
      sKeys.put(3, "item");
      sKeys.put(4, "refreshPresenter");
      sKeys.put(5, "title");
      sKeys.put(6, "viewModel");
      sKeys.put(7, "vm");
    }
  }

  /**
   * Inverse of the tag checks in getDataBinder: each tag string there maps here to the same
   * layout, so getLayoutId("layout/common_room_adv_0") returns R.layout.common_room_adv. Both
   * tables and the switch must change together when a layout is added.
   */
  private static class InnerLayoutIdLookup {
    static final HashMap<String, Integer> sKeys = new HashMap<String, Integer>(11);

    static {
      sKeys.put("layout/common_activity_scheme_0", com.pribevo.common.R.layout.common_activity_scheme);
      sKeys.put("layout/common_activity_search_0", com.pribevo.common.R.layout.common_activity_search);
      sKeys.put("layout/common_activity_webview_x5_0", com.pribevo.common.R.layout.common_activity_webview_x5);
      sKeys.put("layout/common_fragment_search_0", com.pribevo.common.R.layout.common_fragment_search);
      sKeys.put("layout/common_fragment_webview_x5_0", com.pribevo.common.R.layout.common_fragment_webview_x5);
      sKeys.put("layout/common_item_guess_like_0", com.pribevo.common.R.layout.common_item_guess_like);
      sKeys.put("layout/common_item_search_0", com.pribevo.common.R.layout.common_item_search);
      sKeys.put("layout/common_partial_header_0", com.pribevo.common.R.layout.common_partial_header);
      sKeys.put("layout/common_room_adv_0", com.pribevo.common.R.layout.common_room_adv);
      sKeys.put("layout/common_update_dialog_0", com.pribevo.common.R.layout.common_update_dialog);
      sKeys.put("layout/item_task_info_0", com.pribevo.common.R.layout.item_task_info);
    }
  }
}
