/*
 * Turns lists of candle or minute-line records into chart indicator series (SAR, Bollinger, moving
 * averages, MACD, turnover and its averages, KDJ, PSY, nine-turn counts and a volume ratio) and
 * into formatted highlight rows for one chosen bar. Variants compute their series in property
 * initializers, so the work happens once per instance, with periods read from
 * IndicatorConfigHelper.indicatorConfig at that moment or from fixed defaults when it is missing.
 * The getHighlightValue methods take a bar index, where null means the last bar, and look values
 * up with getOrNull, so an index past the end hands null to the formatter. They then pass
 * position-matched lists of string resources, texts and sometimes colors to
 * HighlightFormatHelper.getHighlightList. Several of them read the parameter text from the config
 * again at call time rather than storing it with the series.
 */
package com.callenia.android.gurukit.stockdetail.indicatorsetting.helper

import com.callenia.android.gurukit.R
import com.callenia.android.gurukit.stockdetail.indicatorsetting.bean.HighlightValueBean
import com.callenia.android.gurukit.utils.DataFormatUtil
import com.callenia.android.gurukit.utils.ta.TA
import com.callenia.android.gurukit.utils.ta.boll
import com.callenia.android.gurukit.utils.ta.kdj
import com.callenia.android.gurukit.utils.ta.macd
import com.callenia.android.gurukit.utils.ta.ma
import com.callenia.android.gurukit.utils.ta.psy
import com.callenia.android.gurukit.utils.ta.sar
import com.callenia.android.gurukit.utils.ta.turn9
import com.callenia.android.gurunetwork.dataapi.model.StockCandleKLineModel
import com.callenia.android.gurunetwork.hqapi.model.MinuteLineBaseModel
import com.callenia.android.gurunetwork.webapi.model.MACDIndicatorModel
import com.callenia.android.gurunetwork.webapi.model.MALinesSettingsModel

sealed class KLineIndicatorDataModel {

    /**
     * 主图的SAR指标
     */
    class SARData(source: List<StockCandleKLineModel?>) : KLineIndicatorDataModel() {

        init {
            val highArray = DoubleArray(source.size) { Double.NaN }
            val lowArray = DoubleArray(source.size) { Double.NaN }
            source.forEachIndexed { index, item ->
                highArray[index] = item?.highPrice ?: 0.0
                lowArray[index] = item?.lowPrice ?: 0.0
            }
        }

        /**
         * Null candles count as 0.0 for high, low and close. The config is read with a plain let,
         * so a missing SAR config still runs TA.sar, using 4, 2 and 20 for timePeriod, step and
         * maximum.
         */
        private val _value =
            IndicatorConfigHelper.indicatorConfig?.kLinePrimaryCharts?.sar.let { sarModel ->
                TA.sar(
                    source.map { it?.highPrice ?: 0.0 },
                    source.map { it?.lowPrice ?: 0.0 },
                    source.map { it?.closePrice ?: 0.0 },
                    sarModel?.timePeriod ?: 4,
                    sarModel?.step ?: 2,
                    sarModel?.maximum ?: 20
                )
            }

        val value: List<Double>
            get() = _value

        /**
         * The parameter text comes from the config read at this call, not from the values used
         * when the series was built.
         */
        fun getHighlightValue(index: Int?): List<HighlightValueBean>? {
            val sarModel = IndicatorConfigHelper.indicatorConfig?.kLinePrimaryCharts?.sar
            return HighlightFormatHelper.getHighlightList(
                listOf(
                    R.string.params_format,
                    R.string.sar_format
                ),
                listOf(
                    "${sarModel?.timePeriod},${sarModel?.step},${sarModel?.maximum}",
                    DataFormatUtil.formatValue(value.getOrNull(index ?: value.lastIndex))
                )
            )
        }

    }

