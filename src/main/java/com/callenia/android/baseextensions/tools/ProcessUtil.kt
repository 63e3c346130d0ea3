/*
 * Names the current process and checks whether it is the app's main process.
 */
package com.callenia.android.baseextensions.tools

import android.annotation.SuppressLint
import android.app.Application
import android.os.Build

@SuppressLint("PrivateApi")
object ProcessUtil {
    fun getProcessName(): String {
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.P) {
            return Application.getProcessName()
        }
        var processName: String? = null
        safet {
            val activityThread = Class.forName("android.app.ActivityThread")
            processName = activityThread.getDeclaredMethod("currentProcessName")
                .invoke(null) as? String
        }
        return processName ?: ""
    }

    /**
     * Returns false until PackageInfoUtil.update has run, because packageName is null before then
     * and no process name, not even "", equals null.
     */
    fun isMainProcess(): Boolean {
        return getProcessName() == PackageInfoUtil.packageName
    }

}
