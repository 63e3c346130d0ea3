// Stand-in for Logan (com.dianping.logan, not served by any registry), not the real library: the day
// names that the log files carry and that Logan.s asks for.
package com.dianping.logan

import java.text.SimpleDateFormat
import java.util.Date
import java.util.Locale

object Util {
    @JvmStatic
    fun getDateStr(time: Long): String = SimpleDateFormat("yyyy-MM-dd", Locale.US).format(Date(time))
}
