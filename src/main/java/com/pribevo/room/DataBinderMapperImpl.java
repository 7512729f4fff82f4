/*
 * Maps this module's layout resources to their data binding classes and back again. A static table
 * turns each R.layout id into a private index from 1 to 148. getDataBinder switches on that index,
 * checks that the root view's tag is the one string expected for that layout, and then builds the
 * matching BindingImpl. getLayoutId works in the other direction, from tag string to layout id,
 * and convertBrIdToString turns a numeric property id into its name. Both of those read tables
 * held in nested classes that are filled on first use. collectDependencies returns new instances
 * of six other mappers that can answer for layouts not listed here.
 */
package com.pribevo.room;

import android.util.SparseArray;
import android.util.SparseIntArray;
import android.view.View;

import androidx.databinding.DataBinderMapper;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.pribevo.room.databinding.FragmentAnchorGiftBoxHelpBindingImpl;
import com.pribevo.room.databinding.FragmentHomeMainBindingImpl;
import com.pribevo.room.databinding.FragmentLiveStreamAttentionBindingImpl;
import com.pribevo.room.databinding.FragmentLiveStreamHotBindingImpl;
import com.pribevo.room.databinding.FragmentMainChildLiveStreamBindingImpl;
import com.pribevo.room.databinding.FragmentSevenDayRewardBindingImpl;
import com.pribevo.room.databinding.ItemLiveLabelBindingImpl;
import com.pribevo.room.databinding.ItemLiveStreamAttentionRoomInfoBindingImpl;
import com.pribevo.room.databinding.ItemLiveStreamChatBindingImpl;
import com.pribevo.room.databinding.ItemLiveStreamFilmRoomInfoBindingImpl;
import com.pribevo.room.databinding.ItemLiveStreamHotBannerBindingImpl;
import com.pribevo.room.databinding.ItemLiveStreamHotRoomInfo2BindingImpl;
import com.pribevo.room.databinding.ItemLiveStreamHotRoomInfoBindingImpl;
import com.pribevo.room.databinding.ItemLiveStreamPkBindingImpl;
import com.pribevo.room.databinding.ItemMakeFriendOnlineBindingImpl;
import com.pribevo.room.databinding.ItemRoomQuickInputBindingImpl;
import com.pribevo.room.databinding.ItemSevenDayRewardBindingImpl;
import com.pribevo.room.databinding.RoomActivityBaseRoomBindingImpl;
import com.pribevo.room.databinding.RoomActivityLiveStreamEndBindingImpl;
import com.pribevo.room.databinding.RoomActivityLivingRecordBindingImpl;
import com.pribevo.room.databinding.RoomActivityRankBindingImpl;
import com.pribevo.room.databinding.RoomActivityStartLiveStreamBindingImpl;
import com.pribevo.room.databinding.RoomActivityWatchListBindingImpl;
import com.pribevo.room.databinding.RoomDialogFragmentCharmContributionBindingImpl;
import com.pribevo.room.databinding.RoomDialogFragmentFollowAnchorBindingImpl;
import com.pribevo.room.databinding.RoomDialogFragmentGiftLevelBindingImpl;
import com.pribevo.room.databinding.RoomDialogFragmentLevelUpBindingImpl;
import com.pribevo.room.databinding.RoomDialogFragmentMenuBindingImpl;
import com.pribevo.room.databinding.RoomDialogFragmentReceiveHbBindingImpl;
import com.pribevo.room.databinding.RoomDialogFragmentTaskBindingImpl;
import com.pribevo.room.databinding.RoomDialogPkMainBindingImpl;
import com.pribevo.room.databinding.RoomDialogSettingBindingImpl;
import com.pribevo.room.databinding.RoomDialogStickersBindingImpl;
import com.pribevo.room.databinding.RoomDialogUserListBindingImpl;
import com.pribevo.room.databinding.RoomFragmentAdminBindingImpl;
import com.pribevo.room.databinding.RoomFragmentAnchorLiveStreamEndBindingImpl;
import com.pribevo.room.databinding.RoomFragmentAnchorRoomBindingImpl;
import com.pribevo.room.databinding.RoomFragmentAudienceLiveStreamEndBindingImpl;
import com.pribevo.room.databinding.RoomFragmentAudienceRoomBindingImpl;
import com.pribevo.room.databinding.RoomFragmentAudioRoomPublicMsgBindingImpl;
import com.pribevo.room.databinding.RoomFragmentCharmContentBindingImpl;
import com.pribevo.room.databinding.RoomFragmentCharmRankChildBindingImpl;
import com.pribevo.room.databinding.RoomFragmentChatroomBackoundBindingImpl;
import com.pribevo.room.databinding.RoomFragmentChooseGameDialogBindingImpl;
import com.pribevo.room.databinding.RoomFragmentEmojiBindingImpl;
import com.pribevo.room.databinding.RoomFragmentGiftAnimBindingImpl;
import com.pribevo.room.databinding.RoomFragmentGoldenEggRecordBindingImpl;
import com.pribevo.room.databinding.RoomFragmentLiveBroadcastPreparationBindingImpl;
import com.pribevo.room.databinding.RoomFragmentLiveStreamPullGuideBindingImpl;
import com.pribevo.room.databinding.RoomFragmentLiveUiAnimBindingImpl;
import com.pribevo.room.databinding.RoomFragmentLiveUiBindingImpl;
import com.pribevo.room.databinding.RoomFragmentLivingRecordBindingImpl;
import com.pribevo.room.databinding.RoomFragmentLuckyBagDetailBindingImpl;
import com.pribevo.room.databinding.RoomFragmentLuckyBagReceiveBindingImpl;
import com.pribevo.room.databinding.RoomFragmentLuckyBoxBindingImpl;
import com.pribevo.room.databinding.RoomFragmentLuckyGiftRankBindingImpl;
import com.pribevo.room.databinding.RoomFragmentLuckyGiftRankChildBindingImpl;
import com.pribevo.room.databinding.RoomFragmentLuckyTimesDtoBindingImpl;
import com.pribevo.room.databinding.RoomFragmentMusicBindingImpl;
import com.pribevo.room.databinding.RoomFragmentMusicListBindingImpl;
import com.pribevo.room.databinding.RoomFragmentPkEndDialogBindingImpl;
import com.pribevo.room.databinding.RoomFragmentPkFightListBindingImpl;
import com.pribevo.room.databinding.RoomFragmentPkFriendBindingImpl;
import com.pribevo.room.databinding.RoomFragmentPkMatchBindingImpl;
import com.pribevo.room.databinding.RoomFragmentPkMatchFriendBindingImpl;
import com.pribevo.room.databinding.RoomFragmentPkMatchInviteBindingImpl;
import com.pribevo.room.databinding.RoomFragmentPkRecordBindingImpl;
import com.pribevo.room.databinding.RoomFragmentPkUiAnimBindingImpl;
import com.pribevo.room.databinding.RoomFragmentPkUiBindingImpl;
import com.pribevo.room.databinding.RoomFragmentPopularityGiftBindingImpl;
import com.pribevo.room.databinding.RoomFragmentRankBindingImpl;
import com.pribevo.room.databinding.RoomFragmentRankParentBindingImpl;
import com.pribevo.room.databinding.RoomFragmentReconnectionBindingImpl;
import com.pribevo.room.databinding.RoomFragmentSeatManageBindingImpl;
import com.pribevo.room.databinding.RoomFragmentSeatUserListBindingImpl;
import com.pribevo.room.databinding.RoomFragmentSendPublicMsgBindingImpl;
import com.pribevo.room.databinding.RoomFragmentUserInfoDialogBindingImpl;
import com.pribevo.room.databinding.RoomFragmentVoiceRoomPreparationBindingImpl;
import com.pribevo.room.databinding.RoomFragmentVoiceUiBindingImpl;
import com.pribevo.room.databinding.RoomFragmentWebViewBindingImpl;
import com.pribevo.room.databinding.RoomGiftFloatBarrage1BindingImpl;
import com.pribevo.room.databinding.RoomGiftFloatBarrageBindingImpl;
import com.pribevo.room.databinding.RoomGuardAnchorDialogFragmentBindingImpl;
import com.pribevo.room.databinding.RoomItemAchorLiveingRecordBindingImpl;
import com.pribevo.room.databinding.RoomItemAdminBindingImpl;
import com.pribevo.room.databinding.RoomItemAlbumBindingImpl;
import com.pribevo.room.databinding.RoomItemBgImgBindingImpl;
import com.pribevo.room.databinding.RoomItemCharmRankTop3BindingImpl;
import com.pribevo.room.databinding.RoomItemEmojiBindingImpl;
import com.pribevo.room.databinding.RoomItemFragmentLuckyGiftRankBindingImpl;
import com.pribevo.room.databinding.RoomItemGameInfoBindingImpl;
import com.pribevo.room.databinding.RoomItemGoldenEggRecordBindingImpl;
import com.pribevo.room.databinding.RoomItemGuessLikeBindingImpl;
import com.pribevo.room.databinding.RoomItemLiveStreamEndBindingImpl;
import com.pribevo.room.databinding.RoomItemLiveStreamTagsBindingImpl;
import com.pribevo.room.databinding.RoomItemLuckyBagBindingImpl;
import com.pribevo.room.databinding.RoomItemLuckyGiftRankTop3BindingImpl;
import com.pribevo.room.databinding.RoomItemLuckyTimesDotBindingImpl;
import com.pribevo.room.databinding.RoomItemMinePublicMessageBindingImpl;
import com.pribevo.room.databinding.RoomItemMusicBindingImpl;
import com.pribevo.room.databinding.RoomItemPkFightBindingImpl;
import com.pribevo.room.databinding.RoomItemPkFriendBindingImpl;
import com.pribevo.room.databinding.RoomItemPkFriendTitleBindingImpl;
import com.pribevo.room.databinding.RoomItemPkRecordBindingImpl;
import com.pribevo.room.databinding.RoomItemPublicMsgDiySystemBindingImpl;
import com.pribevo.room.databinding.RoomItemPublicMsgEmojiBindingImpl;
import com.pribevo.room.databinding.RoomItemPublicMsgEnterRoomBindingImpl;
import com.pribevo.room.databinding.RoomItemPublicMsgFollowOperateBindingImpl;
import com.pribevo.room.databinding.RoomItemPublicMsgGiftBindingImpl;
import com.pribevo.room.databinding.RoomItemPublicMsgGuideBindingImpl;
import com.pribevo.room.databinding.RoomItemPublicMsgMicApplyOperateBindingImpl;
import com.pribevo.room.databinding.RoomItemPublicMsgSystemBindingImpl;
import com.pribevo.room.databinding.RoomItemPublicMsgTextBindingImpl;
import com.pribevo.room.databinding.RoomItemRankBindingImpl;
import com.pribevo.room.databinding.RoomItemRoomMenuBindingImpl;
import com.pribevo.room.databinding.RoomItemSeatUserListBindingImpl;
import com.pribevo.room.databinding.RoomItemStickersBindingImpl;
import com.pribevo.room.databinding.RoomItemUserAvatarBindingImpl;
import com.pribevo.room.databinding.RoomItemUserListBindingImpl;
import com.pribevo.room.databinding.RoomItemWatchEmptyRecommendBindingImpl;
import com.pribevo.room.databinding.RoomItemWatchListBindingImpl;
import com.pribevo.room.databinding.RoomItemWatchListHeadBindingImpl;
import com.pribevo.room.databinding.RoomItemYearBeastRewardBindingImpl;
import com.pribevo.room.databinding.RoomLayoutGuardAnchorHeaderBindingImpl;
import com.pribevo.room.databinding.RoomLayoutGuardAnchorOpenInfoBindingImpl;
import com.pribevo.room.databinding.RoomLayoutGuardTitleBindingImpl;
import com.pribevo.room.databinding.RoomLayoutReceiveHbInfoBindingImpl;
import com.pribevo.room.databinding.RoomLayoutReceiveHbUserListBindingImpl;
import com.pribevo.room.databinding.RoomMarqueeGameBarrageBindingImpl;
import com.pribevo.room.databinding.RoomMarqueeGiftContinuityBindingImpl;
import com.pribevo.room.databinding.RoomMarqueeGoldEggBindingImpl;
import com.pribevo.room.databinding.RoomMarqueeGuardBarrageBindingImpl;
import com.pribevo.room.databinding.RoomMarqueeLuckyBoxBindingImpl;
import com.pribevo.room.databinding.RoomMarqueeLuckyGiftBarrageBindingImpl;
import com.pribevo.room.databinding.RoomMarqueeNewLuckyGiftBarrageBindingImpl;
import com.pribevo.room.databinding.RoomMarqueeNobilityBindingImpl;
import com.pribevo.room.databinding.RoomMarqueeYearMonsterArriveBindingImpl;
import com.pribevo.room.databinding.RoomMarqueeYearMonsterNotArriveBindingImpl;
import com.pribevo.room.databinding.RoomMarqueeYearMonsterNoticeBindingImpl;
import com.pribevo.room.databinding.RoomMarqueeYearMonsterRankBindingImpl;
import com.pribevo.room.databinding.RoomPartialHeaderBindingImpl;
import com.pribevo.room.databinding.RoomSendHbDialogFragmentBindingImpl;
import com.pribevo.room.databinding.RoomTextMsgBarrageBindingImpl;
import com.pribevo.room.databinding.RoomTransguideRedEnvelopeBindingImpl;
import com.pribevo.room.databinding.RoomVipDanMuDialogFragmentBindingImpl;
import com.pribevo.room.databinding.RoomVipEnterRoomBarrageBindingImpl;
import com.pribevo.room.databinding.RoomVipGiftDialogFragmentBindingImpl;
import com.pribevo.room.databinding.RoomYearBeastRewardFragmentBindingImpl;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;

/**
 * Three tables must stay in step. The first is INTERNAL_LAYOUT_ID_LOOKUP with the switch in
 * getDataBinder. The second is the set of tag literals inside that switch, and the third is
 * InnerLayoutIdLookup. Adding a layout means adding a constant, a put into
 * INTERNAL_LAYOUT_ID_LOOKUP, a case whose literal matches the new InnerLayoutIdLookup key, and
 * that key itself. If the put or the case is left out, getDataBinder returns null for that layout.
 * If the literals disagree, binding throws IllegalArgumentException.
 */
public class DataBinderMapperImpl extends DataBinderMapper {
  /**
   * The private indices run from 1 to 148 with no gaps, in the order of the layout names sorted by
   * character. Starting at 1 matters because SparseIntArray.get returns 0 for a missing key, so 0
   * stays free to mean that the layout is not handled here. The constants are private and only
   * read inside this class, so renumbering them after inserting a layout has no effect outside it.
   */
  private static final int LAYOUT_FRAGMENTANCHORGIFTBOXHELP = 1;

