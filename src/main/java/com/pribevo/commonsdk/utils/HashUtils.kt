package com.pribevo.commonsdk.utils

import java.security.MessageDigest

object HashUtils {

    /**
     * Lower-case hex MD5 of the UTF-8 text, 32 characters.
     */
    @JvmStatic
    fun hash(text: String): String {
        val digest = MessageDigest.getInstance("MD5").digest(text.toByteArray(Charsets.UTF_8))
        return digest.joinToString("") { "%02x".format(it) }
    }
}
