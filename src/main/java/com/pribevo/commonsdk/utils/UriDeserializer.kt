/*
 * A Gson deserializer that turns a JSON string into a Uri with Uri.parse. It reads back what
 * UriSerializer writes, so a Uri round-trips as its string form.
 */
package com.pribevo.commonsdk.utils

import android.net.Uri
import com.google.gson.JsonDeserializationContext
import com.google.gson.JsonDeserializer
import com.google.gson.JsonElement
import java.lang.reflect.Type

class UriDeserializer : JsonDeserializer<Uri> {
    override fun deserialize(
        src: JsonElement,
        srcType: Type,
        context: JsonDeserializationContext
    ): Uri {
        return Uri.parse(src.asString)
    }
}