    /**
     * 主图的BOLL指标
     */
    class BOLLData(source: List<StockCandleKLineModel?>) :
        KLineIndicatorDataModel() {

        /**
         * These are getters, not stored fields, so declaring them above _value is fine: they read
         * the Triple only when accessed, after construction.
         */
        private val _upper: List<Double>
            get() = _value.first

        private val _middle: List<Double>
            get() = _value.second

        private val _lower: List<Double>
            get() = _value.third

        /**
         * Unlike SAR, missing closes become NaN here rather than 0.0. The config's std defaults to
         * 20 and width to 2, passed to TA.boll in that order.
         */
        private val _value =
            IndicatorConfigHelper.indicatorConfig?.kLinePrimaryCharts?.boll.let { bollModel ->
                TA.boll(
                    source.map { it?.closePrice ?: Double.NaN },
                    bollModel?.std ?: 20,
                    bollModel?.width ?: 2,
                )
            }

        val upper: List<Double>
            get() = _upper

        val middle: List<Double>
            get() = _middle

        val lower: List<Double>
            get() = _lower

        /**
         * All three lookups fall back to middle.lastIndex, which relies on TA.boll returning
         * upper, middle and lower series of equal length. Labels and values pair by position:
         * parameters, middle, upper, lower.
         */
        fun getHighlightValue(index: Int?): List<HighlightValueBean>? {
            val boll = IndicatorConfigHelper.indicatorConfig?.kLinePrimaryCharts?.boll
            return HighlightFormatHelper.getHighlightList(
                listOf(
                    R.string.params_format,
                    R.string.mid_format,
                    R.string.upper_format,
                    R.string.lower_format
                ),
                listOf(
                    "${boll?.std},${boll?.width}",
                    DataFormatUtil.formatValue(middle.getOrNull(index ?: middle.lastIndex)),
                    DataFormatUtil.formatValue(upper.getOrNull(index ?: middle.lastIndex)),
                    DataFormatUtil.formatValue(lower.getOrNull(index ?: middle.lastIndex)),
                )
            )
        }


    }

    /**
     * 主图的周期MA指标
     */
    class PeriodMAData(sourceData: List<StockCandleKLineModel?>) : KLineIndicatorDataModel() {

        /**
         * Keeps only lines whose isEnabled is exactly true (null counts as off), so the result can
         * be shorter than the configured list. Each Triple holds the period (5 if unset), the MA
         * of closes with null candles as 0.0, and the line's position in the config list. Example:
         * lines [5 off, 10 on, 20 on] give (10, ma10, 1) and (20, ma20, 2). A missing config or
         * line list yields an empty list.
         */
        private val _value: List<Triple<Int, List<Double>, Int>> =
            IndicatorConfigHelper.indicatorConfig?.kLinePrimaryCharts?.ma?.lines?.mapIndexedNotNull { lineIndex, lineModel ->
                if (lineModel.isEnabled == true) {
                    (lineModel.timePeriod ?: 5).run {
                        Triple(
                            this,
                            TA.ma(sourceData.map { it?.closePrice ?: 0.0 }, this),
                            lineIndex
                        )
                    }
                } else {
                    null
                }
            } ?: emptyList()

        val value: List<Triple<Int, List<Double>, Int>>
            get() = _value

        /**
         * Builds one row per enabled line, and only the first gets the stock_ma_format label. The
         * stored config position, not the position in value, picks the color, so in the example
         * above the 10-period line uses markerValueColors[1]. With no enabled lines all three
         * lists are empty.
         */
        fun getHighlightValue(index: Int?): List<HighlightValueBean>? {
            return HighlightFormatHelper.getHighlightList(
                List(value.size) {
                    if (it == 0) R.string.stock_ma_format
                    else R.string.format_string
                },
                value.map { "${it.first}:${DataFormatUtil.formatValue(it.second.getOrNull(index ?: it.second.lastIndex))}" },
                value.map { IndicatorDataHelper.markerValueColors[it.third] }
            )
        }

    }


