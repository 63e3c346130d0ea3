/*
 * Closed set of footer states; only Failure carries data, the Throwable that caused it.
 */
package com.callenia.android.guruuicomponent.compose

sealed class LoadMoreFooterState {

    object Idle : LoadMoreFooterState()

    object Loading : LoadMoreFooterState()

    data class Failure(val throwable: Throwable) : LoadMoreFooterState()

    object Finished : LoadMoreFooterState()

}
