/*
 * Bottom-sheet dialog that lists room admins from RoomAdminViewModel and lets the user remove one
 * after a confirmation prompt. The list adapter is bound to viewModel.memberList, and loading is
 * started both in initData and by the refresh layout's presenter callback. A confirmed removal
 * passes the member id and the row's current position to viewModel.removeMember. The frameless
 * bottom style is set in onCreate, and the window is sized in onStart.
 */
package com.pribevo.room.ui.view.fragment

import android.os.Bundle
import android.util.DisplayMetrics
import android.view.Gravity
import android.view.View
import androidx.databinding.ViewDataBinding
import androidx.fragment.app.DialogFragment
import androidx.fragment.app.viewModels
import androidx.lifecycle.Observer
import app.binding.adapters.ListPresenter
import app.view.setSafeClickListener
import com.alibaba.android.arouter.facade.annotation.Route
import com.chad.library.adapter.base.viewholder.BaseDataBindingHolder
import com.pribevo.common.service.model.room.RoomUserInfoRES
import com.pribevo.common.utils.DisplayUtils
import com.pribevo.common.utils.TextFormatter
import com.pribevo.commonsdk.base.BaseDialogFragment
import com.pribevo.commonsdk.base.adapter.ItemBinder
import com.pribevo.commonsdk.base.adapter.SingleTypeAdapter
import com.pribevo.commonsdk.view.dialog.AlertDialogUtil
import com.pribevo.room.R
import com.pribevo.room.databinding.RoomFragmentAdminBinding
import com.pribevo.room.databinding.RoomItemAdminBinding
import com.pribevo.room.ui.vm.RoomAdminViewModel

@Route(path = "/room/RoomAdminFragment")
class RoomAdminFragment: BaseDialogFragment<RoomFragmentAdminBinding>(), ListPresenter {
    private val viewModel by viewModels<RoomAdminViewModel>()
    /**
     * Lazy, so the adapter and viewModel.memberList are only touched when initView assigns it to
     * the list.
     */
    private val adapter by lazy {
        SingleTypeAdapter(R.layout.room_item_admin, viewModel.memberList, object : ItemBinder<RoomUserInfoRES> {
            override fun bind(holder: BaseDataBindingHolder<ViewDataBinding>, item: RoomUserInfoRES) {
                val binding = holder.dataBinding as RoomItemAdminBinding
                binding.setUserInfo(item)
                binding.removeAdminView.setSafeClickListener {
                    // No prompt is shown while the fragment has no activity.
                    activity?.let {
                        // A null nick fills the tip with an empty name.
                        AlertDialogUtil.createAlertDialog(it, TextFormatter.getFormattedString(R.string.room_delete_admin_tip, item.nick ?: ""),
                            TextFormatter.getStringRes(R.string.room_delete_admin),
                            rightString = TextFormatter.getStringRes(R.string.confirm),
                            rightListener = View.OnClickListener {
                                // layoutPosition is read when the user confirms, not at bind time,
                                // so it reflects where the row is at that moment.
                                viewModel.removeMember(item.memberId, holder.layoutPosition)
                            }
                        )
                    }
                }
            }
        })
    }
    override fun getLayoutId(): Int = R.layout.room_fragment_admin

    override fun loadData(isRefresh: Boolean) {
        // The refresh layout's presenter: every pull (or retry) reloads the whole member list.
        viewModel.loadMembers()
    }

    override fun initData() {
        viewModel.loadMembers()
    }

    override fun initView() {
        binding.viewModel = viewModel
        binding.presenter = this
        binding.rvList.adapter = adapter

        // Load-more is disabled because the whole member list is fetched in one request.
        binding.refreshLayout.setEnableLoadMore(false)
        viewModel.memberCount.observe(this, AdminChangeObserver)
    }

    private object AdminChangeObserver: Observer<Int> {
        override fun onChanged(value: Int) {
        }
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // STYLE_NO_FRAME removes the default dialog frame so the bottom style fully controls the
        // window's look.
        setStyle(DialogFragment.STYLE_NO_FRAME,R.style.Bottom_Translucent_NoTitle_NoDimEnabled)
    }

    override fun onStart() {
        super.onStart()
        // 设置dialog宽度
        val dm = DisplayMetrics()
        // Uses the activity's display metrics; if there is no activity, dm stays at its defaults
        // and the width is taken from those.
        activity?.windowManager?.defaultDisplay?.getMetrics(dm)
        val attributes = dialog?.window?.attributes
        attributes?.gravity = Gravity.BOTTOM
        // Fixed height: 328 dp is converted to pixels, while the width spans the whole display.
        attributes?.height = DisplayUtils.dpToPx(328)
        attributes?.width = dm.widthPixels
        // The attributes are written back here because the dialog window only exists once
        // super.onStart has run.
        dialog?.window?.attributes = attributes
    }

}
