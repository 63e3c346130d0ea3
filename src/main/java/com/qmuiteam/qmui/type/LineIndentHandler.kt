/*
 * Returns an Int indent from a line's first element and a new-paragraph flag, with a reset hook.
 */
package com.qmuiteam.qmui.type

import com.qmuiteam.qmui.type.element.Element

interface LineIndentHandler {

    fun reset()

    fun processIndent(typeModel: TypeModel, firstElement: Element, newParagraph: Boolean): Int
}
