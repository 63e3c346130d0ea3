/*
 * Declares mutable scroll state for a table: shown start and end indexes, total size, and motion
 * state with a change callback.
 */
package com.callenia.android.guruuicomponent.sorttable.lock

import com.callenia.android.guruuicomponent.sorttable.model.TableMotionState

interface ScrollRangeObservable {
    var displayEndIndex: Int?
    var displayStartIndex: Int?
    var totalSize: Int
    var onScrollStateChanged: (scrollState: TableMotionState) -> Unit
    var scrollState: TableMotionState
}
