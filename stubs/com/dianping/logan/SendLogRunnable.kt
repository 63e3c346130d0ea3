// Stand-in for Logan (com.dianping.logan, not served by any registry), not the real library: receives
// each log file that Logan.s hands over.
package com.dianping.logan

import java.io.File

abstract class SendLogRunnable {
    private var logFile: File? = null

    /** Called on Logan's thread once per day file; today's log arrives as a copy named "<day>.copy". */
    abstract fun sendLog(logFile: File?)

    internal fun send(file: File) {
        logFile = file
        sendLog(file)
    }

    /** Ends the hand-over of the current file: a copy made for sending is deleted. */
    fun finish() {
        logFile?.takeIf { it.name.endsWith(COPY_SUFFIX) }?.delete()
        logFile = null
    }

    companion object {
        internal const val COPY_SUFFIX = ".copy"
    }
}
