// Stand-in for Walle (com.meituan.android.walle, not served by any registry), not the real library:
// reads the channel that a packaging step wrote into the APK signing block of the installed package
// (an ID-value pair holding JSON with a "channel" entry). A package without one, such as the one
// Robolectric runs, gives the caller's default.
package com.meituan.android.walle

import android.content.Context
import org.json.JSONException
import org.json.JSONObject
import java.io.File
import java.io.IOException
import java.io.RandomAccessFile
import java.nio.ByteBuffer
import java.nio.ByteOrder

object WalleChannelReader {
    private const val CHANNEL_ID = 0x71777777
    private const val EOCD_SIGNATURE = 0x06054b50
    private const val EOCD_SIZE = 22
    private const val SIGNING_BLOCK_MAGIC = "APK Sig Block 42"

    @JvmStatic
    fun getChannel(context: Context, defaultChannel: String?): String? {
        val apk = context.applicationInfo?.sourceDir?.let { File(it) } ?: return defaultChannel
        return try {
            readValue(apk, CHANNEL_ID)?.let { JSONObject(String(it, Charsets.UTF_8)).optString("channel") }
                ?.takeIf { it.isNotEmpty() } ?: defaultChannel
        } catch (e: IOException) {
            defaultChannel
        } catch (e: JSONException) {
            defaultChannel
        }
    }

    /** The value stored under id in the APK signing block, or null when the file has no such block or pair. */
    private fun readValue(apk: File, id: Int): ByteArray? = RandomAccessFile(apk, "r").use { file ->
        // End of central directory record: found from the end, behind a comment of up to 65535 bytes.
        val tailSize = minOf(file.length(), 0xFFFFL + EOCD_SIZE).toInt()
        val tail = read(file, file.length() - tailSize, tailSize)
        val eocd = (tailSize - EOCD_SIZE downTo 0).firstOrNull {
            tail.getInt(it) == EOCD_SIGNATURE && (tail.getShort(it + 20).toInt() and 0xFFFF) == tailSize - EOCD_SIZE - it
        } ?: return null
        val centralDirectory = tail.getInt(eocd + 16).toLong() and 0xFFFFFFFFL
        if (centralDirectory < 24) return null
        // The signing block ends right before the central directory: its size, then the magic.
        val footer = read(file, centralDirectory - 24, 24)
        if (String(footer.array(), 8, 16, Charsets.US_ASCII) != SIGNING_BLOCK_MAGIC) return null
        val blockSize = footer.getLong(0)
        // Size, pairs, size, magic: the size counts all after the first size field.
        val pairsStart = centralDirectory - blockSize
        if (blockSize < 24 || pairsStart < 8) return null
        val pairs = read(file, pairsStart, (blockSize - 24).toInt())
        while (pairs.remaining() >= 12) {
            val pairLength = pairs.getLong()
            if (pairLength < 4 || pairLength > pairs.remaining()) return null
            val pairId = pairs.getInt()
            val value = ByteArray((pairLength - 4).toInt())
            pairs.get(value)
            if (pairId == id) return value
        }
        null
    }

    private fun read(file: RandomAccessFile, position: Long, size: Int): ByteBuffer {
        val bytes = ByteArray(size)
        file.seek(position)
        file.readFully(bytes)
        return ByteBuffer.wrap(bytes).order(ByteOrder.LITTLE_ENDIAN)
    }
}
