/*
 * Shows a chart marker with an optional title and a list of rows for the highlighted x index. When
 * the chart highlights an entry, refreshContent rounds the entry's x to an index into content.
 * converter maps that element to a title and rows, and update pushes them into the layout and the
 * RecyclerView adapter. setChartView sets the content width from preferredWidth and attaches the
 * adapter, and isPrepared makes that happen once. Until it has run, rvContent has no adapter to
 * show rows. draw places the marker against the left or right viewport edge instead of at the
 * touched point.
 */
package com.callenia.android.guruuicomponent.charts.components

import android.content.Context
import android.graphics.Canvas
import android.view.View
import androidx.core.view.updateLayoutParams
import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.BaseViewHolder
import com.callenia.android.baseextensions.extensions.visibility
import com.callenia.android.guruuicomponent.library.R
import com.callenia.android.guruuicomponent.library.databinding.ChartsGuruMarkerViewBinding
import com.callenia.android.guruuicomponent.textview.FontManager
import com.callenia.android.guruuicomponent.utils.DisplayUtil
import com.github.mikephil.charting.charts.Chart
import com.github.mikephil.charting.components.MarkerView
import com.github.mikephil.charting.data.ChartData
import com.github.mikephil.charting.data.Entry
import com.github.mikephil.charting.highlight.Highlight
import kotlin.math.roundToInt

/**
 * 自定义 MarkerView
 */

class GuruMarkerView<T>(context: Context, val preferredWidth: Int) : MarkerView(context, R.layout.charts_guru_marker_view) {

    /**
     * Binds the first child, which is the root MarkerView inflated from charts_guru_marker_view.
     * Because it is lazy, the binding is created on first access.
     */
    val binding: ChartsGuruMarkerViewBinding by lazy {
        ChartsGuruMarkerViewBinding.bind(getChildAt(0))
    }

    val adapter: BaseQuickAdapter<MarkerItem, BaseViewHolder> =
        object : BaseQuickAdapter<MarkerItem, BaseViewHolder>(R.layout.charts_guru_marker_view_item) {
            init {
                setHasStableIds(true)
            }

            override fun convert(helper: BaseViewHolder, item: MarkerItem?) {
                item ?: return
                helper.getView<View>(R.id.indicator).visibility = item.isIndicatorEnabled.visibility
                helper.setBackgroundColor(R.id.indicator, item.indicatorColor)
                // Line indicators are 2dp tall and square indicators 8dp. The params are assigned
                // back so the new height takes effect.
                helper.getView<View>(R.id.indicator).run {
                    val layoutParams = (layoutParams
                        ?: throw NullPointerException("null cannot be cast to non-null type android.view.ViewGroup.LayoutParams"))
                    layoutParams.height = when (item.legendType) {
                        GuruLegend.IndicatorType.LINE -> DisplayUtil.dip2px(2)
                        GuruLegend.IndicatorType.SQUARE -> DisplayUtil.dip2px(8)
                    }
                    this.layoutParams = layoutParams
                }

                helper.setText(R.id.tv_title, item.title)
                helper.setTextColor(R.id.tv_title, item.titleColor)

                // The subtitle always uses the NUMBER font, while the title keeps the layout's
                // font.
                helper.setTypeface(R.id.tv_subtitle, FontManager.Font.NUMBER.typeface())
                helper.setText(R.id.tv_subtitle, item.subtitle)
                helper.setTextColor(R.id.tv_subtitle, item.subtitleColor)
            }

            // Stable ids come from the title's hash, so two rows with the same title share an id.
            // A missing item gets id 0.
            override fun getItemId(position: Int): Long {
                return getItem(position)?.run { title }?.hashCode()?.toLong() ?: 0
            }
        }

    /**
     * Indexed by the entry x rounded to an Int. For example, x = 2.6 selects content[3].
     */
    var content: List<T>? = null
    var contentConverter: ((T) -> List<MarkerItem>)? = null
        set(value) {
            // Either setter rebuilds converter from the current pair, which replaces any converter
            // assigned directly. A null converter yields a null part in the pair.
            field = value
            converter = {
                titleConverter?.invoke(it) to contentConverter?.invoke(it)
            }
        }
    var titleConverter: ((T) -> String)? = null
        set(value) {
            field = value
            converter = {
                titleConverter?.invoke(it) to contentConverter?.invoke(it)
            }
        }

    var converter: ((T) -> Pair<String?, List<MarkerItem>?>)? = null

    fun update(title: String?, items: List<MarkerItem>?) {
        // A null or blank title hides the title view, so only the rows show.
        binding.tvTitle.visibility = (!title.isNullOrBlank()).visibility
        binding.tvTitle.text = title
        adapter.setNewData(items)
        // After the new data is set, rvContent is laid out again at its current measured size.
        binding.rvContent.run {
            layout(0, 0, measuredWidth, measuredHeight)
        }
    }

    fun convertContents(index: Int?) {
        // A null index, null content or out-of-range index returns early and leaves the previous
        // contents shown.
        val item = index?.let { content?.getOrNull(it) } ?: return
        // With no converter, update gets nulls, which hides the title.
        converter?.invoke(item).run {
            update(this?.first, this?.second)
        }
    }


    var isPrepared: Boolean = false
    override fun setChartView(chart: Chart<out ChartData<*>>?) {
        super.setChartView(chart)
        if (!isPrepared) {
            binding.markerContent.run {
                updateLayoutParams {
                    width = DisplayUtil.dip2px(preferredWidth)
                }
            }
            binding.rvContent.adapter = adapter
            isPrepared = true
        }
    }

    override fun refreshContent(e: Entry?, highlight: Highlight?) {
        // Contents are replaced before super.refreshContent measures and lays out the marker, so
        // the size fits the new rows.
        convertContents(e?.x?.roundToInt())
        super.refreshContent(e, highlight)
    }

    override fun draw(canvas: Canvas?, posX: Float, posY: Float) {
        canvas ?: return
        // For example, with canvas width 1000 and right offset 20, any posX ≤ 520 puts the marker
        // at the right edge and a larger posX puts it at the left offset. The top is always the
        // viewport's top offset.
        super.draw(
            canvas, if (posX <= canvas.width / 2 + chartView.viewPortHandler.offsetRight()) {
                chartView.width - width - chartView.viewPortHandler.offsetRight()
            } else {
                chartView.viewPortHandler.offsetLeft()
            }, chartView.viewPortHandler.offsetTop()
        )
    }

    /**
     * Defaults give a hidden indicator with square shape.
     */
    data class MarkerItem(
        val isIndicatorEnabled: Boolean = false,
        val indicatorColor: Int = 0,
        val title: String,
        val titleColor: Int,
        val subtitle: String,
        val subtitleColor: Int,
        val legendType: GuruLegend.IndicatorType = GuruLegend.IndicatorType.SQUARE
    )

}
