/*
 * Finds the first constant whose name matches case-insensitively, or null.
 */
package com.callenia.android.baseextensions.convenience

inline fun <reified T: Enum<T>> enumValueOrNull(name: String): T? {
  return T::class.java.enumConstants?.find {
    it?.name?.equals(name, ignoreCase = true) == true
  }
}
