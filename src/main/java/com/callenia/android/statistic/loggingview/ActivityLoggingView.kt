/*
 * Reports page start on resume and page finish on pause for LoggingView activities, but only when
 * the caller frame is android framework code.
 */
package com.callenia.android.statistic.loggingview

import androidx.fragment.app.FragmentActivity

import com.callenia.android.statistic.logger.StatisticLogUtil

import kotlin.collections.getOrNull
import kotlin.text.startsWith

internal fun FragmentActivity.loggingViewOnResume() {
    if (this !is LoggingView) return
    // 仅当调用方（堆栈第 4 帧）是 android 框架代码时才记录
    (Thread.currentThread().stackTrace.getOrNull(4))?.className?.startsWith("android")?.let {
        if (it) StatisticLogUtil.onPageStart(this)
    }
}

internal fun FragmentActivity.loggingViewOnPause() {
    if (this !is LoggingView) return
    (Thread.currentThread().stackTrace.getOrNull(4))?.className?.startsWith("android")?.let {
        if (it) StatisticLogUtil.onPageFinished(this)
    }
}
