/*
 * Drives the app's ways in under Robolectric: a tapped splash ad of each kind, a web page and its
 * JavaScript bridge, a link to a room from outside the page, a shared room, a tapped push, a log
 * push and the trampoline screen. Each test first registers and stores a login with the backend
 * server, then reaches a screen through AppHost.launch or AppHost.follow, whose predicates name
 * the activity the flow must end on. Splash-ad tests launch twice: the first start fetches and
 * caches the ad set through HomeApi.setSplash, and the second start shows it so it can be tapped.
 * tearDown puts the splash setting back and resets AppHost after every test.
 */
package com.pribevo.home

import android.content.ComponentName
import android.content.Intent
import android.net.Uri
import android.webkit.WebView
import com.netease.yunxin.kit.chatkit.ui.page.ChatP2PActivity
import com.pribevo.anchor.Screens
import com.pribevo.common.vm.view.activity.SchemeActivity
import com.pribevo.common.vm.view.activity.WebViewX5Activity
import com.pribevo.common.vm.view.fragment.WebViewFragment
import com.pribevo.commonsdk.base.ActivityStack
import com.pribevo.dating.AppHost
import com.pribevo.dating.ui.view.activity.MainActivity
import com.pribevo.dating.ui.view.activity.SkipActivity
import com.pribevo.dating.ui.view.activity.SplashActivity
import com.pribevo.room.ui.view.activity.AudienceRoomActivity
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import stubs.backend.BackendServer
import stubs.backend.HomeApi

/** START-3 with WEB-1 (splash-ad click, web page, its JS bridge), SCHEME-1 (shared room link) and SKIP-1. */
@RunWith(RobolectricTestRunner::class)
class EntryTest {
    /**
     * Undoes what a test changed, in two steps: first the splash setting held by HomeApi, then
     * AppHost's own state.
     */
    @After
    fun tearDown() {
        HomeApi.setSplash(1, null, "", 1) // the stand-in's plain welcome image again, for the tests after
        AppHost.reset()
    }

    /**
     * Registers a new user on the server with the given phone and nick and stores its login, so
     * the next launch starts signed in as that user; AppHost.backend is read only for its getter's
     * effect, before BackendServer is called.
     */
    private fun login(phone: String, nick: String) {
        AppHost.backend
        AppHost.storeLogin(BackendServer.registerUser(phone, "secret", nick))
    }

    /**
     * Depth first, it returns the view itself if it is a WebView, else the first hit among a
     * ViewGroup's children in order; a leaf that is no WebView, or a tree holding none, gives
     * null.
     */
    private fun webViewIn(v: android.view.View): WebView? = v as? WebView
        ?: (v as? android.view.ViewGroup)?.let { g -> (0 until g.childCount).firstNotNullOfOrNull { webViewIn(g.getChildAt(it)) } }

