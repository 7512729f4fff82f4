/*
 * A single-method interface that receives a slice of a byte array, given by an offset and a size.
 */
package com.pribevo.commonsdk.utils

interface ByteSink {
    fun write(b: ByteArray?, offset: Int, size: Int)

}
