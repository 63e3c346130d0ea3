package com.callenia.android.gurunetwork.hqapi.model

import com.callenia.android.gurunetwork.genericmodel.GuruStock
import kotlinx.serialization.Serializable

/**
 * 交易所行情配置模型
 */
@kotlinx.serialization.Serializable
data class MarketConfig(
    @Serializable(with = GuruStock.MarketSerializer::class)
    val market: GuruStock.Market? = null,
    val isQuotationEnabled: Boolean? = null,
    val isRealTime: Boolean? = null,

    val isMinuteLineEnabled: Boolean? = null,
    val isMainCandleEnabled: Boolean? = null,
    val isExtendCandleEnabled: Boolean? = null,

    val isMainCandlePreRightEnable: Boolean? = null,
    val isMainCandleAfterRightEnable: Boolean? = null,
    val isExtendCandlePreRightEnable: Boolean? = null,
    val isExtendCandleAfterRightEnable: Boolean? = null,

    val isIndexMinuteLineEnabled: Boolean? = null,
    val isIndexMainCandleEnabled: Boolean? = null,
    val isIndexExtendCandleEnabled: Boolean? = null
)