    @Test
    fun tappedSplashAdOpensItsWebPageWhoseBridgeEntersARoom() {
        login("81310000001", "Hal")
        val page = AppHost.backend.url() + "h5/weekly-star"
        // Kind 2 makes the tapped ad open the given URL as a web page, as the assertions below
        // show.
        HomeApi.setSplash(2, page, "", 4)
        AppHost.launch { it is MainActivity } // caches the ad for the next start
        // the ad shows while the app starts; the user taps it
        val web = AppHost.launch { a ->
            if (a is SplashActivity) a.findViewById<android.view.View>(com.starlive.bintang.R.id.welImg).performClick()
            // The predicate both acts and decides: on the splash screen it taps the ad image, and
            // it ends the launch only once the web activity is reached.
            a is WebViewX5Activity
        }
        assertTrue("opened ${web.javaClass.name}", web is WebViewX5Activity)
        // The fragment is found by its tag and its WebView by webViewIn; either !! fails the test
        // with a NullPointerException when that piece is missing.
        val webView = (web as WebViewX5Activity).supportFragmentManager.findFragmentByTag("WebViewX5Fragment")!!
            .requireView().let { webViewIn(it)!! }
        val loaded = shadowOf(webView).lastLoadedUrl
        // The page is loaded with the login token and inRoom=false appended as query pairs, e.g.
        // "<page>?token=...&inRoom=false"; only the prefix and the inRoom pair are checked, never
        // the token's value.
        assertTrue(loaded, loaded.startsWith("$page?token=") && loaded.contains("&inRoom=false"))

        // the page calls window.android.callAndroid("toLiveRoom", ...) for Maya's room
        val bridge = shadowOf(webView).getJavascriptInterface("android") as WebViewFragment.JsBridge
        // The payload names room 600002 of member 10003, anchor Maya, with roomType 1, the kind
        // the search test calls a video room.
        bridge.callAndroid("toLiveRoom", """{"roomId":"600002","memberId":"10003","userName":"Maya","roomType":1}""")
        // follow starts from the web activity, the screen the room is opened from.
        val room = AppHost.follow(web) { it is AudienceRoomActivity }
        assertTrue("opened ${room.javaClass.name}", room is AudienceRoomActivity)
        assertTrue(AppHost.waitFor(room, "Maya"))
        // Entering the room also finishes the web page behind it.
        assertTrue("the web page closes", web.isFinishing)
    }

    @Test
    fun webPageBridgeAsksToRechargeAndGoesBack() {
        login("81310000007", "Ned")
        val home = AppHost.launch { it is MainActivity }
        com.pribevo.common.router.RouteNavigator.openWebPage(AppHost.backend.url() + "h5/lucky-box", "Lucky box")
        val web = AppHost.follow(home) { it is WebViewX5Activity } as WebViewX5Activity
        assertTrue(AppHost.waitFor(web, "Lucky box"))
        val webView = webViewIn(web.supportFragmentManager.findFragmentByTag("WebViewX5Fragment")!!.requireView())!!
        val bridge = shadowOf(webView).getJavascriptInterface("android") as WebViewFragment.JsBridge
        // insufficientBalance with an empty JSON object raises a dialog offering to recharge.
        bridge.callAndroid("insufficientBalance", "{}")
        // Idling runs the main looper so the dialog is shown before getLatestDialog reads it.
        AppHost.idle()
        val dialog = org.robolectric.shadows.ShadowDialog.getLatestDialog()
        assertTrue(AppHost.dump(dialog.window!!.decorView).contains("Not enough coins, recharge now?"))
        dialog.dismiss()
        // back with a null payload must close the page itself.
        bridge.callAndroid("back", null)
        AppHost.idle()
        assertTrue("the page closes", web.isFinishing)
    }

    @Test
    fun aLinkToAnotherSiteOpensOutsideTheWebPage() {
        login("81310000008", "Ona")
        val home = AppHost.launch { it is MainActivity }
        com.pribevo.common.router.RouteNavigator.openWebPage(AppHost.backend.url() + "h5/lucky-box", "Lucky box")
        val web = AppHost.follow(home) { it is WebViewX5Activity } as WebViewX5Activity
        val webView = webViewIn(web.supportFragmentManager.findFragmentByTag("WebViewX5Fragment")!!.requireView())!!
        // the user follows a link of the page: one to the app's own pages stays in it, one to another site goes to the browser
        val own = AppHost.backend.url() + "h5/lucky-box/rules"
        // For a URL under the backend's own address the client lets the WebView load it, so
        // lastLoadedUrl becomes that URL.
        shadowOf(webView).webViewClient.shouldOverrideUrlLoading(webView, own)
        assertEquals(own, shadowOf(webView).lastLoadedUrl)
        shadowOf(webView).webViewClient.shouldOverrideUrlLoading(webView, "https://elsewhere.example/offer")
        // A link to another host leaves lastLoadedUrl at the earlier page of the app's own.
        assertEquals(own, shadowOf(webView).lastLoadedUrl)
        // Instead an ACTION_VIEW intent carrying the URL is started, which the application's
        // shadow records as the next started activity.
        val opened = shadowOf(RuntimeEnvironment.getApplication()).nextStartedActivity
        assertEquals(Intent.ACTION_VIEW, opened?.action)
        assertEquals("https://elsewhere.example/offer", opened?.dataString)
    }

