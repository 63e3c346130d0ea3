/*
 * Holds counts of stocks grouped by price change, decodable with kotlinx.serialization.
 */
package com.callenia.android.gurunetwork.hqapi.model

import kotlinx.serialization.Serializable

/**
 * Every field defaults to null, so a payload that lacks any count still decodes.
 */
@Serializable
data class StockChangeDistributionModel(
    /** 个股总数 */
    val total: Int? = null,
    /** 涨停 */
    val upLimit: Int? = null,
    /** 上涨 */
    val up: NetChangeRangeModel? = null,
    /** 平盘 */
    val flat: Int? = null,
    /** 下跌 */
    val down: NetChangeRangeModel? = null,
    /** 跌停 */
    val downLimit: Int? = null,
) {
    /**
     * Shared by up and down; each level is named by its bucket's lower percent bound.
     */
    @Serializable
    data class NetChangeRangeModel(
        /** 涨/跌0% - 3% */
        val level0: Int? = null,
        /** 涨/跌3% - 5% */
        val level3: Int? = null,
        /** 涨/跌5% - 7% */
        val level5: Int? = null,
        /** 涨/跌7% ~ */
        val level7: Int? = null,
    )
}
