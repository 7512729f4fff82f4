package com.pribevo.anchor

import android.view.View
import androidx.fragment.app.Fragment
import androidx.fragment.app.FragmentActivity
import androidx.recyclerview.widget.RecyclerView
import com.google.gson.JsonParser
import com.pribevo.dating.AppHost
import com.pribevo.dating.ui.view.activity.MainActivity
import com.pribevo.dating.ui.view.activity.TeenagerModeActivity
import com.pribevo.mine.ui.view.activity.SettingActivity
import com.pribevo.media.fragment.FaceHelpFragment
import com.pribevo.media.zego.capture.ZegoCustomVideoProcessHandlerImpl
import com.pribevo.room.ui.view.activity.AnchorRoomActivity
import com.pribevo.room.ui.view.activity.AudienceRoomActivity
import com.pribevo.room.ui.view.fragment.AudienceRoomStreamFragment
import im.zego.zegoexpress.ZegoExpressEngine
import im.zego.zegoexpress.ZegoMediaPlayer
import im.zego.zegoexpress.constants.ZegoMediaPlayerState
import im.zego.zegoexpress.constants.ZegoPublishChannel.MAIN
import im.zego.zegoexpress.entity.ZegoCanvas
import im.zego.zegoexpress.entity.ZegoMixerTask
import im.zego.zegoexpress.entity.ZegoPlayerConfig
import org.junit.After
import org.junit.Before
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import stubs.backend.AnchorApi
import stubs.backend.BackendServer
import java.time.ZoneOffset
import java.time.ZonedDateTime
import java.util.TimeZone

/** MEDIA-5..8: what going live or entering a room starts in the media engine; ROOM-29: a movie room watched from Home. */
@RunWith(RobolectricTestRunner::class)
class MediaTest {
    /**
     * Read when each test's instance is created, before any test changes the default, so tearDown
     * can put it back.
     */
    private val zone: TimeZone = TimeZone.getDefault()

    /** The backend serves the engine's sign (which the engine stand-in does not check) where a test asks for it. */
    @Before
    fun sign() {
        // Read only for what accessing it does, so the backend is there before the sign is set on
        // it.
        AppHost.backend
        AnchorApi.rtcSign("stand-in")
    }

    @After
    fun tearDown() {
        TimeZone.setDefault(zone)
        Screens.closeRooms()
        AppHost.reset()
    }

    /** What the stand-in engine keeps of what the app set (the app reads none of it back). */
    @Suppress("UNCHECKED_CAST")
    private fun <T> engine(name: String): T =
        ZegoExpressEngine::class.java.getDeclaredField(name).apply { isAccessible = true }.get(ZegoExpressEngine.getEngine()) as T

    /**
     * Each fragment is followed by all fragments nested under it, e.g. A holding B holding C gives
     * [A, B, C].
     */
    private fun fragments(fs: List<Fragment>): List<Fragment> = fs + fs.flatMap { fragments(it.childFragmentManager.fragments) }

    /**
     * The first fragment of type T in that list is returned; first() throws if there is none.
     */
    private inline fun <reified T : Fragment> FragmentActivity.fragment(): T =
        fragments(supportFragmentManager.fragments).filterIsInstance<T>().first()

    @Test
    fun preparationPreviewsTheCameraInTheFaceFragment() {
        val (_, prep) = Screens.prepare("81512000001", "Ava", "Video Live")
        val face = (prep as FragmentActivity).fragment<FaceHelpFragment>()
        // previews is keyed by publish channel and holds the canvas the app gave the engine.
        val previews: Map<*, ZegoCanvas> = engine("previews")
        // The preview canvas must hold the very texture view of the face fragment (identity, not
        // equality).
        assertTrue("the camera previews", Screens.waitUntil { previews[MAIN]?.view === Screens.byId(face.requireView(), "texturev") })
        assertTrue("the anchor's avatar shows over it", Screens.byId(face.requireView(), "iv_avatar").isShown)
    }

    @Test
    fun liveCameraGoesThroughTheVideoProcessHookUntilTheLiveEnds() {
        val (_, room) = Screens.goLive("81512000002", "Bo", "Cam talk")
        assertTrue("opened ${room.javaClass.name}", room is AnchorRoomActivity)
        // The same map object is polled below, so the waits see what the engine writes into it
        // after this line.
        val running: Map<*, Boolean> = engine("processRunning")
        assertTrue("the hook is ZegoCustomVideoProcessHandlerImpl", engine<Any>("processHandler") is ZegoCustomVideoProcessHandlerImpl)
        assertTrue("it processes the published camera", Screens.waitUntil { running[MAIN] == true })
        // Ending the live the same way as the anchor room's back press and confirm must turn
        // processing on the main channel off.
        room.onBackPressed()
        Screens.tap(Screens.byId(Screens.dialog("End live"), "tv_right"))
        assertTrue("and stops with it", Screens.waitUntil { running[MAIN] == false })
    }

