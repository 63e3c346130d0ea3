/*
 * Picks the next sort order for a clicked header and remembers the last flag it was asked about,
 * so one instance keeps state between clicks. Sharing that instance across headers makes a click
 * on another column start over.
 */
package com.callenia.android.guruuicomponent.compose.table.sorttable

import com.callenia.android.guruuicomponent.sorttable.model.SortType

/**
 * 类型切换的关系 :
 * 全局默认 ：default--> desc-->asc-->desc
 * 某一列不存在默认 ：default--> desc-->asc-->desc
 * 某一列存在默认 ：default--> desc-->asc-->default
 *
 */
class DefaultOrderSwitcher : SortIndicatorSwitchStrategy {

    private var oldFlag: SortFlag? = null

    override fun nextOrder(
        sortFlag: SortFlag,
        currentSortOrder: SortType,
        hasDefaultOrder: Boolean,
    ): SortType {
        val order = when {
            // The same flag as the last call, or the very first call, steps on from
            // currentSortOrder. Flags are compared with equals.
            sortFlag == oldFlag || oldFlag == null -> {
                when (currentSortOrder) {
                    SortType.DEFAULT -> SortType.DESC
                    SortType.ASC -> if (hasDefaultOrder) SortType.DEFAULT else SortType.DESC
                    SortType.DESC -> SortType.ASC
                }
            }
            else -> {
                // A different flag than last time starts at DESC, whatever currentSortOrder holds.
                SortType.DESC
            }
        }
        oldFlag = sortFlag
        return order
    }

}
