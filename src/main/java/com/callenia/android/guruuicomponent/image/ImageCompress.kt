/*
 * Re-encodes an image as JPEG until it fits a byte limit, 1.5 MiB by default. The path overload
 * returns small files unchanged and otherwise writes the result to a randomly named cache file.
 * The byte overload decodes to a Bitmap, and the Bitmap overload runs the quality and scale loop.
 * Null input gives null.
 */
package com.callenia.android.guruuicomponent.image

import android.graphics.Bitmap
import android.graphics.BitmapFactory
import com.callenia.android.guruuicomponent.utils.ContextProvider
import java.io.ByteArrayOutputStream
import java.io.File
import kotlin.math.roundToInt
import kotlin.random.Random

object ImageCompress {
    fun compress(path: String?, limit: Int = (1.5 * 1024 * 1024).toInt(), isOpaque: Boolean = true): String? = path?.let {
        // Without a context there is no cache directory, so null comes back even for small files.
        val context = ContextProvider.context ?: return null
        val file = File(it)
        if (file.length() <= limit) {
            return path
        }

        compress(file.readBytes(), limit, isOpaque)?.let { bytes ->
            File(context.cacheDir, "/generated_temp_${Random.nextInt()}.jpg").let {temp ->
                temp.writeBytes(bytes)
                temp.path
            }
        }
    }

    fun compress(image: ByteArray?, limit: Int = (1.5 * 1024 * 1024).toInt(), isOpaque: Boolean = true): ByteArray? = image?.let {
        if (it.size <= limit) {
            return image
        }
        val option = BitmapFactory.Options().apply {
            // RGB_565 halves decode memory against ARGB_8888, and the output is JPEG either way.
            inPreferredConfig = if (isOpaque) {
                Bitmap.Config.RGB_565
            } else {
                Bitmap.Config.ARGB_8888
            }
        }
        compress(BitmapFactory.decodeByteArray(image, 0, it.size, option), limit, isOpaque)
    }

    fun compress(image: Bitmap?, limit: Int = (1.5 * 1024 * 1024).toInt(), isOpaque: Boolean = true): ByteArray? = image?.let {
        var i = 1
        var mQuality = 100
        var scale = 1f
        val mFormat = Bitmap.CompressFormat.JPEG

        // Lower the quality first, then also scale down, until the result fits the limit or the attempts run out
        while (true) {
            // Tries 1–2 cut quality only (100→85→72), tries 3–5 also scale by 0.8 each (scale 0.8,
            // 0.64, 0.512; quality 65, 59, 53), and tries 6–10 shrink both by 0.95.
            if (i < 3) {
                mQuality = (mQuality * 0.85).roundToInt()
            } else if (i < 6) {
                scale *= 0.8f
                mQuality = (mQuality * 0.9).roundToInt()
            } else {
                scale *= 0.95f
                mQuality = (mQuality * 0.95).roundToInt()
            }

            // Each try rescales the original bitmap, not the previous result.
            val temp = it.scaleMultiple(scale)
            val output = ByteArrayOutputStream()

            temp.compress(mFormat, mQuality, output)

            val image = output.toByteArray()

            output.flush()
            output.close()

            if (image.size <= limit) {
                return image
            }

            // After ten tries the last encoding is returned even if it is still too large.
            if (++i > 10) {
                return image
            }
        }
        @Suppress("UNREACHABLE_CODE")
        null
    }

}
