/*
 * Builds a wheel picker from a snapping LazyColumn that repeats the data set across Int.MAX_VALUE
 * rows, so scrolling appears endless. PickerLazyColumn starts near the middle of that range and
 * measures the placed column into initInfo: how many rows sit above the centre row, and a pixel
 * offset. Once initInfo is set, one effect scrolls to the selected value. Another maps the first
 * visible index to the centred item and reports it through onItemSelect.
 */
package com.callenia.android.guruuicomponent.compose.pickerwheel

import androidx.compose.foundation.gestures.snapping.rememberSnapFlingBehavior
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.PaddingValues
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.lazy.LazyColumn
import androidx.compose.foundation.lazy.LazyListState
import androidx.compose.foundation.lazy.items
import androidx.compose.foundation.lazy.rememberLazyListState
import androidx.compose.runtime.Composable
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.remember
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.snapshotFlow
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.layout.onPlaced
import androidx.compose.ui.platform.LocalDensity
import androidx.compose.ui.unit.Dp
import androidx.compose.ui.unit.dp
import com.callenia.android.guruuicomponent.compose.getPxValue

/**
 * dataSet must not be empty, because each row index is taken modulo its size.
 */
@Composable
fun <T> InfinityLoopLazyColumn(
    modifier: Modifier = Modifier,
    state: LazyListState,
    dataSet: List<T>,
    values: PaddingValues = PaddingValues(0.dp),
    item: @Composable (T) -> Unit,
) {
    LazyColumn(
        modifier = modifier,
        state = state,
        contentPadding = values,
        flingBehavior = rememberSnapFlingBehavior(state),
    ) {
        // Row i shows dataSet[i % size]; with 3 items, row 7 shows element 1.
        items(Int.MAX_VALUE) { i ->
            item(dataSet[i % dataSet.size])
        }
    }
}

@Composable
fun <T> PickerLazyColumn(
    modifier: Modifier,
    dataSet: List<T>,
    selectingData: T,
    onItemSelect: (T) -> Unit,
    itemHeight: Dp,
    itemLayout: @Composable (T, selecting: Boolean) -> Unit,
) {
    val itemHeightPx = getPxValue(itemHeight)
    // Start near the middle of the endless list, aligned to the first element of the data set
    val initPosition = Int.MAX_VALUE / 2 - Int.MAX_VALUE / 2 % dataSet.size
    // With 10 items, initPosition is 1073741823 - 3 = 1073741820, a multiple of 10, so (row -
    // initPosition) equals the data index.
    val state = rememberLazyListState(initPosition, 0)
    // Stays null until onPlaced measures the column; both effects below depend on it.
    val initInfo = remember {
        mutableStateOf<ColumnInitInfo?>(null)
    }
    val density = LocalDensity.current

    LaunchedEffect(key1 = state) {
        snapshotFlow { state.firstVisibleItemIndex }
            .collect {
                // Selections are ignored until the layout is measured, since the centre offset is
                // unknown before then.
                val info = initInfo.value ?: return@collect
                // Adding pageOffsetCount turns the top visible row into the centred row.
                onItemSelect(dataSet[(it + info.pageOffsetCount) % dataSet.size])
            }
    }

    // Re-runs whenever initInfo.value is replaced by a new measurement.
    LaunchedEffect(key1 = initInfo.value) {
        initInfo.value?.let {
            // If selectingData is not in dataSet, the picker falls back to data index 0.
            val selectedIndex = if (dataSet.indexOf(selectingData) == -1) null else dataSet.indexOf(selectingData)
            // pageOffsetCount is subtracted so the selected row lands in the centre rather than at
            // the top; initOffset shifts it by part of a row.
            state.scrollToItem(
                (selectedIndex?.plus(initPosition) ?: initPosition) - it.pageOffsetCount,
                it.initOffset
            )
        }
    }

    Box(modifier = modifier, contentAlignment = Alignment.Center) {
        InfinityLoopLazyColumn(
            modifier = Modifier
                .fillMaxSize()
                .onPlaced { layoutCoordinates ->
                    // Work out how many items sit above the centre and the offset needed to centre the selection
                    val height = with(density) { layoutCoordinates.size.height.toDp() }

                    // For a 250dp column with 50dp rows, multiple is 5 and remainder is 0, giving
                    // the odd branch: 2 rows above centre, offset 0.
                    val multiple = (height / itemHeight).toInt()
                    val remainder = with(density) { (height.value % itemHeight.value).dp.toPx() }.toInt()


                    // With an even count such as 4 full rows, the centre falls between rows, so
                    // half a row of offset moves an item onto it.
                    initInfo.value = if (multiple % 2 == 0 && remainder == 0) {
                        ColumnInitInfo(
                            pageOffsetCount = multiple / 2,
                            initOffset = (itemHeightPx / 2).toInt()
                        )
                    } else if (multiple % 2 == 0 && remainder != 0) {
                        ColumnInitInfo(
                            pageOffsetCount = multiple / 2,
                            initOffset = ((itemHeightPx - remainder) / 2).toInt()
                        )
                    } else if (multiple % 2 != 0 && remainder == 0) {
                        ColumnInitInfo(
                            pageOffsetCount = multiple / 2,
                            initOffset = 0
                        )
                    } else if (multiple % 2 != 0 && remainder != 0) {
                        // At density 1, a 270dp column with 50dp rows gives multiple 5 and
                        // remainder 20, so pageOffsetCount is 3 and initOffset is -(10 - 50) =
                        // 40px.
                        ColumnInitInfo(
                            pageOffsetCount = multiple / 2 + 1,
                            initOffset = -(remainder / 2 - itemHeightPx).toInt()
                        )
                    } else {
                        null
                    }
                },
            state = state,
            dataSet = dataSet
        ) { data ->
            Box(
                modifier = Modifier
                    .fillMaxWidth()
                    .height(itemHeight),
                contentAlignment = Alignment.Center,
            ) {
                // Every repeated copy that equals selectingData is drawn as selecting, not only
                // the centred one.
                itemLayout(data, data == selectingData)
            }
        }
    }
}
