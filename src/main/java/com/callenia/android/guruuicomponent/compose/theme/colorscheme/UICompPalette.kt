/*
 * Supplies the library's default palette, with the base light and dark schemes as its two color
 * schemes.
 */
package com.callenia.android.guruuicomponent.compose.theme.colorscheme

import com.callenia.android.guruuicomponent.compose.theme.colorscheme.model.BaseDarkColorScheme
import com.callenia.android.guruuicomponent.compose.theme.colorscheme.model.BaseLightColorScheme
import com.callenia.android.guruuicomponent.compose.theme.colorscheme.model.ColorScheme

object UICompPalette: GuruPalette<ColorScheme>() {
    /**
     * Each scheme is built once, when the object is first accessed, and is then shared by every
     * reader.
     */
    override val lightColorScheme: ColorScheme = BaseLightColorScheme()

    override val darkColorScheme: ColorScheme = BaseDarkColorScheme()
}
