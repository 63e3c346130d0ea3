/*
 * Builds four sub-chart indicator models from one day's minute quotes (minute volume, minute
 * turnover, minute MACD and volume ratio), caches them by indicator type and answers chart queries
 * from that cache. processData must run first. It fills dataMap and the per-indicator data fields,
 * then posts on dataReadySignal so observers know the data can be read. getCombinedData and
 * getYAxisRange read the cached models, while getHighlightValue asks the kept data objects. A
 * later processData call replaces the entries for the same four types.
 */
package com.callenia.android.gurukit.stockdetail.indicatorsetting.helper

import android.content.Context

import androidx.lifecycle.MutableLiveData

import com.callenia.android.gurukit.stockdetail.indicatorsetting.bean.ChartIndicatorSourceData
import com.callenia.android.gurukit.stockdetail.indicatorsetting.bean.HighlightValueBean
import com.callenia.android.gurukit.stockdetail.indicatorsetting.bean.SubChartIndicatorDataModel
import com.callenia.android.gurunetwork.genericmodel.GuruStock
import com.callenia.android.gurunetwork.hqapi.model.MinuteLineBaseModel
import com.callenia.android.gurunetwork.hqapi.model.OneDayMinuteLineModel
import com.callenia.android.gurunetwork.webapi.model.StockIndicatorType
import com.github.mikephil.charting.data.CombinedData
import com.github.mikephil.charting.highlight.Range

class MinuteDataHelper(val context: Context) :
    IChartIndicatorHelper<OneDayMinuteLineModel> {

    override var volumeUnit: String? = null
    override val dataReadySignal: MutableLiveData<String> = MutableLiveData()
    /**
     * Holds entries only for MINUTELINEVOL, MINUTELINETURNOVER, MINUTELINEMACD and VOLUME_RATIO,
     * so lookups for any other type return null.
     */
    private val dataMap = HashMap<StockIndicatorType, SubChartIndicatorDataModel>()

    /**
     * These fields are kept so that getHighlightValue can answer for a touched index after
     * processing; they stay null until the first processData call with non-null data.
     */
    private var minuteVOLData: KLineIndicatorDataModel.MAVOLData.MinuteMAVOLData? = null
    private var minuteTurnoverData: KLineIndicatorDataModel.MAVOLData.MinuteMAVOLData? = null
    private var minuteLineMACDData: KLineIndicatorDataModel.MACDData.MinuteLineMACDData? = null
    private var volumeRatioData: KLineIndicatorDataModel.VolumeRatioData? = null

    override fun processData(data: OneDayMinuteLineModel?, volumeUnit: String?, isHighlightEnabled: Boolean) {
        // Null input returns before any state changes and without posting, so previously built
        // charts stay in place.
        if (data == null) return
        this.volumeUnit = volumeUnit

        // Fall back to the first minute's price when the previous close is missing or zero
        val prevClosePrice = data.prevClosePrice?.takeIf { it >= 0.00001 } ?: (data.data?.firstOrNull()?.price ?: 0.0)

        //生成分时量dataModel
        minuteVOLData = KLineIndicatorDataModel.MAVOLData.MinuteMAVOLData(data.data ?: emptyList(), true)
        // A null entry in data.data becomes a source point with all-null fields instead of being
        // dropped, which keeps list indices aligned with minuteVOLData.
        val valueDataList =
            data.data?.map { ChartIndicatorSourceData(it?.turnoverVolume, it?.tradeTime, it?.price) }
        // For example, if the reported close is 0.0 and the first minute traded at 10.5, the
        // charts use 10.5 as the base price. With no minutes at all, the base price is 0.0. The !!
        // cannot fail because the field was assigned just above.
        val minuteVOLDataModel = IndicatorDataHelper.generateMinuteMAVOLData(
            context,
            isHighlightEnabled,
            minuteVOLData!!,
            valueDataList,
            prevClosePrice
        )
        dataMap[StockIndicatorType.MINUTELINEVOL] = minuteVOLDataModel

        //生成分时成交额dataModel
        minuteTurnoverData = KLineIndicatorDataModel.MAVOLData.MinuteMAVOLData(data.data ?: emptyList(), false)
        // This is the same build as the volume chart, but it uses turnoverValue in place of
        // turnoverVolume.
        val turnOverDataList =
            data.data?.map { ChartIndicatorSourceData(it?.turnoverValue, it?.tradeTime, it?.price) }
        val minuteTurnoverDataModel = IndicatorDataHelper.generateMinuteMAVOLData(
            context,
            isHighlightEnabled,
            minuteTurnoverData!!,
            turnOverDataList,
            prevClosePrice
        )
        dataMap[StockIndicatorType.MINUTELINETURNOVER] = minuteTurnoverDataModel

        //生成分时MACD dataModel
        minuteLineMACDData = KLineIndicatorDataModel.MACDData.MinuteLineMACDData(data.data ?: emptyList())
        // MACD needs only each point's trade time, which is passed as the display labels.
        val displayList = data.data?.map {
            it?.tradeTime
        }
        val minuteLineMACDDataModel = IndicatorDataHelper.generateMACDData(
            context,
            isHighlightEnabled,
            minuteLineMACDData!!,
            displayList
        )
        dataMap[StockIndicatorType.MINUTELINEMACD] = minuteLineMACDDataModel

        //生成量比dataModel
        val todayVol = data.data?.map {
            // Stocks and ETFs measure by volume and indices by value. Other categories, and
            // missing fields, give 0.0, so the list stays as long as data.data.
            when (data.category) {
                GuruStock.Category.STOCK, GuruStock.Category.ETF -> it?.turnoverVolume
                GuruStock.Category.INDEX -> it?.turnoverValue
                else -> null
            } ?: 0.0
        } ?: emptyList()
        // Each argument is a one-element list: today's per-minute series and the five-day average
        // volume per minute, which may be null.
        volumeRatioData = KLineIndicatorDataModel.VolumeRatioData(
            turnover = listOf(todayVol),
            fiveDayAverageTradingVolumePerMinute = listOf(data.fiveDayAverageTradingVolumePerMinute)
        )
        val volumeRatioDataModel = IndicatorDataHelper.generateVolumeRatioData(
            context,
            isHighlightEnabled,
            volumeRatioData!!,
            data.data
        )
        dataMap[StockIndicatorType.VOLUME_RATIO] = volumeRatioDataModel
        // postValue allows this to run off the main thread. The posted value is this class's
        // simple name, and LiveData delivers only the latest of several quick posts.
        dataReadySignal.postValue(this::class.simpleName)
    }

    override fun getCombinedData(indicatorType: StockIndicatorType): CombinedData? {
        return dataMap[indicatorType]?.combinedData
    }

    override fun getYAxisRange(indicatorType: StockIndicatorType): Range? {
        return dataMap[indicatorType]?.range
    }

    override fun getHighlightValue(
        indicatorType: StockIndicatorType,
        index: Int?
    ): List<HighlightValueBean>? {
        // Highlights come from the raw data objects rather than from dataMap; types outside these
        // four get null.
        return when (indicatorType) {
            StockIndicatorType.MINUTELINEVOL -> minuteVOLData?.getHighlightValue(index)
            StockIndicatorType.MINUTELINETURNOVER -> minuteTurnoverData?.getHighlightValue(index)
            StockIndicatorType.MINUTELINEMACD -> minuteLineMACDData?.getHighlightValue(index)
            StockIndicatorType.VOLUME_RATIO -> volumeRatioData?.getHighlightValue(index)
            else -> null
        }
    }
}