    /**
     * MACD
     */
    sealed class MACDData(
        sourceData: List<Double?>,
        val config: MACDIndicatorModel? = null
    ) :
        KLineIndicatorDataModel() {

        private val _dif: List<Double>
            get() = _value.first

        private val _dea: List<Double>
            get() = _value.second

        private val _macd: List<Double>
            get() = _value.third

        /**
         * Null prices become NaN before the calculation; fast, slow and signal periods default to
         * 12, 26 and 9 when the subclass supplies no config. The result is a Triple of dif, dea
         * and macd series, read through the getters above.
         */
        private val _value =
            TA.macd(
                sourceData.map { it ?: Double.NaN },
                config?.fastPeriod ?: 12,
                config?.slowPeriod ?: 26,
                config?.signalPeriod ?: 9,
            )

        val dif: List<Double>
            get() = _dif

        val dea: List<Double>
            get() = _dea

        val macd: List<Double>
            get() = _macd

        /**
         * Values are printed with three decimals through formatWithScale, unlike the other
         * indicators here. Every lookup falls back to dif.lastIndex, so the three series are taken
         * to share one length.
         */
        fun getHighlightValue(index: Int?): List<HighlightValueBean>? {
            return HighlightFormatHelper.getHighlightList(
                listOf(
                    R.string.params_format,
                    R.string.dif_format,
                    R.string.dea_format,
                    R.string.macd_format
                ),
                listOf(
                    "${config?.fastPeriod},${config?.slowPeriod}, ${config?.signalPeriod}",
                    DataFormatUtil.formatWithScale(dif.getOrNull(index ?: dif.lastIndex), 3),
                    DataFormatUtil.formatWithScale(dea.getOrNull(index ?: dif.lastIndex), 3),
                    DataFormatUtil.formatWithScale(macd.getOrNull(index ?: dif.lastIndex), 3),
                )
            )
        }

        /**
         * k线macd模型
         */
        class KLineMACDData(sourceData: List<StockCandleKLineModel?>) :
            MACDData(
                sourceData.map { it?.closePrice },
                IndicatorConfigHelper.indicatorConfig?.kLineSecondaryCharts?.klineMACD
            )

        /**
         * 分时macd模型
         */
        class MinuteLineMACDData(sourceData: List<MinuteLineBaseModel.MinuteLineDetailModel?>) :
            MACDData(
                sourceData.map { it?.price },
                IndicatorConfigHelper.indicatorConfig?.minuteLine?.minuteLineMACD
            )


    }

    /**
     * Stores the chosen turnover series as given, nulls included, with no calculation; the
     * subclasses differ only in the record type they read.
     */
    sealed class MAVOLData(source: List<Double?>) :
        KLineIndicatorDataModel() {

        private val _value = source

        val value
            get() = _value

        fun getHighlightValue(index: Int?): List<HighlightValueBean>? {
            return HighlightFormatHelper.getHighlightList(
                listOf(R.string.format_string),
                listOf(DataFormatUtil.formatValue(_value.getOrNull(index ?: _value.lastIndex)))
            )

        }

        /**
         * isVolume true reads turnoverVolume, false reads turnoverValue; a null candle yields a
         * null entry, so positions stay aligned with the candles.
         */
        class KLineMAVOLData(
            source: List<StockCandleKLineModel?>,
            isVolume: Boolean //区分value和volume
        ) : MAVOLData(
            source.map {
                if (isVolume) it?.turnoverVolume else it?.turnoverValue
            }
        )

        /**
         * Same selection as the candle variant, applied to minute-line records.
         */
        class MinuteMAVOLData(
            source: List<MinuteLineBaseModel.MinuteLineDetailModel?>,
            isVolume: Boolean//区分value和volume
        ) : MAVOLData(
            source.map {
                if (isVolume) it?.turnoverVolume else it?.turnoverValue
            }
        )

    }