  private static final int LAYOUT_FRAGMENTHOMEMAIN = 2;

  private static final int LAYOUT_FRAGMENTLIVESTREAMATTENTION = 3;

  private static final int LAYOUT_FRAGMENTLIVESTREAMHOT = 4;

  private static final int LAYOUT_FRAGMENTMAINCHILDLIVESTREAM = 5;

  private static final int LAYOUT_FRAGMENTSEVENDAYREWARD = 6;

  /**
   * Indices 7 to 17 are the eleven layouts whose names start with item_. They follow the six
   * fragment_ layouts at 1 to 6, because f sorts before i.
   */
  private static final int LAYOUT_ITEMLIVELABEL = 7;

  private static final int LAYOUT_ITEMLIVESTREAMATTENTIONROOMINFO = 8;

  private static final int LAYOUT_ITEMLIVESTREAMCHAT = 9;

  private static final int LAYOUT_ITEMLIVESTREAMFILMROOMINFO = 10;

  private static final int LAYOUT_ITEMLIVESTREAMHOTBANNER = 11;

  /**
   * Indices 12 and 13 belong to two separate layouts whose names differ only by a trailing 2.
   * Their tags differ in the same way, so a view inflated from one layout cannot pass the tag
   * check of the other.
   */
  private static final int LAYOUT_ITEMLIVESTREAMHOTROOMINFO = 12;

  private static final int LAYOUT_ITEMLIVESTREAMHOTROOMINFO2 = 13;

  private static final int LAYOUT_ITEMLIVESTREAMPK = 14;

  private static final int LAYOUT_ITEMMAKEFRIENDONLINE = 15;

  private static final int LAYOUT_ITEMROOMQUICKINPUT = 16;

  private static final int LAYOUT_ITEMSEVENDAYREWARD = 17;

  /**
   * From index 18 onward every layout name starts with room_. The six room_activity_ layouts take
   * indices 18 to 23, the first block after the item_ layouts.
   */
  private static final int LAYOUT_ROOMACTIVITYBASEROOM = 18;

  private static final int LAYOUT_ROOMACTIVITYLIVESTREAMEND = 19;

  private static final int LAYOUT_ROOMACTIVITYLIVINGRECORD = 20;

  private static final int LAYOUT_ROOMACTIVITYRANK = 21;

  private static final int LAYOUT_ROOMACTIVITYSTARTLIVESTREAM = 22;

  private static final int LAYOUT_ROOMACTIVITYWATCHLIST = 23;

  /**
   * Indices 24 to 34 are the eleven room_dialog_ layouts. The room_dialog_fragment_ names come
   * first because fragment sorts before pk, setting, stickers and user.
   */
  private static final int LAYOUT_ROOMDIALOGFRAGMENTCHARMCONTRIBUTION = 24;

  private static final int LAYOUT_ROOMDIALOGFRAGMENTFOLLOWANCHOR = 25;

  private static final int LAYOUT_ROOMDIALOGFRAGMENTGIFTLEVEL = 26;

  private static final int LAYOUT_ROOMDIALOGFRAGMENTLEVELUP = 27;

  private static final int LAYOUT_ROOMDIALOGFRAGMENTMENU = 28;

  private static final int LAYOUT_ROOMDIALOGFRAGMENTRECEIVEHB = 29;

  private static final int LAYOUT_ROOMDIALOGFRAGMENTTASK = 30;

  private static final int LAYOUT_ROOMDIALOGPKMAIN = 31;

  private static final int LAYOUT_ROOMDIALOGSETTING = 32;

  private static final int LAYOUT_ROOMDIALOGSTICKERS = 33;

  private static final int LAYOUT_ROOMDIALOGUSERLIST = 34;

  /**
   * Indices 35 to 80 are the forty-six room_fragment_ layouts, the largest group in the table.
   * They run from admin to web_view.
   */
  private static final int LAYOUT_ROOMFRAGMENTADMIN = 35;

  private static final int LAYOUT_ROOMFRAGMENTANCHORLIVESTREAMEND = 36;

  private static final int LAYOUT_ROOMFRAGMENTANCHORROOM = 37;

  private static final int LAYOUT_ROOMFRAGMENTAUDIENCELIVESTREAMEND = 38;

  private static final int LAYOUT_ROOMFRAGMENTAUDIENCEROOM = 39;

  private static final int LAYOUT_ROOMFRAGMENTAUDIOROOMPUBLICMSG = 40;

  private static final int LAYOUT_ROOMFRAGMENTCHARMCONTENT = 41;

  private static final int LAYOUT_ROOMFRAGMENTCHARMRANKCHILD = 42;

  /**
   * The spelling backound is kept exactly as in the layout name. The R field, the tag literal, the
   * binding class name and the InnerLayoutIdLookup key all use it. Changing it in one place alone
   * would make the tag check or the class reference fail.
   */
  private static final int LAYOUT_ROOMFRAGMENTCHATROOMBACKOUND = 43;

  private static final int LAYOUT_ROOMFRAGMENTCHOOSEGAMEDIALOG = 44;

  private static final int LAYOUT_ROOMFRAGMENTEMOJI = 45;

  private static final int LAYOUT_ROOMFRAGMENTGIFTANIM = 46;

  private static final int LAYOUT_ROOMFRAGMENTGOLDENEGGRECORD = 47;

  private static final int LAYOUT_ROOMFRAGMENTLIVEBROADCASTPREPARATION = 48;

  private static final int LAYOUT_ROOMFRAGMENTLIVESTREAMPULLGUIDE = 49;

  /**
   * live_ui at index 50 comes before live_ui_anim at index 51 because a name that is a prefix of
   * another sorts first. The same rule places music and music_list at 59 and 60, and pk_ui and
   * pk_ui_anim at 68 and 69.
   */
  private static final int LAYOUT_ROOMFRAGMENTLIVEUI = 50;

  private static final int LAYOUT_ROOMFRAGMENTLIVEUIANIM = 51;

  /**
   * living_record sorts after live_ui_anim because the underscore in live_ has a lower character
   * code than the letter i in livin.
   */
  private static final int LAYOUT_ROOMFRAGMENTLIVINGRECORD = 52;

  private static final int LAYOUT_ROOMFRAGMENTLUCKYBAGDETAIL = 53;

  private static final int LAYOUT_ROOMFRAGMENTLUCKYBAGRECEIVE = 54;

  private static final int LAYOUT_ROOMFRAGMENTLUCKYBOX = 55;

  private static final int LAYOUT_ROOMFRAGMENTLUCKYGIFTRANK = 56;

  private static final int LAYOUT_ROOMFRAGMENTLUCKYGIFTRANKCHILD = 57;

  private static final int LAYOUT_ROOMFRAGMENTLUCKYTIMESDTO = 58;

  private static final int LAYOUT_ROOMFRAGMENTMUSIC = 59;

  private static final int LAYOUT_ROOMFRAGMENTMUSICLIST = 60;

  private static final int LAYOUT_ROOMFRAGMENTPKENDDIALOG = 61;

  private static final int LAYOUT_ROOMFRAGMENTPKFIGHTLIST = 62;

  private static final int LAYOUT_ROOMFRAGMENTPKFRIEND = 63;

  private static final int LAYOUT_ROOMFRAGMENTPKMATCH = 64;

  private static final int LAYOUT_ROOMFRAGMENTPKMATCHFRIEND = 65;

  private static final int LAYOUT_ROOMFRAGMENTPKMATCHINVITE = 66;

  private static final int LAYOUT_ROOMFRAGMENTPKRECORD = 67;

  private static final int LAYOUT_ROOMFRAGMENTPKUI = 68;

  private static final int LAYOUT_ROOMFRAGMENTPKUIANIM = 69;

  private static final int LAYOUT_ROOMFRAGMENTPOPULARITYGIFT = 70;

  private static final int LAYOUT_ROOMFRAGMENTRANK = 71;

  private static final int LAYOUT_ROOMFRAGMENTRANKPARENT = 72;

  private static final int LAYOUT_ROOMFRAGMENTRECONNECTION = 73;

  private static final int LAYOUT_ROOMFRAGMENTSEATMANAGE = 74;

  private static final int LAYOUT_ROOMFRAGMENTSEATUSERLIST = 75;

  private static final int LAYOUT_ROOMFRAGMENTSENDPUBLICMSG = 76;

  private static final int LAYOUT_ROOMFRAGMENTUSERINFODIALOG = 77;

  private static final int LAYOUT_ROOMFRAGMENTVOICEROOMPREPARATION = 78;

  private static final int LAYOUT_ROOMFRAGMENTVOICEUI = 79;

  private static final int LAYOUT_ROOMFRAGMENTWEBVIEW = 80;

  /**
   * Index 81 is the layout without a suffix and index 82 is the one ending in 1, since the shorter
   * name sorts first. Each has its own tag literal and its own binding class.
   */
  private static final int LAYOUT_ROOMGIFTFLOATBARRAGE = 81;

  private static final int LAYOUT_ROOMGIFTFLOATBARRAGE1 = 82;

  private static final int LAYOUT_ROOMGUARDANCHORDIALOGFRAGMENT = 83;

  /**
   * achor and liveing are spelled as in the layout name. The same spelling appears in the class
   * RoomItemAchorLiveingRecordBindingImpl, in the tag literal and in the lookup key, so all of
   * them must stay identical.
   */
  private static final int LAYOUT_ROOMITEMACHORLIVEINGRECORD = 84;

  /**
   * Indices 84 to 123 are the forty room_item_ layouts. They come after room_fragment_ (35 to 80),
   * room_gift_ (81 and 82) and room_guard_ (83).
   */
  private static final int LAYOUT_ROOMITEMADMIN = 85;

  private static final int LAYOUT_ROOMITEMALBUM = 86;

  private static final int LAYOUT_ROOMITEMBGIMG = 87;

  private static final int LAYOUT_ROOMITEMCHARMRANKTOP3 = 88;

  private static final int LAYOUT_ROOMITEMEMOJI = 89;

  private static final int LAYOUT_ROOMITEMFRAGMENTLUCKYGIFTRANK = 90;

  private static final int LAYOUT_ROOMITEMGAMEINFO = 91;

  private static final int LAYOUT_ROOMITEMGOLDENEGGRECORD = 92;

  private static final int LAYOUT_ROOMITEMGUESSLIKE = 93;

  private static final int LAYOUT_ROOMITEMLIVESTREAMEND = 94;

  private static final int LAYOUT_ROOMITEMLIVESTREAMTAGS = 95;

  private static final int LAYOUT_ROOMITEMLUCKYBAG = 96;

  private static final int LAYOUT_ROOMITEMLUCKYGIFTRANKTOP3 = 97;

  private static final int LAYOUT_ROOMITEMLUCKYTIMESDOT = 98;

  private static final int LAYOUT_ROOMITEMMINEPUBLICMESSAGE = 99;

  private static final int LAYOUT_ROOMITEMMUSIC = 100;

  private static final int LAYOUT_ROOMITEMPKFIGHT = 101;

  private static final int LAYOUT_ROOMITEMPKFRIEND = 102;

  private static final int LAYOUT_ROOMITEMPKFRIENDTITLE = 103;

  private static final int LAYOUT_ROOMITEMPKRECORD = 104;

  private static final int LAYOUT_ROOMITEMPUBLICMSGDIYSYSTEM = 105;

  private static final int LAYOUT_ROOMITEMPUBLICMSGEMOJI = 106;

  private static final int LAYOUT_ROOMITEMPUBLICMSGENTERROOM = 107;

  private static final int LAYOUT_ROOMITEMPUBLICMSGFOLLOWOPERATE = 108;

  private static final int LAYOUT_ROOMITEMPUBLICMSGGIFT = 109;

  private static final int LAYOUT_ROOMITEMPUBLICMSGGUIDE = 110;

  private static final int LAYOUT_ROOMITEMPUBLICMSGMICAPPLYOPERATE = 111;

  private static final int LAYOUT_ROOMITEMPUBLICMSGSYSTEM = 112;

  private static final int LAYOUT_ROOMITEMPUBLICMSGTEXT = 113;

  private static final int LAYOUT_ROOMITEMRANK = 114;

  private static final int LAYOUT_ROOMITEMROOMMENU = 115;

  private static final int LAYOUT_ROOMITEMSEATUSERLIST = 116;

  private static final int LAYOUT_ROOMITEMSTICKERS = 117;

  private static final int LAYOUT_ROOMITEMUSERAVATAR = 118;

  private static final int LAYOUT_ROOMITEMUSERLIST = 119;

  private static final int LAYOUT_ROOMITEMWATCHEMPTYRECOMMEND = 120;

  private static final int LAYOUT_ROOMITEMWATCHLIST = 121;

  private static final int LAYOUT_ROOMITEMWATCHLISTHEAD = 122;

  private static final int LAYOUT_ROOMITEMYEARBEASTREWARD = 123;

  /**
   * Indices 124 to 128 are the five room_layout_ layouts, which sort between room_item_ and
   * room_marquee_.
   */
  private static final int LAYOUT_ROOMLAYOUTGUARDANCHORHEADER = 124;

  private static final int LAYOUT_ROOMLAYOUTGUARDANCHOROPENINFO = 125;

  private static final int LAYOUT_ROOMLAYOUTGUARDTITLE = 126;

  private static final int LAYOUT_ROOMLAYOUTRECEIVEHBINFO = 127;

  private static final int LAYOUT_ROOMLAYOUTRECEIVEHBUSERLIST = 128;

  /**
   * Indices 129 to 140 are the twelve room_marquee_ layouts, from game_barrage to
   * year_monster_rank.
   */
  private static final int LAYOUT_ROOMMARQUEEGAMEBARRAGE = 129;

  private static final int LAYOUT_ROOMMARQUEEGIFTCONTINUITY = 130;

  private static final int LAYOUT_ROOMMARQUEEGOLDEGG = 131;

  private static final int LAYOUT_ROOMMARQUEEGUARDBARRAGE = 132;

  private static final int LAYOUT_ROOMMARQUEELUCKYBOX = 133;

  private static final int LAYOUT_ROOMMARQUEELUCKYGIFTBARRAGE = 134;

  private static final int LAYOUT_ROOMMARQUEENEWLUCKYGIFTBARRAGE = 135;

  private static final int LAYOUT_ROOMMARQUEENOBILITY = 136;

  private static final int LAYOUT_ROOMMARQUEEYEARMONSTERARRIVE = 137;

  /**
   * not_arrive at index 138 sorts before notice at index 139 because, after the shared not, an
   * underscore has a lower character code than the letter i.
   */
  private static final int LAYOUT_ROOMMARQUEEYEARMONSTERNOTARRIVE = 138;

