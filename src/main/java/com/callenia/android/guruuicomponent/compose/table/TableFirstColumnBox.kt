/*
 * Lays out up to three children in one box: an optional header tagged "ColumnHeader" at the top,
 * an optional body tagged "TableColumn" below it, and the appended TouchEventDispatcher below the
 * header. The header and body are shifted right by paddingStart and narrowed by the same amount.
 * The dispatcher spans the full width and receives the scroll and click callbacks.
 */
package com.callenia.android.guruuicomponent.compose.table

import androidx.compose.runtime.Composable
import androidx.compose.runtime.remember
import androidx.compose.ui.Modifier
import androidx.compose.ui.layout.Layout
import androidx.compose.ui.layout.MeasurePolicy
import androidx.compose.ui.layout.layoutId
import androidx.compose.ui.unit.Dp
import com.callenia.android.guruuicomponent.compose.getPxValue

@Composable
fun FirstColumnBox(
    modifier: Modifier,
    headerHeight: Dp,
    paddingStart: Dp,
    scrollDelta: (Float) -> Unit,
    onClickEvent: (Float) -> Unit,
    content: @Composable () -> Unit,
) {
    val headerHeightPx = getPxValue(headerHeight).toInt()
    val paddingStartPx = getPxValue(paddingStart).toInt()
    // The policy is keyed on the pixel values, so it is rebuilt only when the padding or the
    // header height changes. For example, maxWidth 400 with padding 16 makes the header and body
    // 384 px wide.
    val measurePolicy = remember(paddingStartPx, headerHeightPx) {
        MeasurePolicy { measurables, constraints ->
            val actualWidth = constraints.maxWidth - paddingStartPx
            val headerMeasurable = measurables.firstOrNull { it.layoutId == "ColumnHeader" }
            val headerPlaceable = headerMeasurable?.measure(
                constraints.copy(
                    minWidth = actualWidth,
                    maxWidth = actualWidth,
                    minHeight = headerHeightPx,
                    maxHeight = headerHeightPx
                )
            )

            val columnMeasurable = measurables.firstOrNull { it.layoutId == "TableColumn" }
            // The body gets the height left over after the header. For example, maxHeight 400 with
            // a header of 32 gives 368.
            val columnPlaceable = columnMeasurable?.measure(
                constraints.copy(
                    minWidth = actualWidth,
                    maxWidth = actualWidth,
                    minHeight = constraints.maxHeight - headerHeightPx,
                    maxHeight = constraints.maxHeight - headerHeightPx
                )
            )

            // This uses first rather than firstOrNull because the dispatcher is always added in
            // the Layout content below, so this lookup finds it.
            val touchMeasurable = measurables.first { it.layoutId == "TouchEventDispatcher" }
            val touchPlaceable = touchMeasurable.measure(
                constraints.copy(
                    minWidth = constraints.maxWidth,
                    maxWidth = constraints.maxWidth,
                    minHeight = constraints.maxHeight - headerHeightPx,
                    maxHeight = constraints.maxHeight - headerHeightPx
                )
            )

            // The dispatcher sits at x 0, so it also covers the padded strip. It is placed last,
            // so it is drawn above the header and body.
            layout(constraints.maxWidth, constraints.maxHeight) {
                headerPlaceable?.place(paddingStartPx, 0)
                columnPlaceable?.place(paddingStartPx, headerHeightPx)
                touchPlaceable.place(0, headerHeightPx)
            }
        }
    }
    Layout(content = {
        content.invoke()
        TouchEventDispatcher(scrollDelta, onClickEvent)
    }, modifier = modifier, measurePolicy = measurePolicy)
}
