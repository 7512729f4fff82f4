/*
 * Shows the current user's guard list, with a placeholder when it is empty or fails to load.
 * initView sets up the list adapter on the view model's guardList value and picks the placeholder
 * hint text by anchorCategory. initData asks the view model to load guards for the current user id
 * and category. Its success callback refreshes the adapter, so myGuardAdapter must already be set
 * by initView when that callback runs.
 */
package com.pribevo.mine.ui.view.activity

import android.view.View
import android.widget.TextView
import androidx.activity.viewModels
import androidx.recyclerview.widget.LinearLayoutManager
import com.alibaba.android.arouter.facade.annotation.Route
import com.pribevo.common.utils.UserPrefs
import com.pribevo.commonsdk.base.BaseActivity
import com.pribevo.mine.R
import com.pribevo.mine.databinding.MineActivityMyGuardBinding
import com.pribevo.mine.ui.view.adapter.MyGuardAdapter
import com.pribevo.mine.ui.vm.MyGuardViewModel
import com.pribevo.common.vm.viewmodel.PartialHeaderViewModel

@Route(path = "/mine/MyGuardActivity")
class MyGuardActivity : BaseActivity<MineActivityMyGuardBinding>() {

    private val viewModel by viewModels<MyGuardViewModel>()

    // Anchor category of the current user, 0 when it is not known
    private val anchorCategory by lazy {
        UserPrefs.getUserInfo()?.userBaseInfo?.anchorCategory ?: 0
    }

    override fun getLayoutId(): Int {
        return R.layout.mine_activity_my_guard
    }

    override fun initData() {
        viewModel.loadGuards(
            UserPrefs.getCurrentUserId().toString(),
            anchorCategory,
            {
                // Redraws from the list object passed to the adapter in initView; a load that puts
                // its results elsewhere would not show here.
                myGuardAdapter.notifyDataSetChanged()
                // Only an empty result reveals the placeholder.
                if (it.size == 0) {
                    binding.layoutNoContent.visibility = View.VISIBLE
                }
            },
            {
                // A failed load shows the same placeholder as an empty list.
                binding.layoutNoContent.visibility = View.VISIBLE
            }
        )
    }

    private lateinit var myGuardAdapter: MyGuardAdapter

    override fun initView() {
        binding.itemInfo =
            PartialHeaderViewModel(getString(R.string.mine_my_guard_title))
        binding.myGuardList.layoutManager = LinearLayoutManager(this)
        // guardList.value must be non-null here or the !! throws. The third argument is true for
        // any non-zero anchor category.
        myGuardAdapter = MyGuardAdapter(
            this,
            viewModel.guardList.value!!,
            (anchorCategory != 0),
            viewModel
        )
        binding.myGuardList.adapter = myGuardAdapter
        // Category 0 gets the "my guard" hint; any other category gets the "no guard to you" hint.
        if (anchorCategory == 0) {
            binding.layoutNoContent.findViewById<TextView>(R.id.tv_no_content_hint).text = getString(
                R.string.mine_no_content_my_guard)
        }else{
            binding.layoutNoContent.findViewById<TextView>(R.id.tv_no_content_hint).text = getString(
                R.string.mine_no_guard_to_you)
        }
    }
}
