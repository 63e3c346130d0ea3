/*
 * Turns page and user actions into Statistic.logEvent calls, using the StatisticLogEvent text as
 * the event label, and mirrors page start and end to StatService when a context is available. It
 * remembers the most recent page name so that events with no page of their own, such as request
 * failures and push registrations, are attributed to it.
 */
package com.callenia.android.statistic.logger

import com.baidu.mobstat.StatService
import com.callenia.android.statistic.Statistic
import com.callenia.android.statistic.loggingview.LoggingView

object StatisticLogUtil {

    /**
     * Set by onPageStart and by the user interaction and account methods, but never by
     * onPageFinished; null until one of them runs.
     */
    var lastLoggingPageName: String? = null
        private set

    /**
     * 页面显示
     */
    fun onPageStart(page: LoggingView) {
        // The page's own params for the start event are sent along; LoggingView returns null
        // unless the page overrides eventParams.
        onPageStart(page.getViewName(), page.eventParams(StatisticLogEvent.PAGE_START.text))
    }

    fun onPageStart(viewName: String?, params: List<String>? = null) {
        // Null or blank names are dropped entirely: nothing is logged, StatService is not told,
        // and lastLoggingPageName keeps its old value.
        if (viewName.isNullOrBlank()) {
            return
        }
        lastLoggingPageName = viewName
        Statistic.logEvent(viewName, StatisticLogEvent.PAGE_START.text, params)

        // StatService is told only when a controller with a context exists; the logEvent call
        // above runs either way.
        Statistic.sStatisticController?.context?.let {
            StatService.onPageStart(it, viewName)
        }
    }

    /**
     * 页面结束
     */
    fun onPageFinished(page: LoggingView) {
        onPageFinished(page.getViewName(), page.eventParams(StatisticLogEvent.PAGE_END.text))
    }

    fun onPageFinished(viewName: String?, params: List<String>? = null) {
        if (viewName.isNullOrBlank()) {
            return
        }
        Statistic.logEvent(viewName, StatisticLogEvent.PAGE_END.text, params)

        Statistic.sStatisticController?.context?.let {
            StatService.onPageEnd(it, viewName)
        }
    }

    /**
     * http异常
     */
    fun onRequestError(message: List<String>?) {
        // Attributed to the last started or interacted page, which is null if none has been
        // recorded yet.
        Statistic.logEvent(lastLoggingPageName, StatisticLogEvent.HTTP_REQUEST_FAILED.text, message)
    }

    /**
     * 分享事件
     */
    fun onShareEvent(pageName: String?, vararg params: String) {
        Statistic.logEvent(pageName, StatisticLogEvent.SHARE.text, params.toList())
    }

    /**
     * 接受到推送渠道返回的信息
     */
    fun onReceivePushServiceId(pushServiceName: String?, regId: String?) {
        // Both values go as params even when null, e.g. listOf(null, null).
        Statistic.logEvent(lastLoggingPageName, StatisticLogEvent.PUSH_SERVICE_KEY_RECEIVED.text, listOf(pushServiceName, regId))
    }

    fun onUserInteraction(pageName: String?, actionId: String, vararg params: String) {
        // Unlike onPageStart, a null or blank page name is accepted here and overwrites
        // lastLoggingPageName.
        lastLoggingPageName = pageName
        Statistic.logEvent(pageName, StatisticLogEvent.USER_INTERACTION.text, listOf(actionId) + params.toList())
    }

    fun onUserAccountLogin(pageName: String?, actionId: String, vararg params: String) {
        lastLoggingPageName = pageName
        // Params become ["Login", actionId, extras...] under ACCOUNT; logout puts "Logout" in the
        // first slot instead.
        Statistic.logEvent(pageName, StatisticLogEvent.ACCOUNT.text, listOf("Login", actionId) + params.toList())
    }

    fun onUserAccountLogout(pageName: String?, actionId: String, vararg params: String) {
        lastLoggingPageName = pageName
        Statistic.logEvent(pageName, StatisticLogEvent.ACCOUNT.text, listOf("Logout", actionId) + params.toList())
    }
}
