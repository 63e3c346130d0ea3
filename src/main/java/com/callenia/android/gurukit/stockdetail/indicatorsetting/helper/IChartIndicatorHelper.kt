/*
 * Defines the contract between a chart and an indicator source of type T. processData turns raw
 * data into per-indicator chart data and signals readiness on dataReadySignal, after which the
 * getters are queried by indicator type.
 */
package com.callenia.android.gurukit.stockdetail.indicatorsetting.helper

import androidx.lifecycle.MutableLiveData
import com.callenia.android.gurukit.stockdetail.indicatorsetting.bean.HighlightValueBean
import com.callenia.android.gurunetwork.webapi.model.StockIndicatorType
import com.github.mikephil.charting.data.CombinedData
import com.github.mikephil.charting.highlight.Range

interface IChartIndicatorHelper<T> {
    val dataReadySignal: MutableLiveData<String>
    var volumeUnit: String?

    /**
     * 获取对应图的数据
     */
    fun getCombinedData(indicatorType: StockIndicatorType): CombinedData?

    /**
     * 获取范围
     */
    fun getYAxisRange(indicatorType: StockIndicatorType): Range?

    /**
     * 处理数据
     */
    fun processData(data: T?, volumeUnit: String?, isHighlightEnabled: Boolean)

    /**
     * Returns the marker rows for the data point at index, looked up by indicator type like the
     * other getters.
     */
    fun getHighlightValue(indicatorType: StockIndicatorType, index: Int?): List<HighlightValueBean>?
}
