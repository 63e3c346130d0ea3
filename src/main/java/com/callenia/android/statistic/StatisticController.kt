/*
 * Writes session and event records as comma-joined lines into Logan's encrypted log and decides
 * when to flush them. Each event gets a new sequence number, and shouldUpload compares it, plus
 * elapsed time, against the state saved at the last flush. A flush asks Logan for the files of the
 * last expiredDays days. Today's file (name ending ".copy") is copied into a cache directory and
 * the whole cache is queued. Files for older days are queued directly on a background TaskThread.
 * Construction sets up Logan and flushes once.
 */
package com.callenia.android.statistic

import android.content.Context
import android.util.Log
import com.dianping.logan.Logan
import com.dianping.logan.LoganConfig
import com.dianping.logan.SendLogRunnable
import com.dianping.logan.Util
import com.callenia.android.baseextensions.tools.PackageInfoUtil
import com.callenia.android.statistic.loggingview.LoggingView
import com.callenia.android.statistic.uploadtask.TaskThread
import com.callenia.android.statistic.uploadtask.UploadTask
import com.callenia.android.statistic.utils.DebugLogger
import com.callenia.android.statistic.utils.DeviceInfoUtils
import com.github.kittinunf.fuel.util.encodeBase64ToString
import com.meituan.android.walle.WalleChannelReader
import com.yl.lib.privacy_replace.PrivacyFile
import java.io.File

