/*
 * Holds the creator's id, name, icon and stream id, and is Serializable for Java object
 * serialization.
 */
package com.pribevo.room.data

import java.io.Serializable

class CreatorInfo(val user_id: Long, val name: String, val icon: String, val stream_id: String = "rtmp://publish.stream.example/live/0000000_0000000000?key=YOUR_STREAM_KEY") : Serializable
