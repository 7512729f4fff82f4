/*
 * Each nested class is an IM attachment with a fixed type code. Its packData and parseData mirror
 * each other: the extra and content keys written by one are read back by the other, and each read
 * is logged.
 */
package com.pribevo.im.manager

import com.pribevo.commonsdk.utils.DebugLog
import com.netease.yunxin.kit.corekit.im.custom.CustomAttachment
import org.json.JSONObject

/**
 * The app's custom message payloads registered in ImManager (type 1003 is
 * app.message.SystemMsgAttachment). Both carry two strings, content and extra, packed like
 * SystemMsgAttachment.
 */
object CustomAttachments {

    // 1000: room scene message; extra is the scene JSON (RoomPublicSceneMessageExtra)
    class TextAttachment : CustomAttachment(1000) {

        private var content: String? = null
        var extra: String? = null
            private set

        override fun getContent(): String? {
            return content
        }

        override fun packData(): JSONObject? {
            val data = JSONObject()
            try {
                // JSONObject.put with a null value removes the key, so a null extra or content is
                // left out of the packed JSON.
                data.put("extra", extra)
                data.put("content", content)
            } catch (e: Exception) {
                e.printStackTrace()
            }
            return data
        }

        override fun parseData(data: JSONObject?) {
            if (data != null) {
                // optString gives an empty string for a missing key, so a field packed as null
                // comes back as "", not null. A null data object leaves both fields as they were.
                extra = data.optString("extra")
                content = data.optString("content")
            }
            DebugLog.logLongDebug("Flash:SceneMsg", "extra = $extra, content = $content")
        }
    }

    // 1001: room public-screen message; content is the message JSON, extra holds its itemType
    class ChatMessage : CustomAttachment(1001) {

        private var content: String? = null
        /**
         * Unlike TextAttachment's extra, this can be set from outside, so a sender can fill it
         * before packing.
         */
        var extra: String? = null

        override fun getContent(): String? {
            return content
        }

        fun setContent(content: String?) {
            this.content = content
        }

        override fun packData(): JSONObject? {
            val data = JSONObject()
            try {
                data.put("extra", extra)
                data.put("content", content)
            } catch (e: Exception) {
                e.printStackTrace()
            }
            return data
        }

        override fun parseData(data: JSONObject?) {
            if (data != null) {
                extra = data.optString("extra")
                content = data.optString("content")
            }
            DebugLog.logLongDebug("Flash:ChatMsg", "extra = $extra, content = $content")
        }
    }
}
