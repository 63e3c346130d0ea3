/*
 * Lets the user edit the MA lines drawn on the K-line volume or turnover sub-chart, choosing
 * between them by indicator type: KLINEVOL selects volume and every other type selects turnover.
 * getIntentCall fills the launch Intent with the page name, the matching instructions text and one
 * switchable entry for each line that has a default range. onChanged writes an edit back to the
 * line at the same position and reassigns the shared config held by IndicatorConfigHelper.
 * getIntentCall always launches this class itself.
 */
package com.callenia.android.gurukit.stockdetail.indicatorsetting

import android.content.Context
import android.content.Intent
import com.callenia.android.gurukit.R
import com.callenia.android.gurukit.stockdetail.indicatorsetting.bean.IndicatorParamsModel
import com.callenia.android.gurukit.stockdetail.indicatorsetting.helper.IndicatorConfigHelper
import com.callenia.android.gurunetwork.webapi.model.StockIndicatorType

/**
 *  成交量、成交额 MA基类
 */
open class MAVOLSettingsActivity : IndicatorParamsSettingActivity() {

    override fun onChanged(position: Int, param: Int, isEnabled: Boolean?) {
        super.onChanged(position, param, isEnabled)
        // Unlike the MA page, a missing config or sub-chart model returns before the config is
        // reassigned. An out-of-range position still reaches the reassignment.
        val indicatorModel = IndicatorConfigHelper.indicatorConfig ?: return
        val maIndicatorModel = when (indicatorType) {
            StockIndicatorType.KLINEVOL -> indicatorModel.kLineSecondaryCharts?.klineVOL
            else -> indicatorModel.kLineSecondaryCharts?.klineTurnover
        } ?: return
        maIndicatorModel.lines?.getOrNull(position)?.also {
            it.timePeriod = param
            it.isEnabled = isEnabled
        }
        IndicatorConfigHelper.indicatorConfig = indicatorModel
    }

    // The page name is passed in the launching intent
    override fun getViewName(): String? = intent?.getStringExtra(PAGE_NAME)

    companion object {

        // getIntentCall uses this constant as the extra key and getViewName reads with it, so both
        // must use the same constant.
        private const val PAGE_NAME = ""

        fun getIntentCall(context: Context, chartType: IndicatorSettingsActivity.ChartIndicatorType?, indicatorType: StockIndicatorType, pageName: String, isLogin: Boolean): Intent {
            val intent = Intent(context, MAVOLSettingsActivity::class.java)
            intent.putExtra("chart_type", chartType)
            intent.putExtra("indicator_type", indicatorType)
            intent.putExtra(PAGE_NAME, pageName)
            intent.putExtra("instruction_res_id",
                when (indicatorType) {
                    StockIndicatorType.KLINEVOL -> R.string.volume_instructions
                    else -> R.string.turnover_instructions
                })
            intent.putExtra("is_login", isLogin)

            val indicatorConfig = IndicatorConfigHelper.indicatorConfig
            val defaultRangeConfig = IndicatorConfigHelper.defaultRangeConfig
            // For KLINEVOL the range table key is "klinevol". Ranges without a matching line are
            // skipped, and a null period is shown as 0.
            val defaultRange = defaultRangeConfig?.get(indicatorType.name.lowercase())
            val indicatorParamsModelList = mutableListOf<IndicatorParamsModel>()
            defaultRange?.forEachIndexed { index, range ->
                val model = when (indicatorType) {
                    StockIndicatorType.KLINEVOL -> indicatorConfig?.kLineSecondaryCharts?.klineVOL?.lines?.getOrNull(index)
                    else -> indicatorConfig?.kLineSecondaryCharts?.klineTurnover?.lines?.getOrNull(index)
                }
                model?.let {
                    indicatorParamsModelList.add(
                        IndicatorParamsModel(
                            context.getString(R.string.day_average_line), it.timePeriod
                                ?: 0, range.first, range.second, hasSwitchButton = true, isEnabled = it.isEnabled
                        )
                    )
                }
            }
            intent.putParcelableArrayListExtra("data_values", ArrayList(indicatorParamsModelList))
            return intent
        }
    }
}
