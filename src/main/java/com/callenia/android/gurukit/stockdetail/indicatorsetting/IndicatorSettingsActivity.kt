/*
 * Builds a settings screen for stock chart indicators: candle fill style, price adjustment type,
 * number of K-line sub charts, the magic nine turns switch, and draggable order lists for the
 * minute sub chart, K-line primary chart and K-line secondary chart. Every control reads and
 * writes the shared IndicatorConfigHelper values directly. When logged in, onCreate asks the view
 * model for settings and builds the views only once isLoading emits; otherwise it builds them at
 * once from local config. Dragging a list row sets isDataChanged, and uploadData sends the
 * settings through the view model on the next onResume or onStop. Tapping a row's setting view
 * opens that indicator's parameter screen.
 */
package com.callenia.android.gurukit.stockdetail.indicatorsetting

import android.content.Context
import android.content.Intent
import android.os.Bundle
import androidx.activity.viewModels
import androidx.appcompat.app.AppCompatActivity
import androidx.core.view.WindowInsetsControllerCompat
import androidx.recyclerview.widget.ItemTouchHelper
import androidx.recyclerview.widget.RecyclerView
import com.chad.library.adapter.base.BaseQuickAdapter
import com.callenia.android.gurukit.R
import com.callenia.android.gurukit.databinding.ActivityIndicatorSettingsBinding
import com.callenia.android.gurukit.stock.manager.MarketManager
import com.callenia.android.gurukit.stockdetail.ChartType
import com.callenia.android.gurukit.stockdetail.StockRightType
import com.callenia.android.gurukit.stockdetail.indicatorsetting.adapter.IndicatorDragAdapter
import com.callenia.android.gurukit.stockdetail.indicatorsetting.helper.IndicatorConfigHelper
import com.callenia.android.gurukit.stockdetail.indicatorsetting.viewmodel.IndicatorSettingsViewModel
import com.callenia.android.gurunetwork.webapi.model.StockIndicatorType
import com.callenia.android.guruuicomponent.color.getColorCompat
import com.callenia.android.guruuicomponent.darkmode.DarkModeUtils
import com.callenia.android.guruuicomponent.recyclerview.divider.VerticalDivider
import com.callenia.android.guruuicomponent.utils.ContextProvider
import com.callenia.android.guruuicomponent.utils.DisplayUtil
import com.callenia.android.guruuicomponent.utils.ToastUtils
import com.callenia.android.guruuicomponent.utils.tintCompat
import com.callenia.android.statistic.loggingview.LoggingView
import java.util.Collections
import java.util.Locale
import qiu.niorgai.StatusBarCompat

class IndicatorSettingsActivity : AppCompatActivity(), LoggingView {

    override fun getViewName() = "个股设置页"

    /**
     * Intent extras are read lazily, on first access, so they resolve against the launching intent
     * after the activity exists.
     */
    private val market by lazy {
        intent?.getStringExtra(MARKET)
    }

    private val period by lazy {
        // Falls back to CANDLE_DAILY when the extra is missing or is not a ChartType.
        intent?.getSerializableExtra(PERIOD) as? ChartType ?: ChartType.CANDLE_DAILY
    }

    private val defaultRightType by lazy {
        intent?.getSerializableExtra(RIGHT_TYPE) as? StockRightType ?: StockRightType.PRE_RIGHT
    }

    private val isLogin by lazy {
        // Passed on to the view model and to every parameter screen opened from here.
        intent?.getBooleanExtra(IS_LOGIN, false) ?: false
    }

    private val binding by lazy {
        ActivityIndicatorSettingsBinding.inflate(layoutInflater)
    }

