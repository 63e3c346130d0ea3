/*
 * Reports app-wide foreground changes as statistics events. Nothing is logged until
 * onContentProviderCreate registers this object with the process lifecycle. After that, each
 * process resume or pause logs an APP_STATE event whose only argument is "onResume" or "onPause".
 */
package com.callenia.android.statistic.utils

import androidx.lifecycle.Lifecycle
import androidx.lifecycle.LifecycleObserver
import androidx.lifecycle.OnLifecycleEvent
import androidx.lifecycle.ProcessLifecycleOwner
import com.callenia.android.statistic.Statistic
import com.callenia.android.statistic.logger.StatisticLogEvent
import com.callenia.android.statistic.loggingview.LoggingView

object AppStateObserver : LifecycleObserver {

    /**
     * The view name is null because these events are not tied to a screen.
     */
    private val emptyLoggingView = object : LoggingView {
        override fun getViewName(): String? = null
    }

    fun onContentProviderCreate() {
        ProcessLifecycleOwner.get().lifecycle.addObserver(this)
    }

    @OnLifecycleEvent(Lifecycle.Event.ON_RESUME)
    fun applicationResume() {
        Statistic.logEvent(emptyLoggingView, StatisticLogEvent.APP_STATE, listOf("onResume"))
    }

    @OnLifecycleEvent(Lifecycle.Event.ON_PAUSE)
    fun applicationPause() {
        Statistic.logEvent(emptyLoggingView, StatisticLogEvent.APP_STATE, listOf("onPause"))
    }
}
