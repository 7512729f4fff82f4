/*
 * Shows the living-record list for one member in a container, under a header with a back button.
 * initView first injects memberId from the intent. It then sets the header title through a view
 * model, adds the fragment built for that member, and makes the left header button close the
 * activity.
 */
package com.pribevo.room.ui.view.activity

import com.alibaba.android.arouter.facade.annotation.Autowired
import com.alibaba.android.arouter.facade.annotation.Route
import com.alibaba.android.arouter.launcher.ARouter
import com.pribevo.common.router.RouteNavigator
import com.pribevo.commonsdk.base.BaseActivity
import com.pribevo.room.R
import com.pribevo.room.databinding.RoomActivityLivingRecordBinding
import app.view.setSafeClickListener
import com.pribevo.common.vm.viewmodel.PartialHeaderViewModel
import kotlin.jvm.JvmField

/**
 * 直播记录界面
 */
@Route(path = "/room/LivingRecordActivity")
class LivingRecordActivity : BaseActivity<RoomActivityLivingRecordBinding>() {

    @Autowired(name = "memberId")
    @JvmField
    var memberId = ""

    override fun getLayoutId(): Int {
        return R.layout.room_activity_living_record
    }

    override fun initView() {
        ARouter.getInstance().inject(this)
        this.binding.viewModel = PartialHeaderViewModel(getString(R.string.room_living_record))
        // memberId has already been injected at this point. If the extra was absent it is still
        // the empty string, and that empty value is passed on.
        val fragment = RouteNavigator.getLivingRecordFragment(memberId)
        // The tag "LivingRecordFragment" lets this fragment be found through findFragmentByTag.
        supportFragmentManager.beginTransaction()
            .replace(R.id.container, fragment, "LivingRecordFragment")
            .commitAllowingStateLoss()
        binding.headerBinding.headerButtonLeft.setSafeClickListener {
            finish()
        }
    }

    override fun initData() {

    }
}
