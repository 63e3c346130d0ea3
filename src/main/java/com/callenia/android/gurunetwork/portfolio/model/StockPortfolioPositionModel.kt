/*
 * Models a stock portfolio's positions for kotlinx.serialization, with overall ratios plus a list
 * of per-stock detail entries.
 */
package com.callenia.android.gurunetwork.portfolio.model

import com.callenia.android.gurunetwork.genericmodel.GuruStock
import kotlinx.serialization.Serializable

/**
 * Each property defaults to null, so keys missing from the input decode as null.
 */
@Serializable
data class StockPortfolioPositionModel(
	val list: List<PositionDetailModel>? = null,
	val noDealRatio: Double? = null,
	val ratio: Double? = null
) {

	/**
	 * The market field goes through GuruStock.MarketSerializer, and every field here likewise
	 * defaults to null.
	 */
	@Serializable
	data class PositionDetailModel(
		val portfolioCode: String? = null,
		@Serializable(with = GuruStock.MarketSerializer::class)
		val market: GuruStock.Market? = null,
		val code: String? = null,
		val name: String? = null,
		val ratio: Double? = null,
		val netValue: Double? = null,
		val netChange: Double? = null,
		val price: Double? = null,
		val totalProfit: Double? = null,
		val holdDays: Int? = null,
		val tradeCount: Int? = null,
		val industryName: String? = null,
		val adjustStatus: StockTradeStatus? = null,
	)
}
