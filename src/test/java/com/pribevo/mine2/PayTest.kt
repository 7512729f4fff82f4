/*
 * Runs recharges end to end under Robolectric: the wallet lists goods at store prices, a purchase
 * goes through PlayStore's sheet, and the coins the server credits appear on the wallet and home
 * balances. A purchase is expected to be consumed once credited, so owned() emptying is the sign
 * that the server's check finished. One test pays before openMe to follow recovery at app start,
 * and one cancels the sheet to show nothing is charged.
 */
package com.pribevo.mine2

import com.android.billingclient.standin.PlayStore
import com.pribevo.dating.AppHost
import com.pribevo.mine.R
import com.pribevo.mine.ui.view.activity.WalletRechargeActivity
import com.pribevo.mine2.Mine2Host.waitUntil
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner

/** MINE-37, PAY-1, PAY-2: recharge through the billing stand-in, the server's check and the balance. */
@RunWith(RobolectricTestRunner::class)
class PayTest {
    @After
    fun tearDown() = AppHost.reset()

    @Test
    fun rechargeFromTheMineTabCreditsTheBalance() {
        val home = Mine2Host.openMe("81800000001", "Payer")
        Mine2Host.tap(home, R.id.btn_go_pay)
        val wallet = AppHost.follow(home) { it is WalletRechargeActivity }
        assertTrue("goods priced by the store", AppHost.waitFor(wallet, "Rp 75.000"))
        assertEquals("no real-name banner while real_name_switch is 0", android.view.View.GONE, wallet.findViewById<android.view.View>(R.id.rl_recharge_tip).visibility)
        // Clicking the price text selects that goods row before the recharge button is tapped.
        AppHost.click(wallet, "Rp 75.000")
        Mine2Host.tap(wallet, R.id.btn_recharge)
        assertTrue("the purchase sheet is open", waitUntil { PlayStore.openSheet() != null })
        // openSheet names the product on the open sheet; the Rp 75.000 row is expected to be
        // coins_500.
        assertEquals("coins_500", PlayStore.openSheet())
        // pay() is called with no product here, unlike pay("coins_100") in the other tests, and
        // acts on the sheet just opened.
        PlayStore.pay()
        assertTrue("the balance shows the credited coins", waitUntil { wallet.findViewById<android.widget.TextView>(R.id.tv_star).text.toString() == "500" })
        assertTrue("consumed once the server credited it", PlayStore.owned().isEmpty())
        // Finishing the wallet returns to home, whose own tv_star is then polled.
        wallet.finish()
        assertTrue("the Me tab's balance card shows the coins", Mine2Host.waitUntil { home.findViewById<android.widget.TextView>(R.id.tv_star).text.toString() == "500" })
    }

    @Test
    fun aPurchaseLeftUnconsumedIsCreditedAtTheNextStart() {
        PlayStore.pay("coins_100") // paid while the app was gone
        val home = Mine2Host.openMe("81800000002", "Late")
        assertTrue("consumed after the server's check", waitUntil { PlayStore.owned().isEmpty() })
        Mine2Host.tap(home, R.id.btn_go_pay)
        val wallet = AppHost.follow(home) { it is WalletRechargeActivity }
        // 100 matches the coins_100 purchase made before login.
        assertTrue("the recovered purchase is on the balance", AppHost.waitFor(wallet, "100"))
    }

    @Test
    fun aCancelledSheetChargesNothing() {
        val home = Mine2Host.openMe("81800000003", "Shy")
        Mine2Host.tap(home, R.id.btn_go_pay)
        val wallet = AppHost.follow(home) { it is WalletRechargeActivity }
        assertTrue(AppHost.waitFor(wallet, "Rp 15.000"))
        // No row is clicked first, so the sheet is expected to open for coins_100, the goods shown
        // at Rp 15.000.
        Mine2Host.tap(wallet, R.id.btn_recharge)
        assertTrue(waitUntil { PlayStore.openSheet() == "coins_100" })
        PlayStore.cancel()
        // idle lets the cancel be handled before the checks that nothing is owned and the balance
        // reads 0.
        AppHost.idle()
        assertTrue(PlayStore.owned().isEmpty())
        assertTrue(AppHost.waitFor(wallet, "0"))
    }
}
