/*
 * Binds each hidden-trading entry of a stock detail into an item_hidden_trading_info row through
 * data binding, with the footer-aware base adapter calling convert per row and null items skipped.
 */
package com.callenia.android.gurukit.newstock.detail

import androidx.databinding.DataBindingUtil
import com.chad.library.adapter.base.BaseViewHolder
import com.callenia.android.gurukit.R
import com.callenia.android.gurukit.adapter.FooterBaseAdapter
import com.callenia.android.gurukit.databinding.ItemHiddenTradingInfoBinding
import com.callenia.android.gurunetwork.webapi.model.NewStockDetail

class HiddenInfoAdapter : FooterBaseAdapter<NewStockDetail.HiddenInfo>(R.layout.item_hidden_trading_info) {
    override fun convert(helper: BaseViewHolder, item: NewStockDetail.HiddenInfo?) {
        if (item == null) {
            return
        }
        // The safe call leaves the row untouched if no binding comes back for its view.
        DataBindingUtil.bind<ItemHiddenTradingInfoBinding>(helper.itemView)?.apply {
            dataModel = item
        }
    }
}
