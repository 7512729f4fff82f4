/*
 * Hosts the recharge screen by putting a new WalletRechargeFragment into the layout's container.
 * The page can be opened through its router path.
 */
package com.pribevo.mine.ui.view.activity

import com.alibaba.android.arouter.facade.annotation.Route
import com.pribevo.commonsdk.base.BaseActivity
import com.pribevo.mine.R
import com.pribevo.mine.databinding.MineActivityWalletRechargeBinding
import com.pribevo.mine.ui.view.fragment.wallet.WalletRechargeFragment

/**
 * 钱包充值页面
 */
@Route(path = "/mine/WalletRechargeActivity")
class WalletRechargeActivity :
    BaseActivity<MineActivityWalletRechargeBinding>() {


    override fun getLayoutId() = R.layout.mine_activity_wallet_recharge

    override fun initData() {

    }

    override fun initView() {
        // Each initView call swaps in a fresh fragment. The commit is allowed even after state is
        // saved.
        supportFragmentManager.beginTransaction()
            .replace(
                R.id.container,
                WalletRechargeFragment()
            )
            .commitAllowingStateLoss()
    }
}
