package com.pribevo.anchor

import android.app.Activity
import android.graphics.Bitmap
import android.graphics.drawable.BitmapDrawable
import android.view.View
import androidx.fragment.app.FragmentActivity
import androidx.lifecycle.ViewModelProvider
import com.luck.picture.lib.basic.PictureSelectorSupporterActivity
import com.luck.picture.lib.config.SelectorProviders
import com.luck.picture.lib.entity.LocalMedia
import com.pribevo.room.ui.view.fragment.LiveStreamPreparationFragment
import com.pribevo.room.ui.vm.LiveBroadcastPreparationViewModel
import java.io.File
import android.view.ViewGroup
import android.widget.EditText
import androidx.recyclerview.widget.RecyclerView
import com.netease.nimlib.standin.NimCore
import com.pribevo.dating.AppHost
import com.pribevo.media.zego.express.ZGManager
import com.pribevo.room.ui.view.activity.AnchorRoomActivity
import com.pribevo.share.ShareTest
import com.tencent.mm.opensdk.modelmsg.WXWebpageObject
import com.tencent.mm.plugin.base.stub.WXEntryActivity
import org.junit.After
import org.junit.Assert.assertArrayEquals
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import sharetarget.ShareTargets

/** ROOM-4 and ROOM-6: an anchor prepares a live stream from Home (sharing it to WeChat) and hosts the room it opens; ROOM-27: its text sticker. */
@RunWith(RobolectricTestRunner::class)
class GoLiveTest {
    /**
     * answer is cleared before the host is reset, so a WeChat answer set while one test runs does
     * not carry into the next.
     */
    @After
    fun tearDown() {
        WXEntryActivity.answer = null
        Screens.closeRooms()
        AppHost.reset()
    }

    @Test
    fun anchorGoesLiveFromHome() {
        // Both are filled inside the preparation block and checked only after goLive returns the
        // opened room.
        var cover: String? = null
        var photo: File? = null
        val (login, room) = Screens.goLive("81500000101", "Nova", "Night talk") { prep ->
            Screens.click(prep.window.decorView, "Choose a game")
            assertTrue(Screens.waitForDialog("Dice King"))
            // The game's row is the parent of its title text; tapping the row's ivBg is what
            // selects the game.
            val game = Screens.find(Screens.dialog("Dice King"), "Dice King")!!.parent as View
            Screens.tap(Screens.byId(game, "ivBg"))
            assertTrue("the screen shows the chosen game", AppHost.waitFor(prep, "Dice King"))
            // a cover picked from the album (the gallery's own screens are the device's) and uploaded
            Screens.tap(Screens.byId(prep, "ivCover"))
            // stopBefore halts the follow just before the picture selector's activity would start,
            // so no gallery screen opens; the pick is delivered by hand below.
            AppHost.follow(prep, 2000, stopBefore = { it.component?.className == PictureSelectorSupporterActivity::class.java.name })
            // An 8x8 PNG is written to the cache directory as the picked photo; its bytes are
            // compared later with what the cover URL serves.
            photo = File(prep.cacheDir, "cover.png").apply {
                outputStream().use { Bitmap.createBitmap(8, 8, Bitmap.Config.ARGB_8888).compress(Bitmap.CompressFormat.PNG, 100, it) }
            }
            // The selector's result listener is called directly with one LocalMedia of type
            // image/png, as a finished pick would call it.
            SelectorProviders.getInstance().selectorConfig.onResultCallListener.onResult(arrayListOf(LocalMedia.generateLocalMedia(photo!!.path, "image/png")))
            // The ViewModel is requested with the preparation fragment as owner, so it is the
            // instance that fragment already holds and its roomPic shows the upload result.
            val form = ViewModelProvider((prep as FragmentActivity).supportFragmentManager.fragments.first { it is LiveStreamPreparationFragment })[LiveBroadcastPreparationViewModel::class.java]
            // roomPic holds the cover address only after the upload answers, and the wait treats
            // an address containing upload/ as uploaded.
            assertTrue("the cover is uploaded", Screens.waitUntil { form.roomPic.get()?.contains("upload/") == true })
            cover = form.roomPic.get()
        }
        assertTrue("opened ${room.javaClass.name}", room is AnchorRoomActivity)
        // openLiveStreamRES is the open-room response the room keeps; the !! fails if the room
        // opened without one.
        val res = (room as AnchorRoomActivity).openLiveStreamRES!!
        assertEquals("the chosen game", "1003", res.gameId)
        assertTrue("the room shows in Home's list", Screens.call(login.token(), "pribevo/live/listRoom", "{}").contains("Night talk"))
        assertEquals("with the cover uploaded", cover, res.icon)
        // The JSON pair "icon":"<cover>" must appear verbatim in the list answer, not just the
        // address somewhere in it.
        assertTrue("Home's list shows that cover", Screens.call(login.token(), "pribevo/live/listRoom", "{}").contains("\"icon\":\"$cover\""))
        // The cover URL is read back over the network and must give exactly the bytes of the PNG
        // that was picked.
        assertArrayEquals("the cover's URL gives the picture picked", photo!!.readBytes(), java.net.URL(cover).readBytes())
        // The engine's chat room id must reach the room's roomIdStr, which happens only after the
        // engine logs in.
        assertTrue("the engine logs in to the room", Screens.waitUntil { ZGManager.sharedInstance.chatRoomId == res.roomIdStr })
        assertTrue(AppHost.waitFor(room, "Nova"))
        val gifts = Screens.find(room.window.decorView, "Gifts")!!
        // Every visible sibling in the Gifts word's bar is checked: one with a higher z that
        // overlaps the word fails, e.g. a badge at z 2 over Gifts at z 0.
        assertTrue("nothing in the bar is drawn over its word Gifts", (gifts.parent as ViewGroup).let { bar -> (0 until bar.childCount)
            .map(bar::getChildAt).none { it.isShown && it.z > gifts.z && Screens.overlap(it, gifts) } })
    }

