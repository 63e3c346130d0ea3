// Stand-in for PrivacySentry (not served by any registry): holds the settings the app passes.
package com.yl.lib.sentry.hook

class PrivacySentryBuilder {
    var resultFileName: String? = null
        private set
    var enableFileResult: Boolean = true
        private set
    var watchTime: Long = 0L
        private set

    fun configResultFileName(name: String) = apply { resultFileName = name }

    fun enableFileResult(enable: Boolean) = apply { enableFileResult = enable }

    fun configWatchTime(time: Long) = apply { watchTime = time }
}
