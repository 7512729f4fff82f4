/*
 * Maps layouts of the account module to their generated data-binding classes. The layoutIds table
 * turns an R.layout id into a local index from 1 to 12. getDataBinder switches on that index,
 * checks that the root view's tag is the expected "layout/<name>_0" string, and only then builds
 * the binding. LayoutTagMap performs the reverse lookup from tag to layout id, and BrIdMap turns
 * binding variable ids into their names. collectDependencies lists the mappers of the modules this
 * one depends on, so the data-binding runtime can also consult those mappers.
 */
package com.pribevo.module_account;

import android.util.SparseArray;
import android.util.SparseIntArray;
import android.view.View;

import androidx.databinding.DataBinderMapper;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.pribevo.module_account.databinding.AccountActivityCancellationBindingImpl;
import com.pribevo.module_account.databinding.AccountActivityChangeSexBindingImpl;
import com.pribevo.module_account.databinding.AccountActivityCompleteProfileBindingImpl;
import com.pribevo.module_account.databinding.AccountActivityLoginBindingImpl;
import com.pribevo.module_account.databinding.AccountActivityLoginPhoneBindingImpl;
import com.pribevo.module_account.databinding.AccountActivityReplacePhoneBindingImpl;
import com.pribevo.module_account.databinding.AccountActivitySwitchCountryBindingImpl;
import com.pribevo.module_account.databinding.AccountDialogAgePickerBindingImpl;
import com.pribevo.module_account.databinding.AccountDialogPrivacyProtocolBindingImpl;
import com.pribevo.module_account.databinding.AccountDialogPrivacyProtocolConfirmBindingImpl;
import com.pribevo.module_account.databinding.AccountFragmentDialogPhoneLoginBindingImpl;
import com.pribevo.module_account.databinding.AccountFragmentSelectCountryBindingImpl;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.HashMap;
import java.util.List;

/**
 * DataBinder mapper 实现类
 * module_account 下 databinding 生成的布局类的映射。
 */
public class DataBinderMapperImpl extends DataBinderMapper {
    /**
     * SparseIntArray.get returns 0 for a missing key. Local indices therefore start at 1, and a
     * result of 0 means the layout is not one of this module's. The capacity of 12 matches the
     * number of entries.
     */
    private static final SparseIntArray layoutIds = new SparseIntArray(12);

    static {
        layoutIds.put(R.layout.account_activity_cancellation, 1);
        layoutIds.put(R.layout.account_activity_change_sex, 2);
        layoutIds.put(R.layout.account_activity_complete_profile, 3);
        layoutIds.put(R.layout.account_activity_login, 4);
        layoutIds.put(R.layout.account_activity_login_phone, 5);
        layoutIds.put(R.layout.account_activity_replace_phone, 6);
        layoutIds.put(R.layout.account_activity_switch_country, 7);
        layoutIds.put(R.layout.account_dialog_age_picker, 8);
        layoutIds.put(R.layout.account_dialog_privacy_protocol, 9);
        layoutIds.put(R.layout.account_dialog_privacy_protocol_confirm, 10);
        layoutIds.put(R.layout.account_fragment_dialog_phone_login, 11);
        layoutIds.put(R.layout.account_fragment_select_country, 12);
    }

    @Override
    public List<DataBinderMapper> collectDependencies() {
        // Builds a fresh mutable list on every call, holding one new mapper for each dependency
        // module plus the base adapters mapper.
        return new ArrayList<>(
                Arrays.asList(
                        new androidx.databinding.library.baseAdapters.DataBinderMapperImpl(),
                        new com.pribevo.common.DataBinderMapperImpl(),
                        new com.pribevo.commonsdk.DataBinderMapperImpl(),
                        new com.pribevo.im.DataBinderMapperImpl()
                )
        );
    }

    @Override
    public String convertBrIdToString(int localId) {
        // SparseArray.get returns null for an id outside 0–10. For example, 9 gives "viewModel"
        // and 11 gives null.
        return BrIdMap.brNames.get(localId);
    }

