/*
 * Lets the user edit the MACD indicator's three periods, kept in the shared config held by
 * IndicatorConfigHelper. getIntentCall reads the current fast, slow and signal periods from either
 * the minute-line or the K-line MACD model. It pairs each period with its entry from the default
 * range table and puts the list in the launch Intent. onChanged writes each edit back into the
 * same config by position and reassigns the config to the helper. If that config is null, the page
 * opens with no entries and onChanged does nothing.
 */
package com.callenia.android.gurukit.stockdetail.indicatorsetting

import android.content.Context
import android.content.Intent
import com.callenia.android.gurukit.R
import com.callenia.android.gurukit.stockdetail.indicatorsetting.bean.IndicatorParamsModel
import com.callenia.android.gurukit.stockdetail.indicatorsetting.helper.IndicatorConfigHelper
import com.callenia.android.gurunetwork.webapi.model.StockIndicatorType

/**
 *  MACD 指标
 */
class MACDSettingsActivity : IndicatorParamsSettingActivity() {

    /**
     * Positions 0, 1 and 2 map to the fast, slow and signal period, in the same order
     * getIntentCall builds its list. Any other position changes no field, but the config is still
     * reassigned to the helper.
     */
    override fun onChanged(position: Int, param: Int, isEnabled: Boolean?) {
        super.onChanged(position, param, isEnabled)
        val indicatorConfig = IndicatorConfigHelper.indicatorConfig ?: return
        // Here the model is chosen by chartType, while getIntentCall chooses it by indicatorType.
        // Both must name the same chart for an edit to land on the model the page was filled from.
        val macdIndicatorModel = when (chartType) {
            IndicatorSettingsActivity.ChartIndicatorType.MINUTE_SUB -> indicatorConfig.minuteLine?.minuteLineMACD
            else -> indicatorConfig.kLineSecondaryCharts?.klineMACD
        }
        macdIndicatorModel?.let { model ->
            when (position) {
                0 -> model.fastPeriod = param
                1 -> model.slowPeriod = param
                2 -> model.signalPeriod = param
            }
        }
        IndicatorConfigHelper.indicatorConfig = indicatorConfig
    }

    override fun getViewName(): String? = "个股指标参数页-MACD"

    companion object {
        fun getIntentCall(context: Context, charType: IndicatorSettingsActivity.ChartIndicatorType?, indicatorType: StockIndicatorType, isLogin: Boolean): Intent {
            val intent = Intent(context, MACDSettingsActivity::class.java)
            intent.putExtra("chart_type", charType)
            intent.putExtra("indicator_type", indicatorType)
            intent.putExtra("instruction_res_id", R.string.macd_instructions)
            intent.putExtra("is_login", isLogin)
            val indicatorConfig = IndicatorConfigHelper.indicatorConfig
            val defaultRangeConfig = IndicatorConfigHelper.defaultRangeConfig
            val macdIndicatorModel = when (indicatorType) {
                StockIndicatorType.MINUTELINEMACD -> indicatorConfig?.minuteLine?.minuteLineMACD
                else -> indicatorConfig?.kLineSecondaryCharts?.klineMACD
            }
            // The range table is keyed by the lowercased enum name, so MINUTELINEMACD looks up
            // "minutelinemacd".
            val defaultRange = defaultRangeConfig?.get(indicatorType.name.lowercase())
            val indicatorParamsModelList = mutableListOf<IndicatorParamsModel>()
            // If either the model or the ranges are missing, an empty list is still sent. Index 2
            // and any later index all use the signal period, and a null period is shown as 0.
            if (macdIndicatorModel != null && defaultRange != null) {
                for ((index, range) in defaultRange.withIndex()) {
                    indicatorParamsModelList.add(
                        IndicatorParamsModel(
                            when (index) {
                                0 -> context.getString(R.string.short_period)
                                1 -> context.getString(R.string.long_period)
                                else -> context.getString(R.string.moving_average_period)
                            }, when (index) {
                                0 -> macdIndicatorModel.fastPeriod
                                1 -> macdIndicatorModel.slowPeriod
                                else -> macdIndicatorModel.signalPeriod
                            } ?: 0, range.first, range.second, null, null
                        )
                    )
                }
            }
            intent.putParcelableArrayListExtra("data_values", ArrayList(indicatorParamsModelList))
            return intent
        }
    }
}
