/*
 * Holds a brief stock portfolio summary as a kotlinx.serialization data class; every field is
 * nullable and defaults to null, so payloads missing any key still decode.
 */
package com.callenia.android.gurunetwork.portfolio.model

import kotlinx.serialization.Serializable

/**
 * The status field reuses StockPortfolioModel.Status, so that type also needs a serializer.
 */
@Serializable
data class StockPortfolioBriefModel(
        val id: Int? = null,
        val portfolioCode: String? = null,
        val name: String? = null,
        val desc: String? = null,
        val createTime: Long? = null,
        val userId: Int? = null,
        val userName: String? = null,
        val status: StockPortfolioModel.Status? = null,
        val followStatus: Boolean? = null,
        val followNum: Int? = null,
        val userAvatar: String? = null,
        val descDisp: String? = null,
        /**
         * 关闭时间
         */
        val closeTime: Long? = null,
        /**
         * 删除时间
         */
        val deleteTime: Long? = null

)
