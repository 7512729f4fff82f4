/*
 * Fills the gift grid from one of two sources and sends the chosen gift. showTab picks the source:
 * the room tab filters the ConfigCache gifts by giftTypes and clones them, and the bag tab asks
 * the view model. Either way, show() refills shownGifts, the same list the grid adapter reads.
 * send() keeps the gift in lastSent for the combo button and sends it to the picked mic members,
 * or else to receiverId or anchorId. The view model's liveData state shows and hides the combo
 * button, and its countdown fills timeText.
 */
package com.pribevo.gift.mvvm.view.fragment

import android.view.View
import android.widget.TextView
import androidx.core.content.ContextCompat
import androidx.fragment.app.viewModels
import androidx.databinding.ViewDataBinding
import androidx.recyclerview.widget.GridLayoutManager
import androidx.recyclerview.widget.LinearLayoutManager
import app.view.formatCount
import app.view.setSafeClickListener
import callback.GiftActionListener
import com.alibaba.android.arouter.facade.annotation.Route
import com.chad.library.adapter.base.viewholder.BaseDataBindingHolder
import com.pribevo.common.router.RouteNavigator
import com.pribevo.common.service.model.gift.GiftBean
import com.pribevo.common.service.model.room.RoomMicUserInfo
import com.pribevo.common.service.model.room.RoomType
import com.pribevo.common.utils.ConfigCache
import com.pribevo.commonsdk.base.BaseFragment
import com.pribevo.commonsdk.base.adapter.ItemBinder
import com.pribevo.commonsdk.base.adapter.ObservableAdapterList
import com.pribevo.commonsdk.base.adapter.SingleTypeAdapter
import com.pribevo.common.widget.ConsecutiveGiftsView
import com.pribevo.gift.R
import com.pribevo.gift.databinding.GiftFragmentBinding
import com.pribevo.gift.databinding.GiftUserListItemBinding
import com.pribevo.gift.mvvm.view.adapter.GiftItemAdapter
import com.pribevo.gift.mvvm.viewmodel.GiftViewModel
import com.pribevo.gift.mvvm.viewmodel.RoomMicUserItem

/**
 * The gift list of the gift panel (GiftDialogFragment): the room's gifts of the asked types and the
 * user's bag, in two tabs. A tap sends the gift to the receiver; while the combo countdown runs, the
 * combo button sends the last gift again. In a voice room a row of the members on the mic (userList)
 * above the gifts picks the receivers, the panel's receiver first; one or more stay picked.
 */
@Route(path = "/gift/GiftFragment")
class GiftFragment : BaseFragment<GiftFragmentBinding>(), GiftActionListener {

    private val viewModel: GiftViewModel by viewModels()

    // The route's arguments (RouteNavigator.getGiftFragment).
    private val receiverId by lazy { arguments?.getString("receiverId") ?: "" }
    /**
     * An empty list means no type filter, so showTab then shows every configured gift.
     */
    private val giftTypes by lazy { arguments?.getIntegerArrayList("type") ?: arrayListOf() }
    private val inRoom by lazy { arguments?.getBoolean("inRoom") ?: false }
    /**
     * Without arguments or the key, the room is treated as RoomType.LIVE.
     */
    private val roomType by lazy { arguments?.getInt("roomType", RoomType.LIVE.value) ?: RoomType.LIVE.value }
    private val chatRoomId by lazy { arguments?.getString("chatRoomId") ?: "" }
    private val openBag by lazy { arguments?.getBoolean("openBag") ?: false }
    private val anchorId by lazy { arguments?.getString("anchorId") ?: "" }
    /**
     * -1 when absent; showTab preselects only a room gift whose giftId equals this value.
     */
    private val selectGiftId by lazy { arguments?.getInt("selectGiftId", -1) ?: -1 }
    @Suppress("UNCHECKED_CAST", "DEPRECATION")
    private val micUsers by lazy { ObservableAdapterList<RoomMicUserItem>().apply { addAll((arguments?.getSerializable("userList") as? ArrayList<RoomMicUserInfo>).orEmpty()
        .map { RoomMicUserItem(it.copy(selected = it.memberId.toString() == receiverId.ifEmpty { anchorId })) }.sorted()) } }