    @Test
    fun aSharedRoomReachesTheRunningHomeScreen() {
        login("81310000009", "Pia")
        val home = AppHost.launch { it is MainActivity }
        val share = Intent(home, MainActivity::class.java)
            .putExtra("shareInfo", com.pribevo.common.service.model.main.ShareToRoomData("600003", 1, "10004", "Lia", null))
        // The share reaches the Home already running through onNewIntent, not a new launch; the
        // ShareToRoomData holds 600003, 1, 10004 and Lia, the same values as the bintang link in
        // sharedRoomLinkStartsTheAppAndEntersTheRoom.
        androidx.test.platform.app.InstrumentationRegistry.getInstrumentation().callActivityOnNewIntent(home, share)
        val room = AppHost.follow(home) { it is AudienceRoomActivity }
        assertTrue("opened ${room.javaClass.name}", room is AudienceRoomActivity)
        assertTrue(AppHost.waitFor(room, "Lia"))
    }

    @Test
    fun tappedSplashAdOfALiveRoomEntersIt() {
        login("81310000005", "Lee")
        // Kind 3 with Lia as the third argument makes the tapped ad enter a room showing Lia.
        HomeApi.setSplash(3, AppHost.backend.url() + "h5/lia", "Lia", 4)
        AppHost.launch { it is MainActivity }
        val room = AppHost.launch { a ->
            if (a is SplashActivity) a.findViewById<android.view.View>(com.starlive.bintang.R.id.welImg).performClick()
            a is AudienceRoomActivity
        }
        assertTrue("opened ${room.javaClass.name}", room is AudienceRoomActivity)
        assertTrue(AppHost.waitFor(room, "Lia"))
    }

    @Test
    fun tappedSplashAdOfAVoiceRoomShowsItsSeats() {
        login("81310000015", "Lee")
        val vox = BackendServer.registerUser("81310000016", "secret", "Voxa")
        // Voxa creates a voice room on the server before Home starts, so the kind 3 ad naming her
        // can lead into it.
        Screens.call(vox.token(), "pribevo/live/chatroom/create", """{"roomName":"Voxa talks"}""")
        HomeApi.setSplash(3, AppHost.backend.url() + "h5/voxa", "Voxa", 4)
        AppHost.launch { it is MainActivity }
        val room = AppHost.launch { a ->
            if (a is SplashActivity) a.findViewById<android.view.View>(com.starlive.bintang.R.id.welImg).let { if (it.width > 0) Screens.touch(a, it) }
            a is AudienceRoomActivity
        }
        // ivUserMic0 is looked up by resource name; its being shown marks the voice room's seat
        // layout.
        assertTrue("the voice room's seats show", Screens.waitUntil { Screens.byId(room, "ivUserMic0").isShown })
    }

    @Test
    fun tappedSplashAdOfAMemberOpensTheirProfile() {
        login("81310000006", "Mia")
        // Kind 4 makes the tapped ad open the named member's profile, here Maya's.
        HomeApi.setSplash(4, AppHost.backend.url() + "h5/maya", "Maya", 4)
        AppHost.launch { it is MainActivity }
        val profile = AppHost.launch { a ->
            if (a is SplashActivity) a.findViewById<android.view.View>(com.starlive.bintang.R.id.welImg).performClick()
            a is com.pribevo.mine.ui.view.activity.UserHomeActivity
        }
        assertTrue("opened ${profile.javaClass.name}", profile is com.pribevo.mine.ui.view.activity.UserHomeActivity)
        assertTrue(AppHost.waitFor(profile, "Maya"))
    }

