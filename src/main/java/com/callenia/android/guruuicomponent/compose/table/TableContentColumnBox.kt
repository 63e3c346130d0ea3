/*
 * Lays out a table's content columns, each a header cell stacked over a body cell, with a touch
 * layer added on top. A width for each column comes from contentSizeInfo, and the window gap is
 * added to the first or the last cell, chosen by space, when the content is not out of bounds.
 * Children are picked by layoutId, and the first header child and the first body child are
 * skipped. Each one is measured to an exact size, headers are paired with bodies, and the pairs
 * are placed left to right.
 */
package com.callenia.android.guruuicomponent.compose.table

import androidx.compose.foundation.layout.width
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.layout.Layout
import androidx.compose.ui.layout.layoutId
import androidx.compose.ui.platform.LocalDensity
import androidx.compose.ui.unit.Dp
import androidx.compose.ui.unit.dp
import com.callenia.android.guruuicomponent.compose.getPxValue

@Composable
fun ContentColumnBox(
    contentSizeInfo: ContentSizeInfo?,
    headerHeight: Dp = 32.dp,
    space: FillSpace = FillSpace.Start,
    scrollDelta: (Float) -> Unit,
    // 整个区域内的点击事件
    onClickEvent: (Float) -> Unit,
    content: @Composable () -> Unit,
) {
    // With no size info the composable emits nothing.
    contentSizeInfo ?: return
    if (contentSizeInfo.contentColumnWidth.isEmpty()) return
    val headerHeightPx = getPxValue(headerHeight).toInt()
    // The declared width is converted to dp here because Modifier.width takes dp.
    val maxContentColumnWidth = with(LocalDensity.current) {
        contentSizeInfo.contentColumnDeclaredWidth.toDp()
    }
    Layout(
        modifier = Modifier.width(maxContentColumnWidth),
        content = {
            content()
            TouchEventDispatcher(scrollDelta, onClickEvent)
        }
    ) { measurables, constraints ->
        // 计算单元格的宽
        val cellWidth = List(contentSizeInfo.contentColumnWidth.size) { index ->
            if ((index == 0 && space == FillSpace.Start)
                || (index == contentSizeInfo.contentColumnWidth.lastIndex && space == FillSpace.End)
            ) {
                // Example: widths [100, 80, 60], gap 20, Start, not out of bounds gives [120, 80,
                // 60]; when out of bounds the widths stay as they are.
                if (contentSizeInfo.isOutOfBounds) {
                    contentSizeInfo.contentColumnWidth[index]
                } else {
                    // 未越界情况，Column第一列文本后需要加上间距
                    contentSizeInfo.contentColumnWidth[index] +
                            contentSizeInfo.windowGap
                }
            } else contentSizeInfo.contentColumnWidth[index]
        }
        val headerPlaceables = measurables
            .filter { it.layoutId == LayoutId.ColumnHeader.name }
            .toMutableList()
            .apply {
                // Because the first child is dropped, the second ColumnHeader child is measured
                // with cellWidth[0], which keeps header index and width index aligned.
                removeAt(0)
            }
            .mapIndexed { index, measurable ->
                measurable.measure(
                    constraints.copy(
                        minWidth = cellWidth[index],
                        maxWidth = cellWidth[index],
                        minHeight = headerHeightPx,
                        maxHeight = headerHeightPx
                    )
                )
            }

        val bodyPlaceables = measurables
            .filter { it.layoutId == LayoutId.TableColumn.name }
            .toMutableList()
            .apply { removeAt(0) }
            .mapIndexed { index, measurable ->
                measurable.measure(
                    constraints.copy(
                        minWidth = cellWidth[index],
                        maxWidth = cellWidth[index],
                        minHeight = constraints.maxHeight - headerHeightPx,
                        maxHeight = constraints.maxHeight - headerHeightPx
                    )
                )
            }

        // zip drops unmatched items, so only as many columns as the shorter list are placed.
        val columns = headerPlaceables.zip(bodyPlaceables)
        // 触摸事件接收器的高度应当铺满
        val touchEventDispatcher = measurables.first {
            it.layoutId == LayoutId.TouchEventDispatcher.name
        }.measure(
            constraints.copy(
                minWidth = contentSizeInfo.coverWidth,
                maxWidth = contentSizeInfo.coverWidth,
                minHeight = constraints.maxHeight,
            )
        )
        layout(
            width = constraints.maxWidth,
            height = constraints.maxHeight
        ) {
            var x = 0
            columns.forEachIndexed { index, (header, body) ->
                x += (columns.getOrNull(index - 1)?.first?.width ?: 0)
                header.place(x, 0)
                body.place(x, headerHeightPx)
            }
            // The touch layer starts below the header row and spans coverWidth.
            touchEventDispatcher.place(0, headerHeightPx)
        }
    }
}