    @Test
    fun voiceRoomMixesTheAnchorsPublishedStream() {
        val (login, prep) = Screens.prepare("81512000003", "Cleo", "Voice Room")
        assertTrue(AppHost.waitFor(prep, "Cleo's room"))
        Screens.click(prep.window.decorView, "Create room")
        val room = AppHost.follow(prep) { it is AnchorRoomActivity } as AnchorRoomActivity
        Screens.opened(login.token(), room.openLiveStreamRES!!.roomIdStr)
        val publishing: Map<*, String> = engine("publishing")
        val tasks: Map<String, ZegoMixerTask> = engine("mixerTasks")
        // Both a mixer task and a stream published on the main channel must exist before they are
        // compared.
        assertTrue("a mixer task runs", Screens.waitUntil { tasks.isNotEmpty() && publishing[MAIN] != null })
        // single() fails if the room started more than one mixer task.
        val task = tasks.values.single()
        // The task's only input must be the anchor's published stream ID.
        assertEquals("its input is the anchor's stream", listOf(publishing[MAIN]), task.inputList.map { it.streamID })
        assertTrue("audio only, with sound levels", task.enableSoundLevel)
        // The mixer's single output targets an RTMP address ending in the room's id.
        assertEquals("it goes out to the room's publish URL", "rtmp://127.0.0.1/live/" + room.openLiveStreamRES!!.roomIdStr, task.outputList.single().target)
    }

    @Test
    fun audienceWatchesAMovieRoomFromHome() {
        AppHost.backend
        // the anchor's phone casts a film and opens a movie room for it
        val anchor = BackendServer.registerUser("81512000004", "secret", "Cine")
        AnchorApi.makeAnchor(anchor.memberId(), 12)
        val created = Screens.call(anchor.token(), "pribevo/live/chatroom/movie/create", """{"roomName":"Cine 's movie room","title":"Sea","albumArt":""}""")
        // The new room's id is read from data.roomIdStr in the create answer.
        val roomId = JsonParser.parseString(created).asJsonObject["data"].asJsonObject["roomIdStr"].asString
        Screens.opened(anchor.token(), roomId)

        // The viewer is a second user, stored as logged in before Home launches, so Home shows the
        // anchor's room to someone else.
        AppHost.storeLogin(BackendServer.registerUser("81512000005", "secret", "Vik"))
        val home = AppHost.launch { it is MainActivity }
        val list = Screens.byId(home, "rv_hot_list") as RecyclerView
        assertTrue("Home lists the movie room", Screens.waitUntil { (list.adapter?.itemCount ?: 0) >= 3 })
        // Scrolling to the last position lays out the end of the hot list before Cine's row is
        // looked for.
        list.scrollToPosition(list.adapter!!.itemCount - 1)
        assertTrue(AppHost.waitFor(home, "Cine"))
        Screens.click(home.window.decorView, "Cine")
        val room = AppHost.follow(home) { it is AudienceRoomActivity } as AudienceRoomActivity
        assertTrue(AppHost.waitFor(room, "Cine"))
        val player = room.fragment<AudienceRoomStreamFragment>()
        val playing: Map<String, ZegoCanvas> = engine("playing")
        val configs: Map<String, ZegoPlayerConfig> = engine("playConfigs")
        val stream = "s_${anchor.memberId()}"
        // The stream's canvas must be the fragment's main player view itself.
        assertTrue("the anchor's stream plays", Screens.waitUntil { playing[stream]?.view === player.mainPlayerView() })
        assertEquals("from the room's CDN address", "rtmp://127.0.0.1/live/$roomId", configs[stream]!!.cdnConfig.url)
        val view = player.mainPlayerView() as View
        // The view's y must be 100dp in pixels within 1px, e.g. 200f at density 2.
        assertEquals("in the movie strip 100dp down", 100 * view.resources.displayMetrics.density, view.y, 1f)
    }

    /**
     * The time zone is set so the device clock reads noon: the offset is (12 - UTC hour + 36) % 24
     * - 12, e.g. UTC hour 9 gives +03 and UTC hour 20 gives -08, formatted with sign and two
     * digits.
     */
    @Test
    fun teenagerRoomPlaysItsVideoThroughTheMoviePlayer() {
        // noon on the device, so no curfew lock covers the room grid
        TimeZone.setDefault(TimeZone.getTimeZone("GMT%+03d:00".format((12 - ZonedDateTime.now(ZoneOffset.UTC).hour + 36) % 24 - 12)))
        AppHost.backend
        val kid = BackendServer.registerUser("81512000006", "secret", "Kim")
        // teenager mode was turned on earlier, with its code
        Screens.call(kid.token(), "pribevo/member/setYoungMode", """{"youngModeStatus":1,"secretCode":"2468"}""")
        // The kid logs in with teenager mode already on at the backend, so Home opens with it set.
        AppHost.storeLogin(kid)
        val home = AppHost.launch { it is MainActivity }
        AppHost.click(home, "Me")
        Screens.tap(Screens.byId(home, "rl_setting"))
        val settings = AppHost.follow(home) { it is SettingActivity }
        Screens.click(settings.window.decorView, "Teenager mode")
        val grid = AppHost.follow(settings) { it is TeenagerModeActivity }
        // The teenager grid lists the room by its anchor's name, and clicking it opens an audience
        // room.
        assertTrue(AppHost.waitFor(grid, "Rina"))
        Screens.click(grid.window.decorView, "Rina")
        assertTrue(AppHost.follow(grid) { it is AudienceRoomActivity } is AudienceRoomActivity)
        // The engine's media player list is polled, since the room's video goes through a media
        // player rather than a played stream.
        val players: List<ZegoMediaPlayer> = engine("mediaPlayers")
        fun ZegoMediaPlayer.kept(name: String) = ZegoMediaPlayer::class.java.getDeclaredField(name).apply { isAccessible = true }.get(this)
        assertTrue("the movie player plays the room's video", Screens.waitUntil {
            // A player passes only when its resource is that address and its state is PLAYING; a
            // loaded but paused player does not.
            players.any { it.kept("resource") == "rtmp://127.0.0.1/live/600001" && it.kept("state") == ZegoMediaPlayerState.PLAYING }
        })
    }
}
