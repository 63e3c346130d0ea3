/*
 * Draws a clickable sort header: the label, then an icon for that column's sort order. The active
 * flag, current order, switcher and callback all come from composition locals. A click asks the
 * switcher for the next order and passes it, with this column's flag, to the callback. The header
 * holds no state itself, so the icon only changes when whatever provides the locals updates them.
 */
package com.callenia.android.guruuicomponent.compose.table.sorttable

import androidx.compose.foundation.Image
import androidx.compose.foundation.clickable
import androidx.compose.foundation.interaction.MutableInteractionSource
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.PaddingValues
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.layout.width
import androidx.compose.material.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.unit.dp
import androidx.compose.ui.unit.sp

import com.callenia.android.guruuicomponent.compose.theme.colorscheme.UICompPalette
import com.callenia.android.guruuicomponent.library.R
import com.callenia.android.guruuicomponent.sorttable.model.SortType

@Composable
fun SortHeader(
    name: String,
    concernSortFlag: SortFlag,
    hasDefaultOrder: Boolean = false,
    values: PaddingValues = PaddingValues(),
) {
    //獲取TableScope中的值
    val sortFlag = LocalSortFlag.current
    val onSortCallback = LocalOnSortCallback.current
    val sortOrder = LocalSortOrder.current
    val sortSwitcher = LocalSortSwitcher.current
    // Only the column whose flag equals the active flag shows the provided order. Every other
    // column shows DEFAULT.
    val order = if (concernSortFlag == sortFlag) {
        sortOrder
    } else {
        null
    } ?: SortType.DEFAULT

    // Passing null as indication removes the press ripple, so a click gives no visual feedback
    // apart from the icon change.
    val modifier = Modifier.fillMaxSize()
        .clickable(
            interactionSource = MutableInteractionSource(),
            indication = null,
        ) {
            // The raw sortOrder is passed here, not order, so even a column that is not active
            // hands over the active column's order. With DefaultOrderSwitcher a changed flag
            // ignores that order and yields DESC.
            val newOrder = sortSwitcher.nextOrder(concernSortFlag, sortOrder, hasDefaultOrder)
            // With no callback provided, the click still advances the switcher's remembered flag
            // but nothing is reported.
            onSortCallback?.invoke(concernSortFlag, newOrder)
        }.padding(values)
    Row(
        modifier = modifier,
        horizontalArrangement = Arrangement.End,
        verticalAlignment = Alignment.CenterVertically,
    ) {
        Text(
            text = name,
            color = UICompPalette.colors.textPrimaryColor,
            fontSize = 12.sp,
        )
        Spacer(modifier = Modifier.width(5.dp))
        Image(
            painter = painterResource(
                when (order) {
                    SortType.ASC -> R.mipmap.icon_sort_ascending_small
                    SortType.DESC -> R.mipmap.icon_sort_descending_small
                    SortType.DEFAULT -> R.mipmap.icon_sort_none_small
                }
            ),
            contentDescription = "",
            modifier = Modifier.size(9.dp, 16.dp),
        )
    }
}
