package com.callenia.android.guruuicomponent.compose.pickerwheel

/**
 * PickerWheelView 里一个 ColumnView 的初始化信息
 */
internal data class ColumnInitInfo(
    /** 视图上偏移了多少个页项(即第N项的位置)还原到与默认选项一致 */
    val pageOffsetCount: Int,
    /** 视图额外偏移了多少贴齐的位置就能够还原到与默认选项一致 */
    val initOffset: Int
)
