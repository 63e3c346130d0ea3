/*
 * Provides a toolbar with a left navigation row, a middle content box and a right action row,
 * placed by a custom measure policy. The title overload puts the title in a single-line auto-sized
 * text view and delegates to the slot overload. That overload fixes the height, applies background
 * and padding, and optionally prepends a back arrow before calling BaseToolbar. BaseToolbar tags
 * its three children by layoutId so the policy can find them. The policy pins navigation to the
 * left and actions to the right, and sizes the content either to a centered span or to the gap
 * between the rows.
 */
package com.callenia.android.guruuicomponent.compose.toolbar

import android.text.TextUtils
import android.view.Gravity
import androidx.activity.ComponentActivity
import androidx.compose.foundation.background
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.BoxScope
import androidx.compose.foundation.layout.PaddingValues
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.RowScope
import androidx.compose.foundation.layout.fillMaxHeight
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.material.Icon
import androidx.compose.runtime.Composable
import androidx.compose.runtime.remember
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.layout.Layout
import androidx.compose.ui.layout.MeasurePolicy
import androidx.compose.ui.layout.layoutId
import androidx.compose.ui.platform.LocalContext
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.unit.Dp
import androidx.compose.ui.unit.dp
import androidx.compose.ui.unit.sp
import com.callenia.android.baseextensions.convenience.safeCast
import com.callenia.android.guruuicomponent.compose.text.AndroidTextView
import com.callenia.android.guruuicomponent.compose.text.AutoSizeConfig
import com.callenia.android.guruuicomponent.compose.theme.colorscheme.UICompPalette
import com.callenia.android.guruuicomponent.library.R
import com.callenia.android.guruuicomponent.textview.FontManager
import kotlin.math.min

/**
 * Toolbar showing the title in its content area, around with navigation and action buttons
 */
@Composable
fun Toolbar(
    title: ToolBarTitle? = null,
    navigationBack: Boolean = true,
    contentColor: Color = UICompPalette.colors.textTitleColor,
    backgroundColor: Color = Color.Transparent,
    contentPadding: PaddingValues = PaddingValues(horizontal = 8.dp),
    spacing: Dp = 4.dp,
    contentAreaForceCenter: Boolean = true,
    navigationArea: (@Composable RowScope.() -> Unit)? = null,
    actionArea: (@Composable RowScope.() -> Unit)? = null
) {
    // A null title yields an empty string. The text fills the content box's width, so centered
    // gravity centers it within whatever width the layout grants.
    Toolbar(
        navigationBack = navigationBack,
        contentColor = contentColor,
        backgroundColor = backgroundColor,
        contentPadding = contentPadding,
        spacing = spacing,
        contentAreaForceCenter = contentAreaForceCenter,
        navigationArea = navigationArea,
        content = {
            AndroidTextView(
                text = title?.title.orEmpty(),
                modifier = Modifier.fillMaxWidth(),
                color = contentColor,
                fontSize = 18.sp,
                gravity = Gravity.CENTER,
                typeface = FontManager.Font.CJK.typeface(),
                ellipsize = TextUtils.TruncateAt.END,
                maxLines = 1,
                config = AutoSizeConfig(9, 18, 1),
            )
        },
        actionArea = actionArea
    )
}

/**
 * The background is applied before the padding, so the color covers the padded area as well as the
 * 48dp-high row.
 */
@Composable
fun Toolbar(
    navigationBack: Boolean = true,
    contentColor: Color = UICompPalette.colors.textTitleColor,
    backgroundColor: Color = Color.Transparent,
    contentPadding: PaddingValues = PaddingValues(horizontal = 8.dp),
    spacing: Dp = 4.dp,
    contentAreaForceCenter: Boolean = true,
    navigationArea: (@Composable RowScope.() -> Unit)? = null,
    content: (@Composable BoxScope.() -> Unit)? = null,
    actionArea: (@Composable RowScope.() -> Unit)? = null
) {
    BaseToolbar(
        modifier = Modifier
            .height(48.dp)
            .fillMaxWidth()
            .background(backgroundColor)
            .padding(contentPadding),
        contentAreaForceCenter = contentAreaForceCenter,
        spacing = spacing,
        navigation = {
            if (navigationBack) {
                // The click handler does nothing when the activity is null, so no back action
                // fires outside a ComponentActivity.
                val activity = LocalContext.current.safeCast(ComponentActivity::class)
                // navigationArea runs after the arrow in the same row, so custom items appear to
                // the arrow's right.
                IconActionButton(action = { activity?.onBackPressed() }) {
                    Icon(
                        painter = painterResource(id = R.drawable.icon_arrow_left),
                        contentDescription = null,
                        tint = contentColor
                    )
                }
            }
            navigationArea?.invoke(this)
        },
        content = content,
        action = actionArea
    )
}

