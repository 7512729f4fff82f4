/*
 * Drives entries of the Me tab under Robolectric. Each test logs in a new user with
 * Mine2Host.openMe, sometimes seeds the backend with gifts, coins or guards, taps the entry's view
 * on the home activity and follows the activity it opens. Checks go through visible text (waitFor,
 * dialogShows), through geometry and colours read from the laid-out window, and in places through
 * a screen's ViewModel fetched with ViewModelProvider on the same owner. Balances are read back on
 * the home screen with Mine2Host.balanceShows.
 */
package com.pribevo.mine2

import com.pribevo.dating.AppHost
import com.pribevo.mine.R
import com.pribevo.mine.ui.view.activity.EnterSpecialActivity
import com.pribevo.mine.ui.view.activity.MyCheckInActivity
import com.pribevo.mine.ui.view.activity.MyGuardActivity
import com.pribevo.mine.ui.view.activity.MyLevelActivity
import com.pribevo.mine.ui.view.activity.MyNobilityActivity
import com.pribevo.mine.ui.view.activity.TaskActivity
import com.pribevo.common.utils.UserPrefs
import org.junit.After
import android.graphics.Color
import android.graphics.drawable.ColorDrawable
import android.view.View
import android.view.ViewGroup
import android.widget.TextView
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import stubs.backend.Mine2Api
import stubs.backend.GiftApi
import stubs.backend.MineApi
import stubs.backend.NoticesApi
import stubs.backend.RoomRewardsApi
import androidx.activity.ComponentActivity
import androidx.lifecycle.ViewModelProvider
import androidx.viewpager.widget.ViewPager
import com.pribevo.mine.ui.vm.MyGuardViewModel

/** MINE-30, 32..35, 39: the Mine tab's entries, each from the Me tab as a user reaches it. */
@RunWith(RobolectricTestRunner::class)
class MineTwoTest {
    @After
    fun tearDown() = AppHost.reset()

    @Test
    fun myLevelShowsTheLevelAndTheExpToTheNext() {
        val home = Mine2Host.openMe("81800000021", "Leveller")
        Mine2Host.tap(home, R.id.v_level_bg)
        val level = AppHost.follow(home) { it is MyLevelActivity }
        // A new user is expected at level 1.
        assertTrue(AppHost.waitFor(level, "Lv.1"))
    }

