/*
 * Hosts a combined stock chart that shows one sub-indicator at a time, with a wrapping row of
 * highlighted values above it. initViews must run first with a non-null activity: it attaches the
 * bound layout, styles the chart's axes and renderers, and builds the indicator picker popup.
 * setDataHelper then subscribes to the helper's ready signal. Each signal, and each change of
 * indicatorType, runs updateChartData, which resets the axes, swaps the candle renderer and label
 * formatter, loads the helper's data and y range, refreshes the value row and redraws KDJ guide
 * lines. Picking an indicator in the popup sets indicatorType and saves it under chartType and
 * this view's index in its parent.
 */
package com.callenia.android.gurukit.stock.chart

import android.content.Context
import android.util.AttributeSet
import android.view.LayoutInflater
import android.view.ViewGroup
import android.widget.FrameLayout
import androidx.databinding.DataBindingUtil
import androidx.fragment.app.FragmentActivity
import androidx.lifecycle.LifecycleOwner
import androidx.lifecycle.Observer
import com.chad.library.adapter.base.BaseViewHolder
import com.callenia.android.baseextensions.convenience.safeCast
import com.callenia.android.gurukit.R
import com.callenia.android.gurukit.adapter.FooterBaseAdapter
import com.callenia.android.gurukit.databinding.ItemHighlightPointLabelBinding
import com.callenia.android.gurukit.databinding.LayoutKlineChartLayoutBinding
import com.callenia.android.gurukit.stockdetail.indicatorsetting.IndicatorSettingsActivity
import com.callenia.android.gurukit.stockdetail.indicatorsetting.bean.HighlightValueBean
import com.callenia.android.gurukit.stockdetail.indicatorsetting.helper.IChartIndicatorHelper
import com.callenia.android.gurukit.stockdetail.indicatorsetting.helper.IndicatorConfigHelper
import com.callenia.android.gurukit.stockdetail.popup.StockIndicatorPopupHelper
import com.callenia.android.gurukit.utils.DataFormatUtil
import com.callenia.android.gurunetwork.webapi.model.StockIndicatorType
import com.callenia.android.guruuicomponent.charts.charts.GuruCombinedChart
import com.callenia.android.guruuicomponent.charts.components.KLineMarkerView
import com.callenia.android.guruuicomponent.charts.components.LabelXAxis
import com.callenia.android.guruuicomponent.charts.listener.HighlightBarLineTouchListener
import com.callenia.android.guruuicomponent.charts.renderer.KLineBarChartRenderer
import com.callenia.android.guruuicomponent.charts.renderer.KLineCandleStickChartRenderer
import com.callenia.android.guruuicomponent.charts.renderer.KLineLineChartRenderer
import com.callenia.android.guruuicomponent.charts.renderer.MagicTurn9CandleRenderer
import com.callenia.android.guruuicomponent.color.getColorCompat
import com.callenia.android.guruuicomponent.textview.FontManager
import com.callenia.android.guruuicomponent.utils.DisplayUtil
import com.github.mikephil.charting.components.AxisBase
import com.github.mikephil.charting.components.LimitLine
import com.github.mikephil.charting.components.XAxis
import com.github.mikephil.charting.components.YAxis
import com.github.mikephil.charting.data.Entry
import com.github.mikephil.charting.formatter.ValueFormatter
import com.github.mikephil.charting.highlight.Range
import com.google.android.flexbox.AlignItems
import com.google.android.flexbox.FlexboxLayoutManager

