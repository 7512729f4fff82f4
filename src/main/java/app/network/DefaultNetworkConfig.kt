/*
 * Supplies OkHttp timeouts, a persistent cookie jar and an interceptor for JSON APIs. On the way
 * out, ApiInterceptor signs the JSON body of POST requests whose URL matches excludedPaths, then
 * attaches device, locale and bearer-token headers to every request. On the way back, it buffers
 * the body and requires an envelope code of 200; otherwise it logs the failure and throws
 * ApiException. Subclasses choose which requests are signed by overriding excludedPaths.
 */
package app.network

import android.content.Context
import android.util.Log
import app.network2.RequestResponseInterceptor
import com.blankj.utilcode.util.StringUtils
import com.dianping.logan.Logan
import com.franmontiel.persistentcookiejar.PersistentCookieJar
import com.franmontiel.persistentcookiejar.cache.SetCookieCache
import com.franmontiel.persistentcookiejar.persistence.SharedPrefsCookiePersistor
import com.google.gson.Gson
import com.google.gson.JsonArray
import com.google.gson.JsonElement
import com.google.gson.JsonObject
import com.google.gson.JsonParser
import com.pribevo.commonsdk.R
import com.pribevo.commonsdk.base.ActivityStack
import com.pribevo.commonsdk.base.BaseApplication
import com.pribevo.commonsdk.net.bean.BaseBean
import com.pribevo.commonsdk.utils.AppVersion
import com.pribevo.commonsdk.utils.SignUtils
import exception.ApiException
import okhttp3.FormBody
import okhttp3.Interceptor
import okhttp3.MediaType.Companion.toMediaTypeOrNull
import okhttp3.OkHttpClient
import okhttp3.Request
import okhttp3.RequestBody.Companion.toRequestBody
import okhttp3.Response
import okhttp3.ResponseBody
import okio.Buffer
import okio.BufferedSource
import com.google.gson.reflect.TypeToken
import java.nio.charset.Charset
import java.util.Locale
import java.util.TreeMap
import kotlin.text.Charsets

open class DefaultNetworkConfig(private val context: Context) : NetworkConfig {

    override val connectTimeout: Long
        get() = 30L

    override val readTimeout: Long
        get() = 30L

    override val writeTimeout: Long
        get() = 30L

    /**
     * Each call builds a new jar, with cookies stored in shared preferences through the given
     * context.
     */
    override fun getCookieJar(): PersistentCookieJar = PersistentCookieJar(SetCookieCache(), SharedPrefsCookiePersistor(context))

    /**
     * Each call creates a new inner interceptor bound to this config, so it sees whatever
     * excludedPaths a subclass supplies.
     */
    override fun getInterceptor(): RequestResponseInterceptor = ApiInterceptor()

    override fun getInterceptors(): Array<Interceptor>? = null

    override val isLoggingEnabled: Boolean
        get() = false

    override fun configureClient(builder: OkHttpClient.Builder) {
        // no-op by default
    }

    /**
     * Paths whose requests get signed; null signs nothing, and an entry of ALL_REQUEST signs every
     * POST request with a non-form body.
     */
    open val excludedPaths: Array<String>?
        get() = null

    /**
     * Matches by suffix on the full URL string, query included, so a URL ending in ?x=1 won't
     * match a bare path.
     */
    private fun matchesExcludedPath(request: Request): Boolean {
        val excluded = excludedPaths ?: return false
        for (path in excluded) {
            if (request.url.toString().endsWith(path)) {
                return true
            }
            if (path == "ALL_REQUEST") {
                return true
            }
        }
        return false
    }

