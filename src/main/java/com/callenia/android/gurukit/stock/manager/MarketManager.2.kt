package com.callenia.android.gurukit.stock.manager

import java.util.Locale

/**
 * Market code is matched case-insensitively, so "HK" gives 331; unknown codes give 241.
 */
fun String.stockAxisMaximum(): Int {
    return when (lowercase(Locale.ENGLISH)) {
        "hk" -> 330 + 1
        "us" -> 390 + 1
        else -> 240 + 1
    }
}
