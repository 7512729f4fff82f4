/*
 * Robolectric tests for the Mine tab's user jobs, each starting from a fresh login against the
 * test backend: copying the id, feedback, follows and fans, profile edits, privacy and blacklist,
 * logout, reports, ranks, rooms, settings entries and a recorded voice signature. Private helpers
 * find views by text, by resource id or by a screen's data-binding field, tap them, and then
 * advance the main looper by 600 ms so that the half-second tap guard reopens. Work whose answer
 * comes back on another thread is awaited with eventually or started, which poll for up to fifteen
 * seconds. Backend helpers such as MineApi, HomeApi, GiftApi and QiniuUpload seed state before a
 * test and read back what the app sent. Before and after each test the debounce guard is forced
 * open again; after each test rooms are closed and AppHost is reset, in that order.
 */
package com.pribevo.mine

import android.app.Activity
import android.content.ClipboardManager
import android.content.Context
import android.os.Looper
import android.view.View
import android.view.ViewGroup
import android.widget.EditText
import com.pribevo.dating.AppHost
import com.pribevo.dating.ui.view.activity.MainActivity
import com.alibaba.android.arouter.launcher.ARouter
import com.pribevo.account.ui.view.activity.LoginActivity
import com.pribevo.mine.ui.view.activity.EditCharacterActivity
import com.pribevo.mine.ui.view.activity.EditImpressionActivity
import com.pribevo.mine.ui.view.activity.EditNickActivity
import com.pribevo.mine.ui.view.activity.EditSignActivity
import com.pribevo.mine.ui.view.activity.LuckyContributionActivity
import com.pribevo.mine.ui.view.activity.AnchorGuardListActivity
import com.pribevo.mine.ui.view.activity.CharmContributionActivity
import com.pribevo.mine.ui.view.activity.MineRanksActivity
import com.pribevo.common.vm.view.activity.WebViewX5Activity
import com.pribevo.mine.ui.view.activity.ChangeChannelActivity
import com.pribevo.mine.ui.view.activity.PermissionActivity
import com.pribevo.mine.ui.view.activity.PermissionDetailActivity
import com.pribevo.mine.ui.view.activity.PrivacySettingActivity
import com.pribevo.mine.ui.view.activity.SettingLanguageActivity
import com.pribevo.mine.ui.view.activity.ReportDetailActivity
import com.pribevo.mine.ui.view.activity.WatchImagesActivity
import com.pribevo.room.ui.view.activity.AudienceRoomActivity
import com.pribevo.mine.ui.view.activity.SettingActivity
import com.pribevo.mine.ui.view.activity.SettingBlackListActivity
import com.pribevo.mine.ui.view.activity.EditProfileActivity
import com.pribevo.mine.ui.view.activity.FeedBackActivity
import com.pribevo.mine.ui.view.activity.FollowAndFansActivity
import com.pribevo.mine.ui.view.activity.UserHomeActivity
import org.junit.After
import org.junit.Before
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import android.os.SystemClock
import com.pribevo.mine.ui.view.activity.SoundRecordingActivity
import org.robolectric.shadows.ShadowAudioRecord
import org.robolectric.shadows.ShadowDialog
import org.robolectric.shadows.ShadowMediaPlayer
import org.robolectric.shadows.util.DataSource
import org.robolectric.shadows.ShadowToast
import stubs.backend.BackendServer
import stubs.backend.GiftApi
import stubs.backend.HomeApi
import com.pribevo.anchor.Screens
import androidx.lifecycle.ViewModelProvider
import com.pribevo.mine.ui.vm.UserHomeViewModel
import stubs.backend.Mine2Api
import stubs.backend.MineApi
import stubs.backend.QiniuUpload
import java.time.Duration

/** The Mine tab's jobs, from the program's start, against the backend stand-in. */
@RunWith(RobolectricTestRunner::class)
class MineTest {
    /**
     * The tap guard is reopened first, then rooms are closed before AppHost.reset, so no room
     * screen is left open while the host is reset.
     */
    @After
    fun tearDown() {
        reopenTapGuard()
        Screens.closeRooms()
        AppHost.reset()
    }

    /**
     * Taps pass a half-second guard that a delayed message on the main looper reopens; a test that ends
     * inside that half second takes the message with its looper, so the guard is reopened here.
     */
    @Before
    fun reopenTapGuard() {
        // setBoolean with a null target works only because mEnabled is a static field. If the
        // field is not found by this name, the lookup throws and every test in the class fails in
        // @Before.
        Class.forName("com.blankj.utilcode.util.ClickUtils\$OnDebouncingClickListener").getDeclaredField("mEnabled")
            .apply { isAccessible = true }.setBoolean(null, true)
    }

    /**
     * Each test gets a new instance, so the phone numbers start at a value that changes from run
     * to run. For example, with nanoTime ending in 123456 the first number is 81270123456, and
     * each registration takes the next one.
     */
    private var phone = 81270000000L + (System.nanoTime() % 1_000_000)

    /**
     * Each call registers a new user with the next phone number and stores it as the logged-in
     * user, so the last login() call decides who is logged in.
     */
    private fun login(nick: String): BackendServer.Login {
        AppHost.backend
        return BackendServer.registerUser((phone++).toString(), "secret", nick).also { AppHost.storeLogin(it) }
    }

    /** Starts the program logged in and opens the Me tab. */
    private fun mineTab(nick: String): MainActivity {
        // AppHost.launch must come after login() has stored a user; the test waits for the
        // nickname on the tab, which shows only once the profile has loaded.
        val home = AppHost.launch { it is MainActivity } as MainActivity
        AppHost.click(home, "Me")
        assertTrue(AppHost.waitFor(home, nick))
        return home
    }

