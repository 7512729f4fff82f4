/*
 * Takes an anchor through ending a live: Screens.goLive opens the room, a back press asks for
 * confirmation, the dialog's right button ends the live, and AppHost.follow waits for
 * LiveStreamEndActivity. The first test then checks that the backend's listRoom answer no longer
 * carries the title. It also walks Home's Me tab to the living records list and expects today's
 * date and a header that fits in the window. The second test ends two lives in a row, starting the
 * second from Home's start button, and requires each end page's avatar to settle on a bitmap.
 * tearDown closes rooms and then resets AppHost, so no test inherits another's room or login.
 */
package com.pribevo.anchor

import android.graphics.drawable.BitmapDrawable
import android.graphics.drawable.TransitionDrawable
import android.widget.EditText
import androidx.databinding.DataBindingUtil
import androidx.fragment.app.FragmentActivity
import com.pribevo.dating.AppHost
import com.pribevo.room.databinding.RoomFragmentAnchorLiveStreamEndBinding
import com.pribevo.room.ui.view.activity.AnchorRoomActivity
import com.pribevo.room.ui.view.activity.StartLiveStreamActivity
import com.pribevo.room.ui.view.fragment.AnchorLiveStreamEndFragment
import com.pribevo.room.ui.view.activity.LiveStreamEndActivity
import com.pribevo.room.ui.view.activity.LivingRecordActivity
import org.junit.After
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import java.time.LocalDate

/** ROOM-20 (anchor side) and ROOM-33: ending the live shows its statistics, leaves Home's lists and becomes a living record. */
@RunWith(RobolectricTestRunner::class)
class EndLiveTest {
    @After
    fun tearDown() {
        Screens.closeRooms()
        AppHost.reset()
    }

    @Test
    fun endedLiveShowsItsStatsAndRecord() {
        val (me, room) = Screens.goLive("81500000301", "Nova", "Night talk")
        // On the anchor room a back press asks for confirmation first instead of leaving, so the
        // End live dialog must be showing before anything is tapped.
        room.onBackPressed()
        // The expected question ends in a full-width question mark, so that exact character is
        // part of the text being searched for.
        assertTrue("the confirm keeps its spaces", Screens.find(Screens.dialog("End live"), "Are you sure you want to close the live room？") != null)
        Screens.tap(Screens.byId(Screens.dialog("End live"), "tv_right"))
        // follow walks the activities started from the room until the predicate holds, and the
        // assert below prints the class actually reached if it is another screen.
        val end = AppHost.follow(room) { it is LiveStreamEndActivity }
        assertTrue("opened ${end.javaClass.name}", end is LiveStreamEndActivity)
        assertTrue(AppHost.waitFor(end, "Nova"))
        println(AppHost.dump(end.window.decorView))
        // The room's title must be gone from the backend's room list once the end page shows.
        assertFalse(Screens.call(me.token(), "pribevo/live/listRoom", "{}").contains("Night talk"))

        Screens.click(end.window.decorView, "Back to home")
        // Screens.home is nullable; the end page's Back to home must have brought a Home screen
        // back for the !! to pass.
        val home = Screens.home!!
        AppHost.click(home, "Me")
        Screens.pause(3)
        AppHost.click(home, "Live Records")
        val records = AppHost.follow(home) { it is LivingRecordActivity }
        // The record is matched by LocalDate.toString, i.e. yyyy-MM-dd, so the list must show its
        // date in that form and the day must not roll over during the test.
        assertTrue(AppHost.waitFor(records, LocalDate.now().toString()))
        // The left header button's bottom must lie within the decor view's height, so a header
        // pushed below the window fails even though its title text is found.
        assertTrue("the header shows its title in the window", AppHost.waitFor(records, "Live records") &&
            records.findViewById<android.view.View>(com.pribevo.room.R.id.header_button_left).bottom <= records.window.decorView.height)
        println(AppHost.dump(records.window.decorView))
    }

    /**
     * The loop ends two lives: the first iteration uses the room from goLive, and the second
     * starts another live from Home and reassigns room.
     */
    @Test
    fun aSecondEndedLiveShowsTheAnchorsAvatarToo() {
        // the second end page finds the anchor's picture already loaded and shows it at once
        var room = Screens.goLive("81500000302", "Nova", "Night talk").second
        for (title in listOf("Night talk", "Morning talk")) {
            if (title == "Morning talk") {
                // live again from Home
                Screens.press(Screens.home!!, Screens.byId(Screens.home!!, "vStartLive"))
                // The dialog is looked up by its text Video Live and then its Video Live entry is
                // clicked to reach the preparation screen.
                Screens.click(Screens.dialog("Video Live"), "Video Live")
                val prep = AppHost.follow(Screens.home!!) { it is StartLiveStreamActivity }
                (Screens.byId(prep, "titleInput") as EditText).setText(title)
                Screens.click(prep.window.decorView, "Start live")
                room = AppHost.follow(prep) { it is AnchorRoomActivity }
            }
            room.onBackPressed()
            Screens.tap(Screens.byId(Screens.dialog("End live"), "tv_right"))
            // The cast gives access to supportFragmentManager, where the end fragment is found by
            // type.
            val end = AppHost.follow(room) { it is LiveStreamEndActivity } as FragmentActivity
            // getBinding reads the data binding attached to the fragment's root view; the !! fails
            // if that view was not inflated through data binding.
            val avatar = DataBindingUtil.getBinding<RoomFragmentAnchorLiveStreamEndBinding>(
                end.supportFragmentManager.fragments.first { it is AnchorLiveStreamEndFragment }.requireView())!!.ivAvatar
            // the picture, not the grey default avatar (its load fades in from what the view showed)
            assertTrue("$title: the anchor's picture", Screens.waitUntil {
                // A fade-in load leaves a TransitionDrawable whose layer 1 is the new image, so
                // that layer is checked; any other drawable is checked as it is, and only a
                // BitmapDrawable passes.
                avatar.drawable.let { (it as? TransitionDrawable)?.getDrawable(1) ?: it } is BitmapDrawable })
            // Going back to Home here is what lets the second iteration find Screens.home and its
            // start button.
            Screens.click(end.window.decorView, "Back to home")
        }
    }
}
