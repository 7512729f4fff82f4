/*
 * Covers teenager mode: the guide, setting the code, the room grid, the curfew lock and closing
 * the mode. localHour moves the default time zone so the device clock reads a chosen hour, placing
 * a test inside or outside the 22:00 to 06:00 curfew, and tearDown restores the zone. turnOn goes
 * from Home through the guide to setting the code twice, checks the stored youngModeStatus is 1
 * and returns the mode screen; teenagerRow reaches the Settings row and returns whichever screen
 * it opens. Codes go in through type, which fills passwordInput and presses Next.
 */
package com.pribevo.home

import android.app.Activity
import android.widget.EditText
import androidx.fragment.app.DialogFragment
import com.alibaba.android.arouter.launcher.ARouter
import com.pribevo.common.utils.UserPrefs
import com.pribevo.dating.AppHost
import com.pribevo.dating.ui.view.activity.MainActivity
import com.pribevo.dating.ui.view.activity.TeenagerCipherSetActivity
import com.pribevo.dating.ui.view.activity.TeenagerModeActivity
import com.pribevo.mine.ui.view.activity.SettingActivity
import com.scwang.smart.refresh.layout.SmartRefreshLayout
import com.scwang.smart.refresh.layout.constant.RefreshState
import com.starlive.bintang.R
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertNotNull
import org.junit.Assert.assertNull
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf

import stubs.backend.BackendServer
import stubs.backend.HomeApi
import java.time.ZoneOffset
import java.time.ZonedDateTime
import java.util.TimeZone

/** TEEN-1..4: the guide, setting the code, the room grid, the curfew lock and closing the mode. */
@RunWith(RobolectricTestRunner::class)
class TeenTest {
    /**
     * Read when the test instance is built, before any test moves the zone, so tearDown can put
     * the original back.
     */
    private val zone: TimeZone = TimeZone.getDefault()

    @After
    fun tearDown() {
        TimeZone.setDefault(zone)
        AppHost.reset()
    }

    /** The device's clock shows [hour] o'clock now (its time zone is moved). */
    private fun localHour(hour: Int) {
        // The offset is wrapped into -12..12: at 03:00 UTC, hour 23 gives 20, then -4, so the zone
        // becomes GMT-04:00 and the clock reads 23:00 the day before.
        var offset = hour - ZonedDateTime.now(ZoneOffset.UTC).hour
        if (offset > 12) offset -= 24
        if (offset < -12) offset += 24
        // %+03d always writes a sign and two digits, e.g. -4 gives GMT-04:00 and 0 gives
        // GMT+00:00; the minutes stay those of UTC.
        TimeZone.setDefault(TimeZone.getTimeZone("GMT%+03d:00".format(offset)))
    }

    private fun type(a: Activity, code: String) {
        a.findViewById<EditText>(R.id.passwordInput).setText(code)
        AppHost.click(a, "Next")
        pause()
    }

    /** From Home, through the guide, the code set twice: answers the teenager-mode screen. */
    private fun turnOn(phone: String, code: String): TeenagerModeActivity {
        AppHost.backend
        AppHost.storeLogin(BackendServer.registerUser(phone, "secret", "Kid"))
        val home = AppHost.launch { it is MainActivity } as MainActivity
        // The guide is built through ARouter from its path and shown on Home's fragment manager
        // under its tag.
        val guide = ARouter.getInstance().build("/home/TeenagerGuideFragment").navigation() as DialogFragment
        guide.show(home.supportFragmentManager, "TeenagerGuideFragment")
        AppHost.idle()
        tap(guide.root(), "Set up teenager mode")
        pause()
        val set = AppHost.follow(home) { it is TeenagerCipherSetActivity }
        AppHost.click(set, "Turn on teenager mode")
        pause()
        // The code is typed twice, to set it and to confirm it.
        type(set, code)
        type(set, code)
        val mode = AppHost.follow(set) { it is TeenagerModeActivity }
        assertTrue("opened ${mode.javaClass.name}", mode is TeenagerModeActivity)
        // The stored user info must now mark the mode as on.
        assertEquals(1, UserPrefs.getUserInfo()?.userTempInfo?.youngModeStatus)
        // Turning the mode on finishes Home.
        assertTrue("Home closes", home.isFinishing)
        return mode as TeenagerModeActivity
    }

    /** Home, the Me tab, Settings, the "Teenager mode" row: answers the screen the row opens. */
    private fun teenagerRow(home: MainActivity): Activity {
        AppHost.click(home, "Me")
        pause()
        home.findViewById<android.view.View>(R.id.rl_setting).performClick()
        val settings = AppHost.follow(home) { it is SettingActivity }
        pause()
        AppHost.click(settings, "Teenager mode")
        pause()
        // The row opens the set-up screen while the mode is off and the mode screen while it is
        // on, so either is accepted.
        return AppHost.follow(settings) { it is TeenagerCipherSetActivity || it is TeenagerModeActivity }
    }

