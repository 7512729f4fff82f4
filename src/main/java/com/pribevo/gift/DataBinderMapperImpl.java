/*
 * Maps the gift module's layouts to their generated binding classes for Android data binding, in
 * both directions. getDataBinder turns an R.layout id into a local index 1–9 through
 * layoutBinderIds. It then checks the root view's tag against the expected "layout/<name>_0"
 * string and constructs the matching binding. getLayoutId goes the other way, from tag string to
 * layout id, through InnerLayoutIdLookup, and convertBrIdToString turns binding variable ids into
 * names through InnerBrLookup. collectDependencies returns the mappers of three other modules,
 * which the data binding framework consults alongside this one.
 */
package com.pribevo.gift;

import android.util.SparseArray;
import android.util.SparseIntArray;
import android.view.View;

import androidx.databinding.DataBinderMapper;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.pribevo.gift.databinding.GiftBarrageBindingImpl;
import com.pribevo.gift.databinding.GiftBarrageFragmetBindingImpl;
import com.pribevo.gift.databinding.GiftBarrageItemBindingImpl;
import com.pribevo.gift.databinding.GiftDialogFragmentBindingImpl;
import com.pribevo.gift.databinding.GiftFragmentBindingImpl;
import com.pribevo.gift.databinding.GiftItemBatchBindingImpl;
import com.pribevo.gift.databinding.GiftItemBindingImpl;
import com.pribevo.gift.databinding.GiftRecordDialogFragmentBindingImpl;
import com.pribevo.gift.databinding.GiftUserListItemBindingImpl;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;

public class DataBinderMapperImpl extends DataBinderMapper {

  /**
   * Maps each R.layout id of this module to a switch index from 1 to 9. SparseIntArray.get returns
   * 0 for a key that is absent, and both getDataBinder overloads read 0 as "not one of this
   * module's layouts".
   */
  private static final SparseIntArray layoutBinderIds = new SparseIntArray(9);

  static {
    layoutBinderIds.put(R.layout.gift_barrage, 1);
    layoutBinderIds.put(R.layout.gift_barrage_fragmet, 2);
    layoutBinderIds.put(R.layout.gift_barrage_item, 3);
    layoutBinderIds.put(R.layout.gift_dialog_fragment, 4);
    layoutBinderIds.put(R.layout.gift_fragment, 5);
    layoutBinderIds.put(R.layout.gift_item, 6);
    layoutBinderIds.put(R.layout.gift_item_batch, 7);
    layoutBinderIds.put(R.layout.gift_record_dialog_fragment, 8);
    layoutBinderIds.put(R.layout.gift_user_list_item, 9);
  }

  @Override
  public List<DataBinderMapper> collectDependencies() {
    // The initial capacity of 3 matches the three mappers added below: the library base adapters,
    // then the common module, then the commonsdk module.
    ArrayList<DataBinderMapper> result = new ArrayList<DataBinderMapper>(3);
    result.add(new androidx.databinding.library.baseAdapters.DataBinderMapperImpl());
    result.add(new com.pribevo.common.DataBinderMapperImpl());
    result.add(new com.pribevo.commonsdk.DataBinderMapperImpl());
    return result;
  }

  @Override
  public String convertBrIdToString(int localId) {
    // Variable ids 0–19 are the only keys, so any other id yields null, because SparseArray.get
    // returns null for a missing key.
    return InnerBrLookup.sKeys.get(localId);
  }

