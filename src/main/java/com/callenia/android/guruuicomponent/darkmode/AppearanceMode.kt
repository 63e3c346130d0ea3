/*
 * Lists the three appearance choices that DarkModeUtils stores and applies.
 */
package com.callenia.android.guruuicomponent.darkmode

enum class AppearanceMode {
    DAY,
    NIGHT,
    FOLLOW_SYSTEM
}
