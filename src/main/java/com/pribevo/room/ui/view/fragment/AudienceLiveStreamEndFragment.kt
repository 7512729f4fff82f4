/*
 * Shows the screen an audience member sees after a live stream ends: the host's icon, nickname and
 * follow button, plus a list of recommended rooms. ARouter fills the four autowired fields in
 * initView. initData then hands the recommendations and the host id to AudienceLiveEndViewModel,
 * which the layout binds to. Tapping a recommendation enters that room. The home button posts a
 * home-page refresh and closes the activity, and the follow button toggles following the host
 * through the view model.
 */
package com.pribevo.room.ui.view.fragment

import com.alibaba.android.arouter.launcher.ARouter
import androidx.fragment.app.viewModels
import com.alibaba.android.arouter.facade.annotation.Autowired
import com.alibaba.android.arouter.facade.annotation.Route
import com.blankj.utilcode.util.BarUtils
import com.pribevo.common.bus.LiveDataBus
import com.pribevo.common.service.model.room.ExitRoomRES
import com.pribevo.common.service.model.room.ExitRoomRecommendRES
import com.pribevo.common.utils.RoomEnterHelper
import com.pribevo.commonsdk.base.BaseFragment
import com.pribevo.room.R
import com.pribevo.room.databinding.RoomFragmentAudienceLiveStreamEndBinding
import com.pribevo.room.ui.vm.AudienceLiveEndViewModel
import app.view.setClickListener
import androidx.databinding.ViewDataBinding
import androidx.recyclerview.widget.RecyclerView
import app.binding.keys.BR
import com.chad.library.adapter.base.viewholder.BaseDataBindingHolder
import com.pribevo.commonsdk.base.adapter.ItemBinder
import com.pribevo.commonsdk.base.adapter.SingleTypeAdapter
import com.pribevo.room.ui.vm.ExitRoomViewModel
import com.pribevo.room.ui.vm.RecommendItem

@Route(path = "/room/AudienceLiveStreamEndFragment")
class AudienceLiveStreamEndFragment: BaseFragment<RoomFragmentAudienceLiveStreamEndBinding>() {
    /**
     * Filled from the "roomType" argument. Injection overwrites the default of 1, so a missing key
     * gives 0, not 1.
     */
    @JvmField
    @Autowired
    var roomType: Int = 1
    @JvmField
    @Autowired
    var reason: Int = 0
    @JvmField
    @Autowired
    var recommendations: ArrayList<ExitRoomRecommendRES>? = null
    @JvmField
    @Autowired
    var exitRoom: ExitRoomRES? = null
    private val viewModel: AudienceLiveEndViewModel by viewModels()
    override fun getLayoutId(): Int {
        return R.layout.room_fragment_audience_live_stream_end
    }

    override fun initData() {
        // Each call is skipped when its argument is absent, so the list and the user info stay as
        // the view model starts them.
        recommendations?.let {
            viewModel.showRecommendations(it, roomType)
        }
        exitRoom?.memberId?.let {
            viewModel.loadUserInfo(it)
        }
    }

    override fun initView() {
        // Must run before the binding setters below, which read the injected fields. It throws if
        // the fragment was created without arguments.
        ARouter.getInstance().inject(this)
        binding.apply {
            setViewModel(this@AudienceLiveStreamEndFragment.viewModel)
            setGiftNum(roomType)
            setGuestNum(reason)
            setExitRoomInfo(exitRoom)
            // A null exit record or field becomes an empty string, so these observable fields
            // never hold null.
            this@AudienceLiveStreamEndFragment.viewModel.getIcon().set(exitRoom?.icon ?: "")
            this@AudienceLiveStreamEndFragment.viewModel.getNick().set(exitRoom?.nick ?: "")
            // The flag is true only when the host activity's navigation bar is visible. Nothing is
            // set while no activity is attached.
            activity?.let { setVisible(BarUtils.isNavBarVisible(it)) }
            // The recommended rooms, each as a card (its binding's item is an ExitRoomViewModel).
            root.findViewById<RecyclerView>(R.id.rvRecommend).adapter = SingleTypeAdapter(R.layout.room_item_live_stream_end,
                this@AudienceLiveStreamEndFragment.viewModel.getRecommendList(), object : ItemBinder<RecommendItem> {
                    // Each card gets a fresh ExitRoomViewModel that wraps the item's room.
                    override fun bind(holder: BaseDataBindingHolder<ViewDataBinding>, item: RecommendItem) {
                        holder.dataBinding?.setVariable(BR.item, ExitRoomViewModel(item.room))
                    }
                }).apply {
                    // A tapped room is entered as Home enters one.
                    setOnItemClickListener { _, _, position ->
                        val room = this@AudienceLiveStreamEndFragment.viewModel.getRecommendList()[position].room
                        // The position indexes the same list the adapter shows. A null room id
                        // becomes "", and a member id that is not a whole number, such as "abc",
                        // becomes null.
                        RoomEnterHelper.enterLiveRoom(room.roomIdStr ?: "", room.roomType, room.icon, room.nick,
                            room.memberId?.toLongOrNull(), null, this@AudienceLiveStreamEndFragment.viewModel)
                    }
                }
            btnGoBackHome.setClickListener({
                //刷新首页
                LiveDataBus.post("REFRESH_HOME_PAGE",true)
                // Finishing the activity also removes this fragment, so nothing runs after the
                // refresh is posted.
                activity?.finish()
            })
            btnFollow.setClickListener({
                // Nothing happens when the host's member id is unknown.
                exitRoom?.memberId?.let{
                    this@AudienceLiveStreamEndFragment.viewModel.toggleFollow(it)
                }
            })
        }
    }
}
