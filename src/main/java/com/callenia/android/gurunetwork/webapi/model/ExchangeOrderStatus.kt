/*
 * Exchange order states, serialized by kotlinx.serialization under their constant names.
 */
package com.callenia.android.gurunetwork.webapi.model

import kotlinx.serialization.Serializable

@Serializable
enum class ExchangeOrderStatus {
    /**
     * 已发放
     */
    DISTRIBUTED,

    /**
     * 待处理
     */
    PENDING,

    /**
     * 已作废
     */
    VOIDED
}
