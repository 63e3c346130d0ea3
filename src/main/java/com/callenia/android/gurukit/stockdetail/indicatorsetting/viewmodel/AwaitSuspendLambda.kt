/*
 * Suspends the caller until one request to the given API finishes, then returns the unwrapped
 * indicator config or a GuruRequestError.
 */
package com.callenia.android.gurukit.stockdetail.indicatorsetting.viewmodel

import com.callenia.android.gurunetwork.fuel.prepareBody
import com.callenia.android.gurunetwork.fuel.universalRequest
import com.callenia.android.gurunetwork.networking.API
import com.callenia.android.gurunetwork.networking.GuruRequestError
import com.callenia.android.gurunetwork.webapi.model.StockIndicatorConfigModel
import com.github.kittinunf.fuel.Fuel
import com.github.kittinunf.result.Result
import kotlin.coroutines.suspendCoroutine

class AwaitSuspendLambda(
    private val target: API<StockIndicatorConfigModel>,
) {
    suspend fun await(): Result<StockIndicatorConfigModel, GuruRequestError> = suspendCoroutine { continuation ->
        val completion = AwaitCompletionCallback(continuation)
        val mapper = AwaitResponseMapper(completion)
        val errorNotifier = AwaitErrorNotifier(mapper)
        // The stages are built in reverse so each one wraps the next. Fuel calls bodyParser, which
        // feeds errorNotifier, then mapper, then completion, which resumes the coroutine.
        val bodyParser = AwaitBodyParser(errorNotifier)
        Fuel.universalRequest(target)
            .prepareBody(target)
            .response(bodyParser)
    }
}
