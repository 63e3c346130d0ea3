/*
 * Counts both null and NaN as not valid, while infinities still pass as valid.
 */
package com.callenia.android.baseextensions.extensions

fun Double?.isNotValid(): Boolean {
    return this == null || isNaN()
}
