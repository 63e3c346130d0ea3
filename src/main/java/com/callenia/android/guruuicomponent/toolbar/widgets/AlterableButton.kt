/*
 * Builds a toolbar button that shows either an icon or a text label inside one FrameLayout. Both
 * children are created and attached at construction, with the text hidden. setText hides the icon
 * and shows the text, while every setIcon overload funnels into the Drawable one, which also makes
 * the whole button visible. Setters return the button so calls can be chained.
 */
package com.callenia.android.guruuicomponent.toolbar.widgets

import android.content.Context
import android.graphics.Bitmap
import android.graphics.drawable.BitmapDrawable
import android.graphics.drawable.Drawable
import android.view.ContextThemeWrapper
import android.view.Gravity
import android.view.View
import android.view.ViewGroup
import android.widget.FrameLayout
import android.widget.TextView

import androidx.annotation.DrawableRes
import androidx.annotation.StringRes
import androidx.appcompat.widget.Toolbar

import com.callenia.android.guruuicomponent.color.getColorCompat
import com.callenia.android.guruuicomponent.functionbarwidgets.BadgedImageView
import com.callenia.android.guruuicomponent.library.R
import com.callenia.android.guruuicomponent.utils.DisplayUtil
import com.callenia.android.guruuicomponent.utils.tintCompat

/**
 * Toolbar上的按钮，可改变状态
 */
class AlterableButton(private val context: Context,horizonGravity: Int) : ToolbarWidget<FrameLayout>(FrameLayout(context)) {

    /**
     * 图标Button固定宽度
     */
    private val imageButtonWidth = DisplayUtil.dip2px(40)
    /**
     * 图标mode：alignEnd
     */
    val icon: BadgedImageView = BadgedImageView(ContextThemeWrapper(context, R.style.ToolBarTheme_ImageIcon_Small), null).apply {
        displayMode = BadgedImageView.DisplayMode.ALIGN_END
        view.addView(this, ViewGroup.LayoutParams(imageButtonWidth, ViewGroup.LayoutParams.MATCH_PARENT))
    }
    val content: TextView = TextView(ContextThemeWrapper(context, R.style.ToolBarTheme_TextButton)).apply {
        visibility = View.GONE
        isSingleLine = true
        setTextColor(context.getColorCompat(R.color.text_title_color))
        // START for a left button and END for a right one, so the text sits against the outer
        // edge, always vertically centred.
        gravity = horizonGravity or Gravity.CENTER_VERTICAL
        view.addView(this, Toolbar.LayoutParams(Toolbar.LayoutParams.WRAP_CONTENT, Toolbar.LayoutParams.MATCH_PARENT))
    }


    /**
     * 设置图标
     */
    fun setIcon(drawable: Drawable, customPadding: Int? = null): AlterableButton {
        // Null keeps the theme's padding; a value is applied to all four sides.
        customPadding?.let {
            icon.setPadding(it, it, it, it)
        }
        icon.setImageDrawable(drawable)
        // This shows the outer frame only; whether the icon or the text child is visible is
        // changed only by setText.
        isVisible(true)
        return this
    }

    /**
     * 设置图标
     */
    fun setIcon(bitmap: Bitmap, customPadding: Int? = null): AlterableButton {
        // Wrapping with the resources lets the drawable take the display density.
        val drawable = BitmapDrawable(context.resources, bitmap)
        return setIcon(drawable, customPadding)
    }


    /**
     * 设置图标
     */
    fun setIcon(@DrawableRes iconRes: Int, customPadding: Int? = null): AlterableButton {
        val drawable = context.resources.getDrawable(iconRes)
        return setIcon(drawable, customPadding)
    }

    /**
     * 按钮图标颜色
     */
    fun setIconColor(color: Int): AlterableButton {
        icon.tintCompat(color)
        return this
    }

    /**
     * 设置文字
     */
    fun setText(text: String): AlterableButton {
        content.text = text
        icon.visibility = View.GONE
        content.visibility = View.VISIBLE
        return this
    }

    /**
     * 设置文字
     */
    fun setText(@StringRes textRes: Int): AlterableButton {
        return setText(context.getString(textRes))
    }

    /**
     * 设置文字颜色
     */
    fun setTextColor(color: Int): AlterableButton {
        content.setTextColor(color)
        return this
    }

    /**
     * 设置角标
     */
    fun setBadgeCount(count: Int): AlterableButton {
        // The count is shown as its decimal string, so 0 becomes "0".
        icon.badgeText = count.toString()
        return this
    }

    /**
     * 自定义view
     */
    fun setView(newView: View, params: FrameLayout.LayoutParams) {
        // This also removes the icon and text children, but the icon and content properties still
        // refer to them, so later setIcon or setText calls change views that are no longer shown.
        view.removeAllViews()
        view.addView(newView, params)
    }

}
