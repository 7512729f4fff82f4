/*
 * Maps the layout resources of this module to their data binding classes for the AndroidX data
 * binding library, and answers the library's reverse lookups. A resource id is first turned into a
 * small local number through INTERNAL_LAYOUT_ID_LOOKUP. getDataBinder then switches on that
 * number, checks the root view's tag against the one string that layout expects, and builds the
 * matching binding. getLayoutId goes the other way, from a tag string back to a resource id, and
 * convertBrIdToString turns a numeric binding property id into its name; both read tables held in
 * nested classes that load on first use. Unknown ids and tags give null or 0 rather than an error,
 * and collectDependencies returns four further mappers for the caller to consult as well.
 */
package com.pribevo.mine;

import android.util.SparseArray;
import android.util.SparseIntArray;
import android.view.View;

import androidx.databinding.DataBinderMapper;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.pribevo.mine.databinding.MineActivitPrivacySettingBindingImpl;
import com.pribevo.mine.databinding.MineActivityAddGreetMessageBindingImpl;
import com.pribevo.mine.databinding.MineActivityChangeChannelBindingImpl;
import com.pribevo.mine.databinding.MineActivityCharmContributionBindingImpl;
import com.pribevo.mine.databinding.MineActivityDressUpBindingImpl;
import com.pribevo.mine.databinding.MineActivityEditCharacterBindingImpl;
import com.pribevo.mine.databinding.MineActivityEditNickBindingImpl;
import com.pribevo.mine.databinding.MineActivityEditProfileBindingImpl;
import com.pribevo.mine.databinding.MineActivityEditSignBindingImpl;
import com.pribevo.mine.databinding.MineActivityEnterSpecialBindingImpl;
import com.pribevo.mine.databinding.MineActivityFeedBackBindingImpl;
import com.pribevo.mine.databinding.MineActivityFollowAndFansBindingImpl;
import com.pribevo.mine.databinding.MineActivityGreetMessageBindingImpl;
import com.pribevo.mine.databinding.MineActivityLuckyContributionBindingImpl;
import com.pribevo.mine.databinding.MineActivityMyCheckInBindingImpl;
import com.pribevo.mine.databinding.MineActivityMyGuardBindingImpl;
import com.pribevo.mine.databinding.MineActivityMyLevelBindingImpl;
import com.pribevo.mine.databinding.MineActivityMyLevelDesBindingImpl;
import com.pribevo.mine.databinding.MineActivityMyNobilityBindingImpl;
import com.pribevo.mine.databinding.MineActivityPermissionBindingImpl;
import com.pribevo.mine.databinding.MineActivityReportBindingImpl;
import com.pribevo.mine.databinding.MineActivityReportDetailBindingImpl;
import com.pribevo.mine.databinding.MineActivityRoomRankBindingImpl;
import com.pribevo.mine.databinding.MineActivitySettingBindingImpl;
import com.pribevo.mine.databinding.MineActivitySettingBlackListBindingImpl;
import com.pribevo.mine.databinding.MineActivitySettingLanguageBindingImpl;
import com.pribevo.mine.databinding.MineActivitySoundRecordBindingImpl;
import com.pribevo.mine.databinding.MineActivityTaskBindingImpl;
import com.pribevo.mine.databinding.MineActivityUserCharmListBindingImpl;
import com.pribevo.mine.databinding.MineActivityUserHomeBindingImpl;
import com.pribevo.mine.databinding.MineActivityWalletIncomingBindingImpl;
import com.pribevo.mine.databinding.MineActivityWalletRechargeBindingImpl;
import com.pribevo.mine.databinding.MineDialogFragmnentTaskReceiveBindingImpl;
import com.pribevo.mine.databinding.MineEditImpressionActivityBindingImpl;
import com.pribevo.mine.databinding.MineEditImpressionFragmentBindingImpl;
import com.pribevo.mine.databinding.MineEditTraitGuideBindingImpl;
import com.pribevo.mine.databinding.MineFragmentCardPowerBindingImpl;
import com.pribevo.mine.databinding.MineFragmentCharmContributionBindingImpl;
import com.pribevo.mine.databinding.MineFragmentCharmParentContributionBindingImpl;
import com.pribevo.mine.databinding.MineFragmentCharmRankChildBindingImpl;
import com.pribevo.mine.databinding.MineFragmentCreateRoomSelectBindingImpl;
import com.pribevo.mine.databinding.MineFragmentDailyCheckInBindingImpl;
import com.pribevo.mine.databinding.MineFragmentDialogCheckinReceiveBindingImpl;
import com.pribevo.mine.databinding.MineFragmentEditCharacterBindingImpl;
import com.pribevo.mine.databinding.MineFragmentEditNicknameBindingImpl;
import com.pribevo.mine.databinding.MineFragmentEditSignBindingImpl;
import com.pribevo.mine.databinding.MineFragmentEmptyRoomPwdBindingImpl;
import com.pribevo.mine.databinding.MineFragmentEnterSpecialBindingImpl;
import com.pribevo.mine.databinding.MineFragmentLuckyContributionBindingImpl;
import com.pribevo.mine.databinding.MineFragmentLuckyGiftRankChildBindingImpl;
import com.pribevo.mine.databinding.MineFragmentMineBindingImpl;
import com.pribevo.mine.databinding.MineFragmentMyGreetBindingImpl;
import com.pribevo.mine.databinding.MineFragmentMyLevelBindingImpl;
import com.pribevo.mine.databinding.MineFragmentMyNobilityContentBindingImpl;
import com.pribevo.mine.databinding.MineFragmentPermissionBindingImpl;
import com.pribevo.mine.databinding.MineFragmentRegressionGiftBindingImpl;
import com.pribevo.mine.databinding.MineFragmentSettingBlacklistBindingImpl;
import com.pribevo.mine.databinding.MineFragmentSoundRecordSuccessBindingImpl;
import com.pribevo.mine.databinding.MineFragmentUserHomeBindingImpl;
import com.pribevo.mine.databinding.MineFragmentWalletRechargeBindingImpl;
import com.pribevo.mine.databinding.MineItemBlacklistBindingImpl;
import com.pribevo.mine.databinding.MineItemContributionBindingImpl;
import com.pribevo.mine.databinding.MineItemDailyCheckInBindingImpl;
import com.pribevo.mine.databinding.MineItemDressUpBindingImpl;
import com.pribevo.mine.databinding.MineItemEnterSpecialBindingImpl;
import com.pribevo.mine.databinding.MineItemEnterSpecialTitleBindingImpl;
import com.pribevo.mine.databinding.MineItemFllowFansBindingImpl;
import com.pribevo.mine.databinding.MineItemFragmentRankBindingImpl;
import com.pribevo.mine.databinding.MineItemGoogleRechargeBindingImpl;
import com.pribevo.mine.databinding.MineItemMyGreetBindingImpl;
import com.pribevo.mine.databinding.MineItemNobilityPrivilegeBindingImpl;
import com.pribevo.mine.databinding.MineItemPhotoAlbumBindingImpl;
import com.pribevo.mine.databinding.MineItemRechargeBindingImpl;
import com.pribevo.mine.databinding.MineItemRegressionGiftBindingImpl;
import com.pribevo.mine.databinding.MineItemReportBindingImpl;
import com.pribevo.mine.databinding.MineItemReportPicBindingImpl;
import com.pribevo.mine.databinding.MineItemTaskRewardBindingImpl;
import com.pribevo.mine.databinding.MinePartialHeaderBindingImpl;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;

/**
 * Four lists in this class must stay in step: the local constants, the resource-to-constant table,
 * the switch cases with their tag strings, and the tag-to-resource map. Adding or removing a
 * layout means touching all four. Otherwise getDataBinder returns null for a layout it should
 * know, or getLayoutId returns an id whose tag check then fails. All state is static, is filled
 * during class initialisation, and is only read afterwards by the methods here.
 */
public class DataBinderMapperImpl extends DataBinderMapper {

    /**
     * Local numbers start at 1 because SparseIntArray.get returns 0 for a missing key, so the
     * greater-than-zero test in getDataBinder can tell unknown layouts apart. A layout given the
     * number 0 could never reach its case.
     */
    private static final int LAYOUT_MINEACTIVITPRIVACYSETTING = 1;

    /**
     * Values run consecutively in alphabetical order of the layout names. The shown code only
     * compares them for equality in the switch, so any unique positive number would work the same;
     * uniqueness is what matters.
     */
    private static final int LAYOUT_MINEACTIVITYADDGREETMESSAGE = 2;

    private static final int LAYOUT_MINEACTIVITYCHANGECHANNEL = 3;

    /**
     * Shares its base name with LAYOUT_MINEFRAGMENTCHARMCONTRIBUTION, but the activity and
     * fragment layouts are separate resources, so the lookup sends them to 4 and 38 and to
     * different binding classes.
     */
    private static final int LAYOUT_MINEACTIVITYCHARMCONTRIBUTION = 4;

    /**
     * The item layout mine_item_dress_up has its own number, 64. A view inflated from the item
     * layout but passed with this layout's resource id reaches case 5 and fails its tag check.
     */
    private static final int LAYOUT_MINEACTIVITYDRESSUP = 5;

    /**
     * Distinct from LAYOUT_MINEFRAGMENTEDITNICKNAME (45): the two layout names differ, so their
     * tags, resource ids and bindings differ even though both are about the nickname screen text.
     */
    private static final int LAYOUT_MINEACTIVITYEDITCHARACTER = 6;

    private static final int LAYOUT_MINEACTIVITYEDITNICK = 7;

    private static final int LAYOUT_MINEACTIVITYEDITPROFILE = 8;

    /**
     * The activity and fragment variants of edit_sign get 9 and 46. Because they are distinct
     * resources, a tag from one never satisfies the other's case.
     */
    private static final int LAYOUT_MINEACTIVITYEDITSIGN = 9;

    private static final int LAYOUT_MINEACTIVITYENTERSPECIAL = 10;

    private static final int LAYOUT_MINEACTIVITYFEEDBACK = 11;

    private static final int LAYOUT_MINEACTIVITYFOLLOWANDFANS = 12;

    private static final int LAYOUT_MINEACTIVITYGREETMESSAGE = 13;

    /**
     * Paired with LAYOUT_MINEFRAGMENTLUCKYCONTRIBUTION (49) in the same way as the charm
     * contribution pair: same base name, separate resources, separate cases.
     */
    private static final int LAYOUT_MINEACTIVITYLUCKYCONTRIBUTION = 14;

