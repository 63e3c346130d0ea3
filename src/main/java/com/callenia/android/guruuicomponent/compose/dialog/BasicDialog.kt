/*
 * Builds a Compose dialog card with a rounded background, a header showing the title and/or
 * message, a caller-supplied content column, a thin divider and a 47dp button row at the bottom.
 * BasicDialog passes its onConfirm and dismissRequest callbacks into the actionArea lambda. By
 * default that lambda is DefaultButtonArea, which draws cancel and confirm text buttons.
 * DialogTipsArea decides which header texts appear. onConfirm is handed to the button unchanged,
 * so pressing confirm does not close the dialog; onConfirm must do that itself if needed.
 */
package com.callenia.android.guruuicomponent.compose.dialog

import androidx.compose.foundation.background
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.ColumnScope
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.RowScope
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxHeight
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.width
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.material.ButtonColors
import androidx.compose.material.ButtonDefaults
import androidx.compose.material.Text
import androidx.compose.material.TextButton
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.platform.LocalContext
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.unit.dp
import androidx.compose.ui.unit.sp
import androidx.compose.ui.window.Dialog
import com.callenia.android.guruuicomponent.compose.BoldTextBaseStyle
import com.callenia.android.guruuicomponent.compose.theme.colorscheme.UICompPalette
import com.callenia.android.guruuicomponent.library.R

/**
 * A custom actionArea gets the same confirm/dismiss pair and runs in the button Row's RowScope, so
 * it can use weight. Dialog also calls dismissRequest on back press or a tap outside the card.
 */
@Composable
fun BasicDialog(
    dismissRequest: () -> Unit,
    onConfirm: () -> Unit,
    title: String? = null,
    message: String? = null,
    actionArea: @Composable RowScope.(confirm: () -> Unit, dismiss: () -> Unit) -> Unit = { confirm, dismiss ->
        DefaultButtonArea(confirm, dismiss)
    },
    contentArea: @Composable ColumnScope.() -> Unit = {}
) {
    Dialog(onDismissRequest = dismissRequest) {
        // Only top padding is applied, so the button row sits flush against the bottom edge of the
        // card.
        Column(
            Modifier
                .fillMaxWidth()
                .background(
                    UICompPalette.colors.bgMediumColor,
                    RoundedCornerShape(8.dp)
                )
                .padding(top = 20.dp),
            verticalArrangement = Arrangement.Top,
            horizontalAlignment = Alignment.CenterHorizontally
        ) {

            DialogTipsArea(title, message)

            //内容区域
            Column(
                Modifier
                    .fillMaxWidth()
                    .padding(horizontal = 20.dp),
                verticalArrangement = Arrangement.Top,
                horizontalAlignment = Alignment.Start
            ) {
                // contentArea is left-aligned inside 20dp side padding. The empty default leaves
                // just the header, a 20dp gap and the divider.
                contentArea()
            }

            //上边分割线
            Spacer(Modifier.height(20.dp))
            // A 0.5dp full-width line separates the content from the buttons.
            Spacer(
                Modifier
                    .fillMaxWidth()
                    .height(0.5.dp)
                    .background(UICompPalette.colors.borderWeakColor)
            )

            //按钮区域
            Row(
                Modifier
                    .fillMaxWidth()
                    .height(47.dp),
                horizontalArrangement = Arrangement.Center,
                verticalAlignment = Alignment.Top
            ) {
                // The row is 47dp tall, and each default button fills that height and takes
                // weight(1f) of the width.
                actionArea(onConfirm, dismissRequest)
            }
        }
    }
}

@Composable
private fun DialogTipsArea(title: String? = null, message: String? = null) {
    Column(
        Modifier
            .fillMaxWidth()
            .padding(horizontal = 20.dp),
        verticalArrangement = Arrangement.Top,
        horizontalAlignment = Alignment.CenterHorizontally
    ) {

        //标题/提示一 两者展示一个即可，优先展示标题
        val tips = title.takeIf { !it.isNullOrBlank() } ?: message

        // A non-blank title takes priority over the message. For example, title=" " and
        // message="Saved" gives tips="Saved", shown in bold at 17sp. If both are null or blank, no
        // header text is drawn.
        if (!tips.isNullOrBlank()) {
            Text(
                text = tips,
                style = BoldTextBaseStyle.copy(
                    color = UICompPalette.colors.textTitleColor,
                    fontSize = 17.sp
                )
            )
        }

        //提示二
        if (!title.isNullOrBlank() && !message.isNullOrBlank()) {
            // The message is drawn a second time, under the title, only when both are non-blank.
            // For example, title="Delete?" and message="Cannot undo" show the bold title, then the
            // message at 14sp after a 14dp gap.
            Spacer(Modifier.height(14.dp))
            Text(
                text = message,
                color = UICompPalette.colors.textPrimaryColor,
                fontSize = 14.sp,
            )
        }

    }
}

/**
 * Button labels default to string resources read through LocalContext, so the defaults follow the
 * app locale. When singleButton is true, the negative button and the vertical divider are skipped,
 * and the positive button takes the full row width.
 */
@Composable
fun RowScope.DefaultButtonArea(
    positiveAction: () -> Unit,
    negativeAction: () -> Unit,
    positiveActionName: String = LocalContext.current.getString(R.string.action_confirm),
    negativeActionName: String = LocalContext.current.getString(R.string.action_cancel),
    positiveColors: ButtonColors = ButtonDefaults.textButtonColors(
        contentColor = UICompPalette.colors.themePrimaryColor
    ),
    negativeColors: ButtonColors = ButtonDefaults.textButtonColors(
        contentColor = UICompPalette.colors.textTitleColor
    ),
    singleButton : Boolean = false
) {
    //按钮区域1
    if (!singleButton) {
        // The negative button is placed first, with its bottom-start corner rounded to match the
        // card's lower corner on that side.
        TextButton(
            onClick = negativeAction,
            modifier = Modifier
                .fillMaxHeight()
                .weight(1f),
            shape = RoundedCornerShape(bottomStart = 10.dp),
            colors = negativeColors
        ) {
            Text(
                negativeActionName,
                fontSize = 16.sp,
                fontWeight = FontWeight.Medium
            )
        }

        //竖分割线
        Spacer(
            Modifier
                .fillMaxHeight()
                .width(0.5.dp)
                .background(UICompPalette.colors.borderWeakColor)
        )
    }


    //按钮区域2
    TextButton(
        onClick = positiveAction,
        modifier = Modifier
            .fillMaxHeight()
            .weight(1f),
        shape = RoundedCornerShape(
            bottomStart = if (singleButton)  10.dp else 0.dp,
            bottomEnd = 10.dp
        ),
        colors = positiveColors
    ) {
        // The positive button always rounds its bottom-end corner, and rounds bottom-start only
        // when it is the single button, since it then occupies both lower corners.
        Text(
            positiveActionName,
            fontSize = 16.sp,
            fontWeight = FontWeight.Medium
        )
    }
}
