/*
 * Wraps the shared Table so that the current sort column, sort order, sort callback and indicator
 * switch strategy reach every composable inside the table's content through composition locals.
 * Callers hold the sort state and update it from onSort, and descendants read it from the locals.
 */
package com.callenia.android.guruuicomponent.compose.table.sorttable

import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.runtime.Composable
import androidx.compose.runtime.CompositionLocalProvider
import androidx.compose.runtime.compositionLocalOf
import androidx.compose.runtime.remember
import androidx.compose.runtime.staticCompositionLocalOf
import androidx.compose.ui.Modifier
import androidx.compose.ui.unit.Dp
import androidx.compose.ui.unit.dp

import com.callenia.android.guruuicomponent.compose.table.Table
import com.callenia.android.guruuicomponent.sorttable.model.SortType

/**
 * Reads as null outside a SortTable, meaning no column is selected.
 */
val LocalSortFlag = compositionLocalOf<SortFlag?> { null }

/**
 * Falls back to DESC when no SortTable provides an order.
 */
val LocalSortOrder = compositionLocalOf { SortType.DESC }

/**
 * Being static, a new callback recomposes the whole provided subtree instead of tracking
 * individual readers.
 */
val LocalOnSortCallback = staticCompositionLocalOf<((SortFlag, SortType) -> Unit)?> { null }

/**
 * Has no usable default, so reading it outside a SortTable throws IllegalStateException.
 */
val LocalSortSwitcher = staticCompositionLocalOf<SortIndicatorSwitchStrategy> {
    error("")
}

@Composable
fun SortTable(
    /** 当前被选中的排序列 */
    sortFlag: SortFlag,
    /** 当前排序顺序 */
    sortOrder: SortType,
    onSort: (SortFlag, SortType) -> Unit,

    tableHeaderHeight: Dp,
    rowCount: Int,
    lineHeight: Dp,
    tableStartPadding: Dp = 16.dp,
    tableEndPadding: Dp = 16.dp,
    orderSwitcher: SortIndicatorSwitchStrategy = remember { DefaultOrderSwitcher() },
    onRowClick: (Int) -> Unit,
    content: @Composable () -> Unit,
) {

    Table(
        modifier = Modifier.fillMaxSize(),
        headerHeight = tableHeaderHeight,
        paddingStart = tableStartPadding,
        paddingEnd = tableEndPadding,
        rowCount = rowCount,
        lineHeight = lineHeight,
        onRowClick = onRowClick,
    ) {
        // The locals are provided inside Table's content lambda, so only content can read them,
        // and Table itself cannot.
        CompositionLocalProvider(
            LocalSortFlag provides sortFlag,
            LocalSortOrder provides sortOrder,
            LocalOnSortCallback provides onSort,
            LocalSortSwitcher provides orderSwitcher,
        ) {
            content()
        }
    }
}
