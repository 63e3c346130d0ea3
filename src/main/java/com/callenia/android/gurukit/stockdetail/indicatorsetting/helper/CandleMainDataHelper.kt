/*
 * Turns a list of candle bars into the data for the main price chart: a candlestick series plus
 * overlay series for magic turn 9, MA, BOLL and SAR, stored by indicator type. processData must
 * run first. It rebuilds every indicator model from the same list, saves each generated overlay in
 * dataMap, keeps the candle series, and then posts the class's simple name on dataReadySignal.
 * getCombinedData later merges the shared candle series with one overlay, and getHighlightValue
 * reads the stored MA, BOLL and SAR models.
 */
package com.callenia.android.gurukit.stockdetail.indicatorsetting.helper

import android.content.Context
import android.graphics.Color
import android.graphics.Paint

import androidx.lifecycle.MutableLiveData

import com.callenia.android.gurukit.stockdetail.indicatorsetting.bean.HighlightValueBean
import com.callenia.android.gurukit.stockdetail.indicatorsetting.bean.LineChartIndicatorDataModel
import com.callenia.android.gurukit.utils.ColorKit
import com.callenia.android.gurunetwork.dataapi.model.StockCandleKLineModel
import com.callenia.android.gurunetwork.webapi.model.StockIndicatorType
import com.callenia.android.guruuicomponent.charts.bean.MagicTurn9Entry
import com.github.mikephil.charting.components.YAxis
import com.github.mikephil.charting.data.CandleData
import com.github.mikephil.charting.data.CandleDataSet
import com.github.mikephil.charting.data.CombinedData
import com.github.mikephil.charting.highlight.Range

class CandleMainDataHelper(val context: Context) : IChartIndicatorHelper<Any> {
    override var volumeUnit: String? = null
    /**
     * Overlay chart data per indicator type; entries are overwritten on each processData and only
     * MAGIC_TURN_9, MA, BOLL and SAR are ever put here.
     */
    private val dataMap = hashMapOf<StockIndicatorType, LineChartIndicatorDataModel>()
    override val dataReadySignal = MutableLiveData<String>()
    /**
     * Candlestick series shared by every overlay; getCombinedData adds it to each result.
     */
    private var constantCandleData: CandleData? = null
    private var periodMAData: KLineIndicatorDataModel.PeriodMAData? = null
    private var bollData: KLineIndicatorDataModel.BOLLData? = null
    private var sarData: KLineIndicatorDataModel.SARData? = null
    private var turn9Data: KLineIndicatorDataModel.MagicTurn9? = null
    /**
     * Builds a new CombinedData on each call, so callers get the candle series plus the overlay
     * for the given type and never a shared instance.
     */
    override fun getCombinedData(indicatorType: StockIndicatorType): CombinedData {
        val combinedData = CombinedData()

        // Set constant candle data
        combinedData.setData(constantCandleData)

        // Get additional chart-specific data from dataMap
        combinedData.setData(dataMap[indicatorType]?.data)

        return combinedData
    }

    /**
     * Generic entry point; callers must pass a List of StockCandleKLineModel or null for the cast
     * to hold.
     */
    override fun processData(data: Any?, volumeUnit: String?, isHighlightEnabled: Boolean) {
        processData(data = data as List<StockCandleKLineModel>?,volumeUnit ,isHighlightEnabled)
    }

