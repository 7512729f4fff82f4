/*
 * Checks Home: the hot list's paging and country pages, the Following page, the daily check-in
 * popup, warm-up caching, log upload, back handling and start-live. home registers a user, runs an
 * optional setup with its member id against the server, stores the login and launches
 * MainActivity, so server state is in place when Home first loads. shown and resumed find the
 * fragment on screen by walking resumed fragments and their children, nicks reads a list by
 * scrolling it row by row, and refresher finds its pull-to-refresh layout. One test runs the
 * nested BackTwice class in a JVM of its own, because the second back press ends the process
 * there.
 */
package com.pribevo.home

import android.content.ClipboardManager
import android.content.Context
import android.view.View
import androidx.fragment.app.Fragment
import androidx.fragment.app.FragmentManager
import androidx.recyclerview.widget.RecyclerView
import com.pribevo.common.utils.ConfigCache
import com.pribevo.common.utils.UserPrefs
import com.pribevo.commonsdk.utils.AnimationDownloader
import com.pribevo.dating.AppHost
import com.pribevo.dating.ui.view.activity.MainActivity
import com.pribevo.mine.ui.view.activity.SettingActivity
import com.pribevo.room.ui.view.activity.AudienceRoomActivity
import com.pribevo.room.ui.view.fragment.LiveStreamAttentionFragment
import com.pribevo.room.ui.view.fragment.LiveStreamHotFragment
import com.scwang.smart.refresh.layout.SmartRefreshLayout
import com.tencent.mmkv.MMKV
import org.junit.After
import org.junit.Assert.assertFalse
import org.junit.Assert.assertEquals
import org.junit.Assert.assertNotNull
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.shadows.ShadowDialog
import stubs.backend.BackendServer
import stubs.backend.HomeApi
import java.lang.management.ManagementFactory
import java.text.SimpleDateFormat
import java.util.Date
import java.util.Locale

/** HOME-2 and ROOM-30: Home's live lists (refresh, load more, country, following, open a room) and start-live. */
@RunWith(RobolectricTestRunner::class)
class HomeTest {
    @After
    fun tearDown() = AppHost.reset()

    /**
     * setup runs before storeLogin and launch, so the follows or anchor rights it adds already
     * exist when Home first asks the server.
     */
    private fun home(phone: String, nick: String, setup: (Long) -> Unit = {}): MainActivity {
        AppHost.backend
        val login = BackendServer.registerUser(phone, "secret", nick)
        setup(login.memberId())
        AppHost.storeLogin(login)
        return AppHost.launch { it is MainActivity } as MainActivity
    }

    /** The shown (resumed) fragment of type [T] under [fm], pages of pagers included. */
    private inline fun <reified T : Fragment> shown(fm: FragmentManager): T = resumed(fm).filterIsInstance<T>().single()

    /**
     * Lists each resumed fragment before its resumed children, depth first, so a pager's page
     * inside a tab fragment is included; shown's single() throws when no resumed fragment of the
     * type, or more than one, is found.
     */
    private fun resumed(fm: FragmentManager): List<Fragment> =
        fm.fragments.filter { it.isResumed }.flatMap { listOf(it) + resumed(it.childFragmentManager) }

    /** The nicks the list holds, scrolled through from top to bottom as a user would. */
    private fun nicks(page: Fragment): String {
        // Only the RecyclerView with id rv_hot_list in the page's view is read.
        val list = page.requireView().findViewById<RecyclerView>(com.pribevo.room.R.id.rv_hot_list)
        val seen = StringBuilder()
        // itemCount is read once, so rows added during the loop are not visited; scrolling to each
        // index and idling binds that row before dump reads it.
        for (i in 0 until list.adapter!!.itemCount) {
            list.scrollToPosition(i)
            AppHost.idle()
            // Dumps are appended in order and may repeat rows, so callers only test containment,
            // matching a nick with its quotes so a name inside a longer one does not count.
            seen.append(AppHost.dump(list))
        }
        return seen.toString()
    }

    /**
     * Returns the view if it is a SmartRefreshLayout, else searches its children depth first; a
     * leaf child fails the ViewGroup cast, which runCatching turns into null, and firstNotNullOf
     * throws when no child yields a layout.
     */
    private fun refresher(v: View): SmartRefreshLayout = v as? SmartRefreshLayout
        ?: (0 until (v as android.view.ViewGroup).childCount).firstNotNullOf { runCatching { refresher(v.getChildAt(it)) }.getOrNull() }

