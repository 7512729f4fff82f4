/*
 * Opens Mine-module screens and dialogs under Robolectric, each test logging in a new user through
 * Mine2Host.openMe and then reaching its screen by an ARouter path, an explicit Intent or a tapped
 * view. Activities are started from the home activity and picked up with AppHost.follow, whose
 * predicate selects the new screen. Dialogs are built by route and shown on home's
 * supportFragmentManager. Assertions poll with waitFor, waitUntil and dialogShows instead of
 * checking once, and AppHost.reset runs after every test.
 */
package com.pribevo.mine2

import android.app.Activity
import android.content.Intent
import android.os.Bundle
import android.widget.EditText
import androidx.appcompat.app.AppCompatActivity
import androidx.fragment.app.DialogFragment
import com.alibaba.android.arouter.launcher.ARouter
import com.pribevo.common.service.model.mine.BackEffects
import com.pribevo.common.service.model.mine.RegressGiftRES
import com.pribevo.dating.AppHost
import com.pribevo.mine.R
import com.pribevo.mine.ui.view.activity.AddGreetMessageActivity
import com.pribevo.mine.ui.view.activity.DressUpActivity
import com.pribevo.mine.ui.view.activity.MyGreetMessageActivity
import com.pribevo.mine.ui.view.activity.MyLevelDesActivity
import org.junit.After
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner

/** MINE-31, 40..43: screens that nothing in the app opens, each from its route (or its class, when it has none). */
@RunWith(RobolectricTestRunner::class)
class MineScreensTest {
    /**
     * JUnit runs this after every test, failed ones included, so the reset still happens when an
     * assertion throws.
     */
    @After
    fun tearDown() = AppHost.reset()

    /**
     * Starts cls by an explicit Intent from home and returns the activity that follow matches by
     * cls.isInstance, so a subclass of cls also counts; it is used for screens reached without a
     * route.
     */
    private fun open(home: Activity, cls: Class<out Activity>): Activity {
        home.startActivity(Intent(home, cls))
        return AppHost.follow(home) { cls.isInstance(it) }
    }

    @Test
    fun levelTableListsEveryLevel() {
        val home = Mine2Host.openMe("81800000041", "Table")
        ARouter.getInstance().build("/mine/MyLevelDesActivity").navigation(home)
        val table = AppHost.follow(home) { it is MyLevelDesActivity }
        assertTrue(AppHost.waitFor(table, "x1000"))
        // isShown requires the view and every ancestor to be visible and attached, so a hidden
        // parent also fails this check.
        assertTrue("the level column shows", table.findViewById<android.view.View>(R.id.levelTextView).isShown)
    }

    @Test
    fun greetMessagesAreAddedAndDeleted() {
        val home = Mine2Host.openMe("81800000042", "Greeter")
        val greets = open(home, MyGreetMessageActivity::class.java)
        assertTrue(AppHost.waitFor(greets, "Greeting"))
        Mine2Host.tap(greets, R.id.btn_add_greet)
        val add = AppHost.follow(greets) { it is AddGreetMessageActivity }
        assertTrue("the message types are labelled", AppHost.waitFor(add, "Farewell"))
        assertTrue("the header shows its title", AppHost.waitFor(add, "添加消息"))
        // The text is set on the field directly, without typing; the save is then judged by the
        // add screen finishing, before the list is checked.
        add.findViewById<EditText>(R.id.message_edit).setText("Welcome to my room!")
        Mine2Host.tap(add, R.id.save_button)
        assertTrue(Mine2Host.waitUntil { add.isFinishing })
        assertTrue(AppHost.waitFor(greets, "Welcome to my room!"))
        Mine2Host.tap(greets, R.id.tv_delete)
        // The dump of the whole decor view is polled until it no longer contains the deleted
        // message.
        assertTrue(Mine2Host.waitUntil { !AppHost.dump(greets.window.decorView).contains("Welcome to my room!") })
    }

    @Test
    fun prettyIdIsSwitchedOn() {
        val home = Mine2Host.openMe("81800000043", "Pretty")
        val dress = open(home, DressUpActivity::class.java)
        // The expected id is 8888000 plus the last three digits of the user id: for user 12345,
        // 12345 % 1000 = 345, which gives 8888345.
        val id = (8888000 + com.pribevo.common.utils.UserPrefs.getCurrentUserId() % 1000).toString()
        assertTrue(AppHost.waitFor(dress, id))
        val list = dress.findViewById<androidx.recyclerview.widget.RecyclerView>(R.id.recycler_view)
        // The tapped control is the child at index 1 of the first row, so the test depends on the
        // row layout's child order.
        Mine2Host.tap((list.getChildAt(0) as android.view.ViewGroup).getChildAt(1))
        val me = com.pribevo.common.utils.UserPrefs.getCurrentUserId()
        // Success is read back from the backend member record, polled until beautifulAccountId
        // equals the id computed above.
        assertTrue("the id is in use", Mine2Host.waitUntil { stubs.backend.Mine2Api.member(me)["beautifulAccountId"]?.asString == id })
    }

    @Test
    fun powerCardShowsTheChosenPower() {
        // ARouter's navigation() returns the fragment instance for a fragment route, so the test
        // casts it and shows it on home's fragment manager itself.
        val home = Mine2Host.openMe("81800000044", "Member") as AppCompatActivity
        (ARouter.getInstance().build("/mine/CardPowerFragment").withInt("type", 1).navigation() as DialogFragment)
            .show(home.supportFragmentManager, "power")
        assertTrue(Mine2Host.dialogShows("會員頭像框"))
    }

    @Test
    fun returningUserGiftShowsItsGifts() {
        val home = Mine2Host.openMe("81800000045", "Back") as AppCompatActivity
        // Two BackEffects entries are passed, so the reward list below must reach an itemCount of
        // 2.
        val gift = RegressGiftRES("Welcome back!", arrayListOf(BackEffects("res/gift/1.png", "1"), BackEffects("res/gift/2.png", "2")))
        (ARouter.getInstance().build("/mine/RegressionGiftDialogFragment").withParcelable("data", gift).navigation() as DialogFragment)
            .show(home.supportFragmentManager, "back")
        // The ?. chain makes the poll yield false instead of throwing while the dialog, the list
        // or its adapter is not there yet.
        assertTrue(Mine2Host.waitUntil { Mine2Host.dialog()?.findViewById<androidx.recyclerview.widget.RecyclerView>(R.id.rv_reward)?.adapter?.itemCount == 2 })
        // A width over 200 px shows the list was laid out with real width; the !! relies on the
        // dialog still being up after the item count check.
        assertTrue("the card has its width", Mine2Host.waitUntil { Mine2Host.dialog()!!.findViewById<android.view.View>(R.id.rv_reward).width > 200 })
        assertTrue(Mine2Host.dialogShows("OK"))
    }

    @Test
    fun myRanksHaveATabForEachPage() {
        // The lambda gets an object with memberId() and makes that member an anchor before the Me
        // tab is used.
        val home = Mine2Host.openMe("81800000046", "Ranked") { stubs.backend.HomeApi.makeAnchor(it.memberId()) }
        Mine2Host.tap(home, R.id.rl_lucky_list)
        val ranks = AppHost.follow(home) { it is com.pribevo.mine.ui.view.activity.MineRanksActivity }
        AppHost.click(ranks, "Charm Contribution")
        // Clicking the second tab's label must move the pager to index 1.
        assertTrue(Mine2Host.waitUntil { ranks.findViewById<androidx.viewpager.widget.ViewPager>(R.id.rankPager).currentItem == 1 })
    }
}
