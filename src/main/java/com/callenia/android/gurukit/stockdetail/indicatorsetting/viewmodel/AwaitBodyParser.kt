/*
 * Turns the raw bytes of a Fuel response into a BaseResponse holding a StockIndicatorConfigModel
 * and passes the outcome to the next stage of the callback chain. Each invoke calls the handler
 * once, with either a decoded success or a typed GuruRequestError.
 */
package com.callenia.android.gurukit.stockdetail.indicatorsetting.viewmodel

import com.callenia.android.gurunetwork.feedsflowmodel.GuruJson
import com.callenia.android.gurunetwork.networking.BaseResponse
import com.callenia.android.gurunetwork.networking.GuruRequestError
import com.callenia.android.gurunetwork.webapi.model.StockIndicatorConfigModel
import com.github.kittinunf.fuel.core.FuelError
import com.github.kittinunf.fuel.core.Request
import com.github.kittinunf.fuel.core.Response
import com.github.kittinunf.result.Result
import kotlin.io.readText
import kotlin.io.use
import kotlinx.serialization.decodeFromString

class AwaitBodyParser(
    private val handler: (Result<BaseResponse<StockIndicatorConfigModel>, GuruRequestError>) -> Unit,
) : (Request, Response, Result<ByteArray, FuelError>) -> Unit {
    override fun invoke(request: Request, response: Response, result: Result<ByteArray, FuelError>) {
        // Transport failures from Fuel are wrapped as Network errors, and the body is read only
        // when the request itself succeeded.
        handler(
            when (result) {
                is Result.Success -> {
                    // Any decoding exception, such as malformed JSON or a field the model cannot
                    // accept, is caught here and reported as a Serialization error instead of
                    // leaving the Fuel callback.
                    runCatching {
                        val data = result.get()
                        data.inputStream().use {
                            GuruJson.format
                                .decodeFromString<BaseResponse<StockIndicatorConfigModel>>(
                                    it.bufferedReader().readText()
                                )
                                .let { Result.success(it) }
                        }
                    }.getOrElse { Result.error(GuruRequestError.Serialization(it)) }
                }
                is Result.Failure -> Result.error(GuruRequestError.Network(result.error))
            }
        )
    }
}
