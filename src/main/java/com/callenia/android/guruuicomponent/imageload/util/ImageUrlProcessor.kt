/*
 * Adds resize, quality and webp-format instructions to image URLs by passing an x-oss-process
 * value, built from a requested width and height, to updateQuery. The String overload parses the
 * text, hands it to the URL overload, and gives back the input unchanged when parsing or
 * processing fails.
 */
package com.callenia.android.guruuicomponent.imageload.util

import com.callenia.android.baseextensions.convenience.updateQuery
import java.io.UnsupportedEncodingException
import java.net.MalformedURLException
import java.net.URL
import kotlin.math.max
import kotlin.math.min

object ImageUrlProcessor {

    const val maxLength = 4096

    @Throws(UnsupportedEncodingException::class, MalformedURLException::class)
    fun process(
            url: URL?,
            dpWidth: Int? = null,
            dpHeight: Int? = null
    ): URL? {

        val url = url ?: return null

        return when {
            // Paths containing '@' or '!' are returned untouched, as is any call missing either
            // dimension.
            url.path?.contains("@") == true -> {
                url
            }
            url.path?.contains("!") == true -> {
                url
            }
            dpWidth == null || dpHeight == null -> {
                url
            }
            else -> {
                // Each side is clamped to 0..maxLength, so 5000 becomes 4096 and -3 becomes 0.
                val width = max(min(dpWidth, maxLength), 0)
                val height = max(min(dpHeight, maxLength), 0)
                url.updateQuery("x-oss-process", "image/resize,m_mfit,h_$height,w_$width/quality,Q_80/format,webp")
            }
        }
    }

    fun process(
            url: String?,
            dpWidth: Int? = null,
            dpHeight: Int? = null
    ): String? {
        val url = url ?: return null
        // A malformed string makes URL() throw; runCatching turns that into null, and the original
        // string is returned.
        return kotlin.runCatching { process(URL(url), dpWidth, dpHeight).toString() }.getOrNull() ?: url
    }
}
