/*
 * Declares the named colors that each scheme must supply, grouped into text, background, border,
 * theme and chart colors, so that palettes can switch between light and dark implementations.
 */
package com.callenia.android.guruuicomponent.compose.theme.colorscheme.model

import androidx.compose.ui.graphics.Color

interface ColorScheme {
    // public color
    val textTitleColor: Color

    // text
    val textPrimaryColor: Color
    val textSecondaryColor: Color
    val textOccupyColor: Color
    val textDisabledColor: Color
    val textOnPrimaryColor: Color
    val textStockLabelColor: Color

    // background
    val bgStrongColor: Color
    val bgMediumColor: Color
    val bgCellColor: Color

    // border
    val borderWeakColor: Color
    val borderMediumColor: Color
    val borderStrongColor: Color

    /**
     * Both base schemes use the same primary color and differ in the danger color.
     */
    val themePrimaryColor: Color
    val themeDanger1Color: Color

    // chart
    val chartPurple1Color: Color
    val chartOrange1Color: Color

}
