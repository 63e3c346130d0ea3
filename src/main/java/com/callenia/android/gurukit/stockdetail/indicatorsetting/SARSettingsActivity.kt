/*
 * Builds the launch Intent for the SAR parameter screen and writes edits back into the primary
 * K-line part of the shared indicator config. getIntentCall reads the "sar" default range list and
 * makes one row per entry. Index 0 is the calculation period (timePeriod), index 1 is the step,
 * and every index from 2 on reads maximum. onChanged uses the matching positions 0, 1 and 2, so
 * the range list order must follow timePeriod, step, maximum.
 */
package com.callenia.android.gurukit.stockdetail.indicatorsetting

import android.content.Context
import android.content.Intent

import com.callenia.android.gurukit.R
import com.callenia.android.gurukit.stockdetail.indicatorsetting.bean.IndicatorParamsModel
import com.callenia.android.gurukit.stockdetail.indicatorsetting.helper.IndicatorConfigHelper
import com.callenia.android.gurunetwork.webapi.model.StockIndicatorType

class SARSettingsActivity : IndicatorParamsSettingActivity() {

    override fun getViewName(): String = "个股指标参数页-SAR"

    /**
     * The base handler runs before the config edit. A null config stops here, and a null sar block
     * or a position above 2 leaves the config untouched before it is written back.
     */
    override fun onChanged(position: Int, param: Int, isEnabled: Boolean?) {
        super.onChanged(position, param, isEnabled)
        val indicatorConfig = IndicatorConfigHelper.indicatorConfig ?: return
        indicatorConfig.kLinePrimaryCharts?.sar?.let {
            when (position) {
                0 -> it.timePeriod = param
                1 -> it.step = param
                2 -> it.maximum = param
            }
        }
        // The config is written back through the helper even when nothing changed.
        IndicatorConfigHelper.indicatorConfig = indicatorConfig
    }

    companion object {
        fun getIntentCall(context: Context, chartType: IndicatorSettingsActivity.ChartIndicatorType?, isLogin: Boolean): Intent {
            val intent = Intent(context, SARSettingsActivity::class.java)
            intent.putExtra("chart_type", chartType)
            intent.putExtra("indicator_type", StockIndicatorType.SAR)
            intent.putExtra("instruction_res_id", R.string.sar_instructions)
            intent.putExtra("is_login", isLogin)
            val indicatorConfig = IndicatorConfigHelper.indicatorConfig
            // The lowercase key "sar" selects this indicator's range list. If either the table or
            // the key is missing, no rows are produced.
            val defaultRange = IndicatorConfigHelper.defaultRangeConfig?.get("SAR".lowercase())
            val list = mutableListOf<IndicatorParamsModel>()
            indicatorConfig?.kLinePrimaryCharts?.sar?.let {
                // Each pair of the range list becomes one row, passing the pair's two values
                // through as its bounds. With four entries, rows 2 and 3 would both show and edit
                // maximum.
                defaultRange?.forEachIndexed { index, pair ->
                    val item = IndicatorParamsModel(
                        when (index) {
                            0 -> context.getString(R.string.calculation_period)
                            1 -> context.getString(R.string.step_length)
                            else -> context.getString(R.string.limit_value)
                        },
                        when (index) {
                            // A null stored value is displayed as 0.
                            0 -> it.timePeriod ?: 0
                            1 -> it.step ?: 0
                            else -> it.maximum ?: 0
                        },
                        pair.first,
                        pair.second,
                        null,
                        null
                    )
                    list.add(item)
                }
            }
            // Always attached, possibly as an empty list, so the receiving screen gets a non-null
            // extra here.
            intent.putParcelableArrayListExtra("data_values", ArrayList(list))

            return intent
        }
    }
}
