/*
 * Gson type token for deserializing a JSON array into ArrayList<String>.
 */
package com.pribevo.room.ui.vm

import com.google.gson.reflect.TypeToken

class StringListTypeToken internal constructor() : TypeToken<ArrayList<String>>()
