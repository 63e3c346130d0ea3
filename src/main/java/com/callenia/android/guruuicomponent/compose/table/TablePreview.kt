/*
 * Builds a sample Table from a fixed list of color roles. Each first-column cell is a black strip
 * with the role name. Each item shows a swatch card, the name, both hex strings and a short
 * description. The focused column index reported through tableFocusColumnChange is kept in
 * remembered state and shown in a small black label emitted after the table.
 */
package com.callenia.android.guruuicomponent.compose.table

import androidx.compose.foundation.BorderStroke
import androidx.compose.foundation.background
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.fillMaxHeight
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.layout.width
import androidx.compose.material.Card
import androidx.compose.material.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.remember
import androidx.compose.runtime.mutableStateOf
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.text.TextStyle
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.text.style.TextAlign
import androidx.compose.ui.text.style.TextOverflow
import androidx.compose.ui.unit.dp
import androidx.compose.ui.unit.sp

/**
 * These are the sample rows. Each light and dark string is prefixed with "#" and passed to
 * android.graphics.Color.parseColor in the item lambda. Entries must therefore stay in a form
 * parseColor accepts, or composition throws IllegalArgumentException.
 */
private val dataSet = listOf(
    TableTestData(
        "primary",
        "The primary color is the color displayed most frequently across your app’s screens and components.",
        "FF6200EE",
        "FFBB86FC"
    ),
    TableTestData(
        "primaryVariant",
        "The primary variant color is used to distinguish two elements of the app using the primary color, such as the top app bar and the system bar",
        "FF3700B3",
        "FF3700B3"
    ),
    TableTestData(
        "secondary",
        "The secondary color provides more ways to accent and distinguish your product. Secondary colors are best for:\n" +
                "\n" +
                "Floating action buttons\n" +
                "Selection controls, like checkboxes and radio buttons\n" +
                "Highlighting selected text\n" +
                "Links and headlines",
        "FF03DAC6",
        "FF03DAC6"
    ),
    TableTestData(
        "secondaryVariant",
        "The secondary variant color is used to distinguish two elements of the app using the secondary color.",
        "FF018786",
        "FF03DAC6"
    ),
    TableTestData("background", "The background color appears behind scrollable content.", "FFFFFFFF", "FF121212"),
    TableTestData("surface", "The surface color is used on surfaces of components, such as cards, sheets and menus.", "FFFFFFFF", "FF121212"),
    TableTestData("error", "The error color is used to indicate error within components, such as text fields.", "FFB00020", "FFCF6679"),
    TableTestData("onPrimary", "Color used for text and icons displayed on top of the primary color.", "FFFFFFFF", "00000000"),
    TableTestData("onSecondary", "Color used for text and icons displayed on top of the secondary color.", "00000000", "00000000"),
    TableTestData("onBackground", "Color used for text and icons displayed on top of the background color.", "00000000", "FFFFFFFF"),
    TableTestData("onSurface","Color used for text and icons displayed on top of the surface color.", "00000000", "FFFFFFFF"),
    TableTestData("onError", "Color used for text and icons displayed on top of the error color.", "FFFFFFFF", "00000000")
)


@Composable
fun TablePreview() {
    // Holds the last index passed to tableFocusColumnChange and starts at 0 before any callback.
    // Writing it recomposes the label at the bottom.
    val columnPosition = remember {
        mutableStateOf(0)
    }

    // tableRealCount is dataSet.size, and both row lambdas index dataSet directly. The count and
    // the list must therefore change together.
    Table(
        modifier = Modifier.size(400.dp, 400.dp),
        headerHeight = 32.dp,
        cornerSize = FillSpace.NotFill,
        firstColumnLeftPadding = 0f,
        firstColumnWidth = 0f,
        tableRealCount = dataSet.size,
        tableItemHeight = 90.dp,
        tableFocusColumnChange = { columnPosition.value = it },
        firstColumn = {
            dataSet[it].run {
                // The name cell fills its whole slot and paints it black, so the first column
                // shows as a solid strip with centered white text.
                Column(modifier = Modifier.fillMaxSize()) {
                    Text(
                        modifier = Modifier
                            .fillMaxWidth()
                            .fillMaxHeight()
                            .background(Color.Black)
                            .align(Alignment.CenterHorizontally),
                        textAlign = TextAlign.Center,
                        text = name,
                        color = Color.White,
                    )
                }
            }
        },
        tableItem = { index, _ ->
            dataSet[index].run {
                // The row background uses the light color. The card inside uses the dark color for
                // both border and fill, with light text on top, so each row shows the pair against
                // each other.
                Box(modifier = Modifier.background(Color(android.graphics.Color.parseColor("#" + light)))) {
                    Row(modifier = Modifier.padding(8.dp)) {
                        Card(elevation = 0.dp, border = BorderStroke(width = 2.dp, color = Color(android.graphics.Color.parseColor("#" + dark)))) {
                            Column(
                                modifier = Modifier
                                    .background(Color(android.graphics.Color.parseColor("#" + dark)))
                                    .padding(8.dp)
                            ) {
                                // The text is colored with the light value, so it stays readable
                                // only when the pair contrasts on the dark fill.
                                Text(
                                    modifier = Modifier,
                                    text = "Hello",
                                    color = Color(android.graphics.Color.parseColor("#" + light))
                                )
                                Text(
                                    modifier = Modifier,
                                    text = "Dark Mode",
                                    fontSize = 12.sp,
                                    color = Color(android.graphics.Color.parseColor("#" + light))
                                )
                            }
                        }
                        // weight(1f) gives this column all the width left after the card. Long
                        // text then wraps here instead of squeezing the swatch.
                        Column(
                            modifier = Modifier
                                .weight(1f)
                                .padding(start = 8.dp)
                        ) {
                            Text(
                                text = name,
                                fontWeight = FontWeight.Bold,
                                fontSize = 16.sp
                            )
                            // Shows both raw strings, light first, each with a "#" prefix.
                            Text(
                                text = "#$light / #$dark",
                                fontSize = 12.sp
                            )
                            // The description is capped at three lines with an ellipsis. Setting
                            // lineHeight equal to fontSize keeps those lines compact enough to
                            // suit the 90 dp tableItemHeight.
                            Text(
                                text = description,
                                maxLines = 3,
                                overflow = TextOverflow.Ellipsis,
                                style = TextStyle(
                                    fontSize = 12.sp,
                                    lineHeight = 12.sp
                                )
                            )
                        }
                    }
                }
            }
        }
    )
    // This label is emitted beside Table with no wrapping layout of its own, so where it appears
    // is up to the caller hosting TablePreview.
    Text(
        modifier = Modifier
            .width(100.dp)
            .background(Color.Black),
        textAlign = TextAlign.Center,
        text = "${columnPosition.value}",
        color = Color.White
    )
}
