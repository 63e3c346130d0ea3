// Stand-in for PrivacySentry's privacy_proxy (not served by any registry): each proxy calls the real
// platform API it wraps.
package com.yl.lib.privacy_proxy

import android.content.ClipData
import android.content.ClipboardManager
import android.content.ContentResolver
import android.content.pm.PackageInfo
import android.content.pm.PackageManager
import android.os.Environment
import android.provider.Settings
import java.io.File

open class PrivacyProxyCall {
    /**
     * Each proxy only forwards to the platform API; PrivacySentry's own proxies also record every
     * call.
     */
    object Proxy {
        @JvmStatic
        fun getPackageInfo(manager: PackageManager, packageName: String, flags: Int): PackageInfo =
            manager.getPackageInfo(packageName, flags)

        @JvmStatic
        fun getStringSystem(resolver: ContentResolver, name: String): String? =
            Settings.Secure.getString(resolver, name)

        @JvmStatic
        fun setPrimaryClip(manager: ClipboardManager, clip: ClipData) {
            manager.setPrimaryClip(clip)
        }

        @JvmStatic
        @Suppress("DEPRECATION")
        fun getExternalStorageDirectory(): File = Environment.getExternalStorageDirectory()
    }
}
