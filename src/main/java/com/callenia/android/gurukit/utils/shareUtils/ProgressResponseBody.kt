/*
 * Wraps an OkHttp ResponseBody and reports the running byte count each time the body is read.
 * Length and content type pass through from the wrapped body. source() wraps the original source
 * once in a counting ForwardingSource and caches the buffered result. Every read then calls
 * progressCallback with bytes so far, the content length and whether the end was reached.
 */
package com.callenia.android.gurukit.utils.shareUtils

import okhttp3.MediaType
import okhttp3.ResponseBody
import okio.Buffer
import okio.BufferedSource
import okio.ForwardingSource
import okio.Source
import okio.buffer

class ProgressResponseBody constructor(
    private val responseBody: ResponseBody,
    private val progressCallback: (consumed: Long, total: Long, done: Boolean) -> Unit
) : ResponseBody() {
    private var bufferedSource: BufferedSource? = null

    override fun contentLength(): Long = responseBody.contentLength()
    override fun contentType(): MediaType? = responseBody.contentType()
    /**
     * The source is built on first call and cached, so every caller shares one stream and one
     * running count.
     */
    override fun source(): BufferedSource {
        val source = bufferedSource
        if (source != null) {
            return source
        } else {
            val newSource = calculateProgress(responseBody.source()).buffer()
            this.bufferedSource = newSource
            return newSource
        }
    }

    /**
     * 通过source处理的过程中记录进度
     */
    private fun calculateProgress(source: Source): Source {
        return object : ForwardingSource(source) {
            var totalBytesRead = 0L
            /**
             * A return of -1 marks the end; it adds nothing to the count but is still reported,
             * with done set to true.
             */
            override fun read(sink: Buffer, byteCount: Long): Long {
                val bytesRead = super.read(sink, byteCount)
                totalBytesRead += if (bytesRead == -1L) 0L else bytesRead
                progressCallback(totalBytesRead, responseBody.contentLength(), bytesRead == -1L)
                return bytesRead
            }
        }
    }
}
