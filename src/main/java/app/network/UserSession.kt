package app.network

import com.tencent.mmkv.MMKV

/**
 * Reads the signed-in user's id and token from MMKV.
 */
object UserSession {
    @JvmStatic
    fun getCurrentUserId(): Long = MMKV.defaultMMKV().decodeLong("CURRENT_USER_ID", 0L)

    /**
     * The token is kept per user id in its own MMKV instance; a missing token gives "".
     */
    @JvmStatic
    fun getUserToken(): String = MMKV.mmkvWithID(getCurrentUserId().toString()).decodeString("USER_TOKEN") ?: ""

    @JvmStatic
    fun getChannel(): String = "googleplay"
}
