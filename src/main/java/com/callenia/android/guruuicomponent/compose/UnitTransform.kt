package com.callenia.android.guruuicomponent.compose

import android.util.Log

import androidx.compose.runtime.Composable
import androidx.compose.ui.platform.LocalDensity
import androidx.compose.ui.unit.Dp
import androidx.compose.ui.unit.TextUnit

/**
 * Converts with the current screen density, e.g. 10.dp at density 2.0 gives 20f.
 */
@Composable
fun getPxValue(value: Dp): Float = LocalDensity.current.run { value.toPx() }

/**
 * convert Sp to px
 * falls back to the raw value when the conversion throws
 */
@Composable
fun getPxValue(value: TextUnit): Float =
    LocalDensity.current.runCatching { value.toPx() }
        .onFailure { Log.w("CatchAll", it) }
        .getOrNull() ?: value.value