    @Test
    fun tappedSplashAdOfAPrivateChatOpensTheChatWithTheMember() {
        login("81350000003", "Vic")
        // Kind 5 makes the tapped ad open a one-to-one chat with the named member.
        HomeApi.setSplash(5, AppHost.backend.url() + "h5/maya", "Maya", 4)
        AppHost.launch { it is MainActivity }
        val chat = AppHost.launch { a ->
            if (a is SplashActivity) a.findViewById<android.view.View>(com.starlive.bintang.R.id.welImg).performClick()
            a is ChatP2PActivity
        }
        assertTrue("opened ${chat.javaClass.name}", chat is ChatP2PActivity)
        assertTrue(AppHost.waitFor(chat, "Maya"))
    }

    @Test
    fun sharedRoomLinkStartsTheAppAndEntersTheRoom() {
        login("81310000002", "Ida")
        val app = RuntimeEnvironment.getApplication()
        // The link has the bintang scheme and share as host, with roomId, memberId, nick and
        // roomType as query pairs.
        val link = Intent(Intent.ACTION_VIEW, Uri.parse("bintang://share?roomId=600003&memberId=10004&nick=Lia&roomType=1"))
            .setComponent(ComponentName(app, SchemeActivity::class.java))
        // The intent is aimed at SchemeActivity by component, and the activity is built directly,
        // the way a start from outside the app arrives.
        val scheme = Robolectric.buildActivity(SchemeActivity::class.java, link).setup().get()
        val room = AppHost.follow(scheme) { it is AudienceRoomActivity }
        assertTrue("opened ${room.javaClass.name}", room is AudienceRoomActivity)
        assertTrue(AppHost.waitFor(room, "Lia"))
    }

    @Test
    fun tappedRoomPushStartsTheAppAndEntersTheRoom() {
        login("81310000004", "Kai")
        val app = RuntimeEnvironment.getApplication()
        // The payload is JSON whose extra field is itself a JSON string, hence the escaped quotes;
        // type 7 with a body of roomId and roomType makes the app enter that room.
        val push = """{"content":"Lia is live","extra":"{\"type\":7,\"body\":{\"roomId\":\"600003\",\"roomType\":1}}"}"""
        // The package's launch intent, with the payload in the appData extra, starts
        // SplashActivity as the tapped notification does.
        val intent = app.packageManager.getLaunchIntentForPackage(app.packageName)!!.putExtra("appData", push)
        val splash = Robolectric.buildActivity(SplashActivity::class.java, intent).setup().get()
        val room = AppHost.follow(splash) { it is AudienceRoomActivity }
        assertTrue("opened ${room.javaClass.name}", room is AudienceRoomActivity)
        assertTrue(AppHost.waitFor(room, "Lia"))
    }

    @Test
    fun aLogPushUploadsTheLogOnceNotOnEveryReturnToHome() {
        login("81310000020", "Uma")
        val app = RuntimeEnvironment.getApplication()
        // Type 8, with no body, asks the app to upload its log.
        val push = """{"content":"Please send us your log","extra":"{\"type\":8}"}"""
        val intent = app.packageManager.getLaunchIntentForPackage(app.packageName)!!.putExtra("appData", push)
        val home = AppHost.follow(Robolectric.buildActivity(SplashActivity::class.java, intent).setup().get()) { it is MainActivity }
        // Waits for the toast the upload shows, matched by its fixed prefix only.
        assertTrue(AppHost.waitUntil { lastToast()?.startsWith("上传日志") == true })
        // ShadowToast.reset drops the recorded toasts, so lastToast returns null below unless a
        // new toast appears.
        org.robolectric.shadows.ShadowToast.reset()
        // the user leaves Home and comes back to it
        val instrumentation = androidx.test.platform.app.InstrumentationRegistry.getInstrumentation()
        // Pause then resume replays Home leaving and returning to the foreground without starting
        // a new activity.
        instrumentation.callActivityOnPause(home)
        instrumentation.callActivityOnResume(home)
        // uploads answer in turn: once this later one has, an upload the return started would have shown its toast
        var answered = false
        // A later upload of its own is started; its callback flips answered whatever the result.
        com.pribevo.common.utils.log.AppLogger.upload("2000-01-01") { _, _ -> answered = true }
        assertTrue(AppHost.waitUntil { answered })
        // No toast since the reset means the resume started no second upload.
        assertEquals(null, lastToast())
    }

