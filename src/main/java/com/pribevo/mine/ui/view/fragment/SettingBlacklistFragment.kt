/*
 * Shows the user's blacklist in a RecyclerView and lets an entry be removed after a confirmation
 * dialog. The fragment-scoped SettingBlacklistViewModel holds the blacklistItems list that backs
 * the adapter. initData asks it for the title and the first load, and every reload here goes
 * through refreshBlacklist to loadBlacklist. The view model reports back over liveData with
 * integer codes, which the fragment turns into an adapter refresh or a new load. The header's back
 * button finishes SettingBlackListActivity or detaches the fragment, depending on the host.
 */
package com.pribevo.mine.ui.view.fragment

import androidx.databinding.ViewDataBinding
import androidx.fragment.app.viewModels
import androidx.lifecycle.Observer
import com.alibaba.android.arouter.facade.annotation.Route
import com.chad.library.adapter.base.viewholder.BaseDataBindingHolder
import com.pribevo.common.utils.TextFormatter
import com.pribevo.commonsdk.base.BaseFragment
import com.pribevo.commonsdk.base.adapter.ItemBinder
import com.pribevo.commonsdk.base.adapter.SingleTypeAdapter
import com.pribevo.commonsdk.view.dialog.AlertDialogUtil
import com.pribevo.mine.R
import com.pribevo.mine.databinding.MineFragmentSettingBlacklistBinding
import com.pribevo.mine.databinding.MineItemBlacklistBinding
import com.pribevo.mine.ui.view.activity.SettingBlackListActivity
import com.pribevo.mine.ui.vm.BlackListItem
import com.pribevo.mine.ui.vm.SettingBlacklistViewModel
import app.binding.adapters.ListPresenter
import com.alibaba.android.arouter.launcher.ARouter

@Route(path = "/mine/SettingBlacklistFragment")
class SettingBlacklistFragment : BaseFragment<MineFragmentSettingBlacklistBinding>(), ListPresenter {

    private val viewModel by viewModels<SettingBlacklistViewModel>()
    /**
     * The adapter is built on first access, in initView, and shares the view model's list rather
     * than holding a copy of its own. A row whose binding is not MineItemBlacklistBinding is left
     * unbound by the safe cast.
     */
    private val blacklistAdapter by lazy {
        SingleTypeAdapter(R.layout.mine_item_blacklist, viewModel.blacklistItems, object : ItemBinder<BlackListItem> {
            override fun bind(holder: BaseDataBindingHolder<ViewDataBinding>, item: BlackListItem) {
                (holder.dataBinding as? MineItemBlacklistBinding)?.apply {
                    viewModel = item
                }
            }
        })
    }

    override fun getLayoutId(): Int = R.layout.mine_fragment_setting_blacklist

    override fun initData() {
        viewModel.loadTitle()
        // The first load always passes true as the isEmpty flag.
        loadData(true)
    }

    override fun initView() {

        ARouter.getInstance().inject(this)

        binding.run {
            viewModel = this@SettingBlacklistFragment.viewModel
            presenter = this@SettingBlacklistFragment
            blacklistAdapter.addChildClickViewIds(R.id.tv_remove_black)
            blacklistAdapter.setOnItemChildClickListener { adapter, view, position ->

                val bean = adapter.data[position] as BlackListItem

                if (view.id == R.id.tv_remove_black) {
                    // The item's nick value is formatted into the confirmation text. Only the
                    // confirm button triggers removal, which passes memberId as a string to the
                    // view model.
                    AlertDialogUtil.createAlertDialog(
                        context = requireContext(),
                        content = String.format(
                            getString(R.string.mine_confirm_remove_black_list),
                            bean.nick.value,
                        ),
                        rightString = TextFormatter.getStringRes(R.string.public_sure),
                        rightListener = {
                            this@SettingBlacklistFragment.viewModel.removeFromBlacklist(bean.memberId.value.toString())
                        },
                    )
                }
            }
            recyclerView.adapter = blacklistAdapter
            // A zero change duration makes rows refreshed by notifyDataSetChanged update without
            // the change animation.
            recyclerView.itemAnimator?.changeDuration = 0

            partialHeader.headerButtonLeft.setOnClickListener {

                // Inside SettingBlackListActivity, back closes the whole screen. Elsewhere, only
                // this fragment is removed.
                if (activity is SettingBlackListActivity) {
                    activity?.finish()
                } else {
                    removeFromParent()
                }
            }

        }

        // Any code other than 1 or 2 is ignored.
        viewModel.liveData.observe(
            this,
            Observer { it ->

                // 1 refreshes the shown list, 2 loads it again
                when (it) {

                    1 -> {
                        blacklistAdapter.notifyDataSetChanged()
                    }
                    2 -> {
                        refreshBlacklist(true)
                    }
                }
            }
        )
    }

    override fun loadData(isEmpty: Boolean) {
        // Both loadData and the code 2 reload pass the flag unchanged to the view model.
        refreshBlacklist(isEmpty)
    }

    private fun refreshBlacklist(isEmpty: Boolean) {
        viewModel.loadBlacklist(isEmpty)
    }
}
