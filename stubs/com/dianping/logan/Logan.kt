// Stand-in for Logan (com.dianping.logan, not served by any registry), not the real library: appends
// each log line, AES-encrypted with the configured key and IV and Base64-encoded, to one file per day
// in the configured path, deletes day files older than the configured number of days, and hands the
// files of the asked days to a SendLogRunnable. All file work runs in order on one background thread.
package com.dianping.logan

import android.util.Base64
import android.util.Log
import java.io.File
import java.util.concurrent.Executors
import javax.crypto.Cipher
import javax.crypto.spec.IvParameterSpec
import javax.crypto.spec.SecretKeySpec

object Logan {
    private const val TAG = "Logan"
    private const val DAY_MILLIS = 24L * 60 * 60 * 1000
    private val dayName = Regex("\\d{4}-\\d{2}-\\d{2}")
    private val worker = Executors.newSingleThreadExecutor { Thread(it, TAG) }

    @Volatile
    private var config: LoganConfig? = null
    private var debug = false

    fun init(config: LoganConfig) {
        this.config = config
        worker.execute {
            File(config.path).mkdirs()
            File(config.cachePath).mkdirs()
            deleteExpired(config)
        }
    }

    fun setDebug(debug: Boolean) {
        this.debug = debug
    }

    /** Writes one line of the given type; dropped before init. */
    fun w(log: String, type: Int) {
        // Before init the line is dropped in this stub; Logan itself throws a RuntimeException
        // asking to be initialized first.
        val config = config ?: return
        val time = System.currentTimeMillis()
        val line = "$time\t$type\t${Thread.currentThread().name}\t$log"
        if (debug) Log.d(TAG, line)
        worker.execute {
            val file = File(config.path, Util.getDateStr(time))
            // A new day's file starts: the days that have run out are deleted first.
            if (!file.exists()) deleteExpired(config)
            try {
                file.appendText(encrypt(config, line) + "\n")
            } catch (e: Exception) {
                Log.w(TAG, "write failed", e)
            }
        }
    }

    /** Hands the file of each given day (Util.getDateStr) that exists to the runnable; dropped before init. */
    fun s(dates: Array<String>, runnable: SendLogRunnable) {
        val config = config ?: return
        worker.execute {
            val today = Util.getDateStr(System.currentTimeMillis())
            dates.map { File(config.path, it) }.filter { it.isFile }.forEach { file ->
                // Today's file is still being written, so a copy of it is handed over.
                val toSend = if (file.name == today) {
                    file.copyTo(File(config.cachePath, file.name + SendLogRunnable.COPY_SUFFIX), true)
                } else {
                    file
                }
                runnable.send(toSend)
            }
        }
    }

    private fun encrypt(config: LoganConfig, line: String): String {
        val cipher = Cipher.getInstance("AES/CBC/PKCS5Padding")
        cipher.init(Cipher.ENCRYPT_MODE, SecretKeySpec(config.encryptKey16, "AES"), IvParameterSpec(config.encryptIV16))
        return Base64.encodeToString(cipher.doFinal(line.toByteArray()), Base64.NO_WRAP)
    }

    private fun deleteExpired(config: LoganConfig) {
        // Kept: today and the day - 1 days before it; names sort by date.
        val oldestKept = Util.getDateStr(System.currentTimeMillis() - (config.day - 1) * DAY_MILLIS)
        File(config.path).listFiles()?.filter { it.name.matches(dayName) && it.name < oldestKept }?.forEach { it.delete() }
    }
}
