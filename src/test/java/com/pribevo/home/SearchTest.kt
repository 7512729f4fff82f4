/*
 * Searches members from Home's search screen, follows one and opens the rooms found. search finds
 * the first EditText in the screen's views, sets the keyword and sends an Enter key-down to submit
 * it; first is the depth-first finder it relies on. The first test goes from a blank keyword and
 * one with no match, through a match, to a follow that must show on Home's Following page and to
 * opening a live video room; the second opens a voice room found by its anchor's name.
 */
package com.pribevo.home

import android.view.KeyEvent
import android.view.View
import android.view.ViewGroup
import android.widget.EditText
import androidx.recyclerview.widget.RecyclerView
import com.pribevo.anchor.Screens
import com.pribevo.common.router.RouteNavigator
import com.pribevo.common.vm.view.activity.SearchActivity
import com.pribevo.dating.AppHost
import com.pribevo.dating.ui.view.activity.MainActivity
import com.pribevo.room.ui.view.activity.AudienceRoomActivity
import org.junit.After
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import stubs.backend.BackendServer

/** SEARCH-1: search members, follow one (it shows in Home's Following list), open a live one's room. */
@RunWith(RobolectricTestRunner::class)
class SearchTest {
    @After
    fun tearDown() = AppHost.reset()

    /**
     * Depth first: the view itself if it is of the type, else the first match among a ViewGroup's
     * children in order; null when nothing matches.
     */
    private fun <T : View> first(v: View, type: Class<T>): T? = if (type.isInstance(v)) type.cast(v)
        else (v as? ViewGroup)?.let { g -> (0 until g.childCount).firstNotNullOfOrNull { first(g.getChildAt(it), type) } }

    private fun search(screen: SearchActivity, keyword: String) {
        val box = first(screen.window.decorView, EditText::class.java)!!
        box.setText(keyword)
        // Only a key-down is dispatched, no key-up; the search must act on the down alone.
        box.dispatchKeyEvent(KeyEvent(KeyEvent.ACTION_DOWN, KeyEvent.KEYCODE_ENTER))
        pause()
    }

    @Test
    fun searchFollowsAMemberAndOpensTheRoomOfOneOnAir() {
        AppHost.backend
        AppHost.storeLogin(BackendServer.registerUser("81330000001", "secret", "Lu"))
        val home = AppHost.launch { it is MainActivity } as MainActivity
        RouteNavigator.openSearch()
        val screen = AppHost.follow(home) { it is SearchActivity } as SearchActivity

        // A keyword of spaces only counts as empty.
        search(screen, "   ")
        assertTrue(waitToast("Please enter a keyword"))
        search(screen, "nobody-by-that-name")
        assertTrue(AppHost.waitFor(screen, "No results found"))

        // The lowercase "may" must find Maya, so matching is expected to ignore case and accept
        // part of a name.
        search(screen, "may")
        assertTrue(AppHost.waitFor(screen, "Maya"))
        assertTrue("Maya is live", AppHost.waitFor(screen, "Live"))
        val rows = screen.findViewById<RecyclerView>(com.pribevo.common.R.id.rv)
        // findViewById on the list gives the follow button of the first row holding one.
        rows.findViewById<View>(com.pribevo.common.R.id.rl_follow).performClick()
        pause()
        assertTrue("the button turns to Following", AppHost.waitFor(screen, "Following"))

        // back on Home, the Following list holds her after a refresh
        AppHost.click(screen, "Cancel")
        pause()
        assertTrue(screen.isFinishing)
        AppHost.click(home, "Following")
        pause()
        // Looks one level into each top fragment's children, where the Following page sits.
        val following = home.supportFragmentManager.fragments.flatMap { it.childFragmentManager.fragments }
            .first { it is com.pribevo.room.ui.view.fragment.LiveStreamAttentionFragment }
        // Forcing a refresh makes the page load again, so the new follow can show.
        first(following.requireView(), com.scwang.smart.refresh.layout.SmartRefreshLayout::class.java)!!.autoRefresh()
        assertTrue(AppHost.waitFor(home, "Maya"))

        RouteNavigator.openSearch()
        val again = AppHost.follow(home) { it is SearchActivity } as SearchActivity
        search(again, "Maya")
        val found = again.findViewById<RecyclerView>(com.pribevo.common.R.id.rv)
        assertTrue("Maya is found", waitUntil { found.findViewById<View>(com.pribevo.common.R.id.ci_item) != null })
        found.findViewById<View>(com.pribevo.common.R.id.ci_item).performClick()
        val room = AppHost.follow(again) { it is AudienceRoomActivity }
        assertTrue("opened ${room.javaClass.name}", room is AudienceRoomActivity)
        assertFalse(room.isFinishing)
        // Waits until the view model's room info holds roomType 1; the room must keep the type it
        // was found with.
        assertTrue("a video room stays one", waitUntil { (room as AudienceRoomActivity).baseViewModel.roomInfo.value?.roomType == 1 })
    }

    /** A voice room found by its anchor's name opens as a voice room: its seats show. */
    @Test
    fun aVoiceRoomFoundOpensWithItsSeats() {
        AppHost.backend
        val vox = BackendServer.registerUser("81330000002", "secret", "Voxa")
        // Voxa's voice room is created on the server before the searcher is logged in.
        Screens.call(vox.token(), "pribevo/live/chatroom/create", """{"roomName":"Voxa talks"}""")
        AppHost.storeLogin(BackendServer.registerUser("81330000003", "secret", "Lu"))
        val home = AppHost.launch { it is MainActivity } as MainActivity
        RouteNavigator.openSearch()
        val screen = AppHost.follow(home) { it is SearchActivity } as SearchActivity
        search(screen, "Voxa")
        val found = screen.findViewById<RecyclerView>(com.pribevo.common.R.id.rv)
        assertTrue("Voxa is found", waitUntil { found.findViewById<View>(com.pribevo.common.R.id.ci_item) != null })
        // Screens.press acts on the first row found.
        Screens.press(screen, found.findViewById(com.pribevo.common.R.id.ci_item))
        val room = AppHost.follow(screen) { it is AudienceRoomActivity }
        // ivUserMic0 being shown marks the voice room's seat layout.
        assertTrue("the voice room's seats show", Screens.waitUntil { Screens.byId(room, "ivUserMic0").isShown })
    }
}
