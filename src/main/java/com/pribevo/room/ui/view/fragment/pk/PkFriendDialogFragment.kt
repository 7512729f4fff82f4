/*
 * Shows a bottom-anchored dialog that lists PK friends and title rows from PkFriendViewModel in a
 * RecyclerView, with pull-to-refresh but no load-more. Tapping a friend row asks the view model to
 * invite that friend, and the callback it passes opens the friend-match dialog with the friend's
 * icon and then dismisses this one. The close button switches back to the PK main dialog, and any
 * "ROOM_PK_TYPE" bus event closes the dialog.
 */
package com.pribevo.room.ui.view.fragment.pk

import android.os.Bundle
import android.view.Gravity
import android.view.ViewGroup
import androidx.databinding.ViewDataBinding
import androidx.fragment.app.DialogFragment
import androidx.fragment.app.viewModels
import androidx.lifecycle.Observer
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import com.alibaba.android.arouter.facade.annotation.Route
import com.chad.library.adapter.base.entity.MultiItemEntity
import com.chad.library.adapter.base.viewholder.BaseDataBindingHolder
import com.pribevo.common.bus.LiveDataBus
import com.pribevo.common.router.RouteNavigator
import com.pribevo.common.utils.DisplayUtils
import com.pribevo.commonsdk.base.BaseDialogFragment
import com.pribevo.commonsdk.base.adapter.ItemBinder
import com.pribevo.commonsdk.base.adapter.MultiTypeAdapter
import com.pribevo.room.R
import com.pribevo.room.databinding.RoomFragmentPkFriendBinding
import com.pribevo.room.databinding.RoomItemPkFriendBinding
import com.pribevo.room.databinding.RoomItemPkFriendTitleBinding
import com.pribevo.room.ui.vm.PKFriendItemEntity
import com.pribevo.room.ui.vm.PkFriendViewModel
import com.pribevo.room.ui.vm.TitleItemEntity
import app.binding.adapters.ListPresenter
import app.view.setClickListener

@Route(path = "/room/PkFriendDialogFragment")
class PkFriendDialogFragment : BaseDialogFragment<RoomFragmentPkFriendBinding>(), ListPresenter {

    private val viewModel: PkFriendViewModel by viewModels()

    /**
     * The adapter is null if first read while detached from a context; initView reads it first. It
     * wraps viewModel.items itself, so click positions index the same list.
     */
    private val adapter: MultiTypeAdapter<MultiItemEntity>? by lazy {
        context?.let {
            MultiTypeAdapter(
                viewModel.items,
                object : ItemBinder<MultiItemEntity> {
                    override fun bind(holder: BaseDataBindingHolder<ViewDataBinding>, item: MultiItemEntity) {
                        // Type 0 is a friend row and type 1 a title row. The safe casts skip
                        // binding if an item or binding has the wrong class for its type.
                        when (item.itemType) {
                            0 -> (item as? PKFriendItemEntity)?.let {
                                (holder.dataBinding as? RoomItemPkFriendBinding)?.viewModel = it
                            }
                            1 -> (item as? TitleItemEntity)?.let {
                                (holder.dataBinding as? RoomItemPkFriendTitleBinding)?.viewModel = it
                            }
                        }

                    }
                }
            ).apply {
                // These codes must match the ones checked in bind.
                registerItemType(0, R.layout.room_item_pk_friend)
                registerItemType(1, R.layout.room_item_pk_friend_title)
                // Only friend rows react to taps; title rows fall through the when.
                setOnItemClickListener { adapter, view, position ->
                    when(val item = viewModel.items[position]) {
                        is PKFriendItemEntity -> {
                            // A null memberId is sent as an empty string.
                            viewModel.invitePkFriend(item.memberId.value?: "") {
                                DisplayUtils.addFragmentByTag(activity?.supportFragmentManager, RouteNavigator.getPkMatchFriendDialog(item.icon.value),
                                    "PkMatchFriendDialogFragment")

                                // dismissAllowingStateLoss still dismisses after the host state is
                                // saved, where dismiss would throw.
                                dismissAllowingStateLoss()
                            }
                        }
                    }

                }
            }
        }

    }

    override fun getLayoutId(): Int {
        return R.layout.room_fragment_pk_friend
    }

    override fun loadData(isRefresh: Boolean) {
        viewModel.refreshPkFriends(isRefresh)
    }

    override fun initData() {
        viewModel.refreshPkFriends(true)

        // The Boolean payload is ignored: any post on this key closes the dialog while this
        // fragment's lifecycle is active.
        LiveDataBus.observe("ROOM_PK_TYPE", Boolean::class.java, this, Observer {
            dismissAllowingStateLoss()
        })
    }

    override fun initView() {
        binding.viewModel = viewModel
        binding.listener = this

        binding.refreshLayout.setEnableLoadMore(false)

        binding.recyclerView.adapter = adapter
        binding.recyclerView.layoutManager = LinearLayoutManager(activity, RecyclerView.VERTICAL, false)

        // Closing goes back to the PK main dialog
        binding.ivClose.setClickListener {
            DisplayUtils.addFragmentByTag(activity?.supportFragmentManager, RouteNavigator.getPkMainDialog(),
                "PkMainDialogFragment")
            dismissAllowingStateLoss()
        }
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // setStyle must run before the dialog is created, so it belongs in onCreate.
        setStyle(DialogFragment.STYLE_NO_FRAME, R.style.Bottom_Translucent_NoTitle_NoDimEnabled)
    }

    override fun onStart() {
        super.onStart()
        dialog?.window?.run {
            // The window is full width and 328 dp tall, converted to pixels, and is placed at the
            // bottom of the screen.
            setLayout(ViewGroup.LayoutParams.MATCH_PARENT, DisplayUtils.dpToPx(328))
        }

        dialog?.window?.setGravity(Gravity.BOTTOM)
    }
}
