/*
 * Maps each pop-up ad page to its type string; HOME carries null.
 */
package com.callenia.android.gurunetwork.adapi.model

enum class PopAdType(val type: String? = null) {
    HOME(null),
    VIP_HOME("member"),//vip页
    PREFERRED_STOCK("featuredStocks") //自选股页
}
