/*
 * Shows the charm contribution list for one member. ARouter fills memberId from the intent,
 * initData asks UserCharmListViewModel to load that member's contributions, and the callback
 * places a routed fragment built from the result into fl_content.
 */
package com.pribevo.mine.ui.view.activity

import androidx.activity.viewModels
import com.alibaba.android.arouter.facade.annotation.Autowired
import com.alibaba.android.arouter.facade.annotation.Route
import com.pribevo.common.router.RouteNavigator
import com.pribevo.common.service.model.mine.CharmContributionBean
import com.pribevo.common.utils.TextFormatter
import com.pribevo.commonsdk.base.BaseActivity
import com.pribevo.mine.R
import com.pribevo.mine.databinding.MineActivityUserCharmListBinding
import com.pribevo.mine.ui.vm.UserCharmListViewModel
import com.alibaba.android.arouter.launcher.ARouter
import com.pribevo.common.vm.viewmodel.PartialHeaderViewModel
import kotlin.jvm.JvmField

@Route(path = "/mine/AnchorGuardListActivity")
class  AnchorGuardListActivity : BaseActivity<MineActivityUserCharmListBinding>(){
    /**
     * Stays empty until ARouter.inject runs, and also when the intent carries no extra.
     */
    @Autowired
    @JvmField
    var memberId: String = ""
    private val vm: UserCharmListViewModel by viewModels()
    override fun getLayoutId(): Int {
        return R.layout.mine_activity_user_charm_list
    }

    override fun initData() {
        // The loaded CharmContributionBean arrives here as it and is passed on to the fragment.
        vm.loadCharmContributions(memberId){
            openCharmFragment(this,it)
        }
    }

    override fun initView() {

        // initData passes memberId to the view model, so the load only targets the right member if
        // this injection has already run.
        ARouter.getInstance().inject(this)
        binding.eventHandler=
            PartialHeaderViewModel(TextFormatter.getStringRes(R.string.mine_charm_contribution_guard))
    }
    private fun openCharmFragment(activity: AnchorGuardListActivity,charmContributionData: CharmContributionBean) {
        val tag = "CharmContributionFragment"

        // replace with a fixed tag swaps out any earlier fragment instead of stacking.
        // commitAllowingStateLoss lets a late callback commit even after state is saved, though
        // that change may be lost on restore.
        activity.supportFragmentManager.beginTransaction()
            .replace(R.id.fl_content, RouteNavigator.getCharmContributionFragment(charmContributionData), tag)
            .commitAllowingStateLoss()
    }
}