    @Override
    public ViewDataBinding getDataBinder(DataBindingComponent bindingComponent, View view, int layoutResID) {
        // For example, R.layout.account_activity_login gives 4 and goes to case 4. A layout from
        // another module gives 0, skips the switch and reaches the null return.
        int localizedLayoutId = layoutIds.get(layoutResID);
        if (localizedLayoutId > 0) {
            Object tag = view.getTag();
            // The root tag names the exact layout the view was inflated from. Without a tag, the
            // view cannot be matched to a binding class, so the method fails at once instead of
            // returning null.
            if (tag == null) {
                throw new RuntimeException("view must have a tag");
            }
            switch (localizedLayoutId) {
                case 1:
                    // The tag must equal this exact string. Any other value, such as a tag from a
                    // different layout, throws an IllegalArgumentException that names the expected
                    // layout and the tag it received.
                    if ("layout/account_activity_cancellation_0".equals(tag)) {
                        return new AccountActivityCancellationBindingImpl(bindingComponent, view);
                    }
                    throw new IllegalArgumentException("The tag for account_activity_cancellation is invalid. Received: " + tag);
                case 2:
                    if ("layout/account_activity_change_sex_0".equals(tag)) {
                        return new AccountActivityChangeSexBindingImpl(bindingComponent, view);
                    }
                    throw new IllegalArgumentException("The tag for account_activity_change_sex is invalid. Received: " + tag);
                case 3:
                    if ("layout/account_activity_complete_profile_0".equals(tag)) {
                        return new AccountActivityCompleteProfileBindingImpl(bindingComponent, view);
                    }
                    throw new IllegalArgumentException("The tag for account_activity_complete_profile is invalid. Received: " + tag);
                case 4:
                    if ("layout/account_activity_login_0".equals(tag)) {
                        return new AccountActivityLoginBindingImpl(bindingComponent, view);
                    }
                    throw new IllegalArgumentException("The tag for account_activity_login is invalid. Received: " + tag);
                case 5:
                    if ("layout/account_activity_login_phone_0".equals(tag)) {
                        return new AccountActivityLoginPhoneBindingImpl(bindingComponent, view);
                    }
                    throw new IllegalArgumentException("The tag for account_activity_login_phone is invalid. Received: " + tag);
                case 6:
                    if ("layout/account_activity_replace_phone_0".equals(tag)) {
                        return new AccountActivityReplacePhoneBindingImpl(bindingComponent, view);
                    }
                    throw new IllegalArgumentException("The tag for account_activity_replace_phone is invalid. Received: " + tag);
                case 7:
                    if ("layout/account_activity_switch_country_0".equals(tag)) {
                        return new AccountActivitySwitchCountryBindingImpl(bindingComponent, view);
                    }
                    throw new IllegalArgumentException("The tag for account_activity_switch_country is invalid. Received: " + tag);
                case 8:
                    if ("layout/account_dialog_age_picker_0".equals(tag)) {
                        return new AccountDialogAgePickerBindingImpl(bindingComponent, view);
                    }
                    throw new IllegalArgumentException("The tag for account_dialog_age_picker is invalid. Received: " + tag);
                case 9:
                    if ("layout/account_dialog_privacy_protocol_0".equals(tag)) {
                        return new AccountDialogPrivacyProtocolBindingImpl(bindingComponent, view);
                    }
                    throw new IllegalArgumentException("The tag for account_dialog_privacy_protocol is invalid. Received: " + tag);
                case 10:
                    if ("layout/account_dialog_privacy_protocol_confirm_0".equals(tag)) {
                        return new AccountDialogPrivacyProtocolConfirmBindingImpl(bindingComponent, view);
                    }
                    throw new IllegalArgumentException("The tag for account_dialog_privacy_protocol_confirm is invalid. Received: " + tag);
                case 11:
                    if ("layout/account_fragment_dialog_phone_login_0".equals(tag)) {
                        return new AccountFragmentDialogPhoneLoginBindingImpl(bindingComponent, view);
                    }
                    throw new IllegalArgumentException("The tag for account_fragment_dialog_phone_login is invalid. Received: " + tag);
                case 12:
                    if ("layout/account_fragment_select_country_0".equals(tag)) {
                        return new AccountFragmentSelectCountryBindingImpl(bindingComponent, view);
                    }
                    throw new IllegalArgumentException("The tag for account_fragment_select_country is invalid. Received: " + tag);
                // Every value stored in layoutIds lies between 1 and 12 and has its own case, so
                // this branch only runs if a new index is added to layoutIds without a matching
                // case.
                default:
                    break;
            }
        }
        // Returning null means this mapper does not handle the layout, so the caller can look
        // elsewhere.
        return null;
    }

