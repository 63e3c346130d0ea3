package com.callenia.android.gurunetwork.fundapi.model

import kotlinx.serialization.Serializable

/** 精选基金模型 */
@Serializable
data class GLHFeaturedFundModel(
    val list: List<ItemModel?>? = null,
    val count: Int? = null,
) {
    /** 精选基金详情项 */
    @Serializable
    data class ItemModel(
        val innerCode: String? = null,
        val fundCode: String? = null,
        val name: String? = null,
        val ratingScore: Int? = null,
        val netValue: Double? = null,
        val tradingDay: Long? = null,
        val netChangeRYSinceStart: Double? = null,
    )
}
