/*
 * Deprecated alias that keeps this package name pointing at the recyclerview.divider
 * VerticalDivider.
 */
package com.callenia.android.guruuicomponent.divider

@Deprecated("use com.callenia.android.guruuicomponent.recyclerview.divider.VerticalDivider")
typealias VerticalDivider = com.callenia.android.guruuicomponent.recyclerview.divider.VerticalDivider
