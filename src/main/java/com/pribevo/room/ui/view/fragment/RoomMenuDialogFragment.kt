/*
 * Bottom-sheet grid of room actions, four per row. initData builds RoomMenu entries from the
 * shared room view model. Everyone gets the common entries, anchors also get manager, mirror and
 * camera, then music and settings in voice rooms or stickers otherwise, and two display toggles
 * close the list. Most entries close the sheet and open another dialog through RouteNavigator.
 * Mirror and the two display toggles stay open and flip a LiveData together with a UserPrefs
 * value, while the camera flip changes only prefs and the engine.
 */
package com.pribevo.room.ui.view.fragment

import android.os.Bundle
import android.view.Gravity
import android.view.ViewGroup
import androidx.databinding.ViewDataBinding
import androidx.fragment.app.DialogFragment
import androidx.fragment.app.activityViewModels
import androidx.lifecycle.MutableLiveData
import androidx.recyclerview.widget.GridLayoutManager
import app.view.setThrottledClickListener
import com.alibaba.android.arouter.facade.annotation.Route
import com.chad.library.adapter.base.viewholder.BaseDataBindingHolder
import com.pribevo.common.router.RouteNavigator
import com.pribevo.common.utils.TextFormatter
import com.pribevo.common.utils.UserPrefs
import com.pribevo.commonsdk.base.BaseDialogFragment
import com.pribevo.commonsdk.base.adapter.ItemBinder
import com.pribevo.commonsdk.base.adapter.ObservableAdapterList
import com.pribevo.commonsdk.base.adapter.SingleTypeAdapter
import com.pribevo.media.zego.express.ZGManager
import com.pribevo.room.R
import com.pribevo.room.databinding.RoomDialogFragmentMenuBinding
import com.pribevo.room.databinding.RoomItemRoomMenuBinding
import com.pribevo.room.ui.vm.AnchorViewModel
import com.pribevo.room.ui.vm.BaseRoomViewModel

/**
 * Desc: 房间"更多"菜单（RoomPublicMsgFragment 的更多按钮）
 */
@Route(path = "/room/RoomMenuDialogFragment")
class RoomMenuDialogFragment : BaseDialogFragment<RoomDialogFragmentMenuBinding>() {

    private val roomViewModel by activityViewModels<BaseRoomViewModel>()
    private val anchorViewModel by activityViewModels<AnchorViewModel>()

    /**
     * Backs the adapter; initData replaces its contents with setNewData.
     */
    private val menus = ObservableAdapterList<RoomMenu>()

    /**
     * Created on first use in initView, after the view exists, because bind reads
     * viewLifecycleOwner.
     */
    private val adapter by lazy {
        SingleTypeAdapter(R.layout.room_item_room_menu, menus, object : ItemBinder<RoomMenu> {
            override fun bind(holder: BaseDataBindingHolder<ViewDataBinding>, item: RoomMenu) {
                val itemBinding = holder.dataBinding as RoomItemRoomMenuBinding
                // Without a lifecycle owner the binding could not observe flag, and toggled rows
                // would keep their old text and icon state.
                itemBinding.lifecycleOwner = viewLifecycleOwner
                itemBinding.setMenu(item)
                itemBinding.setFlagLiveData(item.flag)
                // redDot is read once per bind, not observed. That is why initView rebinds every
                // row when taskRedDot changes.
                itemBinding.setVisible(item.redDot?.value == true)
                // Toggles change their flag LiveData, which redraws the row through the binding.
                itemBinding.root.setThrottledClickListener {
                    item.onClick(it)
                }
            }
        })
    }