    private static final int LAYOUT_MINEACTIVITYMYCHECKIN = 15;

    private static final int LAYOUT_MINEACTIVITYMYGUARD = 16;

    /**
     * The fragment layout mine_fragment_my_level maps to 53. Neither tag is a prefix match for the
     * other, because each case compares whole strings.
     */
    private static final int LAYOUT_MINEACTIVITYMYLEVEL = 17;

    /**
     * Kept apart from LAYOUT_MINEACTIVITYMYLEVEL. Its tag differs only by the _des part, and the
     * exact string comparison in getDataBinder stops either layout's tag from selecting the
     * other's binding.
     */
    private static final int LAYOUT_MINEACTIVITYMYLEVELDES = 18;

    private static final int LAYOUT_MINEACTIVITYMYNOBILITY = 19;

    private static final int LAYOUT_MINEACTIVITYPERMISSION = 20;

    private static final int LAYOUT_MINEACTIVITYREPORT = 21;

    private static final int LAYOUT_MINEACTIVITYREPORTDETAIL = 22;

    private static final int LAYOUT_MINEACTIVITYROOMRANK = 23;

    /**
     * First of three setting layouts (24, 25, 26) whose names share a prefix. Each gets its own
     * case, so the shared text has no effect on which binding is built.
     */
    private static final int LAYOUT_MINEACTIVITYSETTING = 24;

    /**
     * Spelled with an underscore inside black_list. The fragment layout uses blacklist as one
     * word, so the two are separate resources with separate tags.
     */
    private static final int LAYOUT_MINEACTIVITYSETTINGBLACKLIST = 25;

    private static final int LAYOUT_MINEACTIVITYSETTINGLANGUAGE = 26;

    private static final int LAYOUT_MINEACTIVITYSOUNDRECORD = 27;

    private static final int LAYOUT_MINEACTIVITYTASK = 28;

    private static final int LAYOUT_MINEACTIVITYUSERCHARMLIST = 29;

    /**
     * The fragment counterpart mine_fragment_user_home is 59. Passing a fragment view with the
     * activity's resource id ends in IllegalArgumentException from case 30.
     */
    private static final int LAYOUT_MINEACTIVITYUSERHOME = 30;

    private static final int LAYOUT_MINEACTIVITYWALLETINCOMING = 31;

    /**
     * Pairs with LAYOUT_MINEFRAGMENTWALLETRECHARGE (60). The two item layouts for recharge, 69 and
     * 73, are independent of both.
     */
    private static final int LAYOUT_MINEACTIVITYWALLETRECHARGE = 32;

    /**
     * The layout name is used exactly as written here, in the resource field, the tag string and
     * the binding class name. Changing the spelling in one place and not the others breaks the
     * match.
     */
    private static final int LAYOUT_MINEDIALOGFRAGMNENTTASKRECEIVE = 33;

    /**
     * The impression layouts put activity and fragment at the end of the name, unlike most others
     * here, which puts them at 34 and 35 in the alphabetical run.
     */
    private static final int LAYOUT_MINEEDITIMPRESSIONACTIVITY = 34;

    private static final int LAYOUT_MINEEDITIMPRESSIONFRAGMENT = 35;

    private static final int LAYOUT_MINEEDITTRAITGUIDE = 36;

    private static final int LAYOUT_MINEFRAGMENTCARDPOWER = 37;

    /**
     * Fragment partner of LAYOUT_MINEACTIVITYCHARMCONTRIBUTION. It sits beside the parent
     * contribution layout at 39, which has its own tag and class.
     */
    private static final int LAYOUT_MINEFRAGMENTCHARMCONTRIBUTION = 38;

    private static final int LAYOUT_MINEFRAGMENTCHARMPARENTCONTRIBUTION = 39;

    private static final int LAYOUT_MINEFRAGMENTCHARMRANKCHILD = 40;

    private static final int LAYOUT_MINEFRAGMENTCREATEROOMSELECT = 41;

    private static final int LAYOUT_MINEFRAGMENTDAILYCHECKIN = 42;

    private static final int LAYOUT_MINEFRAGMENTDIALOGCHECKINRECEIVE = 43;

    private static final int LAYOUT_MINEFRAGMENTEDITCHARACTER = 44;

    /**
     * Longer name than the activity's edit_nick. The tag mine_fragment_edit_nickname_0 is the only
     * string its case accepts.
     */
    private static final int LAYOUT_MINEFRAGMENTEDITNICKNAME = 45;

    private static final int LAYOUT_MINEFRAGMENTEDITSIGN = 46;

    private static final int LAYOUT_MINEFRAGMENTEMPTYROOMPWD = 47;

    private static final int LAYOUT_MINEFRAGMENTENTERSPECIAL = 48;

    private static final int LAYOUT_MINEFRAGMENTLUCKYCONTRIBUTION = 49;

    private static final int LAYOUT_MINEFRAGMENTLUCKYGIFTRANKCHILD = 50;

    private static final int LAYOUT_MINEFRAGMENTMINE = 51;

    /**
     * The list item layout mine_item_my_greet is 70. A fragment and the items it shows each need
     * their own registered layout.
     */
    private static final int LAYOUT_MINEFRAGMENTMYGREET = 52;

    private static final int LAYOUT_MINEFRAGMENTMYLEVEL = 53;

    private static final int LAYOUT_MINEFRAGMENTMYNOBILITYCONTENT = 54;

    private static final int LAYOUT_MINEFRAGMENTPERMISSION = 55;

    private static final int LAYOUT_MINEFRAGMENTREGRESSIONGIFT = 56;

    /**
     * Distinct from LAYOUT_MINEACTIVITYSETTINGBLACKLIST. The activity and fragment layouts spell
     * the word differently, so they have different resource ids, tags and binding classes.
     */
    private static final int LAYOUT_MINEFRAGMENTSETTINGBLACKLIST = 57;

    private static final int LAYOUT_MINEFRAGMENTSOUNDRECORDSUCCESS = 58;

    private static final int LAYOUT_MINEFRAGMENTUSERHOME = 59;

    private static final int LAYOUT_MINEFRAGMENTWALLETRECHARGE = 60;

    /**
     * Shares the one-word blacklist spelling with the fragment layout at 57, not with the activity
     * layout at 25.
     */
    private static final int LAYOUT_MINEITEMBLACKLIST = 61;

    private static final int LAYOUT_MINEITEMCONTRIBUTION = 62;

    private static final int LAYOUT_MINEITEMDAILYCHECKIN = 63;

    private static final int LAYOUT_MINEITEMDRESSUP = 64;

    private static final int LAYOUT_MINEITEMENTERSPECIAL = 65;

    /**
     * Separate from LAYOUT_MINEITEMENTERSPECIAL at 65. Its tag adds _title, and only the exact tag
     * selects MineItemEnterSpecialTitleBindingImpl.
     */
    private static final int LAYOUT_MINEITEMENTERSPECIALTITLE = 66;

    /**
     * The name is used as it stands, and the binding class MineItemFllowFansBindingImpl carries
     * the same spelling.
     */
    private static final int LAYOUT_MINEITEMFLLOWFANS = 67;

    private static final int LAYOUT_MINEITEMFRAGMENTRANK = 68;

    /**
     * Sorted before LAYOUT_MINEITEMRECHARGE (73) only by name. The two item layouts are unrelated
     * as far as this class is concerned.
     */
    private static final int LAYOUT_MINEITEMGOOGLERECHARGE = 69;

    private static final int LAYOUT_MINEITEMMYGREET = 70;

    private static final int LAYOUT_MINEITEMNOBILITYPRIVILEGE = 71;

    private static final int LAYOUT_MINEITEMPHOTOALBUM = 72;

    private static final int LAYOUT_MINEITEMRECHARGE = 73;

    private static final int LAYOUT_MINEITEMREGRESSIONGIFT = 74;

    private static final int LAYOUT_MINEITEMREPORT = 75;

    /**
     * Its tag extends the one for LAYOUT_MINEITEMREPORT with _pic. Exact matching keeps the two
     * cases apart.
     */
    private static final int LAYOUT_MINEITEMREPORTPIC = 76;

    private static final int LAYOUT_MINEITEMTASKREWARD = 77;

    /**
     * The last and largest number, 78, equals the count of layouts and the initial capacity given
     * to INTERNAL_LAYOUT_ID_LOOKUP and to the tag map.
     */
    private static final int LAYOUT_MINEPARTIALHEADER = 78;

    /**
     * Translates an R.layout resource id, a large integer assigned when resources are built, into
     * the compact local numbers above, so the switch in getDataBinder can use constant case
     * labels. SparseIntArray keeps its keys sorted and finds them by binary search. Starting at
     * capacity 78 means the 78 puts below fit without reallocating. For an id that was never put,
     * get returns 0.
     */
    private static final SparseIntArray INTERNAL_LAYOUT_ID_LOOKUP = new SparseIntArray(78);