    @Test
    fun anchorSharesTheLiveToWeChatAndThePreparationScreenHearsWeChat() {
        val (login, prep) = Screens.prepare("81500000121", "Nova", "Video Live")
        assertTrue(AppHost.waitFor(prep, "I have read and agree to the Anchor Agreement"))
        // The avatar must be shown and must not overlap the share button's parent row.
        assertTrue("the anchor's avatar on the preview keeps clear of the share row",
            Screens.byId(prep, "iv_avatar").isShown && !Screens.overlap(Screens.byId(prep, "iv_avatar"), Screens.byId(prep, "vLiveWxShare").parent as View))
        ShareTest.installWeChat(ShareTargets.Answer.SUCCESS)
        // single() fails unless exactly one preparation fragment is attached.
        val screen = (prep as FragmentActivity).supportFragmentManager.fragments.filterIsInstance<LiveStreamPreparationFragment>().single()
        Screens.tap(Screens.byId(prep, "vLiveWxShare"))
        // WeChat's SDK starts WeChat, whose answer comes back through the app's WXEntryActivity to the screen
        AppHost.follow(prep) { screen.pendingShare }
        assertTrue("the preparation screen has WeChat's answer", screen.pendingShare)
        val page = WXEntryActivity.received().last().message
        assertTrue(page.title, (page.mediaObject as WXWebpageObject).webpageUrl.endsWith("&anchorId=${login.memberId()}"))
    }

    @Test
    fun theGameListShowsEachGamesBackgroundBehindItsRow() {
        val (_, prep) = Screens.prepare("81500000141", "Nova", "Video Live")
        Screens.click(prep.window.decorView, "Choose a game")
        assertTrue(Screens.waitForDialog("Dice King"))
        val game = Screens.find(Screens.dialog("Dice King"), "Dice King")!!.parent as View
        val background = Screens.byId(game, "ivBg") as android.widget.ImageView
        // The row's background image view has a drawable only once the game's picture has loaded.
        assertTrue("the row shows the game's background picture", Screens.waitUntil { background.drawable != null })
    }