    override fun getLayoutId() = R.layout.room_dialog_fragment_menu

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // Must run before the dialog is created, so it sits in onCreate.
        setStyle(DialogFragment.STYLE_NO_FRAME, R.style.Bottom_Translucent_NoTitle_NoDimEnabled)
    }

    override fun onStart() {
        super.onStart()
        dialog?.window?.setLayout(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT)
        dialog?.window?.setGravity(Gravity.BOTTOM)
    }

    override fun initView() {
        // Four columns; for example nine entries fill three rows of 4, 4 and 1.
        binding.rvMenu.layoutManager = GridLayoutManager(mContext, 4)
        binding.rvMenu.adapter = adapter
        roomViewModel.taskRedDot.observe(viewLifecycleOwner) {
            adapter.notifyDataSetChanged()
        }
    }

    override fun initData() {
        menus.setNewData(buildMenus())
    }

    private fun buildMenus(): List<RoomMenu> {
        val list = arrayListOf<RoomMenu>()
        // Captured once when the list is built and used later by the click lambdas. It is null if
        // the fragment has no activity, and it is passed on as is.
        val manager = activity?.supportFragmentManager
        // Empty while roomInfo has not loaded; for example memberId 1024 becomes "1024".
        val anchorMemberId = roomViewModel.roomInfo.value?.memberId?.toString().orEmpty()
        list.add(RoomMenu(R.drawable.room_menu_task, text(R.string.room_daily_task), redDot = roomViewModel.taskRedDot) {
            dismissAllowingStateLoss()
            RouteNavigator.showTaskDialog(roomViewModel.roomId, 0, manager)
        })
        list.add(RoomMenu(R.drawable.public_red_packet, text(R.string.room_live_red_bag)) {
            dismissAllowingStateLoss()
            RouteNavigator.showHbSendDialog(manager)
        })
        list.add(RoomMenu(R.drawable.room_menu_rank, text(R.string.lucky_rank)) {
            dismissAllowingStateLoss()
            RouteNavigator.showLuckyGiftRankFragment(manager, anchorMemberId)
        })
        list.add(RoomMenu(R.drawable.room_menu_golden_egg_record, text(R.string.room_egg_record)) {
            dismissAllowingStateLoss()
            RouteNavigator.showDialogFragment("/room/GoldenEggRecordFragment", manager)
        })
        // anchorFlag is read only when the list is built, so a later change shows up only after
        // the menu is rebuilt.
        if (roomViewModel.anchorFlag.value == true) {
            list.add(RoomMenu(R.drawable.room_menu_my_manager, text(R.string.room_my_manager)) {
                dismissAllowingStateLoss()
                RouteNavigator.showRoomAdminFragment(manager)
            })
            // Local LiveData seeded from prefs; it lives only as long as this list.
            val mirror = MutableLiveData(UserPrefs.isMirrorType())
            list.add(RoomMenu(R.drawable.room_menu_mirror, text(R.string.room_mirror), flag = mirror) {
                // Flips from the current flag, so null or false turns mirroring on.
                val on = mirror.value != true
                UserPrefs.setMirrorType(on)
                ZGManager.sharedInstance.changeVideoMirrorMode(on)
                mirror.value = on
            })
            // Has no flag, so the row never changes. The prefs value is the only state, and each
            // tap reads it fresh.
            list.add(RoomMenu(R.drawable.room_menu_turn, text(R.string.room_turn)) {
                val front = !UserPrefs.isFrontCamera()
                UserPrefs.setFrontCamera(front)
                ZGManager.sharedInstance.useFrontCamera(front)
            })
            // Voice rooms get music and settings; other rooms get stickers instead.
            if (roomViewModel.isVoiceRoom) {
                list.add(RoomMenu(R.drawable.room_menu_music, text(R.string.room_music)) {
                    dismissAllowingStateLoss()
                    RouteNavigator.showDialogFragment("/room/RoomMusicDialogFragment", manager)
                })
                list.add(RoomMenu(R.drawable.room_menu_setting, text(R.string.public_setting)) {
                    dismissAllowingStateLoss()
                    // The settings dialog receives the room id in its arguments under roomIdStr.
                    RouteNavigator.showDialogFragment("/room/RoomSettingFragment", manager,
                        app.navigation.RouteNavigator.createDialogFragment("/room/RoomSettingFragment") { putString("roomIdStr", roomViewModel.roomId) })
                })
            } else {
                list.add(RoomMenu(R.drawable.room_menu_sticker, text(R.string.room_sticker)) {
                    dismissAllowingStateLoss()
                    // The sheet closes first. Stickers appear only when loadStickers calls back
                    // and the activity's fragment manager is not null.
                    anchorViewModel.loadStickers { stickers -> manager?.let { RoomStickersDialogFragment.show(it, stickers) } }
                })
            }
        }
        // micOpen holds the public-message text size flag (RoomPublicMsgFragment observes it).
        list.add(RoomMenu(R.drawable.room_menu_bigtext, text(R.string.room_big_text_size),
            text(R.string.room_normal_text_size), roomViewModel.micOpen) {
            // Unset or false becomes true. The pref and the shared LiveData change together, so
            // this row and its other observers stay in step.
            val big = roomViewModel.micOpen.value != true
            UserPrefs.setPubMsgTextSize(big)
            roomViewModel.micOpen.value = big
        })
        // enableFlag holds the entry-effects switch.
        list.add(RoomMenu(R.drawable.room_menu_switch_special, text(R.string.room_special_open),
            text(R.string.room_special_close), roomViewModel.enableFlag) {
            // Same flip rule as above. Writing the shared enableFlag also redraws this row's text
            // through its flag binding.
            val open = roomViewModel.enableFlag.value != true
            UserPrefs.setSpecialSwitch(open)
            roomViewModel.enableFlag.value = open
        })
        return list
    }

    private fun text(resId: Int) = TextFormatter.getStringRes(resId)
}
