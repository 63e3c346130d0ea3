/*
 * Motion phases; withSource sets the source on the shared enum constant, so every user of that
 * constant sees it, and returns the constant.
 */
package com.callenia.android.guruuicomponent.sorttable.model

enum class TableMotionState(internal var source: TableMotionSource? = null){
    DRAGGING, FLING, IDLE, UNKNOWN;

    internal fun withSource(newSource: TableMotionSource) =apply {
        source = newSource
    }
}
