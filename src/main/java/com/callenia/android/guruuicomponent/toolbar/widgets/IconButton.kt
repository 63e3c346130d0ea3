/*
 * Builds a toolbar icon button whose view is itself a BadgedImageView, 40 dp wide and as tall as
 * its parent, set to display mode ALIGN_END. The bitmap and resource setIcon overloads convert
 * their input to a Drawable and pass it to the Drawable overload. That overload sets the image and
 * makes the button visible. Setters return the button for chaining.
 */
package com.callenia.android.guruuicomponent.toolbar.widgets

import android.content.Context
import android.graphics.Bitmap
import android.graphics.drawable.BitmapDrawable
import android.graphics.drawable.Drawable
import android.view.ContextThemeWrapper
import android.view.ViewGroup
import android.widget.LinearLayout

import androidx.annotation.DrawableRes

import com.callenia.android.guruuicomponent.functionbarwidgets.BadgedImageView
import com.callenia.android.guruuicomponent.library.R
import com.callenia.android.guruuicomponent.utils.DisplayUtil
import com.callenia.android.guruuicomponent.utils.tintCompat

/**
 * Icon按钮
 */
class IconButton(private val context: Context) : ToolbarWidget<BadgedImageView>(BadgedImageView(ContextThemeWrapper(context, R.style.ToolBarTheme_ImageIcon_Small), null),
        LinearLayout.LayoutParams(DisplayUtil.dip2px(40), ViewGroup.LayoutParams.MATCH_PARENT)) {

    init {
        view.displayMode = BadgedImageView.DisplayMode.ALIGN_END
    }

    /**
     * 设置图标
     */
    fun setIcon(drawable: Drawable, customPadding: Int? = null): IconButton {
        // Null keeps the theme padding; otherwise the same padding goes on every side.
        customPadding?.let {
            view.setPadding(it, it, it, it)
        }
        view.setImageDrawable(drawable)
        isVisible(true)
        return this
    }

    /**
     * 设置图标
     */
    fun setIcon(bitmap: Bitmap, customPadding: Int? = null): IconButton {
        val drawable = BitmapDrawable(context.resources, bitmap)
        return setIcon(drawable, customPadding)
    }


    /**
     * 设置图标
     */
    fun setIcon(@DrawableRes iconRes: Int, customPadding: Int? = null): IconButton {
        val drawable = context.resources.getDrawable(iconRes)
        return setIcon(drawable, customPadding)
    }

    /**
     * 按钮图标颜色
     */
    fun setIconColor(color: Int): IconButton {
        view.tintCompat(color)
        return this
    }

    /**
     * 设置角标
     */
    fun setBadgeCount(count: Int): IconButton {
        // Any count, including zero or a negative number, becomes its decimal string.
        view.badgeText = count.toString()
        return this
    }
}
