package com.callenia.android.guruuicomponent.toolbar

import com.callenia.android.guruuicomponent.toolbar.widgets.ToolbarWidget

/**
 * The slots of a toolbar: two buttons at the start, a title and a free area in the centre, three
 * buttons at the end (rightButton1 at the very end).
 */
interface FunctionWidgets {
    /**
     * BaseToolbar adds every slot's view, so each of the seven must have a view with no other
     * parent.
     */
    val leftButton1: ToolbarWidget<*>
    val leftButton2: ToolbarWidget<*>
    val centerArea: ToolbarWidget<*>
    val centerTitle: ToolbarWidget<*>
    val rightButton1: ToolbarWidget<*>
    val rightButton2: ToolbarWidget<*>
    val rightButton3: ToolbarWidget<*>
}
