/*
 * Loads industry filters from the network and keeps a current selection in step with them:
 * getIndustries stores a successful result in industries, and the source added in init then sets
 * selectingIndustry from that list through postIfChanged.
 */
package com.callenia.android.gurukit.stockcheck.ranklist

import androidx.lifecycle.MediatorLiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel
import com.callenia.android.baseextensions.extensions.postIfChanged
import com.callenia.android.gurunetwork.checkstock.GetStockIndustryFilters
import com.callenia.android.gurunetwork.checkstock.model.StockIndustryFilterModel
import com.callenia.android.gurunetwork.networking.GuruRequest
import com.github.kittinunf.result.success

class StockRankListViewModel:ViewModel() {

    /**
     * 最终参与筛选的model
     */
    val selectingIndustry = MediatorLiveData<StockIndustryFilterModel>()

    /**
     * 最终输出的行业筛选model列表
     */
    val industries = MutableLiveData<List<StockIndustryFilterModel>>()

    init {
        //联动行业筛选mediator
        selectingIndustry.addSource(industries){
            // A null list is ignored; otherwise the first item is selected, and an empty list
            // passes null.
            it ?: return@addSource
            selectingIndustry.postIfChanged(it.firstOrNull())
        }
    }

    fun getIndustries() {
        GuruRequest.callback<List<StockIndustryFilterModel>>(GetStockIndustryFilters()) {
            it.success { list ->
                industries.value = list
            }
        }
    }
}
