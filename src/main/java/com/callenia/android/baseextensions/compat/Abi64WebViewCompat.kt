/*
 * Resets WebView's on-disk state: obliterate takes the shared context from ContextProvider, clears
 * the Chromium preferences file, then recursively deletes the app_webview folder under the app's
 * data directory. Any exception is only logged, so a failed cleanup never reaches the caller, and
 * nothing runs when no context is available.
 */
package com.callenia.android.baseextensions.compat

import android.content.Context
import android.util.Log
import com.callenia.android.baseextensions.tools.ContextProvider
import com.yl.lib.privacy_replace.PrivacyFile
import java.io.File

/**
 * 清除WebView的Chromium配置及app_webview目录的兼容代码
 */
object Abi64WebViewCompat {
  private const val TAG = "Abi64WebViewCompat"
  private const val CHROMIUM_PREFS_NAME = "WebViewChromiumPrefs"
  private const val APP_WEB_VIEW_DIR_NAME = "app_webview"

  fun obliterate() {
    val context = ContextProvider.context ?: return
    try {
      context
        .getSharedPreferences(CHROMIUM_PREFS_NAME, Context.MODE_PRIVATE)
        .edit()
        .clear()
        .apply()

      val appWebviewFile = PrivacyFile(context.dataDir.toString() + File.separator + APP_WEB_VIEW_DIR_NAME)
      deleteRecursive(appWebviewFile)
    } catch (e: Exception) {
      Log.d(TAG, e.toString())
    }
  }

  private fun deleteRecursive(fileOrDirectory: File) {
    if (fileOrDirectory.isDirectory) {
      fileOrDirectory.listFiles()?.forEach { file ->
        if (file != null) {
          deleteRecursive(file)
        }
      }
    }
    // Runs after the children are removed, because a directory can only be deleted once it is
    // empty; the returned flag is ignored.
    fileOrDirectory.delete()
  }
}
