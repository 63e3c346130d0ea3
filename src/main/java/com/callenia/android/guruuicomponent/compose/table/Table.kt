/*
 * Builds a table whose first column stays fixed while the remaining columns scroll horizontally,
 * all drawn over a full-size background layer. Table creates the shared scroll state (vertical
 * delta, first visible index and its offset) and hands it to descendants through composition
 * locals, so every child reads and writes the same state objects. During measurement, the widths
 * of the children tagged "ColumnHeader" decide how wide the fixed column is and feed a
 * ContentSizeInfo to the scrolling part. Drags and taps reported by either part either update the
 * vertical delta or are turned into a row index for onRowClick, and TouchEventDispatcher produces
 * those reports from gestures.
 */
package com.callenia.android.guruuicomponent.compose.table

import androidx.compose.foundation.gestures.Orientation
import androidx.compose.foundation.gestures.detectTapGestures
import androidx.compose.foundation.gestures.rememberScrollableState
import androidx.compose.foundation.gestures.scrollable
import androidx.compose.foundation.horizontalScroll
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.BoxScope
import androidx.compose.foundation.layout.fillMaxHeight
import androidx.compose.foundation.rememberScrollState
import androidx.compose.runtime.Composable
import androidx.compose.runtime.CompositionLocalProvider
import androidx.compose.runtime.remember
import androidx.compose.runtime.staticCompositionLocalOf
import androidx.compose.runtime.mutableStateOf
import androidx.compose.ui.Modifier
import androidx.compose.ui.input.pointer.pointerInput
import androidx.compose.ui.layout.Layout
import androidx.compose.ui.layout.layoutId
import androidx.compose.ui.unit.Dp
import androidx.compose.ui.unit.dp
import com.callenia.android.guruuicomponent.compose.getPxValue

/**
 * 单元格的高度
 */
val LocalLineHeight = staticCompositionLocalOf { 48.dp }
/**
 * Table provides its own values for these locals, so the defaults here apply only when they are
 * read outside a Table.
 */
val LocalRowCount = staticCompositionLocalOf { 0 }
val LocalVerticalScrollDelta = staticCompositionLocalOf { mutableStateOf(0f) }

/**
 * 列表可显示部分第一个item的index
 */
val LocalFirstVisibleIndex = staticCompositionLocalOf { mutableStateOf(0) }

/**
 * 列表可显示部分第一个item的offset
 */
val LocalFirstVisibleIndexOffset = staticCompositionLocalOf { mutableStateOf(0) }

/**
 * The caller's content is composed three times: directly under the Layout, where its
 * "ColumnHeader" children are measured, and again inside the first-column and content-column
 * boxes.
 */
