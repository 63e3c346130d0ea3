package com.callenia.android.guruuicomponent.compose.table

import androidx.compose.foundation.gestures.scrollBy
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.BoxScope
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.width
import androidx.compose.foundation.lazy.LazyColumn
import androidx.compose.foundation.lazy.LazyListState
import androidx.compose.foundation.lazy.rememberLazyListState
import androidx.compose.runtime.Composable
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.layout.layoutId
import androidx.compose.ui.platform.LocalLifecycleOwner
import androidx.compose.ui.unit.Dp
import androidx.lifecycle.lifecycleScope
import kotlinx.coroutines.launch

/**
 * Column of table
 * @param width width of column
 * @param alignment alignment of header and cells
 * @param header header of this column
 * @param cell cell builder for this column
 */
@Composable
fun TableColumn(
    width: Dp,
    alignment: Alignment = Alignment.CenterEnd,
    header: @Composable BoxScope.() -> Unit,
    cell: @Composable BoxScope.(key: Int) -> Unit
) {
    // The layout ids let the parent layout tell the header apart from the scrolling cell list.
    Box(
        modifier = Modifier
            .layoutId("ColumnHeader")
            .width(width),
        contentAlignment = alignment,
        content = header
    )
    val scrollState = rememberLazyListState()
    val rowCount = LocalRowCount.current
    // Applies each new shared delta to this column once, before its position is published.
    UpdateState(scrollState = scrollState)
    LazyColumn(
        modifier = Modifier
            .layoutId("TableColumn")
            .width(width),
        state = scrollState
    ) {
        // Every column reads the same row count, so all columns keep the same number of rows.
        items(rowCount) {
            Box(
                modifier = Modifier
                    .fillMaxWidth()
                    .height(LocalLineHeight.current),
                contentAlignment = alignment,
                content = { cell(it) }
            )
        }
    }
}

/**
 * Applies the shared vertical scroll delta to this column and publishes its scroll position.
 */
@Composable
fun UpdateState(scrollState: LazyListState) {
    val verticalScrollDelta = LocalVerticalScrollDelta.current
    // Scrolling suspends, so it is launched in an effect keyed on the delta instead of being called
    // directly during composition.
    LaunchedEffect(verticalScrollDelta.value) {
        scrollState.scrollBy(verticalScrollDelta.value)
    }
    // Publishes this column's position through the composition locals so the other table parts can
    // read it.
    LocalFirstVisibleIndex.current.value = scrollState.firstVisibleItemIndex
    LocalFirstVisibleIndexOffset.current.value = scrollState.firstVisibleItemScrollOffset
}