  private static final int LAYOUT_ROOMMARQUEEYEARMONSTERNOTICE = 139;

  private static final int LAYOUT_ROOMMARQUEEYEARMONSTERRANK = 140;

  /**
   * Indices 141 to 148 are the remaining room_ layouts with assorted second words, from
   * room_partial_header to room_year_beast_reward_fragment.
   */
  private static final int LAYOUT_ROOMPARTIALHEADER = 141;

  private static final int LAYOUT_ROOMSENDHBDIALOGFRAGMENT = 142;

  private static final int LAYOUT_ROOMTEXTMSGBARRAGE = 143;

  private static final int LAYOUT_ROOMTRANSGUIDEREDENVELOPE = 144;

  private static final int LAYOUT_ROOMVIPDANMUDIALOGFRAGMENT = 145;

  private static final int LAYOUT_ROOMVIPENTERROOMBARRAGE = 146;

  private static final int LAYOUT_ROOMVIPGIFTDIALOGFRAGMENT = 147;

  /**
   * 148 is the highest index and equals the number of layouts, which is why both lookup tables are
   * created with capacity 148.
   */
  private static final int LAYOUT_ROOMYEARBEASTREWARDFRAGMENT = 148;

  /**
   * Keys are R.layout ids and values are the private indices above. SparseIntArray keeps its keys
   * in a sorted int array and finds them by binary search, so no Integer boxing happens on a
   * getDataBinder call. The capacity of 148 matches the number of puts in the static block, so its
   * arrays never grow while it is being filled.
   */
  private static final SparseIntArray INTERNAL_LAYOUT_ID_LOOKUP = new SparseIntArray(148);

