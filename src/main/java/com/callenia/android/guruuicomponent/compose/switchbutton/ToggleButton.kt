/*
 * Builds a pill-shaped two-position switch on top of SlidingBlock, plus a row that pairs caller
 * content with it. The switch keeps its own index and asks onClick whether to move to the opposite
 * state on each click. Only a true result flips the index, which slides the knob and swaps the
 * track colour.
 */
package com.callenia.android.guruuicomponent.compose.switchbutton

import androidx.compose.foundation.background
import androidx.compose.foundation.clickable
import androidx.compose.foundation.interaction.MutableInteractionSource
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.layout.width
import androidx.compose.foundation.shape.CircleShape
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.runtime.Composable
import androidx.compose.runtime.getValue
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.runtime.setValue
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.unit.Dp
import androidx.compose.ui.unit.dp
import com.callenia.android.guruuicomponent.compose.theme.colorscheme.UICompPalette

/**
 * A 27dp white square with 13.5dp corners, half its side, so it draws as a circle.
 */
internal val toggleKnob: @Composable () -> Unit = @Composable {
    Spacer(
        modifier = Modifier
            .padding(2.dp)
            .size(27.dp)
            .background(color = Color.White, RoundedCornerShape(13.5.dp))
    )
}

@Composable
fun ToggleButton(checked: Boolean, onClick: (targetChecked: Boolean) -> Boolean) {
    // Seeded from checked only on first composition; after that only the click handler changes it
    // (1 on, 0 off).
    var selectedIndex by remember {
        mutableStateOf(
            if (checked) {
                1
            } else {
                0
            }
        )
    }
    // With count 2 the step is the 51dp track minus the 31dp knob (27dp plus 2dp padding per
    // side), so the knob travels 20dp.
    SlidingBlock(
        selectedIndex = selectedIndex,
        2,
        modifier = Modifier
            .size(51.dp, 31.dp)
            .then(
                Modifier
                    .background(
                        if (selectedIndex == 0) {
                            // Off uses the weak border colour and on uses the primary colour; the
                            // 15.5dp radius is half the 31dp height, which rounds the ends.
                            UICompPalette.colors.borderWeakColor
                        } else {
                            UICompPalette.colors.themePrimaryColor
                        },
                        RoundedCornerShape(15.5.dp)
                    )
            )
            .clickable(remember {
                MutableInteractionSource()
            }, null) {
                // A click while off (index 0) requests true, and a click while on requests false.
                val targetChecked = selectedIndex == 0
                // The state only flips when the callback accepts the change
                if (onClick(targetChecked)) {
                    selectedIndex = if (targetChecked) {
                        1
                    } else {
                        0
                    }
                }
            },
        block = {
            Box(
                modifier = Modifier
                    .padding(2.dp)
                    .size(27.dp)
                    .background(Color.White, shape = CircleShape)
            )
        }
    )
}

@Composable
fun ToggleLabelItem(
    modifier: Modifier,
    spacing: Dp = 20.dp,
    checked: Boolean,
    onClick: (targetChecked: Boolean) -> Boolean,
    block: @Composable () -> Unit
) {
    // The start padding and the trailing spacer both use spacing, so the content sits evenly
    // inside the row.
    Row(
        modifier = modifier.padding(start = spacing),
        verticalAlignment = Alignment.CenterVertically,
    ) {
        block()
        // Takes the leftover width, which pushes the switch to the row's end.
        Spacer(Modifier.weight(1f))
        ToggleButton(checked, onClick)
        Spacer(Modifier.width(spacing))
    }
}