    fun processData(data: List<StockCandleKLineModel>?,volumeUnit: String?, isHighlightEnabled: Boolean) {

        // A null list returns here, leaving earlier data in place and posting no signal.
        if (data == null) return
        this.volumeUnit = volumeUnit
        //总是生成的数据
        dataMap[StockIndicatorType.MAGIC_TURN_9] = turn9Data.run {
            turn9Data = KLineIndicatorDataModel.MagicTurn9(data)
            IndicatorDataHelper.generateMagicTurn9(
                context, turn9Data!!,
            )
        }
        // Each bar becomes an entry whose x is its position in the input; bars lacking any of
        // high, low, open or close are dropped afterwards, so x keeps the original index (bars
        // 0,1,2 with bar 1 missing close give entries at x 0 and 2).
        val candleEntries = data.mapIndexed { index, stockCandleKLineModel ->
            MagicTurn9Entry(
                index.toFloat(),
                stockCandleKLineModel.highPrice?.toFloat() ?: 0f,
                stockCandleKLineModel.lowPrice?.toFloat() ?: 0f,
                stockCandleKLineModel.openPrice?.toFloat() ?: 0f,
                stockCandleKLineModel.closePrice?.toFloat() ?: 0f,
                if (IndicatorConfigHelper.magicNineTurns == true) turn9Data?.value?.getOrNull(index) else null,
                IndicatorDataHelper.getMarkerViewModel(
                    data.getOrNull(index)?.tradeTime,
                    stockCandleKLineModel.closePrice ?: 0f
                )
            ).takeIf {
                stockCandleKLineModel.highPrice != null && stockCandleKLineModel.lowPrice != null
                        && stockCandleKLineModel.openPrice != null && stockCandleKLineModel.closePrice != null
            }
        }.filterNotNull()

        // Rising candles are filled when isSolidCandle is true and outlined otherwise; falling
        // candles are always filled, and unchanged candles take the rising color.
        val candleDataSet = CandleDataSet(candleEntries, "KLine").apply {
            highLightColor = Color.parseColor("#bababa")
            valueTextSize = 10f
            setDrawValues(false)
            axisDependency = YAxis.AxisDependency.LEFT
            shadowColor = Color.DKGRAY
            shadowWidth = 0.7f
            decreasingColor = ColorKit.ChangeColor.decline(context)
            decreasingPaintStyle = Paint.Style.FILL
            increasingColor = ColorKit.ChangeColor.advance(context)
            increasingPaintStyle =  if (IndicatorConfigHelper.isSolidCandle == true) Paint.Style.FILL else Paint.Style.STROKE
            neutralColor = ColorKit.ChangeColor.advance(context)
            shadowColorSameAsCandle = true
        }

        constantCandleData = CandleData(candleDataSet)

        // Each overlay replaces its stored model with one built from this list, then generates
        // chart data from it; the model is kept so getHighlightValue can read values per index.
        dataMap[StockIndicatorType.MA] = periodMAData.run {
            periodMAData = KLineIndicatorDataModel.PeriodMAData(data)
            IndicatorDataHelper.generateCandleMAData(context, periodMAData!!, data)
        }
        dataMap[StockIndicatorType.BOLL] = bollData.run {
            bollData = KLineIndicatorDataModel.BOLLData(data)
            IndicatorDataHelper.generateBOLLData(context, bollData!!, data)
        }
        dataMap[StockIndicatorType.SAR] = sarData.run {
            sarData = KLineIndicatorDataModel.SARData(data)
            IndicatorDataHelper.generateSARData(context, sarData!!, data)
        }

        // postValue lets this run off the main thread; observers receive the simple class name to
        // tell which helper finished.
        dataReadySignal.postValue(this::class.simpleName)
    }

    /**
     * Only MA, BOLL and SAR have highlight values; every other type, and any type before
     * processData, yields null.
     */
    override fun getHighlightValue(
        indicatorType: StockIndicatorType,
        index: Int?,
    ): List<HighlightValueBean>? {
        return when (indicatorType) {
            StockIndicatorType.MA -> periodMAData?.getHighlightValue(index)
            StockIndicatorType.BOLL -> bollData?.getHighlightValue(index)
            StockIndicatorType.SAR -> sarData?.getHighlightValue(index)
            else -> null
        }
    }

    /**
     * This helper supplies no y-axis range for any indicator type.
     */
    override fun getYAxisRange(indicatorType: StockIndicatorType): Range? {
        return null
    }

}