  static {
    // Runs once when the class is initialised, before any getDataBinder call can read the table.
    // Each put ties one layout resource to its index. Each layout has its own R.layout id, so no
    // put overwrites another. An id left out here makes getDataBinder return null for that layout,
    // even though its case exists in the switch.
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_anchor_gift_box_help, LAYOUT_FRAGMENTANCHORGIFTBOXHELP);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_home_main, LAYOUT_FRAGMENTHOMEMAIN);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_live_stream_attention, LAYOUT_FRAGMENTLIVESTREAMATTENTION);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_live_stream_hot, LAYOUT_FRAGMENTLIVESTREAMHOT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_main_child_live_stream, LAYOUT_FRAGMENTMAINCHILDLIVESTREAM);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_seven_day_reward, LAYOUT_FRAGMENTSEVENDAYREWARD);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_live_label, LAYOUT_ITEMLIVELABEL);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_live_stream_attention_room_info, LAYOUT_ITEMLIVESTREAMATTENTIONROOMINFO);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_live_stream_chat, LAYOUT_ITEMLIVESTREAMCHAT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_live_stream_film_room_info, LAYOUT_ITEMLIVESTREAMFILMROOMINFO);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_live_stream_hot_banner, LAYOUT_ITEMLIVESTREAMHOTBANNER);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_live_stream_hot_room_info, LAYOUT_ITEMLIVESTREAMHOTROOMINFO);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_live_stream_hot_room_info2, LAYOUT_ITEMLIVESTREAMHOTROOMINFO2);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_live_stream_pk, LAYOUT_ITEMLIVESTREAMPK);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_make_friend_online, LAYOUT_ITEMMAKEFRIENDONLINE);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_room_quick_input, LAYOUT_ITEMROOMQUICKINPUT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_seven_day_reward, LAYOUT_ITEMSEVENDAYREWARD);
    // The room_ entries begin here, still in index order. SparseIntArray places each key in sorted
    // position itself, so the order of the puts does not matter to lookups. It does make a missing
    // layout easier to spot.
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.room_activity_base_room, LAYOUT_ROOMACTIVITYBASEROOM);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.room_activity_live_stream_end, LAYOUT_ROOMACTIVITYLIVESTREAMEND);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.room_activity_living_record, LAYOUT_ROOMACTIVITYLIVINGRECORD);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.room_activity_rank, LAYOUT_ROOMACTIVITYRANK);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.room_activity_start_live_stream, LAYOUT_ROOMACTIVITYSTARTLIVESTREAM);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.room_activity_watch_list, LAYOUT_ROOMACTIVITYWATCHLIST);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.room_dialog_fragment_charm_contribution, LAYOUT_ROOMDIALOGFRAGMENTCHARMCONTRIBUTION);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.room_dialog_fragment_follow_anchor, LAYOUT_ROOMDIALOGFRAGMENTFOLLOWANCHOR);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.room_dialog_fragment_gift_level, LAYOUT_ROOMDIALOGFRAGMENTGIFTLEVEL);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.room_dialog_fragment_level_up, LAYOUT_ROOMDIALOGFRAGMENTLEVELUP);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.room_dialog_fragment_menu, LAYOUT_ROOMDIALOGFRAGMENTMENU);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.room_dialog_fragment_receive_hb, LAYOUT_ROOMDIALOGFRAGMENTRECEIVEHB);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.room_dialog_fragment_task, LAYOUT_ROOMDIALOGFRAGMENTTASK);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.room_dialog_pk_main, LAYOUT_ROOMDIALOGPKMAIN);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.room_dialog_setting, LAYOUT_ROOMDIALOGSETTING);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.room_dialog_stickers, LAYOUT_ROOMDIALOGSTICKERS);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.room_dialog_user_list, LAYOUT_ROOMDIALOGUSERLIST);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.room_fragment_admin, LAYOUT_ROOMFRAGMENTADMIN);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.room_fragment_anchor_live_stream_end, LAYOUT_ROOMFRAGMENTANCHORLIVESTREAMEND);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.room_fragment_anchor_room, LAYOUT_ROOMFRAGMENTANCHORROOM);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.room_fragment_audience_live_stream_end, LAYOUT_ROOMFRAGMENTAUDIENCELIVESTREAMEND);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.room_fragment_audience_room, LAYOUT_ROOMFRAGMENTAUDIENCEROOM);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.room_fragment_audio_room_public_msg, LAYOUT_ROOMFRAGMENTAUDIOROOMPUBLICMSG);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.room_fragment_charm_content, LAYOUT_ROOMFRAGMENTCHARMCONTENT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.room_fragment_charm_rank_child, LAYOUT_ROOMFRAGMENTCHARMRANKCHILD);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.room_fragment_chatroom_backound, LAYOUT_ROOMFRAGMENTCHATROOMBACKOUND);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.room_fragment_choose_game_dialog, LAYOUT_ROOMFRAGMENTCHOOSEGAMEDIALOG);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.room_fragment_emoji, LAYOUT_ROOMFRAGMENTEMOJI);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.room_fragment_gift_anim, LAYOUT_ROOMFRAGMENTGIFTANIM);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.room_fragment_golden_egg_record, LAYOUT_ROOMFRAGMENTGOLDENEGGRECORD);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.room_fragment_live_broadcast_preparation, LAYOUT_ROOMFRAGMENTLIVEBROADCASTPREPARATION);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.room_fragment_live_stream_pull_guide, LAYOUT_ROOMFRAGMENTLIVESTREAMPULLGUIDE);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.room_fragment_live_ui, LAYOUT_ROOMFRAGMENTLIVEUI);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.room_fragment_live_ui_anim, LAYOUT_ROOMFRAGMENTLIVEUIANIM);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.room_fragment_living_record, LAYOUT_ROOMFRAGMENTLIVINGRECORD);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.room_fragment_lucky_bag_detail, LAYOUT_ROOMFRAGMENTLUCKYBAGDETAIL);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.room_fragment_lucky_bag_receive, LAYOUT_ROOMFRAGMENTLUCKYBAGRECEIVE);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.room_fragment_lucky_box, LAYOUT_ROOMFRAGMENTLUCKYBOX);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.room_fragment_lucky_gift_rank, LAYOUT_ROOMFRAGMENTLUCKYGIFTRANK);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.room_fragment_lucky_gift_rank_child, LAYOUT_ROOMFRAGMENTLUCKYGIFTRANKCHILD);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.room_fragment_lucky_times_dto, LAYOUT_ROOMFRAGMENTLUCKYTIMESDTO);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.room_fragment_music, LAYOUT_ROOMFRAGMENTMUSIC);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.room_fragment_music_list, LAYOUT_ROOMFRAGMENTMUSICLIST);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.room_fragment_pk_end_dialog, LAYOUT_ROOMFRAGMENTPKENDDIALOG);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.room_fragment_pk_fight_list, LAYOUT_ROOMFRAGMENTPKFIGHTLIST);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.room_fragment_pk_friend, LAYOUT_ROOMFRAGMENTPKFRIEND);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.room_fragment_pk_match, LAYOUT_ROOMFRAGMENTPKMATCH);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.room_fragment_pk_match_friend, LAYOUT_ROOMFRAGMENTPKMATCHFRIEND);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.room_fragment_pk_match_invite, LAYOUT_ROOMFRAGMENTPKMATCHINVITE);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.room_fragment_pk_record, LAYOUT_ROOMFRAGMENTPKRECORD);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.room_fragment_pk_ui, LAYOUT_ROOMFRAGMENTPKUI);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.room_fragment_pk_ui_anim, LAYOUT_ROOMFRAGMENTPKUIANIM);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.room_fragment_popularity_gift, LAYOUT_ROOMFRAGMENTPOPULARITYGIFT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.room_fragment_rank, LAYOUT_ROOMFRAGMENTRANK);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.room_fragment_rank_parent, LAYOUT_ROOMFRAGMENTRANKPARENT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.room_fragment_reconnection, LAYOUT_ROOMFRAGMENTRECONNECTION);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.room_fragment_seat_manage, LAYOUT_ROOMFRAGMENTSEATMANAGE);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.room_fragment_seat_user_list, LAYOUT_ROOMFRAGMENTSEATUSERLIST);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.room_fragment_send_public_msg, LAYOUT_ROOMFRAGMENTSENDPUBLICMSG);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.room_fragment_user_info_dialog, LAYOUT_ROOMFRAGMENTUSERINFODIALOG);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.room_fragment_voice_room_preparation, LAYOUT_ROOMFRAGMENTVOICEROOMPREPARATION);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.room_fragment_voice_ui, LAYOUT_ROOMFRAGMENTVOICEUI);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.room_fragment_web_view, LAYOUT_ROOMFRAGMENTWEBVIEW);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.room_gift_float_barrage, LAYOUT_ROOMGIFTFLOATBARRAGE);
    // The barrage and barrage1 layouts have separate R ids, so they occupy two keys, mapping to
    // indices 81 and 82.
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.room_gift_float_barrage1, LAYOUT_ROOMGIFTFLOATBARRAGE1);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.room_guard_anchor_dialog_fragment, LAYOUT_ROOMGUARDANCHORDIALOGFRAGMENT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.room_item_achor_liveing_record, LAYOUT_ROOMITEMACHORLIVEINGRECORD);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.room_item_admin, LAYOUT_ROOMITEMADMIN);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.room_item_album, LAYOUT_ROOMITEMALBUM);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.room_item_bg_img, LAYOUT_ROOMITEMBGIMG);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.room_item_charm_rank_top3, LAYOUT_ROOMITEMCHARMRANKTOP3);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.room_item_emoji, LAYOUT_ROOMITEMEMOJI);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.room_item_fragment_lucky_gift_rank, LAYOUT_ROOMITEMFRAGMENTLUCKYGIFTRANK);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.room_item_game_info, LAYOUT_ROOMITEMGAMEINFO);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.room_item_golden_egg_record, LAYOUT_ROOMITEMGOLDENEGGRECORD);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.room_item_guess_like, LAYOUT_ROOMITEMGUESSLIKE);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.room_item_live_stream_end, LAYOUT_ROOMITEMLIVESTREAMEND);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.room_item_live_stream_tags, LAYOUT_ROOMITEMLIVESTREAMTAGS);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.room_item_lucky_bag, LAYOUT_ROOMITEMLUCKYBAG);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.room_item_lucky_gift_rank_top3, LAYOUT_ROOMITEMLUCKYGIFTRANKTOP3);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.room_item_lucky_times_dot, LAYOUT_ROOMITEMLUCKYTIMESDOT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.room_item_mine_public_message, LAYOUT_ROOMITEMMINEPUBLICMESSAGE);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.room_item_music, LAYOUT_ROOMITEMMUSIC);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.room_item_pk_fight, LAYOUT_ROOMITEMPKFIGHT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.room_item_pk_friend, LAYOUT_ROOMITEMPKFRIEND);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.room_item_pk_friend_title, LAYOUT_ROOMITEMPKFRIENDTITLE);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.room_item_pk_record, LAYOUT_ROOMITEMPKRECORD);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.room_item_public_msg_diy_system, LAYOUT_ROOMITEMPUBLICMSGDIYSYSTEM);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.room_item_public_msg_emoji, LAYOUT_ROOMITEMPUBLICMSGEMOJI);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.room_item_public_msg_enter_room, LAYOUT_ROOMITEMPUBLICMSGENTERROOM);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.room_item_public_msg_follow_operate, LAYOUT_ROOMITEMPUBLICMSGFOLLOWOPERATE);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.room_item_public_msg_gift, LAYOUT_ROOMITEMPUBLICMSGGIFT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.room_item_public_msg_guide, LAYOUT_ROOMITEMPUBLICMSGGUIDE);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.room_item_public_msg_mic_apply_operate, LAYOUT_ROOMITEMPUBLICMSGMICAPPLYOPERATE);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.room_item_public_msg_system, LAYOUT_ROOMITEMPUBLICMSGSYSTEM);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.room_item_public_msg_text, LAYOUT_ROOMITEMPUBLICMSGTEXT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.room_item_rank, LAYOUT_ROOMITEMRANK);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.room_item_room_menu, LAYOUT_ROOMITEMROOMMENU);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.room_item_seat_user_list, LAYOUT_ROOMITEMSEATUSERLIST);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.room_item_stickers, LAYOUT_ROOMITEMSTICKERS);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.room_item_user_avatar, LAYOUT_ROOMITEMUSERAVATAR);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.room_item_user_list, LAYOUT_ROOMITEMUSERLIST);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.room_item_watch_empty_recommend, LAYOUT_ROOMITEMWATCHEMPTYRECOMMEND);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.room_item_watch_list, LAYOUT_ROOMITEMWATCHLIST);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.room_item_watch_list_head, LAYOUT_ROOMITEMWATCHLISTHEAD);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.room_item_year_beast_reward, LAYOUT_ROOMITEMYEARBEASTREWARD);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.room_layout_guard_anchor_header, LAYOUT_ROOMLAYOUTGUARDANCHORHEADER);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.room_layout_guard_anchor_open_info, LAYOUT_ROOMLAYOUTGUARDANCHOROPENINFO);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.room_layout_guard_title, LAYOUT_ROOMLAYOUTGUARDTITLE);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.room_layout_receive_hb_info, LAYOUT_ROOMLAYOUTRECEIVEHBINFO);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.room_layout_receive_hb_user_list, LAYOUT_ROOMLAYOUTRECEIVEHBUSERLIST);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.room_marquee_game_barrage, LAYOUT_ROOMMARQUEEGAMEBARRAGE);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.room_marquee_gift_continuity, LAYOUT_ROOMMARQUEEGIFTCONTINUITY);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.room_marquee_gold_egg, LAYOUT_ROOMMARQUEEGOLDEGG);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.room_marquee_guard_barrage, LAYOUT_ROOMMARQUEEGUARDBARRAGE);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.room_marquee_lucky_box, LAYOUT_ROOMMARQUEELUCKYBOX);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.room_marquee_lucky_gift_barrage, LAYOUT_ROOMMARQUEELUCKYGIFTBARRAGE);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.room_marquee_new_lucky_gift_barrage, LAYOUT_ROOMMARQUEENEWLUCKYGIFTBARRAGE);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.room_marquee_nobility, LAYOUT_ROOMMARQUEENOBILITY);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.room_marquee_year_monster_arrive, LAYOUT_ROOMMARQUEEYEARMONSTERARRIVE);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.room_marquee_year_monster_not_arrive, LAYOUT_ROOMMARQUEEYEARMONSTERNOTARRIVE);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.room_marquee_year_monster_notice, LAYOUT_ROOMMARQUEEYEARMONSTERNOTICE);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.room_marquee_year_monster_rank, LAYOUT_ROOMMARQUEEYEARMONSTERRANK);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.room_partial_header, LAYOUT_ROOMPARTIALHEADER);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.room_send_hb_dialog_fragment, LAYOUT_ROOMSENDHBDIALOGFRAGMENT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.room_text_msg_barrage, LAYOUT_ROOMTEXTMSGBARRAGE);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.room_transguide_red_envelope, LAYOUT_ROOMTRANSGUIDEREDENVELOPE);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.room_vip_dan_mu_dialog_fragment, LAYOUT_ROOMVIPDANMUDIALOGFRAGMENT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.room_vip_enter_room_barrage, LAYOUT_ROOMVIPENTERROOMBARRAGE);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.room_vip_gift_dialog_fragment, LAYOUT_ROOMVIPGIFTDIALOGFRAGMENT);
    // This is the last of the 148 puts. The number of puts, the capacity above, the highest
    // constant and the number of InnerLayoutIdLookup entries are all 148.
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.room_year_beast_reward_fragment, LAYOUT_ROOMYEARBEASTREWARDFRAGMENT);
  }

  /**
   * Builds the binding for a single inflated root view. layoutId is turned into a private index,
   * the view's tag must equal the exact string recorded for that layout, and then the matching
   * BindingImpl is constructed with the given component. The result is null only when the layout
   * id is not one of the 148 here. For a known id the result is either a new binding or an
   * exception.
   */
  @Override
  public ViewDataBinding getDataBinder(DataBindingComponent component, View view, int layoutId) {
    // SparseIntArray.get returns 0 when layoutId is missing, for example for a layout from another
    // module. Worked case: with layoutId equal to R.layout.room_item_music, the lookup gives 100,
    // which selects the LAYOUT_ROOMITEMMUSIC case.
    int localizedLayoutId = INTERNAL_LAYOUT_ID_LOOKUP.get(layoutId);
    // Only positive indices are handled. An index of 0 goes straight to the final return null,
    // which is how this mapper reports a layout it does not own.
    if(localizedLayoutId > 0) {
      // The tag is read only after the layout id is known to belong here. Views from layouts
      // outside this table are never required to carry a tag on this path.
      final Object tag = view.getTag();
      // A known layout whose root has no tag cannot be matched to a binding, so this throws a
      // RuntimeException. Returning null instead would look the same as an unknown layout.
      if(tag == null) {
        throw new RuntimeException("view must have a tag");
      }
      // There are 148 cases, one per index, and all have the same shape: compare the tag to one
      // literal, construct the binding on a match, and throw otherwise. No case falls through,
      // because every case either returns or throws. The switch has no default branch.
      switch(localizedLayoutId) {
        // The literal is on the left of equals. A tag that is not a String therefore compares
        // false and leads to the IllegalArgumentException, not a ClassCastException.
        case  LAYOUT_FRAGMENTANCHORGIFTBOXHELP: {
          if ("layout/fragment_anchor_gift_box_help_0".equals(tag)) {
            // Class names follow the layout name in camel case plus BindingImpl; for example,
            // fragment_anchor_gift_box_help becomes FragmentAnchorGiftBoxHelpBindingImpl. A new
            // instance is constructed on every call with the caller's component and the tagged
            // root view. Nothing is cached in this class.
            return new FragmentAnchorGiftBoxHelpBindingImpl(component, view);
          }
          // The message names the expected layout and repeats the tag that was received. Worked
          // case: a view tagged layout/fragment_home_main_0, passed with the id of
          // fragment_anchor_gift_box_help, reaches this line. It reports that the tag for
          // fragment_anchor_gift_box_help is invalid and that layout/fragment_home_main_0 was
          // received.
          throw new IllegalArgumentException("The tag for fragment_anchor_gift_box_help is invalid. Received: " + tag);
        }
        // Index 2 worked through: R.layout.fragment_home_main with a root tagged
        // layout/fragment_home_main_0 gives a new FragmentHomeMainBindingImpl. The same id with
        // any other tag throws below, even fragment_home_main_0 without the layout/ prefix,
        // because the comparison covers the whole string.
        case  LAYOUT_FRAGMENTHOMEMAIN: {
          if ("layout/fragment_home_main_0".equals(tag)) {
            return new FragmentHomeMainBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for fragment_home_main is invalid. Received: " + tag);
        }
        case  LAYOUT_FRAGMENTLIVESTREAMATTENTION: {
          if ("layout/fragment_live_stream_attention_0".equals(tag)) {
            return new FragmentLiveStreamAttentionBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for fragment_live_stream_attention is invalid. Received: " + tag);
        }
        case  LAYOUT_FRAGMENTLIVESTREAMHOT: {
          if ("layout/fragment_live_stream_hot_0".equals(tag)) {
            return new FragmentLiveStreamHotBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for fragment_live_stream_hot is invalid. Received: " + tag);
        }
        case  LAYOUT_FRAGMENTMAINCHILDLIVESTREAM: {
          if ("layout/fragment_main_child_live_stream_0".equals(tag)) {
            return new FragmentMainChildLiveStreamBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for fragment_main_child_live_stream is invalid. Received: " + tag);
        }
        case  LAYOUT_FRAGMENTSEVENDAYREWARD: {
          if ("layout/fragment_seven_day_reward_0".equals(tag)) {
            return new FragmentSevenDayRewardBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for fragment_seven_day_reward is invalid. Received: " + tag);
        }
        case  LAYOUT_ITEMLIVELABEL: {
          if ("layout/item_live_label_0".equals(tag)) {
            return new ItemLiveLabelBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for item_live_label is invalid. Received: " + tag);
        }
        case  LAYOUT_ITEMLIVESTREAMATTENTIONROOMINFO: {
          if ("layout/item_live_stream_attention_room_info_0".equals(tag)) {
            return new ItemLiveStreamAttentionRoomInfoBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for item_live_stream_attention_room_info is invalid. Received: " + tag);
        }
        case  LAYOUT_ITEMLIVESTREAMCHAT: {
          if ("layout/item_live_stream_chat_0".equals(tag)) {
            return new ItemLiveStreamChatBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for item_live_stream_chat is invalid. Received: " + tag);
        }
        case  LAYOUT_ITEMLIVESTREAMFILMROOMINFO: {
          if ("layout/item_live_stream_film_room_info_0".equals(tag)) {
            return new ItemLiveStreamFilmRoomInfoBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for item_live_stream_film_room_info is invalid. Received: " + tag);
        }
        case  LAYOUT_ITEMLIVESTREAMHOTBANNER: {
          if ("layout/item_live_stream_hot_banner_0".equals(tag)) {
            return new ItemLiveStreamHotBannerBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for item_live_stream_hot_banner is invalid. Received: " + tag);
        }
        case  LAYOUT_ITEMLIVESTREAMHOTROOMINFO: {
          if ("layout/item_live_stream_hot_room_info_0".equals(tag)) {
            return new ItemLiveStreamHotRoomInfoBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for item_live_stream_hot_room_info is invalid. Received: " + tag);
        }
        // Exact string equality keeps this case apart from index 12. The tag
        // layout/item_live_stream_hot_room_info_0 shares the prefix up to room_info but still
        // fails here, and leads to the exception below.
        case  LAYOUT_ITEMLIVESTREAMHOTROOMINFO2: {
          if ("layout/item_live_stream_hot_room_info2_0".equals(tag)) {
            return new ItemLiveStreamHotRoomInfo2BindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for item_live_stream_hot_room_info2 is invalid. Received: " + tag);
        }
        case  LAYOUT_ITEMLIVESTREAMPK: {
          if ("layout/item_live_stream_pk_0".equals(tag)) {
            return new ItemLiveStreamPkBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for item_live_stream_pk is invalid. Received: " + tag);
        }
        case  LAYOUT_ITEMMAKEFRIENDONLINE: {
          if ("layout/item_make_friend_online_0".equals(tag)) {
            return new ItemMakeFriendOnlineBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for item_make_friend_online is invalid. Received: " + tag);
        }
        case  LAYOUT_ITEMROOMQUICKINPUT: {
          if ("layout/item_room_quick_input_0".equals(tag)) {
            return new ItemRoomQuickInputBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for item_room_quick_input is invalid. Received: " + tag);
        }
        case  LAYOUT_ITEMSEVENDAYREWARD: {
          if ("layout/item_seven_day_reward_0".equals(tag)) {
            return new ItemSevenDayRewardBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for item_seven_day_reward is invalid. Received: " + tag);
        }
        // This is the first room_ case. From here to the end the pattern does not change; only the
        // literal, the class and the layout name in the message differ for each index.
        case  LAYOUT_ROOMACTIVITYBASEROOM: {
          if ("layout/room_activity_base_room_0".equals(tag)) {
            return new RoomActivityBaseRoomBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for room_activity_base_room is invalid. Received: " + tag);
        }
        case  LAYOUT_ROOMACTIVITYLIVESTREAMEND: {
          if ("layout/room_activity_live_stream_end_0".equals(tag)) {
            return new RoomActivityLiveStreamEndBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for room_activity_live_stream_end is invalid. Received: " + tag);
        }
        case  LAYOUT_ROOMACTIVITYLIVINGRECORD: {
          if ("layout/room_activity_living_record_0".equals(tag)) {
            return new RoomActivityLivingRecordBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for room_activity_living_record is invalid. Received: " + tag);
        }
        case  LAYOUT_ROOMACTIVITYRANK: {
          if ("layout/room_activity_rank_0".equals(tag)) {
            return new RoomActivityRankBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for room_activity_rank is invalid. Received: " + tag);
        }
        case  LAYOUT_ROOMACTIVITYSTARTLIVESTREAM: {
          if ("layout/room_activity_start_live_stream_0".equals(tag)) {
            return new RoomActivityStartLiveStreamBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for room_activity_start_live_stream is invalid. Received: " + tag);
        }
        case  LAYOUT_ROOMACTIVITYWATCHLIST: {
          if ("layout/room_activity_watch_list_0".equals(tag)) {
            return new RoomActivityWatchListBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for room_activity_watch_list is invalid. Received: " + tag);
        }
        case  LAYOUT_ROOMDIALOGFRAGMENTCHARMCONTRIBUTION: {
          if ("layout/room_dialog_fragment_charm_contribution_0".equals(tag)) {
            return new RoomDialogFragmentCharmContributionBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for room_dialog_fragment_charm_contribution is invalid. Received: " + tag);
        }
        case  LAYOUT_ROOMDIALOGFRAGMENTFOLLOWANCHOR: {
          if ("layout/room_dialog_fragment_follow_anchor_0".equals(tag)) {
            return new RoomDialogFragmentFollowAnchorBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for room_dialog_fragment_follow_anchor is invalid. Received: " + tag);
        }
        case  LAYOUT_ROOMDIALOGFRAGMENTGIFTLEVEL: {
          if ("layout/room_dialog_fragment_gift_level_0".equals(tag)) {
            return new RoomDialogFragmentGiftLevelBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for room_dialog_fragment_gift_level is invalid. Received: " + tag);
        }
        case  LAYOUT_ROOMDIALOGFRAGMENTLEVELUP: {
          if ("layout/room_dialog_fragment_level_up_0".equals(tag)) {
            return new RoomDialogFragmentLevelUpBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for room_dialog_fragment_level_up is invalid. Received: " + tag);
        }
        case  LAYOUT_ROOMDIALOGFRAGMENTMENU: {
          if ("layout/room_dialog_fragment_menu_0".equals(tag)) {
            return new RoomDialogFragmentMenuBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for room_dialog_fragment_menu is invalid. Received: " + tag);
        }
        case  LAYOUT_ROOMDIALOGFRAGMENTRECEIVEHB: {
          if ("layout/room_dialog_fragment_receive_hb_0".equals(tag)) {
            return new RoomDialogFragmentReceiveHbBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for room_dialog_fragment_receive_hb is invalid. Received: " + tag);
        }
        case  LAYOUT_ROOMDIALOGFRAGMENTTASK: {
          if ("layout/room_dialog_fragment_task_0".equals(tag)) {
            return new RoomDialogFragmentTaskBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for room_dialog_fragment_task is invalid. Received: " + tag);
        }
        case  LAYOUT_ROOMDIALOGPKMAIN: {
          if ("layout/room_dialog_pk_main_0".equals(tag)) {
            return new RoomDialogPkMainBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for room_dialog_pk_main is invalid. Received: " + tag);
        }
        case  LAYOUT_ROOMDIALOGSETTING: {
          if ("layout/room_dialog_setting_0".equals(tag)) {
            return new RoomDialogSettingBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for room_dialog_setting is invalid. Received: " + tag);
        }
        case  LAYOUT_ROOMDIALOGSTICKERS: {
          if ("layout/room_dialog_stickers_0".equals(tag)) {
            return new RoomDialogStickersBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for room_dialog_stickers is invalid. Received: " + tag);
        }
        case  LAYOUT_ROOMDIALOGUSERLIST: {
          if ("layout/room_dialog_user_list_0".equals(tag)) {
            return new RoomDialogUserListBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for room_dialog_user_list is invalid. Received: " + tag);
        }
        case  LAYOUT_ROOMFRAGMENTADMIN: {
          if ("layout/room_fragment_admin_0".equals(tag)) {
            return new RoomFragmentAdminBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for room_fragment_admin is invalid. Received: " + tag);
        }
        case  LAYOUT_ROOMFRAGMENTANCHORLIVESTREAMEND: {
          if ("layout/room_fragment_anchor_live_stream_end_0".equals(tag)) {
            return new RoomFragmentAnchorLiveStreamEndBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for room_fragment_anchor_live_stream_end is invalid. Received: " + tag);
        }
        // room_fragment_anchor_room at index 37 and room_fragment_audience_room at index 39 build
        // different classes. Which one is built depends only on the layout id passed in, and the
        // view's tag must agree with that id.
        case  LAYOUT_ROOMFRAGMENTANCHORROOM: {
          if ("layout/room_fragment_anchor_room_0".equals(tag)) {
            return new RoomFragmentAnchorRoomBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for room_fragment_anchor_room is invalid. Received: " + tag);
        }
        case  LAYOUT_ROOMFRAGMENTAUDIENCELIVESTREAMEND: {
          if ("layout/room_fragment_audience_live_stream_end_0".equals(tag)) {
            return new RoomFragmentAudienceLiveStreamEndBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for room_fragment_audience_live_stream_end is invalid. Received: " + tag);
        }
        case  LAYOUT_ROOMFRAGMENTAUDIENCEROOM: {
          if ("layout/room_fragment_audience_room_0".equals(tag)) {
            return new RoomFragmentAudienceRoomBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for room_fragment_audience_room is invalid. Received: " + tag);
        }
        case  LAYOUT_ROOMFRAGMENTAUDIOROOMPUBLICMSG: {
          if ("layout/room_fragment_audio_room_public_msg_0".equals(tag)) {
            return new RoomFragmentAudioRoomPublicMsgBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for room_fragment_audio_room_public_msg is invalid. Received: " + tag);
        }
        case  LAYOUT_ROOMFRAGMENTCHARMCONTENT: {
          if ("layout/room_fragment_charm_content_0".equals(tag)) {
            return new RoomFragmentCharmContentBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for room_fragment_charm_content is invalid. Received: " + tag);
        }
        case  LAYOUT_ROOMFRAGMENTCHARMRANKCHILD: {
          if ("layout/room_fragment_charm_rank_child_0".equals(tag)) {
            return new RoomFragmentCharmRankChildBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for room_fragment_charm_rank_child is invalid. Received: " + tag);
        }
        case  LAYOUT_ROOMFRAGMENTCHATROOMBACKOUND: {
          if ("layout/room_fragment_chatroom_backound_0".equals(tag)) {
            return new RoomFragmentChatroomBackoundBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for room_fragment_chatroom_backound is invalid. Received: " + tag);
        }
        case  LAYOUT_ROOMFRAGMENTCHOOSEGAMEDIALOG: {
          if ("layout/room_fragment_choose_game_dialog_0".equals(tag)) {
            return new RoomFragmentChooseGameDialogBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for room_fragment_choose_game_dialog is invalid. Received: " + tag);
        }
        case  LAYOUT_ROOMFRAGMENTEMOJI: {
          if ("layout/room_fragment_emoji_0".equals(tag)) {
            return new RoomFragmentEmojiBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for room_fragment_emoji is invalid. Received: " + tag);
        }
        case  LAYOUT_ROOMFRAGMENTGIFTANIM: {
          if ("layout/room_fragment_gift_anim_0".equals(tag)) {
            return new RoomFragmentGiftAnimBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for room_fragment_gift_anim is invalid. Received: " + tag);
        }
        case  LAYOUT_ROOMFRAGMENTGOLDENEGGRECORD: {
          if ("layout/room_fragment_golden_egg_record_0".equals(tag)) {
            return new RoomFragmentGoldenEggRecordBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for room_fragment_golden_egg_record is invalid. Received: " + tag);
        }
        case  LAYOUT_ROOMFRAGMENTLIVEBROADCASTPREPARATION: {
          if ("layout/room_fragment_live_broadcast_preparation_0".equals(tag)) {
            return new RoomFragmentLiveBroadcastPreparationBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for room_fragment_live_broadcast_preparation is invalid. Received: " + tag);
        }
        case  LAYOUT_ROOMFRAGMENTLIVESTREAMPULLGUIDE: {
          if ("layout/room_fragment_live_stream_pull_guide_0".equals(tag)) {
            return new RoomFragmentLiveStreamPullGuideBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for room_fragment_live_stream_pull_guide is invalid. Received: " + tag);
        }
        // Indices 50 and 51 differ only by the _anim suffix. equals compares the whole string, so
        // a view tagged layout/room_fragment_live_ui_anim_0 does not satisfy this case, and the
        // error below reports room_fragment_live_ui.
        case  LAYOUT_ROOMFRAGMENTLIVEUI: {
          if ("layout/room_fragment_live_ui_0".equals(tag)) {
            return new RoomFragmentLiveUiBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for room_fragment_live_ui is invalid. Received: " + tag);
        }
        case  LAYOUT_ROOMFRAGMENTLIVEUIANIM: {
          if ("layout/room_fragment_live_ui_anim_0".equals(tag)) {
            return new RoomFragmentLiveUiAnimBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for room_fragment_live_ui_anim is invalid. Received: " + tag);
        }
        case  LAYOUT_ROOMFRAGMENTLIVINGRECORD: {
          if ("layout/room_fragment_living_record_0".equals(tag)) {
            return new RoomFragmentLivingRecordBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for room_fragment_living_record is invalid. Received: " + tag);
        }
        case  LAYOUT_ROOMFRAGMENTLUCKYBAGDETAIL: {
          if ("layout/room_fragment_lucky_bag_detail_0".equals(tag)) {
            return new RoomFragmentLuckyBagDetailBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for room_fragment_lucky_bag_detail is invalid. Received: " + tag);
        }
        case  LAYOUT_ROOMFRAGMENTLUCKYBAGRECEIVE: {
          if ("layout/room_fragment_lucky_bag_receive_0".equals(tag)) {
            return new RoomFragmentLuckyBagReceiveBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for room_fragment_lucky_bag_receive is invalid. Received: " + tag);
        }
        case  LAYOUT_ROOMFRAGMENTLUCKYBOX: {
          if ("layout/room_fragment_lucky_box_0".equals(tag)) {
            return new RoomFragmentLuckyBoxBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for room_fragment_lucky_box is invalid. Received: " + tag);
        }
        case  LAYOUT_ROOMFRAGMENTLUCKYGIFTRANK: {
          if ("layout/room_fragment_lucky_gift_rank_0".equals(tag)) {
            return new RoomFragmentLuckyGiftRankBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for room_fragment_lucky_gift_rank is invalid. Received: " + tag);
        }
        case  LAYOUT_ROOMFRAGMENTLUCKYGIFTRANKCHILD: {
          if ("layout/room_fragment_lucky_gift_rank_child_0".equals(tag)) {
            return new RoomFragmentLuckyGiftRankChildBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for room_fragment_lucky_gift_rank_child is invalid. Received: " + tag);
        }
        // room_fragment_lucky_times_dto at index 58 and room_item_lucky_times_dot at index 98 end
        // in the same letters in a different order. Each is checked against its own literal, so a
        // tag from one never satisfies the other.
        case  LAYOUT_ROOMFRAGMENTLUCKYTIMESDTO: {
          if ("layout/room_fragment_lucky_times_dto_0".equals(tag)) {
            return new RoomFragmentLuckyTimesDtoBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for room_fragment_lucky_times_dto is invalid. Received: " + tag);
        }
        case  LAYOUT_ROOMFRAGMENTMUSIC: {
          if ("layout/room_fragment_music_0".equals(tag)) {
            return new RoomFragmentMusicBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for room_fragment_music is invalid. Received: " + tag);
        }
        case  LAYOUT_ROOMFRAGMENTMUSICLIST: {
          if ("layout/room_fragment_music_list_0".equals(tag)) {
            return new RoomFragmentMusicListBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for room_fragment_music_list is invalid. Received: " + tag);
        }
        case  LAYOUT_ROOMFRAGMENTPKENDDIALOG: {
          if ("layout/room_fragment_pk_end_dialog_0".equals(tag)) {
            return new RoomFragmentPkEndDialogBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for room_fragment_pk_end_dialog is invalid. Received: " + tag);
        }
        case  LAYOUT_ROOMFRAGMENTPKFIGHTLIST: {
          if ("layout/room_fragment_pk_fight_list_0".equals(tag)) {
            return new RoomFragmentPkFightListBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for room_fragment_pk_fight_list is invalid. Received: " + tag);
        }
        case  LAYOUT_ROOMFRAGMENTPKFRIEND: {
          if ("layout/room_fragment_pk_friend_0".equals(tag)) {
            return new RoomFragmentPkFriendBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for room_fragment_pk_friend is invalid. Received: " + tag);
        }
        case  LAYOUT_ROOMFRAGMENTPKMATCH: {
          if ("layout/room_fragment_pk_match_0".equals(tag)) {
            return new RoomFragmentPkMatchBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for room_fragment_pk_match is invalid. Received: " + tag);
        }
        case  LAYOUT_ROOMFRAGMENTPKMATCHFRIEND: {
          if ("layout/room_fragment_pk_match_friend_0".equals(tag)) {
            return new RoomFragmentPkMatchFriendBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for room_fragment_pk_match_friend is invalid. Received: " + tag);
        }
        case  LAYOUT_ROOMFRAGMENTPKMATCHINVITE: {
          if ("layout/room_fragment_pk_match_invite_0".equals(tag)) {
            return new RoomFragmentPkMatchInviteBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for room_fragment_pk_match_invite is invalid. Received: " + tag);
        }
        case  LAYOUT_ROOMFRAGMENTPKRECORD: {
          if ("layout/room_fragment_pk_record_0".equals(tag)) {
            return new RoomFragmentPkRecordBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for room_fragment_pk_record is invalid. Received: " + tag);
        }
        case  LAYOUT_ROOMFRAGMENTPKUI: {
          if ("layout/room_fragment_pk_ui_0".equals(tag)) {
            return new RoomFragmentPkUiBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for room_fragment_pk_ui is invalid. Received: " + tag);
        }
        case  LAYOUT_ROOMFRAGMENTPKUIANIM: {
          if ("layout/room_fragment_pk_ui_anim_0".equals(tag)) {
            return new RoomFragmentPkUiAnimBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for room_fragment_pk_ui_anim is invalid. Received: " + tag);
        }
        case  LAYOUT_ROOMFRAGMENTPOPULARITYGIFT: {
          if ("layout/room_fragment_popularity_gift_0".equals(tag)) {
            return new RoomFragmentPopularityGiftBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for room_fragment_popularity_gift is invalid. Received: " + tag);
        }
        case  LAYOUT_ROOMFRAGMENTRANK: {
          if ("layout/room_fragment_rank_0".equals(tag)) {
            return new RoomFragmentRankBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for room_fragment_rank is invalid. Received: " + tag);
        }
        case  LAYOUT_ROOMFRAGMENTRANKPARENT: {
          if ("layout/room_fragment_rank_parent_0".equals(tag)) {
            return new RoomFragmentRankParentBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for room_fragment_rank_parent is invalid. Received: " + tag);
        }
        case  LAYOUT_ROOMFRAGMENTRECONNECTION: {
          if ("layout/room_fragment_reconnection_0".equals(tag)) {
            return new RoomFragmentReconnectionBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for room_fragment_reconnection is invalid. Received: " + tag);
        }
        case  LAYOUT_ROOMFRAGMENTSEATMANAGE: {
          if ("layout/room_fragment_seat_manage_0".equals(tag)) {
            return new RoomFragmentSeatManageBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for room_fragment_seat_manage is invalid. Received: " + tag);
        }
        case  LAYOUT_ROOMFRAGMENTSEATUSERLIST: {
          if ("layout/room_fragment_seat_user_list_0".equals(tag)) {
            return new RoomFragmentSeatUserListBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for room_fragment_seat_user_list is invalid. Received: " + tag);
        }
        case  LAYOUT_ROOMFRAGMENTSENDPUBLICMSG: {
          if ("layout/room_fragment_send_public_msg_0".equals(tag)) {
            return new RoomFragmentSendPublicMsgBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for room_fragment_send_public_msg is invalid. Received: " + tag);
        }
        case  LAYOUT_ROOMFRAGMENTUSERINFODIALOG: {
          if ("layout/room_fragment_user_info_dialog_0".equals(tag)) {
            return new RoomFragmentUserInfoDialogBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for room_fragment_user_info_dialog is invalid. Received: " + tag);
        }
        case  LAYOUT_ROOMFRAGMENTVOICEROOMPREPARATION: {
          if ("layout/room_fragment_voice_room_preparation_0".equals(tag)) {
            return new RoomFragmentVoiceRoomPreparationBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for room_fragment_voice_room_preparation is invalid. Received: " + tag);
        }
        case  LAYOUT_ROOMFRAGMENTVOICEUI: {
          if ("layout/room_fragment_voice_ui_0".equals(tag)) {
            return new RoomFragmentVoiceUiBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for room_fragment_voice_ui is invalid. Received: " + tag);
        }
        case  LAYOUT_ROOMFRAGMENTWEBVIEW: {
          if ("layout/room_fragment_web_view_0".equals(tag)) {
            return new RoomFragmentWebViewBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for room_fragment_web_view is invalid. Received: " + tag);
        }
        case  LAYOUT_ROOMGIFTFLOATBARRAGE: {
          if ("layout/room_gift_float_barrage_0".equals(tag)) {
            return new RoomGiftFloatBarrageBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for room_gift_float_barrage is invalid. Received: " + tag);
        }
        // In this tag the 1 sits before _0, as in layout/room_gift_float_barrage1_0. The literal
        // for index 81, layout/room_gift_float_barrage_0, therefore differs from it, and each case
        // accepts only its own view.
        case  LAYOUT_ROOMGIFTFLOATBARRAGE1: {
          if ("layout/room_gift_float_barrage1_0".equals(tag)) {
            return new RoomGiftFloatBarrage1BindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for room_gift_float_barrage1 is invalid. Received: " + tag);
        }
        case  LAYOUT_ROOMGUARDANCHORDIALOGFRAGMENT: {
          if ("layout/room_guard_anchor_dialog_fragment_0".equals(tag)) {
            return new RoomGuardAnchorDialogFragmentBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for room_guard_anchor_dialog_fragment is invalid. Received: " + tag);
        }
        case  LAYOUT_ROOMITEMACHORLIVEINGRECORD: {
          if ("layout/room_item_achor_liveing_record_0".equals(tag)) {
            return new RoomItemAchorLiveingRecordBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for room_item_achor_liveing_record is invalid. Received: " + tag);
        }
        case  LAYOUT_ROOMITEMADMIN: {
          if ("layout/room_item_admin_0".equals(tag)) {
            return new RoomItemAdminBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for room_item_admin is invalid. Received: " + tag);
        }
        case  LAYOUT_ROOMITEMALBUM: {
          if ("layout/room_item_album_0".equals(tag)) {
            return new RoomItemAlbumBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for room_item_album is invalid. Received: " + tag);
        }
        case  LAYOUT_ROOMITEMBGIMG: {
          if ("layout/room_item_bg_img_0".equals(tag)) {
            return new RoomItemBgImgBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for room_item_bg_img is invalid. Received: " + tag);
        }
        case  LAYOUT_ROOMITEMCHARMRANKTOP3: {
          if ("layout/room_item_charm_rank_top3_0".equals(tag)) {
            return new RoomItemCharmRankTop3BindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for room_item_charm_rank_top3 is invalid. Received: " + tag);
        }
        case  LAYOUT_ROOMITEMEMOJI: {
          if ("layout/room_item_emoji_0".equals(tag)) {
            return new RoomItemEmojiBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for room_item_emoji is invalid. Received: " + tag);
        }
        // room_item_fragment_lucky_gift_rank at index 90 is separate from
        // room_fragment_lucky_gift_rank at index 56. Each has its own literal and its own class.
        case  LAYOUT_ROOMITEMFRAGMENTLUCKYGIFTRANK: {
          if ("layout/room_item_fragment_lucky_gift_rank_0".equals(tag)) {
            return new RoomItemFragmentLuckyGiftRankBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for room_item_fragment_lucky_gift_rank is invalid. Received: " + tag);
        }
        case  LAYOUT_ROOMITEMGAMEINFO: {
          if ("layout/room_item_game_info_0".equals(tag)) {
            return new RoomItemGameInfoBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for room_item_game_info is invalid. Received: " + tag);
        }
        case  LAYOUT_ROOMITEMGOLDENEGGRECORD: {
          if ("layout/room_item_golden_egg_record_0".equals(tag)) {
            return new RoomItemGoldenEggRecordBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for room_item_golden_egg_record is invalid. Received: " + tag);
        }
        case  LAYOUT_ROOMITEMGUESSLIKE: {
          if ("layout/room_item_guess_like_0".equals(tag)) {
            return new RoomItemGuessLikeBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for room_item_guess_like is invalid. Received: " + tag);
        }
        case  LAYOUT_ROOMITEMLIVESTREAMEND: {
          if ("layout/room_item_live_stream_end_0".equals(tag)) {
            return new RoomItemLiveStreamEndBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for room_item_live_stream_end is invalid. Received: " + tag);
        }
        case  LAYOUT_ROOMITEMLIVESTREAMTAGS: {
          if ("layout/room_item_live_stream_tags_0".equals(tag)) {
            return new RoomItemLiveStreamTagsBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for room_item_live_stream_tags is invalid. Received: " + tag);
        }
        case  LAYOUT_ROOMITEMLUCKYBAG: {
          if ("layout/room_item_lucky_bag_0".equals(tag)) {
            return new RoomItemLuckyBagBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for room_item_lucky_bag is invalid. Received: " + tag);
        }
        case  LAYOUT_ROOMITEMLUCKYGIFTRANKTOP3: {
          if ("layout/room_item_lucky_gift_rank_top3_0".equals(tag)) {
            return new RoomItemLuckyGiftRankTop3BindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for room_item_lucky_gift_rank_top3 is invalid. Received: " + tag);
        }
        case  LAYOUT_ROOMITEMLUCKYTIMESDOT: {
          if ("layout/room_item_lucky_times_dot_0".equals(tag)) {
            return new RoomItemLuckyTimesDotBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for room_item_lucky_times_dot is invalid. Received: " + tag);
        }
        case  LAYOUT_ROOMITEMMINEPUBLICMESSAGE: {
          if ("layout/room_item_mine_public_message_0".equals(tag)) {
            return new RoomItemMinePublicMessageBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for room_item_mine_public_message is invalid. Received: " + tag);
        }
        // Worked case for index 100: a view tagged layout/room_item_music_0 gives a new
        // RoomItemMusicBindingImpl. The same view passed with R.layout.room_item_rank would reach
        // index 114 instead and throw there, because its tag is not layout/room_item_rank_0.
        case  LAYOUT_ROOMITEMMUSIC: {
          if ("layout/room_item_music_0".equals(tag)) {
            return new RoomItemMusicBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for room_item_music is invalid. Received: " + tag);
        }
        case  LAYOUT_ROOMITEMPKFIGHT: {
          if ("layout/room_item_pk_fight_0".equals(tag)) {
            return new RoomItemPkFightBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for room_item_pk_fight is invalid. Received: " + tag);
        }
        case  LAYOUT_ROOMITEMPKFRIEND: {
          if ("layout/room_item_pk_friend_0".equals(tag)) {
            return new RoomItemPkFriendBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for room_item_pk_friend is invalid. Received: " + tag);
        }
        case  LAYOUT_ROOMITEMPKFRIENDTITLE: {
          if ("layout/room_item_pk_friend_title_0".equals(tag)) {
            return new RoomItemPkFriendTitleBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for room_item_pk_friend_title is invalid. Received: " + tag);
        }
        case  LAYOUT_ROOMITEMPKRECORD: {
          if ("layout/room_item_pk_record_0".equals(tag)) {
            return new RoomItemPkRecordBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for room_item_pk_record is invalid. Received: " + tag);
        }
        // The nine public_msg item layouts, indices 105 to 113, each get their own binding class.
        // Any caller that picks between them must pass the layout id the view was inflated from,
        // or the tag check throws.
        case  LAYOUT_ROOMITEMPUBLICMSGDIYSYSTEM: {
          if ("layout/room_item_public_msg_diy_system_0".equals(tag)) {
            return new RoomItemPublicMsgDiySystemBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for room_item_public_msg_diy_system is invalid. Received: " + tag);
        }
        case  LAYOUT_ROOMITEMPUBLICMSGEMOJI: {
          if ("layout/room_item_public_msg_emoji_0".equals(tag)) {
            return new RoomItemPublicMsgEmojiBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for room_item_public_msg_emoji is invalid. Received: " + tag);
        }
        case  LAYOUT_ROOMITEMPUBLICMSGENTERROOM: {
          if ("layout/room_item_public_msg_enter_room_0".equals(tag)) {
            return new RoomItemPublicMsgEnterRoomBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for room_item_public_msg_enter_room is invalid. Received: " + tag);
        }
        case  LAYOUT_ROOMITEMPUBLICMSGFOLLOWOPERATE: {
          if ("layout/room_item_public_msg_follow_operate_0".equals(tag)) {
            return new RoomItemPublicMsgFollowOperateBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for room_item_public_msg_follow_operate is invalid. Received: " + tag);
        }
        case  LAYOUT_ROOMITEMPUBLICMSGGIFT: {
          if ("layout/room_item_public_msg_gift_0".equals(tag)) {
            return new RoomItemPublicMsgGiftBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for room_item_public_msg_gift is invalid. Received: " + tag);
        }
        case  LAYOUT_ROOMITEMPUBLICMSGGUIDE: {
          if ("layout/room_item_public_msg_guide_0".equals(tag)) {
            return new RoomItemPublicMsgGuideBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for room_item_public_msg_guide is invalid. Received: " + tag);
        }
        case  LAYOUT_ROOMITEMPUBLICMSGMICAPPLYOPERATE: {
          if ("layout/room_item_public_msg_mic_apply_operate_0".equals(tag)) {
            return new RoomItemPublicMsgMicApplyOperateBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for room_item_public_msg_mic_apply_operate is invalid. Received: " + tag);
        }
        case  LAYOUT_ROOMITEMPUBLICMSGSYSTEM: {
          if ("layout/room_item_public_msg_system_0".equals(tag)) {
            return new RoomItemPublicMsgSystemBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for room_item_public_msg_system is invalid. Received: " + tag);
        }
        case  LAYOUT_ROOMITEMPUBLICMSGTEXT: {
          if ("layout/room_item_public_msg_text_0".equals(tag)) {
            return new RoomItemPublicMsgTextBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for room_item_public_msg_text is invalid. Received: " + tag);
        }
        case  LAYOUT_ROOMITEMRANK: {
          if ("layout/room_item_rank_0".equals(tag)) {
            return new RoomItemRankBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for room_item_rank is invalid. Received: " + tag);
        }
        case  LAYOUT_ROOMITEMROOMMENU: {
          if ("layout/room_item_room_menu_0".equals(tag)) {
            return new RoomItemRoomMenuBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for room_item_room_menu is invalid. Received: " + tag);
        }
        case  LAYOUT_ROOMITEMSEATUSERLIST: {
          if ("layout/room_item_seat_user_list_0".equals(tag)) {
            return new RoomItemSeatUserListBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for room_item_seat_user_list is invalid. Received: " + tag);
        }
        case  LAYOUT_ROOMITEMSTICKERS: {
          if ("layout/room_item_stickers_0".equals(tag)) {
            return new RoomItemStickersBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for room_item_stickers is invalid. Received: " + tag);
        }
        case  LAYOUT_ROOMITEMUSERAVATAR: {
          if ("layout/room_item_user_avatar_0".equals(tag)) {
            return new RoomItemUserAvatarBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for room_item_user_avatar is invalid. Received: " + tag);
        }
        case  LAYOUT_ROOMITEMUSERLIST: {
          if ("layout/room_item_user_list_0".equals(tag)) {
            return new RoomItemUserListBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for room_item_user_list is invalid. Received: " + tag);
        }
        case  LAYOUT_ROOMITEMWATCHEMPTYRECOMMEND: {
          if ("layout/room_item_watch_empty_recommend_0".equals(tag)) {
            return new RoomItemWatchEmptyRecommendBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for room_item_watch_empty_recommend is invalid. Received: " + tag);
        }
        case  LAYOUT_ROOMITEMWATCHLIST: {
          if ("layout/room_item_watch_list_0".equals(tag)) {
            return new RoomItemWatchListBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for room_item_watch_list is invalid. Received: " + tag);
        }
        case  LAYOUT_ROOMITEMWATCHLISTHEAD: {
          if ("layout/room_item_watch_list_head_0".equals(tag)) {
            return new RoomItemWatchListHeadBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for room_item_watch_list_head is invalid. Received: " + tag);
        }
        // room_item_year_beast_reward at index 123 and room_year_beast_reward_fragment at index
        // 148 use the same words with a different prefix and order. They build
        // RoomItemYearBeastRewardBindingImpl and RoomYearBeastRewardFragmentBindingImpl
        // respectively.
        case  LAYOUT_ROOMITEMYEARBEASTREWARD: {
          if ("layout/room_item_year_beast_reward_0".equals(tag)) {
            return new RoomItemYearBeastRewardBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for room_item_year_beast_reward is invalid. Received: " + tag);
        }
        case  LAYOUT_ROOMLAYOUTGUARDANCHORHEADER: {
          if ("layout/room_layout_guard_anchor_header_0".equals(tag)) {
            return new RoomLayoutGuardAnchorHeaderBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for room_layout_guard_anchor_header is invalid. Received: " + tag);
        }
        case  LAYOUT_ROOMLAYOUTGUARDANCHOROPENINFO: {
          if ("layout/room_layout_guard_anchor_open_info_0".equals(tag)) {
            return new RoomLayoutGuardAnchorOpenInfoBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for room_layout_guard_anchor_open_info is invalid. Received: " + tag);
        }
        case  LAYOUT_ROOMLAYOUTGUARDTITLE: {
          if ("layout/room_layout_guard_title_0".equals(tag)) {
            return new RoomLayoutGuardTitleBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for room_layout_guard_title is invalid. Received: " + tag);
        }
        case  LAYOUT_ROOMLAYOUTRECEIVEHBINFO: {
          if ("layout/room_layout_receive_hb_info_0".equals(tag)) {
            return new RoomLayoutReceiveHbInfoBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for room_layout_receive_hb_info is invalid. Received: " + tag);
        }
        case  LAYOUT_ROOMLAYOUTRECEIVEHBUSERLIST: {
          if ("layout/room_layout_receive_hb_user_list_0".equals(tag)) {
            return new RoomLayoutReceiveHbUserListBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for room_layout_receive_hb_user_list is invalid. Received: " + tag);
        }
        // This is the first of the twelve marquee cases, 129 to 140. Each builds a RoomMarquee
        // BindingImpl named after its layout.
        case  LAYOUT_ROOMMARQUEEGAMEBARRAGE: {
          if ("layout/room_marquee_game_barrage_0".equals(tag)) {
            return new RoomMarqueeGameBarrageBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for room_marquee_game_barrage is invalid. Received: " + tag);
        }
        case  LAYOUT_ROOMMARQUEEGIFTCONTINUITY: {
          if ("layout/room_marquee_gift_continuity_0".equals(tag)) {
            return new RoomMarqueeGiftContinuityBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for room_marquee_gift_continuity is invalid. Received: " + tag);
        }
        case  LAYOUT_ROOMMARQUEEGOLDEGG: {
          if ("layout/room_marquee_gold_egg_0".equals(tag)) {
            return new RoomMarqueeGoldEggBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for room_marquee_gold_egg is invalid. Received: " + tag);
        }
        case  LAYOUT_ROOMMARQUEEGUARDBARRAGE: {
          if ("layout/room_marquee_guard_barrage_0".equals(tag)) {
            return new RoomMarqueeGuardBarrageBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for room_marquee_guard_barrage is invalid. Received: " + tag);
        }
        case  LAYOUT_ROOMMARQUEELUCKYBOX: {
          if ("layout/room_marquee_lucky_box_0".equals(tag)) {
            return new RoomMarqueeLuckyBoxBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for room_marquee_lucky_box is invalid. Received: " + tag);
        }
        case  LAYOUT_ROOMMARQUEELUCKYGIFTBARRAGE: {
          if ("layout/room_marquee_lucky_gift_barrage_0".equals(tag)) {
            return new RoomMarqueeLuckyGiftBarrageBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for room_marquee_lucky_gift_barrage is invalid. Received: " + tag);
        }
        case  LAYOUT_ROOMMARQUEENEWLUCKYGIFTBARRAGE: {
          if ("layout/room_marquee_new_lucky_gift_barrage_0".equals(tag)) {
            return new RoomMarqueeNewLuckyGiftBarrageBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for room_marquee_new_lucky_gift_barrage is invalid. Received: " + tag);
        }
        case  LAYOUT_ROOMMARQUEENOBILITY: {
          if ("layout/room_marquee_nobility_0".equals(tag)) {
            return new RoomMarqueeNobilityBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for room_marquee_nobility is invalid. Received: " + tag);
        }
        case  LAYOUT_ROOMMARQUEEYEARMONSTERARRIVE: {
          if ("layout/room_marquee_year_monster_arrive_0".equals(tag)) {
            return new RoomMarqueeYearMonsterArriveBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for room_marquee_year_monster_arrive is invalid. Received: " + tag);
        }
        case  LAYOUT_ROOMMARQUEEYEARMONSTERNOTARRIVE: {
          if ("layout/room_marquee_year_monster_not_arrive_0".equals(tag)) {
            return new RoomMarqueeYearMonsterNotArriveBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for room_marquee_year_monster_not_arrive is invalid. Received: " + tag);
        }
        case  LAYOUT_ROOMMARQUEEYEARMONSTERNOTICE: {
          if ("layout/room_marquee_year_monster_notice_0".equals(tag)) {
            return new RoomMarqueeYearMonsterNoticeBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for room_marquee_year_monster_notice is invalid. Received: " + tag);
        }
        case  LAYOUT_ROOMMARQUEEYEARMONSTERRANK: {
          if ("layout/room_marquee_year_monster_rank_0".equals(tag)) {
            return new RoomMarqueeYearMonsterRankBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for room_marquee_year_monster_rank is invalid. Received: " + tag);
        }
        case  LAYOUT_ROOMPARTIALHEADER: {
          if ("layout/room_partial_header_0".equals(tag)) {
            return new RoomPartialHeaderBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for room_partial_header is invalid. Received: " + tag);
        }
        case  LAYOUT_ROOMSENDHBDIALOGFRAGMENT: {
          if ("layout/room_send_hb_dialog_fragment_0".equals(tag)) {
            return new RoomSendHbDialogFragmentBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for room_send_hb_dialog_fragment is invalid. Received: " + tag);
        }
        case  LAYOUT_ROOMTEXTMSGBARRAGE: {
          if ("layout/room_text_msg_barrage_0".equals(tag)) {
            return new RoomTextMsgBarrageBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for room_text_msg_barrage is invalid. Received: " + tag);
        }
        case  LAYOUT_ROOMTRANSGUIDEREDENVELOPE: {
          if ("layout/room_transguide_red_envelope_0".equals(tag)) {
            return new RoomTransguideRedEnvelopeBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for room_transguide_red_envelope is invalid. Received: " + tag);
        }
        // In the class name, dan_mu from the layout name becomes DanMu, while the tag literal
        // keeps the underscores exactly as in the layout name.
        case  LAYOUT_ROOMVIPDANMUDIALOGFRAGMENT: {
          if ("layout/room_vip_dan_mu_dialog_fragment_0".equals(tag)) {
            return new RoomVipDanMuDialogFragmentBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for room_vip_dan_mu_dialog_fragment is invalid. Received: " + tag);
        }
        case  LAYOUT_ROOMVIPENTERROOMBARRAGE: {
          if ("layout/room_vip_enter_room_barrage_0".equals(tag)) {
            return new RoomVipEnterRoomBarrageBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for room_vip_enter_room_barrage is invalid. Received: " + tag);
        }
        case  LAYOUT_ROOMVIPGIFTDIALOGFRAGMENT: {
          if ("layout/room_vip_gift_dialog_fragment_0".equals(tag)) {
            return new RoomVipGiftDialogFragmentBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for room_vip_gift_dialog_fragment is invalid. Received: " + tag);
        }
        // Index 148 is the last case. An index added after it needs its own case. Without one, the
        // index would match no case and leave the switch to reach return null, even though it is
        // in the lookup table.
        case  LAYOUT_ROOMYEARBEASTREWARDFRAGMENT: {
          if ("layout/room_year_beast_reward_fragment_0".equals(tag)) {
            return new RoomYearBeastRewardFragmentBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for room_year_beast_reward_fragment is invalid. Received: " + tag);
        }
      }
    }
    // Reached only when the index is 0, that is, when layoutId is not in
    // INTERNAL_LAYOUT_ID_LOOKUP. Every known index returns or throws inside its own case.
    return null;
  }

  /**
   * Variant for a binding built over several root views. It returns null for an empty array,
   * checks that the first view of a known layout has a tag, and then returns null in every case.
   * No layout here is mapped to a binding in this method.
   */
  @Override
  public ViewDataBinding getDataBinder(DataBindingComponent component, View[] views, int layoutId) {
    // A null or empty array has no first view to read a tag from, so the method returns null
    // before any lookup. Without this guard, views[0] would throw.
    if(views == null || views.length == 0) {
      // Returning null here matches the result for an unknown layout id, so a caller cannot tell
      // an empty array from a foreign layout.
      return null;
    }
    // Same lookup as in the single-view method: the result is 0 for any id outside the 148
    // layouts.
    int localizedLayoutId = INTERNAL_LAYOUT_ID_LOOKUP.get(layoutId);
    // Zero means the layout is not in this table. In that case no tag is read and the method falls
    // through to return null.
    if(localizedLayoutId > 0) {
      // Only the first view's tag is examined; the other views in the array are not read.
      final Object tag = views[0].getTag();
      // A known layout with an untagged first view raises a RuntimeException, just as on the
      // single-view path.
      if(tag == null) {
        throw new RuntimeException("view must have a tag");
      }
    }
    // Both a known layout with a tagged first view and an unknown layout end here with null.
    return null;
  }

  /**
   * Reverse lookup from a root tag string to its R.layout id, backed by InnerLayoutIdLookup. The
   * first call loads that holder class and fills its map. Later calls only read the map.
   */
  @Override
  public int getLayoutId(String tag) {
    // A null tag returns 0 before the map is touched, so the holder class is not loaded for it.
    // HashMap.get(null) would also find nothing here, so the result would be the same.
    if (tag == null) {
      return 0;
    }
    // Keys must match exactly, including the layout/ prefix and the _0 suffix. Example:
    // layout/room_item_music_0 gives R.layout.room_item_music. Both room_item_music on its own and
    // layout/room_item_music_1 give null here.
    Integer tmpVal = InnerLayoutIdLookup.sKeys.get(tag);
    // The Integer is unboxed only when it is present. A missing key returns 0, the value Android
    // reserves for no resource (Resources.ID_NULL).
    return tmpVal == null ? 0 : tmpVal;
  }

  /**
   * Returns the name of a bindable property for its numeric id, read from InnerBrLookup. That
   * holder class fills its table when it is first used.
   */
  @Override
  public String convertBrIdToString(int localId) {
    // SparseArray.get returns null for an id it does not hold, so any id outside 0 to 64, such as
    // 65 or -1, gives null. For example, 27 gives item and 63 gives viewModel.
    String tmpVal = InnerBrLookup.sKeys.get(localId);
    return tmpVal;
  }

  /**
   * Lists the data binding mappers of the modules this one depends on. Each call builds a new
   * ArrayList and six new mapper instances; nothing is cached or shared between calls.
   */
  @Override
  public List<DataBinderMapper> collectDependencies() {
    // The capacity of 6 equals the number of adds below, so the list does not resize.
    ArrayList<DataBinderMapper> result = new ArrayList<DataBinderMapper>(6);
    // The first entry is the base adapters mapper from the androidx data binding library. The
    // other five follow in the order written here.
    result.add(new androidx.databinding.library.baseAdapters.DataBinderMapperImpl());
    // Fully qualified names are needed because each of these classes has the simple name
    // DataBinderMapperImpl, the same as this class.
    result.add(new com.pribevo.common.DataBinderMapperImpl());
    result.add(new com.pribevo.commonsdk.DataBinderMapperImpl());
    result.add(new com.pribevo.gift.DataBinderMapperImpl());
    result.add(new com.pribevo.im.DataBinderMapperImpl());
    result.add(new com.pribevo.media.DataBinderMapperImpl());
    // The caller receives a mutable ArrayList typed as List. Changing it does not affect later
    // calls, because each call builds a new list.
    return result;
  }

  /**
   * Holder for the property-id table. As a nested static class, the JVM initialises it only on
   * first access to sKeys, so its 65 strings are created only if convertBrIdToString is called.
   */
  private static class InnerBrLookup {
    /**
     * A capacity of 65 covers ids 0 through 64, with one put each.
     */
    static final SparseArray<String> sKeys = new SparseArray<String>(65);

    static {
      // Id 0 is _all. The names after it are sorted by character code, so capital letters sort
      // before lowercase ones; for example, isVip at 24 comes before ishotgift at 25.
      sKeys.put(0, "_all");
      sKeys.put(1, "anchorId");
      sKeys.put(2, "bean");
      sKeys.put(3, "boxValue");
      sKeys.put(4, "canShowIcon");
      sKeys.put(5, "chatVM");
      sKeys.put(6, "content");
      sKeys.put(7, "darkMode");
      sKeys.put(8, "data");
      sKeys.put(9, "day");
      sKeys.put(10, "etChatHint");
      sKeys.put(11, "gift");
      sKeys.put(12, "giftOneChecked");
      sKeys.put(13, "giftTwoChecked");
      // headerInfo at 14 and headinfo at 15 are different strings and so have different ids. A
      // lookup by 15 returns headinfo, never headerInfo.
      sKeys.put(14, "headerInfo");
      sKeys.put(15, "headinfo");
      sKeys.put(16, "hideCutOff");
      sKeys.put(17, "icon");
      sKeys.put(18, "iconMine");
      sKeys.put(19, "inRoom");
      sKeys.put(20, "isAnchor");
      sKeys.put(21, "isNavBarVisible");
      sKeys.put(22, "isOpen");
      sKeys.put(23, "isOpenBarrage");
      sKeys.put(24, "isVip");
      sKeys.put(25, "ishotgift");
      sKeys.put(26, "isweek");
      sKeys.put(27, "item");
      sKeys.put(28, "layoutType");
      sKeys.put(29, "lifecycle");
      sKeys.put(30, "lifecycleGet");
      // liveVM and liveViewModel are separate entries, as are roomViewModel and roomVm, and
      // viewModel and vm. A capital M sorts before a lowercase i, which puts liveVM at 31 and
      // liveViewModel at 32.
      sKeys.put(31, "liveVM");
      sKeys.put(32, "liveViewModel");
      sKeys.put(33, "luckyTabSelected");
      sKeys.put(34, "pagePosition");
      sKeys.put(35, "pos");
      sKeys.put(36, "position");
      sKeys.put(37, "presenter");
      sKeys.put(38, "quickInputShow");
      sKeys.put(39, "reason");
      sKeys.put(40, "refreshPresenter");
      sKeys.put(41, "res");
      sKeys.put(42, "roomLifecycle");
      sKeys.put(43, "roomRole");
      sKeys.put(44, "roomType");
      sKeys.put(45, "roomViewModel");
      sKeys.put(46, "roomVm");
      sKeys.put(47, "second");
      sKeys.put(48, "selectHotGift");
      sKeys.put(49, "selectLuckyGift");
      sKeys.put(50, "selectType");
      // selectType at 50 comes before selfId at 51 because c sorts before f at the fourth letter.
      // Lookups by id do not depend on this order; only the numbering does.
      sKeys.put(51, "selfId");
      sKeys.put(52, "selfIsAnchor");
      sKeys.put(53, "showDot");
      sKeys.put(54, "showFreeGiftTip");
      sKeys.put(55, "showFreeStarTip");
      sKeys.put(56, "showLuckyBox");
      sKeys.put(57, "tabIndex");
      sKeys.put(58, "tabSelectedPosition");
      sKeys.put(59, "textLimit");
      sKeys.put(60, "title");
      sKeys.put(61, "txt");
      sKeys.put(62, "type");
      sKeys.put(63, "viewModel");
      // 64 is the last id. Ids of 65 and above fall outside the table, and convertBrIdToString
      // returns null for them.
      sKeys.put(64, "vm");
    }
  }

  /**
   * Holder for the tag-to-layout table used by getLayoutId, loaded on first use like
   * InnerBrLookup. Its keys are exactly the tag literals that getDataBinder tests, so the two must
   * be edited together.
   */
  private static class InnerLayoutIdLookup {
    /**
     * With a capacity of 148 and the default load factor of 0.75, HashMap rounds the table up to
     * 256 buckets and resizes only after 192 entries. The 148 puts below therefore never trigger a
     * resize.
     */
    static final HashMap<String, Integer> sKeys = new HashMap<String, Integer>(148);

    static {
      // Each key is the same literal that the matching switch case compares with the view tag.
      // Each value is the same R.layout id used as a key in INTERNAL_LAYOUT_ID_LOOKUP. Example:
      // layout/fragment_anchor_gift_box_help_0 maps to R.layout.fragment_anchor_gift_box_help.
      // INTERNAL_LAYOUT_ID_LOOKUP maps that id to index 1, and the case for index 1 expects this
      // same tag.
      sKeys.put("layout/fragment_anchor_gift_box_help_0", R.layout.fragment_anchor_gift_box_help);
      sKeys.put("layout/fragment_home_main_0", R.layout.fragment_home_main);
      sKeys.put("layout/fragment_live_stream_attention_0", R.layout.fragment_live_stream_attention);
      sKeys.put("layout/fragment_live_stream_hot_0", R.layout.fragment_live_stream_hot);
      sKeys.put("layout/fragment_main_child_live_stream_0", R.layout.fragment_main_child_live_stream);
      sKeys.put("layout/fragment_seven_day_reward_0", R.layout.fragment_seven_day_reward);
      sKeys.put("layout/item_live_label_0", R.layout.item_live_label);
      sKeys.put("layout/item_live_stream_attention_room_info_0", R.layout.item_live_stream_attention_room_info);
      sKeys.put("layout/item_live_stream_chat_0", R.layout.item_live_stream_chat);
      sKeys.put("layout/item_live_stream_film_room_info_0", R.layout.item_live_stream_film_room_info);
      sKeys.put("layout/item_live_stream_hot_banner_0", R.layout.item_live_stream_hot_banner);
      sKeys.put("layout/item_live_stream_hot_room_info_0", R.layout.item_live_stream_hot_room_info);
      // The hot_room_info2 key is its own string. HashMap compares whole keys, so getLayoutId with
      // the tag for index 12 never returns the id stored here.
      sKeys.put("layout/item_live_stream_hot_room_info2_0", R.layout.item_live_stream_hot_room_info2);
      sKeys.put("layout/item_live_stream_pk_0", R.layout.item_live_stream_pk);
      sKeys.put("layout/item_make_friend_online_0", R.layout.item_make_friend_online);
      sKeys.put("layout/item_room_quick_input_0", R.layout.item_room_quick_input);
      sKeys.put("layout/item_seven_day_reward_0", R.layout.item_seven_day_reward);
      sKeys.put("layout/room_activity_base_room_0", R.layout.room_activity_base_room);
      sKeys.put("layout/room_activity_live_stream_end_0", R.layout.room_activity_live_stream_end);
      sKeys.put("layout/room_activity_living_record_0", R.layout.room_activity_living_record);
      sKeys.put("layout/room_activity_rank_0", R.layout.room_activity_rank);
      sKeys.put("layout/room_activity_start_live_stream_0", R.layout.room_activity_start_live_stream);
      sKeys.put("layout/room_activity_watch_list_0", R.layout.room_activity_watch_list);
      sKeys.put("layout/room_dialog_fragment_charm_contribution_0", R.layout.room_dialog_fragment_charm_contribution);
      sKeys.put("layout/room_dialog_fragment_follow_anchor_0", R.layout.room_dialog_fragment_follow_anchor);
      sKeys.put("layout/room_dialog_fragment_gift_level_0", R.layout.room_dialog_fragment_gift_level);
      sKeys.put("layout/room_dialog_fragment_level_up_0", R.layout.room_dialog_fragment_level_up);
      sKeys.put("layout/room_dialog_fragment_menu_0", R.layout.room_dialog_fragment_menu);
      sKeys.put("layout/room_dialog_fragment_receive_hb_0", R.layout.room_dialog_fragment_receive_hb);
      sKeys.put("layout/room_dialog_fragment_task_0", R.layout.room_dialog_fragment_task);
      sKeys.put("layout/room_dialog_pk_main_0", R.layout.room_dialog_pk_main);
      sKeys.put("layout/room_dialog_setting_0", R.layout.room_dialog_setting);
      sKeys.put("layout/room_dialog_stickers_0", R.layout.room_dialog_stickers);
      sKeys.put("layout/room_dialog_user_list_0", R.layout.room_dialog_user_list);
      sKeys.put("layout/room_fragment_admin_0", R.layout.room_fragment_admin);
      sKeys.put("layout/room_fragment_anchor_live_stream_end_0", R.layout.room_fragment_anchor_live_stream_end);
      sKeys.put("layout/room_fragment_anchor_room_0", R.layout.room_fragment_anchor_room);
      sKeys.put("layout/room_fragment_audience_live_stream_end_0", R.layout.room_fragment_audience_live_stream_end);
      sKeys.put("layout/room_fragment_audience_room_0", R.layout.room_fragment_audience_room);
      sKeys.put("layout/room_fragment_audio_room_public_msg_0", R.layout.room_fragment_audio_room_public_msg);
      sKeys.put("layout/room_fragment_charm_content_0", R.layout.room_fragment_charm_content);
      sKeys.put("layout/room_fragment_charm_rank_child_0", R.layout.room_fragment_charm_rank_child);
      sKeys.put("layout/room_fragment_chatroom_backound_0", R.layout.room_fragment_chatroom_backound);
      sKeys.put("layout/room_fragment_choose_game_dialog_0", R.layout.room_fragment_choose_game_dialog);
      sKeys.put("layout/room_fragment_emoji_0", R.layout.room_fragment_emoji);
      sKeys.put("layout/room_fragment_gift_anim_0", R.layout.room_fragment_gift_anim);
      sKeys.put("layout/room_fragment_golden_egg_record_0", R.layout.room_fragment_golden_egg_record);
      sKeys.put("layout/room_fragment_live_broadcast_preparation_0", R.layout.room_fragment_live_broadcast_preparation);
      sKeys.put("layout/room_fragment_live_stream_pull_guide_0", R.layout.room_fragment_live_stream_pull_guide);
      sKeys.put("layout/room_fragment_live_ui_0", R.layout.room_fragment_live_ui);
      sKeys.put("layout/room_fragment_live_ui_anim_0", R.layout.room_fragment_live_ui_anim);
      sKeys.put("layout/room_fragment_living_record_0", R.layout.room_fragment_living_record);
      sKeys.put("layout/room_fragment_lucky_bag_detail_0", R.layout.room_fragment_lucky_bag_detail);
      sKeys.put("layout/room_fragment_lucky_bag_receive_0", R.layout.room_fragment_lucky_bag_receive);
      sKeys.put("layout/room_fragment_lucky_box_0", R.layout.room_fragment_lucky_box);
      sKeys.put("layout/room_fragment_lucky_gift_rank_0", R.layout.room_fragment_lucky_gift_rank);
      sKeys.put("layout/room_fragment_lucky_gift_rank_child_0", R.layout.room_fragment_lucky_gift_rank_child);
      sKeys.put("layout/room_fragment_lucky_times_dto_0", R.layout.room_fragment_lucky_times_dto);
      sKeys.put("layout/room_fragment_music_0", R.layout.room_fragment_music);
      sKeys.put("layout/room_fragment_music_list_0", R.layout.room_fragment_music_list);
      sKeys.put("layout/room_fragment_pk_end_dialog_0", R.layout.room_fragment_pk_end_dialog);
      sKeys.put("layout/room_fragment_pk_fight_list_0", R.layout.room_fragment_pk_fight_list);
      sKeys.put("layout/room_fragment_pk_friend_0", R.layout.room_fragment_pk_friend);
      sKeys.put("layout/room_fragment_pk_match_0", R.layout.room_fragment_pk_match);
      sKeys.put("layout/room_fragment_pk_match_friend_0", R.layout.room_fragment_pk_match_friend);
      sKeys.put("layout/room_fragment_pk_match_invite_0", R.layout.room_fragment_pk_match_invite);
      sKeys.put("layout/room_fragment_pk_record_0", R.layout.room_fragment_pk_record);
      sKeys.put("layout/room_fragment_pk_ui_0", R.layout.room_fragment_pk_ui);
      sKeys.put("layout/room_fragment_pk_ui_anim_0", R.layout.room_fragment_pk_ui_anim);
      sKeys.put("layout/room_fragment_popularity_gift_0", R.layout.room_fragment_popularity_gift);
      sKeys.put("layout/room_fragment_rank_0", R.layout.room_fragment_rank);
      sKeys.put("layout/room_fragment_rank_parent_0", R.layout.room_fragment_rank_parent);
      sKeys.put("layout/room_fragment_reconnection_0", R.layout.room_fragment_reconnection);
      sKeys.put("layout/room_fragment_seat_manage_0", R.layout.room_fragment_seat_manage);
      sKeys.put("layout/room_fragment_seat_user_list_0", R.layout.room_fragment_seat_user_list);
      sKeys.put("layout/room_fragment_send_public_msg_0", R.layout.room_fragment_send_public_msg);
      sKeys.put("layout/room_fragment_user_info_dialog_0", R.layout.room_fragment_user_info_dialog);
      sKeys.put("layout/room_fragment_voice_room_preparation_0", R.layout.room_fragment_voice_room_preparation);
      sKeys.put("layout/room_fragment_voice_ui_0", R.layout.room_fragment_voice_ui);
      sKeys.put("layout/room_fragment_web_view_0", R.layout.room_fragment_web_view);
      sKeys.put("layout/room_gift_float_barrage_0", R.layout.room_gift_float_barrage);
      sKeys.put("layout/room_gift_float_barrage1_0", R.layout.room_gift_float_barrage1);
      sKeys.put("layout/room_guard_anchor_dialog_fragment_0", R.layout.room_guard_anchor_dialog_fragment);
      // The key keeps the spelling achor_liveing, matching the literal tested in the switch, so
      // getLayoutId and getDataBinder agree for this layout.
      sKeys.put("layout/room_item_achor_liveing_record_0", R.layout.room_item_achor_liveing_record);
      sKeys.put("layout/room_item_admin_0", R.layout.room_item_admin);
      sKeys.put("layout/room_item_album_0", R.layout.room_item_album);
      sKeys.put("layout/room_item_bg_img_0", R.layout.room_item_bg_img);
      sKeys.put("layout/room_item_charm_rank_top3_0", R.layout.room_item_charm_rank_top3);
      sKeys.put("layout/room_item_emoji_0", R.layout.room_item_emoji);
      sKeys.put("layout/room_item_fragment_lucky_gift_rank_0", R.layout.room_item_fragment_lucky_gift_rank);
      sKeys.put("layout/room_item_game_info_0", R.layout.room_item_game_info);
      sKeys.put("layout/room_item_golden_egg_record_0", R.layout.room_item_golden_egg_record);
      sKeys.put("layout/room_item_guess_like_0", R.layout.room_item_guess_like);
      sKeys.put("layout/room_item_live_stream_end_0", R.layout.room_item_live_stream_end);
      sKeys.put("layout/room_item_live_stream_tags_0", R.layout.room_item_live_stream_tags);
      sKeys.put("layout/room_item_lucky_bag_0", R.layout.room_item_lucky_bag);
      sKeys.put("layout/room_item_lucky_gift_rank_top3_0", R.layout.room_item_lucky_gift_rank_top3);
      sKeys.put("layout/room_item_lucky_times_dot_0", R.layout.room_item_lucky_times_dot);
      sKeys.put("layout/room_item_mine_public_message_0", R.layout.room_item_mine_public_message);
      sKeys.put("layout/room_item_music_0", R.layout.room_item_music);
      sKeys.put("layout/room_item_pk_fight_0", R.layout.room_item_pk_fight);
      sKeys.put("layout/room_item_pk_friend_0", R.layout.room_item_pk_friend);
      sKeys.put("layout/room_item_pk_friend_title_0", R.layout.room_item_pk_friend_title);
      sKeys.put("layout/room_item_pk_record_0", R.layout.room_item_pk_record);
      sKeys.put("layout/room_item_public_msg_diy_system_0", R.layout.room_item_public_msg_diy_system);
      sKeys.put("layout/room_item_public_msg_emoji_0", R.layout.room_item_public_msg_emoji);
      sKeys.put("layout/room_item_public_msg_enter_room_0", R.layout.room_item_public_msg_enter_room);
      sKeys.put("layout/room_item_public_msg_follow_operate_0", R.layout.room_item_public_msg_follow_operate);
      sKeys.put("layout/room_item_public_msg_gift_0", R.layout.room_item_public_msg_gift);
      sKeys.put("layout/room_item_public_msg_guide_0", R.layout.room_item_public_msg_guide);
      sKeys.put("layout/room_item_public_msg_mic_apply_operate_0", R.layout.room_item_public_msg_mic_apply_operate);
      sKeys.put("layout/room_item_public_msg_system_0", R.layout.room_item_public_msg_system);
      sKeys.put("layout/room_item_public_msg_text_0", R.layout.room_item_public_msg_text);
      sKeys.put("layout/room_item_rank_0", R.layout.room_item_rank);
      sKeys.put("layout/room_item_room_menu_0", R.layout.room_item_room_menu);
      sKeys.put("layout/room_item_seat_user_list_0", R.layout.room_item_seat_user_list);
      sKeys.put("layout/room_item_stickers_0", R.layout.room_item_stickers);
      sKeys.put("layout/room_item_user_avatar_0", R.layout.room_item_user_avatar);
      sKeys.put("layout/room_item_user_list_0", R.layout.room_item_user_list);
      sKeys.put("layout/room_item_watch_empty_recommend_0", R.layout.room_item_watch_empty_recommend);
      sKeys.put("layout/room_item_watch_list_0", R.layout.room_item_watch_list);
      sKeys.put("layout/room_item_watch_list_head_0", R.layout.room_item_watch_list_head);
      sKeys.put("layout/room_item_year_beast_reward_0", R.layout.room_item_year_beast_reward);
      sKeys.put("layout/room_layout_guard_anchor_header_0", R.layout.room_layout_guard_anchor_header);
      sKeys.put("layout/room_layout_guard_anchor_open_info_0", R.layout.room_layout_guard_anchor_open_info);
      sKeys.put("layout/room_layout_guard_title_0", R.layout.room_layout_guard_title);
      sKeys.put("layout/room_layout_receive_hb_info_0", R.layout.room_layout_receive_hb_info);
      sKeys.put("layout/room_layout_receive_hb_user_list_0", R.layout.room_layout_receive_hb_user_list);
      sKeys.put("layout/room_marquee_game_barrage_0", R.layout.room_marquee_game_barrage);
      sKeys.put("layout/room_marquee_gift_continuity_0", R.layout.room_marquee_gift_continuity);
      sKeys.put("layout/room_marquee_gold_egg_0", R.layout.room_marquee_gold_egg);
      sKeys.put("layout/room_marquee_guard_barrage_0", R.layout.room_marquee_guard_barrage);
      sKeys.put("layout/room_marquee_lucky_box_0", R.layout.room_marquee_lucky_box);
      sKeys.put("layout/room_marquee_lucky_gift_barrage_0", R.layout.room_marquee_lucky_gift_barrage);
      sKeys.put("layout/room_marquee_new_lucky_gift_barrage_0", R.layout.room_marquee_new_lucky_gift_barrage);
      sKeys.put("layout/room_marquee_nobility_0", R.layout.room_marquee_nobility);
      sKeys.put("layout/room_marquee_year_monster_arrive_0", R.layout.room_marquee_year_monster_arrive);
      sKeys.put("layout/room_marquee_year_monster_not_arrive_0", R.layout.room_marquee_year_monster_not_arrive);
      sKeys.put("layout/room_marquee_year_monster_notice_0", R.layout.room_marquee_year_monster_notice);
      sKeys.put("layout/room_marquee_year_monster_rank_0", R.layout.room_marquee_year_monster_rank);
      sKeys.put("layout/room_partial_header_0", R.layout.room_partial_header);
      sKeys.put("layout/room_send_hb_dialog_fragment_0", R.layout.room_send_hb_dialog_fragment);
      sKeys.put("layout/room_text_msg_barrage_0", R.layout.room_text_msg_barrage);
      sKeys.put("layout/room_transguide_red_envelope_0", R.layout.room_transguide_red_envelope);
      sKeys.put("layout/room_vip_dan_mu_dialog_fragment_0", R.layout.room_vip_dan_mu_dialog_fragment);
      sKeys.put("layout/room_vip_enter_room_barrage_0", R.layout.room_vip_enter_room_barrage);
      sKeys.put("layout/room_vip_gift_dialog_fragment_0", R.layout.room_vip_gift_dialog_fragment);
      // This is the last of the 148 entries. A repeated key would replace the earlier value, so
      // each tag string appears here only once.
      sKeys.put("layout/room_year_beast_reward_fragment_0", R.layout.room_year_beast_reward_fragment);
    }
  }
}
