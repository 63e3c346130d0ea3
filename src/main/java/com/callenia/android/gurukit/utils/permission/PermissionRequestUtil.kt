/*
 * Checks notification and runtime permissions, opens the app's notification settings, and requests
 * several permissions at once. requestPermission runs a RequestMultiplePermissions contract
 * through the startActivityForResult helper and passes the permission-to-granted map to its
 * callback. The two extension functions query each permission separately, log any thrown error and
 * count it as false, then fold the booleans into one answer; isNotificationGranted reuses
 * hasSelfPermissions on API 33 and above.
 */
package com.callenia.android.gurukit.utils.permission

import android.Manifest
import android.app.Activity
import android.app.NotificationManager
import android.content.Context
import android.content.Intent
import android.content.pm.PackageManager
import android.os.Build
import android.provider.Settings
import android.util.Log
import androidx.activity.result.contract.ActivityResultContracts
import androidx.core.app.ActivityCompat
import androidx.core.app.NotificationManagerCompat
import androidx.core.content.ContextCompat
import androidx.fragment.app.FragmentActivity
import com.callenia.android.baseextensions.convenience.generateActivityResultContract
import com.callenia.android.baseextensions.convenience.startActivityForResult

object PermissionRequestUtil {

    // 判断是否开了通知权限
    fun isNotificationGranted(context: Context): Boolean {
        // From API 26 to 32 only the app-wide importance is checked, and any level other than
        // IMPORTANCE_NONE counts as granted.
        return when {
            Build.VERSION.SDK_INT >= Build.VERSION_CODES.TIRAMISU -> {
                context.hasSelfPermissions(listOf(Manifest.permission.POST_NOTIFICATIONS))
            }
            Build.VERSION.SDK_INT >= Build.VERSION_CODES.O -> {
                NotificationManagerCompat.from(context).importance != NotificationManager.IMPORTANCE_NONE
            }
            else -> {
                NotificationManagerCompat.from(context).areNotificationsEnabled()
            }
        }
    }

    fun gotoSettingsNotify(context: Context) {
        val intent = Intent()
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.O) {
            intent.action = Settings.ACTION_APP_NOTIFICATION_SETTINGS
            intent.putExtra(Settings.EXTRA_APP_PACKAGE, context.packageName)
        } else {
            // Below API 26 the same action is used, but the package name and uid travel under the
            // literal keys app_package and app_uid instead of EXTRA_APP_PACKAGE.
            intent.action = Settings.ACTION_APP_NOTIFICATION_SETTINGS
            intent.putExtra("app_package", context.packageName)
            intent.putExtra("app_uid", context.applicationInfo.uid)
        }
        // Called with a non-Activity context, the platform requires FLAG_ACTIVITY_NEW_TASK, which
        // is set here for that case.
        if (context !is Activity) {
            intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK)
        }
        context.startActivity(intent)
    }

    // 申请多个权限
    fun requestPermission(
        activity: FragmentActivity,
        permissions: List<String>,
        callback: (Map<String, Boolean>) -> Unit
    ) {
        // An empty list returns at once, so the callback is never invoked in that case.
        if (permissions.isEmpty()) {
            return
        }
        val contract = ActivityResultContracts.RequestMultiplePermissions()
        activity.startActivityForResult(
            activity.generateActivityResultContract(contract.createIntent(activity, permissions.toTypedArray())) { resultCode, intent ->
            contract.parseResult(resultCode, intent)
        }) {
            callback(it)
        }
    }

    // 所有权限都需要展示说明时返回 true，查询失败视为 false
    fun Activity.shouldShowRequestPermissionRationale(permissions: List<String>) =
        permissions.map {
            try {
                ActivityCompat.shouldShowRequestPermissionRationale(this, it)
            } catch (e: Throwable) {
                Log.w("CatchAll", e)
                null
            } ?: false
        }.let {
            // Because all() is true on an empty list, passing no permissions yields true; for two
            // permissions answering true and false the result is false.
            when {
                it.all { granted -> granted } -> true
                else -> {
                    false
                }
            }
        }

    fun Context.hasSelfPermissions(
        permissions: List<String>,
        needAllGranted: Boolean = true
    ) = permissions.map {
        try {
            ContextCompat.checkSelfPermission(
                this,
                it
            ) == PackageManager.PERMISSION_GRANTED
        } catch (e: Throwable) {
            Log.w("CatchAll", e)
            null
        } ?: false
    }.let {
        // Empty input gives true with needAllGranted and false without it; for one granted and one
        // denied permission the default returns false, while needAllGranted = false returns true.
        when {
            needAllGranted -> {
                it.all { granted -> granted }
            }
            else -> {
                it.any { granted -> granted }
            }
        }
    }
}
