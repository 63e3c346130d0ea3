package com.callenia.android.statistic.loggingview

/**
 * Lets a screen supply its logged page name and optional per-event params.
 */
interface LoggingView {

    /**
     * 事件参数
     */
    fun eventParams(event: String): List<String>? = null

    fun getViewName(): String?
}
