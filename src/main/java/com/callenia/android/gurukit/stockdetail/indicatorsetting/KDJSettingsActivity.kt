/*
 * Opens the KDJ parameter screen and saves edits to the shared secondary-chart KDJ settings.
 * getIntentCall builds the intent extras and one row per range entry looked up under the key
 * "kdj". Each row's value comes from the matching KDJ field. onChanged writes an edited row back
 * by position and stores the config again.
 */
package com.callenia.android.gurukit.stockdetail.indicatorsetting

import android.content.Context
import android.content.Intent
import com.callenia.android.gurukit.R
import com.callenia.android.gurukit.stockdetail.indicatorsetting.bean.IndicatorParamsModel
import com.callenia.android.gurukit.stockdetail.indicatorsetting.helper.IndicatorConfigHelper
import com.callenia.android.gurunetwork.webapi.model.StockIndicatorType

class KDJSettingsActivity : IndicatorParamsSettingActivity() {

    override fun getViewName(): String = "个股指标参数页-KDJ"

    companion object {
        fun getIntentCall(
            context: Context,
            chartType: IndicatorSettingsActivity.ChartIndicatorType?,
            isLogin: Boolean
        ): Intent {
            val intent = Intent(context, KDJSettingsActivity::class.java)
            intent.putExtra("chart_type", chartType)
            intent.putExtra("indicator_type", StockIndicatorType.KDJ)
            intent.putExtra("instruction_res_id", R.string.kdj_instructions)
            intent.putExtra("is_login", isLogin)

            val indicatorConfig = IndicatorConfigHelper.indicatorConfig
            // When no range config exists, no rows are built and the screen receives an empty
            // list.
            val rangeConfig = IndicatorConfigHelper.defaultRangeConfig?.get(StockIndicatorType.KDJ.name.lowercase())
            val dataList = arrayListOf<IndicatorParamsModel>()
            indicatorConfig?.let {
                // Rows are only built when both the config and its kdj entry exist; with three
                // range entries, the rows map to timePeriod, signalPeriod1 and signalPeriod2.
                it.kLineSecondaryCharts?.kdj?.let { kdj ->
                    rangeConfig?.forEachIndexed { index, it ->
                        dataList.add(
                            IndicatorParamsModel(
                                if (index == 0) context.getString(R.string.calculation_period)
                                else context.getString(R.string.moving_average_period),
                                when (index) {
                                    // Row 0 uses the calculation-period label, and rows 1 and 2
                                    // share the moving-average label. Index 2 and any later index
                                    // read signalPeriod2, and a null value shows as 0.
                                    0 -> kdj.timePeriod
                                    1 -> kdj.signalPeriod1
                                    else -> kdj.signalPeriod2
                                } ?: 0,
                                it.first,
                                it.second,
                                null,
                                null,
                            ))
                    }
                }
            }

            intent.putParcelableArrayListExtra("data_values", dataList)
            return intent
        }
    }

    /**
     * Positions 0 to 2 map to the same three fields the rows were built from; any other position
     * is ignored, though the base handler has already run.
     */
    override fun onChanged(position: Int, param: Int, isEnabled: Boolean?) {
        super.onChanged(position, param, isEnabled)

        val indicatorConfig = IndicatorConfigHelper.indicatorConfig ?: return

        indicatorConfig.kLineSecondaryCharts?.kdj?.let { kdj ->
            when (position) {
                0 -> kdj.timePeriod = param
                1 -> kdj.signalPeriod1 = param
                2 -> kdj.signalPeriod2 = param
            }
        }

        // Writing the edited object back hands the change to IndicatorConfigHelper.
        IndicatorConfigHelper.indicatorConfig = indicatorConfig
    }
}