    /**
     * Owned here and shared with the adapter, so show() refills it in place instead of replacing
     * it.
     */
    private val shownGifts = ArrayList<GiftBean>()
    private val adapter by lazy { GiftItemAdapter(shownGifts, this, false, 1, inRoom, this) }
    /**
     * Read by the bag-empty observer and by send()'s callback, so they act only while the bag tab
     * is showing.
     */
    private var bagTab = false
    private var lastSent: GiftBean? = null

    override fun getLayoutId(): Int = R.layout.gift_fragment

    override fun initView() {
        binding.setViewModel(viewModel)
        viewModel.roomType.updateValue(roomType)
        viewModel.anchorId = anchorId
        viewModel.comboEnabled.updateValue(true)
        binding.giftRecycler.layoutManager = GridLayoutManager(context, 4)
        binding.giftRecycler.adapter = adapter
        // The mic-member row appears only when the route passed userList members.
        binding.topRecycler.visibility = if (micUsers.isEmpty()) View.GONE else View.VISIBLE
        binding.topRecycler.layoutManager = LinearLayoutManager(context, LinearLayoutManager.HORIZONTAL, false)
        binding.topRecycler.adapter = SingleTypeAdapter(R.layout.gift_user_list_item, micUsers, object : ItemBinder<RoomMicUserItem> {
            override fun bind(holder: BaseDataBindingHolder<ViewDataBinding>, item: RoomMicUserItem) {
                (holder.dataBinding as GiftUserListItemBinding).apply { lifecycleOwner = this@GiftFragment; setViewModel(item) }
                holder.itemView.setOnClickListener {
                    val picked = item.selected.peekValue() == true
                    // Picking always works, but unpicking works only while another member is also
                    // picked. With two picked, a tap on one drops it (count 2 > 1); a tap on the
                    // last one left does nothing (count 1).
                    if (!picked || micUsers.count { it.selected.peekValue() == true } > 1) item.selected.updateValue(!picked)
                }
            }
        })
        // Read once, so later changes to selectTip do not reach the text.
        binding.hintText.text = viewModel.selectTip.peekValue()
        (0 until binding.tabContainer.childCount).forEach { index ->
            binding.tabContainer.getChildAt(index).setSafeClickListener { showTab(index == 1) }
        }
        binding.titleText.text = getString(R.string.gift_record_title)
        // The record title and the arrow open the same dialog; showTab shows both only on the bag
        // tab.
        binding.titleText.setSafeClickListener { RouteNavigator.showGiftRecordDialog(activity?.supportFragmentManager) }
        binding.arrowImage.setSafeClickListener { RouteNavigator.showGiftRecordDialog(activity?.supportFragmentManager) }
        binding.giftsView.bindLifecycle(this)
        binding.giftsView.setOnMixClickLister(object : ConsecutiveGiftsView.MixClickListener {
            // Both combo events resend lastSent; before any send it is null and nothing happens.
            override fun onMixClickEnd(view: View) { lastSent?.let { send(it) } }
            override fun onMixClickRepeat(view: View) { lastSent?.let { send(it) } }
        })
        viewModel.userInfo.observe(this) { user ->
            binding.priceText.text = getString(R.string.gift_balance, user?.userBaseInfo?.star.formatCount())
        }
        // 4: the combo countdown started after a send; 3: it ran out (or was stopped), and the tile is unselected so a tap sends it again.
        viewModel.liveData.observe(this) { state ->
            when (state) {
                4 -> binding.giftsView.visibility = View.VISIBLE
                3 -> { binding.giftsView.visibility = View.GONE; binding.giftsView.resetCombo(); shownGifts.forEach { it.select = false }; adapter.notifyDataSetChanged() }
            }
        }
        // A null or zero countdown clears the text; 5 shows as "5s".
        viewModel.countdown.observe(this) { binding.timeText.text = if ((it ?: 0) > 0) "${it}s" else "" }
    }

