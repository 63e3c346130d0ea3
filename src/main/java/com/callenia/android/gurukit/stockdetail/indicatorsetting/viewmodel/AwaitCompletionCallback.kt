/*
 * Final stage of the chain: it resumes the suspended coroutine with the mapped result, which
 * becomes the return value of await(). It must run only once per continuation, because resuming
 * twice throws.
 */
package com.callenia.android.gurukit.stockdetail.indicatorsetting.viewmodel

import com.callenia.android.gurunetwork.networking.GuruRequestError
import com.callenia.android.gurunetwork.webapi.model.StockIndicatorConfigModel
import com.github.kittinunf.result.Result
import kotlin.coroutines.Continuation
import kotlin.coroutines.resume

class AwaitCompletionCallback(
    private val continuation: Continuation<Result<StockIndicatorConfigModel, GuruRequestError>>,
) : (Result<StockIndicatorConfigModel, GuruRequestError>) -> Unit {
    override fun invoke(it: Result<StockIndicatorConfigModel, GuruRequestError>) {
        continuation.resume(it)
    }
}
