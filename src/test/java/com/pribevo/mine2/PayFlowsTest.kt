/*
 * Exercises the pay dialogs and the pay activity under Robolectric, opening each from an ARouter
 * path or a RouteNavigator factory on top of a logged-in home activity. A flow runs from the
 * offered goods to a pay-way choice, then to orders kept by PayApi; for outside payment it goes
 * through PayProvider and back to PayActivity, and the coin balance is read on home at the end. A
 * PlayStore purchase made before login lets a test begin as a user who has already recharged.
 */
package com.pribevo.mine2

import androidx.appcompat.app.AppCompatActivity
import androidx.fragment.app.DialogFragment
import com.alibaba.android.arouter.launcher.ARouter
import com.android.billingclient.standin.PlayStore
import com.pribevo.common.router.RouteNavigator
import com.pribevo.common.service.model.pay.PayInfoBean
import com.pribevo.common.utils.UserPrefs
import com.pribevo.dating.AppHost
import com.pribevo.pay.R
import com.pribevo.pay.ui.view.PayActivity
import com.pribevo.mine2.Mine2Host.waitUntil
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import stubs.backend.PayApi
import stubs.backend.PayProvider

/** PAY-3..PAY-10: the pay screens nothing in the app opens yet, each from its own route. */
@RunWith(RobolectricTestRunner::class)
class PayFlowsTest {
    @After
    fun tearDown() = AppHost.reset()

    /**
     * Builds the route's DialogFragment with ARouter and shows it on home's fragment manager with
     * the path as its tag; home must be an AppCompatActivity or the cast throws.
     */
    private fun show(home: android.app.Activity, path: String) =
        (ARouter.getInstance().build(path).navigation() as DialogFragment).show((home as AppCompatActivity).supportFragmentManager, path)

    @Test
    fun firstRechargeOfferOrdersThePackThroughThePayWayChooser() {
        val home = Mine2Host.openMe("81800000031", "Newbie")
        show(home, "/pay/PAY_FIRST_RECHARGE_DIALOG")
        assertTrue(Mine2Host.dialogShows("Starter pack"))
        assertTrue(Mine2Host.dialogShows("150 coins"))
        // ivGetReward is the offer's order button; the pay-way chooser is checked next.
        Mine2Host.tap(Mine2Host.dialog()!!.findViewById(R.id.ivGetReward))
        assertTrue("fast pay and first recharge: both ways offered", Mine2Host.dialogShows("WeChat Pay"))
        Mine2Host.tap(Mine2Host.dialog()!!.findViewById(R.id.btn_wechat))
        // The order stays unpaid on the backend, so the unpaid list holds just first_pack_1.
        assertTrue(waitUntil { PayApi.unpaidOrders(UserPrefs.getCurrentUserId()) == listOf("first_pack_1") })
    }

    @Test
    fun theFirstRechargePackIsRefusedAfterARecharge() {
        // Paying before openMe leaves an owned purchase for the app to find at start; owned()
        // emptying below shows it was processed, so this user has already recharged.
        PlayStore.pay("coins_100")
        val home = Mine2Host.openMe("81800000032", "Veteran")
        assertTrue(waitUntil { PlayStore.owned().isEmpty() })
        // The pay dialog is built directly with the pack's goods id and payment 2, not reached
        // through the offer dialog.
        RouteNavigator.getPayDialog(PayInfoBean("recharge", "first_pack_1", 0.0, "").apply { payment = 2 })
            .show((home as AppCompatActivity).supportFragmentManager, "PayFragment")
        assertTrue(Mine2Host.dialogShows("WeChat Pay"))
        val wechat = Mine2Host.dialog()!!.findViewById<android.view.View>(R.id.btn_wechat)
        // getGlobalVisibleRect fills the on-screen part of the button, so equal heights mean the
        // button is not clipped.
        val seen = android.graphics.Rect().also { wechat.getGlobalVisibleRect(it) }
        assertEquals("the WeChat button shows whole in its 155dp sheet", wechat.height, seen.height())
        Mine2Host.tap(Mine2Host.dialog()!!.findViewById(R.id.btn_wechat))
        assertTrue("170003 is shown", Mine2Host.dialogShows("The first-recharge offer is only for your first recharge"))
        // No unpaid order means the refusal came before any order was kept.
        assertTrue(PayApi.unpaidOrders(UserPrefs.getCurrentUserId()).isEmpty())
    }

    @Test
    fun notEnoughBalanceTipsFastRechargeGoodsArePaidOnTheProvidersPageAndTheResultReturns() {
        val home = Mine2Host.openMe("81800000033", "Short")
        show(home, "/pay/PayTipParentFragment")
        assertTrue("only goods with an activity", Mine2Host.dialogShows("1200 coins"))
        assertTrue("priced by the goods", Mine2Host.dialogShows("Rp 150.000"))
        assertTrue(Mine2Host.dialogShows("Go to recharge"))
        Mine2Host.tap(Mine2Host.dialog()!!.findViewById(R.id.cv_go_recharge))
        // follow returns a plain Activity; the is check makes the assertion fail if another screen
        // came up.
        val pay = AppHost.follow(home) { it is PayActivity }
        assertTrue(pay is PayActivity)
        val me = UserPrefs.getCurrentUserId()
        assertTrue("unpaid until paid on the provider's page", waitUntil { PayApi.unpaidOrders(me) == listOf("coins_1200") })
        // The provider's payment settles the order outside the app, after which the test follows
        // pay until it is finishing.
        PayProvider.pay(me, "coins_1200")
        // === checks that the finishing activity is this same PayActivity instance.
        assertTrue("the return link reaches PayActivity, which closes", AppHost.follow(pay) { it.isFinishing } === pay)
        assertTrue("the tip closes on the result", waitUntil { Mine2Host.dialog() == null })
        assertTrue(PayApi.unpaidOrders(me).isEmpty())
        assertTrue("the coins are on the balance", Mine2Host.balanceShows(home, "1200"))
    }

    @Test
    fun plainTipLeadsToTheWallet() {
        val home = Mine2Host.openMe("81800000036", "Tipped") as AppCompatActivity
        home.supportFragmentManager.beginTransaction()
            .add(android.R.id.content, RouteNavigator.getPayTipFragment("", "Your balance is not enough")).commitNow()
        assertTrue(AppHost.waitFor(home, "Your balance is not enough"))
        Mine2Host.tap(home, R.id.tv_go_recharge)
        assertTrue(AppHost.follow(home) { it is com.pribevo.mine.ui.view.activity.WalletRechargeActivity } is com.pribevo.mine.ui.view.activity.WalletRechargeActivity)
    }

    @Test
    fun rechargeCardsListTheCardsWithTheirPrices() {
        val home = Mine2Host.openMe("81800000035", "Carder")
        show(home, "/pay/RechargeCardDialog")
        assertTrue(Mine2Host.dialogShows("15000"))
    }
}