  @Override
  public ViewDataBinding getDataBinder(DataBindingComponent component, View view, int layoutId) {
    // A layout id belonging to another module maps to 0 here, so the method skips the tag check
    // and returns null instead of throwing.
    int localizedLayoutId = layoutBinderIds.get(layoutId);
    if(localizedLayoutId > 0) {
      final Object tag = view.getTag();
      // A null tag on a known layout is an error rather than a miss: it throws RuntimeException
      // and does not fall through to return null.
      if(tag == null) {
        throw new RuntimeException("view must have a tag");
      }
      switch(localizedLayoutId) {
        case  1: {
          // Each layout accepts only its "_0" tag, and any other tag on a known layout throws
          // IllegalArgumentException. For example, R.layout.gift_item maps to 6, and the tag
          // "layout/gift_item_0" yields a new GiftItemBindingImpl.
          if("layout/gift_barrage_0".equals(tag)) {
            return new GiftBarrageBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for gift_barrage is invalid. Received: " + tag);
        }
        case  2: {
          if("layout/gift_barrage_fragmet_0".equals(tag)) {
            return new GiftBarrageFragmetBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for gift_barrage_fragmet is invalid. Received: " + tag);
        }
        case  3: {
          if("layout/gift_barrage_item_0".equals(tag)) {
            return new GiftBarrageItemBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for gift_barrage_item is invalid. Received: " + tag);
        }
        case  4: {
          if("layout/gift_dialog_fragment_0".equals(tag)) {
            return new GiftDialogFragmentBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for gift_dialog_fragment is invalid. Received: " + tag);
        }
        case  5: {
          if("layout/gift_fragment_0".equals(tag)) {
            return new GiftFragmentBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for gift_fragment is invalid. Received: " + tag);
        }
        case  6: {
          if("layout/gift_item_0".equals(tag)) {
            return new GiftItemBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for gift_item is invalid. Received: " + tag);
        }
        case  7: {
          if("layout/gift_item_batch_0".equals(tag)) {
            return new GiftItemBatchBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for gift_item_batch is invalid. Received: " + tag);
        }
        case  8: {
          if("layout/gift_record_dialog_fragment_0".equals(tag)) {
            return new GiftRecordDialogFragmentBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for gift_record_dialog_fragment is invalid. Received: " + tag);
        }
        case  9: {
          if("layout/gift_user_list_item_0".equals(tag)) {
            return new GiftUserListItemBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for gift_user_list_item is invalid. Received: " + tag);
        }
      }
    }
    // Reached only when layoutId is none of the nine layouts, because every numbered case either
    // returns or throws.
    return null;
  }

  @Override
  public int getLayoutId(String tag) {
    // A null tag and an unknown tag both give 0, which callers read as "no layout from this
    // module".
    if (tag == null) {
      return 0;
    }
    // The boxed value is checked before unboxing, because a missing key gives null and unboxing it
    // would throw NullPointerException.
    Integer tmpVal = InnerLayoutIdLookup.sKeys.get(tag);
    return tmpVal == null ? 0 : tmpVal;
  }

  @Override
  public ViewDataBinding getDataBinder(DataBindingComponent component, View[] views, int layoutId) {
    // Returns null for a null or empty array before views[0] is read.
    if(views == null || views.length == 0) {
      return null;
    }
    int localizedLayoutId = layoutBinderIds.get(layoutId);
    if(localizedLayoutId > 0) {
      final Object tag = views[0].getTag();
      if(tag == null) {
        throw new RuntimeException("view must have a tag");
      }
      // The switch has no cases, so for the nine known layouts this returns null once the first
      // view's tag is non-null. It throws RuntimeException when that tag is null.
      switch(localizedLayoutId) {
      }
    }
    return null;
  }

  /**
   * Holds the names of binding variable ids, with id 0 being "_all". As a nested holder class, its
   * table is built only when the class is first used, not when the mapper loads.
   */
  private static class InnerBrLookup {
    static final SparseArray<String> sKeys = new SparseArray<String>(20);
    static {
      sKeys.put(0, "_all");
      sKeys.put(1, "bean");
      sKeys.put(2, "boxValue");
      sKeys.put(3, "headinfo");
      sKeys.put(4, "inRoom");
      sKeys.put(5, "item");
      sKeys.put(6, "lifecycle");
      sKeys.put(7, "luckyTabSelected");
      sKeys.put(8, "pagePosition");
      sKeys.put(9, "position");
      sKeys.put(10, "refreshPresenter");
      sKeys.put(11, "roomType");
      sKeys.put(12, "selectHotGift");
      sKeys.put(13, "selectLuckyGift");
      sKeys.put(14, "showFreeGiftTip");
      sKeys.put(15, "showFreeStarTip");
      sKeys.put(16, "showLuckyBox");
      sKeys.put(17, "title");
      sKeys.put(18, "viewModel");
      sKeys.put(19, "vm");
    }
  }

  /**
   * Its keys are exactly the tag strings getDataBinder compares against, and its values are the
   * matching R.layout ids, so it inverts the tag check.
   */
  private static class InnerLayoutIdLookup {
    static final HashMap<String, Integer> sKeys = new HashMap<String, Integer>(9);
    static {
      sKeys.put("layout/gift_barrage_0", R.layout.gift_barrage);
      sKeys.put("layout/gift_barrage_fragmet_0", R.layout.gift_barrage_fragmet);
      sKeys.put("layout/gift_barrage_item_0", R.layout.gift_barrage_item);
      sKeys.put("layout/gift_dialog_fragment_0", R.layout.gift_dialog_fragment);
      sKeys.put("layout/gift_fragment_0", R.layout.gift_fragment);
      sKeys.put("layout/gift_item_0", R.layout.gift_item);
      sKeys.put("layout/gift_item_batch_0", R.layout.gift_item_batch);
      sKeys.put("layout/gift_record_dialog_fragment_0", R.layout.gift_record_dialog_fragment);
      sKeys.put("layout/gift_user_list_item_0", R.layout.gift_user_list_item);
    }
  }
}
