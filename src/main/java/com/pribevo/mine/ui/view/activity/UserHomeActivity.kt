/*
 * Hosts a user home screen. It reads four values from the launching intent and places the fragment
 * that RouteNavigator builds from them into the container view.
 */
package com.pribevo.mine.ui.view.activity

import android.view.WindowManager

import androidx.core.content.ContextCompat
import androidx.fragment.app.Fragment

import com.alibaba.android.arouter.facade.annotation.Autowired
import com.alibaba.android.arouter.facade.annotation.Route
import com.alibaba.android.arouter.launcher.ARouter
import com.gyf.immersionbar.ImmersionBar
import com.pribevo.common.router.RouteNavigator
import com.pribevo.commonsdk.base.BaseActivity
import com.pribevo.mine.R
import com.pribevo.mine.databinding.MineActivityUserHomeBinding


@Route(path = "/mine/UserHomeActivity")
class UserHomeActivity : BaseActivity<MineActivityUserHomeBinding>() {
    @Autowired
    @JvmField
    var user: String? = null

    @Autowired
    @JvmField
    var inRoom = false

    @Autowired
    @JvmField
    var type = 0

    @Autowired
    @JvmField
    var memberId: String? = null


    override fun getLayoutId(): Int {
        return R.layout.mine_activity_user_home
    }

    override fun initView() {
        // This must run before getUserHomeFragment below, because it fills the four fields passed
        // to that call.
        ARouter.getInstance().inject(this)
        ImmersionBar.with(this).init()
        // Lets content lay out across the whole screen and colors the navigation bar with
        // public_bar_backgroundColor.
        window.addFlags(WindowManager.LayoutParams.FLAG_LAYOUT_IN_SCREEN)
        window.navigationBarColor =
            ContextCompat.getColor(this, R.color.public_bar_backgroundColor)
        val fragment: Fragment =
            RouteNavigator.getUserHomeFragment(type, user, inRoom, memberId)
        // replace removes whatever fragment is already in the container and tags the new one
        // "UserHomeFragment".
        supportFragmentManager
            .beginTransaction()
            .replace(R.id.container, fragment, "UserHomeFragment")
            .commit()
    }


    override fun initData() {
    }




    override fun shouldSetupWindow(): Boolean = false

}