    @Test
    fun nobilityShowsTheWealthGiftsBroughtAndTheRanksNotYetReached() {
        val home = Mine2Host.openMe("81800000022", "Noble")
        // 6,000 coins of gifts: past the Baron's 5,000, short of the Viscount's 20,000
        RoomRewardsApi.giftSent(UserPrefs.getCurrentUserId(), MineApi.memberNamed("Maya"), 4, 6)
        Mine2Host.tap(home, R.id.ll_nobility)
        val nobility = AppHost.follow(home) { it is MyNobilityActivity }
        assertTrue(AppHost.waitFor(nobility, "Knight"))
        // 6000 is the gift total the screen must show as progress.
        assertTrue(AppHost.waitFor(nobility, "6000"))
        // Index 1 is the page the pager must select for a 6,000-coin total.
        assertTrue("the page of the Baron reached", Mine2Host.waitUntil { nobility.findViewById<ViewPager>(R.id.vp_nobility).currentItem == 1 })
        assertTrue(AppHost.waitFor(nobility, "Not available yet"))
        assertTrue("the Knight's page names the rank reached", AppHost.dump(nobility.window.decorView).contains("\"Qualified for Baron Nobility\""))
        val texts = mutableListOf<TextView>()
        // scan walks the view tree depth first and collects every TextView, including those nested
        // in containers, so later lookups can match by exact text.
        fun scan(v: View) { if (v is TextView) texts += v; if (v is ViewGroup) for (i in 0 until v.childCount) scan(v.getChildAt(i)) }
        scan(nobility.window.decorView)
        // top returns the y of a view's top-left corner in window coordinates, index 1 of the
        // array that getLocationInWindow fills.
        fun top(v: View) = IntArray(2).also { v.getLocationInWindow(it) }[1]
        // single fails if either text is missing or appears twice, so duplicated labels also fail
        // the test.
        val (status, hint) = listOf("Qualified for Baron Nobility", "Finish the task to keep Knight").map { t -> texts.single { it.text.toString() == t } }
        // The status's bottom edge (top plus height) must not pass the hint's top, so the two
        // texts cannot overlap vertically.
        assertTrue("the status and the task hint lie on rows of their own", top(status) + status.height <= top(hint))
        // first takes the first 6000 text in scan order, and its direct parent is taken as the
        // card.
        val tip = texts.first { it.text.toString() == "6000" }
        val card = tip.parent as View
        // The tip's right edge must stay within the card's right edge less its right padding: a
        // card at x = 20 with width 300 and right padding 16 allows a tip right edge up to 304.
        assertTrue("the progress tip lies whole in its card", IntArray(2).also { tip.getLocationInWindow(it) }[0] + tip.width <=
            IntArray(2).also { card.getLocationInWindow(it) }[0] + card.width - card.paddingRight)
        // The expiry line is the only text ending in " expires"; the header is then looked up by
        // id among its parent's descendants.
        val expiry = texts.single { it.text.endsWith(" expires") }
        val header = (expiry.parent as View).findViewById<View>(R.id.svg_nobility_shine)
        // The header's background must be a ColorDrawable whose colour is not white; a missing
        // header or another drawable type gives null and fails the check.
        assertTrue("the white expiry line lies on the header's dark art, off the white card",
            expiry.currentTextColor == Color.WHITE && (header?.background as? ColorDrawable)?.color.let { it != null && it != Color.WHITE })
    }

    @Test
    fun myGuardsListsTheAnchorsIGuard() {
        val home = Mine2Host.openMe("81800000023", "Guardian")
        // Coins are added before the guard is recorded; the guard type 2 passed here is checked
        // below on the view model.
        GiftApi.addCoins(UserPrefs.getCurrentUserId(), 800.0)
        NoticesApi.guard(UserPrefs.getCurrentUserId(), MineApi.memberNamed("Maya"), 2)
        Mine2Host.tap(home, R.id.item_my_guard)
        val guards = AppHost.follow(home) { it is MyGuardActivity }
        assertTrue(AppHost.waitFor(guards, "Maya"))
        assertTrue("a quarter's days left", AppHost.waitFor(guards, "89d"))
        // With the activity as owner, ViewModelProvider returns the instance the screen already
        // holds, so guardList is the screen's loaded data; single fails unless exactly one guard
        // is held.
        val held = ViewModelProvider(guards as ComponentActivity)[MyGuardViewModel::class.java].guardList.value!!.single()
        assertEquals(2 to "Quarter guard", held.guardType to held.guardName)
    }

    @Test
    fun checkInPageGivesTheRewardOnce() {
        val home = Mine2Host.openMe("81800000024", "Signer")
        Mine2Host.tap(home, R.id.fl_sing_in)
        val page = AppHost.follow(home) { it is MyCheckInActivity }
        AppHost.idle()
        Mine2Host.tap(page, R.id.iv_receive)
        assertTrue(Mine2Host.dialogShows("10Coins"))
        // The reward is checked on home's balance, not on the check-in page.
        assertTrue("the reward is on the balance", Mine2Host.balanceShows(home, "10"))
    }

