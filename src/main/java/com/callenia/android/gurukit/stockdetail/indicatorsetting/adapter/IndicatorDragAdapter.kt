/*
 * Shows the indicators of one chart as a draggable list of (type, label) pairs and persists their
 * order after every move. Stable ids come from each type's enum ordinal, so RecyclerView can
 * follow a row across moves. itemMove shifts the dragged row through adjacent swaps, then
 * saveOrder writes the lowercase type names into the primary or secondary K-line order list of the
 * shared config. For any other chart type, the order changes only in the adapter's data.
 */
package com.callenia.android.gurukit.stockdetail.indicatorsetting.adapter

import android.view.View

import androidx.databinding.DataBindingUtil

import com.chad.library.adapter.base.BaseItemDraggableAdapter
import com.chad.library.adapter.base.BaseViewHolder
import com.callenia.android.gurukit.R
import com.callenia.android.gurukit.databinding.ItemIndicatorSettingsBinding
import com.callenia.android.gurukit.stockdetail.indicatorsetting.IndicatorSettingsActivity
import com.callenia.android.gurukit.stockdetail.indicatorsetting.helper.IndicatorConfigHelper
import com.callenia.android.gurunetwork.webapi.model.StockIndicatorType

import java.util.Collections

class IndicatorDragAdapter(
    val charType: IndicatorSettingsActivity.ChartIndicatorType
) : BaseItemDraggableAdapter<Pair<StockIndicatorType, String>, BaseViewHolder>(R.layout.item_indicator_settings, null) {

    init {
        // Stable ids rely on getItemId being unique per row. The ordinal is unique as long as each
        // indicator type appears only once in the data.
        setHasStableIds(true)
    }

    override fun convert(helper: BaseViewHolder, item: Pair<StockIndicatorType, String>?) {
        if (item == null) return
        DataBindingUtil.bind<ItemIndicatorSettingsBinding>(helper.itemView)?.let {
            it.name = item.second
            // A single row cannot be reordered, so its drag handle is hidden.
            if (itemCount == 1) {
                it.ivOrder.visibility = View.INVISIBLE
            }
        }
        // Taps on the settings label arrive through the base adapter's child-click listener
        // instead of the row click.
        helper.addOnClickListener(R.id.tv_setting)
    }

    override fun getItemId(position: Int): Long {
        // A position with no item yields -1.
        return getItem(position)?.first?.ordinal?.toLong() ?: -1L
    }

    /**
     * Adjacent swaps move one row while the others keep their relative order. For example, moving
     * from 1 to 3 swaps (1,2) and then (2,3), so the old rows 2 and 3 each shift up one place.
     * Moving from 3 to 1 swaps (3,2) and then (2,1).
     */
    fun itemMove(fromPosition: Int, toPosition: Int) {
        if (fromPosition < toPosition) {
            for (i in fromPosition until toPosition) {
                Collections.swap(data, i, i + 1)
            }
        } else {
            var i = fromPosition
            while (i >= toPosition + 1) {
                Collections.swap(data, i, i - 1)
                i--
            }
        }
        // The order is saved from the already-swapped data, before the view is notified.
        saveOrder()
        notifyItemMoved(fromPosition, toPosition)
    }

    private fun saveOrder() {
        val indicatorConfig = IndicatorConfigHelper.indicatorConfig
        when (charType) {
            IndicatorSettingsActivity.ChartIndicatorType.K_LINE_PRIMARY -> {
                // Names are stored lowercased, e.g. SAR becomes "sar", matching the keys used for
                // the range table.
                indicatorConfig?.kLinePrimaryCharts?.order = data.mapNotNull { it.first.name.lowercase() }
            }
            IndicatorSettingsActivity.ChartIndicatorType.K_LINE_SECOND -> {
                indicatorConfig?.kLineSecondaryCharts?.order = data.mapNotNull { it.first.name.lowercase() }
            }
            else -> {}
        }
        // The config is reassigned even if it is null or the chart type was not a K-line type.
        IndicatorConfigHelper.indicatorConfig = indicatorConfig
    }
}
