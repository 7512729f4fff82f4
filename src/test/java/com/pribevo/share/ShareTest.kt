package com.pribevo.share

import android.app.Activity
import android.content.Intent
import android.content.pm.PackageInfo
import android.view.View
import androidx.fragment.app.DialogFragment
import com.pribevo.common.provider.ShareInfo
import com.pribevo.common.router.RouteNavigator
import com.pribevo.dating.AppHost
import com.pribevo.dating.AppHost.waitUntil
import com.pribevo.dating.ui.view.activity.MainActivity
import com.pribevo.share.ui.ShareActivity
import com.tencent.mm.opensdk.modelmsg.SendMessageToWX
import com.tencent.mm.opensdk.modelmsg.WXImageObject
import com.tencent.mm.opensdk.modelmsg.WXWebpageObject
import com.tencent.mm.plugin.base.stub.WXEntryActivity
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import sharetarget.ShareTargets
import stubs.backend.BackendServer

/** SHARE-1..3: the share provider from its route, the share sheet from the Mine tab, the share activity. */
@RunWith(RobolectricTestRunner::class)
class ShareTest {
    companion object {
        /** A test's own call: WeChat's app is installed (its stand-in, see WXEntryActivity), and its user does [answer]. */
        fun installWeChat(answer: ShareTargets.Answer) {
            // Only the package name is set, so a lookup of the installed app by that name finds
            // it.
            shadowOf(RuntimeEnvironment.getApplication().packageManager).installPackage(PackageInfo().apply { packageName = "com.tencent.mm" })
            WXEntryActivity.answer = answer
        }
    }

    /**
     * Each test may install WeChat with an answer. The answer is static on WXEntryActivity, so it
     * must be cleared here or it would carry into the next test.
     */
    @After
    fun tearDown() {
        ShareTargets.install(ShareTargets.QQ, null)
        WXEntryActivity.answer = null
        AppHost.reset()
    }

    /**
     * registerUser goes through BackendServer.running(), which throws IllegalStateException until
     * a server has started; AppHost.backend is read before it. Each test passes a different phone,
     * so every test logs in a member of its own.
     */
    private fun home(phone: String, nick: String): MainActivity {
        AppHost.backend
        AppHost.storeLogin(BackendServer.registerUser(phone, "secret", nick))
        return AppHost.launch { it is MainActivity } as MainActivity
    }


    @Test
    fun mineShareOpensTheSheetAndSendsTheShareImageToWeChat() {
        val home = home("81291000001", "Mia")
        installWeChat(ShareTargets.Answer.SUCCESS)
        // Earlier messages are skipped with drop(before); single() then fails if this share sent
        // none or more than one.
        val before = WXEntryActivity.received().size
        AppHost.click(home, "Me")
        repeat(12) { AppHost.idle() } // past the click debounce
        AppHost.click(home, "Share")
        var sheet: DialogFragment? = null
        // waitUntil re-runs the lookup until the dialog shows, and the last lookup stays in sheet
        // for the steps below.
        assertTrue("the share sheet opens", waitUntil {
            sheet = home.supportFragmentManager.findFragmentByTag("ShareDialogFragment") as DialogFragment?
            sheet?.dialog?.isShowing == true
        })
        val shown = AppHost.dump(sheet!!.requireDialog().window!!.decorView).toString()
        assertTrue(shown, shown.contains("\"WeChat\"") && shown.contains("\"Moments\"") && shown.contains("\"QQ\""))

        repeat(12) { AppHost.idle() } // past the click debounce
        sheet!!.requireView().findViewById<View>(R.id.ivWxFriend).performClick()
        AppHost.follow(home) { WXEntryActivity.received().size > before } // WeChat's SDK starts WeChat's app
        val sent = WXEntryActivity.received().drop(before).single()
        // The friend button sends to a chat (WXSceneSession), while the moments share in the
        // provider test sends to WXSceneTimeline.
        assertEquals(SendMessageToWX.Req.WXSceneSession, sent.scene)
        assertEquals("Bintang Live", sent.message.title)
        assertTrue((sent.message.mediaObject as WXImageObject).imageData.isNotEmpty())
        assertTrue("the sheet closes", waitUntil { home.supportFragmentManager.findFragmentByTag("ShareDialogFragment") == null })
    }

    @Test
    fun providerReportsTheTargetsAnswerOrTheMissingUrl() {
        val home = home("81291000002", "Noa")
        // The test fails if no share provider is registered for its route.
        val provider = RouteNavigator.getShareProvider()!!
        val page = ShareInfo(type = ShareInfo.SHARE_TYPE_WEB, title = "Room", url = "https://example.org/room/1")
        val results = mutableListOf<String>()
        val before = WXEntryActivity.received().size

        // no QQ app here: the share fails
        provider.shareToQQ(page, { results.add("ok $it") }, { results.add("error ${(it as ShareResult.ShareError).code}") }, { results.add("cancel") })
        // the user backs out of WeChat moments
        installWeChat(ShareTargets.Answer.CANCEL)
        provider.shareToWeChatMoments(page, { results.add("ok $it") }, { results.add("error") }, { results.add("cancel") })
        // a web page needs its url
        provider.shareToWeChat(page.copy(url = null), { results.add("ok $it") }, { results.add("invalid ${it is IllegalArgumentException}") }, {})
        // The three answers come back in no fixed order: QQ's error, -1, because its app is
        // missing; the IllegalArgumentException for the missing url; and the cancel. The answers
        // are therefore compared as a set.
        AppHost.follow(home) { results.size == 3 } // WeChat's answer comes back through the app's WXEntryActivity
        assertEquals(setOf("invalid true", "error -1", "cancel"), results.toSet())
        // Only the moments share reached WeChat, since the share without a url sent nothing.
        val sent = WXEntryActivity.received().drop(before).single()
        assertEquals(SendMessageToWX.Req.WXSceneTimeline, sent.scene)
        assertEquals("https://example.org/room/1", (sent.message.mediaObject as WXWebpageObject).webpageUrl)
    }

    @Test
    fun shareActivityShowsTheTargetsLeftAfterHiddenOnesAndCloses() {
        val home = home("81291000003", "Ola")
        installWeChat(ShareTargets.Answer.SUCCESS)
        val before = WXEntryActivity.received().size
        // a caller fills the share before it opens the activity, as for the share sheet
        ShareActivity.shareInfo = ShareInfo(type = ShareInfo.SHARE_TYPE_WEB, title = "Room", url = "https://example.org/room/3")
        val intent = Intent(RuntimeEnvironment.getApplication(), ShareActivity::class.java)
            .putExtra("hiddenPlatform", arrayOf("QQ"))
        // setup() takes the activity through create, start and resume, so its views exist.
        val activity: Activity = Robolectric.buildActivity(ShareActivity::class.java, intent).setup().get()
        assertTrue(AppHost.waitFor(activity, "WeChat"))
        // QQ is listed in hiddenPlatform, so its label must be missing while WeChat's is shown.
        assertFalse(AppHost.dump(activity.window.decorView).contains("\"QQ\""))
        activity.findViewById<View>(R.id.ivWxFriend).performClick()
        AppHost.follow(home) { WXEntryActivity.received().size > before }
        assertEquals("https://example.org/room/3", (WXEntryActivity.received().drop(before).single().message.mediaObject as WXWebpageObject).webpageUrl)
        // After a share succeeds, the activity finishes.
        assertTrue(waitUntil { activity.isFinishing })
    }
}
