/*
 * Checks the effects that run over an audience room: the top marquee after a special gift, a guard
 * notice in a second marquee lane and a member's entrance animation. Each test first changes the
 * member's state on the backend (coins, a guard purchase, a worn effect). It then opens Rina's
 * room through openRoom and waits for the effect under a fixed container id. call posts JSON to
 * the backend with a member's token whenever a test needs a backend change without going through a
 * screen.
 */
package com.pribevo.roomaud

import android.app.Activity
import android.view.View
import android.view.ViewGroup
import android.widget.TextView
import androidx.fragment.app.Fragment
import androidx.fragment.app.FragmentActivity
import androidx.fragment.app.FragmentManager
import com.google.gson.JsonObject
import com.google.gson.JsonParser
import com.netease.nimlib.standin.NimCore
import com.opensource.svgaplayer.SVGADrawable
import com.opensource.svgaplayer.SVGAImageView
import com.pribevo.dating.AppHost
import com.pribevo.dating.AppHost.waitUntil
import com.pribevo.dating.ui.view.activity.MainActivity
import com.pribevo.room.R
import com.pribevo.room.ui.view.activity.AudienceRoomActivity
import com.pribevo.room.ui.view.fragment.RoomPublicMsgFragment
import okhttp3.MediaType.Companion.toMediaType
import okhttp3.OkHttpClient
import okhttp3.Request
import okhttp3.RequestBody.Companion.toRequestBody
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.shadows.ShadowChoreographer
import stubs.backend.BackendServer
import stubs.backend.GiftApi

/** The room's effects: the marquees its scene messages run, and a member's entrance effect. */
@RunWith(RobolectricTestRunner::class)
class RoomEffectsTest {
    /**
     * Resets the app host after every test.
     */
    @After
    fun tearDown() = AppHost.reset()

    /** Launches the app logged in as [login] and opens Rina's room from Home's list. */
    private fun openRoom(login: BackendServer.Login): Activity {
        AppHost.storeLogin(login)
        // Launched only after the login is stored, so Home opens logged in.
        val home = AppHost.launch { it is MainActivity }
        assertTrue(AppHost.waitFor(home, "Rina"))
        // The result is not checked, so this only pauses for up to 1500 before the click, whether
        // the text ever shows or not.
        AppHost.waitFor(home, "a look at the list", 1500)
        AppHost.click(home, "Rina")
        val room = AppHost.follow(home) { it is AudienceRoomActivity }
        // Waits up to 10000 for the anchor's name on the room screen.
        assertTrue(AppHost.waitFor(room, "Rina", 10000))
        return room
    }

    @Test
    fun aSpecialGiftRunsAlongTheTopOfEveryLiveRoom() {
        AppHost.backend
        val gus = BackendServer.registerUser("81230000101", "secret", "Gus")
        // Gives the member 1000 coins before the room is opened.
        GiftApi.addCoins(gus.memberId(), 1000.0)
        val room = openRoom(gus)
        // the room's gift button (an icon in its bottom bar, which takes taps a second after it shows)
        fun all(fm: FragmentManager): List<Fragment> = fm.fragments.flatMap { listOf(it) + all(it.childFragmentManager) }
        // Searches every fragment level for the message fragment, whose view holds the gift
        // button.
        val bar = all((room as FragmentActivity).supportFragmentManager).first { it is RoomPublicMsgFragment }
        val button = bar.requireView().findViewById<View>(com.starlive.bintang.R.id.ivGift)
        // Waits for the listener to be attached before clicking.
        assertTrue(waitUntil { button.hasOnClickListeners() })
        button.performClick()
        assertTrue(AppHost.waitFor({ AppHost.dialogWindow() }, "Sports Car"))
        // Result ignored: a bounded pause of up to 600 between the gift panel showing and the
        // click.
        AppHost.waitFor({ AppHost.dialogWindow() }, "a moment later", 600)
        AppHost.click(AppHost.dialogWindow(), "Sports Car")

        val top = room.findViewById<ViewGroup>(R.id.flTopMarquee)
        assertTrue("the top marquee names the sender and the gift", waitUntil {
            // Only shown text views under the top marquee count, and each expected string must
            // equal a whole view's text.
            val shown = findAll(top).filter { it is TextView && it.isShown }.map { (it as TextView).text.toString() }
            "Gus" in shown && "\u8d60\u9001 Rina Sports Car" in shown
        })
        // every live room is told
        assertTrue(NimCore.get().chatRooms().messages("600002").any { it.attachStr?.contains("10000") == true })
    }

    @Test
    fun aGuardOpenedForAnAnchorFloatsAcrossTheOtherRooms() {
        AppHost.backend
        val room = openRoom(BackendServer.registerUser("81230000103", "secret", "Ada"))
        val bo = BackendServer.registerUser("81230000104", "secret", "Bo")
        GiftApi.addCoins(bo.memberId(), 300.0)
        // memberId is sent as a string holding room 600002's anchor id, with guardType 1.
        val guard = JsonObject().apply { addProperty("memberId", GiftApi.roomAnchor("600002").toString()); addProperty("guardType", 1) }
        // The reply's code must be 200 for the purchase to count.
        assertEquals(200, call("pribevo/member/guard", bo.token(), guard).get("code").asInt)
        val lane = room.findViewById<ViewGroup>(R.id.flMarquee2)
        // The notice in the flMarquee2 lane is matched by its start, so the text after it may
        // vary.
        assertTrue("Rina's room tells of Maya's new guard", waitUntil {
            findAll(lane).any { it is TextView && it.isShown && it.text.startsWith("Bo: Maya gained a guardian") }
        })
    }

    @Test
    fun aMemberWearingAnEntranceEffectEntersWithIt() {
        AppHost.backend
        val ada = BackendServer.registerUser("81230000102", "secret", "Ada")
        // The effect is set before the room is opened, so the member wears it on entering.
        assertEquals(200, call("pribevo/member/updateEffect", ada.token(), JsonObject().apply { addProperty("effectId", 301) }).get("code").asInt)
        val room = openRoom(ada)
        // from now (the entrance comes a second after the room shows) animations run frame by frame over the clock's time, as on a device
        ShadowChoreographer.setPaused(true)
        // single() fails if the entrance container holds no SVGA player or more than one.
        val player = findAll(room.findViewById(R.id.enterRoomSVGA)).filterIsInstance<SVGAImageView>().single()
        // Requires both playing and a loaded SVGADrawable, so a player started with nothing loaded
        // doesn't pass.
        assertTrue("the entrance plays over the room", waitUntil { player.isAnimating && player.drawable is SVGADrawable })
    }

    private fun findAll(v: View): List<View> =
        listOf(v) + if (v is ViewGroup) (0 until v.childCount).flatMap { findAll(v.getChildAt(it)) } else emptyList()

    private fun call(path: String, token: String, body: JsonObject): JsonObject {
        // Posts the JSON body to the backend's base url plus path, with the token as a Bearer
        // authorization header.
        val request = Request.Builder().url(AppHost.backend.url() + path).header("Authorization", "Bearer $token")
            .post(body.toString().toRequestBody("application/json".toMediaType())).build()
        // execute() blocks until the reply arrives; use closes it after the body is parsed, and
        // body!! fails if there is no body.
        return OkHttpClient().newCall(request).execute().use { JsonParser.parseString(it.body!!.string()).asJsonObject }
    }
}
