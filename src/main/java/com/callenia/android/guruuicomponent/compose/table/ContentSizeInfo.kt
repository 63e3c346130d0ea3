/*
 * Compares the summed column widths plus end padding against the window width to give overflow,
 * leftover gap and covering width.
 */
package com.callenia.android.guruuicomponent.compose.table

data class ContentSizeInfo(
    val contentColumnWidth: List<Int>,
    val contentWindowWith: Int,
    val endPadding: Int
) {
    val contentColumnDeclaredWidth = contentColumnWidth.sum() + endPadding
    val isOutOfBounds: Boolean = contentColumnDeclaredWidth > contentWindowWith
    /**
     * For example, columns 40 and 50 with padding 10 in a 120 window give gap 20 and cover width
     * 120.
     */
    val windowGap: Int = (contentWindowWith - contentColumnDeclaredWidth).coerceAtLeast(0)
    val coverWidth: Int = contentColumnDeclaredWidth.coerceAtLeast(contentWindowWith)
}
