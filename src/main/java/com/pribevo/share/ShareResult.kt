package com.pribevo.share

/**
 * The outcome of a share as the target reports it; ShareError is what onError receives.
 */
object ShareResult {
    /** The target refused or failed the share (code from the target, or -1 when it is not installed). */
    class ShareError(val code: Int, message: String?) : Throwable(message)
}
