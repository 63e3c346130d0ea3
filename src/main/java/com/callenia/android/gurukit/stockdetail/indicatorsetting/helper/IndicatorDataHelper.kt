/*
 * Converts precomputed indicator series into MPAndroidChart data for the candle main chart and the
 * sub-charts below it. Each generator maps series positions to x values, attaches a marker model
 * that pairs a timestamp from the source list at the same position with the raw value, and picks
 * line colors by slot from markerValueColors. Results go either into
 * SubChartIndicatorDataModel.combinedData, where a bar set and a line set can coexist, or into
 * LineChartIndicatorDataModel.data for overlays. Bar colors come from ColorKit comparing a current
 * value with a reference value. The object keeps no mutable state, but getBarStyle reads
 * IndicatorConfigHelper.isSolidCandle on every call.
 */
package com.callenia.android.gurukit.stockdetail.indicatorsetting.helper

import android.content.Context
import android.graphics.Color
import android.graphics.Paint
import com.callenia.android.gurukit.R
import com.callenia.android.gurukit.stockdetail.indicatorsetting.bean.ChartIndicatorSourceData
import com.callenia.android.gurukit.stockdetail.indicatorsetting.bean.LineChartIndicatorDataModel
import com.callenia.android.gurukit.stockdetail.indicatorsetting.bean.SubChartIndicatorDataModel
import com.callenia.android.gurukit.utils.ColorKit
import com.callenia.android.gurukit.utils.ContextProvider
import com.callenia.android.gurunetwork.dataapi.model.StockCandleKLineModel
import com.callenia.android.gurunetwork.hqapi.model.MinuteLineBaseModel
import com.callenia.android.gurunetwork.webapi.model.StockIndicatorType
import com.callenia.android.guruuicomponent.charts.components.KLineMarkerView
import com.callenia.android.guruuicomponent.charts.dataset.FixedWidthBarDataSet
import com.callenia.android.guruuicomponent.charts.dataset.ShapeBarDataSet
import com.callenia.android.guruuicomponent.color.getColorCompat
import com.callenia.android.guruuicomponent.utils.DisplayUtil
import com.github.mikephil.charting.data.BarData
import com.github.mikephil.charting.data.BarDataSet
import com.github.mikephil.charting.data.BarEntry
import com.github.mikephil.charting.data.Entry
import com.github.mikephil.charting.data.LineData
import com.github.mikephil.charting.data.LineDataSet

object IndicatorDataHelper {
    /**
     * Palette indexed by line slot: BOLL, KDJ and PSY use their list position, MA and MAVOL use
     * the third value of each series triple, and MACD uses slots 0 and 1. There are six entries,
     * so any slot outside 0..5 throws.
     */
    val markerValueColors = listOf(
        R.color.chart_yellow1_color,
        R.color.color_3C99F8,
        R.color.us_stock,
        R.color.theme_warning1_color,
        R.color.stock_declined_color,
        R.color.member_common2_color
    )

    /**
     * Fixed list of four indicator types, kept in the order given.
     */
    val minuteSubIndicatorTypes = listOf(
        StockIndicatorType.MINUTELINEVOL,
        StockIndicatorType.MINUTELINETURNOVER,
        StockIndicatorType.MINUTELINEMACD,
        StockIndicatorType.VOLUME_RATIO
    )

    // Falling bars are always filled; the others follow the solid-candle setting
    fun getBarStyle(value: Double?, base: Double?): Paint.Style {
        // The negated comparison is true when value is below base and also when the difference is
        // NaN; for example, value 9.5 with base 10 gives FILL, while equal values, or a null on
        // either side, fall through to the setting.
        return if (value != null && base != null && !(value - base >= 0)) {
            Paint.Style.FILL
        } else if (IndicatorConfigHelper.isSolidCandle == true) {
            Paint.Style.FILL
        } else {
            Paint.Style.STROKE
        }
    }

    /**
     * Every entry built with a marker model here carries one as its data object; the timestamp may
     * be null when the source list is shorter than the series.
     */
    fun getMarkerViewModel(timestamp: Long?, data: Any): KLineMarkerView.MarkerViewModel {
        return KLineMarkerView.MarkerViewModel(timestamp, data)
    }

