/*
 * Shows a list of level descriptions. initView styles the status bar, wires the back button and
 * gives the list a vertical linear layout. initData asks MyLevelDesViewModel for the data, and the
 * adapter is only created inside that callback, once data arrives.
 */
package com.pribevo.mine.ui.view.activity

import androidx.activity.viewModels
import androidx.recyclerview.widget.LinearLayoutManager
import com.alibaba.android.arouter.facade.annotation.Route
import com.gyf.immersionbar.ImmersionBar
import com.pribevo.common.utils.UserPrefs
import com.pribevo.commonsdk.base.BaseActivity
import com.pribevo.mine.R
import com.pribevo.mine.databinding.MineActivityMyLevelDesBinding
import com.pribevo.mine.ui.view.adapter.MyLevelDesAdapter
import com.pribevo.mine.ui.vm.MyLevelDesViewModel
import app.view.setClickListener

@Route(path = "/mine/MyLevelDesActivity")
class MyLevelDesActivity : BaseActivity<MineActivityMyLevelDesBinding>() {
    private val viewModel by viewModels<MyLevelDesViewModel>()

    override fun getLayoutId(): Int = R.layout.mine_activity_my_level_des

    override fun initView() {
        ImmersionBar.with(hostActivity)
            .statusBarDarkFont(true)
            .statusBarView(binding.statusBar)
            .init()

        binding.ivBack.setClickListener { finish() }

        binding.rvLevelDes.layoutManager =
            LinearLayoutManager(hostActivity)
    }

    override fun initData() {
        viewModel.loadLevelDes {
            // The user's level falls back to 0 when no user info, base info or level is stored, so
            // the adapter then receives level 0.
            binding.rvLevelDes.adapter = MyLevelDesAdapter(
                hostActivity,
                it,
                UserPrefs.getUserInfo()?.userBaseInfo?.level ?: 0
            )
        }
    }

    /**
     * Returns false to BaseActivity; the status bar is styled here by ImmersionBar in initView
     * instead.
     */
    override fun shouldSetupWindow(): Boolean {
        return false
    }
}
