/*
 * Gives the calling process its own WebView data directory by using the process name as the
 * suffix, and does nothing below Android P or in the process named after the package.
 */
package com.callenia.android.baseextensions.compat

import android.app.Application
import android.os.Build
import android.webkit.WebView
import com.callenia.android.baseextensions.tools.PackageInfoUtil

/**
 * 为非主进程设置WebView数据目录后缀的兼容代码
 */
object ProcessDataDirectoryWebViewCompat {
  fun obliterate() {
    if (Build.VERSION.SDK_INT < Build.VERSION_CODES.P) {
      // setDataDirectorySuffix api版本设备无问题
      return
    }

    val processName = Application.getProcessName()
    val pkgName = PackageInfoUtil.packageName

    if (processName == pkgName) {
      // 默认进程设置为packageName，不设置防止将此进程当成webviewprovider用来渲染
      return
    }

    // 此处webviewprovider即为android:process标签中的值

    WebView.setDataDirectorySuffix(processName)
  }
}