    /** Taps [text], then lets the half-second tap guard (a delayed message on the main looper) pass. */
    private fun tap(a: Activity, text: String) {
        AppHost.click(a, text)
        // 600 ms is past the half-second guard, so the next tap in the test is not swallowed as a
        // double tap.
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(600))
    }

    /**
     * Visible views are collected depth-first in layout order, and an invisible view hides its
     * whole subtree. nth picks among repeated ids, such as list rows, with 0 taking the first row.
     */
    private fun tapId(a: Activity, id: String, nth: Int = 0) {
        val want = a.resources.getIdentifier(id, "id", a.packageName)
        val found = ArrayList<View>()
        fun walk(v: View) {
            if (v.visibility != View.VISIBLE) return
            if (v.id == want) found.add(v)
            if (v is ViewGroup) for (i in 0 until v.childCount) walk(v.getChildAt(i))
        }
        walk(a.window.decorView)
        // If there are fewer than nth + 1 matches, the error holds the screen's dump instead of an
        // index failure.
        found.getOrElse(nth) { error("no #$id on the screen:\n" + AppHost.dump(a.window.decorView)) }.performClick()
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(600))
    }

    /** Taps the view its screen's data binding holds as [name] (views bound by tag have no id). */
    private fun tapBound(host: Any, name: String) {
        bound(host, name).performClick()
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(600))
    }

    /**
     * Climbs the class chain to the first class that declares a field named binding, then reads
     * the view as a public field of that binding. c!! fails if no class in the chain has such a
     * field.
     */
    private fun bound(host: Any, name: String): View {
        var c: Class<*>? = host.javaClass
        while (c != null && c.declaredFields.none { it.name == "binding" }) c = c.superclass
        val binding = c!!.getDeclaredField("binding").apply { isAccessible = true }.get(host)
        return binding.javaClass.getField(name).get(binding) as View
    }

    private fun type(a: Activity, id: String, text: String) {
        // Sets the text directly, without key events, then idles so text watchers and observers
        // run.
        a.findViewById<EditText>(a.resources.getIdentifier(id, "id", a.packageName))!!.setText(text)
        AppHost.idle()
    }

    /** Taps [text] in the dialog shown last. */
    private fun tapDialog(text: String) {
        // Same search as the shared find in Views.kt, nested here so it reads the latest dialog's
        // window.
        fun find(v: View): View? {
            if (v.visibility != View.VISIBLE) return null
            if (v is android.widget.TextView && v.text?.toString() == text) return v
            if (v is ViewGroup) for (i in 0 until v.childCount) find(v.getChildAt(i))?.let { return it }
            return null
        }
        val end = System.currentTimeMillis() + 15000
        // The latest dialog is looked up again on each turn, because a newer dialog can replace
        // the one first shown while the looper runs.
        while (ShadowDialog.getLatestDialog()?.window?.decorView?.let { find(it) } == null && System.currentTimeMillis() < end) {
            AppHost.idle(); Thread.sleep(20)
        }
        val dialog = ShadowDialog.getLatestDialog() ?: error("no dialog")
        var v = find(dialog.window!!.decorView) ?: error("no \"$text\" in the dialog:\n" + AppHost.dump(dialog.window!!.decorView))
        // Climbs to the nearest clickable ancestor. If none is clickable, it stops at the root
        // view and clicks that.
        while (!v.isClickable && v.parent is View) v = v.parent as View
        v.performClick()
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(600))
    }

    /** Runs the main looper until [done] holds (a request's answer comes back on another thread). */
    private fun eventually(done: () -> Boolean) {
        val end = System.currentTimeMillis() + 15000
        // done is checked again after the loop, so a timeout becomes a failed assertion. An
        // exception from done is not caught here and ends the test.
        while (!done() && System.currentTimeMillis() < end) { AppHost.idle(); Thread.sleep(20) }
        assertTrue(done())
    }

    /** The next activity the app starts, waiting for it (some entries ask the backend first). */
    private fun started(): android.content.Intent? {
        val end = System.currentTimeMillis() + 15000
        while (System.currentTimeMillis() < end) {
            // nextStartedActivity removes the intent it returns, so each call returns a different
            // start or null.
            shadowOf(RuntimeEnvironment.getApplication()).nextStartedActivity?.let { return it }
            // idleFor moves the looper's clock forward by 100 ms, so messages posted with a delay
            // also run while waiting.
            shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(100)); Thread.sleep(20)
        }
        return null
    }

    /**
     * reified keeps T at runtime, so the is check tests the real class. The assertion message
     * names the activity that actually opened.
     */
    private inline fun <reified T : Activity> next(from: Activity): T {
        val a = AppHost.follow(from) { it is T }
        assertTrue("opened ${a.javaClass.name}", a is T)
        return a as T
    }

    @Test
    fun mineTabCopiesTheIdAndSendsFeedback() {
        val login = login("Ann")
        val home = mineTab("Ann")
        tap(home, "Copy")
        // Reads the system clipboard that the Copy tap wrote to; the next line expects the tab's
        // "ID: " label to show the same text.
        val clip = (home.getSystemService(Context.CLIPBOARD_SERVICE) as ClipboardManager).primaryClip!!
        assertTrue(AppHost.waitFor(home, "ID: " + clip.getItemAt(0).text))

        tap(home, "Report and Feedback")
        val feedback = next<FeedBackActivity>(home)
        type(feedback, "et_info", "The gift list loads slowly")
        tap(feedback, "Submit")
        // Waits for the feedback screen to finish after Submit; the request itself is then awaited
        // through MineApi.
        AppHost.follow(feedback) { it.isFinishing }
        eventually { MineApi.reports().isNotEmpty() }
        val sent = MineApi.reports().last()
        assertEquals(login.memberId(), sent.get("fromMemberId").asLong)
        // This entry sends its reports with type 2, as the test expects.
        assertEquals(2, sent.get("type").asInt)
        assertEquals("The gift list loads slowly", sent.get("reportReason").asString)
    }

    @Test
    fun aFanFollowedBackFromTheirProfileBecomesAFriend() {
        // Registered through the backend only and not stored, so the logged-in user stays the one
        // login() stores next.
        val fan = AppHost.backend.register((phone++).toString(), "secret", "Bo")
        val login = login("Ann")
        // The first argument follows the second: the new member becomes a fan of the logged-in
        // user.
        MineApi.follow(fan.memberId(), login.memberId())
        val home = mineTab("Ann")
        tap(home, "Fans")
        val fans = next<FollowAndFansActivity>(home)
        assertTrue(AppHost.waitFor(fans, "Bo"))
        tapId(fans, "iv_icon")
        val profile = next<UserHomeActivity>(fans)
        assertTrue(AppHost.waitFor(profile, "Bo"))
        // The follow button is read through the page's data binding, because the fragment holds it
        // by binding field and not by id.
        val followButton = bound(profile.supportFragmentManager.findFragmentByTag("UserHomeFragment")!!, "tvFollow") as android.widget.TextView
        assertEquals("Follow", followButton.text)
        tapId(profile, "sl_follow")
        // The button's text changes only once the follow request has answered.
        eventually { followButton.text == "Following" }
        // the fans list reloads: Bo's row no longer offers to follow back but tags them as a friend
        eventually { Screens.find(fans.window.decorView, "Friends") != null && Screens.find(fans.window.decorView, "Follow back") == null }
        // Both screens close so the Friends entry is tapped on the home tab, and the friends list
        // is loaded fresh.
        profile.finish()
        fans.finish()
        AppHost.idle()
        tap(home, "Friends")
        val friends = next<FollowAndFansActivity>(home)
        assertTrue(AppHost.waitFor(friends, "Bo"))
    }

    @Test
    fun aFanFollowedBackOnTheirRowIsTaggedAFriendAtOnce() {
        val fan = AppHost.backend.register((phone++).toString(), "secret", "Bo")
        // Registers the logged-in user inline and makes the fan follow that user.
        MineApi.follow(fan.memberId(), login("Ann").memberId())
        val home = mineTab("Ann")
        tap(home, "Fans")
        val fans = next<FollowAndFansActivity>(home)
        assertTrue(AppHost.waitFor(fans, "Follow back"))
        tap(fans, "Follow back")
        // the row reads the follow's answer, the list not opened again
        eventually { Screens.find(fans.window.decorView, "Friends") != null && Screens.find(fans.window.decorView, "Follow back") == null }
    }

    @Test
    fun aNewNicknameShowsOnTheProfile() {
        login("Ann")
        val home = mineTab("Ann")
        tapId(home, "v_header_bg")
        val profile = next<UserHomeActivity>(home)
        assertTrue(AppHost.waitFor(profile, "Ann"))
        // ivMore is a bound view with no id, so it can only be reached through the binding.
        tapBound(profile.supportFragmentManager.findFragmentByTag("UserHomeFragment")!!, "ivMore")
        val edit = next<EditProfileActivity>(profile)
        tapId(edit, "rl_nickname")
        val nick = next<EditNickActivity>(edit)
        type(nick, "et_nickname", "Annie")
        tap(nick, "Save")
        AppHost.follow(nick) { it.isFinishing }
        // The edit screen shows the new nickname before it closes, and the profile shows it after
        // that.
        assertTrue(AppHost.waitFor(edit, "Annie"))
        edit.finish()
        assertTrue(AppHost.waitFor(profile, "Annie"))
    }

    @Test
    fun aBirthdayPickedOnAnArabicPhoneIsSavedInWesternDigits() {
        val login = login("Ann")
        val home = mineTab("Ann")
        tapId(home, "v_header_bg")
        val profile = next<UserHomeActivity>(home)
        assertTrue(AppHost.waitFor(profile, "Ann"))
        tapBound(profile.supportFragmentManager.findFragmentByTag("UserHomeFragment")!!, "ivMore")
        val edit = next<EditProfileActivity>(profile)
        // The default locale is saved and put back in finally, so later tests do not run with
        // Arabic digits even if this test fails.
        val device = java.util.Locale.getDefault()
        try {
            java.util.Locale.setDefault(java.util.Locale.forLanguageTag("ar-EG"))
            Screens.press(edit, Screens.byId(edit, "rl_birthday"))
            // The lambda reads the dialog window again each time it polls, since the picker dialog
            // is not the activity's window.
            assertTrue(AppHost.waitFor({ AppHost.dialogWindow() }, "OK"))
            // a finger drags the day wheel up by one row and a bit, slowly: the 2nd
            val day = pickers(AppHost.dialogWindow())[2]
            // Touches start at the middle of the picker, in window coordinates, so they can be
            // sent to the root view as screen touches.
            val at = IntArray(2).also { day.getLocationInWindow(it) }
            val x = at[0] + day.width / 2f
            val y = at[1] + day.height / 2f
            val t = android.os.SystemClock.uptimeMillis()
            fun finger(action: Int, dt: Long, dy: Float) =
                day.rootView.dispatchTouchEvent(android.view.MotionEvent.obtain(t, t + dt, action, x, y - dy, 0))
            finger(android.view.MotionEvent.ACTION_DOWN, 0, 0f)
            // Ten moves, 20 ms apart, each raise the finger by another 4.5% of the picker's
            // height, up to 45%. With a 300 px picker that is 13.5 px a step and 135 px in all,
            // about 1.35 of its three rows.
            for (i in 1..10) finger(android.view.MotionEvent.ACTION_MOVE, 20L * i, day.height * 0.45f * i / 10)
            // The finger holds still until 1000 ms and lifts at 1500 ms, so the release is too
            // slow to fling the wheel further than one row.
            finger(android.view.MotionEvent.ACTION_MOVE, 1000, day.height * 0.45f)
            finger(android.view.MotionEvent.ACTION_UP, 1500, day.height * 0.45f)
            eventually { day.value == 2 }
            AppHost.click(AppHost.dialogWindow(), "OK")
            // Waits for the saved birth date to move off its starting value before checking the
            // exact date.
            eventually { MineApi.profile(login.memberId()).get("birth").asString != "2000-01-01" }
        } finally {
            java.util.Locale.setDefault(device)
        }
        // Even with the Arabic locale, the saved date must use Western digits.
        assertEquals("2000-01-02", MineApi.profile(login.memberId()).get("birth").asString)
    }

    /**
     * Collects NumberPickers depth-first in layout order, without looking inside a picker. The
     * index used above relies on that order.
     */
    private fun pickers(v: View): List<android.widget.NumberPicker> = if (v is android.widget.NumberPicker) listOf(v)
        else (v as? ViewGroup)?.let { g -> (0 until g.childCount).flatMap { pickers(g.getChildAt(it)) } } ?: emptyList()

    @Test
    fun signatureAndInterestsAreSaved() {
        val login = login("Ann")
        val home = mineTab("Ann")
        tapId(home, "v_header_bg")
        val profile = next<UserHomeActivity>(home)
        val page = profile.supportFragmentManager.findFragmentByTag("UserHomeFragment")!!
        assertTrue(AppHost.waitFor(profile, "Ann"))
        // tvSign is reached through the page's binding, like ivMore.
        tapBound(page, "tvSign")
        val sign = next<EditSignActivity>(profile)
        type(sign, "et_sign", "Singing every night")
        tap(sign, "Save")
        AppHost.follow(sign) { it.isFinishing }
        // The profile reads the new signature once the edit screen has closed.
        assertTrue(AppHost.waitFor(profile, "Singing every night"))

        tap(profile, "Add interests")
        val interests = next<EditCharacterActivity>(profile)
        // each tap saves the whole choice; the stand-in's tags are numbered from 1: Music 1, ..., Travel 4
        tap(interests, "Music")
        // the app's answer to the first save is in before the second tap, so the two answers can't cross
        eventually { com.pribevo.common.utils.UserPrefs.userInfo?.userBaseInfo?.interests == "1" }
        tap(interests, "Travel")
        // The counter on the screen must show two tags chosen before the saved list is checked.
        assertTrue(AppHost.waitFor(interests, "标签2/10"))
        eventually { MineApi.profile(login.memberId()).get("interests").asString == "1,4" }
        interests.finish()
        assertTrue("the profile lists the interests", AppHost.waitFor(profile, "Music") && AppHost.waitFor(profile, "Travel"))
    }

    @Test
    fun aBlockedUserIsRemovedFromTheBlacklistInPrivacySettings() {
        val other = AppHost.backend.register((phone++).toString(), "secret", "Bo")
        val login = login("Ann")
        // The first member blocks the second, so the blacklist holds the other member when it
        // opens.
        MineApi.block(login.memberId(), other.memberId())
        val home = mineTab("Ann")
        tap(home, "Settings")
        val settings = next<SettingActivity>(home)
        tap(settings, "Privacy settings")
        val privacy = next<PrivacySettingActivity>(settings)
        val push = privacy.findViewById<android.widget.CheckBox>(R.id.ck_push)
        // The switch's state comes from the server; waiting for it to read checked first makes the
        // tap below turn push off and not on.
        eventually { push.isChecked }
        tapId(privacy, "ck_push")
        // Unchecking saves pushInformStatus as 0 on the backend.
        eventually { MineApi.profile(login.memberId()).get("pushInformStatus").asInt == 0 }
        tap(privacy, "Blacklist")
        val blacklist = next<SettingBlackListActivity>(privacy)
        assertTrue(AppHost.waitFor(blacklist, "Bo"))
        tap(blacklist, "Remove")
        // The removal asks for confirmation; only OK sends it.
        tapDialog("OK")
        eventually { MineApi.blacklistOf(login.memberId()).size() == 0 }
        // When the name is still shown, the dump is printed on each poll to help diagnose the
        // failure.
        eventually { !AppHost.dump(blacklist.window.decorView).contains("\"Bo\"").also { if (it) println(AppHost.dump(blacklist.window.decorView)) } }
    }

    @Test
    fun impressionsPickedOnTheirScreenAreKept() {
        val login = login("Ann")
        val home = mineTab("Ann")
        tapId(home, "v_header_bg")
        val profile = next<UserHomeActivity>(home)
        assertTrue(AppHost.waitFor(profile, "+添加对Ta的印象"))
        tap(profile, "+添加对Ta的印象")
        val edit = next<EditImpressionActivity>(profile)
        assertTrue(AppHost.waitFor(edit, "Funny"))
        tap(edit, "Funny")
        tap(edit, "Kind")
        tap(edit, "Save")
        AppHost.follow(edit) { it.isFinishing }
        // Saving once must store exactly the two labels tapped.
        eventually { MineApi.impressionsOf(login.memberId()).size() == 2 }
        val got = MineApi.impressionsOf(login.memberId()).map { it.asJsonObject.get("labelName").asString }
        // The labels are kept in the order they were tapped.
        assertEquals(listOf("Funny", "Kind"), got)
        assertTrue("the profile shows them", AppHost.waitFor(profile, "Funny") && AppHost.waitFor(profile, "Kind"))
    }

    @Test
    fun logoutEndsTheSessionAndOpensLogin() {
        val login = login("Ann")
        val home = mineTab("Ann")
        tap(home, "Settings")
        val settings = next<SettingActivity>(home)
        // Log out keeps clear of the rows, which scroll above it
        val out = android.graphics.Rect().also { settings.findViewById<View>(R.id.tv_logout).getGlobalVisibleRect(it) }
        for (row in listOf(R.id.rl_problems, R.id.rl_contact)) android.graphics.Rect().let { assertTrue(!settings.findViewById<View>(row).getGlobalVisibleRect(it) || !android.graphics.Rect.intersects(out, it)) }
        tap(settings, "Log out")
        tapDialog("OK")
        val shown = AppHost.follow(settings) { it is LoginActivity }
        assertTrue("opened ${shown.javaClass.name}", shown is LoginActivity)
        // After logout the backend's profile no longer holds a token for the user.
        assertEquals(null, MineApi.profile(login.memberId()).get("token"))
    }

    @Test
    fun aFanIsUnfollowedRemovedAndReportedFromTheirProfile() {
        val fan = AppHost.backend.register((phone++).toString(), "secret", "Bo")
        val login = login("Ann")
        MineApi.follow(fan.memberId(), login.memberId())
        val home = mineTab("Ann")
        tap(home, "Fans")
        val fans = next<FollowAndFansActivity>(home)
        assertTrue(AppHost.waitFor(fans, "Bo"))
        tapId(fans, "iv_icon")
        val profile = next<UserHomeActivity>(fans)
        val page = profile.supportFragmentManager.findFragmentByTag("UserHomeFragment")!!
        assertTrue(AppHost.waitFor(profile, "Bo"))
        // Looks up the same fragment as page, through the fragment manager again.
        val followButton = bound(profile.supportFragmentManager.findFragmentByTag("UserHomeFragment")!!, "tvFollow") as android.widget.TextView
        assertEquals("Follow", followButton.text)
        tapId(profile, "sl_follow")
        eventually { followButton.text == "Following" }

        tapBound(page, "ivMore")
        tapDialog("Unfollow")
        // Unfollowing from the menu sets the button back to "Follow" once the request answers.
        eventually { followButton.text == "Follow" }
        tapBound(page, "ivMore")
        tapDialog("Remove fan")
        // the fans list under the profile reloads and no longer holds Bo
        eventually { !AppHost.dump(fans.window.decorView).contains("\"Bo\"") }

        tapBound(page, "ivMore")
        tapDialog("Report")
        tapDialog("Fraud")
        // Choosing a reason opens the report detail screen from the profile.
        val report = next<ReportDetailActivity>(profile)
        type(report, "et_reason", "Asked me for money")
        tap(report, "Submit")
        // A report from a profile arrives with type 1; the test waits for one sent by this user.
        eventually { MineApi.reports().any { it.get("fromMemberId").asLong == login.memberId() && it.get("type").asInt == 1 } }
        val sent = MineApi.reports().last { it.get("fromMemberId").asLong == login.memberId() }
        assertEquals(fan.memberId().toString(), sent.get("reportMemberId").asString)
        // The reason chosen in the dialog is sent as reportType 3.
        assertEquals(3, sent.get("reportType").asInt)
        assertEquals("Asked me for money", sent.get("reportReason").asString)
    }

    @Test
    fun aFollowedMembersEmptyRoomOpensFromTheirProfile() {
        // Eve's phone opens her empty room, as her Mine tab does (roomType 6)
        val eve = AppHost.backend.register((phone++).toString(), "secret", "Eve")
        // The member becomes an anchor with empty rooms allowed, before the room is opened on the
        // backend.
        HomeApi.makeAnchor(eve.memberId())
        MineApi.allowEmptyRoom(eve.memberId())
        // Screens.call returns the response body as a string; the regex below takes the first
        // roomIdStr in it, and !! fails if there is none.
        val opened = Screens.call(eve.token(), "pribevo/live/openRoom", """{"roomType":6}""")
        val roomId = Regex("\"roomIdStr\":\"(\\d+)\"").find(opened)!!.groupValues[1]
        // Tells the backend the room has opened, so the member's live status has a room to show.
        Screens.opened(eve.token(), roomId)
        val login = login("Ann")
        MineApi.follow(login.memberId(), eve.memberId())
        val home = mineTab("Ann")
        tapId(home, "tv_follow_num_str")
        val following = next<FollowAndFansActivity>(home)
        assertTrue(AppHost.waitFor(following, "Eve"))
        tapId(following, "iv_icon")
        val profile = next<UserHomeActivity>(following)
        assertTrue(AppHost.waitFor(profile, "Eve"))
        val page = profile.supportFragmentManager.findFragmentByTag("UserHomeFragment")!!
        // The live indicator becomes visible only after the profile has loaded the live status.
        eventually { bound(page, "liveIndicator").visibility == View.VISIBLE }
        // the profile holds her live status, which enters the room by its type: an empty room
        assertEquals(6, ViewModelProvider(page)[UserHomeViewModel::class.java].liveStatus.value!!.roomType)
        tapBound(page, "llLiveStatus")
        val room = next<AudienceRoomActivity>(profile)
        // The room screen is opened with the room's id from the backend and the anchor's member
        // id.
        assertEquals(roomId, room.intent.getStringExtra("roomId"))
        assertEquals(eve.memberId(), room.intent.getLongExtra("memberId", 0))
        assertTrue("the room's header draws", AppHost.waitFor(room, "Eve"))
    }

    /**
     * MINE-11..13: a lucky gift sent in the anchor's room puts its sender on the lucky rank, the charm
     * contribution and, for a guard, the guard list of the anchor's profile.
     */
    @Test
    fun aGiftsSenderShowsOnTheAnchorsRanks() {
        AppHost.backend
        val login = BackendServer.registerUser("81400000001", "secret", "Ann").also { AppHost.storeLogin(it) }
        // MineApi.memberNamed returns the id of the member the backend already holds under that
        // nickname; the home list shows the same name.
        val rina = MineApi.memberNamed("Rina")
        MineApi.follow(login.memberId(), rina)
        Mine2Api.addGuard(login.memberId(), "Rina", 30)
        // Gives the sender 1000 coins, so the gift's cost can be read off the balance.
        GiftApi.addCoins(login.memberId(), 1000.0)
        val home = AppHost.launch { it is MainActivity } as MainActivity
        assertTrue(AppHost.waitFor(home, "Rina"))
        AppHost.click(home, "Rina")
        val room = next<AudienceRoomActivity>(home)
        assertTrue(AppHost.waitFor(room, "Rina"))
        // the room's gift button (an icon in its bottom bar)
        fun all(fm: androidx.fragment.app.FragmentManager): List<androidx.fragment.app.Fragment> = fm.fragments.flatMap { listOf(it) + all(it.childFragmentManager) }
        val gift = all(room.supportFragmentManager).first { it is com.pribevo.room.ui.view.fragment.RoomPublicMsgFragment }
            .requireView().findViewById<View>(com.starlive.bintang.R.id.ivGift)
        // The button gets its listener only once the room is ready; a click before then would do
        // nothing.
        eventually { gift.hasOnClickListeners() }
        // Lets the half-second tap guard pass after the earlier tap that opened the room.
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(600))
        gift.performClick()
        assertTrue(AppHost.waitFor({ AppHost.dialogWindow() }, "Lucky Clover"))
        GiftApi.seedLuck(1) // its first draw wins nothing
        AppHost.click(AppHost.dialogWindow(), "Lucky Clover")
        // The balance drops from 1000 to 990, so one clover costs 10 coins.
        eventually { GiftApi.balance(login.memberId())[0] == 990.0 }
        room.finish()
        AppHost.idle()

        AppHost.click(home, "Me")
        tapId(home, "tv_follow_num_str")
        val following = next<FollowAndFansActivity>(home)
        assertTrue(AppHost.waitFor(following, "Rina"))
        tapId(following, "iv_icon")
        val profile = next<UserHomeActivity>(following)
        assertTrue(AppHost.waitFor(profile, "Rina"))
        tapBound(profile.supportFragmentManager.findFragmentByTag("UserHomeFragment")!!, "rlLuckyRank")
        val lucky = next<LuckyContributionActivity>(profile)
        assertTrue("the day's top sender", AppHost.waitFor(lucky, "Ann"))
        // The full-width colon in "ID：" is part of the text the lucky rank shows.
        assertTrue(AppHost.waitFor(lucky, "ID：" + login.memberId()))
        lucky.finish()
        tapId(profile, "rl_star_shine")
        val charm = next<CharmContributionActivity>(profile)
        assertTrue(AppHost.waitFor(charm, "Ann"))
        charm.finish()
        tapId(profile, "rl_guard")
        val guards = next<AnchorGuardListActivity>(profile)
        assertTrue(AppHost.waitFor(guards, "Ann"))
        assertTrue("the value the guard gave", AppHost.waitFor(guards, "10"))
    }

    /** MINE-14: an anchor's ranks from the Mine tab; with no lucky gift received the list says so. */
    @Test
    fun myRanksSayWhenNoGiftCameIn() {
        AppHost.backend
        // The user becomes an anchor before being stored as logged in, so the Mine tab shows its
        // anchor entries.
        BackendServer.registerUser("81400000002", "secret", "Ann").also { HomeApi.makeAnchor(it.memberId()); AppHost.storeLogin(it) }
        val home = mineTab("Ann")
        tapId(home, "rl_lucky_list")
        val ranks = next<MineRanksActivity>(home)
        assertTrue(AppHost.waitFor(ranks, "Lucky Contribution"))
        assertTrue(AppHost.waitFor(ranks, "No data"))
    }

    /** MINE-6: an anchor the server allows an empty room opens it from the Mine tab, and closes it with a second tap. */
    @Test
    fun myEmptyRoomOpensAndCloses() {
        AppHost.backend
        val login = BackendServer.registerUser("81400000004", "secret", "Ann")
            .also { HomeApi.makeAnchor(it.memberId()); MineApi.allowEmptyRoom(it.memberId()); AppHost.storeLogin(it) }
        val home = mineTab("Ann")
        // the tab asks for the live status once it knows the switch is allowed; its answer (the flag set again) is
        // let in first, so that it can't land after the tap and undo the tap's own flag: the flag's value moves on
        eventually { home.findViewById<View>(R.id.rl_empty_room).visibility == View.VISIBLE }
        val tab = home.supportFragmentManager.fragments.first { it is com.pribevo.mine.ui.view.fragment.MineFragment }
        // livingStatusField is the view model's LiveData that the tap also writes; the wait below
        // uses its version.
        val living = androidx.lifecycle.ViewModelProvider(tab)[com.pribevo.mine.ui.vm.MineViewModel::class.java].livingStatusField
        // LiveData.getVersion is not public, so reflection is used. Each setValue raises the
        // version by one.
        val version = androidx.lifecycle.LiveData::class.java.getDeclaredMethod("getVersion").apply { isAccessible = true }
        // A version above 0 shows the status answer was applied, so the tap below acts on settled
        // state.
        eventually { version.invoke(living) as Int > 0 }
        tapId(home, "ck_start_empty_room")
        val room = next<AudienceRoomActivity>(home)
        // The room opens as the empty-room type 6, for the logged-in anchor.
        assertEquals(6, room.intent.getIntExtra("roomType", 0))
        assertEquals(login.memberId(), room.intent.getLongExtra("memberId", 0))
        assertTrue(AppHost.waitFor(room, "Ann"))
        room.finish()
        repeat(12) { AppHost.idle() } // past the click debounce
        tapId(home, "ck_start_empty_room")
        // The success toast uses its own view, so its text is read from a dump of that view, not
        // from the toast's plain text.
        eventually { ShadowToast.getLatestToast()?.view?.let { AppHost.dump(it).contains(home.getString(R.string.mine_operate_success)) } == true }
    }

    /** MINE-5: with the invite campaign on (common_config.inviteSwitch), the Mine tab's invite entry opens its page. */
    @Test
    fun theInviteEntryOpensTheCampaignPage() {
        AppHost.backend
        BackendServer.registerUser("81400000003", "secret", "Ann").also { AppHost.storeLogin(it) }
        val home = mineTab("Ann")
        tapId(home, "ivInvite")
        val web = next<WebViewX5Activity>(home)
        // Returns the first WebView found depth-first, or null; the !! below fails when the page
        // has none.
        fun webView(v: View): android.webkit.WebView? = v as? android.webkit.WebView
            ?: (v as? ViewGroup)?.let { g -> (0 until g.childCount).firstNotNullOfOrNull { webView(g.getChildAt(it)) } }
        // lastLoadedUrl is the URL the shadow recorded for the last loadUrl call.
        val loaded = shadowOf(webView(web.window.decorView)!!).lastLoadedUrl
        // The invite page is loaded from the backend's address with the user's token in the query.
        assertTrue(loaded, loaded.startsWith(AppHost.backend.url() + "invite?token="))
    }

    @Test
    fun albumPhotosOpenFullScreen() {
        val login = login("Ann")
        // Two pictures give the banner two pages, so its indicator reads "1/2".
        MineApi.addAlbumPicture(login.memberId(), "album/${login.memberId()}/1")
        MineApi.addAlbumPicture(login.memberId(), "album/${login.memberId()}/2")
        val home = mineTab("Ann")
        tapId(home, "v_header_bg")
        val profile = next<UserHomeActivity>(home)
        assertTrue(AppHost.waitFor(profile, "1/2"))
        val banner = profile.findViewById<com.stx.xhb.androidx.XBanner>(R.id.xbanner)
        // The banner's pages are added after the album loads; clicking before then would find no
        // child.
        eventually { banner.viewPager.childCount > 0 }
        banner.viewPager.getChildAt(0).performClick()
        val photos = next<WatchImagesActivity>(profile)
        assertTrue(AppHost.waitFor(photos, "1/2"))
        // closed, the photo shown stays the album's page
        Screens.touch(photos, photos.findViewById(R.id.iv_back))
        AppHost.idle()
        assertTrue(AppHost.waitFor(profile, "1/2"))
    }

    @Test
    fun theMineTabsEntriesEachOpenTheirScreen() {
        login("Ann")
        val home = mineTab("Ann")
        val app = RuntimeEnvironment.getApplication()
        fun opened(id: String): android.content.Intent {
            // Drains intents left from earlier taps, so started() returns the one this tap caused.
            while (shadowOf(app).nextStartedActivity != null) Unit
            tapId(home, id)
            return started() ?: error("#$id opened nothing")
        }
        // Only the simple class name is compared, so screens from other packages match by name.
        fun screen(id: String) = opened(id).component!!.className.substringAfterLast('.')
        assertEquals("UserHomeActivity", screen("v_header_bg"))
        // the lists take the route's "type" key: 1 friends, 2 following, 3 fans
        for ((id, type) in listOf("tv_friend_num_str" to 1, "tv_follow_num_str" to 2, "tv_fans_num_str" to 3)) {
            val intent = opened(id)
            assertEquals("FollowAndFansActivity", intent.component!!.className.substringAfterLast('.'))
            assertEquals(type, intent.getIntExtra("type", 0))
        }
        // Each tap below uses tapId, which idles 600 ms, so the debounce guard is open for the
        // next entry.
        assertEquals("WalletRechargeActivity", screen("btn_go_pay"))
        assertEquals("TaskActivity", screen("fl_task"))
        assertEquals("MyCheckInActivity", screen("fl_sing_in"))
        assertEquals("WalletIncomingActivity", screen("rl_audience_earning"))
        assertEquals("EnterSpecialActivity", screen("rl_greet_setting"))
        assertEquals("MyNobilityActivity", screen("ll_nobility"))
        assertEquals("MyGuardActivity", screen("item_my_guard"))
        assertEquals("FeedBackActivity", screen("rl_report"))
        assertEquals("SettingActivity", screen("rl_setting"))
    }

    @Test
    fun permissionsShowWhatTheAppMayUse() {
        login("Ann")
        // Only the camera is granted, so the camera row shows the enabled text and the location
        // row does not.
        shadowOf(RuntimeEnvironment.getApplication()).grantPermissions(android.Manifest.permission.CAMERA)
        val home = mineTab("Ann")
        tap(home, "Settings")
        val settings = next<SettingActivity>(home)
        tap(settings, "App permissions")
        val permissions = next<PermissionActivity>(settings)
        eventually { permissions.findViewById<android.widget.TextView>(R.id.tv_camera_content).text == "已开启" }
        assertEquals("未开启", permissions.findViewById<android.widget.TextView>(R.id.tv_location_content).text)
        tapId(permissions, "tv_camera")
        val detail = next<PermissionDetailActivity>(permissions)
        // The camera row opens the detail screen with type 2.
        assertEquals(2, detail.intent.getIntExtra("type", 0))
    }

    @Test
    fun aNewChannelIsKeptAndTheAppRestarts() {
        login("Ann")
        val home = mineTab("Ann")
        tap(home, "Settings")
        val settings = next<SettingActivity>(home)
        tap(settings, "Change channel")
        val channel = next<ChangeChannelActivity>(settings)
        type(channel, "et_set_channel", "promo7")
        tapId(channel, "tv_ok")
        // Changing the channel restarts the app; started() waits for the new launch intent.
        val restarted = started()
        assertEquals("promo7", com.pribevo.common.utils.UserPrefs.appSource)
        // The source is put back before the last assertion, so a failure there still leaves later
        // tests with the default source.
        com.pribevo.common.utils.UserPrefs.appSource = "defaultSource"
        assertEquals(com.pribevo.dating.ui.view.activity.SplashActivity::class.java.name, restarted?.component?.className)
    }

    @Test
    fun choosingALanguageRestartsTheApp() {
        login("Ann")
        val home = mineTab("Ann")
        // The language screen is opened by its ARouter path, not through the Settings rows.
        ARouter.getInstance().build("/mine/SettingLanguageActivity").navigation()
        val language = next<SettingLanguageActivity>(home)
        assertTrue(AppHost.waitFor(language, "Traditional Chinese") || AppHost.waitFor(language, "Simplified Chinese"))
        val using = language.findViewById<android.widget.TextView>(R.id.tv_using_language).text
        // The language not in use is chosen, so the choice is always a change that restarts the
        // app.
        tap(language, if (using == "Traditional Chinese") "Simplified Chinese" else "Traditional Chinese")
        tapDialog("OK")
        // every screen closes and the app starts again from its launch page
        assertEquals(com.pribevo.dating.ui.view.activity.SplashActivity::class.java.name, started()?.component?.className)
        // Besides the launch intent, the screens already open are finishing.
        assertTrue(language.isFinishing && home.isFinishing)
    }

    @Test
    fun customerServiceOpensAChatWithTheServiceAccount() {
        login("Ann")
        val home = mineTab("Ann")
        tap(home, "Customer Service")
        // The chat is started by intent; only the recorded intent is checked, without opening the
        // page.
        val chat = started()!!
        assertEquals("ChatP2PActivity", chat.component!!.className.substringAfterLast('.'))
        // the chat is with the configured customer-service account (common_config.sys_customer_service_id)
        assertEquals(com.pribevo.common.utils.ConfigCache.getCommonConfig()!!.sys_customer_service_id,
            chat.getSerializableExtra("chat_account").let { (it as com.netease.yunxin.kit.corekit.im.model.UserInfo).account })
    }

    /**
     * MINE-19: a voice signature recorded on the phone's microphone (silence, as the clock runs) is uploaded to the
     * storage host with the backend's upload token, saved on the profile, and the profile editor shows its length.
     */
    @Test
    fun aRecordedVoiceSignatureIsUploadedAndShowsOnTheProfile() {
        AppHost.backend
        val login = BackendServer.registerUser("81400000019", "secret", "Ann").also { AppHost.storeLogin(it) }
        // Weak keys drop an entry once its AudioRecord is collected. Slot 0 holds the first read's
        // uptime and slot 1 the samples handed out.
        val heard = java.util.WeakHashMap<android.media.AudioRecord, LongArray>() // start time, samples given
        ShadowAudioRecord.setSourceProvider { record ->
            object : ShadowAudioRecord.AudioRecordSource {
                /**
                 * A read blocks until the clock allows size more samples at 16 per ms, then
                 * returns size without writing to the buffer. For example, 500 ms after the first
                 * read 8000 samples are allowed, so a 1024-sample read returns once elapsed × 16 ≥
                 * given + 1024. When recording stops it returns 0.
                 */
                override fun readInShortArray(audioData: ShortArray, offset: Int, size: Int, blocking: Boolean): Int {
                    // The map is shared by the recording thread and the test thread, so reads and
                    // inserts are synchronized.
                    val h = synchronized(heard) { heard.getOrPut(record) { longArrayOf(SystemClock.uptimeMillis(), 0) } }
                    while (record.recordingState == android.media.AudioRecord.RECORDSTATE_RECORDING) {
                        if ((SystemClock.uptimeMillis() - h[0]) * 16 >= h[1] + size) { h[1] += size.toLong(); return size }
                        Thread.sleep(2)
                    }
                    return 0
                }
            }
        }
        // an AMR file's length: 20 ms for each 32-byte frame after the 6-byte header
        fun amrMillis(bytes: ByteArray) = (bytes.size - 6) / 32 * 20
        // The player's duration is worked out from the file: its private dataSource field gives
        // the path or URL. If the bytes cannot be read, or there are 6 or fewer, there is no info.
        ShadowMediaPlayer.setMediaInfoProvider { source ->
            val path = DataSource::class.java.getDeclaredField("dataSource").apply { isAccessible = true }.get(source) as String
            runCatching { if (path.startsWith("http")) java.net.URL(path).readBytes() else java.io.File(path).readBytes() }
                .getOrNull()?.takeIf { it.size > 6 }?.let { ShadowMediaPlayer.MediaInfo(amrMillis(it), 0) }
        }
        val home = mineTab("Ann")
        tapId(home, "v_header_bg")
        val profile = next<UserHomeActivity>(home)
        assertTrue(AppHost.waitFor(profile, "Ann"))
        tapBound(profile.supportFragmentManager.findFragmentByTag("UserHomeFragment")!!, "ivMore")
        val edit = next<EditProfileActivity>(profile)
        tap(edit, "Record a voice signature")
        val record = next<SoundRecordingActivity>(edit)
        // The screen that follows the recorder asks for permissions, and it is answered with a
        // grant.
        AppHost.answerPermissions(AppHost.follow(record) { it !== record }, true)
        assertTrue("the title sits below the status bar", !Screens.overlap(Screens.byId(record, "tvTitle"), record.window.decorView.findViewWithTag("TAG_STATUS_BAR")))
        tapId(record, "iv_btn_record")
        eventually { synchronized(heard) { heard.isNotEmpty() } } // the recording thread listens from this moment
        // The main looper's clock moves six seconds, and the fake microphone gives samples against
        // that clock.
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(6))
        // the recording thread takes in what the microphone gave meanwhile
        eventually { synchronized(heard) { heard.values.sumOf { it[1] } } >= 16000L * 11 / 2 }
        tapId(record, "iv_btn_record")
        // The output file is set only after the second tap stops the recording.
        eventually { record.viewModel.recording.value?.outputFile != null }
        tapId(record, "iv_btn_submit")
        eventually { MineApi.profile(login.memberId()).get("voiceSignature").asString.isNotEmpty() }
        val key = MineApi.profile(login.memberId()).get("voiceSignature").asString
        // The saved key holds the file under the user's member id in the audio path.
        assertTrue(key, key.startsWith("audio/${login.memberId()}/"))
        val uploaded = QiniuUpload.file(key)!!
        // An AMR file starts with the 6-byte header "#!AMR\n", which amrMillis leaves out of the
        // length.
        assertEquals("#!AMR\n", String(uploaded, 0, 6))
        assertTrue(amrMillis(uploaded) >= 5000)
        // After submit, either the recorder closes or a dialog shows; both are accepted before the
        // screen is closed by hand.
        eventually { record.isFinishing || AppHost.dialogWindow().isShown }
        record.finish()
        assertTrue(AppHost.waitFor(edit, "Voice signature"))
        // The editor shows whole seconds followed by a double prime: 5000 ms reads as 5″.
        assertTrue(AppHost.waitFor(edit, "${amrMillis(uploaded) / 1000}\u2033"))
    }
}
