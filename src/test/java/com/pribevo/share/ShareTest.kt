package com.pribevo.share

import android.app.Activity
import android.content.Intent
import android.view.View
import androidx.fragment.app.DialogFragment
import com.pribevo.common.provider.ShareInfo
import com.pribevo.common.router.RouteNavigator
import com.pribevo.dating.AppHost
import com.pribevo.dating.AppHost.waitUntil
import com.pribevo.dating.ui.view.activity.MainActivity
import com.pribevo.share.ui.ShareActivity
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import sharetarget.ShareTargets
import stubs.backend.BackendServer

/** SHARE-1..3: the share provider from its route, the share sheet from the Mine tab, the share activity. */
@RunWith(RobolectricTestRunner::class)
class ShareTest {
    @After
    fun tearDown() {
        for (t in 0..2) ShareTargets.install(t, null)
        AppHost.reset()
    }

    private fun home(phone: String, nick: String): MainActivity {
        AppHost.backend
        AppHost.storeLogin(BackendServer.registerUser(phone, "secret", nick))
        return AppHost.launch { it is MainActivity } as MainActivity
    }


    @Test
    fun mineShareOpensTheSheetAndSendsTheShareImageToWeChat() {
        val home = home("81291000001", "Mia")
        ShareTargets.install(ShareTargets.WECHAT_SESSION, ShareTargets.Answer.SUCCESS)
        val before = ShareTargets.sent().size
        AppHost.click(home, "Me")
        repeat(12) { AppHost.idle() } // past the click debounce
        AppHost.click(home, "Share")
        var sheet: DialogFragment? = null
        assertTrue("the share sheet opens", waitUntil {
            sheet = home.supportFragmentManager.findFragmentByTag("ShareDialogFragment") as DialogFragment?
            sheet?.dialog?.isShowing == true
        })
        val shown = AppHost.dump(sheet!!.requireDialog().window!!.decorView).toString()
        assertTrue(shown, shown.contains("\"WeChat\"") && shown.contains("\"Moments\"") && shown.contains("\"QQ\""))

        repeat(12) { AppHost.idle() } // past the click debounce
        sheet!!.requireView().findViewById<View>(R.id.ivWxFriend).performClick()
        assertTrue(waitUntil { ShareTargets.sent().size > before })
        val sent = ShareTargets.sent().drop(before).single()
        assertEquals("image", sent.type)
        assertEquals("Bintang Live", sent.title)
        assertTrue(sent.image != null)
        assertTrue("the sheet closes", waitUntil { home.supportFragmentManager.findFragmentByTag("ShareDialogFragment") == null })
    }

    @Test
    fun providerReportsTheTargetsAnswerOrTheMissingUrl() {
        home("81291000002", "Noa")
        val provider = RouteNavigator.getShareProvider()!!
        val page = ShareInfo(type = ShareInfo.SHARE_TYPE_WEB, title = "Room", url = "https://example.org/room/1")
        val results = mutableListOf<String>()
        val before = ShareTargets.sent().size

        // no QQ app here: the share fails
        provider.shareToQQ(page, { results.add("ok $it") }, { results.add("error ${(it as ShareResult.ShareError).code}") }, { results.add("cancel") })
        // the user backs out of WeChat moments
        ShareTargets.install(ShareTargets.WECHAT_TIMELINE, ShareTargets.Answer.CANCEL)
        provider.shareToWeChatMoments(page, { results.add("ok $it") }, { results.add("error") }, { results.add("cancel") })
        // a web page needs its url
        provider.shareToWeChat(page.copy(url = null), { results.add("ok $it") }, { results.add("invalid ${it is IllegalArgumentException}") }, {})
        assertTrue(waitUntil { results.size == 3 })
        assertEquals(setOf("invalid true", "error -1", "cancel"), results.toSet())
        assertEquals("https://example.org/room/1", ShareTargets.sent().drop(before).single().url)
    }

    @Test
    fun shareActivityShowsTheTargetsLeftAfterHiddenOnesAndCloses() {
        home("81291000003", "Ola")
        val intent = Intent(RuntimeEnvironment.getApplication(), ShareActivity::class.java)
            .putExtra("hiddenPlatform", arrayOf("QQ"))
        val activity: Activity = Robolectric.buildActivity(ShareActivity::class.java, intent).setup().get()
        assertTrue(AppHost.waitFor(activity, "WeChat"))
        assertFalse(AppHost.dump(activity.window.decorView).contains("\"QQ\""))
        activity.findViewById<View>(R.id.ivWxFriend).performClick()
        assertTrue(waitUntil { activity.isFinishing })
    }
}
