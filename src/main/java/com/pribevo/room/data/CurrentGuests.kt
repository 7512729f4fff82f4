package com.pribevo.room.data

/**
 * 連麥嘉賓
 */
class CurrentGuests {
    /**
     * 麥上用戶id
     */
    var user_id: Long? = null
    /**
     * 麥上用戶名
     */
    var user_name: String? = null
    /**
     * 是否已關注   false  : 未關注;  true : 已經關注
     */
    var is_follow: Boolean? = null

    /**
     * Unlike the other fields, stream_id starts non-null with a default URL.
     */
    var stream_id: String? = "rtmp://publish.stream.example/live/0000000_0000000000?key=YOUR_STREAM_KEY"
}