    @Test
    fun settingsRowOpensTheSetUpPageWhileTheModeIsOffAndTheGridWhileItIsOn() {
        // Noon lies outside the curfew, so no lock covers the screens.
        localHour(12)
        AppHost.backend
        AppHost.storeLogin(BackendServer.registerUser("81350000001", "secret", "Teo"))
        val set = teenagerRow(AppHost.launch { it is MainActivity } as MainActivity)
        assertTrue("opened ${set.javaClass.name}", set is TeenagerCipherSetActivity)
        assertTrue(AppHost.waitFor(set, "Turn on teenager mode"))
        AppHost.click(set, "Turn on teenager mode")
        pause()
        type(set, "2468")
        type(set, "2468")
        assertTrue(AppHost.follow(set) { it is TeenagerModeActivity } is TeenagerModeActivity)

        // the next start: Home again, and the row now opens the grid
        val grid = teenagerRow(AppHost.launch { it is MainActivity } as MainActivity)
        // With the mode on, the same row now opens the mode screen and its grid.
        assertTrue("opened ${grid.javaClass.name}", grid is TeenagerModeActivity)
        assertTrue(AppHost.waitFor(grid, "Rina"))
    }

    @Test
    fun codeSetInDaytimeShowsTheRoomGridAndTheSameCodeClosesTheMode() {
        localHour(12)
        val mode = turnOn("81320000001", "1234")
        assertTrue("the young room list", AppHost.waitFor(mode, "Rina"))
        // By day no lock fragment is added.
        assertNull(mode.supportFragmentManager.findFragmentByTag("TeenagerCloseFragment"))

        AppHost.click(mode, "Exit")
        pause()
        val close = AppHost.follow(mode) { it is TeenagerCipherSetActivity }
        // A wrong code shows a mismatch toast and leaves the close screen open.
        type(close, "9999")
        assertTrue(waitToast("The code does not match"))
        assertFalse(close.isFinishing)
        type(close, "1234")
        assertTrue(waitUntil { close.isFinishing })
        // The close screen ends with RESULT_OK once the right code is typed.
        assertEquals(Activity.RESULT_OK, shadowOf(close).resultCode)
        // The stored status returns to 0 once the mode is closed.
        assertEquals(0, UserPrefs.getUserInfo()?.userTempInfo?.youngModeStatus)
        // the framework hands the result back to the teenager-mode screen, which opens Home
        shadowOf(mode).receiveResult(shadowOf(mode).nextStartedActivityForResult?.intent ?: close.intent, Activity.RESULT_OK, null)
        assertTrue(AppHost.follow(mode) { it is MainActivity } is MainActivity)
    }

    @Test
    fun pullingTheGridDownShowsARoomGoneLiveSinceAndStopsTheSpinner() {
        localHour(12)
        val mode = turnOn("81320000003", "5678")
        assertTrue(AppHost.waitFor(mode, "Rina"))
        HomeApi.goLive("Orla", "MY", 5000)
        val refresh = mode.findViewById<SmartRefreshLayout>(R.id.refreshLayout)
        assertTrue("pulled down", refresh.autoRefresh())
        assertTrue(AppHost.waitFor(mode, "Orla"))
        // The wait lasts until the layout's state is back to None, that is, the refresh has
        // finished.
        assertTrue("the spinner stops", waitUntil { refresh.state == RefreshState.None })
    }

    @Test
    fun atNightTheLockCoversTheGridUntilTheCodeIsEntered() {
        // 23:00 lies within 22:00 to 06:00, so the lock must appear.
        localHour(23)
        val mode = turnOn("81320000002", "4321")
        assertTrue("the curfew lock shows", waitUntil { mode.supportFragmentManager.findFragmentByTag("TeenagerCloseFragment") != null })
        val lock = mode.supportFragmentManager.findFragmentByTag("TeenagerCloseFragment") as DialogFragment?
        val view = lock!!.root()
        assertTrue(AppHost.dump(view).contains("between 22:00 and 06:00"))
        view.findViewById<EditText>(R.id.passwordInput).setText("1111")
        view.findViewById<android.view.View>(R.id.tvConfirm).performClick()
        pause()
        assertTrue(waitToast("The code does not match"))
        // After a wrong code the lock stays added.
        assertTrue(lock.isAdded)
        view.findViewById<EditText>(R.id.passwordInput).setText("4321")
        view.findViewById<android.view.View>(R.id.tvConfirm).performClick()
        // The right code removes the lock fragment.
        assertTrue("the lock lifts", waitUntil { !lock.isAdded })
        // The stored end date must lie ahead of now, so the lock stays lifted until it passes.
        assertTrue("until 06:00", UserPrefs.getTeenagerModeOutDate() > System.currentTimeMillis())
    }
}
