/*
 * Adds theme and app-name query parameters to a URL, with the theme chosen from the current
 * dark-mode state.
 */
package com.callenia.android.gurukit.webview

import android.content.Context
import com.callenia.android.guruuicomponent.darkmode.DarkModeUtils

fun String.glhThemeParams(context: Context): String {
    return this + "?" +
            "theme=" + if (DarkModeUtils.isDarkMode(context)) {
        "dark"
    } else {
        "light"
    } + "&appName=guruclub"
}

/**
 * Same as glhThemeParams except that the appName value is NewsFlash.
 */
fun String.dxThemeParams(context: Context): String {
    return this + "?" +
            "theme=" + if (DarkModeUtils.isDarkMode(context)) {
        "dark"
    } else {
        "light"
    } + "&appName=NewsFlash"
}
