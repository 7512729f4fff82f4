/*
 * Gson factory that supplies a StringNullAdapter for String values and declines every other type.
 */
package com.pribevo.commonsdk.net.factory

import com.google.gson.Gson
import com.google.gson.TypeAdapter
import com.google.gson.TypeAdapterFactory
import com.google.gson.reflect.TypeToken

class NullStringToEmptyAdapterFactory: TypeAdapterFactory {


    override fun <T : Any?> create(gson: Gson, type: TypeToken<T>): TypeAdapter<T>? {
        val rawType: Class<*> = type.rawType
        // Returning null tells Gson to try its other factories for this type.
        return if (rawType != String::class.java) {
            null
        } else StringNullAdapter() as TypeAdapter<T>
    }
}
