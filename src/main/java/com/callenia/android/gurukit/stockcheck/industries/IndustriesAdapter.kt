/*
 * Binds each industry filter model to its data-bound row and marks the row as selected when the
 * model equals the adapter's current selection.
 */
package com.callenia.android.gurukit.stockcheck.industries

import androidx.databinding.DataBindingUtil
import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.BaseViewHolder
import com.callenia.android.gurukit.R
import com.callenia.android.gurukit.databinding.ItemIndustryFilterBinding
import com.callenia.android.gurunetwork.checkstock.model.StockIndustryFilterModel

class IndustriesAdapter : BaseQuickAdapter<StockIndustryFilterModel, BaseViewHolder>(R.layout.item_industry_filter) {
    /**
     * The picker screen sets this from its launch intent; convert compares it with each item.
     */
    var selectingItem: StockIndustryFilterModel? = null

    override fun convert(helper: BaseViewHolder, item: StockIndustryFilterModel?) {
        val itemBinding = DataBindingUtil.bind<ItemIndustryFilterBinding>(helper.itemView)
        itemBinding?.dataModel = item
        // Compared with ==, so any model equal to the selection is highlighted, even a different
        // instance.
        itemBinding?.root?.isSelected = item == selectingItem
    }
}
