/*
 * Fetches the stock industry filter list through GuruRequest and, only on success, passes the
 * returned models to the adapter this view model holds.
 */
package com.callenia.android.gurukit.stockcheck.industries

import androidx.lifecycle.ViewModel
import com.callenia.android.gurunetwork.checkstock.GetStockIndustryFilters
import com.callenia.android.gurunetwork.checkstock.model.StockIndustryFilterModel
import com.callenia.android.gurunetwork.networking.GuruRequest
import com.github.kittinunf.result.success

class IndustryViewModel : ViewModel() {

    /**
     * Created once with the view model, so every fetch fills this same adapter.
     */
    val industryAdapter: IndustriesAdapter = IndustriesAdapter()

    fun getIndustries() {
        GuruRequest.callback<List<StockIndustryFilterModel>>(GetStockIndustryFilters(), completion = {
            it.success {
                industryAdapter.setNewData(it)
            }
        })
    }
}