class KLineChartsLayoutView @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null,
    defStyleAttr: Int = 0,
    defStyleRes: Int = 0
) : FrameLayout(context, attrs, defStyleAttr, defStyleRes) {
    /**
     * Source of chart data, y ranges and highlight values. Assigning it directly skips the
     * observer handover that setDataHelper performs.
     */
    var dataHelper: IChartIndicatorHelper<*>? = null

    private var indicatorPopHelper: StockIndicatorPopupHelper? = null
    /**
     * Zero is passed to setMinOffset, so the chart adds no extra offset around its content.
     */
    private var minOffset = 0f
    /**
     * Lazy, so the color is resolved only on first use, after the view has its context.
     */
    private val gridColor by lazy {
        context.getColorCompat(R.color.border_weak_color)
    }
    private val textColor by lazy {
        context.getColorCompat(R.color.text_secondary_color)
    }
    private val labelXOffset = 1f
    private val xAxisYOffset = 1f
    /**
     * Grid line width; the border is drawn at 1.2 times this, so 0.6.
     */
    private val gridWidth = 0.5f

    /**
     * The setter acts only on a real change, so assigning the current type again does not redraw.
     */
    var indicatorType: StockIndicatorType = StockIndicatorType.KLINEVOL
        set(value) {
            if (field != value) {
                field = value
                binding.indicatorType = field
                updateChartData()
            }
        }

    /**
     * Inflated without attaching to this view; initViews adds the root itself.
     */
    val binding by lazy {
        LayoutKlineChartLayoutBinding.bind(
            LayoutInflater.from(context).inflate(
                R.layout.layout_kline_chart_layout,
                this,
                false
            )
        )
    }

    val combinedChart by lazy { binding.combinedChart }

    /**
     * The string payload is ignored; any emission triggers a full refresh for the current
     * indicator.
     */
    private val observer: Observer<String> = Observer {
        updateChartData()
    }
    /**
     * Blank for zero. The volume unit is appended only for MINUTELINEVOL and KLINEVOL, so for
     * KLINEVOL a value of 1500 gives formatValue(1500) plus the helper's unit, and other
     * indicators get the formatted value alone.
     */
    private val defaultFormatter = object : ValueFormatter() {
        override fun getAxisLabel(value: Float, axis: AxisBase?): String {
            val volumeUnit: String =
                if (value == 0f || (indicatorType != StockIndicatorType.MINUTELINEVOL && indicatorType != StockIndicatorType.KLINEVOL)) {
                    ""
                } else {
                    dataHelper?.volumeUnit ?: ""
                }
            return if (value != 0f) {
                when (indicatorType) {
                    // MACD values are formatted with a scale of 3 instead of the general value
                    // format.
                    StockIndicatorType.MINUTELINEMACD, StockIndicatorType.MINUTELINEMACD -> {
                        DataFormatUtil.formatWithScale(value.toDouble(), 3)
                    }
                    else -> {
                        DataFormatUtil.formatValue(value) + volumeUnit
                    }
                }
            } else {
                ""
            }
        }
    }
    /**
     * Used for KDJ, whose levels are labelled by the limit lines from resetLeftLimitLine.
     */
    private val emptyStringFormatter = object : ValueFormatter() {
        override fun getAxisLabel(value: Float, axis: AxisBase?): String = ""
    }
    /**
     * Gates showIndicatorDialog; in landscape the popup is never shown.
     */
    private var isPortrait = true

    private val highlightAdapter = HighlightPointAdapter()
    var chartType: IndicatorSettingsActivity.ChartIndicatorType? = null

    init {
        // Chart type may be given as an XML attribute
        if (attrs != null) {
            val array = context.obtainStyledAttributes(attrs, R.styleable.KLineChartsLayoutView)
            // The attribute is read as an enum ordinal, defaulting to 0, the first constant; it
            // must be a valid index. initViews later overwrites this value.
            chartType = IndicatorSettingsActivity.ChartIndicatorType.values()[
                array.getInt(R.styleable.KLineChartsLayoutView_chartType, 0)
            ]
            // A TypedArray must be recycled once its values are read.
            array.recycle()
        }
    }

    fun initViews(
        activity: FragmentActivity?,
        chartType: IndicatorSettingsActivity.ChartIndicatorType,
        indicatorType: StockIndicatorType,
        isPortrait: Boolean,
        showIndicatorMenu: Boolean = true
    ) {
        // Without an activity nothing is attached or styled, and the view stays empty.
        if (activity ==null){
            return
        }
        // binding is lazy, so every call reuses the same root; removing it first keeps addView
        // from failing on a view that already has a parent.
        removeAllViews()
        this.chartType = chartType
        // If the type differs, the setter runs updateChartData here, before initChart; with no
        // helper yet, that only resets axes and formatters.
        this.indicatorType = indicatorType
        this.isPortrait = isPortrait
        binding.indicatorType = indicatorType
        // Gives the layout's bindings a reference to this view.
        binding.handler = this
        binding.isPortrait = isPortrait
        binding.showIndicatorMenu = showIndicatorMenu
        addView(binding.root, LayoutParams(LayoutParams.MATCH_PARENT, LayoutParams.MATCH_PARENT))
        initChart(activity)
        // A null result means nothing was picked. The choice is saved only when chartType is set
        // and the parent is a ViewGroup; the child index keeps several charts in one parent apart.
        indicatorPopHelper = StockIndicatorPopupHelper(activity) { data ->
            if (data != null) {
                this@KLineChartsLayoutView.indicatorType = data
                this@KLineChartsLayoutView.chartType?.let { type ->
                    parent?.safeCast<ViewGroup>()?.let {
                        IndicatorConfigHelper.saveIndicatorType(type, data, it.indexOfChild(this))
                    }
                }
            }
        }
        // Flexbox wraps the value labels onto extra lines and centres them vertically.
        binding.rvHighlight.layoutManager = FlexboxLayoutManager(context).apply {
            alignItems = AlignItems.CENTER
        }
        binding.rvHighlight.adapter = highlightAdapter
    }

    /**
     * Must follow the chartType assignment in initViews, because the right axis is configured from
     * it.
     */
    private fun initChart(activity: FragmentActivity) {
        combinedChart.apply {
            setDrawBorders(true)
            setBorderWidth(gridWidth * 1.2f)
            setBorderColor(gridColor)
            description.isEnabled = false
            isDragEnabled = false
            setDragYEnabled(false)
            setDragXEnabled(true)
            isScaleYEnabled = false
            isDragDecelerationEnabled = false
            setDrawValueAboveBar(false)
            setAutoScaleMinMaxEnabled(true)
            setNoDataText("")
            setHighlightPerDragEnabled(true)
            isDoubleTapToZoomEnabled = false
            setMinOffset(minOffset)
            legend.isEnabled = false
            // Locking the X scale to 1..1 rules out zooming; only horizontal dragging and
            // highlighting remain.
            viewPortHandler.setMinMaxScaleX(1f, 1f)
            setExtraBottomOffset(DisplayUtil.dip2px(2f).toFloat())
            isHighlightPerTapEnabled = false
            highlightFollowTouch = true
            setTouchEnabled(false)
            // Touch handling goes through this listener, which works on the viewport's touch
            // matrix.
            onTouchListener = HighlightBarLineTouchListener(this, viewPortHandler.matrixTouch, 3f)
            // Custom renderers replace the defaults; the candle renderer is swapped again on each
            // update by checkMagicTurn9.
            barRenderer = KLineBarChartRenderer(this@KLineChartsLayoutView.context, this, animator, viewPortHandler)
            lineRenderer = KLineLineChartRenderer(this@KLineChartsLayoutView.context, this, animator, viewPortHandler)
            candleRenderer =
                KLineCandleStickChartRenderer(this@KLineChartsLayoutView.context, this, animator, viewPortHandler)
            val markerView = KLineMarkerView(activity).apply {
                chartView = combinedChart
                leftLabelFormat = object : KLineMarkerView.LabelFormatProvider {
                    override fun format(value: Double?): String {
                        return DataFormatUtil.formatValue(value)
                    }
                }
            }
            marker = markerView
            //x轴
            setXAxis(LabelXAxis().apply {
                setDrawLabels(false)
                setDrawAxisLine(false)
                textColor = this@KLineChartsLayoutView.textColor
                position = XAxis.XAxisPosition.BOTTOM
                setDrawGridLines(true)
                gridColor = this@KLineChartsLayoutView.gridColor
                gridLineWidth = gridWidth
                setAvoidFirstLastClipping(true)
                setGranularityEnabled(true)
                typeface = FontManager.Font.NUMBER.typeface()
            })
            //y轴
            axisLeft.apply {
                setDrawGridLines(true)
                gridColor = this@KLineChartsLayoutView.gridColor
                gridLineWidth = gridWidth
                setDrawAxisLine(false)
                textColor = this@KLineChartsLayoutView.textColor
                // 20 percent of the value range is kept free above and below the data when
                // auto-scaling.
                spaceTop = 20f
                spaceBottom = 20f
                yOffset = this@KLineChartsLayoutView.xAxisYOffset
                typeface = FontManager.Font.NUMBER.typeface()
                // Placeholder range of 0..10 until data arrives; updateChartData resets both
                // bounds.
                mAxisMaximum = 10f
                mAxisMinimum = 0f
                setDrawLabels(true)
                resetLeftLabelCount()
                position = YAxis.YAxisLabelPosition.INSIDE_CHART
                xOffset = labelXOffset
            }
            // Shown only for MINUTE_MAIN, as three evenly spaced percentage labels.
            axisRight.apply {
                isEnabled = chartType == IndicatorSettingsActivity.ChartIndicatorType.MINUTE_MAIN
                setDrawGridLines(false)
                setDrawAxisLine(false)
                setDrawLabels(chartType == IndicatorSettingsActivity.ChartIndicatorType.MINUTE_MAIN)
                setLabelCount(3, true)
                position = YAxis.YAxisLabelPosition.INSIDE_CHART
                valueFormatter = object : ValueFormatter() {
                    override fun getFormattedValue(value: Float): String {
                        return DataFormatUtil.formatPercent(value.toDouble())
                    }
                }
                xOffset = labelXOffset
                yOffset = this@KLineChartsLayoutView.xAxisYOffset
                textColor = this@KLineChartsLayoutView.textColor
            }
        }
    }

    /**
     * The observer is removed from the previous helper first, so a replaced helper stops
     * refreshing this view. The chart is drawn at once only if data already exists for the current
     * indicator; otherwise it waits for the ready signal.
     */
    fun setDataHelper(viewLifecycleOwner: LifecycleOwner, dataHelper: IChartIndicatorHelper<*>) {
        this.dataHelper?.dataReadySignal?.removeObserver(observer)
        this.dataHelper = dataHelper
        this.dataHelper?.dataReadySignal?.observe(viewLifecycleOwner, observer)
        if (this.dataHelper?.getCombinedData(indicatorType) != null) {
            updateChartData()
        }
    }

    /**
     * Forced counts space the labels evenly from minimum to maximum: two for volume, turnover,
     * volume ratio and KDJ, three for the rest.
     */
    private fun resetLeftLabelCount() {
        combinedChart.axisLeft.setLabelCount(
            if (indicatorType == StockIndicatorType.MINUTELINEVOL
                || indicatorType == StockIndicatorType.MINUTELINETURNOVER
                || indicatorType == StockIndicatorType.VOLUME_RATIO
                || indicatorType == StockIndicatorType.KLINEVOL
                || indicatorType == StockIndicatorType.KLINETURNOVER
                || indicatorType == StockIndicatorType.KDJ
            ) {
                2
            } else {
                3
            }, true
        )
    }

    /**
     * Only KDJ gets guide lines, at 20, 50 and 80. Each must sit at least 5 inside the axis
     * bounds. With a range of 18..60, 20 is below 23 and 80 above 55, so only 50 is drawn. Other
     * indicators end with no limit lines.
     */
    fun resetLeftLimitLine() {
        val axisLeft = combinedChart.axisLeft
        axisLeft.removeAllLimitLines()
        val minimum = axisLeft.axisMinimum
        val maximum = axisLeft.axisMaximum
        axisLeft.removeAllLimitLines()
        if (indicatorType == StockIndicatorType.KDJ) {
            listOf(20f, 50f, 80f)
        } else {
            null
        }?.filter {
            it >= minimum + 5f && it <= maximum - 5f
        }?.forEach {
            drawLeftLabelLine(axisLeft, it)
        }
    }

    /**
     * Lines are drawn behind the data and dashed 10 on, 10 off, with an integer label at the top
     * left.
     */
    private fun drawLeftLabelLine(yAxis: YAxis, value: Float) {
        yAxis.setDrawLimitLinesBehindData(true)
        LimitLine(value, value.toInt().toString()).apply {
            lineColor = gridColor
            textColor = this@KLineChartsLayoutView.textColor
            textSize = 9f
            lineWidth = 1f
            enableDashedLine(10f, 10f, 0f)
            yOffset = -DisplayUtil.dip2px(1f).toFloat()
            labelPosition = LimitLine.LimitLabelPosition.LEFT_TOP
            yAxis.addLimitLine(this)
        }
    }

    /**
     * Builds a new renderer on every update. The magic-nine renderer is used only for MA with the
     * flag exactly true; null counts as off.
     */
    private fun checkMagicTurn9() {
        combinedChart.candleRenderer =
            if (indicatorType == StockIndicatorType.MA && IndicatorConfigHelper.magicNineTurns == true) {
                MagicTurn9CandleRenderer(context, combinedChart, combinedChart.animator, combinedChart.viewPortHandler)
            } else {
                KLineCandleStickChartRenderer(
                    context,
                    combinedChart,
                    combinedChart.animator,
                    combinedChart.viewPortHandler
                )
            }
    }

    /**
     * Bounds are reset first so auto-scaling applies until refreshChartYAxis sets explicit ends.
     * Limit lines come last because they read the final minimum and maximum. The value row is
     * refreshed only when nothing is highlighted, so an active highlight keeps its values.
     */
    private fun updateChartData() {
        combinedChart.axisLeft.apply {
            resetAxisMaximum()
            resetAxisMinimum()
        }
        combinedChart.axisRight.resetAxisMinimum()
        combinedChart.axisRight.resetAxisMaximum()
        resetLeftLabelCount()
        checkMagicTurn9()
        combinedChart.axisLeft.valueFormatter = when (indicatorType) {
            StockIndicatorType.KDJ -> {
                emptyStringFormatter
            }
            else -> {
                defaultFormatter
            }
        }
        dataHelper?.getCombinedData(indicatorType)?.let {
            combinedChart.data = it
            combinedChart.invalidate()
        }
        refreshChartYAxis(dataHelper?.getYAxisRange(indicatorType))
        if (combinedChart.highlighted.isNullOrEmpty()) {
            updateMarkerValues()
        }
        resetLeftLimitLine()
    }

    /**
     * A NaN end is left alone, so that side keeps auto-scaling. isScale is false by default; with
     * true, a range of 10..50 becomes 12..60.
     */
    private fun refreshChartYAxis(range: Range?, isScale: Boolean = false) {
        val scaler = if (isScale) {
            1.2f
        } else {
            1f
        }
        range?.let {
            if (!it.to.isNaN()) {
                combinedChart.axisLeft.axisMaximum = (it.to * scaler)
            }
        }
        range?.let {
            if (!it.from.isNaN()) {
                combinedChart.axisLeft.axisMinimum = (it.from * scaler)
            }
        }
    }

    /**
     * A null entry passes a null index to the helper. The right padding is 5dp for MINUTE_SUB and
     * 45dp otherwise. Labels are 9sp when there are at most four values and the indicator is not
     * MINUTELINEMACD, otherwise 7sp. A null list leaves textSize unchanged.
     */
    fun updateMarkerValues(entry: Entry? = null) {
        val rightPadding = if (chartType == IndicatorSettingsActivity.ChartIndicatorType.MINUTE_SUB) {
            DisplayUtil.dip2px(5)
        } else {
            DisplayUtil.dip2px(45)
        }
        binding.rvHighlight.setPadding(0, 0, rightPadding, 0)
        highlightAdapter.setNewData(dataHelper?.getHighlightValue(this.indicatorType, entry?.x?.toInt())?.also {
            highlightAdapter.textSize =
                if (indicatorType != StockIndicatorType.MINUTELINEMACD && it.size <= 4) 9f else 7f
        })
    }

    fun showIndicatorDialog() {
        if (!isPortrait){
            return
        }
        // A null chartType returns without showing the popup.
        indicatorPopHelper?.showSubIndicatorDialog(
            binding.menuLayout,
            chartType ?: return,
            indicatorType
        )
    }

    /**
     * textSize is applied each time an item is bound, so a change affects rows bound after it.
     */
    class HighlightPointAdapter : FooterBaseAdapter<HighlightValueBean>(R.layout.item_highlight_point_label) {
        var textSize: Float = 9f
        override fun convert(helper: BaseViewHolder, item: HighlightValueBean?) {
            if (item == null) {
                return
            }
            val binding = DataBindingUtil.bind<ItemHighlightPointLabelBinding>(helper.itemView)
            binding?.let {
                item.colorResId?.also { colorRes ->
                    it.tvValue.setTextColor(mContext.getColorCompat(colorRes))
                }
                // A format string is applied to the value; without one the raw value is shown, or
                // an empty string when the value is null.
                it.tvValue.text = item.format?.let { format ->
                    String.format(format, item.value)
                } ?: (item.value ?: "")
                it.tvValue.textSize = textSize
            }
        }
    }

    companion object {
        /**
         * Color resource ids in a fixed order, starting with the title text color.
         */
        val markerValueColors = listOf(
            R.color.text_title_color,
            R.color.chart_yellow1_color,
            R.color.color_3C99F8,
            R.color.us_stock,
            R.color.theme_warning1_color,
            R.color.stock_declined_color,
            R.color.member_common2_color
        )
    }
}
