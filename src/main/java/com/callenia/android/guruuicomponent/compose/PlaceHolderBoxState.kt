/*
 * Names three placeholder box states: idle, no content, and try refresh.
 */
package com.callenia.android.guruuicomponent.compose

enum class PlaceHolderBoxState {
    IDLE,
    NO_CONTENT,
    TRY_REFRESH
}
