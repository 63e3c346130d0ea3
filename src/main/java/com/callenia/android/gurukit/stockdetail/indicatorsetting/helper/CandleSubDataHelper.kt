/*
 * Turns a list of candle bars into the data for the sub-charts under the price chart: volume,
 * turnover, MACD, KDJ and PSY. Each sub-chart is kept by indicator type as a model holding its
 * combined chart data and y-axis range. processData rebuilds each indicator model from the list,
 * stores what the generators return, and posts the class's simple name on dataReadySignal.
 * getCombinedData and getYAxisRange read the stored entries, and getHighlightValue delegates to
 * the kept models. Before processData gets a non-null list, all three return null.
 */
package com.callenia.android.gurukit.stockdetail.indicatorsetting.helper

import android.content.Context

import androidx.lifecycle.MutableLiveData

import com.callenia.android.gurukit.stockdetail.indicatorsetting.bean.HighlightValueBean
import com.callenia.android.gurukit.stockdetail.indicatorsetting.bean.SubChartIndicatorDataModel
import com.callenia.android.gurunetwork.dataapi.model.StockCandleKLineModel
import com.callenia.android.gurunetwork.webapi.model.StockIndicatorType
import com.github.mikephil.charting.data.CombinedData
import com.github.mikephil.charting.highlight.Range

class CandleSubDataHelper(val context: Context) : IChartIndicatorHelper<Any> {
    override var volumeUnit: String? = null
    /**
     * Per-type sub-chart result holding both combined data and y-axis range; overwritten on each
     * processData.
     */
    private val dataMap = hashMapOf<StockIndicatorType, SubChartIndicatorDataModel>()
    override val dataReadySignal = MutableLiveData<String>()

    /**
     * Volume and turnover share one model type; the isVolume flag passed at construction tells
     * them apart.
     */
    private var periodMAVOLData: KLineIndicatorDataModel.PeriodMAVOLData? = null
    private var periodMATurnoverData: KLineIndicatorDataModel.PeriodMAVOLData? = null
    private var kLineMACDData: KLineIndicatorDataModel.MACDData.KLineMACDData? = null
    private var psyData: KLineIndicatorDataModel.PSYData? = null
    private var kdjData: KLineIndicatorDataModel.KDJData? = null

    override fun getCombinedData(indicatorType: StockIndicatorType): CombinedData? {
        return dataMap[indicatorType]?.combinedData
    }

    override fun getYAxisRange(indicatorType: StockIndicatorType): Range? {
        return dataMap[indicatorType]?.range
    }

    /**
     * Generic entry point; callers must pass a List of StockCandleKLineModel or null for the cast
     * to hold.
     */
    override fun processData(data: Any?, volumeUnit: String?, isHighlightEnabled: Boolean) {
        processData(data = data as List<StockCandleKLineModel>?,volumeUnit ,isHighlightEnabled)
    }

    fun processData(data: List<StockCandleKLineModel>?,volumeUnit: String?, isHighlightEnabled: Boolean) {
        // A null list returns here without touching stored data or posting a signal.
        if (data == null) return
        this.volumeUnit = volumeUnit

        // Inside run, this means the nullable field, so the helper-qualified this is needed to
        // assign the property; the line periods come from the current IndicatorConfigHelper
        // config.
        dataMap[StockIndicatorType.KLINEVOL] =  periodMAVOLData.run {
            this@CandleSubDataHelper.periodMAVOLData = KLineIndicatorDataModel.PeriodMAVOLData(
                data,
                isVolume = true,
                IndicatorConfigHelper.indicatorConfig?.kLineSecondaryCharts?.klineVOL?.lines
            )
            IndicatorDataHelper.generateCandleMAVOLData(
                context,
                true,
                periodMAVOLData!!,
                data
            )
        }
        // Turnover uses the same generator with false and the turnover line settings instead of
        // the volume ones.
        dataMap[StockIndicatorType.KLINETURNOVER] = periodMATurnoverData.run {
            this@CandleSubDataHelper.periodMATurnoverData = KLineIndicatorDataModel.PeriodMAVOLData(
                data,
                isVolume = false,
                IndicatorConfigHelper.indicatorConfig?.kLineSecondaryCharts?.klineTurnover?.lines
            )
            IndicatorDataHelper.generateCandleMAVOLData(
                context,
                false,
                periodMATurnoverData!!,
                data
            )
        }

        dataMap[StockIndicatorType.KLINEMACD] = kLineMACDData.run {
            this@CandleSubDataHelper.kLineMACDData =
                KLineIndicatorDataModel.MACDData.KLineMACDData(data)
            // MACD generation gets only the trade times; its values come from the model built from
            // the full list.
            IndicatorDataHelper.generateMACDData(
                context,
                true,
                kLineMACDData!!,
                data.map { it.tradeTime }
            )
        }
        dataMap[StockIndicatorType.KDJ] = kdjData.run {
            kdjData = KLineIndicatorDataModel.KDJData(data)
            IndicatorDataHelper.generateKDJData(
                context,
                kdjData!!,
                data
            )
        }
        dataMap[StockIndicatorType.PSY] = psyData.run {
            psyData = KLineIndicatorDataModel.PSYData(
                data
            )
            IndicatorDataHelper.generatePSYData(
                context,
                psyData!!,
                data
            )
        }
        // postValue allows a background caller; observers get the class's simple name.
        dataReadySignal.postValue(this::class.simpleName)
    }

    override fun getHighlightValue(
        indicatorType: StockIndicatorType,
        index: Int?,
    ): List<HighlightValueBean>? {
        // Each of the five sub-chart types maps to its own model; any other type returns null.
        return when (indicatorType) {
            StockIndicatorType.KLINEVOL -> periodMAVOLData?.getHighlightValue(index)
            StockIndicatorType.KLINETURNOVER -> periodMATurnoverData?.getHighlightValue(index)
            StockIndicatorType.KLINEMACD -> kLineMACDData?.getHighlightValue(index)
            StockIndicatorType.KDJ -> kdjData?.getHighlightValue(index)
            StockIndicatorType.PSY -> psyData?.getHighlightValue(index)
            else -> null
            }
    }

}