    /**
     * 成交量MAVOL指标
     */
    class PeriodMAVOLData(
        sourceData: List<StockCandleKLineModel?>,
        isVolume: Boolean, //区分value和volume
        lines: List<MALinesSettingsModel>?
    ) : KLineIndicatorDataModel() {

        /**
         * The raw series from KLineMAVOLData, kept with its nulls so the highlight row can show
         * the bar's own figure.
         */
        private val volArray = MAVOLData.KLineMAVOLData(sourceData, isVolume).value

        /**
         * Same enable rule, default period of 5 and Triple layout as PeriodMAData, but the lines
         * come from the caller and null volumes count as 0.0 in the average.
         */
        private val _value: List<Triple<Int, List<Double>, Int>> =
            lines?.mapIndexedNotNull { lineIndex, lineModel ->
                if (lineModel.isEnabled == true) {
                    (lineModel.timePeriod ?: 5).run {
                        Triple(
                            this,
                            TA.ma(volArray.map { it ?: 0.0 }, this),
                            lineIndex
                        )
                    }
                } else {
                    null
                }
            } ?: emptyList()

        val value: List<Triple<Int, List<Double>, Int>>
            get() = _value

        /**
         * Puts one row for the raw figure with text_title_color first, then one row per enabled
         * line. The label, text and color lists each hold 1 + value.size entries and must stay
         * aligned: two enabled lines give three rows. MA lookups fall back to volArray.lastIndex,
         * matching the raw row.
         */
        fun getHighlightValue(index: Int?): List<HighlightValueBean>? {
            return HighlightFormatHelper.getHighlightList(
                arrayListOf(R.string.format_string).apply {
                    if (value.isNotEmpty()) {
                        addAll(List(value.size) {
                            if (it == 0) R.string.stock_ma_format
                            else R.string.format_string
                        })
                    }
                }.toList(),
                arrayListOf(
                    DataFormatUtil.formatValue(volArray.getOrNull(index ?: volArray.lastIndex))
                ).apply {
                    if (value.isNotEmpty()) {
                        addAll(
                            value.map { "${it.first}:${DataFormatUtil.formatValue(it.second.getOrNull(index ?: volArray.lastIndex))}" },
                        )
                    }
                }.toList(),
                arrayListOf(
                    R.color.text_title_color
                ).apply {
                    if (value.isNotEmpty()) {
                        addAll(
                            value.map { IndicatorDataHelper.markerValueColors[it.third] }
                        )
                    }
                }.toList()
            )

        }

    }

    /**
     * 副图的KDJ指标
     */
    class KDJData(source: List<StockCandleKLineModel?>) :
        KLineIndicatorDataModel() {

        private val _k: List<Double>
            get() = _value.first

        private val _d: List<Double>
            get() = _value.second

        private val _j: List<Double>
            get() = _value.third

        /**
         * Null candles count as 0.0 in all three inputs; timePeriod defaults to 9 and both signal
         * periods to 3. A missing KDJ config still computes with those defaults.
         */
        private val _value =
            IndicatorConfigHelper.indicatorConfig?.kLineSecondaryCharts?.kdj.let { kdjModel ->
                TA.kdj(
                    source.map { it?.highPrice ?: 0.0 },
                    source.map { it?.lowPrice ?: 0.0 },
                    source.map { it?.closePrice ?: 0.0 },
                    kdjModel?.timePeriod ?: 9,
                    kdjModel?.signalPeriod1 ?: 3,
                    kdjModel?.signalPeriod2 ?: 3,
                )
            }

        val k: List<Double>
            get() = _k

        val d: List<Double>
            get() = _d

        val j: List<Double>
            get() = _j

        /**
         * Parameters come from the config read at this call, and all lookups fall back to
         * d.lastIndex.
         */
        fun getHighlightValue(index: Int?): List<HighlightValueBean>? {
            val kdjModel = IndicatorConfigHelper.indicatorConfig?.kLineSecondaryCharts?.kdj
            return HighlightFormatHelper.getHighlightList(
                listOf(
                    R.string.params_format,
                    R.string.k_format,
                    R.string.d_format,
                    R.string.j_format
                ),
                listOf(
                    "${kdjModel?.timePeriod},${kdjModel?.signalPeriod1},${kdjModel?.signalPeriod2}",
                    DataFormatUtil.formatValue(k.getOrNull(index ?: d.lastIndex)),
                    DataFormatUtil.formatValue(d.getOrNull(index ?: d.lastIndex)),
                    DataFormatUtil.formatValue(j.getOrNull(index ?: d.lastIndex)),
                )
            )
        }

    }

