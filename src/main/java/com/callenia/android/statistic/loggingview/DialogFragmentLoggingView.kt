/*
 * Reports page start and finish only for fragments that are both DialogFragment and LoggingView.
 * Unlike the activity hooks, it does no caller-stack check.
 */
package com.callenia.android.statistic.loggingview

import androidx.fragment.app.DialogFragment
import androidx.fragment.app.Fragment

import com.callenia.android.statistic.logger.StatisticLogUtil

internal fun Fragment.dialogFragmentOnResume() {
    if (this is DialogFragment && this is LoggingView) {
        StatisticLogUtil.onPageStart(this)
    }
}

internal fun Fragment.dialogFragmentOnPause() {
    if (this is DialogFragment && this is LoggingView) {
        StatisticLogUtil.onPageFinished(this)
    }
}
