/*
 * Logs a fresh user into the Me tab, taps the check-in item, claims from the first dialog, then
 * reads the reward dialog and the stub backend's gold, so the on-screen reward and the stored
 * balance are checked together.
 */
package com.pribevo.mine2

import com.pribevo.dating.AppHost
import com.pribevo.mine.R
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import com.pribevo.common.utils.UserPrefs
import stubs.backend.Mine2Api
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner

/** MINE-36: the daily check-in popup from the Me tab; the reward lands on the balance. */
@RunWith(RobolectricTestRunner::class)
class CheckInTest {
    @After
    fun tearDown() = AppHost.reset()

    @Test
    fun checkInPopupGivesTheDaysReward() {
        val home = Mine2Host.openMe("81800000011", "Daily")
        Mine2Host.tap(home, R.id.item_check_in)
        assertTrue(Mine2Host.dialogShows("Receive"))
        // The claim button is in the dialog's window, not the activity's, so it is found through
        // the dialog shown last; the !! fails the test if none is showing.
        Mine2Host.tap(Mine2Host.dialog()!!.findViewById(R.id.iv_receive))
        assertTrue("the reward dialog", Mine2Host.dialogShows("Go to the room"))
        assertTrue("the reward of day 1", Mine2Host.dialogShows("10Coins"))
        // With a zero delta the backend's gold must be exactly 10.0, the amount the dialog showed.
        assertEquals("the reward is on the balance", 10.0, Mine2Api.member(UserPrefs.getCurrentUserId())["gold"].asDouble, 0.0)
    }
}
