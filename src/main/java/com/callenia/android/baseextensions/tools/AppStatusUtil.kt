/*
 * Counts started activities via STARTED and STOPPED tasks and publishes whether the app is in the
 * foreground as a StateFlow.
 */
package com.callenia.android.baseextensions.tools

import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.Job
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.launch

object AppStatusUtil {
    val isAppAtForeground = MutableStateFlow(false)

    internal var pageCount = 0
    private val scope = CoroutineScope(Job() + Dispatchers.Main)

    init {
        ActivityCallbackHelper.addTask(ActivityCallbackHelper.Timing.STARTED) {
            pageCount += 1
            // For example, starting A gives 1 and emits true, and starting B gives 2 and emits
            // nothing. Stopping both gives 1 and then 0, which emit true and then false.
            scope.launch {
                updateForegroundState(pageCount)
            }
            true
        }
        ActivityCallbackHelper.addTask(ActivityCallbackHelper.Timing.STOPPED) {
            pageCount -= 1
            // Outside the main process, by ProcessUtil.isMainProcess, every stop resets the count
            // to 0.
            if (!ProcessUtil.isMainProcess()) {
                pageCount = 0
            }
            scope.launch {
                updateForegroundState(pageCount)
            }
            true
        }
    }

    private suspend fun updateForegroundState(pageCount: Int) {
        when (pageCount) {
            0 -> isAppAtForeground.emit(false)
            1 -> isAppAtForeground.emit(true)
            else -> {}
        }
    }

    fun initialize() {
        // No-op
    }
}
