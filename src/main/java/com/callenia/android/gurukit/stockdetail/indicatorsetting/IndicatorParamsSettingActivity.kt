/*
 * Lets the user edit the numeric parameters of one chart indicator, plus on/off switches for the
 * line-based ones, and reset them to defaults. Intent extras supply the indicator type, chart
 * type, the editable rows, the instruction text and a login flag. The rows go to
 * IndicatorParamsAdapter, which gets this activity as its IIndicatorParamAction callback.
 * isDefaultValue compares rows by position with IndicatorConfigHelper.defaultIndicatorConfig; that
 * result sets the reset button colour and gates resetParams, which writes defaults into the rows
 * and into IndicatorConfigHelper.indicatorConfig. Edits set isDataChanged, and the view model
 * uploads them on the next onResume or onStop.
 */
package com.callenia.android.gurukit.stockdetail.indicatorsetting

import android.os.Bundle
import androidx.activity.viewModels
import androidx.appcompat.app.AppCompatActivity
import androidx.core.view.WindowInsetsControllerCompat
import com.callenia.android.gurukit.R
import com.callenia.android.gurukit.databinding.ActivityIndicatorParamsSettingsBinding
import com.callenia.android.gurukit.stockdetail.indicatorsetting.adapter.IndicatorParamsAdapter
import com.callenia.android.gurukit.stockdetail.indicatorsetting.bean.IndicatorParamsModel
import com.callenia.android.gurukit.stockdetail.indicatorsetting.helper.IndicatorConfigHelper
import com.callenia.android.gurukit.stockdetail.indicatorsetting.viewmodel.IndicatorSettingsViewModel
import com.callenia.android.gurunetwork.webapi.model.StockIndicatorType
import com.callenia.android.guruuicomponent.color.getColorCompat
import com.callenia.android.guruuicomponent.darkmode.DarkModeUtils
import com.callenia.android.guruuicomponent.recyclerview.divider.VerticalDivider
import com.callenia.android.statistic.loggingview.LoggingView
import qiu.niorgai.StatusBarCompat

/**
 * Abstract, so it is started through a subclass; each extra read below has a fallback, so a
 * missing extra does not crash the screen.
 */
