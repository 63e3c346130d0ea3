package com.callenia.android.guruuicomponent.compose.switchbutton

import androidx.compose.foundation.background
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.unit.dp

/**
 * Knob drawn as a circle: a 27dp square with 13.5dp corners, half its side, plus 2dp padding so it
 * sits inset from the track edge.
 */
internal val lambda1: @Composable () -> Unit = @Composable {
    Spacer(
        modifier = Modifier
            .padding(2.dp)
            .size(27.dp)
            .background(color = Color.White, RoundedCornerShape(13.5.dp))
    )
}
