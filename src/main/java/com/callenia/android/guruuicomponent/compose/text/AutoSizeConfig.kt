/*
 * Groups three integer settings: a minimum size, a maximum size and a step, in sp.
 */
package com.callenia.android.guruuicomponent.compose.text

data class AutoSizeConfig(
    val minSizeSp:Int,
    val maxSizeSp:Int,
    val sizeStep:Int
)
