/*
 * A Gson serializer that writes a Uri as a JSON string primitive of its toString() form.
 * UriDeserializer turns that string back into a Uri with Uri.parse.
 */
package com.pribevo.commonsdk.utils

import android.net.Uri
import com.google.gson.JsonElement
import com.google.gson.JsonPrimitive
import com.google.gson.JsonSerializationContext
import com.google.gson.JsonSerializer
import java.lang.reflect.Type

class UriSerializer : JsonSerializer<Uri> {
    override fun serialize(src: Uri, typeOfSrc: Type, context: JsonSerializationContext): JsonElement {
        return JsonPrimitive(src.toString())
    }
}
