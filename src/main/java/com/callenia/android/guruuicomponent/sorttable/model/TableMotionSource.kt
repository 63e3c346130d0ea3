/*
 * Names the view that withSource tags a TableMotionState with.
 */
package com.callenia.android.guruuicomponent.sorttable.model

enum class TableMotionSource {
    RECYCLER_VIEW,
    ROOT_VIEW
}
