/*
 * Shows entry effects on four ViewPager pages, with four text tabs that jump to them, and previews
 * a chosen effect as an SVGA animation. Both swipes and tab taps copy the page index into
 * viewModel.specialMode, so the bound layout follows the current page. Play requests arrive on
 * LiveDataBus under ENTER_SPECIAL_PLAY and are looked up by effect id in ConfigCache. They are
 * then queued on EnterRoomAnimManager with the user's icon and nick. SVGA sound is set up in
 * onCreate and released in onDestroy.
 */
package com.pribevo.mine.ui.view.activity

import com.alibaba.android.arouter.launcher.ARouter
import android.os.Bundle
import androidx.activity.viewModels
import androidx.fragment.app.Fragment
import androidx.fragment.app.FragmentManager
import androidx.fragment.app.FragmentPagerAdapter
import androidx.viewpager.widget.ViewPager
import com.gyf.immersionbar.ImmersionBar
import com.pribevo.common.anim.EnterRoomAnimManager
import com.pribevo.common.bus.LiveDataBus
import com.pribevo.common.service.model.mine.EnterSpecialRES
import com.pribevo.common.service.model.room.EnterRoomAnimData
import com.pribevo.common.utils.ConfigCache
import com.pribevo.commonsdk.base.BaseActivity
import com.pribevo.mine.R
import com.pribevo.mine.databinding.MineActivityEnterSpecialBinding
import com.pribevo.mine.ui.vm.EnterSpecialViewModel
import com.opensource.svgaplayer.SVGASoundManager
import app.view.setSafeClickListener

class EnterSpecialActivity : BaseActivity<MineActivityEnterSpecialBinding>() {

    private val viewModel: EnterSpecialViewModel by viewModels()
    /**
     * This is lazy because binding.enterRoomSVGA exists only after inflation; it is first used
     * inside the play observer.
     */
    private val animManager: EnterRoomAnimManager by lazy { EnterRoomAnimManager(this, lifecycle, binding.enterRoomSVGA) }

    override fun getLayoutId() = R.layout.mine_activity_enter_special

    override fun initView() {
        ImmersionBar.with(this).statusBarView(binding.vStatusBar).init()

        binding.viewModel = viewModel
        // With four pages, a limit of 4 keeps every page's fragment attached, so switching tabs
        // never rebuilds one.
        binding.viewPager.offscreenPageLimit = 4
        binding.viewPager.adapter = MyAdapter(supportFragmentManager)
        binding.viewPager.addOnPageChangeListener(object : ViewPager.OnPageChangeListener{
            override fun onPageScrolled(
                position: Int,
                positionOffset: Float,
                positionOffsetPixels: Int
            ) {
            }

            override fun onPageSelected(position: Int) {
                // Swipes update specialMode here; the tab taps below set it themselves and also
                // move the pager.
                viewModel.specialMode.value = position
            }

            override fun onPageScrollStateChanged(state: Int) {
            }
        })

        LiveDataBus.observe("ENTER_SPECIAL_PLAY", EnterSpecialRES::class.java, this) {
            // A request that arrives during a running animation is dropped, not queued. An
            // effectId missing from ConfigCache also plays nothing.
            if (!animManager.isAnimating()) {
                ConfigCache.findEnterRoomByEffectId(it.effectId)?.run {
                   animManager.addAnimation(
                        EnterRoomAnimData(
                            config = this,
                            userIcon = viewModel.userInfo?.userBaseInfo?.icon,
                            userName = viewModel.userInfo?.userBaseInfo?.nick
                        )
                   )
                }
            }
        }

        binding.tvCar.setSafeClickListener {
            // Tab index equals page index: car 0, avatar frame 1, user card 2, beautiful account
            // id 3.
            viewModel.specialMode.value = 0
            binding.viewPager.currentItem = 0
        }
        binding.tvAvatarFrame.setSafeClickListener {
            viewModel.specialMode.value = 1
            binding.viewPager.currentItem = 1
        }
        binding.tvUserCard.setSafeClickListener {
            viewModel.specialMode.value = 2
            binding.viewPager.currentItem = 2
        }
        binding.tvBeautifulAccountId.setSafeClickListener {
            viewModel.specialMode.value = 3
            binding.viewPager.currentItem = 3
        }

    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        SVGASoundManager.init()
    }

    override fun onDestroy() {
        super.onDestroy()
        SVGASoundManager.release()
    }

    override fun initData() {

    }

    override fun shouldSetupWindow(): Boolean {
        return false
    }

    /**
     * With this behaviour, only the visible page's fragment is resumed.
     */
    class MyAdapter(fm: FragmentManager) : FragmentPagerAdapter(fm, BEHAVIOR_RESUME_ONLY_CURRENT_FRAGMENT){
        private val fragments = mutableListOf<Fragment>()
        /**
         * All four fragments are built up front through ARouter with type 0 to 3, so position and
         * type always match, and getItem returns the same instance each time.
         */
        init {
            fragments.add(ARouter.getInstance().build("/mine/EnterSpecialFragment").withInt("type", 0).navigation() as Fragment)
            fragments.add(ARouter.getInstance().build("/mine/EnterSpecialFragment").withInt("type", 1).navigation() as Fragment)
            fragments.add(ARouter.getInstance().build("/mine/EnterSpecialFragment").withInt("type", 2).navigation() as Fragment)
            fragments.add(ARouter.getInstance().build("/mine/EnterSpecialFragment").withInt("type", 3).navigation() as Fragment)
        }

        override fun getCount() = fragments.size

        override fun getItem(position: Int): Fragment {
            return fragments[position]
        }
    }

}
