/*
 * Renders a name as a title line with a row of caller-supplied content below it, and specializes
 * that layout for securities. NameBlock draws the title through AndroidTextView and stacks it over
 * a full-width row filled by the moreInfo lambda. StockNameBlock passes its name to NameBlock and
 * fills the row with a colored market tag followed by a code.
 */
package com.callenia.android.guruuicomponent.compose.nameblock

import androidx.compose.foundation.background
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.RowScope
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.width
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.material.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.unit.TextUnit
import androidx.compose.ui.unit.dp
import androidx.compose.ui.unit.sp
import com.callenia.android.guruuicomponent.compose.text.AutoSizeConfig
import com.callenia.android.guruuicomponent.compose.text.AndroidTextView
import com.callenia.android.guruuicomponent.compose.theme.colorscheme.UICompPalette
import com.callenia.android.guruuicomponent.textview.FontManager

/**
 * The name sits at a fixed 22dp height above a 3dp gap; modifier is applied only to the outer
 * Column, not to the text or the row.
 */
@Composable
fun NameBlock(
    name: String,
    modifier: Modifier = Modifier,
    fontSize: TextUnit = 15.sp,
    color: Color = UICompPalette.colors.textTitleColor,
    config: AutoSizeConfig? = null,
    moreInfo: @Composable RowScope.() -> Unit,
) {
    Column(
        modifier = modifier,
        verticalArrangement = Arrangement.Top,
        horizontalAlignment = Alignment.Start,
    ) {
        // config is forwarded unchanged, so callers that omit it pass null through to
        // AndroidTextView.
        AndroidTextView(
            modifier = Modifier
                .height(22.dp),
            text = name,
            color = color,
            fontSize = fontSize,
            typeface = FontManager.Font.CJK.typeface(),
            config = config,
        )
        Spacer(modifier = Modifier.height(3.dp))
        Row(
            modifier = Modifier.fillMaxWidth(),
            horizontalArrangement = Arrangement.Start,
            verticalAlignment = Alignment.CenterVertically,
        ) {
            moreInfo()
        }
    }
}

/**
 * A null name, market or code each displays as an empty string rather than failing.
 */
@Composable
fun StockNameBlock(
    name: String?,
    market: String?,
    code: String?,
    modifier: Modifier = Modifier,
) {
    NameBlock(
        name = name ?: "",
        modifier = modifier,
        fontSize = 15.sp,
        color = UICompPalette.colors.textTitleColor,
        config = AutoSizeConfig(12, 15, 1),
    ) {
        // Uppercasing makes the color match case-insensitive: "sh" becomes "SH" and takes
        // chartOrange1Color, while null or an unlisted market falls to textSecondaryColor.
        val marketSanitized = market?.uppercase()
        val marketColor = when (marketSanitized) {
            "HK" -> UICompPalette.colors.themePrimaryColor
            "SZ", "SH", "BJ" -> UICompPalette.colors.chartOrange1Color
            "US" -> UICompPalette.colors.chartPurple1Color
            else -> UICompPalette.colors.textSecondaryColor
        }

        // The tag shows the raw market string, so "hk" is shown as "hk" even though it was colored
        // as "HK". Because background comes before padding, the colored rounded box also covers
        // the 2dp side padding.
        Text(
            text = market ?: "",
            modifier = Modifier
                .background(
                    color = marketColor,
                    shape = RoundedCornerShape(2.dp)
                )
                .padding(horizontal = 2.dp),
            color = UICompPalette.colors.textOnPrimaryColor,
            fontSize = 10.sp,
            fontWeight = FontWeight.Medium,
        )

        Spacer(modifier = Modifier.width(3.dp))

        // The code uses the NUMBER typeface at 13sp, distinct from the CJK name above it.
        AndroidTextView(
            text = code ?: "",
            color = UICompPalette.colors.textSecondaryColor,
            fontSize = 13.sp,
            typeface = FontManager.Font.NUMBER.typeface()
        )
    }
}
