package com.callenia.android.guruuicomponent.compose.pulltorefresh

import androidx.compose.runtime.Composable

/**
 * Adapts DefaultRefreshIndicator to the three-argument indicator signature, passing arguments in
 * the same order.
 */
internal val lambda1: @Composable (Boolean, Int, Float) -> Unit = { the_willRefresh: Boolean, the_offsetProgress: Int, the_offsetProgressTime: Float ->
    DefaultRefreshIndicator(the_willRefresh, the_offsetProgress, the_offsetProgressTime)
}