class StatisticController private constructor(
    val context: Context,
    private val config: StatisticConfig
) {

    companion object {
        /**
         * Returns the first instance ever built; context and config passed on later calls are
         * ignored.
         */
        fun getInstance(context: Context, config: StatisticConfig): StatisticController? {
            if (Holder.statistic == null) {
                Holder.statistic = StatisticController(context, config)
            }
            return Holder.statistic
        }
    }

    object Holder {
        var statistic: StatisticController? = null
    }

    enum class LogType(val id: Int) {
        Session(0),
        Event(1)
    }

    /**
     * shouldUpload treats mCurrentSequence minus mLastUploadSequence as the count of events
     * written since the last flush.
     */
    private var mCurrentSequence = 0L

    private var mLastUploadSequence = 0L

    private var mLastUploadTime = 0L

    private val defaultLoganCachePath: String = context.applicationContext.filesDir.absolutePath

    private val defaultLoganLogPath = context.applicationContext?.filesDir?.absolutePath + File.separator + "logan_v1"

    private val defaultStatisticCachePath = context.applicationContext?.filesDir?.absolutePath + File.separator + "glh_log_cache"

    /**
     * The upload thread is created and started only when the first task is queued, looping every
     * config.uploadPeriod ms.
     */
    private val mUploadThread by lazy {
        TaskThread(config.uploadPeriod).apply { start() }
    }

    /**
     * Creates the cache directory one level deep, points Logan at configured or filesDir default
     * paths, then flushes logs left from earlier runs.
     */
    init {
        val cacheDir = PrivacyFile(config.statisticCachePath ?: defaultStatisticCachePath)
        if (!cacheDir.exists()) {
            cacheDir.mkdir()
        }
        Logan.init(
            LoganConfig.Builder()
                .setCachePath(config.loganCachePath ?: defaultLoganCachePath)
                .setPath(config.loganLogPath ?: defaultLoganLogPath)
                .setDay(config.expiredDays)
                .setEncryptKey16(config.encryptKey.toByteArray())
                .setEncryptIV16(config.encryptVI.toByteArray())
                .build()
        )
        Logan.setDebug(config.isDebugging)
        uploadLogs()
    }

    /**
     * log for event
     * @param event should be predefined self explanatory string constant, like "Share", "Login", "Tap", "FailToShare" etc.
     */
    fun eventLog(pageName: LoggingView, event: String, info: List<String>?) {
        eventLog(pageName.getViewName(), event, info)
    }

    fun eventLog(pageName: String?, event: String, info: List<String?>?) {
        mCurrentSequence = DeviceInfoUtils.newSequenceNumber()
        // Field order is sequence, session id, page, event, followed by any info entries.
        val log = mutableListOf(
            mCurrentSequence.toString(),
            DeviceInfoUtils.sessionId,
            pageName,
            event
        )
        info?.let { log.addAll(it) }
        loganLog(log, LogType.Event)
        if (shouldUpload()) {
            uploadLogs()
        }
    }

    /**
     * log for session
     */
    fun sessionLog(isGrantPrivacy: Boolean) {

        val resultInfoArray = mutableListOf(
            "Android ${DeviceInfoUtils.sdkVersion}",
            PackageInfoUtil.versionName,
            DeviceInfoUtils.getDeviceID(context, isGrantPrivacy),
            DeviceInfoUtils.sessionId,
            DeviceInfoUtils.brand,
            DeviceInfoUtils.model,
            WalleChannelReader.getChannel(context, "callenia")
        )
        // Session records leave the sequence unchanged and never trigger a flush.
        loganLog(resultInfoArray, LogType.Session)
    }

    private fun loganLog(info: List<String?>, logType: LogType) {
        // values containing commas or quotes are base64 encoded so the joined line stays parseable
        val result = info.joinToString(",") {
            if (it == null) {
                ""
            } else if (Regex("[,\"]").containsMatchIn(it)) {
                "base64>${it.encodeBase64ToString()}"
            } else {
                it
            }
        }
        DebugLogger.d(result)
        Logan.w(result, logType.id)
    }

    /**
     * With defaults 20/3000/30000: 20 events after 5 s flushes, 1 event after 31 s flushes, 19
     * events after 10 s does not; zero new events never flush.
     */
    private fun shouldUpload(): Boolean {
        val count = mCurrentSequence - mLastUploadSequence
        val period = System.currentTimeMillis() - mLastUploadTime
        return (count >= config.uploadCount && period > config.uploadPeriodMin)
                || (count > 0 && period > config.uploadPeriodMax)

    }

    private fun uploadLogs() {
        // Marks the flush point before sending, so later shouldUpload calls count only events
        // logged after this moment.
        mLastUploadTime = System.currentTimeMillis()
        mLastUploadSequence = mCurrentSequence

        //发送日志
        val timestamp = LongArray(config.expiredDays)
        for (i in 0 until config.expiredDays) {
            timestamp[i] = System.currentTimeMillis() - i * 24L * 60 * 60 * 1000
        }

        val strings: MutableList<String> = mutableListOf()
        for (i in 0 until config.expiredDays) {
            strings.add(Util.getDateStr(timestamp[i]))
        }

        Logan.s(strings.toTypedArray(), object : SendLogRunnable() {
            // Logan calls this once per file; finish() signals Logan that the file has been
            // handled.
            override fun sendLog(logFile: File?) {
                DebugLogger.d("Logan file: ${logFile?.absolutePath}")
                uploadOrCache(logFile)
                this.finish()
            }
        })
    }

    private fun uploadOrCache(logFile: File?) {
        // Today's file goes into the local cache, and every cached file is sent; files for earlier
        // days are queued as they are.
        if (isTodayLog(logFile)) {
            cacheTodayLogs(logFile)
            uploadCacheFiles()
        } else {
            uploadFiles(logFile)
        }
    }

    private fun cacheTodayLogs(logFile: File?) {
        // Uses the current millis as the name; if that file exists, tries "name-1", "name-2" and
        // so on.
        val timeName = fileNameGenerator(System.currentTimeMillis().toString()) {
            !PrivacyFile(defaultStatisticCachePath + File.separator + it).exists()
        }
        try {
            logFile?.copyTo(PrivacyFile(defaultStatisticCachePath + File.separator + timeName), true)
        } catch (t: Throwable) {
            Log.w("CatchAll", t)
        }
        // Removes Logan's own file for today, named like the copy without the ".copy" suffix.
        PrivacyFile((config.loganLogPath ?: defaultLoganLogPath) + File.separator + logFile?.name?.removeSuffix(".copy")).apply {
            if (exists()) {
                delete()
            }
        }
        removeOldCache()
    }

    private fun isTodayLog(logFile: File?) = logFile?.name?.endsWith(".copy") ?: false

    /**
     * Recursive: "123" taken gives "123-1"; "123-1" taken gives "123-2".
     */
    private fun fileNameGenerator(name: String, condition: (String) -> Boolean): String {
        if (condition(name)) {
            return name
        }
        var prefix: String = name
        var postfix = 0
        if (name.contains("-")) {
            with(name.split("-")) {
                prefix = get(0)
                postfix = get(1).toInt()
            }
        }
        return fileNameGenerator("$prefix-${postfix + 1}", condition)
    }

    /**
     * Newest first, a file is kept while the running total stays within maxStatisticCache. Example
     * with 50 MB: 30, 25, 10 MB keeps 30, deletes 25 (55 > 50), keeps 10 (40).
     */
    private fun removeOldCache() {
        val dir = PrivacyFile(defaultStatisticCachePath)
        if (!dir.exists()) return
        var size = 0L
        dir.listFiles()?.sortedByDescending { it.lastModified() }?.forEach {
            val newSize = it.length() + size
            if (newSize > config.maxStatisticCache) {
                it.delete()
            } else {
                size += it.length()
            }
        }
    }

    private fun uploadCacheFiles() {
        // Queues one task with all cached paths; an empty or unlistable directory returns without
        // queuing.
        mUploadThread.addTask(UploadTask(PrivacyFile(defaultStatisticCachePath).listFiles()?.map { it.absolutePath }
            ?.toList()?.takeIf { it.isNotEmpty() } ?: return))
    }

    private fun uploadFiles(logFile: File?) {
        // A null file returns before any task is queued.
        mUploadThread.addTask(UploadTask(arrayListOf(logFile?.absolutePath ?: return)))
    }
}
