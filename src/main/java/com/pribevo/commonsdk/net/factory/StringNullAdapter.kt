/*
 * Gson adapter for String that reads a JSON null as an empty string and writes a Kotlin null back
 * out as JSON null.
 */
package com.pribevo.commonsdk.net.factory

import com.google.gson.TypeAdapter
import com.google.gson.stream.JsonReader
import com.google.gson.stream.JsonToken
import com.google.gson.stream.JsonWriter

class StringNullAdapter:TypeAdapter<String>() {
    override fun read(reader: JsonReader): String {
        // 判断字段为null
        if (reader.peek() == JsonToken.NULL) {
            // The null token must be consumed so the reader moves past it before the empty string
            // is returned.
            reader.nextNull()
            return ""
        }
        return reader.nextString()
    }

    override fun write(writer: JsonWriter, value: String?) {
        if (value == null) {
            writer.nullValue()
            return
        }
        writer.value(value)
    }
}
