package com.pribevo.room.ui.manager

import android.content.Context
import com.android.cast.dlna.media.event.NativeAsyncEvent
import com.pribevo.common.bus.LiveDataBus
import java.util.WeakHashMap

/**
 * 电影ID获取管理器：把 DLNA 投屏接收端报来的媒体事件转发到 "GET_MOVIE_MEDIA_INFO"
 * (CreateMovieRoomFragment observes it). Events are forwarded only while a screen is registered;
 * the DLNA renderer hands each event to onMediaEvent. Screens are held weakly, so one that is
 * destroyed without unregistering stops counting once it is collected.
 */
object RoomMovieIDReceivedManager {

    private val receivers = WeakHashMap<Context, Boolean>()

    @Synchronized
    fun registerReceiver(context: Context?) {
        if (context != null) receivers[context] = true
    }

    @Synchronized
    fun unregisterReceiver(context: Context?) {
        if (context != null) receivers.remove(context)
    }

    @Synchronized
    fun onMediaEvent(event: NativeAsyncEvent) {
        if (receivers.isNotEmpty()) {
            LiveDataBus.post("GET_MOVIE_MEDIA_INFO", event)
        }
    }
}
