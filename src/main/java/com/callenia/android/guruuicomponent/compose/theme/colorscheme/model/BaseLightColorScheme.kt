/*
 * Defines the light-mode colors as fully opaque ARGB constants; themePrimaryColor is the only
 * value it shares with the dark scheme, and the class is open for overriding single colors.
 */
package com.callenia.android.guruuicomponent.compose.theme.colorscheme.model

import androidx.compose.ui.graphics.Color

open class BaseLightColorScheme : ColorScheme {
    override val textTitleColor: Color = Color(0xFF333333)

    override val textPrimaryColor: Color = Color(0xFF666666)
    override val textSecondaryColor: Color = Color(0xFF999999)
    override val textOccupyColor: Color = Color(0xFFBBBBBB)
    override val textDisabledColor: Color = Color(0xFFFFFFFF)
    override val textOnPrimaryColor: Color = Color(0xFFFFFFFF)
    override val textStockLabelColor: Color = Color(0xFFFFFFFF)
    /**
     * bgStrongColor, bgCellColor and borderMediumColor all use 0xFFF4F5F7.
     */
    override val bgStrongColor: Color = Color(0xFFF4F5F7)

    /**
     * Same opaque white as the text-on-primary and stock-label colors.
     */
    override val bgMediumColor: Color = Color(0xFFFFFFFF)
    override val bgCellColor: Color = Color(0xFFF4F5F7)

    override val borderWeakColor: Color = Color(0xFFE8E8E8)

    override val borderMediumColor: Color = Color(0xFFF4F5F7)

    override val borderStrongColor: Color = Color(0xFFCCCCCC)

    override val themePrimaryColor: Color = Color(0xFF386FF2)

    override val themeDanger1Color: Color = Color(0xFFFF4040)
    override val chartPurple1Color: Color = Color(0xFFC16BF3)

    override val chartOrange1Color: Color = Color(0xFFF76B1C)
}