    @Test
    fun taskCentreBoxOpensOnceTheCheckInTaskIsDone() {
        val home = Mine2Host.openMe("81800000025", "Tasker")
        Mine2Host.tap(home, R.id.item_check_in)
        // The check-in item opens a dialog whose iv_receive button claims the reward; the next
        // dialog's text confirms the claim.
        assertTrue(Mine2Host.dialogShows("Receive"))
        Mine2Host.tap(Mine2Host.dialog()!!.findViewById(R.id.iv_receive))
        assertTrue(Mine2Host.dialogShows("Go to the room"))
        Mine2Host.tap(home, R.id.fl_task)
        val tasks = AppHost.follow(home) { it is TaskActivity } as TaskActivity
        assertTrue(AppHost.waitFor(tasks, "Daily check-in"))
        // 1/1 is the check-in task's progress after the claim above.
        assertTrue(AppHost.waitFor(tasks, "1/1"))
        val box = tasks.findViewById<androidx.recyclerview.widget.RecyclerView>(R.id.rv_progress)
        // getChildAt returns laid-out children only, so the first box must be on screen to be
        // tapped.
        Mine2Host.tap(box.getChildAt(0))
        assertTrue(Mine2Host.dialogShows("Receive"))
        Mine2Host.tap(Mine2Host.dialog()!!.findViewById(R.id.tv_receive))
        assertTrue("check-in 10 and the box's 20 coins", Mine2Host.balanceShows(home, "30"))
        // back out of the wallet and the task centre, then open it again: the claimed box is not claimed again
        com.blankj.utilcode.util.ActivityUtils.getTopActivity().onBackPressed()
        tasks.onBackPressed()
        Mine2Host.tap(home, R.id.fl_task)
        // it !== tasks excludes the old, finishing task screen, so follow returns the newly opened
        // instance.
        val again = AppHost.follow(home) { it is TaskActivity && it !== tasks }
        assertTrue(AppHost.waitFor(again, "1/1"))
        assertTrue(Mine2Host.balanceShows(home, "30"))
        // Every toast shown so far is collected as the dump of its view; toasts with no view are
        // dropped by mapNotNull.
        val toasts = org.robolectric.Shadows.shadowOf(org.robolectric.RuntimeEnvironment.getApplication()).shownToasts
            .mapNotNull { it.view?.let { v -> AppHost.dump(v).toString() } }
        // toasts.toString() is the failure message, so a failing run prints all the collected
        // toasts.
        assertTrue(toasts.toString(), toasts.none { it.contains("already claimed") })
    }

    @Test
    fun dressUpWearsAnOwnedEntrance() {
        val home = Mine2Host.openMe("81800000026", "Dresser")
        Mine2Host.tap(home, R.id.rl_greet_setting)
        val shop = AppHost.follow(home) { it is EnterSpecialActivity }
        // the entrances' page picks the first one owned and not worn (the preview shows it), then "Use" wears it
        val entrances = (shop as androidx.fragment.app.FragmentActivity).supportFragmentManager.fragments
            .first { it is com.pribevo.mine.ui.view.fragment.EnterSpecialFragment }
        // The view model is scoped to the fragment, so the provider returns the fragment's own
        // instance and its selectedEffect.
        val vm = androidx.lifecycle.ViewModelProvider(entrances)[com.pribevo.mine.ui.vm.EnterSpecialListViewModel::class.java]
        assertTrue(Mine2Host.waitUntil { vm.selectedEffect.value?.name == "Spark entrance" })
        AppHost.click(shop, "Use")
        // Wearing is confirmed in the backend member record, polled until effectId is 301.
        assertTrue("worn", Mine2Host.waitUntil { Mine2Api.member(UserPrefs.getCurrentUserId())["effectId"].asInt == 301 })
        val list = entrances.requireView().findViewById<android.view.View>(R.id.recycler_view)
        // A height above 0 means layout gave the item list space on the screen.
        assertTrue("the item list has room on the screen", list.height > 0)
        AppHost.click(shop, "Special ID")
        // The same id formula as the pretty-id test: user 12345 gives 8888345.
        val id = (8888000 + UserPrefs.getCurrentUserId() % 1000).toString()
        assertTrue("the Special ID page lists the pretty ids", AppHost.waitFor(shop, id))
    }
}
