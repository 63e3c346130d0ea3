/*
 * Wraps the composable Toolbar in an Android View so that it can be placed in view-based layouts;
 * the properties set on the view are passed to Toolbar whenever Content runs.
 */
package com.callenia.android.guruuicomponent.compose.toolbar

import android.content.Context
import android.util.AttributeSet
import androidx.compose.foundation.layout.RowScope
import androidx.compose.runtime.Composable
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.platform.AbstractComposeView
import com.callenia.android.guruuicomponent.color.getColorCompat
import com.callenia.android.guruuicomponent.library.R

class ToolbarView @JvmOverloads constructor(
    context: Context, attrs: AttributeSet? = null, defStyleAttr: Int = 0
) : AbstractComposeView(context, attrs, defStyleAttr) {
    var rightWidget: (@Composable RowScope.() -> Unit)? = null
    var title: ToolBarTitle? = null
    var enabledNavigationBack = true
    /**
     * The default tint is read once, at construction, from the text_title_color resource through
     * getColorCompat; assigning a new value replaces it.
     */
    var contentTintColor: Color = Color(context.getColorCompat(R.color.text_title_color))

    @Composable
    override fun Content() {
        Toolbar(
            title = title, navigationBack = enabledNavigationBack,
            contentColor = contentTintColor, actionArea = rightWidget
        )
    }
}