    /**
     * Bar heights come from mavol.value at each source position, with null read as 0. Each bar is
     * colored by comparing its price with the previous item's price, and the first bar with
     * lastClosePrice. For example, with lastClosePrice 10 and prices 10.2 and 10.1, the first bar
     * compares 10.2 with 10 and the second compares 10.1 with 10.2.
     */
    fun generateMinuteMAVOLData(
        context: Context,
        isHighlightEnabled: Boolean,
        mavol: KLineIndicatorDataModel.MAVOLData,
        sourceList: List<ChartIndicatorSourceData>?,
        lastClosePrice: Double
    ): SubChartIndicatorDataModel {
        // A null source list returns an empty model rather than a chart with no bars.
        if (sourceList == null) {
            return SubChartIndicatorDataModel()
        }
        val chartEntries = ArrayList<BarEntry>()
        val colors = ArrayList<Int>()
        var closePrice = lastClosePrice
        var max = 0F
        sourceList.forEachIndexed { index, item ->
            chartEntries.add(
                BarEntry(
                    index.toFloat(),
                    mavol.value[index]?.toFloat() ?: 0F,
                    getMarkerViewModel(item.timestamp, item)
                )
            )
            colors.add(ColorKit.chartColorForCurrent(context, item.price, closePrice))
            // A null price makes 0.0 the reference for the next bar's color.
            closePrice = item.price ?: 0.0
            max = max.coerceAtLeast(item.value?.toFloat() ?: 0F)
        }
        val barDataSet = BarDataSet(chartEntries, "")
        barDataSet.colors = colors
        // Alpha 255 draws the highlight fully opaque in the text_occupy_color resource.
        barDataSet.highLightAlpha = 255
        barDataSet.highLightColor = context.getColorCompat(R.color.text_occupy_color)

        val result = SubChartIndicatorDataModel()
        result.combinedData.setData(BarData().apply {
            addDataSet(barDataSet)
        })
        result.combinedData.isHighlightEnabled = isHighlightEnabled
        result.combinedData.setDrawValues(false)
        // The sub-chart's lower bound is pinned at zero so the volume bars rise from the baseline.
        result.range.from = 0F
        return result
    }

    /**
     * Fills one combinedData with both the moving-average lines from mavol and a bar per candle.
     * isVolume selects turnoverVolume or turnoverValue as the bar height. Bars are colored and
     * styled by comparing close with open. The lines are built first and the bars second, but each
     * goes into its own data type, so the order does not matter.
     */
    fun generateCandleMAVOLData(
        context: Context,
        isVolume: Boolean,//成交量:true, 成交额:false
        mavol: KLineIndicatorDataModel.PeriodMAVOLData,
        sourceData: List<StockCandleKLineModel>?
    ): SubChartIndicatorDataModel {
        if (sourceData == null) {
            return SubChartIndicatorDataModel()
        }
        val result = SubChartIndicatorDataModel()
        result.combinedData.setData(LineData().apply {
            // Mapping to second keeps the list positions the same as mavol.value, so the color
            // slot is read back through mavol.value[index].third.
            mavol.value.map {
                it.second
            }.forEachIndexed { index, item ->
                val entries = ArrayList<Entry>().apply {
                    // A line point's x is its position in the series; its timestamp comes from the
                    // candle at the same position, or is null past the end of sourceData.
                    item.forEachIndexed { i, it ->
                        add(Entry(i.toFloat(), it.toFloat(), getMarkerViewModel(sourceData.getOrNull(i)?.tradeTime, it)))
                    }
                }
                val lineDataSet = LineDataSet(entries, null).apply {
                    setDrawValues(false)
                    setDrawCircles(false)
                    isHighlightEnabled = true
                    // third selects the palette slot and must lie in 0..5.
                    color = context.getColorCompat(markerValueColors[mavol.value[index].third])
                }
                addDataSet(lineDataSet)
            }
        })

        val chartEntries = ArrayList<BarEntry>()
        val colors = ArrayList<Int>()
        val styles = ArrayList<Paint.Style>()
        var max = 0F
        sourceData.forEachIndexed { index, item ->
            val value = if (isVolume) {
                item?.turnoverVolume
            } else {
                item?.turnoverValue
            }
            // The marker payload is the chosen volume or turnover, or 0F when that field is null.
            chartEntries.add(BarEntry(index.toFloat(), value?.toFloat() ?: 0F, getMarkerViewModel(sourceData.getOrNull(index)?.tradeTime, value ?: 0F)))
            // Color and style are both derived from close against open, so a down candle's bar is
            // filled and colored as a decline.
            colors.add(ColorKit.chartColorForCurrent(context, item?.closePrice, item?.openPrice))
            styles.add(getBarStyle(item?.closePrice, item?.openPrice))
            max = max.coerceAtLeast(value?.toFloat() ?: 0F)
        }
        // styles must stay parallel to entries and colors; each list gets exactly one element per
        // candle in the loop above.
        val barDataSet = ShapeBarDataSet(chartEntries, "").apply {
            this.colors = colors
            highLightAlpha = 255
            highLightColor = context.getColorCompat(R.color.text_occupy_color)
            isHighlightEnabled = true
            this.styles = styles
        }

        // Line data and bar data go through separate setData overloads, so this call adds the bars
        // and keeps the lines set earlier.
        result.combinedData.setData(BarData().apply {
            addDataSet(barDataSet)
        })
        result.combinedData.setDrawValues(false)
        result.range.from = 0F
        return result
    }