    @Test
    fun anchorPlacesATextStickerThatTheRoomShows() {
        val (_, room) = Screens.goLive("81500000111", "Nova", "Night talk")
        val roomId = (room as AnchorRoomActivity).openLiveStreamRES!!.roomIdStr
        // The wait for the room's chat comes first because the sticker is kept by the chat room;
        // placing it earlier would have nowhere to go.
        assertTrue("the anchor is in the room's chat", Screens.waitUntil { NimCore.get().chatRooms().isInRoom(roomId) })
        val list = stickers(room)
        val dialog = Screens.dialog("OK")
        // The second row's first child is tapped; the check below expects that choice to carry
        // stickerId 2.
        Screens.tap((list.getChildAt(1) as ViewGroup).getChildAt(0))
        (Screens.byId(dialog, "etInput") as EditText).setText("Happy Friday")
        println(AppHost.dump(dialog))
        // ivEditOk sends the typed text with the chosen sticker.
        Screens.tap(Screens.byId(dialog, "ivEditOk"))
        // the room's chat room keeps the sticker (its memberSticker variable): the room shows it, as to whoever enters
        assertTrue(Screens.waitUntil { room.baseViewModel.stickerUpdate.value?.stickerTxt == "Happy Friday" })
        assertEquals(2, room.baseViewModel.stickerUpdate.value!!.stickerId)
        assertTrue(AppHost.waitFor(room, "Happy Friday"))
        println(AppHost.dump(room.window.decorView))
        // taken off again
        Screens.tap(Screens.byId(dialog, "ivEditDel"))
        assertTrue(Screens.waitUntil { room.baseViewModel.stickerUpdate.value == null })
    }

    /** Opens the sticker dialog from the room's menu, once it lists the stickers. */
    private fun stickers(room: Activity): RecyclerView {
        // The menu button is pressed through the room, and the menu's Sticker entry opens the
        // sticker dialog.
        Screens.press(room, Screens.byId(room, "ivMore"))
        Screens.click(Screens.dialog("Sticker"), "Sticker")
        var list: RecyclerView? = null
        assertTrue("the stickers are listed", Screens.waitUntil {
            // Screens.dialog throws while no dialog shows OK, so runCatching turns that into null
            // and the wait keeps polling.
            list = runCatching { Screens.byId(Screens.dialog("OK"), "recyclerView") as RecyclerView }.getOrNull()
            // Exactly three rows must be laid out; two or four would keep the wait going until it
            // fails.
            list?.childCount == 3
        })
        return list!!
    }

    /** The file of the picture [v] shows as its ground (none while it keeps a plain colour). */
    private fun picture(v: View) = (v.background as? BitmapDrawable)?.let { shadowOf(it.bitmap).createdFromPath }

    @Test
    fun theStickerDialogPreviewsThePickedStickerAndReopensWithItsText() {
        val (_, room) = Screens.goLive("81500000131", "Nova", "Night talk")
        val roomId = (room as AnchorRoomActivity).openLiveStreamRES!!.roomIdStr
        assertTrue(Screens.waitUntil { NimCore.get().chatRooms().isInRoom(roomId) })
        // The third row's first child is the sticker picked in this test.
        val row = (stickers(room).getChildAt(2) as ViewGroup).getChildAt(0)
        var dialog = Screens.dialog("OK")
        Screens.press(room, row)
        assertTrue("the preview shows the picked sticker's picture, as its row does",
            Screens.waitUntil { picture(row) != null && picture(Screens.byId(dialog, "flShowedStickers")) == picture(row) })
        val input = Screens.byId(dialog, "etInput") as EditText
        // Picking this sticker fills the input with Cloud before anything is typed.
        assertEquals("Cloud", input.text.toString())
        input.setText("Good night")
        Screens.press(room, Screens.byId(dialog, "ivEditOk"))
        assertTrue(Screens.waitUntil { room.baseViewModel.stickerUpdate.value?.stickerTxt == "Good night" })
        // a touch below the panel closes the dialog; opened again, it shows the sticker placed
        Screens.press(room, Screens.byId(dialog, "lineView"))
        assertTrue(Screens.waitUntil { runCatching { Screens.dialog("OK") }.isFailure })
        // Reopening through stickers() must show the placed text and the same picture file, not
        // the sticker's default.
        stickers(room)
        dialog = Screens.dialog("OK")
        assertEquals("Good night", (Screens.byId(dialog, "etInput") as EditText).text.toString())
        assertTrue(Screens.waitUntil { picture(Screens.byId(dialog, "flShowedStickers")) == picture(row) })
    }
}
