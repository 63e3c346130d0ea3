/*
 * Caches this app's ApplicationInfo, including its manifest meta-data, in process-wide mutable
 * fields that stay null until update runs with a non-null context.
 */
package com.callenia.android.baseextensions.tools

import android.content.Context
import android.content.pm.ApplicationInfo
import android.content.pm.PackageManager
import android.os.Build
import android.os.Bundle

object ApplicationInfoUtil {
    var appInfo: ApplicationInfo? = null
    var metaData: Bundle? = null

    fun update(context: Context?) {
        if (context == null) {
            return
        }
        // API 33 and later need the ApplicationInfoFlags overload; both branches request
        // GET_META_DATA so that metaData is filled in.
        appInfo = if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.TIRAMISU) {
            context.packageManager
                .getApplicationInfo(
                    context.packageName,
                    PackageManager.ApplicationInfoFlags.of(PackageManager.GET_META_DATA.toLong())
                )
        } else {
            context.packageManager
                .getApplicationInfo(context.packageName, PackageManager.GET_META_DATA)
        }
        metaData = appInfo?.metaData
    }

}