    /**
     * Builds the same per-triple lines as the MAVOL lines, with highlighting off, as a main-chart
     * overlay. A null sourceData only leaves the timestamps null, so the lines are still drawn.
     */
    fun generateCandleMAData(
        context: Context,
        ma: KLineIndicatorDataModel.PeriodMAData,
        sourceData: List<StockCandleKLineModel>?
    ): LineChartIndicatorDataModel {
        val result = LineChartIndicatorDataModel()
        result.data = LineData().apply {
            ma.value.map {
                it.second
            }.forEachIndexed { index, item ->
                val entries = ArrayList<Entry>().apply {
                    item.forEachIndexed { i, it ->
                        add(Entry(i.toFloat(), it.toFloat(), getMarkerViewModel(sourceData?.getOrNull(i)?.tradeTime, it)))
                    }
                }
                val lineDataSet = LineDataSet(entries, null).apply {
                    setDrawValues(false)
                    setDrawCircles(false)
                    isHighlightEnabled = false
                    color = context.getColorCompat(markerValueColors[ma.value[index].third])
                }
                addDataSet(lineDataSet)
            }
        }
        return result
    }

    /**
     * The histogram bars come from macd.macd and are colored by sign, each compared with 0.0. The
     * dif and dea lines use palette slots 0 and 1 and have no marker payload. isHighlightEnabled
     * applies only to the bars.
     */
    fun generateMACDData(
        context: Context,
        isHighlightEnabled: Boolean,
        macd: KLineIndicatorDataModel.MACDData,
        timestampList: List<Long?>?
    ): SubChartIndicatorDataModel {
        val barColors = ArrayList<Int>()
        val macdBarEntries = macd.macd
            .mapIndexed { index, item ->
                barColors.add(ColorKit.chartColorForCurrent(context, item, 0.0))
                BarEntry(index.toFloat(), item.toFloat(), getMarkerViewModel(timestampList?.getOrNull(index), item))
            }
        // The label is read from ContextProvider, not from the context argument, so it is empty
        // when no context is available there.
        val barDataSet = FixedWidthBarDataSet(macdBarEntries, ContextProvider.context?.getString(R.string.minute_macd).orEmpty()).apply {
            colors = barColors
            this.isHighlightEnabled = isHighlightEnabled
            highLightAlpha = 255
            highLightColor = context.getColorCompat(R.color.text_occupy_color)
            setDrawValues(false)
            // Bar width is capped at 1dp, converted to pixels.
            maxBarWidth = DisplayUtil.dip2px(1f)
        }
        val difLineDataSet = LineDataSet(
            macd.dif.mapIndexed { index, item ->
                Entry(index.toFloat(), item.toFloat())
            },
            null,
        ).apply {
            setDrawValues(false)
            setDrawCircles(false)
            this.isHighlightEnabled = false
            color = context.getColorCompat(markerValueColors.first())
        }
        val deaLineDataSet = LineDataSet(
            macd.dea.mapIndexed { index, item ->
                Entry(index.toFloat(), item.toFloat())
            },
            null,
        ).apply {
            setDrawValues(false)
            setDrawCircles(false)
            this.isHighlightEnabled = false
            color = context.getColorCompat(markerValueColors[1])
        }
        // Bars and lines are set through their own overloads of setData; range is left untouched
        // here.
        return SubChartIndicatorDataModel().apply {
            combinedData.setData(BarData().apply {
                addDataSet(barDataSet)
            })
            combinedData.setData(LineData().apply {
                addDataSet(difLineDataSet)
                addDataSet(deaLineDataSet)
            })
        }
    }

