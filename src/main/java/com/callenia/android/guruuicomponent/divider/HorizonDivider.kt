/*
 * Deprecated alias that keeps this package name pointing at the recyclerview.divider
 * HorizonDivider.
 */
package com.callenia.android.guruuicomponent.divider

@Deprecated("use com.callenia.android.guruuicomponent.recyclerview.divider.HorizonDivider")
typealias HorizonDivider = com.callenia.android.guruuicomponent.recyclerview.divider.HorizonDivider
