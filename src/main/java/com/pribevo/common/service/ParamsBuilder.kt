/*
 * Turns key-value pairs into a Gson JsonObject request body, with preset sets of pairs for common
 * requests.
 */
package com.pribevo.common.service

import com.google.gson.JsonObject

object ParamsBuilder {
    fun buildParams(vararg pair: Pair<String, Any>): JsonObject {
        return JsonObject().apply {
            // String, Int, Float, Double and Boolean values keep their JSON type; any other value
            // is stored as its toString text, so 5L becomes "5". A repeated key overwrites the
            // earlier value.
            pair.forEach { (key, value) ->
                when (value) {
                    is String -> addProperty(key, value)
                    is Int -> addProperty(key, value)
                    is Float -> addProperty(key, value)
                    is Double -> addProperty(key, value)
                    is Boolean -> addProperty(key, value)
                    else -> addProperty(key, value.toString())
                }
            }
        }
    }

    // 预定义常见参数组合
    fun roomSoundParams(roomId: String, sound: String) =
        buildParams("chatRoomId" to roomId, "sound" to sound)

    /**
     * No pairs yields an empty object, {}.
     */
    fun emptyParams() = buildParams()
}
