/*
 * Holds a portfolio adjustment as kotlinx.serialization data: an optional cash part plus optional
 * stock positions, each null by default.
 */
package com.callenia.android.gurunetwork.portfolio.model

import com.callenia.android.gurunetwork.portfolio.model.PortfolioPositionSubmitModel.StockPositionModel
import kotlinx.serialization.Serializable

@Serializable
data class StockPortfolioAdjustModel(
    val cashVo: CashVoModel? = null,
    val stockVoList: List<StockPositionModel>? = null,
) {

    /**
     * Unlike the outer vals, these cash fields are vars, so they can be changed after
     * construction.
     */
    @Serializable
    data class CashVoModel(
        var ratio: Double? = null,// 调仓后持仓
        var noDealRatio: Double? = null, // 调仓前持仓
        var netValue: Double? = null, // 目前持仓
    )
}
