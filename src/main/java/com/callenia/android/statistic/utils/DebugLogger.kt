/*
 * Writes debug lines to Logcat under the "Statistic" tag, and only while Statistic.isDebugging is
 * true.
 */
package com.callenia.android.statistic.utils

import android.util.Log
import com.callenia.android.statistic.Statistic

object DebugLogger {
    val LOG_TAG = "Statistic"

    fun d(content: String) {
        if (Statistic.isDebugging) {
            Log.d(LOG_TAG, content)
        }
    }
}
