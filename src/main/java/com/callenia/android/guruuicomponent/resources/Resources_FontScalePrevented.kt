package com.callenia.android.guruuicomponent.resources

import android.content.res.Configuration
import android.content.res.Resources

/**
 * Holds the font scale at 1, so text sizes ignore the system font size setting.
 */
fun Resources.getFontScalePrevented(): Resources {
    // When the scale is already 1, the configuration is not rewritten on every call.
    if (configuration.fontScale != 1f) {
        val config = Configuration(configuration).apply { fontScale = 1f }
        @Suppress("DEPRECATION")
        updateConfiguration(config, displayMetrics)
    }
    // Returns the same Resources, changed in place, so every user of this object sees font scale
    // 1.
    return this
}
