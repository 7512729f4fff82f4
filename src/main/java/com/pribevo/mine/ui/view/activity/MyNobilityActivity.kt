/*
 * Shows the user's nobility tiers as tabs over a view pager. initView injects route arguments,
 * styles the status bar, binds the view model to the layout and wires the close and hint buttons.
 * initData loads the nobility data and, in its callback, builds one tab title and one content
 * fragment per shown tier. It attaches them to the tab layout and pager, then selects the tab
 * matching the user's current tier.
 */
package com.pribevo.mine.ui.view.activity

import android.view.View
import androidx.activity.viewModels
import androidx.fragment.app.Fragment
import androidx.fragment.app.FragmentManager
import androidx.fragment.app.FragmentStatePagerAdapter
import com.alibaba.android.arouter.facade.annotation.Route
import com.alibaba.android.arouter.launcher.ARouter
import com.gyf.immersionbar.ImmersionBar
import com.pribevo.common.router.RouteNavigator
import com.pribevo.common.service.model.mine.NobilityShow
import com.pribevo.commonsdk.base.BaseActivity
import com.pribevo.mine.R
import com.pribevo.mine.databinding.MineActivityMyNobilityBinding
import com.pribevo.mine.ui.vm.MyNobilityViewModel
import app.view.setClickListener

/**
 * 我的贵族
 *
 */
@Route(path = "/mine/MyNobilityActivity")
class MyNobilityActivity : BaseActivity<MineActivityMyNobilityBinding>() {
    private val viewModel by viewModels<MyNobilityViewModel>()

    override fun getLayoutId(): Int = R.layout.mine_activity_my_nobility

    override fun initView() {
        ARouter.getInstance().inject(this@MyNobilityActivity)

        ImmersionBar.with(this)
            .statusBarView(binding.statusBar)
            .statusBarDarkFont(false)
            .init()

        binding.viewModel = viewModel

        binding.ivClose.setClickListener { finish() }

        binding.ivHint.setClickListener(NobleDescLinkClick)
    }

    override fun initData() {
        viewModel.loadNobility {
            // A null result leaves the tabs and pager empty.
            if (it == null) return@loadNobility
            val titleList = ArrayList<String>()
            val fragmentList = ArrayList<Fragment>()

            // Stays 0 when no shown tier matches the user's nobility, so the first tab is
            // selected. If several match, the last one wins: tiers [A, B, C] with the user at B
            // give index 1.
            var index = 0
            it.nobilityShowList.forEachIndexed { i: Int, show: NobilityShow ->
                titleList.add(show.nobilityName)
                // Each fragment gets the whole data object plus its position i, so fragment i
                // lines up with title i.
                fragmentList.add(RouteNavigator.getMyNobilityContentFragment(it, i))

                if (it.nobility == show.nobility)
                    index = i
            }

            binding.slideTabLayout.postTabs(titleList)
            binding.slideTabLayout.bindViewPager(binding.vpNobility)
            binding.vpNobility.adapter = MyAdapter(supportFragmentManager, fragmentList)
            // The limit equals the page count, so every page is kept alive rather than rebuilt
            // when swiping away.
            binding.vpNobility.offscreenPageLimit = fragmentList.size
            // Selection is deferred to the view's message queue, so it runs after the adapter set
            // above.
            binding.vpNobility.post {
                binding.vpNobility.currentItem = index
            }
        }
    }

    override fun shouldSetupWindow(): Boolean {
        return false
    }

    /**
     * Singleton click handler that opens a fixed web page through RouteNavigator, shared by the
     * hint button.
     */
    internal object NobleDescLinkClick : (View) -> Unit {
        override fun invoke(p1: View) {
            RouteNavigator.openWebPage("https://h5.service.example/noble-desc/", "", 1)
        }
    }

    /**
     * Serves pages straight from the prebuilt list. With BEHAVIOR_RESUME_ONLY_CURRENT_FRAGMENT,
     * only the visible fragment reaches the resumed state.
     */
    class MyAdapter(fm: FragmentManager, private val fragmentList: ArrayList<Fragment>) :
        FragmentStatePagerAdapter(fm, FragmentStatePagerAdapter.BEHAVIOR_RESUME_ONLY_CURRENT_FRAGMENT) {
        override fun getItem(i: Int): Fragment = fragmentList[i]

        override fun getCount(): Int = fragmentList.size
    }
}
