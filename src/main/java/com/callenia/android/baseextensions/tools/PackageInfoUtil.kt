/*
 * Reads this app's PackageInfo and copies its package name, version code and version name into
 * process-wide fields that ProcessUtil and others read later.
 */
package com.callenia.android.baseextensions.tools

import android.content.Context
import android.content.pm.PackageInfo
import android.content.pm.PackageManager
import android.os.Build
import com.yl.lib.privacy_proxy.PrivacyProxyCall

object PackageInfoUtil {
    var packageInfo: PackageInfo? = null

    var packageName: String? = null

    var versionCode: Int? = null
    var versionName: String? = null

    fun update(context: Context?) {
        if (context == null) {
            return
        }
        // Below API 33 the lookup goes through PrivacyProxyCall instead of calling PackageManager
        // directly; both branches pass the same 16384 flag.
        packageInfo = safet {
            if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.TIRAMISU) {
                context.packageManager.getPackageInfo(
                    context.packageName,
                    PackageManager.PackageInfoFlags.of(16384L)
                )
            } else {
                PrivacyProxyCall.Proxy.getPackageInfo(context.packageManager, context.packageName, 16384)
            }
        }
        packageName = packageInfo?.packageName
        // longVersionCode holds versionCodeMajor in its upper 32 bits; toInt keeps only the lower
        // 32, which is the plain versionCode.
        versionCode = if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.P) {
            packageInfo?.longVersionCode?.toInt()
        } else {
            packageInfo?.versionCode
        }
        versionName = packageInfo?.versionName
    }

}
