/*
 * Provides Material Compose text buttons, one filled and one outlined, that share a pill shape and
 * theme-driven text styles. Style and shape defaults are composable getters, so they read
 * UICompPalette when used in composition. Both buttons set vertical content padding to zero and
 * expose only horizontal padding.
 */
package com.callenia.android.guruuicomponent.compose

import androidx.compose.foundation.BorderStroke
import androidx.compose.foundation.layout.PaddingValues
import androidx.compose.foundation.shape.CircleShape
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.material.Button
import androidx.compose.material.ButtonColors
import androidx.compose.material.ButtonDefaults
import androidx.compose.material.MaterialTheme
import androidx.compose.material.OutlinedButton
import androidx.compose.material.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.graphics.Shape
import androidx.compose.ui.text.TextStyle
import androidx.compose.ui.unit.Dp
import androidx.compose.ui.unit.LayoutDirection
import androidx.compose.ui.unit.dp
import androidx.compose.ui.unit.sp

import com.callenia.android.guruuicomponent.compose.theme.colorscheme.UICompPalette

/**
 * The base style is recolored with the palette's on-primary text color at 16sp.
 */
val solidButtonTextStyle
    @Composable
    get() = NormalTextBaseStyle.copy(
        color = UICompPalette.colors.textOnPrimaryColor,
        fontSize = 16.sp
    )

val outlineButtonTextStyle
    @Composable
    get() = NormalTextBaseStyle.copy(
        color = UICompPalette.colors.textSecondaryColor,
        fontSize = 16.sp
    )

/**
 * CircleShape is a RoundedCornerShape with 50 percent corners, so wide buttons get fully rounded
 * ends.
 */
val buttonShape: RoundedCornerShape
    @Composable
    get() = CircleShape


/**
 * The default horizontal padding is the start side of Material's ButtonDefaults.ContentPadding,
 * which is 16dp.
 */
@Composable
fun SolidColorTextButton(
    text: String,
    modifier: Modifier = Modifier,
    textStyle: TextStyle = solidButtonTextStyle,
    buttonShape: Shape = com.callenia.android.guruuicomponent.compose.buttonShape,
    buttonColor: ButtonColors = ButtonDefaults.buttonColors(
        backgroundColor = MaterialTheme.colors.primary,
        disabledBackgroundColor = MaterialTheme.colors.primaryVariant
    ),
    horizontalPadding: Dp = ButtonDefaults.ContentPadding.calculateLeftPadding(LayoutDirection.Ltr),
    disabled: Boolean = true,
    action: (() -> Unit),
) {
    // Zero elevation keeps the button flat in every state. With no vertical padding, the height
    // comes from the modifier and Material's minimum button size.
    Button(
        elevation = ButtonDefaults.elevation(
            defaultElevation = 0.dp,
            pressedElevation = 0.dp,
            disabledElevation = 0.dp
        ),
        modifier = modifier,
        enabled = disabled,
        onClick = action,
        shape = buttonShape,
        colors = buttonColor,
        contentPadding = PaddingValues(horizontal = horizontalPadding, vertical = 0.dp)
    ) {
        // The default style sets an explicit color. Because of this, the text ignores the content
        // colors from buttonColor, including the disabled one.
        Text(text = text, style = textStyle)
    }
}

/**
 * This button has no enabled parameter, so it is always clickable.
 */
@Composable
fun OutlineTextButton(
    text: String,
    modifier: Modifier = Modifier,
    textStyle: TextStyle = outlineButtonTextStyle,
    buttonColor: ButtonColors = ButtonDefaults.outlinedButtonColors(Color.Transparent),
    buttonShape: Shape = com.callenia.android.guruuicomponent.compose.buttonShape,
    horizontalPadding: Dp = ButtonDefaults.ContentPadding.calculateLeftPadding(LayoutDirection.Ltr),
    action: (() -> Unit)
) {
    // The border is fixed at 0.5dp in the palette's occupy color, and callers cannot override it.
    OutlinedButton(
        modifier = modifier,
        onClick = action,
        shape = buttonShape,
        border = BorderStroke(0.5.dp, UICompPalette.colors.textOccupyColor),
        colors = buttonColor,
        contentPadding = PaddingValues(horizontal = horizontalPadding, vertical = 0.dp)
    ) {
        Text(text = text, style = textStyle)
    }
}
