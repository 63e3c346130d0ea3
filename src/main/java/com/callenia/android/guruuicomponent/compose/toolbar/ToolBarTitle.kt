package com.callenia.android.guruuicomponent.compose.toolbar

import androidx.compose.ui.graphics.Color
import androidx.compose.ui.text.TextStyle
import androidx.compose.ui.unit.Dp

/**
 * 标题 view
 *
 * @param width 标题最大长度,不传得按照文字长度自适应
 * @param style 标题文本字体样式
 */
data class ToolBarTitle(
    val title: String,
    val width: Dp? = null,
    val style: TextStyle? = null,
    val color: Color? = null,
)