    @Test
    fun aVoiceRoomFromAPushAndFromASharedLinkShowsItsSeats() {
        login("81310000017", "Kim")
        val vox = BackendServer.registerUser("81310000018", "secret", "Voxa")
        val gus = BackendServer.registerUser("81310000019", "secret", "Gus")
        val created = Screens.call(vox.token(), "pribevo/live/chatroom/create", """{"roomName":"Voxa talks"}""")
        // The create response is searched for roomIdStr followed by digits; groupValues[1] is the
        // captured id, and !! fails the test when the response lacks it.
        val roomId = Regex("\"roomIdStr\":\"(\\d+)\"").find(created)!!.groupValues[1]
        // the anchor's guest Gus on seat 1 (named an admin, he takes it himself)
        Screens.call(vox.token(), "pribevo/live/saveRoomManager", """{"manageMemberId":${gus.memberId()}}""")
        // Named manager first, Gus takes position 1 himself through toOn, so the seat is filled
        // before either start below.
        Screens.call(gus.token(), "pribevo/live/chatroom/mic/toOn", """{"chatRoomId":"$roomId","position":1}""")
        val app = RuntimeEnvironment.getApplication()
        // The same type 7 push as above, but with roomType 2 for this voice room.
        val push = """{"content":"Voxa is live","extra":"{\"type\":7,\"body\":{\"roomId\":\"$roomId\",\"roomType\":2}}"}"""
        val link = Intent(Intent.ACTION_VIEW, Uri.parse("bintang://share?roomId=$roomId&memberId=${vox.memberId()}&nick=Voxa&roomType=2"))
            .setComponent(ComponentName(app, SchemeActivity::class.java))
        // Each start is a lambda, so its activity is built only in its own turn: first the push
        // through SplashActivity, then the share link through SchemeActivity.
        for (start in listOf({ Robolectric.buildActivity(SplashActivity::class.java,
                app.packageManager.getLaunchIntentForPackage(app.packageName)!!.putExtra("appData", push)).setup().get() },
            { Robolectric.buildActivity(SchemeActivity::class.java, link).setup().get() })) {
            val room = AppHost.follow(start()) { it is AudienceRoomActivity }
            // tvSeat1 is cast to TextView; its text must become exactly Gus, the member on
            // position 1.
            assertTrue("Gus shows on seat 1", Screens.waitUntil { (Screens.byId(room, "tvSeat1") as android.widget.TextView).text == "Gus" })
            // The room is finished so the second start does not find the first room still open.
            room.finish()
        }
    }

    @Test
    fun trampolineStartsTheAppWhenNothingIsOpen() {
        login("81310000003", "Jo")
        // Emptying ActivityStack.activities makes the process hold no open screen, the case under
        // test.
        ActivityStack.activities.clear() // a process with no screen open
        val app = RuntimeEnvironment.getApplication()
        val skip = Robolectric.buildActivity(SkipActivity::class.java, Intent(app, SkipActivity::class.java)).setup().get()
        // SkipActivity has already finished by the end of setup.
        assertTrue(skip.isFinishing)
        // The screen it hands over to is Home, reached through follow.
        val home = AppHost.follow(skip) { it is MainActivity }
        assertEquals(MainActivity::class.java, home.javaClass)
    }
}
