package exception

import com.pribevo.commonsdk.net.bean.BaseBean
import java.io.IOException

/**
 * A failed request. For an envelope whose code is not 200, response is the parsed BaseBean; for an
 * HTTP failure or an unreadable body it carries the HTTP code (or -1) and the message. It is an
 * IOException, so OkHttp hands it to the calling coroutine unchanged.
 */
class ApiException(val response: BaseBean<*>) : IOException(response.message) {
    constructor(message: String, code: Int = -1) : this(BaseBean(null, code, message))
}

/** Thrown by a request block when the server sent no items, so the page shows its empty state. */
class EmptyDataException : Exception()
