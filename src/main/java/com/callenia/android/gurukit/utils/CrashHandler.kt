/*
 * Installs a process-wide handler for uncaught exceptions. On a crash it runs an optional
 * interceptor, prints the stack trace, clears its record of live activities, starts the given
 * activity class in a new task and ends the process. The same instance also receives activity
 * lifecycle callbacks, so activityStack follows activities from creation to destruction. With a
 * null Application, no activities are tracked and no restart is started.
 */
package com.callenia.android.gurukit.utils

import android.app.Activity
import android.app.Application
import android.content.Intent
import android.os.Bundle
import java.util.Stack
import kotlin.system.exitProcess

class CrashHandler private constructor(
    private val context: Application?,
    private val clazz: Class<*>?,
    private val interceptor: ((Thread?, Throwable?) -> Unit)?
) : Thread.UncaughtExceptionHandler, Application.ActivityLifecycleCallbacks {

    companion object {
        fun init(
            context: Application?,
            clazz: Class<*>?,
            interceptor: ((Thread?, Throwable?) -> Unit)?
        ) {
            val handler = CrashHandler(context, clazz, interceptor)
            // Replaces any previously set default handler, and that earlier handler is not called
            // afterwards.
            Thread.setDefaultUncaughtExceptionHandler(handler)
            context?.registerActivityLifecycleCallbacks(handler)
        }
    }

    /**
     * Activities are added on creation and removed on destruction, so this holds the ones not yet
     * destroyed, newest last.
     */
    private val activityStack = Stack<Activity>();

    override fun onActivityDestroyed(activity: Activity) {
        removeActivity(activity)
    }

    override fun onActivityCreated(activity: Activity, savedInstanceState: Bundle?) {
        activityStack.add(activity);
    }

    override fun onActivityResumed(activity: Activity) {}
    override fun onActivityPaused(activity: Activity) {}
    override fun onActivityStarted(activity: Activity) {}
    override fun onActivityStopped(activity: Activity) {}
    override fun onActivitySaveInstanceState(activity: Activity, outState: Bundle) {}

    override fun uncaughtException(thread: Thread?, throwable: Throwable?) {
        interceptor?.invoke(thread, throwable)
        throwable?.printStackTrace()
        removeAllActivities()
        val intent = Intent(context, clazz).apply {
            // NEW_TASK is required because the start comes from the Application context rather
            // than from an Activity.
            addFlags(Intent.FLAG_ACTIVITY_NEW_TASK)
        }
        context?.startActivity(intent)
        // Exits with status 0 right after requesting the start, so nothing else runs in this
        // process after the handler.
        exitProcess(0)
    }

    /**
     * Removes from the top until the stack is empty; it only clears the record and does not finish
     * the activities.
     */
    private fun removeAllActivities() {
        var currentActivity: Activity? = currentActivity()
        while (currentActivity != null) {
            removeActivity(currentActivity)
            currentActivity = currentActivity()
        }
    }

    private fun currentActivity() =
        if (activityStack.empty()) null else activityStack.lastElement()

    private fun removeActivity(activity: Activity) {
        activityStack.remove(activity)
    }
}