    /**
     * 副图的PSY指标
     */
    class PSYData(source: List<StockCandleKLineModel?>) :
        KLineIndicatorDataModel() {

        /**
         * Null closes count as 0.0 and the period defaults to 12.
         */
        private val _psy = TA.psy(
            source.map { it?.closePrice ?: 0.0 },
            IndicatorConfigHelper.indicatorConfig?.kLineSecondaryCharts?.psy?.timePeriod ?: 12
        )

        /**
         * Moving average of the PSY series itself, period 6 by default. It must stay below _psy,
         * because initializers run in declaration order and _psy would not yet be set if read
         * earlier.
         */
        private val _psyma = TA.ma(
            _psy,
            IndicatorConfigHelper.indicatorConfig?.kLineSecondaryCharts?.psy?.psyma ?: 6
        )

        val psy: List<Double>
            get() = _psy

        val psyma: List<Double>
            get() = _psyma

        /**
         * psyma is looked up at the same bar as psy and falls back to psy.lastIndex too.
         */
        fun getHighlightValue(index: Int?): List<HighlightValueBean>? {
            val psyModel = IndicatorConfigHelper.indicatorConfig?.kLineSecondaryCharts?.psy
            return HighlightFormatHelper.getHighlightList(
                listOf(
                    R.string.params_format,
                    R.string.psy_format,
                    R.string.psyma_format
                ),
                listOf(
                    "${psyModel?.timePeriod},${psyModel?.psyma}",
                    DataFormatUtil.formatValue(psy.getOrNull(index ?: psy.lastIndex)),
                    DataFormatUtil.formatValue(psyma.getOrNull(index ?: psy.lastIndex)),
                )
            )
        }

    }

    /**
     * 九转指标
     */
    class MagicTurn9(source: List<StockCandleKLineModel?>) :
        KLineIndicatorDataModel() {

        /**
         * One Int per candle from TA.turn9, computed from closes with nulls as 0.0. This variant
         * has no highlight method.
         */
        private val _value =
            TA.turn9(source.map { it?.closePrice ?: 0.0 })

        val value: List<Int>
            get() = _value

    }

    /**
     * 量比
     */
    class VolumeRatioData(
        turnover: List<List<Double?>>,
        fiveDayAverageTradingVolumePerMinute: List<Double?>
    ) : KLineIndicatorDataModel() {

        /**
         * Each inner list of turnover is one row, paired by position with the same row's entry in
         * fiveDayAverageTradingVolumePerMinute. The per-row results are flattened into one list
         * whose length is the total number of entries across all rows.
         */
        private val _value =
            turnover.flatMapIndexed { rowIndex, item ->
                // 缺失、NaN 或 0 的均量视为极大值, 避免除零
                val avg = fiveDayAverageTradingVolumePerMinute.getOrNull(rowIndex).let {
                    if (it == null || it.isNaN() || it == 0.0) Double.MAX_VALUE else it
                }
                // Each entry is the running mean up to and including that position, with nulls as
                // 0.0, divided by the row's average. Example: row [100, 300, null] with average 50
                // gives 100/1/50 = 2.0, 400/2/50 = 4.0 and 400/3/50 ≈ 2.67. The lambda never
                // returns null, so no entry is dropped.
                item.mapIndexedNotNull { index, _ ->
                    (item.subList(0, index + 1).sumOf { it ?: 0.0 } / (index + 1)) / avg
                }
            }

        val value: List<Double>
            get() = _value

        /**
         * The index refers to the flattened list, so a null index shows the last ratio of the last
         * row.
         */
        fun getHighlightValue(index: Int?): List<HighlightValueBean>? {
            return HighlightFormatHelper.getHighlightList(
                listOf(R.string.format_string),
                listOf(DataFormatUtil.formatValue(_value.getOrNull(index ?: _value.lastIndex)))
            )

        }

    }

}
