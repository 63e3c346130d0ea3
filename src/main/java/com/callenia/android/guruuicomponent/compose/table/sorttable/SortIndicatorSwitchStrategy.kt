package com.callenia.android.guruuicomponent.compose.table.sorttable

import com.callenia.android.guruuicomponent.sorttable.model.SortType

/**排序标识切换策略**/
interface SortIndicatorSwitchStrategy {
    //根据当前排序标识获取下个排序标识
    fun nextOrder(sortFlag: SortFlag, currentSortOrder: SortType, hasDefaultOrder: Boolean): SortType
}
