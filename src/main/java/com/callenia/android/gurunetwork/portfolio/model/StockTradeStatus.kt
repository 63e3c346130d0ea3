/*
 * Maps serialized trade-status strings to enum constants through @SerialName, so the strings
 * differ from the Kotlin names.
 */
package com.callenia.android.gurunetwork.portfolio.model

import kotlinx.serialization.SerialName
import kotlinx.serialization.Serializable

@Serializable
enum class StockTradeStatus {
    @SerialName("noDeal")
    NO_DEAL,
    @SerialName("deal")
    DEAL,
    /**
     * The string "newAdd", not "init", decodes to INIT.
     */
    @SerialName("newAdd")
    INIT,
    @SerialName("cancel")
    CANCEL,
    @SerialName("dividend")
    DIVIDEND
}