    @Test
    fun hotListRefreshesLoadsMoreAndSwitchesCountry() {
        AppHost.backend
        // 18 rooms in ID go live with values 101 to 118, e.g. Host01 with 101 and Host18 with 118.
        for (i in 1..18) HomeApi.goLive("Host%02d".format(i), "ID", 100L + i)
        val home = home("81300000009", "Dee")
        assertTrue(AppHost.waitFor(home, "Rina"))
        var hot = shown<LiveStreamHotFragment>(home.supportFragmentManager)
        // Host03 in and Host01 out marks where the first page ends; Host01 and Host02, with the
        // two lowest values, are expected only with the next page, checked further down.
        assertTrue("a page of 20 rooms", nicks(hot).contains("\"Host03\"") && !nicks(hot).contains("\"Host01\""))

        // a room that goes live shows after a pull to refresh, hottest first
        HomeApi.goLive("Orla", "MY", 5000)
        // autoRefresh answers whether the pull could start; Orla, live with 5000, must then
        // appear.
        assertTrue("pulled down", refresher(hot.requireView()).autoRefresh())
        assertTrue(waitUntil { nicks(hot).contains("\"Orla\"") })
        // pulled up at the end: the next page
        pause()
        // A pull up at the end must bring the next page, the one holding Host01 and Host02.
        assertTrue("pulled up", refresher(hot.requireView()).autoLoadMore())
        assertTrue(waitUntil { nicks(hot).let { it.contains("\"Host01\"") && it.contains("\"Host02\"") } })

        // the country labels: Malaysia's page holds only Malaysia's rooms
        AppHost.click(home, "Malaysia")
        // After switching labels, the resumed hot fragment is looked up again, since Malaysia's
        // page is a different instance.
        pause()
        hot = shown(home.supportFragmentManager)
        assertTrue(waitUntil { nicks(hot).contains("\"Lia\"") })
        val my = nicks(hot)
        // Malaysia's page first holds Lia but neither Rina nor Orla, although Orla went live in MY
        // before the switch; only the refresh below brings her in.
        assertTrue(my, my.contains("\"Lia\"") && !my.contains("\"Orla\"") && !my.contains("\"Rina\""))
        refresher(hot.requireView()).autoRefresh()
        assertTrue(waitUntil { nicks(hot).contains("\"Orla\"") })
    }

    @Test
    fun followingListShowsFollowedAnchorsAndOpensTheirRoom() {
        // HomeApi.follow runs in setup, so Eve already follows Maya when Home loads.
        val home = home("81300000002", "Eve") { HomeApi.follow(it, "Maya") }
        AppHost.click(home, "Following")
        pause()
        val page = shown<LiveStreamAttentionFragment>(home.supportFragmentManager)
        assertTrue(AppHost.waitFor(home, "Maya"))
        // Only the Following page's own view is searched: Rina, not followed, must not be on it.
        assertFalse(AppHost.dump(page.requireView()).contains("\"Rina\""))

        // Clicking Maya's entry opens her room.
        AppHost.click(home, "Maya")
        val room = AppHost.follow(home) { it is AudienceRoomActivity }
        assertTrue("opened ${room.javaClass.name}", room is AudienceRoomActivity)
        assertTrue(AppHost.waitFor(room, "Maya"))
    }

    @Test
    fun dailyCheckInPopsUpOnceADay() {
        val home = home("81300000005", "Hu")
        // The popup is a fragment tagged DailyCheckInFragment in Home's fragment manager.
        assertTrue("HOME-4: the check-in popup", waitUntil { home.supportFragmentManager.findFragmentByTag("DailyCheckInFragment") != null })
        // the day's popup is recorded: a Home started again that day shows none
        val again = AppHost.launch { it is MainActivity && it !== home } as MainActivity
        // a day later (the record is yesterday's) the same start shows it, asked after the second Home would have asked
        val flags = MMKV.mmkvWithID(UserPrefs.getCurrentUserId().toString())
        // Flags live in the MMKV instance named by the current user id; the key holds a time in
        // milliseconds, and taking 86,400,000 (24 hours) off moves it to the same time yesterday.
        flags.encode("SHOW_DAILY_DIALOG_TIMES", flags.decodeLong("SHOW_DAILY_DIALOG_TIMES") - 86_400_000)
        val nextDay = AppHost.launch { it is MainActivity && it !== home && it !== again } as MainActivity
        assertTrue("the next day", waitUntil { nextDay.supportFragmentManager.findFragmentByTag("DailyCheckInFragment") != null })
        // again is checked only after nextDay's popup has shown, so it had at least as long to ask
        // as the later Home.
        assertEquals(null, again.supportFragmentManager.findFragmentByTag("DailyCheckInFragment"))
    }

    @Test
    fun warmUpCachesTheDataCardsAndDownloadsTheGiftAnimations() {
        AppHost.backend
        // Only gift 3 is given an animation file.
        HomeApi.setGiftAnimation(3, "anim/crown.mp4")
        val home = home("81350000004", "Wes")
        val animations = AnimationDownloader(home)
        // The elvis turns a missing file into 0 before the > 0 test, so a null keeps the wait
        // going.
        assertTrue("the Crown's animation is on the device", waitUntil { animations.getAnimationFile(3)?.length() ?: 0 > 0 })
        // Gift 1 was given no animation, so it has no file.
        assertEquals(null, animations.getAnimationFile(1))
        // The cached cards must be exactly one, named Blue card.
        assertTrue("the data cards are cached", waitUntil { ConfigCache.getDataCards()?.map { it.name } == listOf("Blue card") })
    }

