/*
 * Declares top-level Compose Color constants for reuse; each packs ARGB with a leading FF, so all
 * are fully opaque.
 */
package com.callenia.android.guruuicomponent.compose

import androidx.compose.ui.graphics.Color

val Black333: Color = Color(0xFF333333)

val GrayF4F5F7: Color = Color(0xFFF4F5F7)

val GrayDDD: Color = Color(0xFFDDDDDD)

val Gray999: Color = Color(0xFF999999)

val GrayBBB: Color = Color(0xFFBBBBBB)
