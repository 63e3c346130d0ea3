/*
 * Loads detail data for one newly listed stock with a single request and publishes it through
 * LiveData fields and a list adapter. Nothing is filled until getNewStockInfo runs and its request
 * succeeds, and a failed request leaves every field as it was.
 */
package com.callenia.android.gurukit.newstock.detail

import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel
import com.callenia.android.gurunetwork.networking.GuruRequest
import com.callenia.android.gurunetwork.webapi.WebAPI
import com.callenia.android.gurunetwork.webapi.model.NewStockDetail
import com.callenia.android.gurunetwork.webapi.model.NewStockLevel
import com.github.kittinunf.result.success

class NewStockInfoViewModel(
    val hideLevelInfo: Boolean,
) : ViewModel() {

    val levelInfo: MutableLiveData<NewStockLevel> = MutableLiveData()   // 评级信息
    val issueInfo: MutableLiveData<NewStockDetail.IssueInfo> = MutableLiveData() // 发行信息
    val hiddenTradingInfo: MutableLiveData<List<NewStockDetail.HiddenInfo>> = MutableLiveData()
    val name: MutableLiveData<String> = MutableLiveData()
    val hiddenTradingInfoAdapter: HiddenInfoAdapter = HiddenInfoAdapter()

    fun getNewStockInfo(stockCode: String) {
        GuruRequest.request<NewStockDetail>(WebAPI.GetSecondaryNewStock(stockCode)) { result ->
            result.success {
                // A successful response whose result is null still assigns null to every field
                // below.
                name.value = it.result?.stock?.name
                // With hideLevelInfo true, observers get null here even when a rating came back.
                levelInfo.value = if (hideLevelInfo) null else it.result?.level
                issueInfo.value = it.result?.issueInfo
                hiddenTradingInfo.value = it.result?.hiddenInfo?.filterNotNull()
                hiddenTradingInfoAdapter.setNewData(it.result?.hiddenInfo)
            }
        }
    }
}