    /**
     * Scoped to this activity by viewModels(), so it survives configuration changes.
     */
    private val viewModel: IndicatorSettingsViewModel by viewModels()

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setContentView(binding.root)
        StatusBarCompat.setStatusBarColor(this, getColorCompat(R.color.bg_medium_color))
        // Light status bar appearance (dark icons) is used only outside dark mode, to contrast
        // with the bg_medium_color bar.
        WindowInsetsControllerCompat(window, window.decorView).isAppearanceLightStatusBars = !DarkModeUtils.isDarkMode(this)
        binding.toolBar.setTitle(getString(R.string.setting))
        // The observer is registered before requestData so the emission triggered by the request
        // reaches initViews.
        initObservable()
        if (isLogin){
            requestData()
        } else {
            initViews()
        }
    }

    private fun initViews(){
        binding.handler = this
        binding.lifecycleOwner = this
        binding.rigthType = IndicatorConfigHelper.rightType

        initCandleShape()

        initSubIndicatorView()

        initMagicNineTurns()

        // Without a config, none of the three lists is built. The later elvis returns behave the
        // same way: if kLinePrimaryCharts is null, the minute list is already filled, but the main
        // and sub lists are left without adapters.
        val indicatorConfig = IndicatorConfigHelper.indicatorConfig ?: return

        // 分时副图（分时MACD）
        initRecyclerViews(binding.minuteRecyclerView, ChartIndicatorType.MINUTE_SUB, listOf("MINUTELINEMACD"))

        // K线主图（均线、BOLL、SAR）
        initRecyclerViews(binding.mainRecyclerView, ChartIndicatorType.K_LINE_PRIMARY,
                indicatorConfig.kLinePrimaryCharts?.order ?: return)

        // K线副图（成交量、MACD、KDJ、PSY等）
        initRecyclerViews(binding.subRecyclerView, ChartIndicatorType.K_LINE_SECOND,
                indicatorConfig.kLineSecondaryCharts?.order ?: return)
    }

    private fun initCandleShape() {
        // A null isSolidCandle is shown as hollow.
        binding.sgCandleShape.check(if (IndicatorConfigHelper.isSolidCandle == true) R.id.rb_solid else R.id.rb_hollow)
        binding.sgCandleShape.setOnCheckedChangeListener { _, i ->
            IndicatorConfigHelper.isSolidCandle = R.id.rb_solid == i
        }
    }

    private fun initObservable(){
        // initViews runs on every emission of isLoading, whatever its value.
        viewModel.isLoading.observe(this) {
            initViews()
        }
    }

    private fun requestData(){
        viewModel.getIndicatorSettings(isLogin)
    }

    // region 复权选择
    fun onPreRightClicked() {
        // 前复权
        val isChecked = if (ChartType.extendCandle.contains(period))
            MarketManager.isExtendCandlePreRightEnable(market) else MarketManager.isMainCandlePreRightEnable(market)
        if (isChecked) {
            // Only a real change updates the helper and the bound rigthType, which drives the
            // selection shown in the layout.
            if (IndicatorConfigHelper.rightType != StockRightType.PRE_RIGHT) {
                IndicatorConfigHelper.rightType = StockRightType.PRE_RIGHT
                binding.rigthType = IndicatorConfigHelper.rightType
            }
        } else {
            // The current selection is kept, and a tip is shown instead.
            ToastUtils.showTips(R.string.k_line_unsupported_rehabilitation)
        }
    }

    fun onAfterRightClicked() {
        // 后复权
        val isChecked = if (ChartType.extendCandle.contains(period))
            MarketManager.isExtendCandleAfterRightEnable(market) else MarketManager.isMainCandleAfterRightEnable(market)
        if (isChecked) {
            if (IndicatorConfigHelper.rightType != StockRightType.AFTER_RIGHT) {
                IndicatorConfigHelper.rightType = StockRightType.AFTER_RIGHT
                binding.rigthType = IndicatorConfigHelper.rightType
            }
        } else {
            ToastUtils.showTips(R.string.k_line_unsupported_rehabilitation)
        }
    }

    /**
     * Unlike the other two options, this one has no market check and can always be chosen.
     */
    fun onExitRightClicked() {
        // 除权除息
        if (IndicatorConfigHelper.rightType != StockRightType.EXIT_RIGHT) {
            IndicatorConfigHelper.rightType = StockRightType.EXIT_RIGHT
            binding.rigthType = IndicatorConfigHelper.rightType
        }
    }
    // endregion

    // region K线副图数量
    private fun initSubIndicatorView() {
        // A missing stored count falls back to the default. The add button stays enabled while the
        // count is below SUB_INDICATOR_MAX_COUNT, and the reduce button only while it is above 1.
        val count = IndicatorConfigHelper.candleSubIndicatorCount ?: IndicatorConfigHelper.CANDLE_SUB_INDICATOR_DEFAULT_COUNT
        binding.tvSubIndicatorCount.text = count.toString()
        updateAddButtonStatus(count < IndicatorConfigHelper.SUB_INDICATOR_MAX_COUNT)
        updateReduceButtonStatus(count > 1)
    }

    fun addSubIndicatorCount() {
        // The current count is parsed back from the displayed text, so the TextView is what holds
        // the count between clicks.
        val count = binding.tvSubIndicatorCount.text.toString().toInt()
        if (count < IndicatorConfigHelper.SUB_INDICATOR_MAX_COUNT) {
            val newCount = count + 1
            IndicatorConfigHelper.candleSubIndicatorCount = newCount
            binding.tvSubIndicatorCount.text = newCount.toString()
            updateAddButtonStatus(newCount < IndicatorConfigHelper.SUB_INDICATOR_MAX_COUNT)
            updateReduceButtonStatus(newCount > 1)
        }
    }

    private fun updateAddButtonStatus(isEnable: Boolean) {
        binding.ivAddSubIndicator.isEnabled = isEnable
        // The tint follows the enabled state: title color when enabled, secondary color when
        // disabled.
        binding.ivAddSubIndicator.tintCompat(if (isEnable) getColorCompat(R.color.text_title_color) else getColorCompat(R.color.text_secondary_color))
    }

    private fun updateReduceButtonStatus(isEnable: Boolean) {
        binding.tvReduceSubIndicator.isEnabled = isEnable
    }

    fun reduceSubIndicatorCount() {
        val count = binding.tvSubIndicatorCount.text.toString().toInt()
        if (count > 1) {
            val newCount = count - 1
            binding.tvSubIndicatorCount.text = newCount.toString()
            IndicatorConfigHelper.candleSubIndicatorCount = newCount
            // Also drops one entry from the sub indicator type map. For example, going from 3 to 2
            // removes key 1, and keys 0 and 2 remain.
            val typeMap = IndicatorConfigHelper.klineSubIndicatorTypes
            if (typeMap != null) {
                // The map is copied, edited and assigned back through the helper's setter rather
                // than changed in place.
                val newTypesMap = HashMap(typeMap)
                newTypesMap.remove(count - 2)
                IndicatorConfigHelper.klineSubIndicatorTypes = newTypesMap
            }
            updateAddButtonStatus(newCount < IndicatorConfigHelper.SUB_INDICATOR_MAX_COUNT)
            updateReduceButtonStatus(newCount > 1)
        }
    }
    // endregion

    // region MagicNineTurn设置
    private fun initMagicNineTurns() {
        // A null value is shown as off. Later toggles write straight back to the helper.
        binding.switchButton.isChecked = IndicatorConfigHelper.magicNineTurns ?: false
        binding.switchButton.setOnCheckedChangeListener { _, isChecked ->
            IndicatorConfigHelper.magicNineTurns = isChecked
        }
    }

    fun gotoMagicNineTurns() {
        startActivity(Intent(this, MagicTurn9InstructionActivity::class.java))
    }
    // endregion

    // region 个股指标列表
    private fun initRecyclerViews(recyclerView: RecyclerView, charType: ChartIndicatorType, orderList: List<String>) {
        // Each list gets its own adapter, tagged with its chart type so the click handler can pass
        // the type on.
        val adapter = IndicatorDragAdapter(charType)
        adapter.onItemChildClickListener = BaseQuickAdapter.OnItemChildClickListener { adapter, view, position ->
            val mAdapter = adapter as IndicatorDragAdapter
            if (view.id == R.id.tv_setting) {
                // The first element of each row pair is the StockIndicatorType.
                gotoParamsSettings(mAdapter.charType, mAdapter.data[position].first)
            }
        }
        recyclerView.adapter = adapter
        recyclerView.addItemDecoration(VerticalDivider(this, getColorCompat(R.color.border_weak_color),
                DisplayUtil.dip2px(0.5f).toInt()))

        // Order names are matched to StockIndicatorType names ignoring case. Unknown names become
        // null, so the isEmpty check only stops an empty orderList. For example, ["ma", "xyz"]
        // gives [MA, null] and then a single MA row.
        val strategyOrderList = orderList.map { menu -> StockIndicatorType.values()
                .firstOrNull { type -> type.name.equals(menu.uppercase(Locale.ROOT), true) } }
        if (strategyOrderList.isEmpty()) {
            return
        }
        val dataList = strategyOrderList.filterNotNull().map { type ->
            Pair(type, getIndicatorName(type) ?: "")
        }
        adapter.setNewData(dataList)

        // 设置拖拽
        if (orderList.size > 1) {
            val itemTouchHelper = ItemTouchHelper(object : ItemTouchHelper.Callback() {
                override fun getMovementFlags(recyclerView: RecyclerView, viewHolder: RecyclerView.ViewHolder): Int {
                    // Rows can only move up and down. A swipe flag of 0 disables swiping, so
                    // onSwiped is never used.
                    return makeMovementFlags(ItemTouchHelper.UP or ItemTouchHelper.DOWN, 0)
                }

                override fun onMove(recyclerView: RecyclerView, viewHolder: RecyclerView.ViewHolder, target: RecyclerView.ViewHolder): Boolean {
                    val from = viewHolder.adapterPosition
                    val to = target.adapterPosition
                    // onMove fires once per position step, so a long drag is a series of adjacent
                    // swaps on the adapter's own data list.
                    Collections.swap(adapter.data, from, to)
                    adapter.notifyItemMoved(from, to)
                    // 排序变化后在页面恢复或停止时上传
                    isDataChanged = true
                    return true
                }

                override fun onSwiped(viewHolder: RecyclerView.ViewHolder, direction: Int) {
                }
            })
            itemTouchHelper.attachToRecyclerView(recyclerView)
        }
    }

    private fun gotoParamsSettings(chartType: ChartIndicatorType, indicatorType: StockIndicatorType) {
        // The MACD and Vol/Turnover screens also receive the indicator type, so one screen can
        // serve two types. The Vol/Turnover screen also gets a name string chosen by type. Any
        // type not listed maps to null, and no screen opens.
        val intentCall = when (indicatorType) {
            StockIndicatorType.MINUTELINEMACD, StockIndicatorType.KLINEMACD -> {
                MACDSettingsActivity.getIntentCall(this, chartType, indicatorType, isLogin)
            }
            StockIndicatorType.MA -> {
                // MA
                MASettingsActivity.getIntentCall(this, chartType, isLogin)
            }
            StockIndicatorType.BOLL -> {
                // BOLL
                BOLLSettingsActivity.getIntentCall(this, chartType, isLogin)
            }
            StockIndicatorType.SAR -> {
                // SAR
                SARSettingsActivity.getIntentCall(this, chartType, isLogin)
            }
            StockIndicatorType.KLINEVOL, StockIndicatorType.KLINETURNOVER -> {
                // Vol/Turnover
                MAVOLSettingsActivity.getIntentCall(this, chartType, indicatorType,
                        if (indicatorType == StockIndicatorType.KLINEVOL) "个股指标参数页-VOL" else "个股指标参数页-TURNOVER", isLogin)
            }
            StockIndicatorType.KDJ -> {
                // KDJ
                KDJSettingsActivity.getIntentCall(this, chartType, isLogin)
            }
            StockIndicatorType.PSY -> {
                PSYSettingsActivity.getIntentCall(this, chartType, isLogin)
            }
            else -> null
        }

        if(intentCall != null){
            startActivity(intentCall)
        }
    }

    private fun uploadData() {
        // The flag is cleared before uploading. Because both onResume and onStop call this method,
        // the second call does nothing unless another drag happened in between.
        if (isDataChanged) {
            isDataChanged = false
            viewModel.uploadIndicatorSettings(isLogin)
        }
    }

    override fun onResume() {
        super.onResume()
        uploadData()
    }

    override fun onStop() {
        super.onStop()
        uploadData()
    }


    companion object {

        private const val MARKET = "market"
        private const val PERIOD = "period"
        private const val RIGHT_TYPE = "right_type"
        private const val IS_LOGIN = "is_login"

        /**
         * ChartType and StockRightType are stored as Serializable extras and read back with
         * getSerializableExtra in the lazy fields.
         */
        fun getCallIntent(context: Context, market: String?, type: ChartType, rightType: StockRightType, isLogin: Boolean): Intent {
            val intent = Intent(context, IndicatorSettingsActivity::class.java)
            intent.putExtra(MARKET, market)
            intent.putExtra(PERIOD, type)
            intent.putExtra(RIGHT_TYPE, rightType)
            intent.putExtra(IS_LOGIN,isLogin)
            return intent
        }

        /**
         * Returns a localized display name. It returns null when ContextProvider has no context,
         * and "" for types not listed. The VOL types use R.string.turnover and the TURNOVER types
         * use R.string.volume.
         */
        fun getIndicatorName(type: StockIndicatorType): String? = when (type) {
            StockIndicatorType.MINUTELINEMACD -> ContextProvider.context?.getString(R.string.minute_macd)
            StockIndicatorType.KLINEMACD -> ContextProvider.context?.getString(R.string.indicator_macd_average_line)
            StockIndicatorType.MA-> ContextProvider.context?.getString(R.string.indicator_ma)
            StockIndicatorType.BOLL -> ContextProvider.context?.getString(R.string.indicator_boll)
            StockIndicatorType.SAR -> ContextProvider.context?.getString(R.string.indicator_sar)
            StockIndicatorType.KLINEVOL, StockIndicatorType.MINUTELINEVOL -> ContextProvider.context?.getString(R.string.turnover)
            StockIndicatorType.KLINETURNOVER, StockIndicatorType.MINUTELINETURNOVER -> ContextProvider.context?.getString(R.string.volume)
            StockIndicatorType.KDJ -> ContextProvider.context?.getString(R.string.indicator_kdj)
            StockIndicatorType.PSY -> ContextProvider.context?.getString(R.string.indicator_psy)
            else -> ""
        }


        /**
         * Short menu labels: fixed Latin text for most indicators and string resources for the
         * volume, turnover and volume ratio types. A null type falls through to "", and a missing
         * context gives null for the resource-backed labels.
         */
        fun getIndicatorMenuName(type: StockIndicatorType?): String? = when (type) {
            StockIndicatorType.MINUTELINEMACD, StockIndicatorType.KLINEMACD -> "MACD"
            StockIndicatorType.MA -> "MA"
            StockIndicatorType.BOLL -> "BOLL"
            StockIndicatorType.SAR -> "SAR"
            StockIndicatorType.KLINEVOL, StockIndicatorType.MINUTELINEVOL -> ContextProvider.context?.getString(R.string.turnover)
            StockIndicatorType.KLINETURNOVER, StockIndicatorType.MINUTELINETURNOVER -> ContextProvider.context?.getString(R.string.volume)
            StockIndicatorType.KDJ -> "KDJ"
            StockIndicatorType.PSY -> "PSY"
            StockIndicatorType.VOLUME_RATIO -> ContextProvider.context?.getString(R.string.text_volume_ratio)
            else -> ""
        }
    }

    /**
     * Identifies which chart area a list belongs to. It is passed to adapters and parameter
     * screens.
     */
    enum class ChartIndicatorType {
        MINUTE_SUB, K_LINE_PRIMARY, K_LINE_SECOND, MINUTE_MAIN
    }

    /**
     * Set by the drag callback and cleared by uploadData.
     */
    var isDataChanged = false
}