    /**
     * Draws one line in color_3C99F8 from volumeRatio.value. Each point's timestamp comes from the
     * minute detail at the same position, and the point is still drawn when that detail or the
     * whole list is null.
     */
    fun generateVolumeRatioData(
        context: Context,
        isHighlightEnabled: Boolean,
        volumeRatio: KLineIndicatorDataModel.VolumeRatioData,
        sourceData: List<MinuteLineBaseModel.MinuteLineDetailModel?>?
    ): SubChartIndicatorDataModel {
        val result = SubChartIndicatorDataModel()
        result.combinedData.setData(LineData().apply {
            val volumeRatioLineDataSet = LineDataSet(
                volumeRatio.value.mapIndexed { index, value ->
                    Entry(index.toFloat(), value.toFloat(), getMarkerViewModel(sourceData?.getOrNull(index)?.tradeTime, value))
                },
                null,
            )
            volumeRatioLineDataSet.apply {
                this.isHighlightEnabled = isHighlightEnabled
                color = context.getColorCompat(R.color.color_3C99F8)
                setDrawValues(false)
                setDrawCircles(false)
            }
            addDataSet(volumeRatioLineDataSet)
        })

        return result
    }

    /**
     * The middle, upper and lower bands take palette slots 0, 1 and 2 in that order.
     */
    fun generateBOLLData(
        context: Context,
        boll: KLineIndicatorDataModel.BOLLData,
        sourceData: List<StockCandleKLineModel>?
    ): LineChartIndicatorDataModel {
        val result = LineChartIndicatorDataModel()
        result.data = LineData().apply {
            listOf(
                boll.middle,
                boll.upper,
                boll.lower
            ).forEachIndexed { index, item ->
                val entries = ArrayList<Entry>().apply {
                    item.forEachIndexed { i, it ->
                        add(Entry(i.toFloat(), it.toFloat(), getMarkerViewModel(sourceData?.getOrNull(i)?.tradeTime, it)))
                    }
                }
                val lineDataSet = LineDataSet(entries, null).apply {
                    isHighlightEnabled = false
                    color = context.getColorCompat(markerValueColors[index])
                    setDrawValues(false)
                    setDrawCircles(false)
                }
                addDataSet(lineDataSet)
            }
        }
        return result
    }

    /**
     * Draws the SAR as dots only, with the line itself transparent and each circle colored by its
     * local trend. The first point is unchanged. A middle point is advance when it is at or above
     * the previous point and below the next, decline when it is at or below the previous point and
     * at or above the next, and unchanged otherwise. For example, values 3, 4, 5 give unchanged,
     * advance, advance.
     */
    fun generateSARData(
        context: Context,
        sar: KLineIndicatorDataModel.SARData,
        sourceData: List<StockCandleKLineModel>?
    ): LineChartIndicatorDataModel {
        val colors = ArrayList<Int>()

        // Index 0 takes the first branch and never reads this starting 0.0.
        var preValue = 0.0
        val entries = ArrayList<Entry>()
        sar.value.forEachIndexed { index, value ->
            val dotColor = when (index) {
                0 -> {
                    ColorKit.ChangeColor.unchanged(context)
                }

                // At the last point, preValue holds the point before it, so with more than two
                // points the branch compares three consecutive values: strictly falling gives
                // decline and strictly rising gives advance. With exactly two points, ColorKit
                // compares the last value with the first.
                sar.value.lastIndex -> {
                    if (sar.value.size > 2 &&
                        sar.value[index - 2] > preValue &&
                        preValue > value
                    ) {
                        ColorKit.ChangeColor.decline(context)
                    } else if (sar.value.size > 2 &&
                        sar.value[index - 2] < preValue &&
                        preValue < value
                    ) {
                        ColorKit.ChangeColor.advance(context)
                    } else if (sar.value.size > 2) {
                        ColorKit.ChangeColor.unchanged(context)
                    } else {
                        ColorKit.colorForCurrent(context, value, preValue)
                    }
                }

                else -> {
                    if (value >= preValue && value < sar.value[index + 1]) {
                        ColorKit.ChangeColor.advance(context)
                    } else if (value <= preValue && value >= sar.value[index + 1]) {
                        ColorKit.ChangeColor.decline(context)
                    } else {
                        ColorKit.ChangeColor.unchanged(context)
                    }
                }
            }
            colors.add(dotColor)
            // preValue is updated after the color is chosen so the next point compares against
            // this one.
            preValue = value
            entries.add(Entry(index.toFloat(), value.toFloat(), getMarkerViewModel(sourceData?.getOrNull(index)?.tradeTime, value)))
        }
        val datas = LineDataSet(entries, null).apply {
            isHighlightEnabled = false
            color = Color.TRANSPARENT
            circleColors = colors
            // A 1.5 hole inside a 2.5 circle, filled with the background color, draws each dot as
            // a ring.
            circleHoleColor = context.getColorCompat(R.color.bg_medium_color)
            circleHoleRadius = 1.5F
            circleRadius = 2.5F
            setDrawCircles(true)
            setDrawValues(false)
        }
        val result = LineChartIndicatorDataModel()
        result.data = LineData().apply {
            addDataSet(datas)
        }
        return result
    }

