/*
 * Renders a lazy list that asks its caller for the next page as the user scrolls near the end, and
 * appends one footer item that reflects the paging state. PagingLazyColumn watches the list layout
 * through a snapshot flow and calls loadNextPage only while the footer state is Idle, so moving
 * the state away from Idle stops further calls. The Failure footer uses FailureItem, whose button
 * passes control back through onRetry, while ItemLoading draws a centered spinner.
 */
package com.callenia.android.guruuicomponent.compose

import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.lazy.LazyColumn
import androidx.compose.foundation.lazy.LazyListScope
import androidx.compose.foundation.lazy.LazyListState
import androidx.compose.material.Button
import androidx.compose.material.CircularProgressIndicator
import androidx.compose.material.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.remember
import androidx.compose.runtime.snapshotFlow
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.text.style.TextOverflow
import androidx.compose.ui.unit.dp

@Composable
fun PagingLazyColumn(
    lazyListState: LazyListState,
    modifier: Modifier = Modifier,
    loadMoreState: LoadMoreFooterState,
    loadMoreEnabled: Boolean = true,
    vertical: Arrangement.Vertical = Arrangement.Top,
    onRetry: () -> Unit,
    loadNextPage: () -> Unit,
    itemHolder: LazyListScope.() -> Unit,
) {
    // Remember without keys keeps the state passed on first composition.
    val listState = remember { lazyListState }
    // Keyed on the footer state, so each state change restarts the collector and evaluates the
    // threshold again.
    LaunchedEffect(listState, loadMoreState) {
        // Emits true when the last visible item is three positions before the end and loading is idle
        snapshotFlow {
            val totalItemsCount = listState.layoutInfo.totalItemsCount
            // An empty viewport yields false, so no page is requested.
            val currentPosition = listState.layoutInfo.visibleItemsInfo.lastOrNull()?.index
                ?: return@snapshotFlow false
            // Uses >=, so it holds for every position from the threshold onward. With 20 items,
            // it becomes true when the last visible index is 16 or more.
            loadMoreEnabled && totalItemsCount != 0 &&
                    currentPosition + 3 >= totalItemsCount - 1 &&
                    (loadMoreState == LoadMoreFooterState.Idle)
        }.collect {
            // Flow emits only changed values, so loadNextPage runs once per switch to true or per
            // restart, not on every scroll frame.
            if (it) loadNextPage()
        }
    }
    // The footer added below counts in totalItemsCount, so the threshold includes it.
    LazyColumn(
        modifier,
        state = listState,
        verticalArrangement = vertical,
        content = {
            itemHolder()
            when (loadMoreState) {
                is LoadMoreFooterState.Failure -> {
                    item {
                        // Fixed 48dp row keeps the footer height steady between states.
                        FailureItem(loadMoreState.throwable, onRetry, Modifier.fillMaxWidth().height(48.dp))
                    }
                }

                LoadMoreFooterState.Loading -> {
                    item(content = ComposableSingletons.PagingLazyColumnKt.loadingFooter)
                }

                LoadMoreFooterState.Finished -> {
                    item(content = ComposableSingletons.PagingLazyColumnKt.finishedFooter)
                }

                LoadMoreFooterState.Idle -> {
                    item(content = ComposableSingletons.PagingLazyColumnKt.idleFooter)
                }
            }
        }
    )
}

/**
 * Centers a single progress spinner in whatever space the modifier gives it.
 */
@Composable
fun ItemLoading(modifier: Modifier = Modifier) {
    Column(
        modifier,
        verticalArrangement = Arrangement.Center,
        horizontalAlignment = Alignment.CenterHorizontally
    ) {
        CircularProgressIndicator()
    }
}

@Composable
fun FailureItem(
    throwable: Throwable,
    onRetry: () -> Unit,
    modifier: Modifier = Modifier,
) {
    Column(
        modifier,
        verticalArrangement = Arrangement.Center,
        horizontalAlignment = Alignment.CenterHorizontally
    ) {
        // Falls back to a fixed text when the throwable has no message, cut to two lines with an
        // ellipsis.
        Text(
            text = throwable.message ?: "Unknown error",
            overflow = TextOverflow.Ellipsis,
            maxLines = 2,
        )
        Spacer(Modifier.height(8.dp))
        Button(onClick = onRetry, content = ComposableSingletons.PagingLazyColumnKt.retryButtonText)
    }
}
