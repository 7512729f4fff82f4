/*
 * Hosts the blacklist settings screen: the routed activity loads its layout and, in initView, puts
 * a new SettingBlacklistFragment into the container.
 */
package com.pribevo.mine.ui.view.activity

import com.alibaba.android.arouter.facade.annotation.Route
import com.pribevo.commonsdk.base.BaseActivity
import com.pribevo.mine.R
import com.pribevo.mine.databinding.MineActivitySettingBlackListBinding
import com.pribevo.mine.ui.view.fragment.SettingBlacklistFragment

@Route(path = "/mine/SettingBlackListActivity")
class SettingBlackListActivity : BaseActivity<MineActivitySettingBlackListBinding>() {

    override fun getLayoutId(): Int {
        return R.layout.mine_activity_setting_black_list
    }

    override fun initView() {
        // replace drops any fragment already in fl_container, and commitAllowingStateLoss lets the
        // commit run even after state is saved.
        supportFragmentManager.beginTransaction().replace(R.id.fl_container, SettingBlacklistFragment())
            .commitAllowingStateLoss()
    }


    override fun initData() {

    }


}
