/*
 * Keeps a settable resource base URL that falls back to a fixed default, and reads the API URL
 * from a system property.
 */
package app.network2

import android.text.TextUtils

object ApiConfig {
    private var baseUrl: String? = null

    @JvmStatic
    fun setBaseUrl(baseUrl: String) {
        this.baseUrl = baseUrl
    }

    @JvmStatic
    fun getBaseUrl(): String {
        return when {
            // A null or empty value counts as unset, so the !! is only reached with a non-null
            // value.
            !TextUtils.isEmpty(baseUrl) -> baseUrl!!
            else -> {
                "https://res.service.example/"
            }
        }
    }

    val BASE_URL: String get() = getBaseUrl()

    @JvmStatic
    fun getApiUrl(): String {
        return System.getProperty("app.api.url", "https://api.service.example/")
    }
}
