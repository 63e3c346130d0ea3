/*
 * Holds one routing result and its processor until login ends, then replays the result only after
 * a successful login.
 */
package com.callenia.android.gurukit.utils.shareUtils

import com.bukalapak.urlrouter.Result

object ShareToGlhUtil {
    /**
     * 拦截路由
     */
    var interceptedResult: Result? = null
    var interceptedProcessor: ((Result) -> Unit)? = null

    /**
     * The replay needs both fields to be set; either way, both are cleared afterward, so a result
     * is never replayed twice.
     */
    fun afterLogin(isLogin: Boolean) {
        if (isLogin) {
            interceptedResult?.run {
                interceptedProcessor?.invoke(this)
            }
        }
        // 不论是否登录成功都要清空
        interceptedProcessor = null
        interceptedResult = null
    }
}
