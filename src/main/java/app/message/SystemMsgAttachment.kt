/*
 * Represents a system message as a custom attachment of type 1003 with two strings, extra and
 * content. packData writes them into a JSON object for sending, and parseData fills them back in
 * from a received one.
 */
package app.message

import com.pribevo.commonsdk.utils.DebugLog
import com.netease.yunxin.kit.corekit.im.custom.CustomAttachment
import org.json.JSONObject

// 1003: custom attachment type of system messages
class SystemMsgAttachment : CustomAttachment(1003) {

    private var content: String? = null
    var extra: String? = null
        private set

    override fun getContent(): String? {
        return content
    }


    companion object {
        val type: String
            get() {
                return "Flash:SystemMsg"
            }
    }
    /**
     * Packs extra and content into a JsonObject for sending.
     *
     * @return Packaged JsonObject object.
     */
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

        // A null object leaves both fields as they were, but their values are still logged.
        if (data != null) {
            // optString returns an empty string rather than null for a missing key, so both fields
            // are non-null after parsing an object.
            extra = data.optString("extra")
            content = data.optString("content")
        }
        DebugLog.logLongDebug(Companion.type, "extra = $extra, content = $content")
    }
}
