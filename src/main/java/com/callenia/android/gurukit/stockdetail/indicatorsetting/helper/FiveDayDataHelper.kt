/*
 * Turns a five-day minute-line model into four sub-chart indicators (minute volume, minute
 * turnover, minute MACD and volume ratio) and caches each chart's CombinedData and y-axis Range by
 * indicator type. processData must run first. It flattens the per-day lists into one minute
 * series, builds each indicator model and keeps it for highlight lookups. It then posts the class
 * name on dataReadySignal. Until that first run, and for any type it does not build, the getters
 * return null.
 */
package com.callenia.android.gurukit.stockdetail.indicatorsetting.helper

import android.content.Context
import androidx.lifecycle.MutableLiveData
import com.callenia.android.gurukit.stockdetail.indicatorsetting.bean.ChartIndicatorSourceData
import com.callenia.android.gurukit.stockdetail.indicatorsetting.bean.HighlightValueBean
import com.callenia.android.gurukit.stockdetail.indicatorsetting.bean.SubChartIndicatorDataModel
import com.callenia.android.gurukit.stockdetail.indicatorsetting.helper.KLineIndicatorDataModel.MACDData
import com.callenia.android.gurukit.stockdetail.indicatorsetting.helper.KLineIndicatorDataModel.MAVOLData
import com.callenia.android.gurukit.stockdetail.indicatorsetting.helper.KLineIndicatorDataModel.VolumeRatioData
import com.callenia.android.gurunetwork.genericmodel.GuruStock
import com.callenia.android.gurunetwork.hqapi.model.FiveDayMinuteLineModel
import com.callenia.android.gurunetwork.hqapi.model.MinuteLineBaseModel
import com.callenia.android.gurunetwork.webapi.model.StockIndicatorType
import com.github.mikephil.charting.data.CombinedData
import com.github.mikephil.charting.highlight.Range

class FiveDayDataHelper(val context: Context) : IChartIndicatorHelper<FiveDayMinuteLineModel> {

    override var volumeUnit: String? = null
    override val dataReadySignal = MutableLiveData<String>()
    /**
     * Only processData writes to this map, and each run overwrites the same four keys, so the
     * getters always read the latest build.
     */
    private val dataMap = hashMapOf<StockIndicatorType, SubChartIndicatorDataModel>()
    /**
     * These models are kept from the last processData so getHighlightValue can answer for a
     * touched index without rebuilding anything.
     */
    private var minuteVOLData: MAVOLData.MinuteMAVOLData? = null
    private var minuteTurnoverData: MAVOLData.MinuteMAVOLData? = null
    private var minuteLineMACDData: MACDData.MinuteLineMACDData? = null
    private var volumeRatioData: KLineIndicatorDataModel.VolumeRatioData? = null

    override fun getCombinedData(indicatorType: StockIndicatorType): CombinedData? {
        return dataMap[indicatorType]?.combinedData
    }

    override fun getYAxisRange(indicatorType: StockIndicatorType): Range? {
        return dataMap[indicatorType]?.range
    }

    /**
     * Only the four types that processData builds can answer here; any other type, or any type
     * before the first processData, yields null.
     */
    override fun getHighlightValue(indicatorType: StockIndicatorType, index: Int?): List<HighlightValueBean>? {
        return when (indicatorType) {
            StockIndicatorType.MINUTELINEVOL -> minuteVOLData?.getHighlightValue(index)
            StockIndicatorType.MINUTELINETURNOVER -> minuteTurnoverData?.getHighlightValue(index)
            StockIndicatorType.MINUTELINEMACD -> minuteLineMACDData?.getHighlightValue(index)
            StockIndicatorType.VOLUME_RATIO -> volumeRatioData?.getHighlightValue(index)
            else -> null
        }
    }

    override fun processData(dataModel: FiveDayMinuteLineModel?, volumeUnit: String?, isHighlightEnabled: Boolean) {
        // A null model returns early, leaving volumeUnit, the cached models and the signal exactly
        // as they were.
        dataModel ?: return
        this.volumeUnit = volumeUnit
        val flattenList = dataModel.data?.flatten()
        // Prices below 1e-5 count as missing, so both 0.000001 and null become 0.0 as the last
        // close used by the volume and turnover charts.
        val prevClosePrice = dataModel.prevClosePrice?.takeIf { it >= 1e-5 }?.toDouble() ?: 0.0

        // The boolean selects volume (true) here and turnover value (false) below, and the source
        // list likewise carries turnoverVolume here and turnoverValue below.
        minuteVOLData = MAVOLData.MinuteMAVOLData(flattenList ?: emptyList(), true).also {
            dataMap[StockIndicatorType.MINUTELINEVOL] = IndicatorDataHelper.generateMinuteMAVOLData(
                context,
                isHighlightEnabled,
                it,
                flattenList?.map {
                    ChartIndicatorSourceData(
                        it.turnoverVolume,
                        it.tradeTime,
                        it.price
                    )
                },
                lastClosePrice = prevClosePrice
            )
        }
        minuteTurnoverData = MAVOLData.MinuteMAVOLData(flattenList ?: emptyList(), false).also {
            dataMap[StockIndicatorType.MINUTELINETURNOVER] = IndicatorDataHelper.generateMinuteMAVOLData(
                context,
                isHighlightEnabled,
                it,
                flattenList?.map {
                    ChartIndicatorSourceData(
                        it.turnoverValue,
                        it.tradeTime,
                        it.price
                    )
                },
                lastClosePrice = prevClosePrice
            )
        }
        minuteLineMACDData = MACDData.MinuteLineMACDData(flattenList ?: emptyList()).also {
            dataMap[StockIndicatorType.MINUTELINEMACD] = IndicatorDataHelper.generateMACDData(
                context,
                isHighlightEnabled,
                it,
                flattenList?.map {
                    it.tradeTime
                }
            )
        }
        // Unlike the other indicators, this keeps the per-day nesting. Stocks and ETFs use share
        // volume and indexes use turnover value. Any other category, or a missing value, counts as
        // 0.0, so a day of two minutes in another category becomes [0.0, 0.0].
        val dataArray = dataModel.data
            ?.map {
                it.map {
                    when (dataModel.category) {
                        GuruStock.Category.STOCK, GuruStock.Category.ETF -> it.turnoverVolume
                        GuruStock.Category.INDEX -> it.turnoverValue
                        else -> null
                    } ?: 0.0
                }
            } ?: emptyList()
        volumeRatioData = VolumeRatioData(
            turnover = dataArray,
            fiveDayAverageTradingVolumePerMinute = dataModel.fiveDayAverageTradingVolumePerMinuteArray.orEmpty()
        ).also {
            dataMap[StockIndicatorType.VOLUME_RATIO] = IndicatorDataHelper.generateVolumeRatioData(
                context,
                isHighlightEnabled,
                it,
                dataModel.data?.flatten()
            )
        }
        // This is posted only after every map entry is written, so an observer reading the getters
        // sees a complete set. postValue delivers on the main thread, and quick successive posts
        // may reach observers only once.
        dataReadySignal.postValue(this::class.simpleName)
    }
}
