/*
 * Sits between body parsing and response mapping. It passes the mapped outcome of each parsed
 * result to GuruNetworkErrorNotifier, then forwards the unchanged result to the mapper.
 */
package com.callenia.android.gurukit.stockdetail.indicatorsetting.viewmodel

import com.callenia.android.gurunetwork.networking.BaseResponse
import com.callenia.android.gurunetwork.networking.GuruNetworkErrorNotifier
import com.callenia.android.gurunetwork.networking.GuruRequestError
import com.callenia.android.gurunetwork.webapi.model.StockIndicatorConfigModel
import com.github.kittinunf.result.Result

class AwaitErrorNotifier(
    private val completion: (Result<BaseResponse<StockIndicatorConfigModel>, GuruRequestError>) -> Unit,
) : (Result<BaseResponse<StockIndicatorConfigModel>, GuruRequestError>) -> Unit {
    override fun invoke(baseResult: Result<BaseResponse<StockIndicatorConfigModel>, GuruRequestError>) {
        // The result is mapped here only so the notifier receives the same outcome the caller will
        // get, including Business and Empty errors; the mapped value is discarded, and mapping
        // runs again in the next stage.
        GuruNetworkErrorNotifier.handle(with(AwaitResponseMapper) { baseResult.map() })
        completion(baseResult)
    }
}
