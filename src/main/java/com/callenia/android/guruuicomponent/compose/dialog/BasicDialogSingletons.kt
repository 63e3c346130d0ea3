/*
 * Holds dialog lambdas as single object-level values, so callers can pass the same instances each
 * time instead of building new lambdas.
 */
package com.callenia.android.guruuicomponent.compose.dialog

import androidx.compose.foundation.layout.ColumnScope
import androidx.compose.foundation.layout.RowScope
import androidx.compose.runtime.Composable

/**
 * Collection of singleton lambdas used in BasicDialog.
 */
object BasicDialogSingletons {
    /**
     * Passes the confirm callback to DefaultButtonArea as its positive action and the dismiss
     * callback as its negative action.
     */
    internal val buttonAreaLambda: @Composable RowScope.(confirmAction: () -> Unit, onDismiss: () -> Unit) -> Unit =
        { confirmAction, onDismiss ->
            DefaultButtonArea(
                positiveAction = confirmAction,
                negativeAction = onDismiss
            )
        }

    /**
     * Empty default content that adds nothing to the column.
     */
    internal val columnContentLambda: @Composable ColumnScope.() -> Unit = {}
}
