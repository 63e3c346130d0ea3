/*
 * Supplies device and session details for statistics. getDeviceID keeps one id in private
 * SharedPreferences. It keeps the stored id unless that id is blank or the stored model plus brand
 * differs from the current one. A new id is the Android ID when privacy is granted and the value
 * is usable, and a fresh random UUID otherwise.
 */
package com.callenia.android.statistic.utils

import android.content.Context
import android.content.Context.MODE_PRIVATE
import android.os.Build
import android.provider.Settings
import com.callenia.android.statistic.Statistic
import com.yl.lib.privacy_proxy.PrivacyProxyCall
import java.util.UUID

object DeviceInfoUtils {
    private const val SP_DEVICE_ID = "device_id_sp"
    private const val KEY_DEVICE_ID = "device_id"
    private const val KEY_DEVICE_INFO = "device_info"

    /**
     * The session id is computed once per process, so isDebugging is read only on first access;
     * for example "3f9a1" becomes "3f9a1-D" while debugging.
     */
    val sessionId by lazy {
        val random = UUID.randomUUID().toString().takeLast(5)
        val suffix = if (Statistic.isDebugging) "-D" else null
        if (suffix == null) random else random + suffix
    }

    val brand: String
        get() = Build.BRAND

    val model: String
        get() = Build.MODEL

    /**
     * Get the device identifier. It will return a random UUID if privacy is not granted.
     */
    fun getDeviceID(context: Context, isGrantedPrivacy: Boolean): String? {
        val sp = context.getSharedPreferences(SP_DEVICE_ID, MODE_PRIVATE)
        var id = sp.getString(KEY_DEVICE_ID, null)
        // The OR short-circuits, so when the stored id is blank the device info is neither
        // compared nor saved during this call.
        if (id.isNullOrBlank() || isDeviceInfoChanged(context)) {
            id = if (isGrantedPrivacy) {
                val originAndroidId =
                    PrivacyProxyCall.Proxy.getStringSystem(
                        context.contentResolver,
                        Settings.Secure.ANDROID_ID
                    )
                if (originAndroidId.isNullOrEmpty()
                    || originAndroidId == "9774d56d682e549c"
                    || isAllZero(originAndroidId)
                ) {
                    // 9774d56d682e549c and all-zero values are not usable as device ids.
                    generateUUID(context)
                } else {
                    sp.edit().putString(KEY_DEVICE_ID, originAndroidId).apply()
                    // This returns early because generateUUID saves its own value, while the
                    // Android ID must be saved here.
                    return originAndroidId
                }
            } else {
                generateUUID(context)
            }
        }
        return id
    }

    private fun generateUUID(context: Context): String =
        UUID.randomUUID().toString().also { id ->
            context.getSharedPreferences(SP_DEVICE_ID, MODE_PRIVATE)
                .edit()
                .putString(KEY_DEVICE_ID, id)
                .apply()
        }

    /**
     * This returns false on the first run, when nothing is saved yet, but stores the current
     * value. A saved "Pixel 7Google" against a current "Pixel 8Google" returns true and overwrites
     * the saved value.
     */
    private fun isDeviceInfoChanged(context: Context): Boolean {
        val currentDeviceInfo = (model.trim() + brand.trim())
        val sp = context.getSharedPreferences(SP_DEVICE_ID, MODE_PRIVATE)
        val saveDeviceInfo = sp.getString(KEY_DEVICE_INFO, null)?.takeIf {
            it.isNotBlank()
        }
        val changed = saveDeviceInfo?.let {
            it != currentDeviceInfo
        } ?: false
        if (saveDeviceInfo == null || changed) {
            sp.edit().putString(KEY_DEVICE_INFO, currentDeviceInfo).apply()
        }
        return changed
    }


    private fun isAllZero(string: String) = string.all { c ->
        c == '0'
    }

    val sdkVersion: Int
        get() = Build.VERSION.SDK_INT

    var sequenceNumber: Long = 0
        private set

    /**
     * This is a post-increment, so the first call returns 0 and the next returns 1. The counter
     * lives only in memory and restarts at 0 in each process.
     */
    fun newSequenceNumber(): Long {
        return sequenceNumber++
    }
}
