/*
 * Tracks the last resumed FragmentActivity with two repeating tasks that are registered when the
 * object is first used. It also lets callers run work on that activity now or on a later resume.
 */
package com.callenia.android.baseextensions.tools

import androidx.fragment.app.FragmentActivity
import java.lang.ref.WeakReference

object ActivityProvider {

    internal var foregroundActivityWR: WeakReference<FragmentActivity>? = null

    /**
     * Null once the reference has been cleared on pause or collected, or while the activity is
     * finishing.
     */
    val foregroundActivity: FragmentActivity?
        get() = foregroundActivityWR?.get()?.takeIf { !it.isFinishing }

    fun requestForegroundActivity(task: (FragmentActivity) -> Boolean) {
        val foregroundActivity = foregroundActivity
        // A missing activity or a false result turns the task into a one-time task that is retried
        // on each resume until it returns true.
        if (foregroundActivity == null || !task(foregroundActivity)) {
            ActivityCallbackHelper.addTask(
                ActivityCallbackHelper.Timing.RESUMED,
                true,
            ) {
                it != null && task(it)
            }
        }
    }

    init {
        ActivityCallbackHelper.addTask(ActivityCallbackHelper.Timing.RESUMED, false) {
            foregroundActivityWR = it?.let { WeakReference(it) }
            true
        }
        ActivityCallbackHelper.addTask(ActivityCallbackHelper.Timing.PAUSED, false) {
            foregroundActivityWR?.clear()
            true
        }
    }

    /**
     * Calling it triggers the init block, which registers the tracking tasks.
     */
    fun initialize() {
        // No-op
    }
}
