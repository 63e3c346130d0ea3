/*
 * Holds one shared list of tasks and runs them from Android activity lifecycle callbacks, each
 * task bound to one stage or to ANY. On each callback the list is walked in insertion order, and
 * each matching task gets the activity cast to FragmentActivity, or null if it is not one. A
 * one-time task stays in the list until it returns true, while other tasks run on every matching
 * callback.
 */
package com.callenia.android.baseextensions.tools

import android.app.Activity
import android.app.Application
import android.os.Bundle
import androidx.fragment.app.FragmentActivity
import java.util.LinkedList

object ActivityCallbackHelper : Application.ActivityLifecycleCallbacks {

    /**
     * ANY matches every callback except onActivitySaveInstanceState, which runs no tasks.
     */
    enum class Timing {
        ANY,
        CREATED,
        STARTED,
        RESUMED,
        PAUSED,
        STOPPED,
        DESTROYED,
    }

    class Action(
        val task: (FragmentActivity?) -> Boolean,
        val timing: Timing = Timing.ANY,
        val isOneTime: Boolean = false,
    )

    /**
     * Finished one-time tasks are removed through the iterator in executeTasks, so the walk over
     * the list can go on after a removal.
     */
    private val tasks = LinkedList<Action>()

    override fun onActivityCreated(activity: Activity, savedInstanceState: Bundle?) {
        executeTasks(activity, Timing.CREATED)
    }

    override fun onActivityStarted(activity: Activity) {
        executeTasks(activity, Timing.STARTED)
    }

    override fun onActivityResumed(activity: Activity) {
        executeTasks(activity, Timing.RESUMED)
    }

    override fun onActivityPaused(activity: Activity) {
        executeTasks(activity, Timing.PAUSED)
    }

    override fun onActivityStopped(activity: Activity) {
        executeTasks(activity, Timing.STOPPED)
    }

    override fun onActivitySaveInstanceState(activity: Activity, outState: Bundle) {
    }

    override fun onActivityDestroyed(activity: Activity) {
        executeTasks(activity, Timing.DESTROYED)
    }

    private fun executeTasks(activity: Activity, currentState: Timing) {
        val iterator = tasks.iterator()
        while (iterator.hasNext()) {
            val task = iterator.next()
            if (task.timing == currentState || task.timing == Timing.ANY) {
                // The result matters only for one-time tasks; for repeating tasks it is ignored.
                val succeed = task.task(activity as? FragmentActivity)
                // One-time tasks are dropped only once they report success
                if (task.isOneTime) {
                    if (succeed) {
                        iterator.remove()
                    }
                }
            }
        }
    }

    fun addTask(
        timing: Timing = Timing.ANY,
        isOneTime: Boolean = false,
        task: (FragmentActivity?) -> Boolean
    ) {
        tasks.add(ActivityCallbackHelper.Action(task, timing, isOneTime))
    }
}
