package com.pribevo.room.ui.view.fragment

import android.view.View
import androidx.lifecycle.lifecycleScope
import com.pribevo.common.bus.LiveDataBus
import com.pribevo.common.service.model.room.TodayGiftPack
import com.pribevo.common.utils.UserFlagStore
import com.pribevo.room.databinding.FragmentSevenDayRewardBinding

class SevenDayRewardFragment {

    class ApplyClickListener(
        private val binding: FragmentSevenDayRewardBinding,
        private val fragment: SevenDayRewardFragment,
    ) : (View) -> Unit {
        override fun invoke(it: View) {
            val position = binding.position
            // Position 0 claims today's pack through the view model; other positions request the
            // seven-day reward in a coroutine that runs only while the fragment is at least
            // CREATED.
            when (position) {
                0 -> {
                    viewModelOf(fragment).receiveGiftPack(GiftPackReceiver(fragment))
                }

                else -> fragment.lifecycleScope.launchWhenCreated {
                    requestSevenDayReward(binding, fragment)
                }
            }
        }

        private class GiftPackReceiver(
            private val fragment: SevenDayRewardFragment,
        ) : (TodayGiftPack) -> Unit {
            override fun invoke(it: TodayGiftPack) {
                if (fragment.sevenDayRes?.tomorrowGiftPack == null) {
                    // 已经没有后续的，直接关闭
                    LiveDataBus.post("SHOW_SEVEN_DAY_REWARD", false)
                }
                // This runs whether or not the reward was closed above, before the free-gift tip
                // is posted and the gift state is refreshed.
                UserFlagStore.recordSevenDayRewardTime()
                LiveDataBus.post("SHOW_HAS_FREE_GIFT_TIP", true)
                fragment.refreshGiftState()
            }
        }
    }
}