@Composable
fun Table(
    modifier: Modifier = Modifier,
    headerHeight: Dp,
    fillSpace: FillSpace = FillSpace.Start,
    paddingStart: Dp = 0.dp,
    paddingEnd: Dp = 0.dp,
    rowCount: Int,
    lineHeight: Dp,
    onRowClick: (index: Int) -> Unit,
    extraBackgroundContent: (@Composable BoxScope.() -> Unit)? = null,
    content: @Composable () -> Unit,
) {
    // These states are remembered, so the same objects are provided on every recomposition;
    // children observe changes to .value rather than receiving new locals.
    val verticalScrollDelta = remember { mutableStateOf(0f) }
    val tableFirstVisibleIndex = remember { mutableStateOf(0) }
    val tableFirstVisibleIndexOffset = remember { mutableStateOf(0) }
    val contentSizeInfo = remember { mutableStateOf<ContentSizeInfo?>(null) }
    // lineHeightPx stays fractional because it is used as a divisor, while headerHeightPx is
    // truncated to whole pixels for use in constraints.
    val lineHeightPx = getPxValue(lineHeight)
    val headerHeightPx = getPxValue(headerHeight).toInt()

    // The lambda reads the index and offset states when it is called, so it always uses the latest
    // scroll position and is rebuilt only when the line height changes. Example: lineHeightPx 100,
    // offset 40, first visible index 5, tap at y 130 gives (130+40)/100 = 1.7, truncated to 1,
    // plus 5 = row 6.
    val offsetY2RowIndex: (offset: Float) -> Int = remember(lineHeightPx) {
        { offsetY ->
            ((offsetY + tableFirstVisibleIndexOffset.value) / lineHeightPx).toInt() +
                    tableFirstVisibleIndex.value
        }
    }

    CompositionLocalProvider(
        LocalLineHeight provides lineHeight,
        LocalVerticalScrollDelta provides verticalScrollDelta,
        LocalFirstVisibleIndex provides tableFirstVisibleIndex,
        LocalFirstVisibleIndexOffset provides tableFirstVisibleIndexOffset,
        LocalRowCount provides rowCount,
    ) {
        Layout(

            content = {
                content()

                //背景部分
                Box(modifier = Modifier.layoutId("BackgroundContent")) {
                    // The box is emitted even when extraBackgroundContent is null, because
                    // measurement looks it up with first{}, which throws if no child has that id.
                    extraBackgroundContent?.invoke(this)
                }

                //第一列部分
                FirstColumnBox(
                    modifier = Modifier.layoutId("FirstRow"),
                    headerHeight = headerHeight,
                    paddingStart = paddingStart,
                    scrollDelta = { draggingDelta ->
                        verticalScrollDelta.value = draggingDelta
                    },
                    onClickEvent = { offsetY ->
                        onRowClick.invoke(offsetY2RowIndex.invoke(offsetY))
                    },
                    content = {
                        content()
                    }
                )

                //内容列部分
                Box(
                    modifier = Modifier
                        .layoutId("HorizontalScrollArea")
                        .horizontalScroll(rememberScrollState())
                ) {
                    ContentColumnBox(
                        contentSizeInfo = contentSizeInfo.value,
                        headerHeight = headerHeight,
                        space = fillSpace,
                        scrollDelta = { draggingDelta ->
                            verticalScrollDelta.value = draggingDelta
                        },
                        onClickEvent = { offsetY ->
                            onRowClick.invoke(offsetY2RowIndex.invoke(offsetY))
                        },
                        content = {
                            content()
                        }
                    )
                }

            },
            modifier = modifier,
        ) { measurables, constraints ->

            val headerPlaceables = measurables.filter {
                // Headers are measured at exactly the header height with no minimum width. takeIf
                // turns an empty list into null, so with no headers the widths fall back to 0 and
                // to an empty list.
                it.layoutId == "ColumnHeader"
            }.map {
                it.measure(
                    constraints.copy(
                        minWidth = 0,
                        minHeight = headerHeightPx,
                        maxHeight = headerHeightPx
                    )
                )
            }.takeIf { it.isNotEmpty() }

            // Example: maxWidth 1080 and header widths [200, 300, 300] give a fixed column of 200,
            // content column widths [300, 300] and a content window of 880.
            val firstHeaderPlaceable = headerPlaceables?.firstOrNull()
            val firstHeaderWidth = firstHeaderPlaceable?.width ?: 0
            // 除第一列之外各列表头的宽度
            val contentHeaderWidthList = headerPlaceables?.toMutableList()
                ?.apply { removeAt(0) }
                ?.map { it.width }
                ?: emptyList()


            // This value is written during measurement but read during composition, so a changed
            // value recomposes ContentColumnBox with the new widths. The very first composition
            // passes null.
            contentSizeInfo.value = ContentSizeInfo(
                contentColumnWidth = contentHeaderWidthList,
                contentWindowWith = constraints.maxWidth - firstHeaderWidth,
                endPadding = paddingEnd.toPx().toInt()
            )

            // The fixed column is forced to exactly the first header's width and the full
            // available height.
            val firstRowPlaceable = measurables.first { it.layoutId == "FirstRow" }
                .measure(
                    constraints.copy(
                        minWidth = firstHeaderWidth,
                        maxWidth = firstHeaderWidth,
                        minHeight = constraints.maxHeight,
                        maxHeight = constraints.maxHeight
                    )
                )

            // The scroll area gets the width left over after the fixed column. Because
            // horizontalScroll wraps it, its child may be wider than that window.
            val horizontalScrollPlaceable =
                measurables.first { it.layoutId == "HorizontalScrollArea" }
                    .measure(
                        constraints.copy(
                            minWidth = constraints.maxWidth - firstHeaderWidth,
                            maxWidth = constraints.maxWidth - firstHeaderWidth,
                            minHeight = constraints.maxHeight,
                            maxHeight = constraints.maxHeight
                        )
                    )

            val backgroundPlaceable =
                measurables.first { it.layoutId == "BackgroundContent" }
                    .measure(
                        constraints.copy(
                            minWidth = constraints.maxWidth,
                            maxWidth = constraints.maxWidth,
                            minHeight = constraints.maxHeight,
                            maxHeight = constraints.maxHeight
                        )
                    )

            // Background is placed first so the columns draw above it, and the scroll area starts
            // right where the fixed column ends.
            layout(constraints.maxWidth, constraints.maxHeight) {
                backgroundPlaceable.place(0, 0)
                firstRowPlaceable.place(0, 0)
                horizontalScrollPlaceable.place(firstHeaderWidth, 0)
            }
        }
    }
}


/**
 * 手势事件分发
 */
@Composable
fun TouchEventDispatcher(
    onVerticalScroll: (scrollDelta: Float) -> Unit,
    onClickEvent: (pressIndex: Float) -> Unit,
) {
    // The scroll delta is sign-flipped before it is reported. The whole delta is returned as
    // consumed, so nothing is left over for enclosing scrollables.
    Box(
        modifier = Modifier
            .layoutId("TouchEventDispatcher")
            .fillMaxHeight()
            .scrollable(
                state = rememberScrollableState(consumeScrollDelta = {
                    onVerticalScroll.invoke(-it)
                    it
                }),
                orientation = Orientation.Vertical
            )
            .pointerInput(Unit) {
                // Only the y coordinate of the tap, relative to this box, is forwarded; Table
                // converts it into a row index.
                detectTapGestures(
                    onTap = { pressOffset ->
                        onClickEvent.invoke(pressOffset.y)
                    }
                )
            }
    )

}
