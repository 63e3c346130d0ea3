package com.callenia.android.guruuicomponent.compose.table

import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.BoxScope
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.lazy.LazyListScope
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier

/**
 * The rows of a table column: rowCount cells of the table's line height, each built by cell.
 */
fun tableColumnContent(
    rowCount: Int,
    alignment: Alignment,
    cell: @Composable BoxScope.(index: Int) -> Unit
): LazyListScope.() -> Unit = {
    items(rowCount) {
        // Every cell has the same height, LocalLineHeight, so rows of separate columns line up. A
        // rowCount of 0 gives an empty column.
        Box(
            modifier = Modifier
                .fillMaxWidth()
                .height(LocalLineHeight.current),
            contentAlignment = alignment,
            content = { cell(it) }
        )
    }
}