    /**
     * The K, D and J lines take palette slots 0, 1 and 2, and all three can be highlighted.
     */
    fun generateKDJData(
        context: Context,
        kdj: KLineIndicatorDataModel.KDJData,
        sourceData: List<StockCandleKLineModel>?
    ): SubChartIndicatorDataModel {
        val result = SubChartIndicatorDataModel()
        result.combinedData.setData(LineData().apply {
            listOf(
                kdj.k,
                kdj.d,
                kdj.j,
            ).forEachIndexed { index, item ->
                val entries = ArrayList<Entry>().apply {
                    item.forEachIndexed { i, it ->
                        add(Entry(i.toFloat(), it.toFloat(), getMarkerViewModel(sourceData?.getOrNull(i)?.tradeTime, it)))
                    }
                }
                val lineDataSet = LineDataSet(entries, null).apply {
                    isHighlightEnabled = true
                    color = context.getColorCompat(markerValueColors[index])
                    setDrawValues(false)
                    setDrawCircles(false)
                }
                addDataSet(lineDataSet)
            }
        })
        return result
    }

    /**
     * The PSY line takes slot 0 and its moving average takes slot 1; both can be highlighted.
     */
    fun generatePSYData(
        context: Context,
        psy: KLineIndicatorDataModel.PSYData,
        sourceData: List<StockCandleKLineModel>?
    ): SubChartIndicatorDataModel {
        val result = SubChartIndicatorDataModel()
        result.combinedData.setData(LineData().apply {
            listOf(
                psy.psy,
                psy.psyma,
            ).forEachIndexed { index, item ->
                val entries = ArrayList<Entry>().apply {
                    item.forEachIndexed { i, it ->
                        add(Entry(i.toFloat(), it.toFloat(), getMarkerViewModel(sourceData?.getOrNull(i)?.tradeTime, it)))
                    }
                }
                val lineDataSet = LineDataSet(entries, null).apply {
                    isHighlightEnabled = true
                    color = context.getColorCompat(markerValueColors[index])
                    setDrawValues(false)
                    setDrawCircles(false)
                }
                addDataSet(lineDataSet)
            }
        })
        return result
    }

    /**
     * Draws mt9.value as a red line with no marker payloads and no timestamps.
     */
    fun generateMagicTurn9(
        context: Context,
        mt9: KLineIndicatorDataModel.MagicTurn9
    ): LineChartIndicatorDataModel {
        val result = LineChartIndicatorDataModel()
        // The data set is added to the LineData the new model already holds, instead of a newly
        // assigned one.
        result.data.apply {
            val entries = ArrayList<Entry>().apply {
                mt9.value.forEachIndexed { index, item ->
                    add(Entry(index.toFloat(), item.toFloat()))
                }
            }
            val lineDataSet = LineDataSet(entries, null).apply {
                isHighlightEnabled = false
                color = context.getColorCompat(R.color.red_ff4040)
                // This is the only data set in this object that draws its values as labels.
                setDrawValues(true)
                setDrawCircles(false)
            }
            addDataSet(lineDataSet)
        }
        return result
    }

}