    static {
        // Each put pairs a resource id with its local number. A layout missing here makes
        // getDataBinder return null for it even if a switch case exists. If two layouts shared a
        // number, both would reach one case and one of them would always fail its tag check.
        INTERNAL_LAYOUT_ID_LOOKUP.put(com.pribevo.mine.R.layout.mine_activit_privacy_setting, LAYOUT_MINEACTIVITPRIVACYSETTING);
        // Resource ids are not in this alphabetical order numerically. SparseIntArray sorts keys
        // on insertion, so the order of these puts has no effect on lookups.
        INTERNAL_LAYOUT_ID_LOOKUP.put(com.pribevo.mine.R.layout.mine_activity_add_greet_message, LAYOUT_MINEACTIVITYADDGREETMESSAGE);
        INTERNAL_LAYOUT_ID_LOOKUP.put(com.pribevo.mine.R.layout.mine_activity_change_channel, LAYOUT_MINEACTIVITYCHANGECHANNEL);
        INTERNAL_LAYOUT_ID_LOOKUP.put(com.pribevo.mine.R.layout.mine_activity_charm_contribution, LAYOUT_MINEACTIVITYCHARMCONTRIBUTION);
        INTERNAL_LAYOUT_ID_LOOKUP.put(com.pribevo.mine.R.layout.mine_activity_dress_up, LAYOUT_MINEACTIVITYDRESSUP);
        INTERNAL_LAYOUT_ID_LOOKUP.put(com.pribevo.mine.R.layout.mine_activity_edit_character, LAYOUT_MINEACTIVITYEDITCHARACTER);
        INTERNAL_LAYOUT_ID_LOOKUP.put(com.pribevo.mine.R.layout.mine_activity_edit_nick, LAYOUT_MINEACTIVITYEDITNICK);
        INTERNAL_LAYOUT_ID_LOOKUP.put(com.pribevo.mine.R.layout.mine_activity_edit_profile, LAYOUT_MINEACTIVITYEDITPROFILE);
        INTERNAL_LAYOUT_ID_LOOKUP.put(com.pribevo.mine.R.layout.mine_activity_edit_sign, LAYOUT_MINEACTIVITYEDITSIGN);
        INTERNAL_LAYOUT_ID_LOOKUP.put(com.pribevo.mine.R.layout.mine_activity_enter_special, LAYOUT_MINEACTIVITYENTERSPECIAL);
        INTERNAL_LAYOUT_ID_LOOKUP.put(com.pribevo.mine.R.layout.mine_activity_feed_back, LAYOUT_MINEACTIVITYFEEDBACK);
        INTERNAL_LAYOUT_ID_LOOKUP.put(com.pribevo.mine.R.layout.mine_activity_follow_and_fans, LAYOUT_MINEACTIVITYFOLLOWANDFANS);
        INTERNAL_LAYOUT_ID_LOOKUP.put(com.pribevo.mine.R.layout.mine_activity_greet_message, LAYOUT_MINEACTIVITYGREETMESSAGE);
        INTERNAL_LAYOUT_ID_LOOKUP.put(com.pribevo.mine.R.layout.mine_activity_lucky_contribution, LAYOUT_MINEACTIVITYLUCKYCONTRIBUTION);
        // Not to be confused with mine_fragment_daily_check_in or mine_item_daily_check_in. Each
        // check-in layout registers its own resource id with its own number.
        INTERNAL_LAYOUT_ID_LOOKUP.put(com.pribevo.mine.R.layout.mine_activity_my_check_in, LAYOUT_MINEACTIVITYMYCHECKIN);
        INTERNAL_LAYOUT_ID_LOOKUP.put(com.pribevo.mine.R.layout.mine_activity_my_guard, LAYOUT_MINEACTIVITYMYGUARD);
        INTERNAL_LAYOUT_ID_LOOKUP.put(com.pribevo.mine.R.layout.mine_activity_my_level, LAYOUT_MINEACTIVITYMYLEVEL);
        INTERNAL_LAYOUT_ID_LOOKUP.put(com.pribevo.mine.R.layout.mine_activity_my_level_des, LAYOUT_MINEACTIVITYMYLEVELDES);
        INTERNAL_LAYOUT_ID_LOOKUP.put(com.pribevo.mine.R.layout.mine_activity_my_nobility, LAYOUT_MINEACTIVITYMYNOBILITY);
        INTERNAL_LAYOUT_ID_LOOKUP.put(com.pribevo.mine.R.layout.mine_activity_permission, LAYOUT_MINEACTIVITYPERMISSION);
        INTERNAL_LAYOUT_ID_LOOKUP.put(com.pribevo.mine.R.layout.mine_activity_report, LAYOUT_MINEACTIVITYREPORT);
        INTERNAL_LAYOUT_ID_LOOKUP.put(com.pribevo.mine.R.layout.mine_activity_report_detail, LAYOUT_MINEACTIVITYREPORTDETAIL);
        INTERNAL_LAYOUT_ID_LOOKUP.put(com.pribevo.mine.R.layout.mine_activity_room_rank, LAYOUT_MINEACTIVITYROOMRANK);
        INTERNAL_LAYOUT_ID_LOOKUP.put(com.pribevo.mine.R.layout.mine_activity_setting, LAYOUT_MINEACTIVITYSETTING);
        // If the same resource id were put twice, SparseIntArray.put would keep only the later
        // number, silently redirecting that layout to another case.
        INTERNAL_LAYOUT_ID_LOOKUP.put(com.pribevo.mine.R.layout.mine_activity_setting_black_list, LAYOUT_MINEACTIVITYSETTINGBLACKLIST);
        INTERNAL_LAYOUT_ID_LOOKUP.put(com.pribevo.mine.R.layout.mine_activity_setting_language, LAYOUT_MINEACTIVITYSETTINGLANGUAGE);
        INTERNAL_LAYOUT_ID_LOOKUP.put(com.pribevo.mine.R.layout.mine_activity_sound_record, LAYOUT_MINEACTIVITYSOUNDRECORD);
        INTERNAL_LAYOUT_ID_LOOKUP.put(com.pribevo.mine.R.layout.mine_activity_task, LAYOUT_MINEACTIVITYTASK);
        INTERNAL_LAYOUT_ID_LOOKUP.put(com.pribevo.mine.R.layout.mine_activity_user_charm_list, LAYOUT_MINEACTIVITYUSERCHARMLIST);
        INTERNAL_LAYOUT_ID_LOOKUP.put(com.pribevo.mine.R.layout.mine_activity_user_home, LAYOUT_MINEACTIVITYUSERHOME);
        INTERNAL_LAYOUT_ID_LOOKUP.put(com.pribevo.mine.R.layout.mine_activity_wallet_incoming, LAYOUT_MINEACTIVITYWALLETINCOMING);
        INTERNAL_LAYOUT_ID_LOOKUP.put(com.pribevo.mine.R.layout.mine_activity_wallet_recharge, LAYOUT_MINEACTIVITYWALLETRECHARGE);
        INTERNAL_LAYOUT_ID_LOOKUP.put(com.pribevo.mine.R.layout.mine_dialog_fragmnent_task_receive, LAYOUT_MINEDIALOGFRAGMNENTTASKRECEIVE);
        INTERNAL_LAYOUT_ID_LOOKUP.put(com.pribevo.mine.R.layout.mine_edit_impression_activity, LAYOUT_MINEEDITIMPRESSIONACTIVITY);
        INTERNAL_LAYOUT_ID_LOOKUP.put(com.pribevo.mine.R.layout.mine_edit_impression_fragment, LAYOUT_MINEEDITIMPRESSIONFRAGMENT);
        INTERNAL_LAYOUT_ID_LOOKUP.put(com.pribevo.mine.R.layout.mine_edit_trait_guide, LAYOUT_MINEEDITTRAITGUIDE);
        INTERNAL_LAYOUT_ID_LOOKUP.put(com.pribevo.mine.R.layout.mine_fragment_card_power, LAYOUT_MINEFRAGMENTCARDPOWER);
        INTERNAL_LAYOUT_ID_LOOKUP.put(com.pribevo.mine.R.layout.mine_fragment_charm_contribution, LAYOUT_MINEFRAGMENTCHARMCONTRIBUTION);
        INTERNAL_LAYOUT_ID_LOOKUP.put(com.pribevo.mine.R.layout.mine_fragment_charm_parent_contribution, LAYOUT_MINEFRAGMENTCHARMPARENTCONTRIBUTION);
        INTERNAL_LAYOUT_ID_LOOKUP.put(com.pribevo.mine.R.layout.mine_fragment_charm_rank_child, LAYOUT_MINEFRAGMENTCHARMRANKCHILD);
        INTERNAL_LAYOUT_ID_LOOKUP.put(com.pribevo.mine.R.layout.mine_fragment_create_room_select, LAYOUT_MINEFRAGMENTCREATEROOMSELECT);
        INTERNAL_LAYOUT_ID_LOOKUP.put(com.pribevo.mine.R.layout.mine_fragment_daily_check_in, LAYOUT_MINEFRAGMENTDAILYCHECKIN);
        INTERNAL_LAYOUT_ID_LOOKUP.put(com.pribevo.mine.R.layout.mine_fragment_dialog_checkin_receive, LAYOUT_MINEFRAGMENTDIALOGCHECKINRECEIVE);
        INTERNAL_LAYOUT_ID_LOOKUP.put(com.pribevo.mine.R.layout.mine_fragment_edit_character, LAYOUT_MINEFRAGMENTEDITCHARACTER);
        INTERNAL_LAYOUT_ID_LOOKUP.put(com.pribevo.mine.R.layout.mine_fragment_edit_nickname, LAYOUT_MINEFRAGMENTEDITNICKNAME);
        INTERNAL_LAYOUT_ID_LOOKUP.put(com.pribevo.mine.R.layout.mine_fragment_edit_sign, LAYOUT_MINEFRAGMENTEDITSIGN);
        INTERNAL_LAYOUT_ID_LOOKUP.put(com.pribevo.mine.R.layout.mine_fragment_empty_room_pwd, LAYOUT_MINEFRAGMENTEMPTYROOMPWD);
        INTERNAL_LAYOUT_ID_LOOKUP.put(com.pribevo.mine.R.layout.mine_fragment_enter_special, LAYOUT_MINEFRAGMENTENTERSPECIAL);
        INTERNAL_LAYOUT_ID_LOOKUP.put(com.pribevo.mine.R.layout.mine_fragment_lucky_contribution, LAYOUT_MINEFRAGMENTLUCKYCONTRIBUTION);
        INTERNAL_LAYOUT_ID_LOOKUP.put(com.pribevo.mine.R.layout.mine_fragment_lucky_gift_rank_child, LAYOUT_MINEFRAGMENTLUCKYGIFTRANKCHILD);
        // Resource fields are read from com.pribevo.mine.R by full name, so this table refers to
        // the resources of this package only.
        INTERNAL_LAYOUT_ID_LOOKUP.put(com.pribevo.mine.R.layout.mine_fragment_mine, LAYOUT_MINEFRAGMENTMINE);
        INTERNAL_LAYOUT_ID_LOOKUP.put(com.pribevo.mine.R.layout.mine_fragment_my_greet, LAYOUT_MINEFRAGMENTMYGREET);
        INTERNAL_LAYOUT_ID_LOOKUP.put(com.pribevo.mine.R.layout.mine_fragment_my_level, LAYOUT_MINEFRAGMENTMYLEVEL);
        INTERNAL_LAYOUT_ID_LOOKUP.put(com.pribevo.mine.R.layout.mine_fragment_my_nobility_content, LAYOUT_MINEFRAGMENTMYNOBILITYCONTENT);
        INTERNAL_LAYOUT_ID_LOOKUP.put(com.pribevo.mine.R.layout.mine_fragment_permission, LAYOUT_MINEFRAGMENTPERMISSION);
        INTERNAL_LAYOUT_ID_LOOKUP.put(com.pribevo.mine.R.layout.mine_fragment_regression_gift, LAYOUT_MINEFRAGMENTREGRESSIONGIFT);
        // The resource field, tag and class here use the one-word blacklist form, matching
        // constant 57.
        INTERNAL_LAYOUT_ID_LOOKUP.put(com.pribevo.mine.R.layout.mine_fragment_setting_blacklist, LAYOUT_MINEFRAGMENTSETTINGBLACKLIST);
        INTERNAL_LAYOUT_ID_LOOKUP.put(com.pribevo.mine.R.layout.mine_fragment_sound_record_success, LAYOUT_MINEFRAGMENTSOUNDRECORDSUCCESS);
        INTERNAL_LAYOUT_ID_LOOKUP.put(com.pribevo.mine.R.layout.mine_fragment_user_home, LAYOUT_MINEFRAGMENTUSERHOME);
        INTERNAL_LAYOUT_ID_LOOKUP.put(com.pribevo.mine.R.layout.mine_fragment_wallet_recharge, LAYOUT_MINEFRAGMENTWALLETRECHARGE);
        INTERNAL_LAYOUT_ID_LOOKUP.put(com.pribevo.mine.R.layout.mine_item_blacklist, LAYOUT_MINEITEMBLACKLIST);
        INTERNAL_LAYOUT_ID_LOOKUP.put(com.pribevo.mine.R.layout.mine_item_contribution, LAYOUT_MINEITEMCONTRIBUTION);
        INTERNAL_LAYOUT_ID_LOOKUP.put(com.pribevo.mine.R.layout.mine_item_daily_check_in, LAYOUT_MINEITEMDAILYCHECKIN);
        INTERNAL_LAYOUT_ID_LOOKUP.put(com.pribevo.mine.R.layout.mine_item_dress_up, LAYOUT_MINEITEMDRESSUP);
        INTERNAL_LAYOUT_ID_LOOKUP.put(com.pribevo.mine.R.layout.mine_item_enter_special, LAYOUT_MINEITEMENTERSPECIAL);
        INTERNAL_LAYOUT_ID_LOOKUP.put(com.pribevo.mine.R.layout.mine_item_enter_special_title, LAYOUT_MINEITEMENTERSPECIALTITLE);
        INTERNAL_LAYOUT_ID_LOOKUP.put(com.pribevo.mine.R.layout.mine_item_fllow_fans, LAYOUT_MINEITEMFLLOWFANS);
        INTERNAL_LAYOUT_ID_LOOKUP.put(com.pribevo.mine.R.layout.mine_item_fragment_rank, LAYOUT_MINEITEMFRAGMENTRANK);
        INTERNAL_LAYOUT_ID_LOOKUP.put(com.pribevo.mine.R.layout.mine_item_google_recharge, LAYOUT_MINEITEMGOOGLERECHARGE);
        INTERNAL_LAYOUT_ID_LOOKUP.put(com.pribevo.mine.R.layout.mine_item_my_greet, LAYOUT_MINEITEMMYGREET);
        INTERNAL_LAYOUT_ID_LOOKUP.put(com.pribevo.mine.R.layout.mine_item_nobility_privilege, LAYOUT_MINEITEMNOBILITYPRIVILEGE);
        INTERNAL_LAYOUT_ID_LOOKUP.put(com.pribevo.mine.R.layout.mine_item_photo_album, LAYOUT_MINEITEMPHOTOALBUM);
        INTERNAL_LAYOUT_ID_LOOKUP.put(com.pribevo.mine.R.layout.mine_item_recharge, LAYOUT_MINEITEMRECHARGE);
        INTERNAL_LAYOUT_ID_LOOKUP.put(com.pribevo.mine.R.layout.mine_item_regression_gift, LAYOUT_MINEITEMREGRESSIONGIFT);
        INTERNAL_LAYOUT_ID_LOOKUP.put(com.pribevo.mine.R.layout.mine_item_report, LAYOUT_MINEITEMREPORT);
        INTERNAL_LAYOUT_ID_LOOKUP.put(com.pribevo.mine.R.layout.mine_item_report_pic, LAYOUT_MINEITEMREPORTPIC);
        INTERNAL_LAYOUT_ID_LOOKUP.put(com.pribevo.mine.R.layout.mine_item_task_reward, LAYOUT_MINEITEMTASKREWARD);
        // The last put brings the table to 78 keys, one for each constant. The constants and the
        // keys must correspond one to one.
        INTERNAL_LAYOUT_ID_LOOKUP.put(com.pribevo.mine.R.layout.mine_partial_header, LAYOUT_MINEPARTIALHEADER);
    }

