/*
 * Wraps content in a Material theme whose colors follow darkTheme, then nests two palette
 * providers: the shared UICompPalette outside and the receiver palette inside, so content can read
 * both schemes. InternalTheme publishes a palette's light or dark scheme through that palette's
 * composition local.
 */
package com.callenia.android.guruuicomponent.compose.theme

import androidx.compose.foundation.isSystemInDarkTheme
import androidx.compose.runtime.Composable
import androidx.compose.runtime.CompositionLocalProvider
import androidx.compose.runtime.remember
import com.callenia.android.guruuicomponent.compose.theme.colorscheme.GuruPalette
import com.callenia.android.guruuicomponent.compose.theme.colorscheme.UICompPalette
import com.callenia.android.guruuicomponent.compose.theme.colorscheme.model.ColorScheme

@Composable
internal fun <T : com.callenia.android.guruuicomponent.compose.theme.colorscheme.model.ColorScheme> InternalTheme(
    palette: GuruPalette<T>,
    darkTheme: Boolean = isSystemInDarkTheme(),
    content: @Composable () -> Unit,
) {
    // The scheme is picked from darkTheme and kept across recompositions until that flag changes.
    val local = remember(darkTheme) {
        if (darkTheme) palette.darkColorScheme else palette.lightColorScheme
    }
    // Descendants reading palette.localPalette get this scheme.
    CompositionLocalProvider(
        palette.localPalette provides local,
        content = content
    )
}

@Composable
fun <T : ColorScheme> GuruPalette<T>.Theme(
    darkTheme: Boolean = isSystemInDarkTheme(),
    content: @Composable () -> Unit,
) {
    val colors = if (darkTheme) androidx.compose.material.darkColors() else androidx.compose.material.lightColors()

    androidx.compose.material.MaterialTheme(
        colors = colors,
        content = {
            InternalTheme(UICompPalette, darkTheme) {
                // This provider is innermost, so the receiver's scheme wins if it uses the same
                // composition local as UICompPalette.
                InternalTheme(this, darkTheme, content)
            }
        }
    )
}
