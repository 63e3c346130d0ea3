// Stand-in for StatusBarCompat (qiu.niorgai, not served by any registry), not the real library: sets the
// window's status bar colour.
package qiu.niorgai

import android.app.Activity
import android.view.WindowManager

object StatusBarCompat {
    @JvmStatic
    fun setStatusBarColor(activity: Activity, statusColor: Int) {
        activity.window.apply {
            clearFlags(WindowManager.LayoutParams.FLAG_TRANSLUCENT_STATUS)
            addFlags(WindowManager.LayoutParams.FLAG_DRAWS_SYSTEM_BAR_BACKGROUNDS)
            statusBarColor = statusColor
        }
    }
}
