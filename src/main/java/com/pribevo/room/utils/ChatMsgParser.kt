/*
 * Turns outgoing room chat messages into JSON and turns received content back into typed message
 * objects. buildChatMessage writes the whole BaseMsg into content, leaving out any field named
 * exhibitedText, and puts only the numeric itemType into extra. parseMessage reads itemType from
 * extra to pick the concrete BaseMsg subclass, then deserializes content into it. Both directions
 * share one lazily built Gson, so the same exclusion rule applies on both sides.
 */
package com.pribevo.room.utils

import com.google.gson.ExclusionStrategy
import com.google.gson.FieldAttributes
import com.google.gson.Gson
import com.google.gson.GsonBuilder
import com.google.gson.JsonObject
import com.pribevo.commonsdk.utils.DebugLog
import com.pribevo.room.ui.view.publicmsg.msg.BaseMsg
import com.pribevo.room.ui.view.publicmsg.msg.DiySystemMsg
import com.pribevo.room.ui.view.publicmsg.msg.EmojiMsg
import com.pribevo.room.ui.view.publicmsg.msg.EnterRoomMsg
import com.pribevo.room.ui.view.publicmsg.msg.FollowOperateMsg
import com.pribevo.room.ui.view.publicmsg.msg.GiftMsg
import com.pribevo.room.ui.view.publicmsg.msg.GuideMsg
import com.pribevo.room.ui.view.publicmsg.msg.MicApplyOperateMsg
import com.pribevo.room.ui.view.publicmsg.msg.SystemMsg
import com.pribevo.room.ui.view.publicmsg.msg.TextMsg
import com.pribevo.im.manager.CustomAttachments.ChatMessage
import org.json.JSONObject

/**
 * @Description: 房间内聊天消息解析管理器
 */
object ChatMsgParser {

    /**
     * Matching is by field name only, so a field called exhibitedText in any class of the
     * serialized graph is left out of the JSON and is not filled when parsing; no whole class is
     * skipped.
     */
    private class ExhibitedTextExclusionStrategy : ExclusionStrategy {
        override fun shouldSkipField(f: FieldAttributes): Boolean {
            return f.name == "exhibitedText"
        }

        override fun shouldSkipClass(clazz: Class<*>): Boolean {
            return false
        }
    }

    private val gsonLazy: Lazy<Gson> = lazy {
        GsonBuilder().apply {
            setExclusionStrategies(ExhibitedTextExclusionStrategy())
        }.create()
    }

    private val gson: Gson by gsonLazy

    // 构建发送出去的消息体
    fun buildChatMessage(
        msg: BaseMsg
    ): ChatMessage {
        return ChatMessage().apply {
            val strText = gson.toJson(msg)
            setContent(strText)
            // extra carries only the type tag: an itemType of 4 gives {"itemType":4}, which
            // parseMessage maps back to TextMsg.
            extra = JsonObject().apply {
                addProperty("itemType", msg.itemType)
            }.toString()
        }.apply {
            DebugLog.logLongDebug(
                "ROOM_LOG",
                "聊天室消息构建 content:${getContent()},extra:$extra"
            )
        }
    }

    // 接收到的消息体解析
    fun parseMessage(content: String?, extra: String?): BaseMsg? {
        // Both strings are required, because without extra there is no type to choose from.
        if (content.isNullOrEmpty() || extra.isNullOrEmpty()) {
            return null
        }
        // itemType stays 0 when extra is not valid JSON or lacks itemType, since optInt returns 0.
        // No branch handles 0, so such input ends as null.
        var itemType = 0
        try {
            // from json
            val jsonObject = JSONObject(extra)
            itemType = jsonObject.optInt("itemType")
        } catch (e: Exception) {
        }
        DebugLog.logLiveDebug("聊天室消息解析 content:$content,extra:$extra")
        val clazz: Class<out BaseMsg>? = when (itemType) {
            1 -> {
                SystemMsg::class.java
            }

            2 -> {
                EnterRoomMsg::class.java
            }

            3 -> {
                GiftMsg::class.java
            }

            4 -> {
                TextMsg::class.java
            }

            5 -> {
                EmojiMsg::class.java
            }

            6 -> {
                GuideMsg::class.java
            }

            7 -> {
                FollowOperateMsg::class.java
            }
            8 -> {
                MicApplyOperateMsg::class.java
            }
            20 -> {
                DiySystemMsg::class.java
            }

            else -> {
                null
            }
        }
        // An unknown itemType leaves clazz null and returns null without parsing. Content that
        // makes Gson throw is printed and also returns null.
        return try {
            clazz?.let {
                gson.fromJson(content, it)
            }
        } catch (e: Exception) {
            e.printStackTrace()
            null
        }
    }
}
