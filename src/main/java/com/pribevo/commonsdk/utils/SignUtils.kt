package com.pribevo.commonsdk.utils

object SignUtils {

    /**
     * The request signature: lower-case hex MD5 of the sorted "k=v&...&encryptionKey=..." text.
     */
    @JvmStatic
    fun sign(text: String): String = HashUtils.hash(text)
}