    /**
     * Returns a new binding for a single-root layout, or null when layoutId does not belong to
     * this module. Worked trace: for R.layout.mine_item_report the lookup gives 75; the view's tag
     * must equal "layout/mine_item_report_0", and a MineItemReportBindingImpl built from component
     * and view is returned. The same view tagged "layout/mine_item_report_pic_0" throws
     * IllegalArgumentException instead. Every call builds a new binding object.
     */
    @Override
    public ViewDataBinding getDataBinder(DataBindingComponent component, View view, int layoutId) {
        // An unregistered resource id, including one owned by another module, yields 0 because
        // that is SparseIntArray.get's default.
        int localizedLayoutId = INTERNAL_LAYOUT_ID_LOOKUP.get(layoutId);
        // Only registered layouts go further. For any other id the view is not inspected at all
        // and the method returns null, which leaves the layout to the other mappers a caller may
        // hold.
        if(localizedLayoutId > 0) {
            // The tag is read from the view passed in, before the switch, so every case shares one
            // read.
            final Object tag = view.getTag();
            // A registered layout whose view has no tag is treated as a hard error, not as a miss,
            // so the caller does not get a silent null.
            if(tag == null) {
                throw new RuntimeException("view must have a tag");
            }
            // Each case either returns a new binding or throws, so none falls through. The lookup
            // only yields values 1 to 78, and each has a case, so a positive number never leaves
            // the switch without a result.
            switch(localizedLayoutId) {
                case  LAYOUT_MINEACTIVITPRIVACYSETTING: {
                    // equals is called on the constant string, so a tag of any type can be
                    // compared without a cast. A tag that is not a String never matches and
                    // reaches the exception below.
                    if ("layout/mine_activit_privacy_setting_0".equals(tag)) {
                        // The constructor gets the same component and view the caller passed. This
                        // mapper keeps no reference to the binding it returns.
                        return new MineActivitPrivacySettingBindingImpl(component, view);
                    }
                    // The message names the expected layout and appends the tag actually found,
                    // converted by string concatenation, which shows which layout the view really
                    // came from.
                    throw new IllegalArgumentException("The tag for mine_activit_privacy_setting is invalid. Received: " + tag);
                }
                // Same pattern as every case: a resource id that maps to 2 must come with the tag
                // "layout/mine_activity_add_greet_message_0". Otherwise the call throws, even if
                // the tag belongs to another layout this class knows.
                case  LAYOUT_MINEACTIVITYADDGREETMESSAGE: {
                    if ("layout/mine_activity_add_greet_message_0".equals(tag)) {
                        return new MineActivityAddGreetMessageBindingImpl(component, view);
                    }
                    throw new IllegalArgumentException("The tag for mine_activity_add_greet_message is invalid. Received: " + tag);
                }
                case  LAYOUT_MINEACTIVITYCHANGECHANNEL: {
                    if ("layout/mine_activity_change_channel_0".equals(tag)) {
                        return new MineActivityChangeChannelBindingImpl(component, view);
                    }
                    throw new IllegalArgumentException("The tag for mine_activity_change_channel is invalid. Received: " + tag);
                }
                case  LAYOUT_MINEACTIVITYCHARMCONTRIBUTION: {
                    if ("layout/mine_activity_charm_contribution_0".equals(tag)) {
                        return new MineActivityCharmContributionBindingImpl(component, view);
                    }
                    throw new IllegalArgumentException("The tag for mine_activity_charm_contribution is invalid. Received: " + tag);
                }
                // Reached only for the activity's resource id. A view inflated from
                // mine_item_dress_up but passed with this id fails here, because its tag carries
                // the item layout's name.
                case  LAYOUT_MINEACTIVITYDRESSUP: {
                    if ("layout/mine_activity_dress_up_0".equals(tag)) {
                        return new MineActivityDressUpBindingImpl(component, view);
                    }
                    throw new IllegalArgumentException("The tag for mine_activity_dress_up is invalid. Received: " + tag);
                }
                case  LAYOUT_MINEACTIVITYEDITCHARACTER: {
                    if ("layout/mine_activity_edit_character_0".equals(tag)) {
                        return new MineActivityEditCharacterBindingImpl(component, view);
                    }
                    throw new IllegalArgumentException("The tag for mine_activity_edit_character is invalid. Received: " + tag);
                }
                // Accepts only the edit_nick tag. A view tagged with the fragment's edit_nickname
                // name fails here, because the comparison is on the whole string, not a prefix.
                case  LAYOUT_MINEACTIVITYEDITNICK: {
                    if ("layout/mine_activity_edit_nick_0".equals(tag)) {
                        return new MineActivityEditNickBindingImpl(component, view);
                    }
                    throw new IllegalArgumentException("The tag for mine_activity_edit_nick is invalid. Received: " + tag);
                }
                case  LAYOUT_MINEACTIVITYEDITPROFILE: {
                    if ("layout/mine_activity_edit_profile_0".equals(tag)) {
                        return new MineActivityEditProfileBindingImpl(component, view);
                    }
                    throw new IllegalArgumentException("The tag for mine_activity_edit_profile is invalid. Received: " + tag);
                }
                case  LAYOUT_MINEACTIVITYEDITSIGN: {
                    if ("layout/mine_activity_edit_sign_0".equals(tag)) {
                        return new MineActivityEditSignBindingImpl(component, view);
                    }
                    throw new IllegalArgumentException("The tag for mine_activity_edit_sign is invalid. Received: " + tag);
                }
                case  LAYOUT_MINEACTIVITYENTERSPECIAL: {
                    if ("layout/mine_activity_enter_special_0".equals(tag)) {
                        return new MineActivityEnterSpecialBindingImpl(component, view);
                    }
                    throw new IllegalArgumentException("The tag for mine_activity_enter_special is invalid. Received: " + tag);
                }
                case  LAYOUT_MINEACTIVITYFEEDBACK: {
                    if ("layout/mine_activity_feed_back_0".equals(tag)) {
                        return new MineActivityFeedBackBindingImpl(component, view);
                    }
                    throw new IllegalArgumentException("The tag for mine_activity_feed_back is invalid. Received: " + tag);
                }
                case  LAYOUT_MINEACTIVITYFOLLOWANDFANS: {
                    if ("layout/mine_activity_follow_and_fans_0".equals(tag)) {
                        return new MineActivityFollowAndFansBindingImpl(component, view);
                    }
                    throw new IllegalArgumentException("The tag for mine_activity_follow_and_fans is invalid. Received: " + tag);
                }
                // The tag for mine_activity_add_greet_message ends with the same words but is a
                // different string, so equals rejects it here and it can reach only case 2.
                case  LAYOUT_MINEACTIVITYGREETMESSAGE: {
                    if ("layout/mine_activity_greet_message_0".equals(tag)) {
                        return new MineActivityGreetMessageBindingImpl(component, view);
                    }
                    throw new IllegalArgumentException("The tag for mine_activity_greet_message is invalid. Received: " + tag);
                }
                case  LAYOUT_MINEACTIVITYLUCKYCONTRIBUTION: {
                    if ("layout/mine_activity_lucky_contribution_0".equals(tag)) {
                        return new MineActivityLuckyContributionBindingImpl(component, view);
                    }
                    throw new IllegalArgumentException("The tag for mine_activity_lucky_contribution is invalid. Received: " + tag);
                }
                case  LAYOUT_MINEACTIVITYMYCHECKIN: {
                    if ("layout/mine_activity_my_check_in_0".equals(tag)) {
                        return new MineActivityMyCheckInBindingImpl(component, view);
                    }
                    throw new IllegalArgumentException("The tag for mine_activity_my_check_in is invalid. Received: " + tag);
                }
                case  LAYOUT_MINEACTIVITYMYGUARD: {
                    if ("layout/mine_activity_my_guard_0".equals(tag)) {
                        return new MineActivityMyGuardBindingImpl(component, view);
                    }
                    throw new IllegalArgumentException("The tag for mine_activity_my_guard is invalid. Received: " + tag);
                }
                // The tag "layout/mine_activity_my_level_des_0" does not match here. A
                // my_level_des view passed with the my_level id throws rather than building the
                // wrong binding.
                case  LAYOUT_MINEACTIVITYMYLEVEL: {
                    if ("layout/mine_activity_my_level_0".equals(tag)) {
                        return new MineActivityMyLevelBindingImpl(component, view);
                    }
                    throw new IllegalArgumentException("The tag for mine_activity_my_level is invalid. Received: " + tag);
                }
                case  LAYOUT_MINEACTIVITYMYLEVELDES: {
                    if ("layout/mine_activity_my_level_des_0".equals(tag)) {
                        return new MineActivityMyLevelDesBindingImpl(component, view);
                    }
                    throw new IllegalArgumentException("The tag for mine_activity_my_level_des is invalid. Received: " + tag);
                }
                case  LAYOUT_MINEACTIVITYMYNOBILITY: {
                    if ("layout/mine_activity_my_nobility_0".equals(tag)) {
                        return new MineActivityMyNobilityBindingImpl(component, view);
                    }
                    throw new IllegalArgumentException("The tag for mine_activity_my_nobility is invalid. Received: " + tag);
                }
                case  LAYOUT_MINEACTIVITYPERMISSION: {
                    if ("layout/mine_activity_permission_0".equals(tag)) {
                        return new MineActivityPermissionBindingImpl(component, view);
                    }
                    throw new IllegalArgumentException("The tag for mine_activity_permission is invalid. Received: " + tag);
                }
                case  LAYOUT_MINEACTIVITYREPORT: {
                    if ("layout/mine_activity_report_0".equals(tag)) {
                        return new MineActivityReportBindingImpl(component, view);
                    }
                    throw new IllegalArgumentException("The tag for mine_activity_report is invalid. Received: " + tag);
                }
                case  LAYOUT_MINEACTIVITYREPORTDETAIL: {
                    if ("layout/mine_activity_report_detail_0".equals(tag)) {
                        return new MineActivityReportDetailBindingImpl(component, view);
                    }
                    throw new IllegalArgumentException("The tag for mine_activity_report_detail is invalid. Received: " + tag);
                }
                case  LAYOUT_MINEACTIVITYROOMRANK: {
                    if ("layout/mine_activity_room_rank_0".equals(tag)) {
                        return new MineActivityRoomRankBindingImpl(component, view);
                    }
                    throw new IllegalArgumentException("The tag for mine_activity_room_rank is invalid. Received: " + tag);
                }
                // Only the exact tag for mine_activity_setting matches. The tags for
                // setting_black_list and setting_language begin with the same text but are
                // accepted only by their own cases.
                case  LAYOUT_MINEACTIVITYSETTING: {
                    if ("layout/mine_activity_setting_0".equals(tag)) {
                        return new MineActivitySettingBindingImpl(component, view);
                    }
                    throw new IllegalArgumentException("The tag for mine_activity_setting is invalid. Received: " + tag);
                }
                // Expects the two-word black_list spelling. A view from
                // mine_fragment_setting_blacklist carries a different tag and would be rejected
                // here.
                case  LAYOUT_MINEACTIVITYSETTINGBLACKLIST: {
                    if ("layout/mine_activity_setting_black_list_0".equals(tag)) {
                        return new MineActivitySettingBlackListBindingImpl(component, view);
                    }
                    throw new IllegalArgumentException("The tag for mine_activity_setting_black_list is invalid. Received: " + tag);
                }
                case  LAYOUT_MINEACTIVITYSETTINGLANGUAGE: {
                    if ("layout/mine_activity_setting_language_0".equals(tag)) {
                        return new MineActivitySettingLanguageBindingImpl(component, view);
                    }
                    throw new IllegalArgumentException("The tag for mine_activity_setting_language is invalid. Received: " + tag);
                }
                case  LAYOUT_MINEACTIVITYSOUNDRECORD: {
                    if ("layout/mine_activity_sound_record_0".equals(tag)) {
                        return new MineActivitySoundRecordBindingImpl(component, view);
                    }
                    throw new IllegalArgumentException("The tag for mine_activity_sound_record is invalid. Received: " + tag);
                }
                case  LAYOUT_MINEACTIVITYTASK: {
                    if ("layout/mine_activity_task_0".equals(tag)) {
                        return new MineActivityTaskBindingImpl(component, view);
                    }
                    throw new IllegalArgumentException("The tag for mine_activity_task is invalid. Received: " + tag);
                }
                // The class name MineActivityUserCharmListBindingImpl follows the layout name word
                // for word, as in every other case.
                case  LAYOUT_MINEACTIVITYUSERCHARMLIST: {
                    if ("layout/mine_activity_user_charm_list_0".equals(tag)) {
                        return new MineActivityUserCharmListBindingImpl(component, view);
                    }
                    throw new IllegalArgumentException("The tag for mine_activity_user_charm_list is invalid. Received: " + tag);
                }
                case  LAYOUT_MINEACTIVITYUSERHOME: {
                    if ("layout/mine_activity_user_home_0".equals(tag)) {
                        return new MineActivityUserHomeBindingImpl(component, view);
                    }
                    throw new IllegalArgumentException("The tag for mine_activity_user_home is invalid. Received: " + tag);
                }
                case  LAYOUT_MINEACTIVITYWALLETINCOMING: {
                    if ("layout/mine_activity_wallet_incoming_0".equals(tag)) {
                        return new MineActivityWalletIncomingBindingImpl(component, view);
                    }
                    throw new IllegalArgumentException("The tag for mine_activity_wallet_incoming is invalid. Received: " + tag);
                }
                case  LAYOUT_MINEACTIVITYWALLETRECHARGE: {
                    if ("layout/mine_activity_wallet_recharge_0".equals(tag)) {
                        return new MineActivityWalletRechargeBindingImpl(component, view);
                    }
                    throw new IllegalArgumentException("The tag for mine_activity_wallet_recharge is invalid. Received: " + tag);
                }
                // The layout name, tag, message and binding class all use the spelling as written,
                // so they agree with each other and with constant 33.
                case  LAYOUT_MINEDIALOGFRAGMNENTTASKRECEIVE: {
                    if ("layout/mine_dialog_fragmnent_task_receive_0".equals(tag)) {
                        return new MineDialogFragmnentTaskReceiveBindingImpl(component, view);
                    }
                    throw new IllegalArgumentException("The tag for mine_dialog_fragmnent_task_receive is invalid. Received: " + tag);
                }
                case  LAYOUT_MINEEDITIMPRESSIONACTIVITY: {
                    if ("layout/mine_edit_impression_activity_0".equals(tag)) {
                        return new MineEditImpressionActivityBindingImpl(component, view);
                    }
                    throw new IllegalArgumentException("The tag for mine_edit_impression_activity is invalid. Received: " + tag);
                }
                case  LAYOUT_MINEEDITIMPRESSIONFRAGMENT: {
                    if ("layout/mine_edit_impression_fragment_0".equals(tag)) {
                        return new MineEditImpressionFragmentBindingImpl(component, view);
                    }
                    throw new IllegalArgumentException("The tag for mine_edit_impression_fragment is invalid. Received: " + tag);
                }
                case  LAYOUT_MINEEDITTRAITGUIDE: {
                    if ("layout/mine_edit_trait_guide_0".equals(tag)) {
                        return new MineEditTraitGuideBindingImpl(component, view);
                    }
                    throw new IllegalArgumentException("The tag for mine_edit_trait_guide is invalid. Received: " + tag);
                }
                case  LAYOUT_MINEFRAGMENTCARDPOWER: {
                    if ("layout/mine_fragment_card_power_0".equals(tag)) {
                        return new MineFragmentCardPowerBindingImpl(component, view);
                    }
                    throw new IllegalArgumentException("The tag for mine_fragment_card_power is invalid. Received: " + tag);
                }
                // Paired with the activity case for charm_contribution. The two cases differ only
                // in the activity or fragment word inside the tag and class names.
                case  LAYOUT_MINEFRAGMENTCHARMCONTRIBUTION: {
                    if ("layout/mine_fragment_charm_contribution_0".equals(tag)) {
                        return new MineFragmentCharmContributionBindingImpl(component, view);
                    }
                    throw new IllegalArgumentException("The tag for mine_fragment_charm_contribution is invalid. Received: " + tag);
                }
                case  LAYOUT_MINEFRAGMENTCHARMPARENTCONTRIBUTION: {
                    if ("layout/mine_fragment_charm_parent_contribution_0".equals(tag)) {
                        return new MineFragmentCharmParentContributionBindingImpl(component, view);
                    }
                    throw new IllegalArgumentException("The tag for mine_fragment_charm_parent_contribution is invalid. Received: " + tag);
                }
                case  LAYOUT_MINEFRAGMENTCHARMRANKCHILD: {
                    if ("layout/mine_fragment_charm_rank_child_0".equals(tag)) {
                        return new MineFragmentCharmRankChildBindingImpl(component, view);
                    }
                    throw new IllegalArgumentException("The tag for mine_fragment_charm_rank_child is invalid. Received: " + tag);
                }
                case  LAYOUT_MINEFRAGMENTCREATEROOMSELECT: {
                    if ("layout/mine_fragment_create_room_select_0".equals(tag)) {
                        return new MineFragmentCreateRoomSelectBindingImpl(component, view);
                    }
                    throw new IllegalArgumentException("The tag for mine_fragment_create_room_select is invalid. Received: " + tag);
                }
                case  LAYOUT_MINEFRAGMENTDAILYCHECKIN: {
                    if ("layout/mine_fragment_daily_check_in_0".equals(tag)) {
                        return new MineFragmentDailyCheckInBindingImpl(component, view);
                    }
                    throw new IllegalArgumentException("The tag for mine_fragment_daily_check_in is invalid. Received: " + tag);
                }
                case  LAYOUT_MINEFRAGMENTDIALOGCHECKINRECEIVE: {
                    if ("layout/mine_fragment_dialog_checkin_receive_0".equals(tag)) {
                        return new MineFragmentDialogCheckinReceiveBindingImpl(component, view);
                    }
                    throw new IllegalArgumentException("The tag for mine_fragment_dialog_checkin_receive is invalid. Received: " + tag);
                }
                case  LAYOUT_MINEFRAGMENTEDITCHARACTER: {
                    if ("layout/mine_fragment_edit_character_0".equals(tag)) {
                        return new MineFragmentEditCharacterBindingImpl(component, view);
                    }
                    throw new IllegalArgumentException("The tag for mine_fragment_edit_character is invalid. Received: " + tag);
                }
                // Expects the full nickname spelling. The activity's edit_nick tag is rejected
                // here with IllegalArgumentException.
                case  LAYOUT_MINEFRAGMENTEDITNICKNAME: {
                    if ("layout/mine_fragment_edit_nickname_0".equals(tag)) {
                        return new MineFragmentEditNicknameBindingImpl(component, view);
                    }
                    throw new IllegalArgumentException("The tag for mine_fragment_edit_nickname is invalid. Received: " + tag);
                }
                case  LAYOUT_MINEFRAGMENTEDITSIGN: {
                    if ("layout/mine_fragment_edit_sign_0".equals(tag)) {
                        return new MineFragmentEditSignBindingImpl(component, view);
                    }
                    throw new IllegalArgumentException("The tag for mine_fragment_edit_sign is invalid. Received: " + tag);
                }
                case  LAYOUT_MINEFRAGMENTEMPTYROOMPWD: {
                    if ("layout/mine_fragment_empty_room_pwd_0".equals(tag)) {
                        return new MineFragmentEmptyRoomPwdBindingImpl(component, view);
                    }
                    throw new IllegalArgumentException("The tag for mine_fragment_empty_room_pwd is invalid. Received: " + tag);
                }
                case  LAYOUT_MINEFRAGMENTENTERSPECIAL: {
                    if ("layout/mine_fragment_enter_special_0".equals(tag)) {
                        return new MineFragmentEnterSpecialBindingImpl(component, view);
                    }
                    throw new IllegalArgumentException("The tag for mine_fragment_enter_special is invalid. Received: " + tag);
                }
                case  LAYOUT_MINEFRAGMENTLUCKYCONTRIBUTION: {
                    if ("layout/mine_fragment_lucky_contribution_0".equals(tag)) {
                        return new MineFragmentLuckyContributionBindingImpl(component, view);
                    }
                    throw new IllegalArgumentException("The tag for mine_fragment_lucky_contribution is invalid. Received: " + tag);
                }
                case  LAYOUT_MINEFRAGMENTLUCKYGIFTRANKCHILD: {
                    if ("layout/mine_fragment_lucky_gift_rank_child_0".equals(tag)) {
                        return new MineFragmentLuckyGiftRankChildBindingImpl(component, view);
                    }
                    throw new IllegalArgumentException("The tag for mine_fragment_lucky_gift_rank_child is invalid. Received: " + tag);
                }
                // The tag repeats the module prefix, giving "layout/mine_fragment_mine_0". Only
                // that exact string selects MineFragmentMineBindingImpl.
                case  LAYOUT_MINEFRAGMENTMINE: {
                    if ("layout/mine_fragment_mine_0".equals(tag)) {
                        return new MineFragmentMineBindingImpl(component, view);
                    }
                    throw new IllegalArgumentException("The tag for mine_fragment_mine is invalid. Received: " + tag);
                }
                case  LAYOUT_MINEFRAGMENTMYGREET: {
                    if ("layout/mine_fragment_my_greet_0".equals(tag)) {
                        return new MineFragmentMyGreetBindingImpl(component, view);
                    }
                    throw new IllegalArgumentException("The tag for mine_fragment_my_greet is invalid. Received: " + tag);
                }
                case  LAYOUT_MINEFRAGMENTMYLEVEL: {
                    if ("layout/mine_fragment_my_level_0".equals(tag)) {
                        return new MineFragmentMyLevelBindingImpl(component, view);
                    }
                    throw new IllegalArgumentException("The tag for mine_fragment_my_level is invalid. Received: " + tag);
                }
                case  LAYOUT_MINEFRAGMENTMYNOBILITYCONTENT: {
                    if ("layout/mine_fragment_my_nobility_content_0".equals(tag)) {
                        return new MineFragmentMyNobilityContentBindingImpl(component, view);
                    }
                    throw new IllegalArgumentException("The tag for mine_fragment_my_nobility_content is invalid. Received: " + tag);
                }
                case  LAYOUT_MINEFRAGMENTPERMISSION: {
                    if ("layout/mine_fragment_permission_0".equals(tag)) {
                        return new MineFragmentPermissionBindingImpl(component, view);
                    }
                    throw new IllegalArgumentException("The tag for mine_fragment_permission is invalid. Received: " + tag);
                }
                case  LAYOUT_MINEFRAGMENTREGRESSIONGIFT: {
                    if ("layout/mine_fragment_regression_gift_0".equals(tag)) {
                        return new MineFragmentRegressionGiftBindingImpl(component, view);
                    }
                    throw new IllegalArgumentException("The tag for mine_fragment_regression_gift is invalid. Received: " + tag);
                }
                // Expects the one-word blacklist tag, the counterpart of the activity case that
                // expects black_list.
                case  LAYOUT_MINEFRAGMENTSETTINGBLACKLIST: {
                    if ("layout/mine_fragment_setting_blacklist_0".equals(tag)) {
                        return new MineFragmentSettingBlacklistBindingImpl(component, view);
                    }
                    throw new IllegalArgumentException("The tag for mine_fragment_setting_blacklist is invalid. Received: " + tag);
                }
                case  LAYOUT_MINEFRAGMENTSOUNDRECORDSUCCESS: {
                    if ("layout/mine_fragment_sound_record_success_0".equals(tag)) {
                        return new MineFragmentSoundRecordSuccessBindingImpl(component, view);
                    }
                    throw new IllegalArgumentException("The tag for mine_fragment_sound_record_success is invalid. Received: " + tag);
                }
                case  LAYOUT_MINEFRAGMENTUSERHOME: {
                    if ("layout/mine_fragment_user_home_0".equals(tag)) {
                        return new MineFragmentUserHomeBindingImpl(component, view);
                    }
                    throw new IllegalArgumentException("The tag for mine_fragment_user_home is invalid. Received: " + tag);
                }
                case  LAYOUT_MINEFRAGMENTWALLETRECHARGE: {
                    if ("layout/mine_fragment_wallet_recharge_0".equals(tag)) {
                        return new MineFragmentWalletRechargeBindingImpl(component, view);
                    }
                    throw new IllegalArgumentException("The tag for mine_fragment_wallet_recharge is invalid. Received: " + tag);
                }
                case  LAYOUT_MINEITEMBLACKLIST: {
                    if ("layout/mine_item_blacklist_0".equals(tag)) {
                        return new MineItemBlacklistBindingImpl(component, view);
                    }
                    throw new IllegalArgumentException("The tag for mine_item_blacklist is invalid. Received: " + tag);
                }
                case  LAYOUT_MINEITEMCONTRIBUTION: {
                    if ("layout/mine_item_contribution_0".equals(tag)) {
                        return new MineItemContributionBindingImpl(component, view);
                    }
                    throw new IllegalArgumentException("The tag for mine_item_contribution is invalid. Received: " + tag);
                }
                // The item tag for daily check-in differs from the fragment's tag only in the item
                // or fragment word. Each is accepted only by its own case.
                case  LAYOUT_MINEITEMDAILYCHECKIN: {
                    if ("layout/mine_item_daily_check_in_0".equals(tag)) {
                        return new MineItemDailyCheckInBindingImpl(component, view);
                    }
                    throw new IllegalArgumentException("The tag for mine_item_daily_check_in is invalid. Received: " + tag);
                }
                case  LAYOUT_MINEITEMDRESSUP: {
                    if ("layout/mine_item_dress_up_0".equals(tag)) {
                        return new MineItemDressUpBindingImpl(component, view);
                    }
                    throw new IllegalArgumentException("The tag for mine_item_dress_up is invalid. Received: " + tag);
                }
                case  LAYOUT_MINEITEMENTERSPECIAL: {
                    if ("layout/mine_item_enter_special_0".equals(tag)) {
                        return new MineItemEnterSpecialBindingImpl(component, view);
                    }
                    throw new IllegalArgumentException("The tag for mine_item_enter_special is invalid. Received: " + tag);
                }
                // Longer of the two enter_special item tags. Its case builds the title binding
                // only when the suffix _title is present.
                case  LAYOUT_MINEITEMENTERSPECIALTITLE: {
                    if ("layout/mine_item_enter_special_title_0".equals(tag)) {
                        return new MineItemEnterSpecialTitleBindingImpl(component, view);
                    }
                    throw new IllegalArgumentException("The tag for mine_item_enter_special_title is invalid. Received: " + tag);
                }
                // The binding class MineItemFllowFansBindingImpl is named after the layout as
                // spelled.
                case  LAYOUT_MINEITEMFLLOWFANS: {
                    if ("layout/mine_item_fllow_fans_0".equals(tag)) {
                        return new MineItemFllowFansBindingImpl(component, view);
                    }
                    throw new IllegalArgumentException("The tag for mine_item_fllow_fans is invalid. Received: " + tag);
                }
                case  LAYOUT_MINEITEMFRAGMENTRANK: {
                    if ("layout/mine_item_fragment_rank_0".equals(tag)) {
                        return new MineItemFragmentRankBindingImpl(component, view);
                    }
                    throw new IllegalArgumentException("The tag for mine_item_fragment_rank is invalid. Received: " + tag);
                }
                case  LAYOUT_MINEITEMGOOGLERECHARGE: {
                    if ("layout/mine_item_google_recharge_0".equals(tag)) {
                        return new MineItemGoogleRechargeBindingImpl(component, view);
                    }
                    throw new IllegalArgumentException("The tag for mine_item_google_recharge is invalid. Received: " + tag);
                }
                case  LAYOUT_MINEITEMMYGREET: {
                    if ("layout/mine_item_my_greet_0".equals(tag)) {
                        return new MineItemMyGreetBindingImpl(component, view);
                    }
                    throw new IllegalArgumentException("The tag for mine_item_my_greet is invalid. Received: " + tag);
                }
                case  LAYOUT_MINEITEMNOBILITYPRIVILEGE: {
                    if ("layout/mine_item_nobility_privilege_0".equals(tag)) {
                        return new MineItemNobilityPrivilegeBindingImpl(component, view);
                    }
                    throw new IllegalArgumentException("The tag for mine_item_nobility_privilege is invalid. Received: " + tag);
                }
                case  LAYOUT_MINEITEMPHOTOALBUM: {
                    if ("layout/mine_item_photo_album_0".equals(tag)) {
                        return new MineItemPhotoAlbumBindingImpl(component, view);
                    }
                    throw new IllegalArgumentException("The tag for mine_item_photo_album is invalid. Received: " + tag);
                }
                // The plain recharge item. A view tagged "layout/mine_item_google_recharge_0"
                // passed with this id throws here.
                case  LAYOUT_MINEITEMRECHARGE: {
                    if ("layout/mine_item_recharge_0".equals(tag)) {
                        return new MineItemRechargeBindingImpl(component, view);
                    }
                    throw new IllegalArgumentException("The tag for mine_item_recharge is invalid. Received: " + tag);
                }
                case  LAYOUT_MINEITEMREGRESSIONGIFT: {
                    if ("layout/mine_item_regression_gift_0".equals(tag)) {
                        return new MineItemRegressionGiftBindingImpl(component, view);
                    }
                    throw new IllegalArgumentException("The tag for mine_item_regression_gift is invalid. Received: " + tag);
                }
                case  LAYOUT_MINEITEMREPORT: {
                    if ("layout/mine_item_report_0".equals(tag)) {
                        return new MineItemReportBindingImpl(component, view);
                    }
                    throw new IllegalArgumentException("The tag for mine_item_report is invalid. Received: " + tag);
                }
                // Accepts the _pic tag only. The plain report item tag is rejected, and the
                // reverse holds in the report case.
                case  LAYOUT_MINEITEMREPORTPIC: {
                    if ("layout/mine_item_report_pic_0".equals(tag)) {
                        return new MineItemReportPicBindingImpl(component, view);
                    }
                    throw new IllegalArgumentException("The tag for mine_item_report_pic is invalid. Received: " + tag);
                }
                case  LAYOUT_MINEITEMTASKREWARD: {
                    if ("layout/mine_item_task_reward_0".equals(tag)) {
                        return new MineItemTaskRewardBindingImpl(component, view);
                    }
                    throw new IllegalArgumentException("The tag for mine_item_task_reward is invalid. Received: " + tag);
                }
                // Last case, local number 78. Its tag and class follow the same naming pattern as
                // all the others.
                case  LAYOUT_MINEPARTIALHEADER: {
                    if ("layout/mine_partial_header_0".equals(tag)) {
                        return new MinePartialHeaderBindingImpl(component, view);
                    }
                    throw new IllegalArgumentException("The tag for mine_partial_header is invalid. Received: " + tag);
                }
            }
        }
        // Reached only when the resource id is not in INTERNAL_LAYOUT_ID_LOOKUP, since every case
        // above returns or throws.
        return null;
    }

