/*
 * Shows a preformatted stock value string through AndroidTextView in the number typeface, printing
 * "--" when the value is null.
 */
package com.callenia.android.guruuicomponent.compose.text

import androidx.compose.runtime.Composable
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.unit.TextUnit
import com.callenia.android.guruuicomponent.color.preferredChangeColor
import com.callenia.android.guruuicomponent.compose.theme.colorscheme.UICompPalette
import com.callenia.android.guruuicomponent.textview.FontManager

@Composable
fun StockValueText(
    value: String?,
    fontSize: TextUnit,
    defaultColor: Color = UICompPalette.colors.textTitleColor,
    rawValue: Double? = null,
) {
    AndroidTextView(
        value ?: "--",
        color = rawValue?.let { Color(it.preferredChangeColor()) } ?: defaultColor,
        fontSize = fontSize,
        typeface = FontManager.Font.NUMBER.typeface(),
    )
}
