/*
 * Runs block and returns its value, or null after any Throwable, which is logged unless isSilent.
 */
package com.callenia.android.baseextensions.convenience

import android.util.Log

/**
 * catch所有异常，如果不想有异常通知的，isSilent置为true,返回Null
 */
inline fun <T> catchAll(isSilent: Boolean = false, block: () -> T): T? {
  return try {
    block()
  } catch (e: Throwable) {
    if (!isSilent) {
      Log.w("CatchAll", e)
    }
    null
  }
}