abstract class IndicatorParamsSettingActivity : AppCompatActivity(),
    IIndicatorParamAction, LoggingView {

    /**
     * Keys for the intent extras read by the lazy properties; the Intent that launches a subclass
     * must use these same keys.
     */
    companion object {
        const val INDICATOR_TYPE = "indicator_type"
        const val IS_LOGIN = "is_login"
        const val CHART_TYPE = "chart_type"
        const val DATA_VALUES = "data_values"
        const val INSTRUCTION_RES_ID = "instruction_res_id"
    }

    /**
     * Lazy, so the intent is read on first use during or after onCreate; a missing flag means
     * false.
     */
    private val isLogin by lazy { intent?.getBooleanExtra(IS_LOGIN, false) ?: false }
    /**
     * Row order carries meaning: isDefaultValue and resetParams map each index to a fixed default
     * field, e.g. for MACD index 0 is fast, 1 slow, 2 signal. The same list is handed to the
     * adapter and resetParams changes its items in place, so both stay in step.
     */
    private val dataList: List<IndicatorParamsModel> by lazy {
        intent?.getParcelableArrayListExtra(DATA_VALUES) ?: emptyList()
    }
    /**
     * With no instruction extra, R.string.space_string is shown.
     */
    private val instructionResId by lazy {
        intent?.getIntExtra(INSTRUCTION_RES_ID, R.string.space_string) ?: R.string.space_string
    }
    /**
     * Falls back to K_LINE_PRIMARY; in this file only MINUTE_SUB changes behaviour, by selecting
     * the minute-line MACD defaults.
     */
    val chartType: IndicatorSettingsActivity.ChartIndicatorType by lazy {
        intent?.getSerializableExtra(CHART_TYPE) as? IndicatorSettingsActivity.ChartIndicatorType
            ?: IndicatorSettingsActivity.ChartIndicatorType.K_LINE_PRIMARY
    }
    /**
     * Null when absent or of another type; then every when below takes else, isDefaultValue
     * returns true and the reset button does nothing.
     */
    val indicatorType: StockIndicatorType? by lazy {
        intent?.getSerializableExtra(INDICATOR_TYPE) as? StockIndicatorType
    }
    private val binding: ActivityIndicatorParamsSettingsBinding by lazy {
        ActivityIndicatorParamsSettingsBinding.inflate(layoutInflater)
    }
    /**
     * Nullable because it is only built in initViews.
     */
    private var adapter: IndicatorParamsAdapter? = null
    private val viewModel: IndicatorSettingsViewModel by viewModels()
    /**
     * Set by any edit or reset and cleared by uploadData, so each batch of changes is uploaded
     * once.
     */
    private var isDataChanged = false

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)

        setContentView(binding.root)

        initViews()
    }

    private fun initViews() {
        // Status bar matches the toolbar background; icons are dark only in light mode so they
        // stay readable.
        StatusBarCompat.setStatusBarColor(this, getColorCompat(R.color.bg_medium_color))
        WindowInsetsControllerCompat(window, window.decorView).isAppearanceLightStatusBars =
            !DarkModeUtils.isDarkMode(this)

        binding.toolBar.setTitle(getString(R.string.params_setting))
        binding.toolBar.widgets.rightButton1.setText(R.string.reset_default)
        // Colours the reset button for the starting values, before any edit arrives.
        updateDefaultTextStatus()
        binding.toolBar.widgets.rightButton1.setOnClickListener {
            resetParams()
        }
        binding.tvIndicatorInstruction.text = getString(instructionResId)

        binding.recyclerView.addItemDecoration(VerticalDivider(this))
        // Passing this wires row edits back to onChanged.
        adapter = IndicatorParamsAdapter(chartType, this)
        adapter?.setNewData(dataList)
        binding.recyclerView.adapter = adapter
    }

    /**
     * Any edit counts as a change even if the value is set back to its default; position and param
     * are not used here, because the rows are checked again as a whole.
     */
    override fun onChanged(position: Int, param: Int, isEnabled: Boolean?) {
        updateDefaultTextStatus()

        isDataChanged = true
    }

    /**
     * Secondary colour means the values are already default and a tap would do nothing; title
     * colour means a reset is possible.
     */
    private fun updateDefaultTextStatus() {
        val isDefault = isDefaultValue()
        binding.toolBar.widgets.rightButton1.setTextColor(
            getColorCompat(
                if (isDefault) R.color.text_secondary_color else R.color.text_title_color
            )
        )
    }

    /**
     * Returns true when no default config is loaded, which also makes resetParams a no-op. Each
     * row is checked against the default field for its index, and a null default field counts as
     * not default. return@forEachIndexed acts as continue and skips rows with no default. Example:
     * MACD rows 5, 10, 3 against defaults fast 5, slow 10, signal 3 give true; changing row 1 to
     * 11 returns false at index 1.
     */
    private fun isDefaultValue(): Boolean {
        val defaultIndicatorConfig =
            IndicatorConfigHelper.defaultIndicatorConfig ?: return true

        dataList.forEachIndexed { index, item ->
            when (indicatorType) {
                StockIndicatorType.MINUTELINEMACD,
                StockIndicatorType.KLINEMACD -> {
                    // The minute sub-chart and the K-line sub-chart keep separate MACD defaults.
                    val macdModel = if (chartType ==
                        IndicatorSettingsActivity.ChartIndicatorType.MINUTE_SUB
                    ) {
                        defaultIndicatorConfig.minuteLine?.minuteLineMACD
                    } else {
                        defaultIndicatorConfig.kLineSecondaryCharts?.klineMACD
                    } ?: return@forEachIndexed
                    // Only indices 0 to 2 are checked; any further row is never compared.
                    if (index == 0
                        && ((item.param != macdModel.fastPeriod) || macdModel.fastPeriod == null)
                    ) {
                        return false
                    }
                    if (index == 1
                        && ((item.param != macdModel.slowPeriod) || macdModel.slowPeriod == null)
                    ) {
                        return false
                    }
                    if (index == 2
                        && ((item.param != macdModel.signalPeriod) || macdModel.signalPeriod == null)
                    ) {
                        return false
                    }
                }
                // MA, VOL and turnover keep one default line per row at the same index, and both
                // the period and the enabled switch must match.
                StockIndicatorType.MA -> {
                    val maModel =
                        defaultIndicatorConfig.kLinePrimaryCharts?.ma?.lines?.get(index)
                            ?: return@forEachIndexed

                    if (item.param != maModel.timePeriod || maModel.timePeriod == null
                        || item.isEnabled != maModel.isEnabled
                    ) {
                        return false
                    }
                }
                StockIndicatorType.KLINEVOL -> {
                    val volModel =
                        defaultIndicatorConfig.kLineSecondaryCharts?.klineVOL?.lines?.get(index)
                            ?: return@forEachIndexed

                    if (item.param != volModel.timePeriod || volModel.timePeriod == null
                        || item.isEnabled != volModel.isEnabled
                    ) {
                        return false
                    }
                }
                StockIndicatorType.KLINETURNOVER -> {
                    val turnoverModel =
                        defaultIndicatorConfig.kLineSecondaryCharts?.klineTurnover?.lines?.get(
                            index
                        ) ?: return@forEachIndexed

                    if (item.param != turnoverModel.timePeriod
                        || turnoverModel.timePeriod == null
                        || item.isEnabled != turnoverModel.isEnabled
                    ) {
                        return false
                    }
                }
                // BOLL: index 0 is std, index 1 is width.
                StockIndicatorType.BOLL -> {
                    val bollModel = defaultIndicatorConfig.kLinePrimaryCharts?.boll
                        ?: return@forEachIndexed
                    if (index == 0 && ((item.param != bollModel.std) || bollModel.std == null)) {
                        return false
                    }
                    if (index == 1 && ((item.param != bollModel.width) || bollModel.width == null)) {
                        return false
                    }
                }
                // SAR: indices 0, 1 and 2 are period, step and maximum.
                StockIndicatorType.SAR -> {
                    val sarModel = defaultIndicatorConfig.kLinePrimaryCharts?.sar
                        ?: return@forEachIndexed
                    if (index == 0
                        && ((item.param != sarModel.timePeriod) || sarModel.timePeriod == null)) {
                        return false
                    }
                    if (index == 1 && ((item.param != sarModel.step) || sarModel.step == null)) {
                        return false
                    }
                    if (index == 2
                        && ((item.param != sarModel.maximum) || sarModel.maximum == null)) {
                        return false
                    }
                }
                // KDJ: indices 0, 1 and 2 are period, first signal period and second signal
                // period.
                StockIndicatorType.KDJ -> {
                    val kdjModel = defaultIndicatorConfig.kLineSecondaryCharts?.kdj
                        ?: return@forEachIndexed
                    if (index == 0
                        && ((item.param != kdjModel.timePeriod) || kdjModel.timePeriod == null)) {
                        return false
                    }
                    if (index == 1
                        && ((item.param != kdjModel.signalPeriod1) || kdjModel.signalPeriod1 == null)) {
                        return false
                    }
                    if (index == 2
                        && ((item.param != kdjModel.signalPeriod2) || kdjModel.signalPeriod2 == null)
                    ) {
                        return false
                    }
                }
                // PSY: index 0 is the period, index 1 is psyma.
                StockIndicatorType.PSY -> {
                    val psyModel = defaultIndicatorConfig.kLineSecondaryCharts?.psy
                        ?: return@forEachIndexed
                    if (index == 0
                        && ((item.param != psyModel.timePeriod) || psyModel.timePeriod == null)) {
                        return false
                    }
                    if (index == 1
                        && ((item.param != psyModel.psyma) || psyModel.psyma == null)) {
                        return false
                    }
                }
                else -> {}
            }
        }
        // Reached when every row matched or was skipped, which includes an empty row list.
        return true
    }

    /**
     * Already default means nothing is reset and isDataChanged is left as it is, so a tap triggers
     * no upload.
     */
    private fun resetParams() {
        if (isDefaultValue()) {
            return
        }

        val defaultIndicatorConfig =
            IndicatorConfigHelper.defaultIndicatorConfig ?: return
        // If the active config is null, the ?. assignments below do nothing, the rows are still
        // reset, and null is written back.
        val showIndicatorConfig = IndicatorConfigHelper.indicatorConfig

        // Restore each row's value from the default configuration
        dataList.forEachIndexed { index, item ->
            when (indicatorType) {
                StockIndicatorType.MINUTELINEMACD,
                StockIndicatorType.KLINEMACD -> {
                    val model = if (chartType == IndicatorSettingsActivity.ChartIndicatorType.MINUTE_SUB) {
                        defaultIndicatorConfig.minuteLine?.minuteLineMACD
                    } else {
                        defaultIndicatorConfig.kLineSecondaryCharts?.klineMACD
                    }
                    if (model != null) {
                        // Null default fields become 0; index 0 takes fast, 1 slow, and any later
                        // index signal.
                        item.param = if (index == 0) {
                            model.fastPeriod ?: 0
                        } else if (index == 1) {
                            model.slowPeriod ?: 0
                        } else {
                            model.signalPeriod ?: 0
                        }
                    }
                    // Also sets the active MACD section on every pass through the loop, not just
                    // once.
                    if (chartType == IndicatorSettingsActivity.ChartIndicatorType.MINUTE_SUB) {
                        showIndicatorConfig?.minuteLine?.minuteLineMACD =
                            defaultIndicatorConfig.minuteLine?.minuteLineMACD
                    } else {
                        showIndicatorConfig?.kLineSecondaryCharts?.klineMACD =
                            defaultIndicatorConfig.kLineSecondaryCharts?.klineMACD
                    }
                }
                StockIndicatorType.MA -> {
                    // With no default line, this row is left unchanged.
                    val model = defaultIndicatorConfig.kLinePrimaryCharts?.ma
                        ?.lines?.get(index) ?: return@forEachIndexed
                    item.param = model.timePeriod ?: 0
                    item.isEnabled = model.isEnabled ?: false
                }
                StockIndicatorType.KLINEVOL -> {
                    // VOL and turnover set the active section even when this row has no default
                    // line.
                    val model = defaultIndicatorConfig.kLineSecondaryCharts?.klineVOL
                        ?.lines?.get(index)
                    if (model != null) {
                        item.param = model.timePeriod ?: 0
                        item.isEnabled = model.isEnabled ?: false
                    }
                    showIndicatorConfig?.kLineSecondaryCharts?.klineVOL =
                        defaultIndicatorConfig.kLineSecondaryCharts?.klineVOL
                }
                StockIndicatorType.KLINETURNOVER -> {
                    val model =
                        defaultIndicatorConfig.kLineSecondaryCharts?.klineTurnover?.lines?.get(index)
                    if (model != null) {
                        item.param = model.timePeriod ?: 0
                        item.isEnabled = model.isEnabled ?: false
                    }
                    showIndicatorConfig?.kLineSecondaryCharts?.klineTurnover =
                        defaultIndicatorConfig.kLineSecondaryCharts?.klineTurnover
                }
                StockIndicatorType.BOLL -> {
                    val model = defaultIndicatorConfig.kLinePrimaryCharts?.boll
                        ?: return@forEachIndexed
                    // Index 0 takes std; any other index takes width.
                    item.param = if (index == 0) {
                        model.std ?: 0
                    } else {
                        model.width ?: 0
                    }
                }
                StockIndicatorType.SAR -> {
                    val model = defaultIndicatorConfig.kLinePrimaryCharts?.sar
                        ?: return@forEachIndexed
                    // Index 0 period, 1 step, any later index maximum; null becomes 0.
                    item.param = if (index == 0) {
                        model.timePeriod ?: 0
                    } else if (index == 1) {
                        model.step ?: 0
                    } else {
                        model.maximum ?: 0
                    }
                }
                StockIndicatorType.KDJ -> {
                    val model = defaultIndicatorConfig.kLineSecondaryCharts?.kdj
                        ?: return@forEachIndexed
                    // Index 0 period, 1 first signal period, any later index second signal period.
                    item.param = if (index == 0) {
                        model.timePeriod ?: 0
                    } else if (index == 1) {
                        model.signalPeriod1 ?: 0
                    } else {
                        model.signalPeriod2 ?: 0
                    }
                }
                StockIndicatorType.PSY -> {
                    val model = defaultIndicatorConfig.kLineSecondaryCharts?.psy
                        ?: return@forEachIndexed
                    // Index 0 period; any other index psyma.
                    item.param = if (index == 0) {
                        model.timePeriod ?: 0
                    } else {
                        model.psyma ?: 0
                    }
                }
                else -> {}
            }
        }

        // Put the default settings of this indicator back into the active configuration
        when (indicatorType) {
            // Only this indicator's section of the active config is replaced; sections for other
            // indicators are left as they are.
            StockIndicatorType.MINUTELINEMACD -> {
                showIndicatorConfig?.minuteLine?.minuteLineMACD =
                    defaultIndicatorConfig.minuteLine?.minuteLineMACD
            }
            StockIndicatorType.KLINEMACD -> {
                showIndicatorConfig?.kLineSecondaryCharts?.klineMACD =
                    defaultIndicatorConfig.kLineSecondaryCharts?.klineMACD
            }
            StockIndicatorType.MA -> {
                showIndicatorConfig?.kLinePrimaryCharts?.ma =
                    defaultIndicatorConfig.kLinePrimaryCharts?.ma
            }
            StockIndicatorType.KLINEVOL -> {
                showIndicatorConfig?.kLineSecondaryCharts?.klineVOL =
                    defaultIndicatorConfig.kLineSecondaryCharts?.klineVOL
            }
            StockIndicatorType.KLINETURNOVER -> {
                showIndicatorConfig?.kLineSecondaryCharts?.klineTurnover =
                    defaultIndicatorConfig.kLineSecondaryCharts?.klineTurnover
            }
            StockIndicatorType.BOLL -> {
                showIndicatorConfig?.kLinePrimaryCharts?.boll =
                    defaultIndicatorConfig.kLinePrimaryCharts?.boll
            }
            StockIndicatorType.SAR -> {
                showIndicatorConfig?.kLinePrimaryCharts?.sar =
                    defaultIndicatorConfig.kLinePrimaryCharts?.sar
            }
            StockIndicatorType.KDJ -> {
                showIndicatorConfig?.kLineSecondaryCharts?.kdj =
                    defaultIndicatorConfig.kLineSecondaryCharts?.kdj
            }
            StockIndicatorType.PSY -> {
                showIndicatorConfig?.kLineSecondaryCharts?.psy =
                    defaultIndicatorConfig.kLineSecondaryCharts?.psy
            }
            else -> {}
        }

        // Stores the changed config back through the helper.
        IndicatorConfigHelper.indicatorConfig = showIndicatorConfig

        // The rows were changed in place, so the whole list is redrawn.
        adapter?.notifyDataSetChanged()
        // After a reset the values match the defaults, so the button switches to the secondary
        // colour.
        updateDefaultTextStatus()

        // The next onResume or onStop will upload the reset.
        isDataChanged = true
    }

    /**
     * The flag is cleared before the call, so a later lifecycle callback does not upload the same
     * change again; the login flag is passed on to the view model.
     */
    private fun uploadData() {
        if (isDataChanged) {
            isDataChanged = false
            viewModel.uploadIndicatorSettings(isLogin)
        }
    }

    override fun onResume() {
        super.onResume()

        // Sends any pending change when the screen becomes active again.
        uploadData()
    }

    override fun onStop() {
        super.onStop()

        // Sends pending changes when the screen is no longer visible, so edits are uploaded before
        // the user leaves it.
        uploadData()
    }
}