    override fun initData() {
        viewModel.refreshStarBalance()
        // The first tab waits for the config callback, so the room tab reads ConfigCache only
        // after it is loaded; openBag picks the bag tab instead.
        viewModel.loadConfig { showTab(openBag) }
    }

    /** Shows the room's gifts of the asked types, or the bag (loaded anew each time). */
    private fun showTab(bag: Boolean) {
        // Tab index 1 is the bag in both this loop and the click listeners set in initView; the
        // tab whose index matches gets gift_reward_text and the other gets public_grey.
        bagTab = bag
        (0 until binding.tabContainer.childCount).forEach { index ->
            (binding.tabContainer.getChildAt(index) as? TextView)?.setTextColor(ContextCompat.getColor(requireContext(),
                if ((index == 1) == bag) R.color.gift_reward_text else R.color.public_grey))
        }
        binding.titleText.visibility = if (bag) View.VISIBLE else View.GONE
        binding.arrowImage.visibility = binding.titleText.visibility
        if (bag) {
            // A failed bag load shows an empty list, which turns on emptyText.
            viewModel.loadGiftList({ show(it) }, { show(ArrayList()) })
            // An empty-bag report clears the grid only if the bag tab is still showing.
            viewModel.bagEmpty.observe(this) { empty -> if (empty == true && bagTab) show(ArrayList()) }
        } else {
            // Each kept gift is cloned before its select flag is set, so the beans in ConfigCache
            // keep their own flags.
            show(ArrayList(ConfigCache.gifts.orEmpty().filter { giftTypes.isEmpty() || it.type in giftTypes }
                .map { it.clone().apply { select = it.giftId == selectGiftId } }))
        }
    }

    private fun show(gifts: List<GiftBean>) {
        shownGifts.clear()
        shownGifts.addAll(gifts)
        viewModel.giftItems.setNewData(gifts)
        adapter.notifyDataSetChanged()
        // The empty text is for the bag only; an empty room tab shows nothing.
        binding.emptyText.visibility = if (bagTab && gifts.isEmpty()) View.VISIBLE else View.GONE
    }

    private fun send(gift: GiftBean) {
        lastSent = gift
        binding.nameText.text = gift.name
        // The receivers are the ids of the picked mic members; with none picked, the list holds
        // receiverId, or anchorId when receiverId is empty. Source is 2 for a bag gift and 1
        // otherwise, and each call sends one gift. When the call completes while the bag tab is
        // showing, the bag is loaded again.
        viewModel.sendGift(
            ArrayList(micUsers.filter { it.selected.peekValue() == true }.map { it.memberId.peekValue().toString() }
                .ifEmpty { listOf(receiverId.ifEmpty { anchorId }) }), gift.giftId, 1,
            source = if (gift.isBag == true) 2 else 1,
            roomIdStr = chatRoomId, chatRoomId = chatRoomId,
            continuity = 1, type = gift.type
        ) { if (bagTab) showTab(true) }
    }

    override fun onLockedClick(position: Int, gift: GiftBean) {
        RouteNavigator.getGiftLevelDialog(gift.descriptionNew ?: "", gift.giftId, gift.luckyMaxTimes)
            .show(childFragmentManager, "RoomGiftLevelDialogFragment")
    }

    override fun onGiftSelected(position: Int, gift: GiftBean) {
        // Compares by identity, so only this exact bean is selected even if an equal bean is also
        // shown.
        shownGifts.forEach { it.select = it === gift }
        adapter.notifyDataSetChanged()
    }

    override fun onGiftSend(position: Int, gift: GiftBean, batchLimit: Int) {
        // Selects the tile first, then sets the combo button's icon before sending.
        onGiftSelected(position, gift)
        binding.giftsView.setGiftUrl(gift.icon)
        send(gift)
    }

    override fun onRedPacket() {
        RouteNavigator.showHbSendDialog(activity?.supportFragmentManager)
    }
}
