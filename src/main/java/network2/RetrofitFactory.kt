package network2

import app.network.NetworkConfig
import com.google.gson.GsonBuilder
import com.pribevo.commonsdk.net.factory.NullStringToEmptyAdapterFactory
import okhttp3.OkHttpClient
import okhttp3.logging.HttpLoggingInterceptor
import retrofit2.Retrofit
import retrofit2.converter.gson.GsonConverterFactory
import java.util.concurrent.TimeUnit

/**
 * Builds the Retrofit client from a NetworkConfig: its timeouts (seconds), cookie jar, request/response
 * hook (rewrite the request, proceed, check the response), extra interceptors, logging and client hook.
 * JSON null strings are read as "".
 */
object RetrofitFactory {
    fun createRetrofit(baseUrl: String, config: NetworkConfig): Retrofit {
        val builder = OkHttpClient.Builder()
            .connectTimeout(config.connectTimeout, TimeUnit.SECONDS)
            .readTimeout(config.readTimeout, TimeUnit.SECONDS)
            .writeTimeout(config.writeTimeout, TimeUnit.SECONDS)
        config.getCookieJar()?.let { builder.cookieJar(it) }
        config.getInterceptor()?.let { hook ->
            builder.addInterceptor { chain -> hook.modifyResponse(chain.proceed(hook.modifyRequest(chain.request(), chain)), chain) }
        }
        config.getInterceptors()?.forEach { builder.addInterceptor(it) }
        if (config.isLoggingEnabled) {
            builder.addInterceptor(HttpLoggingInterceptor().setLevel(HttpLoggingInterceptor.Level.BODY))
        }
        config.configureClient(builder)
        val gson = GsonBuilder().registerTypeAdapterFactory(NullStringToEmptyAdapterFactory()).create()
        return Retrofit.Builder()
            .baseUrl(baseUrl)
            .client(builder.build())
            .addConverterFactory(GsonConverterFactory.create(gson))
            .build()
    }
}
