/*
 * Names the events sent to Statistic.logEvent by StatisticLogUtil; each constant's text goes out
 * as-is as the event label, so editing a text changes the recorded label, and ACCOUNT covers both
 * login and logout.
 */
package com.callenia.android.statistic.logger

enum class StatisticLogEvent(val text: String) {
    PAGE_START("Page Start"),
    PAGE_END("Page End"),

    SHARE("Share"),
    EXPAND_TELEGRAPH("Expand Telegraph"),

    HTTP_REQUEST_FAILED("Http Request Failed"),

    PUSH_SERVICE_KEY_RECEIVED("Push Service Key Received"),
    PUSH_MESSAGE_RECEIVED("Push Message Received"),
    PUSH_MESSAGE_CLICKED("Push Message Clicked"),

    LICENSE("License"),
    NOTIFICATION("Notification"),
    WEB_LINK("Web Link"),
    WECHAT_LINK("WeChat Link"),
    USER_INTERACTION("User-Interaction"),
    APP_STATE("APP STATE"),

    ACCOUNT("Account");
}
