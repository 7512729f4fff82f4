/*
 * Each test logs in a fresh user, credits 600 income on the stub backend, opens the income screen
 * from the Me tab and drives its Compose option and fields plus the withdraw button. Results are
 * read back from the backend's member record, not from the screen. The option is found by its
 * text, and the text fields by index: 0 takes the card number and 1 the account name.
 */
package com.pribevo.mine2

import com.pribevo.anchor.Screens
import com.pribevo.common.utils.UserPrefs
import com.pribevo.dating.AppHost
import com.pribevo.mine.R
import com.pribevo.mine.ui.view.activity.WalletIncomingActivity
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.shadows.ShadowToast
import stubs.backend.Mine2Api

/** MINE-38: income and withdrawal to a bank account; a withdrawal lowers the income. */
@RunWith(RobolectricTestRunner::class)
class IncomeTest {
    @After
    fun tearDown() = AppHost.reset()

    @Test
    fun withdrawalLowersTheIncomeAndRefusesMoreThanIsLeft() {
        val home = Mine2Host.openMe("81800000051", "Earner")
        Mine2Api.receiveIncome(UserPrefs.getCurrentUserId(), 600.0)
        Mine2Host.tap(home, R.id.rl_audience_earning)
        val income = AppHost.follow(home) { it is WalletIncomingActivity }
        assertTrue(Mine2Host.composeShows(income, "500 income"))
        assertEquals("the header's title starts beside the back button, clear of the records link at the end",
            Screens.byId(income, "btnBack").right, Screens.find(income.window.decorView, "My Income")!!.left)
        Mine2Host.composeClick(income, "500 income")
        Mine2Host.composeType(income, 0, "1234567890")
        Mine2Host.composeType(income, 1, "Earner")
        val me = UserPrefs.getCurrentUserId()
        Mine2Host.tap(income, R.id.btnWithdrawCash)
        // 600 − 500 = 100, so the wait ends only once the backend has applied the withdrawal.
        assertTrue(Mine2Host.waitUntil { Mine2Api.member(me)["income"].asDouble == 100.0 })
        assertEquals("the card it goes to", "1234567890", Mine2Api.lastWithdrawal(me)?.get("toCardNumber")?.asString)
        // A second 500 withdrawal asks for more than the 100 that is left.
        Mine2Host.composeClick(income, "500 income")
        org.robolectric.Shadows.shadowOf(android.os.Looper.getMainLooper()).idleFor(java.time.Duration.ofMillis(2000)) // one tap in 2 s
        Mine2Host.tap(income, R.id.btnWithdrawCash)
        // A refusal changes nothing that can be waited on, so the queued work is run once and the
        // check follows.
        AppHost.idle()
        // A zero delta means income must still be exactly 100.0.
        assertEquals("more than is left is refused", 100.0, Mine2Api.member(me)["income"].asDouble, 0.0)
    }

    @Test
    fun aBankWithdrawalWithoutTheAccountNameIsRefused() {
        val home = Mine2Host.openMe("81800000052", "Payee")
        val me = UserPrefs.getCurrentUserId()
        Mine2Api.receiveIncome(me, 600.0)
        Mine2Host.tap(home, R.id.rl_audience_earning)
        val income = AppHost.follow(home) { it is WalletIncomingActivity }
        assertTrue(Mine2Host.composeShows(income, "500 income"))
        Mine2Host.composeClick(income, "500 income")
        // Only field 0, the card number, is filled; the account name field stays empty.
        Mine2Host.composeType(income, 0, "1234567890")
        Mine2Host.tap(income, R.id.btnWithdrawCash)
        // The refusal shows as a toast, so the dump of the latest toast's view is searched for the
        // message.
        assertTrue(Mine2Host.waitUntil { AppHost.dump(ShadowToast.getLatestToast().view).contains("Please fill in your bank account") })
        // 600.0 exactly: the refused request leaves the credited income untouched.
        assertEquals("nothing is taken", 600.0, Mine2Api.member(me)["income"].asDouble, 0.0)
    }
}
