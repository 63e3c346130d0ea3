/*
 * Converts between dp and pixels and reads window, screen, status bar, navigation bar and keyboard
 * sizes. Density and the window service come from ContextProvider.context. When that context is
 * null, density falls back to 3f and the display-based sizes come out as zero. getScreenHeight and
 * getNavigationBarHeight both depend on isNavigationBarShow, which compares the display's usable
 * height with its real height plus the status bar height.
 */
package com.callenia.android.guruuicomponent.utils

import android.app.Activity
import android.content.Context
import android.graphics.Point
import android.graphics.Rect
import android.os.Build
import android.util.DisplayMetrics
import android.view.WindowManager
import kotlin.math.roundToInt

object DisplayUtil {
    /**
     * Read on every call, so a change in the provided context's density takes effect at once.
     */
    private val appScale: Float
        get() = ContextProvider.context?.resources?.displayMetrics?.density ?: 3f

    /**
     * 变换规则：dip = px / density （dip 设备上的长度单位，
     * density 是每英寸上点的数量 (dpi/160)）
     */
    fun dip2px(dpValue: Float): Float {
        // Adds 0.5 but does not truncate, so the Float result keeps its fraction: 10f at density 3
        // gives 30.5f, while the Int overload truncates this to 30.
        return (dpValue * appScale + 0.5f)
    }

    fun dip2px(dpValue: Int): Int {
        return dip2px(dpValue.toFloat()).toInt()
    }

    fun px2dip(pxValue: Float): Int {
        // Adds 0.5 and truncates, which rounds halves up. At density 3, 31f gives 10.83, which
        // becomes 10.
        return (pxValue / appScale + 0.5f).toInt()
    }

    fun px2dip(pxValue: Int): Int {
        return (pxValue / appScale).roundToInt()
    }
    /**
     * 获得屏幕宽度
     */
    val Activity.windowWidth: Int
        get() = if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.R) {
            // On API 30 and above, the window bounds are used; older versions fall back to the
            // default display metrics, which stay zero if there is no display.
            windowManager.currentWindowMetrics.bounds.width()
        } else {
            val metrics = DisplayMetrics()
            windowManager.defaultDisplay?.getMetrics(metrics)
            metrics.widthPixels
        }

    /**
     * 获得屏幕高度
     */
    val Activity.windowHeight: Int
        get() = if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.R) {
            windowManager.currentWindowMetrics.bounds.height()
        } else {
            val metrics = DisplayMetrics()
            windowManager.defaultDisplay?.getMetrics(metrics)
            metrics.heightPixels
        }

    // 获取硬屏幕宽高尺寸（pixels）
    fun getHardwareScreenSize(): Pair<Int, Int> {
        // With no context or display, the point stays at (0, 0).
        val display = (ContextProvider.context?.getSystemService(Context.WINDOW_SERVICE) as? WindowManager)?.defaultDisplay
        val point = Point()
        display?.getRealSize(point)
        return point.x to point.y
    }

    // 获取硬宽
    fun getScreenWidth() = getHardwareScreenSize().first

    // 获取适配高，当导航栏显示时，就不是全面屏，需要减去底部导航栏
    fun getScreenHeight(): Int {
        val height = getHardwareScreenSize().second
        // 全面屏的情况下直接不要改变了
        return if (isNavigationBarShow()) {
            val bottom = getNavigationBarHeight()
            height - bottom
        } else {
            height
        }
    }

    /**
     * 状态栏高度
     */
    fun getStatusBarHeight(): Int {
        val resources = ContextProvider.context?.resources
        val resourceId = resources?.getIdentifier("status_bar_height", "dimen", "android") ?: -1
        return try {
            // A resource id of 0 means the system dimension was not found. That case, and any
            // lookup failure, yields 0.
            if (resourceId > 0) resources?.getDimensionPixelSize(resourceId) ?: 0 else 0
        } catch (e: Throwable) {
            0
        }
    }

    /**
     * 检查是否存在虚拟按键栏
     *
     * @return true为有虚拟导航按钮 false为无虚拟按键
     */
    fun isNavigationBarShow(): Boolean {
        val display = (ContextProvider.context?.getSystemService(Context.WINDOW_SERVICE)
                as? WindowManager)?.defaultDisplay
        val size = Point()
        val realSize = Point()
        display?.getSize(size)
        display?.getRealSize(realSize)
        // Example: a real height of 2400 against a usable height of 2160 with an 80 px status bar
        // gives 2400 > 2240, which is true. With no display, both heights are 0 and the result is
        // false.
        return realSize.y > size.y + getStatusBarHeight()
    }

    /**
     * 虚拟导航栏高度
     */
    fun getNavigationBarHeight(): Int {
        val resources = ContextProvider.context?.resources
        val resourceId = resources?.getIdentifier("navigation_bar_height", "dimen", "android") ?: -1
        val height = try {
            if (resourceId > 0) resources?.getDimensionPixelSize(resourceId) ?: 0 else 0
        } catch (e: Throwable) {
            0
        }
        // The system dimension can be nonzero even when no bar is shown, so it counts only when
        // isNavigationBarShow is true.
        return if (isNavigationBarShow()) height else 0
    }

    fun getSortKeyboard(mActivity: Activity): Int {
        val r = Rect()
        mActivity.window.decorView.getWindowVisibleDisplayFrame(r)
        // Root view height minus the bottom of the visible frame. A 2400 px root with the frame
        // ending at 1500 gives 900 px covered, such as by the soft keyboard.
        return mActivity.window.decorView.rootView.height - r.bottom
    }
}
