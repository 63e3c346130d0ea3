/*
 * Keeps a stock chart's indicator settings as preference-backed properties of one singleton, and
 * reads a default indicator configuration and value ranges from JSON assets. saveIndicatorType
 * routes a chosen indicator to the property for its chart type. removeCandleSubIndicator drops one
 * K-line sub-chart slot. Both build a new HashMap of slots and assign it back, so the change goes
 * through the property's setter.
 */
package com.callenia.android.gurukit.stockdetail.indicatorsetting.helper

import com.callenia.android.baseextensions.manager.SharedPreferencesManager
import com.callenia.android.baseextensions.tools.GuruSerialization
import com.callenia.android.gurukit.stockdetail.StockRightType
import com.callenia.android.gurukit.stockdetail.indicatorsetting.IndicatorSettingsActivity
import com.callenia.android.gurukit.utils.CommonUtil
import com.callenia.android.gurukit.utils.ContextProvider
import com.callenia.android.gurunetwork.webapi.model.StockIndicatorDetailConfigModel
import com.callenia.android.gurunetwork.webapi.model.StockIndicatorType

object IndicatorConfigHelper {
    const val CANDLE_SUB_INDICATOR_DEFAULT_COUNT = 2
    const val SUB_INDICATOR_MAX_COUNT = 4
    const val VERSION = 1

    var rightType: StockRightType? by SharedPreferencesManager.with<StockRightType>("stock.rightType")
    var indicatorConfig: StockIndicatorDetailConfigModel? by SharedPreferencesManager.with<StockIndicatorDetailConfigModel>("indicator.config")
// 蜡烛类型
    var isSolidCandle: Boolean? by SharedPreferencesManager.with<Boolean>("stock.isSolidCandle")
// K线的附图数量
    var candleSubIndicatorCount: Int? by SharedPreferencesManager.with<Int>("stock.candleSubIndicatorCount")
// 九转神奇
    var magicNineTurns: Boolean? by SharedPreferencesManager.with<Boolean>("stock.magicNineTurns")
// 指标设置的更新时间
    var updateTimestamp: Long? by SharedPreferencesManager.with<Long>("stock.indicator.updateTimestamp")
// 分时指标
    var minuteSubIndicatorType: StockIndicatorType? by SharedPreferencesManager.with<StockIndicatorType>("stock.minuteSubIndicatorType")
// K线主图指标
    var klineMainIndicatorType: StockIndicatorType? by SharedPreferencesManager.with<StockIndicatorType>("stock.klineMainIndicatorType")
// K线副图指标
    var klineSubIndicatorTypes: Map<Int, StockIndicatorType>? by SharedPreferencesManager.with<Map<Int, StockIndicatorType>>("stock.klineSubIndicatorTypes")

    /**
     * Reads and decodes the asset file again on every access, with no caching, and yields null
     * when ContextProvider has no context.
     */
    val defaultIndicatorConfig: StockIndicatorDetailConfigModel?
        get() = ContextProvider.context?.let { context ->
            GuruSerialization.decode<StockIndicatorDetailConfigModel>(
                CommonUtil.getJsonFromAssets("indicator_settings.json", context)
            )
        }

    /**
     * Works like defaultIndicatorConfig, decoding a map from string keys to lists of Int pairs.
     */
    val defaultRangeConfig: Map<String, List<Pair<Int, Int>>>?
        get() = ContextProvider.context?.let { context ->
            GuruSerialization.decode<Map<String, List<Pair<Int, Int>>>>(
                CommonUtil.getJsonFromAssets("indicator_ranges.json", context)
            )
        }

    fun saveIndicatorType(
        chartType: IndicatorSettingsActivity.ChartIndicatorType,
        indicatorType: StockIndicatorType,
        position: Int? = null
    ) {
        // A null or negative position falls back to slot 0, so -3 and null both write slot 0.
        val realPosition = (position ?: 0).coerceAtLeast(0)
        when (chartType) {
            IndicatorSettingsActivity.ChartIndicatorType.MINUTE_SUB ->
                minuteSubIndicatorType = indicatorType

            IndicatorSettingsActivity.ChartIndicatorType.K_LINE_PRIMARY ->
                klineMainIndicatorType = indicatorType

            IndicatorSettingsActivity.ChartIndicatorType.K_LINE_SECOND -> {
                // Copies the stored map, or starts an empty one, and then assigns the copy back so
                // the new slot map is passed to the preference setter.
                val types = klineSubIndicatorTypes?.let { HashMap(it) } ?: HashMap()
                // Any indicator already in this slot is replaced.
                types[realPosition] = indicatorType
                klineSubIndicatorTypes = types
            }

            else -> {
                // pass
            }
        }
    }

    /**
     * Does nothing when no slot map is stored, and other slots keep their keys, so removing 1 from
     * slots {0,1,2} leaves {0,2}.
     */
    fun removeCandleSubIndicator(position: Int) {
        klineSubIndicatorTypes?.let { first ->

            IndicatorConfigHelper.klineSubIndicatorTypes = HashMap(first).apply {
                remove(position)
            }
        }
    }

}
