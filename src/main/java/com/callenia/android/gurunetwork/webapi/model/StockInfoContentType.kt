package com.callenia.android.gurunetwork.webapi.model

import java.util.Locale

enum class StockInfoContentType {
    DISCUSS, NEWS, ARTICLE, LIVE;

    /**
     * Returns the constant name in lower case, e.g. NEWS gives "news", using the root
     * locale.
     */
    fun getKey() = name.lowercase(Locale.ROOT)
}
