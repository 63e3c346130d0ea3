/*
 * Slides one indicator composable across `count` evenly spaced horizontal positions and animates
 * it to the one at `selectedIndex`. The measure pass finds the pixel step between positions and
 * writes it to shared state, and the animation target is built from that state. On the first frame
 * the step is still 0, so the indicator starts at offset zero and then animates into place.
 */
package com.callenia.android.guruuicomponent.compose.switchbutton

import androidx.compose.animation.core.animateIntAsState
import androidx.compose.foundation.layout.Box
import androidx.compose.runtime.Composable
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.ui.Modifier
import androidx.compose.ui.layout.Layout
import androidx.compose.ui.layout.MeasurePolicy
import androidx.compose.ui.layout.layoutId

import com.callenia.android.guruuicomponent.compose.theme.Theme
import com.callenia.android.guruuicomponent.compose.theme.colorscheme.UICompPalette

@Composable
fun SlidingBlock(
    selectedIndex: Int,
    count: Int,
    modifier: Modifier = Modifier,
    block: @Composable () -> Unit
) {
    // Holds the step in pixels; it starts at 0 and only the measure pass below writes to it.
    val stepWidth = remember { mutableStateOf(0) }
    val offsetPx = animateIntAsState(selectedIndex * stepWidth.value)
    UICompPalette.Theme(darkTheme = false) {
        // Keyed on the animation's State object rather than its value, so animation frames reuse
        // this policy.
        val measurePolicy = remember(count, offsetPx) {
            MeasurePolicy { measurables, constraints ->
                val indicatorPlaceable = measurables.first { it.layoutId == "indicator" }
                    .measure(constraints.copy(minWidth = 0))
                // Distance between two adjacent positions of the indicator
                stepWidth.value =
                    ((constraints.maxWidth - indicatorPlaceable.width) / (count - 1f)).toInt()
                layout(constraints.maxWidth, constraints.maxHeight) {
                    // Reading the animated value during placement lets each frame move the
                    // indicator without recomposing.
                    indicatorPlaceable.place(offsetPx.value, 0)
                }
            }
        }
        Layout(
            content = {
                Box(modifier = Modifier.layoutId("indicator")) {
                    block()
                }
            },
            modifier = modifier,
            measurePolicy = measurePolicy
        )
    }
}
