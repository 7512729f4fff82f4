/*
 * Fetches the projection screen source config and turns it into a list of supported movie
 * platforms, and creates a movie room named after the current user's nick. Both methods run their
 * requests through launchOnBaseModel and hand the results to caller callbacks. loadPlatforms
 * passes its list to the callback and does not fill platformList.
 */
package com.pribevo.room.ui.vm

import com.blankj.utilcode.util.GsonUtils
import com.google.gson.JsonArray
import com.google.gson.JsonObject
import com.pribevo.common.service.model.config.MoviePlatformBean
import com.pribevo.common.service.model.room.OpenLiveStreamRES
import com.pribevo.common.service.launchOnBaseModel
import com.pribevo.common.utils.UserPrefs
import com.pribevo.commonsdk.utils.DebugLog
import com.pribevo.commonsdk.base.BaseViewModel
import com.pribevo.commonsdk.base.adapter.ObservableAdapterList
import com.google.gson.reflect.TypeToken

class MovieRoomViewModel : BaseViewModel() {

    val platformList = ObservableAdapterList<MoviePlatformBean>()

    /**
     * 1. load support platforms
     */
    fun loadPlatforms(success: (platforms: ArrayList<MoviePlatformBean>) -> Unit) {
        launchOnBaseModel {
            val params = JsonObject()
            val configTypes = JsonArray()
            configTypes.add("projection_screen_source_config")
            params.add("config_type", configTypes)
            // Only the projection_screen_source_config type is requested; if that entry is null
            // the coroutine returns and success is never called.
            val config = getMultiConfig(params).data.projection_screen_source_config
                ?: return@launchOnBaseModel

            var platforms: ArrayList<MoviePlatformBean>? = null
            try {
                // The config string is parsed as a JSON array, and the TypeToken keeps the
                // MoviePlatformBean element type despite generic erasure.
                platforms =
                    GsonUtils.fromJson<ArrayList<MoviePlatformBean>>(config, object : TypeToken<ArrayList<MoviePlatformBean>>() {}.type)
            } catch (e: Exception) {
                // a malformed config leaves the platforms unloaded
            }
            // A parse exception leaves platforms null, so success fires only after a successful
            // parse.
            if (platforms != null) {
                success(platforms)
            }
        }
    }

    /**
     * 2.创建电影房间
     */
    fun createMovieRoom(title: String?, albumArt: String?, success: (OpenLiveStreamRES) -> Unit, finally: () -> Unit) {
        val params = JsonObject()
        // With no stored user info the Kotlin template inserts "null", giving "null 's movie
        // room".
        params.addProperty("roomName", "${UserPrefs.getUserInfo()?.userBaseInfo?.nick} 's movie room")
        params.addProperty("title", title)
        params.addProperty("albumArt", albumArt)
        // request errors are ignored here
        launchOnBaseModel(showError = false, onError = {}, onFinally = finally) {
            val bean = createRoom(params)
            DebugLog.logInfo("createMovieRoom : ${bean.data.roomIdStr}")
            // success receives only the data part of the createRoom response.
            success(bean.data)
        }
    }
}
