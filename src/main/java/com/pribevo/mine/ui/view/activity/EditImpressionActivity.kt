/*
 * Hosts the trait-editing fragment for one member: ARouter injects the route argument memberId,
 * which is passed to the fragment that RouteNavigator builds for the container.
 */
package com.pribevo.mine.ui.view.activity

import com.alibaba.android.arouter.launcher.ARouter
import com.alibaba.android.arouter.facade.annotation.Autowired
import com.alibaba.android.arouter.facade.annotation.Route
import com.pribevo.common.router.RouteNavigator
import com.pribevo.commonsdk.base.BaseActivity
import com.pribevo.mine.R
import com.pribevo.mine.databinding.MineEditImpressionActivityBinding
import kotlin.jvm.JvmField

@Route(path = "/mine/EditTraitActivity")
class EditImpressionActivity : BaseActivity<MineEditImpressionActivityBinding>() {
    override fun getLayoutId(): Int {
        return R.layout.mine_edit_impression_activity
    }

    override fun initView() {
        // This injection has to run before the transaction below; otherwise memberId still reads
        // 0L when the fragment is built.
        ARouter.getInstance().inject(this)
        supportFragmentManager.beginTransaction()
            .replace(R.id.container, RouteNavigator.getEditTraitFragment(memberId))
            .commitAllowingStateLoss()
    }

    override fun initData() {

    }

    /**
     * ARouter fills this from the extra named memberId. It stays 0L when the caller passes none.
     */
    @Autowired(name = "memberId")
    @JvmField
    var memberId: Long = 0L
}