    /**
     * Variant for layouts whose binding spans several root views. For every input that does not
     * throw, it returns null, so no binding comes from this mapper through this path. It still
     * checks the tag of the first view for registered layouts.
     */
    @Override
    public ViewDataBinding getDataBinder(DataBindingComponent component, View[] views, int layoutId) {
        // A null or empty array returns before views[0] is read, which would otherwise throw
        // NullPointerException or ArrayIndexOutOfBoundsException.
        if(views == null || views.length == 0) {
            return null;
        }
        // Same lookup as in the single-view method; 0 means the layout is not registered here.
        int localizedLayoutId = INTERNAL_LAYOUT_ID_LOOKUP.get(layoutId);
        if(localizedLayoutId > 0) {
            // Only the first view's tag is read; the rest of the array is not examined.
            final Object tag = views[0].getTag();
            // A registered layout with an untagged first view throws, the same rule as the
            // single-view method, even though a tagged one would still get null.
            if(tag == null) {
                throw new RuntimeException("view must have a tag");
            }
        }
        // Reached for every input that does not throw.
        return null;
    }

    /**
     * The reverse of the tag checks in getDataBinder: turns a tag such as
     * "layout/mine_partial_header_0" into R.layout.mine_partial_header. Returns 0 for a null or
     * unknown tag, the same no-match value that INTERNAL_LAYOUT_ID_LOOKUP gives. Passing the
     * result back to getDataBinder with a view carrying that same tag reaches the matching case.
     */
    @Override
    public int getLayoutId(String tag) {
        // A null tag returns 0 before InnerLayoutIdLookup is referenced, so that holder class and
        // its map are not loaded for it.
        if (tag == null) {
            return 0;
        }
        // The first access here initialises InnerLayoutIdLookup and fills its map. Java runs that
        // static block once, and later calls only read the map.
        Integer tmpVal = InnerLayoutIdLookup.sKeys.get(tag);
        // A missing key comes back as a null Integer, and unboxing it would throw
        // NullPointerException, so it is replaced by 0 first.
        return tmpVal == null ? 0 : tmpVal;
    }