    @Override
    public int getLayoutId(String tag) {
        // A null tag is treated like an unknown tag, and both return 0.
        if (tag == null) {
            return 0;
        }
        // For example, "layout/account_activity_login_0" returns R.layout.account_activity_login,
        // while any tag that is not in the map returns 0.
        Integer tmpVal = LayoutTagMap.layoutTags.get(tag);
        return tmpVal == null ? 0 : tmpVal;
    }

    @Override
    public ViewDataBinding getDataBinder(DataBindingComponent bindingComponent, View[] views, int layoutResID) {
        // Returns null for a null or empty array before views[0] is read, so neither case throws.
        if (views == null || views.length == 0) {
            return null;
        }
        // Only the first view's tag is checked, and only for a layout of this module. A missing
        // tag throws. Otherwise the method returns null for every layout, because no binding is
        // built from a view array here.
        int localizedLayoutId = layoutIds.get(layoutResID);
        if (localizedLayoutId > 0) {
            Object tag = views[0].getTag();
            if (tag == null) {
                throw new RuntimeException("view must have a tag");
            }
        }
        return null;
    }

    /**
     * Layout tag 映射（tag -> layout id）
     */
    private static class LayoutTagMap {
        /**
         * Holds the same twelve tag strings that getDataBinder compares against. When a layout is
         * added, this map, layoutIds and the switch must all be updated together so lookups stay
         * consistent in both directions.
         */
        static final HashMap<String, Integer> layoutTags = new HashMap<>(12);

        static {
            layoutTags.put("layout/account_activity_cancellation_0", R.layout.account_activity_cancellation);
            layoutTags.put("layout/account_activity_change_sex_0", R.layout.account_activity_change_sex);
            layoutTags.put("layout/account_activity_complete_profile_0", R.layout.account_activity_complete_profile);
            layoutTags.put("layout/account_activity_login_0", R.layout.account_activity_login);
            layoutTags.put("layout/account_activity_login_phone_0", R.layout.account_activity_login_phone);
            layoutTags.put("layout/account_activity_replace_phone_0", R.layout.account_activity_replace_phone);
            layoutTags.put("layout/account_activity_switch_country_0", R.layout.account_activity_switch_country);
            layoutTags.put("layout/account_dialog_age_picker_0", R.layout.account_dialog_age_picker);
            layoutTags.put("layout/account_dialog_privacy_protocol_0", R.layout.account_dialog_privacy_protocol);
            layoutTags.put("layout/account_dialog_privacy_protocol_confirm_0", R.layout.account_dialog_privacy_protocol_confirm);
            layoutTags.put("layout/account_fragment_dialog_phone_login_0", R.layout.account_fragment_dialog_phone_login);
            layoutTags.put("layout/account_fragment_select_country_0", R.layout.account_fragment_select_country);
        }
    }

    /**
     * BR ID 到名称映射
     */
    private static class BrIdMap {
        /**
         * Keys run from 0 to 10 with no gaps, giving 11 entries. Index 0, "_all", is the name for
         * id 0, and the other names follow in alphabetical order.
         */
        static final SparseArray<String> brNames = new SparseArray<>(11);

        static {
            brNames.put(0, "_all");
            brNames.put(1, "bean");
            brNames.put(2, "header");
            brNames.put(3, "headerInfo");
            brNames.put(4, "headinfo");
            brNames.put(5, "item");
            brNames.put(6, "phone");
            brNames.put(7, "refreshPresenter");
            brNames.put(8, "title");
            brNames.put(9, "viewModel");
            brNames.put(10, "vm");
        }
    }
}
