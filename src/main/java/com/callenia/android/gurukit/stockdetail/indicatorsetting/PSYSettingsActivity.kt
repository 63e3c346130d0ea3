/*
 * Builds the launch Intent for the PSY parameter screen and writes edits back into the shared
 * indicator config held by IndicatorConfigHelper. getIntentCall turns each entry of the "psy"
 * default range list into one row, pairing it with the current config value: index 0 is the
 * calculation period (timePeriod) and every later index reads psyma. onChanged maps row positions
 * 0 and 1 to those same two fields, so the row order and the position mapping must stay aligned.
 */
package com.callenia.android.gurukit.stockdetail.indicatorsetting

import android.content.Context
import android.content.Intent

import com.callenia.android.gurukit.R
import com.callenia.android.gurukit.stockdetail.indicatorsetting.bean.IndicatorParamsModel
import com.callenia.android.gurukit.stockdetail.indicatorsetting.helper.IndicatorConfigHelper
import com.callenia.android.gurunetwork.webapi.model.StockIndicatorType

class PSYSettingsActivity : IndicatorParamsSettingActivity() {

    override fun getViewName(): String = "个股指标参数页-PSY"

    /**
     * The base handler runs first. Then the PSY block of the secondary chart config is mutated in
     * place. Positions other than 0 and 1 change nothing, and a null config returns before any
     * write.
     */
    override fun onChanged(position: Int, param: Int, isEnabled: Boolean?) {
        super.onChanged(position, param, isEnabled)
        val indicatorConfig = IndicatorConfigHelper.indicatorConfig ?: return
        indicatorConfig.kLineSecondaryCharts?.psy?.let {
            when (position) {
                0 -> it.timePeriod = param
                1 -> it.psyma = param
            }
        }
        // The config is assigned back even when the psy block is null or the position is
        // unmatched, so in those cases the helper receives it unchanged.
        IndicatorConfigHelper.indicatorConfig = indicatorConfig
    }

    companion object {
        fun getIntentCall(
            context: Context, chartType: IndicatorSettingsActivity.ChartIndicatorType?, isLogin: Boolean
        ): Intent {
            val intent = Intent(context, PSYSettingsActivity::class.java)
            intent.putExtra("chart_type", chartType)
            intent.putExtra("indicator_type", StockIndicatorType.PSY)
            intent.putExtra("instruction_res_id", R.string.psyma_instructions)
            intent.putExtra("is_login", isLogin)
            val indicatorConfig = IndicatorConfigHelper.indicatorConfig
            // The range table is keyed by the lowercase name "psy". A missing table or key leaves
            // the row list empty.
            val defaultRange = IndicatorConfigHelper.defaultRangeConfig?.get("PSY".lowercase())
            val list = mutableListOf<IndicatorParamsModel>()
            // With no psy block, no rows are built. For a two-entry range list, the rows are
            // "calculation period" = timePeriod and "PSYMA" = psyma. A null current value shows as
            // 0, and each pair's two values pass through as the row's bounds.
            indicatorConfig?.kLineSecondaryCharts?.psy?.let {
                defaultRange?.forEachIndexed { index, pair ->
                    val item = IndicatorParamsModel(
                        if (index == 0) context.getString(R.string.calculation_period) else context.getString(R.string.psyma_label),
                        if (index == 0) it.timePeriod ?: 0 else it.psyma ?: 0,
                        pair.first,
                        pair.second,
                        null,
                        null
                    )
                    list.add(item)
                }
            }
            // The extra is always put, even when the list is empty.
            intent.putParcelableArrayListExtra("data_values", ArrayList(list))
            return intent
        }
    }
}
