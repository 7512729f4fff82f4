package app.network

import app.network2.RequestResponseInterceptor
import okhttp3.CookieJar
import okhttp3.Interceptor
import okhttp3.OkHttpClient

/**
 * Allows callers to override network configuration such as timeouts or interceptors.
 */
interface NetworkConfig {
    /**
     * Timeouts are plain longs; DefaultNetworkConfig returns 30 for each of the three.
     */
    val connectTimeout: Long
    val readTimeout: Long
    val writeTimeout: Long
    val isLoggingEnabled: Boolean
    /**
     * A single request/response hook, kept apart from the optional interceptor array.
     */
    fun getInterceptor(): RequestResponseInterceptor?
    fun getInterceptors(): Array<Interceptor>?
    fun getCookieJar(): CookieJar?
    fun configureClient(builder: OkHttpClient.Builder)
}