    /**
     * Turns a numeric binding property id into its name from InnerBrLookup; for example, 20 gives
     * "viewModel". Ids outside 0 to 21 return null, because SparseArray.get yields null for a
     * missing key; no exception is raised.
     */
    @Override
    public String convertBrIdToString(int localId) {
        // The first call initialises InnerBrLookup and fills its table; the value is returned as
        // found, null included.
        String tmpVal = InnerBrLookup.sKeys.get(localId);
        return tmpVal;
    }

    /**
     * Returns the mappers of four other packages so a caller can consult them besides this one. A
     * new list holding new mapper instances is built on every call. Its capacity of 4 matches the
     * number of adds, so the list never grows.
     */
    @Override
    public List<DataBinderMapper> collectDependencies() {
        ArrayList<DataBinderMapper> result = new ArrayList<DataBinderMapper>(4);
        // The base adapters mapper comes from the AndroidX data binding library. The other three
        // are named by full package path within com.pribevo, so no imports are needed and the
        // identical simple names do not clash.
        result.add(new androidx.databinding.library.baseAdapters.DataBinderMapperImpl());
        result.add(new com.pribevo.common.DataBinderMapperImpl());
        result.add(new com.pribevo.commonsdk.DataBinderMapperImpl());
        result.add(new com.pribevo.pay.DataBinderMapperImpl());
        return result;
    }