    @Test
    fun logUploadFromSettingsSendsTheDaysLogToTheServer() {
        val home = home("81350000005", "Xia")
        AppHost.click(home, "Me")
        pause()
        home.findViewById<View>(com.starlive.bintang.R.id.rl_setting).performClick()
        val settings = AppHost.follow(home) { it is SettingActivity }
        pause()
        AppHost.click(settings, "Upload logs")
        // The upload asks for confirmation in a dialog first.
        AppHost.click(AppHost.dialogWindow(), "OK")
        assertTrue(waitToast("Done"))
        // The server's copy is looked up by user id and today's date as yyyy-MM-dd; Locale.US
        // keeps the digits ASCII.
        val log = HomeApi.uploadedLog(UserPrefs.currentUserId, SimpleDateFormat("yyyy-MM-dd", Locale.US).format(Date()))
        assertTrue(log, log != null && log.isNotEmpty())
    }

    @Test
    fun backOnceOnlyWarnsThatASecondBackExits() {
        val home = home("81300000006", "Ivy")
        // One press shows the exit warning toast and leaves Home running.
        home.onBackPressed()
        assertTrue(waitToast("Press back again to exit"))
        assertFalse(home.isFinishing)
    }

    @Test
    fun backTwiceFinishesHomeAndEndsTheProcess() {
        // the second press ends the process (exitProcess), so it runs in a JVM of its own
        val java = java.io.File(System.getProperty("java.home"), "bin/java").path
        val options = ManagementFactory.getRuntimeMXBean().inputArguments // this JVM's, as surefire set them
        // The child runs JUnitCore on BackTwice with this JVM's java binary, arguments and class
        // path, so Robolectric starts there as it does here.
        val child = ProcessBuilder(listOf(java) + options + listOf("-cp", System.getProperty("java.class.path"),
            "org.junit.runner.JUnitCore", BackTwice::class.java.name)).redirectErrorStream(true).start()
        // The output is read to its end before waitFor, so a child writing more than the pipe
        // holds cannot stall; stderr is merged into it and doubles as the assertion message.
        val out = child.inputStream.bufferedReader().readText()
        // The exit code must be 0 and the shutdown hook's line must show Home finishing.
        assertEquals(out, 0, child.waitFor())
        assertTrue(out, out.contains("Home finishing: true"))
    }

    /** Run by [backTwiceFinishesHomeAndEndsTheProcess] in a JVM of its own: the process must end in the second press. */
    @RunWith(RobolectricTestRunner::class)
    class BackTwice {
        @After
        fun tearDown() = AppHost.reset()

        @Test
        fun backTwice() {
            // A new HomeTest is made only to reuse its private home helper, which this nested
            // class can call.
            val home = HomeTest().home("81350000002", "Uma")
            // The hook runs while the JVM shuts down, so Home's state is printed even though the
            // process ends inside the second press.
            Runtime.getRuntime().addShutdownHook(Thread { println("Home finishing: ${home.isFinishing}") })
            home.onBackPressed()
            home.onBackPressed()
            // Reached only if the second press did not end the process; the error fails the test
            // and JUnitCore exits non-zero.
            error("the process lives on after the second back")
        }
    }

    @Test
    fun startLiveShowsTheContactDialogToUsers() {
        val user = home("81300000003", "Fay")
        user.findViewById<View>(com.starlive.bintang.R.id.vStartLive).performClick()
        // Idling lets the dialog show before getLatestDialog reads it.
        AppHost.idle()
        val dialog = ShadowDialog.getLatestDialog()
        assertNotNull(dialog)
        assertTrue(AppHost.dump(dialog.window!!.decorView).contains("You are not a host yet."))
        val ok = dialog.findViewById<View>(com.starlive.bintang.R.id.ok)
        // OK copies the contact number, read back as the first clip item.
        ok.performClick()
        val clip = user.getSystemService(Context.CLIPBOARD_SERVICE) as ClipboardManager
        assertEquals("+62 800 0000", clip.primaryClip?.getItemAt(0)?.text.toString())
    }

    @Test
    fun startLiveShowsTheRoomChooserToAnchors() {
        // makeAnchor runs in setup, so the same tap opens CreateRoomSelectFragment instead of the
        // dialog.
        val anchor = home("81300000004", "Gus") { HomeApi.makeAnchor(it) }
        anchor.findViewById<View>(com.starlive.bintang.R.id.vStartLive).performClick()
        AppHost.idle()
        val chooser = anchor.supportFragmentManager.findFragmentByTag("CreateRoomSelectFragment")
        assertNotNull(chooser)
        // the anchor chooses the kind of room to open
        assertNotNull(find(chooser!!.requireView(), "Video Live"))
        assertNotNull(find(chooser.requireView(), "Voice Room"))
    }
}
