/*
 * Ties a Fragment that implements LoggingView to StatisticLogUtil, so its view lifecycle reports
 * page start on resume and page end on pause. The observer holds the fragment only through a weak
 * reference and removes itself when the view lifecycle is destroyed.
 */
package com.callenia.android.statistic.loggingview

import androidx.fragment.app.DialogFragment
import androidx.fragment.app.Fragment
import androidx.lifecycle.Lifecycle
import androidx.lifecycle.LifecycleObserver
import androidx.lifecycle.OnLifecycleEvent

import com.callenia.android.statistic.logger.StatisticLogEvent
import com.callenia.android.statistic.logger.StatisticLogUtil

import java.lang.ref.WeakReference

fun Fragment.prepareLoggingViewLifecycleObserver() {
    // Dialog fragments are skipped, so dialogs never report as pages.
    if (this is DialogFragment) {
        return
    }
    if (this !is LoggingView) {
        return
    }

    val weakLoggingView = WeakReference<LoggingView?>(this)

    val observer = object : LifecycleObserver {
        @OnLifecycleEvent(Lifecycle.Event.ON_RESUME)
        fun onResume() {
            val view = weakLoggingView.get()
            // If the fragment has been collected, both values are null and onPageStart ignores the
            // call.
            StatisticLogUtil.onPageStart(view?.getViewName(), view?.eventParams(StatisticLogEvent.PAGE_START.text))
        }

        @OnLifecycleEvent(Lifecycle.Event.ON_PAUSE)
        fun onPause() {
            val view = weakLoggingView.get()
            StatisticLogUtil.onPageFinished(view?.getViewName(), view?.eventParams(StatisticLogEvent.PAGE_END.text))
        }

        @OnLifecycleEvent(Lifecycle.Event.ON_DESTROY)
        fun onDestroy() {
            viewLifecycleOwner.lifecycle.removeObserver(this)
        }
    }
    // viewLifecycleOwner throws while the fragment has no view, so call this only once the view
    // exists, and again for each new view.
    viewLifecycleOwner.lifecycle.addObserver(observer)
}
