/*
 * Wraps DefaultRefreshIndicator in a composable lambda that passes the refreshing flag, offset and
 * trigger distance straight through.
 */
package com.callenia.android.guruuicomponent.compose.pulltorefresh

import androidx.compose.runtime.Composable

internal val defaultRefreshIndicator: @Composable (Boolean, Int, Float) -> Unit = { refreshing: Boolean, offset: Int, triggerDistance: Float ->
    DefaultRefreshIndicator(refreshing, offset, triggerDistance)
}
