/*
 * Builds toolbar icon buttons that can show a small count badge in their top-end corner.
 * IconActionButton puts a material IconButton inside BadgeContainer and passes a badge lambda that
 * draws ContentBadge only for non-blank text. BadgeContainer's custom layout tags its two children
 * "anchor" and "badge", takes the anchor's size and draws the badge over it.
 */
package com.callenia.android.guruuicomponent.compose.toolbar

import androidx.compose.foundation.background
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.BoxScope
import androidx.compose.foundation.layout.PaddingValues
import androidx.compose.foundation.layout.calculateEndPadding
import androidx.compose.foundation.layout.defaultMinSize
import androidx.compose.foundation.layout.fillMaxHeight
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.width
import androidx.compose.foundation.shape.CircleShape
import androidx.compose.material.IconButton
import androidx.compose.material.LocalTextStyle
import androidx.compose.material.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.remember
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.layout.FirstBaseline
import androidx.compose.ui.layout.LastBaseline
import androidx.compose.ui.layout.Layout
import androidx.compose.ui.layout.MeasurePolicy
import androidx.compose.ui.layout.layoutId
import androidx.compose.ui.text.PlatformTextStyle
import androidx.compose.ui.text.style.LineHeightStyle
import androidx.compose.ui.text.style.TextAlign
import androidx.compose.ui.unit.dp
import androidx.compose.ui.unit.sp

import com.callenia.android.guruuicomponent.compose.theme.colorscheme.UICompPalette

@Composable
private fun BadgeContainer(
    badge: @Composable BoxScope.() -> Unit,
    modifier: Modifier = Modifier,
    values: PaddingValues = PaddingValues(0.dp),
    content: @Composable BoxScope.() -> Unit
) {
    // Sized by the anchor; the badge is pinned to the top-end corner, inset by the given padding.
    val measurePolicy = remember(values) {
        // Keyed on values, so a new padding rebuilds the policy; other recompositions reuse it.
        MeasurePolicy { measurables, constraints ->
            val badgeMeasurable = measurables.first { it.layoutId == "badge" }
            // Zeroing the minimums lets the badge wrap its own size; with the default 36dp fixed
            // width, the badge would otherwise be forced 36dp wide.
            val badgePlaceable = badgeMeasurable.measure(constraints.copy(minWidth = 0, minHeight = 0))

            val anchorMeasurable = measurables.first { it.layoutId == "anchor" }
            val anchorPlaceable = anchorMeasurable.measure(constraints)
            // The anchor's baselines are passed through so parents aligning by baseline treat the
            // whole container like the anchor alone.
            val firstBaseline = anchorPlaceable[FirstBaseline]
            val lastBaseline = anchorPlaceable[LastBaseline]
            val width = anchorPlaceable.width
            val height = anchorPlaceable.height
            layout(
                width, height,
                mapOf(FirstBaseline to firstBaseline, LastBaseline to lastBaseline)
            ) {
                anchorPlaceable.placeRelative(0, 0)
                // Placed after the anchor, so the badge draws on top. Example: 36dp width, 14dp
                // badge, 2dp end padding gives x = 36 - 14 - 2 = 20dp, and y = 10dp from the top
                // padding.
                badgePlaceable.placeRelative(
                    width - badgePlaceable.width -
                            values.calculateEndPadding(layoutDirection).roundToPx(),
                    values.calculateTopPadding().roundToPx()
                )
            }
        }
    }
    Layout(
        content = {
            Box(modifier = Modifier.layoutId("anchor"), contentAlignment = Alignment.Center) {
                content()
            }
            Box(modifier = Modifier.layoutId("badge"), contentAlignment = Alignment.TopStart) {
                badge()
            }
        },
        modifier = modifier,
        measurePolicy = measurePolicy
    )
}

@Composable
fun ContentBadge(text: String) {
    // The fixed 14dp height and 14dp minimum width make one character a circle, while longer text
    // stretches it into a pill.
    Box(
        modifier = Modifier
            .height(14.dp)
            .defaultMinSize(minWidth = 14.dp)
            .background(UICompPalette.colors.themeDanger1Color, shape = CircleShape)
            .padding(horizontal = 3.dp),
        contentAlignment = Alignment.Center,
    ) {
        // Trimming the line height and dropping font padding keeps the 10sp text centred within
        // the 14dp height.
        Text(
            text, color = UICompPalette.colors.textOnPrimaryColor,
            fontSize = 10.sp,
            textAlign = TextAlign.Center,
            style = LocalTextStyle.current.merge(
                lineHeightStyle = LineHeightStyle(
                    alignment = LineHeightStyle.Alignment.Center,
                    trim = LineHeightStyle.Trim.Both
                ),
                platformStyle = PlatformTextStyle(includeFontPadding = false)
            )
        )
    }
}

@Composable
fun IconActionButton(
    action: () -> Unit,
    modifier: Modifier = Modifier
        .width(36.dp)
        .fillMaxHeight(),
    badgeText: String = "",
    enabled: Boolean = true,
    content: @Composable () -> Unit
) {
    BadgeContainer(
        badge = {
            badgeText.ifBlank { null }?.let {
                ContentBadge(text = it)
            }
        },
        modifier = modifier,
        values = PaddingValues(top = 10.dp, end = 2.dp)
    ) {
        // fillMaxSize makes the clickable area match the anchor's size, by default 36dp wide and
        // the parent's full height.
        IconButton(
            onClick = action,
            enabled = enabled,
            modifier = Modifier.fillMaxSize(),
            content = content
        )
    }
}
