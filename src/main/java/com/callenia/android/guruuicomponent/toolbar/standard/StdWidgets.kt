/*
 * Supplies the standard toolbar's widget set. The first left and right buttons are changeable
 * buttons aligned to start and end, and the other button slots are plain icon buttons. The centre
 * area is a FrameLayout, and the title goes in a horizontal LinearLayout.
 */
package com.callenia.android.guruuicomponent.toolbar.standard

import android.content.Context
import android.view.Gravity
import android.widget.FrameLayout
import android.widget.LinearLayout

import com.callenia.android.guruuicomponent.toolbar.FunctionWidgets
import com.callenia.android.guruuicomponent.toolbar.widgets.AlterableButton
import com.callenia.android.guruuicomponent.toolbar.widgets.IconButton
import com.callenia.android.guruuicomponent.toolbar.widgets.ToolbarWidget

class StdWidgets(context: Context) : FunctionWidgets {

    override val leftButton1 = AlterableButton(context, Gravity.START)
    override val leftButton2 = IconButton(context)
    override val centerArea = ToolbarWidget(FrameLayout(context))
    /**
     * Centred gravity keeps the title view in the middle of this container.
     */
    override val centerTitle = ToolbarWidget(LinearLayout(context).apply {
        orientation = LinearLayout.HORIZONTAL
        gravity = Gravity.CENTER
    })
    override val rightButton1 = AlterableButton(context, Gravity.END)
    override val rightButton2 = IconButton(context)
    override val rightButton3 = IconButton(context)

}