    /**
     * Holds the property-name table in a nested class, so the JVM builds it only when
     * convertBrIdToString first touches sKeys. Key 0 comes first, and the other names run
     * alphabetically from 1 to 21.
     */
    private static class InnerBrLookup {
        /**
         * Capacity 22 covers keys 0 through 21, so filling the array causes no reallocation.
         */
        static final SparseArray<String> sKeys = new SparseArray<String>(22);

        static {
            // Key 0 maps to "_all", the name the data binding library gives to id 0.
            sKeys.put(0, "_all");
            sKeys.put(1, "bean");
            sKeys.put(2, "data");
            sKeys.put(3, "gender");
            sKeys.put(4, "giftList");
            // "headInfo", "headerInfo" and "headinfo" are three separate names with ids 5, 6 and
            // 7. Lookups by id never mix them up, but any code that goes by name must match the
            // letters and case exactly.
            sKeys.put(5, "headInfo");
            sKeys.put(6, "headerInfo");
            sKeys.put(7, "headinfo");
            sKeys.put(8, "isMe");
            sKeys.put(9, "item");
            sKeys.put(10, "mmkv");
            sKeys.put(11, "pageType");
            sKeys.put(12, "position");
            sKeys.put(13, "refreshPresenter");
            sKeys.put(14, "showTip");
            sKeys.put(15, "showTopArea");
            sKeys.put(16, "status");
            sKeys.put(17, "title");
            sKeys.put(18, "type");
            sKeys.put(19, "useGuard");
            sKeys.put(20, "viewModel");
            // The highest id is 21, one below the capacity of 22. An id added after it would need
            // the capacity raised to avoid growth.
            sKeys.put(21, "vm");
        }
    }

    /**
     * Holds the tag-to-resource map used by getLayoutId, created on first access to sKeys. Each
     * key is the exact tag string that a case in getDataBinder compares against. Each value is a
     * resource id that INTERNAL_LAYOUT_ID_LOOKUP accepts, so getLayoutId followed by getDataBinder
     * leads back to the same case.
     */
    private static class InnerLayoutIdLookup {
        /**
         * With initial capacity 78, a HashMap gets a table of 128 slots and resizes only past 96
         * entries at the default load factor of 0.75, so the 78 puts below never trigger a resize.
         */
        static final HashMap<String, Integer> sKeys = new HashMap<String, Integer>(78);