    inner class ApiInterceptor : RequestResponseInterceptor {

        override fun modifyRequest(request: Request, chain: Interceptor.Chain): Request {
            var newRequest = request
            // Non-POST requests and form bodies pass through unsigned but still receive the
            // headers added below.
            if (request.method == "POST" && request.body !is FormBody) {
                 if (matchesExcludedPath(request)) {
                    // Rebuild the JSON body with a "sign" field computed from its fields in key order
                    val buffer = Buffer()
                    request.body!!.writeTo(buffer)
                    // When the content type names no charset, the body is decoded as UTF-8.
                    val oldStr = buffer.readString(request.body!!.contentType()!!.charset(Charsets.UTF_8)!!)
                    val json = JsonParser().parse(oldStr).asJsonObject
                    val sb = StringBuffer()
                    val newJson = JsonObject()
                    // Natural String order compares UTF-16 code units, so uppercase keys sort
                    // before lowercase: B precedes a.
                    val tm = TreeMap<String, JsonElement>(Comparator<String> { o1, o2 -> o1.compareTo(o2) })
                    for ((key, value1) in json.entrySet()) {
                        newJson.add(key, value1)
                        tm[key] = value1
                    }
                    // Example: body {"b":1,"a":{"c":2}} gives a={"c":2}&b=1& before the key pair
                    // is appended; primitives use their raw string, so "x" contributes x without
                    // quotes.
                    for (entry in tm.entries) {
                        sb.append(entry.key).append("=")
                            .append(if (entry.value.isJsonPrimitive) entry.value.asString else Gson().toJson(entry.value))
                            .append("&")
                    }
                    val md5Input = sb.append("encryptionKey=YOUR_ENCRYPTION_KEY").toString()
                    // The signature is added to the rebuilt object after the copied fields, so the
                    // sent body keeps the original key order.
                    newJson.addProperty("sign", SignUtils.sign(md5Input))
                    val mBody = newJson.toString().toRequestBody(
                        "application/json;charset=utf-8".toMediaTypeOrNull()
                    )
                    newRequest = request.newBuilder().post(mBody).build()
                }
            }
            // addHeader appends rather than replaces, so headers already on the request remain
            // alongside these; the token is read per request, so an empty token still sends
            // "Bearer ".
            return newRequest.newBuilder()
                .addHeader("Content-Type", "application/json; charset=UTF-8")
                .addHeader("version", AppVersion.versionCode.toString())
                .addHeader("channel", UserSession.getChannel())
                .addHeader("platform", "2")
                .addHeader("lang", Locale.getDefault().language)
                .addHeader("country", Locale.getDefault().country)
                .addHeader("Authorization", "Bearer " + UserSession.getUserToken())
                .build()
        }

        override fun modifyResponse(response: Response, chain: Interceptor.Chain): Response {
            if (response.isSuccessful) {
                // Requesting Long.MAX_VALUE bytes pulls the whole body into the buffer before it
                // is read.
                val source: BufferedSource? = response.body?.source()
                source?.request(Long.MAX_VALUE)
                // Read from a copy of the buffer so the original body stays readable
                val string: String? = source?.buffer?.clone()?.readString(Charset.forName("UTF-8"))
                // A missing body or empty text throws before any JSON parsing.
                if (StringUtils.isEmpty(string)) {
                    throw ApiException("服务端数据异常")
                }

                val baseBean: BaseBean<*> = Gson().fromJson(string, object : TypeToken<BaseBean<*>>() {}.type)
                // Success needs both an HTTP 2xx and code 200 in the body; any other code throws
                // ApiException with the parsed bean.
                if (baseBean.code == 200) {
                    try {
                        // The returned response gets a fresh body built from the text already
                        // read, so callers can consume it normally.
                        return response.newBuilder().body(ResponseBody.create("application/json; charset=utf-8".toMediaTypeOrNull(), string ?: "")).build()
                    } catch (e: Exception) {
                        throw ApiException(e.message ?: BaseApplication.instance.getString(R.string.public_server_error))
                    }
                } else {
                    try {
                        Logan.w("request_error,url=" + response.request.url + ",code=" + baseBean.code + ",msg=" + baseBean.message, Log.DEBUG)
                    } catch (e: Exception) {
                        e.printStackTrace()
                    }
                    throw ApiException(baseBean)
                }
            } else {
                // On HTTP failure, the top activity's class name is logged with the URL and
                // status; logging errors are swallowed, so the ApiException below is still thrown.
                val message = response.message
                try {
                    var className: String? = ""
                    ActivityStack.getTopActivity()?.let {
                        className = it.localClassName ?: ""
                    }
                    Logan.w("request_error,url=" + response.request.url + ", code=" + response.code + ", msg=" + message + ", className=" + className, Log.DEBUG)
                } catch (e: Exception) {
                    e.printStackTrace()
                }
                throw ApiException(message, response.code)
            }
        }
    }

    companion object
}
