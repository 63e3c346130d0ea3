/*
 * Exposes one compile-time Boolean constant, fixed at false.
 */
package com.callenia.android.guruuicomponent

public object Env {
    public const val IS_DEBUG: Boolean = false
}
