/*
 * Opens the BOLL parameter screen and writes user edits back into the shared indicator
 * configuration. getIntentCall puts the chart type, indicator, instruction text and login flag
 * into the intent, then builds one editable row per range entry from the primary-chart BOLL
 * settings. onChanged maps a row position back onto the matching BOLL field.
 */
package com.callenia.android.gurukit.stockdetail.indicatorsetting

import android.content.Context
import android.content.Intent
import com.callenia.android.gurukit.R
import com.callenia.android.gurukit.stockdetail.indicatorsetting.bean.IndicatorParamsModel
import com.callenia.android.gurukit.stockdetail.indicatorsetting.helper.IndicatorConfigHelper
import com.callenia.android.gurunetwork.webapi.model.StockIndicatorType

class BOLLSettingsActivity : IndicatorParamsSettingActivity() {

    override fun getViewName(): String = "个股指标参数页-BOLL"

    companion object {
        fun getIntentCall(
            context: Context,
            chartType: IndicatorSettingsActivity.ChartIndicatorType?,
            isLogin: Boolean
        ): Intent {
            val intent = Intent(context, BOLLSettingsActivity::class.java)
            intent.putExtra("chart_type", chartType)
            intent.putExtra("indicator_type", StockIndicatorType.BOLL)
            intent.putExtra("instruction_res_id", R.string.boll_instructions)
            intent.putExtra("is_login", isLogin)

            val indicatorConfig = IndicatorConfigHelper.indicatorConfig
            // Ranges are keyed by the lowercase enum name; their count sets the row count, and a
            // missing range config or boll entry leaves the list empty.
            val rangeConfig = IndicatorConfigHelper.defaultRangeConfig?.get(StockIndicatorType.BOLL.name.lowercase())
            val dataList = arrayListOf<IndicatorParamsModel>()
            indicatorConfig?.let {
                // Row 0 edits the standard deviation and every later row edits the width; a null
                // stored value shows as 0, and each row carries both values of its range pair.
                it.kLinePrimaryCharts?.boll?.let { boll ->
                    rangeConfig?.forEachIndexed { index, it ->
                        dataList.add(
                            IndicatorParamsModel(
                                if (index == 0) context.getString(R.string.standard_deviation)
                                else context.getString(R.string.width),
                                (if (index == 0) boll.std else boll.width) ?: 0,
                                it.first,
                                it.second,
                                null,
                                null,
                            )
                        )
                    }
                }
            }

            intent.putParcelableArrayListExtra("data_values", dataList)
            return intent
        }
    }

    /**
     * After the base handler runs, position 0 sets std and position 1 sets width; any other
     * position changes nothing.
     */
    override fun onChanged(position: Int, param: Int, isEnabled: Boolean?) {
        super.onChanged(position, param, isEnabled)

        // Without a loaded config the edit is dropped, though the base handler has already seen
        // it.
        val indicatorConfig = IndicatorConfigHelper.indicatorConfig ?: return

        indicatorConfig.kLinePrimaryCharts?.boll?.let { boll ->
            when (position) {
                0 -> boll.std = param
                1 -> boll.width = param
            }
        }

        // Assigning the edited object back is what hands the change to IndicatorConfigHelper.
        IndicatorConfigHelper.indicatorConfig = indicatorConfig
    }

}
