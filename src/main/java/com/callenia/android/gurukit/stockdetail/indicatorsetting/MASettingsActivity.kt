/*
 * Lets the user edit the period and on/off switch of each MA line on the main K-line chart, kept
 * in the shared config held by IndicatorConfigHelper. getIntentCall turns each configured line
 * that has a default range into one switchable entry. onChanged writes an edited entry back to the
 * line at the same position, then reassigns the config to the helper.
 */
package com.callenia.android.gurukit.stockdetail.indicatorsetting

import android.content.Context
import android.content.Intent
import com.callenia.android.gurukit.R
import com.callenia.android.gurukit.stockdetail.indicatorsetting.bean.IndicatorParamsModel
import com.callenia.android.gurukit.stockdetail.indicatorsetting.helper.IndicatorConfigHelper
import com.callenia.android.gurunetwork.webapi.model.StockIndicatorType

/**
 *  主图 MA线指标配置
 */
class MASettingsActivity : IndicatorParamsSettingActivity() {

    override fun onChanged(position: Int, param: Int, isEnabled: Boolean?) {
        super.onChanged(position, param, isEnabled)
        // Nothing is written when the config is null. A position past the end of the lines list is
        // skipped, but the config is still reassigned. isEnabled is copied as given, so a null
        // value replaces the line's flag with null.
        IndicatorConfigHelper.indicatorConfig?.let { config ->
            config.kLinePrimaryCharts?.ma?.lines?.getOrNull(position)?.also {
                it.timePeriod = param
                it.isEnabled = isEnabled
            }
            IndicatorConfigHelper.indicatorConfig = config
        }
    }

    override fun getViewName(): String? = "个股指标参数页-MA"

    companion object {

        fun getIntentCall(context: Context, chartType: IndicatorSettingsActivity.ChartIndicatorType?, isLogin: Boolean): Intent {
            val intent = Intent(context, MASettingsActivity::class.java)
            intent.putExtra("chart_type", chartType)
            intent.putExtra("indicator_type", StockIndicatorType.MA)
            intent.putExtra("instruction_res_id", R.string.ma_instructions)
            intent.putExtra("is_login", isLogin)
            val indicatorConfig = IndicatorConfigHelper.indicatorConfig
            val defaultRangeConfig = IndicatorConfigHelper.defaultRangeConfig
            val defaultRange = defaultRangeConfig?.get(StockIndicatorType.MA.name.lowercase())
            val indicatorParamsModelList = mutableListOf<IndicatorParamsModel>()
            // One entry is made for each range index that has a line, so four ranges and three
            // lines give three entries. All entries share the same label, and a null period is
            // shown as 0.
            defaultRange?.forEachIndexed { index, range ->
                indicatorConfig?.kLinePrimaryCharts?.ma?.lines?.getOrNull(index)?.let { model ->
                    indicatorParamsModelList.add(
                        IndicatorParamsModel(
                            context.getString(R.string.day_average_line), model.timePeriod
                                ?: 0, range.first, range.second, hasSwitchButton = true, isEnabled = model.isEnabled
                        )
                    )
                }
            }
            intent.putParcelableArrayListExtra("data_values", ArrayList(indicatorParamsModelList))
            return intent
        }
    }
}