        static {
            // Keys must match the switch strings character for character, including the layout/
            // prefix and the _0 suffix. A key that differs makes getLayoutId return 0 for the real
            // tag.
            sKeys.put("layout/mine_activit_privacy_setting_0", com.pribevo.mine.R.layout.mine_activit_privacy_setting);
            sKeys.put("layout/mine_activity_add_greet_message_0", com.pribevo.mine.R.layout.mine_activity_add_greet_message);
            sKeys.put("layout/mine_activity_change_channel_0", com.pribevo.mine.R.layout.mine_activity_change_channel);
            sKeys.put("layout/mine_activity_charm_contribution_0", com.pribevo.mine.R.layout.mine_activity_charm_contribution);
            sKeys.put("layout/mine_activity_dress_up_0", com.pribevo.mine.R.layout.mine_activity_dress_up);
            sKeys.put("layout/mine_activity_edit_character_0", com.pribevo.mine.R.layout.mine_activity_edit_character);
            sKeys.put("layout/mine_activity_edit_nick_0", com.pribevo.mine.R.layout.mine_activity_edit_nick);
            sKeys.put("layout/mine_activity_edit_profile_0", com.pribevo.mine.R.layout.mine_activity_edit_profile);
            sKeys.put("layout/mine_activity_edit_sign_0", com.pribevo.mine.R.layout.mine_activity_edit_sign);
            sKeys.put("layout/mine_activity_enter_special_0", com.pribevo.mine.R.layout.mine_activity_enter_special);
            sKeys.put("layout/mine_activity_feed_back_0", com.pribevo.mine.R.layout.mine_activity_feed_back);
            sKeys.put("layout/mine_activity_follow_and_fans_0", com.pribevo.mine.R.layout.mine_activity_follow_and_fans);
            sKeys.put("layout/mine_activity_greet_message_0", com.pribevo.mine.R.layout.mine_activity_greet_message);
            sKeys.put("layout/mine_activity_lucky_contribution_0", com.pribevo.mine.R.layout.mine_activity_lucky_contribution);
            sKeys.put("layout/mine_activity_my_check_in_0", com.pribevo.mine.R.layout.mine_activity_my_check_in);
            sKeys.put("layout/mine_activity_my_guard_0", com.pribevo.mine.R.layout.mine_activity_my_guard);
            sKeys.put("layout/mine_activity_my_level_0", com.pribevo.mine.R.layout.mine_activity_my_level);
            sKeys.put("layout/mine_activity_my_level_des_0", com.pribevo.mine.R.layout.mine_activity_my_level_des);
            sKeys.put("layout/mine_activity_my_nobility_0", com.pribevo.mine.R.layout.mine_activity_my_nobility);
            sKeys.put("layout/mine_activity_permission_0", com.pribevo.mine.R.layout.mine_activity_permission);
            sKeys.put("layout/mine_activity_report_0", com.pribevo.mine.R.layout.mine_activity_report);
            sKeys.put("layout/mine_activity_report_detail_0", com.pribevo.mine.R.layout.mine_activity_report_detail);
            sKeys.put("layout/mine_activity_room_rank_0", com.pribevo.mine.R.layout.mine_activity_room_rank);
            sKeys.put("layout/mine_activity_setting_0", com.pribevo.mine.R.layout.mine_activity_setting);
            sKeys.put("layout/mine_activity_setting_black_list_0", com.pribevo.mine.R.layout.mine_activity_setting_black_list);
            sKeys.put("layout/mine_activity_setting_language_0", com.pribevo.mine.R.layout.mine_activity_setting_language);
            sKeys.put("layout/mine_activity_sound_record_0", com.pribevo.mine.R.layout.mine_activity_sound_record);
            sKeys.put("layout/mine_activity_task_0", com.pribevo.mine.R.layout.mine_activity_task);
            sKeys.put("layout/mine_activity_user_charm_list_0", com.pribevo.mine.R.layout.mine_activity_user_charm_list);
            sKeys.put("layout/mine_activity_user_home_0", com.pribevo.mine.R.layout.mine_activity_user_home);
            sKeys.put("layout/mine_activity_wallet_incoming_0", com.pribevo.mine.R.layout.mine_activity_wallet_incoming);
            sKeys.put("layout/mine_activity_wallet_recharge_0", com.pribevo.mine.R.layout.mine_activity_wallet_recharge);
            // The key keeps the layout name as written, so it equals the tag string in case 33 and
            // maps back to the resource that the lookup sends to 33.
            sKeys.put("layout/mine_dialog_fragmnent_task_receive_0", com.pribevo.mine.R.layout.mine_dialog_fragmnent_task_receive);
            sKeys.put("layout/mine_edit_impression_activity_0", com.pribevo.mine.R.layout.mine_edit_impression_activity);
            sKeys.put("layout/mine_edit_impression_fragment_0", com.pribevo.mine.R.layout.mine_edit_impression_fragment);
            sKeys.put("layout/mine_edit_trait_guide_0", com.pribevo.mine.R.layout.mine_edit_trait_guide);
            sKeys.put("layout/mine_fragment_card_power_0", com.pribevo.mine.R.layout.mine_fragment_card_power);
            sKeys.put("layout/mine_fragment_charm_contribution_0", com.pribevo.mine.R.layout.mine_fragment_charm_contribution);
            sKeys.put("layout/mine_fragment_charm_parent_contribution_0", com.pribevo.mine.R.layout.mine_fragment_charm_parent_contribution);
            sKeys.put("layout/mine_fragment_charm_rank_child_0", com.pribevo.mine.R.layout.mine_fragment_charm_rank_child);
            sKeys.put("layout/mine_fragment_create_room_select_0", com.pribevo.mine.R.layout.mine_fragment_create_room_select);
            sKeys.put("layout/mine_fragment_daily_check_in_0", com.pribevo.mine.R.layout.mine_fragment_daily_check_in);
            sKeys.put("layout/mine_fragment_dialog_checkin_receive_0", com.pribevo.mine.R.layout.mine_fragment_dialog_checkin_receive);
            sKeys.put("layout/mine_fragment_edit_character_0", com.pribevo.mine.R.layout.mine_fragment_edit_character);
            sKeys.put("layout/mine_fragment_edit_nickname_0", com.pribevo.mine.R.layout.mine_fragment_edit_nickname);
            sKeys.put("layout/mine_fragment_edit_sign_0", com.pribevo.mine.R.layout.mine_fragment_edit_sign);
            sKeys.put("layout/mine_fragment_empty_room_pwd_0", com.pribevo.mine.R.layout.mine_fragment_empty_room_pwd);
            sKeys.put("layout/mine_fragment_enter_special_0", com.pribevo.mine.R.layout.mine_fragment_enter_special);
            sKeys.put("layout/mine_fragment_lucky_contribution_0", com.pribevo.mine.R.layout.mine_fragment_lucky_contribution);
            sKeys.put("layout/mine_fragment_lucky_gift_rank_child_0", com.pribevo.mine.R.layout.mine_fragment_lucky_gift_rank_child);
            // Round trip: this key yields R.layout.mine_fragment_mine, INTERNAL_LAYOUT_ID_LOOKUP
            // maps that to 51, and case 51 accepts this same tag.
            sKeys.put("layout/mine_fragment_mine_0", com.pribevo.mine.R.layout.mine_fragment_mine);
            sKeys.put("layout/mine_fragment_my_greet_0", com.pribevo.mine.R.layout.mine_fragment_my_greet);
            sKeys.put("layout/mine_fragment_my_level_0", com.pribevo.mine.R.layout.mine_fragment_my_level);
            sKeys.put("layout/mine_fragment_my_nobility_content_0", com.pribevo.mine.R.layout.mine_fragment_my_nobility_content);
            sKeys.put("layout/mine_fragment_permission_0", com.pribevo.mine.R.layout.mine_fragment_permission);
            sKeys.put("layout/mine_fragment_regression_gift_0", com.pribevo.mine.R.layout.mine_fragment_regression_gift);
            sKeys.put("layout/mine_fragment_setting_blacklist_0", com.pribevo.mine.R.layout.mine_fragment_setting_blacklist);
            sKeys.put("layout/mine_fragment_sound_record_success_0", com.pribevo.mine.R.layout.mine_fragment_sound_record_success);
            sKeys.put("layout/mine_fragment_user_home_0", com.pribevo.mine.R.layout.mine_fragment_user_home);
            sKeys.put("layout/mine_fragment_wallet_recharge_0", com.pribevo.mine.R.layout.mine_fragment_wallet_recharge);
            sKeys.put("layout/mine_item_blacklist_0", com.pribevo.mine.R.layout.mine_item_blacklist);
            sKeys.put("layout/mine_item_contribution_0", com.pribevo.mine.R.layout.mine_item_contribution);
            sKeys.put("layout/mine_item_daily_check_in_0", com.pribevo.mine.R.layout.mine_item_daily_check_in);
            sKeys.put("layout/mine_item_dress_up_0", com.pribevo.mine.R.layout.mine_item_dress_up);
            sKeys.put("layout/mine_item_enter_special_0", com.pribevo.mine.R.layout.mine_item_enter_special);
            sKeys.put("layout/mine_item_enter_special_title_0", com.pribevo.mine.R.layout.mine_item_enter_special_title);
            sKeys.put("layout/mine_item_fllow_fans_0", com.pribevo.mine.R.layout.mine_item_fllow_fans);
            sKeys.put("layout/mine_item_fragment_rank_0", com.pribevo.mine.R.layout.mine_item_fragment_rank);
            sKeys.put("layout/mine_item_google_recharge_0", com.pribevo.mine.R.layout.mine_item_google_recharge);
            sKeys.put("layout/mine_item_my_greet_0", com.pribevo.mine.R.layout.mine_item_my_greet);
            sKeys.put("layout/mine_item_nobility_privilege_0", com.pribevo.mine.R.layout.mine_item_nobility_privilege);
            sKeys.put("layout/mine_item_photo_album_0", com.pribevo.mine.R.layout.mine_item_photo_album);
            sKeys.put("layout/mine_item_recharge_0", com.pribevo.mine.R.layout.mine_item_recharge);
            sKeys.put("layout/mine_item_regression_gift_0", com.pribevo.mine.R.layout.mine_item_regression_gift);
            sKeys.put("layout/mine_item_report_0", com.pribevo.mine.R.layout.mine_item_report);
            sKeys.put("layout/mine_item_report_pic_0", com.pribevo.mine.R.layout.mine_item_report_pic);
            sKeys.put("layout/mine_item_task_reward_0", com.pribevo.mine.R.layout.mine_item_task_reward);
            // The last of the 78 entries. This map and INTERNAL_LAYOUT_ID_LOOKUP must cover the
            // same set of layouts for getLayoutId and getDataBinder to agree.
            sKeys.put("layout/mine_partial_header_0", com.pribevo.mine.R.layout.mine_partial_header);
        }
    }
}