@Composable
fun BaseToolbar(
    modifier: Modifier = Modifier,
    contentAreaForceCenter: Boolean = true,
    spacing: Dp = 4.dp,
    navigation: (@Composable RowScope.() -> Unit)? = null,
    content: (@Composable BoxScope.() -> Unit)? = null,
    action: (@Composable RowScope.() -> Unit)? = null,
    ) {
    // The policy captures contentAreaForceCenter, so it is keyed on that flag and rebuilt when it
    // changes. spacing is applied by the child modifiers, not here.
    val toolbarScaffold = remember(contentAreaForceCenter) {
        // The lookups by layoutId always succeed because the Row, Box and Row below are emitted
        // even when their slot lambdas are null.
        MeasurePolicy { measurables, constraints ->
            val navigationPlaceable = measurables.first { it.layoutId == "navigation" }
                .measure(constraints.copy(minWidth = 0))
            val actionPlaceable = measurables.first { it.layoutId == "action" }
                .measure(constraints.copy(minWidth = 0))
            // startX is the content's left edge. It defaults to just past the navigation row.
            var startX = navigationPlaceable.width
            val freeSpace = constraints.maxWidth - actionPlaceable.width

            val halfContainerSize = constraints.maxWidth / 2

            // With maxWidth 360, navigation 48 and action 96, centering gives half 180 and
            // min(132, 84) = 84, so the width is 168. Without centering the width is 264 - 48 =
            // 216.
            val availableSpace = if (contentAreaForceCenter) {
                (min(halfContainerSize - navigationPlaceable.width, halfContainerSize - actionPlaceable.width)
                .coerceAtLeast(0)) * 2
            } else {
                // Without centering the content fills the gap between the two rows and starts
                // right after navigation; the width is held at zero if both rows together exceed
                // maxWidth.
                (freeSpace - startX).coerceAtLeast(0)
            }
            if (contentAreaForceCenter) {
                // Continuing the example, 180 - 84 = 96. The content spans 96 to 264, so it sits
                // symmetric about the middle whichever side row is wider.
                startX = constraints.maxWidth / 2 - availableSpace / 2
            }
            // minWidth 0 allows a zero-width content area. Because the Box fills its max size, its
            // width equals availableSpace.
            val contentPlaceable =
                measurables.first { it.layoutId == "content" }
                    .measure(constraints.copy(minWidth = 0, maxWidth = availableSpace))

            // The toolbar always takes the full incoming max width and height. All children are
            // top-aligned at y = 0 and rely on their own vertical centering.
            layout(constraints.maxWidth, constraints.maxHeight) {
                navigationPlaceable.place(0, 0)
                // The action row is right-aligned by placing its right edge at maxWidth.
                actionPlaceable.place(constraints.maxWidth - actionPlaceable.width, 0)
                contentPlaceable.place(startX, 0)
            }
        }
    }
    Layout(
        content = {
            Row(
                Modifier
                    .fillMaxHeight()
                    .layoutId("navigation"),
                horizontalArrangement = Arrangement.spacedBy(spacing),
                verticalAlignment = Alignment.CenterVertically
            ) {
                // The navigation and action rows fill the height and center items vertically, so
                // icons line up with the content.
                navigation?.invoke(this)
            }
            Box(
                Modifier
                    .fillMaxSize()
                    .layoutId("content")
                    .padding(horizontal = spacing),
                contentAlignment = Alignment.CenterStart,
            ) {
                // The horizontal spacing padding is inside the measured content width, so it eats
                // into availableSpace rather than adding to it.
                content?.invoke(this)
            }
            Row(
                Modifier
                    .fillMaxHeight()
                    .layoutId("action"),
                horizontalArrangement = Arrangement.spacedBy(spacing, Alignment.End),
                verticalAlignment = Alignment.CenterVertically
            ) {
                // spacedBy with Alignment.End packs the actions against the right edge of the row.
                action?.invoke(this)
            }
        },
        modifier = modifier,
        measurePolicy = toolbarScaffold
    )
}
