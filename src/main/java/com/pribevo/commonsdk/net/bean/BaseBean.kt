/*
 * Response envelope holding the payload, code, message and errorcode. The message defaults to
 * empty and the errorcode to zero.
 */
package com.pribevo.commonsdk.net.bean

data class BaseBean<T>(var data: T, var code: Int, var message: String = "", var errorcode: Int = 0)
