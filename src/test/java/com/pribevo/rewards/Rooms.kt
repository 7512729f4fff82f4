package com.pribevo.rewards

import android.view.View
import androidx.fragment.app.DialogFragment
import com.pribevo.dating.AppHost
import com.pribevo.dating.ui.view.activity.MainActivity
import com.pribevo.room.ui.view.activity.AudienceRoomActivity
import org.junit.Assert.assertTrue
import stubs.backend.BackendServer
import stubs.backend.GiftApi

/** The way into a room that the rewards tests share. */
object Rooms {
    /** A new user with [coins] ([before] sees their member id), logged in, on Home once Rina's room is listed. */
    fun home(phone: String, nick: String, coins: Double = 0.0, before: (Long) -> Unit = {}): MainActivity {
        AppHost.backend
        val login = BackendServer.registerUser(phone, "secret", nick)
        GiftApi.addCoins(login.memberId(), coins)
        before(login.memberId())
        AppHost.storeLogin(login)
        val home = AppHost.launch { it is MainActivity } as MainActivity
        assertTrue(AppHost.waitFor(home, "Rina"))
        return home
    }

    /** Rina's room (600001), opened from Home (after the daily check-in popup that comes up first). */
    fun openRoom(home: MainActivity): AudienceRoomActivity {
        AppHost.waitFor(home, "a look at the list", 1500)
        AppHost.click(home, "Rina")
        val room = AppHost.follow(home) { it is AudienceRoomActivity } as AudienceRoomActivity
        assertTrue(AppHost.waitFor(room, "Rina"))
        return room
    }

    /** The window of the dialog fragment shown under [tag] (a loading dialog may have come up after it). */
    fun window(room: AudienceRoomActivity, tag: String): View =
        (room.supportFragmentManager.findFragmentByTag(tag) as DialogFragment).dialog!!.window!!.decorView

    fun shows(room: AudienceRoomActivity, tag: String, text: String) = AppHost.waitFor({ window(room, tag) }, text)
}
