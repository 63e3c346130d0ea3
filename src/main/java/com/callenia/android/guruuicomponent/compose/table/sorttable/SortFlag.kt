package com.callenia.android.guruuicomponent.compose.table.sorttable

/**
 * 排序标识
 */
interface SortFlag
