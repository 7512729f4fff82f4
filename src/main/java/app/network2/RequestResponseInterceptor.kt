/*
 * Contract for hooks that may replace an OkHttp request or response, each given the interceptor
 * chain.
 */
package app.network2

import java.io.IOException

import okhttp3.Interceptor
import okhttp3.Request
import okhttp3.Response

interface RequestResponseInterceptor {

    @Throws(IOException::class)
    fun modifyRequest(request: Request, chain: Interceptor.Chain): Request

    @Throws(Throwable::class)
    fun modifyResponse(response: Response, chain: Interceptor.Chain): Response

}
