/*
 * Builds a standard toolbar on BaseToolbar from a StdWidgets set. Construction hides the second
 * left button and the second and third right buttons. It then puts a single-line title TextView
 * into the centre title container, sets the background and turns the first left button into a back
 * arrow. Afterwards, setTitle resizes and auto-sizes that title, and setCenterAreaContent swaps
 * the view in the centre area.
 */
package com.callenia.android.guruuicomponent.toolbar.standard

import android.content.Context
import android.util.AttributeSet
import android.util.TypedValue
import android.view.ContextThemeWrapper
import android.view.View
import android.widget.TextView

import androidx.appcompat.widget.Toolbar
import androidx.core.widget.TextViewCompat

import com.callenia.android.guruuicomponent.color.getColorCompat
import com.callenia.android.guruuicomponent.library.R
import com.callenia.android.guruuicomponent.toolbar.BaseToolbar
import com.callenia.android.guruuicomponent.utils.activity
import com.callenia.android.guruuicomponent.utils.DisplayUtil

class StdToolBar(context: Context, attrs: AttributeSet?) : BaseToolbar<StdWidgets>(context, attrs) {
    override val widgets: StdWidgets = StdWidgets(context)

    private val titleText:TextView

    init {
        widgets.leftButton2.view.visibility = View.GONE
        widgets.rightButton2.view.visibility = View.GONE
        widgets.rightButton3.view.visibility = View.GONE
        // The themed context gives the title its text style; the 300 by 48 dp size below is only a
        // starting size, since setTitle overwrites the width.
        val textView = TextView(ContextThemeWrapper(context, R.style.ToolBarTheme_TitleText))
        textView.maxLines = 1
        widgets.centerTitle.apply {
            view.addView(textView, Toolbar.LayoutParams(
                    DisplayUtil.dip2px(300),
                    DisplayUtil.dip2px(48)
                    )
            )
        }

        titleText = textView
        prepare()
    }

    private fun prepare() {
        setBackgroundColor(context.getColorCompat(R.color.bg_medium_color))
        widgets.leftButton1.setIcon(R.mipmap.icon_arrow_left).setIconColor(context.getColorCompat(R.color.text_title_color)).setOnClickListener {
            // If the context resolves to no activity, the click does nothing.
            context.activity()?.onBackPressed()
        }
    }

    fun setTitle(title: String, titleWidth: Int? = null) {
        val screenWith = DisplayUtil.getScreenWidth()
        val buttonWidth = 224
        // This is the width left for the title after 224 dp of buttons: on a 1080-pixel screen
        // where 224 dp converts to 672 px, the title gets 408 px unless titleWidth is given.
        val w = screenWith - DisplayUtil.dip2px(buttonWidth)
        titleText.apply {
            // Reuses the params set when the title was added, so the 48 dp height is kept and only
            // the width changes.
            layoutParams = layoutParams.apply { width = titleWidth ?: w }
            text = title
            // Queued so that auto-sizing, from 14 to 20 sp in 1 sp steps, is set up after the new
            // width and text are applied.
            post {
                TextViewCompat.setAutoSizeTextTypeUniformWithConfiguration(titleText, 14, 20, 1, TypedValue.COMPLEX_UNIT_SP)
            }
        }
    }

    override fun setTitle(textRes: Int) {
        setTitle(context.getString(textRes))
    }

    /**
     * 设置标题颜色
     */
    override fun setTitleTextColor(color: Int) {
        titleText.setTextColor(color)
    }

    /**
     * 设置中心内容
     */
    fun setCenterAreaContent(center: View) {
        // Clearing first keeps only one centre view at a time.
        widgets.centerArea.view.removeAllViews()
        widgets.centerArea.view.addView(center)
    }
}
