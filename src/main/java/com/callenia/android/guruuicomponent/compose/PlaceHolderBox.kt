/*
 * Shows either caller content or one of two placeholders in a centring Box, chosen by a
 * PlaceHolderBoxState. NO_CONTENT draws noContentPlaceHolder, TRY_REFRESH passes onRefresh to
 * refreshPlaceHolder, and any other state draws content in an inner Box.
 */
package com.callenia.android.guruuicomponent.compose

import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.BoxScope
import androidx.compose.foundation.layout.offset
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.unit.DpOffset
import androidx.compose.ui.unit.dp

/**
 * contentAlignment and contentPropagateMinConstraints reach only the inner content box, while the
 * outer box always centres; onRefresh may be null and goes to refreshPlaceHolder as given.
 */
@Composable
fun PlaceHolderBox(
    state: PlaceHolderBoxState,
    modifier: Modifier = Modifier,
    contentAlignment: Alignment = Alignment.TopStart,
    contentPropagateMinConstraints: Boolean = false,
    placeHolderShowOffset: DpOffset = DpOffset(0.dp, (-75).dp),
    noContentPlaceHolder: @Composable BoxScope.() -> Unit,
    onRefresh: (() -> Unit)? = null,
    refreshPlaceHolder: @Composable BoxScope.(onRefresh: (() -> Unit)?) -> Unit,
    content: @Composable BoxScope.() -> Unit
) {
    Box(
        // Outside IDLE the whole box is shifted by placeHolderShowOffset
        modifier =
        if (state == PlaceHolderBoxState.IDLE) {
            modifier
        } else {
            // With the default DpOffset(0.dp, (-75).dp), the box draws 75dp higher; offset moves
            // placement, not measured size, and content shown outside IDLE is shifted too.
            modifier.offset(
                x = placeHolderShowOffset.x,
                y = placeHolderShowOffset.y
            )
        },
        contentAlignment = Alignment.Center,
        // The content box takes the size that the caller's modifier gives; placeholders keep theirs.
        propagateMinConstraints = state != PlaceHolderBoxState.NO_CONTENT && state != PlaceHolderBoxState.TRY_REFRESH
    ) {
        // The else branch covers IDLE and every other state.
        when (state) {
            PlaceHolderBoxState.NO_CONTENT -> {
                noContentPlaceHolder()
            }

            PlaceHolderBoxState.TRY_REFRESH -> {
                refreshPlaceHolder(onRefresh)
            }

            else -> {
                // The caller's modifier is applied only on the outer box, not again here.
                Box(
                    modifier = Modifier,
                    contentAlignment = contentAlignment,
                    propagateMinConstraints = contentPropagateMinConstraints
                ) {
                    content()
                }
            }
        }
    }
}
