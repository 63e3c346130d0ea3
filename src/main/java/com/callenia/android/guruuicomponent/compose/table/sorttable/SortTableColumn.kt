/*
 * Builds one sortable table column as two parts with the same width: a header box holding a
 * SortHeader, and a LazyColumn of cells. The layout ids "ColumnHeader" and "TableColumn" let the
 * enclosing table layout find and place each part. The list's own state is handed to UpdateState
 * before the LazyColumn uses it.
 */
package com.callenia.android.guruuicomponent.compose.table.sorttable

import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.BoxScope
import androidx.compose.foundation.layout.PaddingValues
import androidx.compose.foundation.layout.width
import androidx.compose.foundation.lazy.LazyColumn
import androidx.compose.foundation.lazy.rememberLazyListState
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.layout.layoutId
import androidx.compose.ui.unit.Dp

import com.callenia.android.guruuicomponent.compose.table.LocalRowCount
import com.callenia.android.guruuicomponent.compose.table.UpdateState
import com.callenia.android.guruuicomponent.compose.table.tableColumnContent

@Composable
fun SortTableColumn(
    width: Dp,
    name: String,
    concernSortFlag: SortFlag,
    values: PaddingValues = PaddingValues(),
    cell: @Composable BoxScope.(index: Int) -> Unit,
) {
    // Header and cells share this alignment, so the labels and cell content line up on the right.
    val rowAlignment = Alignment.CenterEnd
    // 表头
    Box(
        modifier = Modifier.layoutId("ColumnHeader").width(width),
        contentAlignment = rowAlignment,
    ) {
        // hasDefaultOrder keeps its default of false, so with DefaultOrderSwitcher this column
        // goes from ASC back to DESC, never to DEFAULT.
        SortHeader(
            name = name,
            concernSortFlag = concernSortFlag,
            values = values,
        )
    }
    // 表内容
    val state = rememberLazyListState()
    // The number of cells comes from the table scope rather than from a parameter, so every column
    // shows the same number of rows.
    val rowCount = LocalRowCount.current
    UpdateState(state)
    LazyColumn(
        modifier = Modifier.layoutId("TableColumn").width(width),
        state = state,
        content = tableColumnContent(rowCount, rowAlignment, cell),
    )
}
