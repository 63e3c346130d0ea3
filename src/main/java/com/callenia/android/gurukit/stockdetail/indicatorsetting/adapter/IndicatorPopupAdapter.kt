/*
 * Binds each entry of the indicator popup list to an item_indicator_label row by handing the whole
 * IndicatorPopupBean to the row's data binding as its dataModel.
 */
package com.callenia.android.gurukit.stockdetail.indicatorsetting.adapter

import androidx.databinding.DataBindingUtil
import com.chad.library.adapter.base.BaseViewHolder
import com.callenia.android.gurukit.R
import com.callenia.android.gurukit.adapter.FooterBaseAdapter
import com.callenia.android.gurukit.databinding.ItemIndicatorLabelBinding
import com.callenia.android.gurukit.stockdetail.indicatorsetting.bean.IndicatorPopupBean

class IndicatorPopupAdapter : FooterBaseAdapter<IndicatorPopupBean>(R.layout.item_indicator_label) {

    override fun convert(helper: BaseViewHolder, item: IndicatorPopupBean?) {
        // A null item returns early, so the recycled row keeps whatever dataModel it was last
        // bound to.
        val data = item ?: return
        val binding = DataBindingUtil.bind<ItemIndicatorLabelBinding>(helper.itemView)
        binding?.dataModel = data
    }
}
