/*
 * Defines the dark-mode colors as fixed ARGB constants, with the alpha in the top byte; the class
 * is open, so a subclass can override single colors.
 */
package com.callenia.android.guruuicomponent.compose.theme.colorscheme.model

import androidx.compose.ui.graphics.Color

open class BaseDarkColorScheme : ColorScheme {
    override val textTitleColor: Color = Color(0xFFD1D1D2)

    override val textPrimaryColor: Color = Color(0xFF8D8E8F)
    override val textSecondaryColor: Color = Color(0xFF606162)
    override val textOccupyColor: Color = Color(0xFF494A4B)
    /**
     * Alpha 0x33 is 51 of 255, about 20% opacity, so disabled text is faint white over the dark
     * backgrounds.
     */
    override val textDisabledColor: Color = Color(0x33FFFFFF)
    /**
     * Alpha 0xCC is 204 of 255, which is 80% opacity white.
     */
    override val textOnPrimaryColor: Color = Color(0xCCFFFFFF)
    override val textStockLabelColor: Color = Color(0xFF1C1D1F)
    override val bgStrongColor: Color = Color(0xFF111213)

    override val bgMediumColor: Color = Color(0xFF1C1D1F)
    override val bgCellColor: Color = Color(0xFF242527)

    override val borderWeakColor: Color = Color(0xFF2B2C2F)

    /**
     * Uses the same value as bgStrongColor, so this border matches the strong background.
     */
    override val borderMediumColor: Color = Color(0xFF111213)

    override val borderStrongColor: Color = Color(0xFF2B2C2F)

    override val themePrimaryColor: Color = Color(0xFF386FF2)

    override val themeDanger1Color: Color = Color(0xFFDC3939)
    override val chartPurple1Color: Color = Color(0xFFA75ED1)

    override val chartOrange1Color: Color = Color(0xFFCC5918)
}
