/*
 * Holds a light and a dark color scheme for each palette and gives composable code the scheme
 * currently provided through a composition local.
 */
package com.callenia.android.guruuicomponent.compose.theme.colorscheme

import androidx.compose.runtime.Composable
import androidx.compose.runtime.ProvidableCompositionLocal
import androidx.compose.runtime.staticCompositionLocalOf
import com.callenia.android.guruuicomponent.compose.theme.colorscheme.model.ColorScheme

/**
 * UI 组件调色盘
 *
 */
abstract class GuruPalette<T : ColorScheme> {
    /**
     * Reading colors where no scheme has been provided fails with this error.
     */
    internal val localPalette: ProvidableCompositionLocal<T> = staticCompositionLocalOf<T> {
        error("No color was set!")
    }

    @get:Composable
    val colors: T
        get() = localPalette.current
    abstract val lightColorScheme: T
    abstract val darkColorScheme: T
}
