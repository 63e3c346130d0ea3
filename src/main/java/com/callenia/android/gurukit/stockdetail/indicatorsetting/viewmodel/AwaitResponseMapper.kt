/*
 * Unwraps the server's BaseResponse envelope into the StockIndicatorConfigModel it carries.
 * Non-200 status codes and missing payloads become GuruRequestError values. The map extension has
 * two callers: each mapper instance sends its result to the completion callback, and
 * AwaitErrorNotifier calls it directly.
 */
package com.callenia.android.gurukit.stockdetail.indicatorsetting.viewmodel

import com.callenia.android.gurunetwork.networking.BaseResponse
import com.callenia.android.gurunetwork.networking.GuruRequestError
import com.callenia.android.gurunetwork.webapi.model.StockIndicatorConfigModel
import com.github.kittinunf.result.Result

class AwaitResponseMapper(
    private val completion: (Result<StockIndicatorConfigModel, GuruRequestError>) -> Unit,
) : (Result<BaseResponse<StockIndicatorConfigModel>, GuruRequestError>) -> Unit {
    override fun invoke(it: Result<BaseResponse<StockIndicatorConfigModel>, GuruRequestError>) {
        completion(it.map())
    }

    companion object {
        // Unexpected exceptions are passed on as the failure even though they are not GuruRequestErrors.
        @Suppress("UNCHECKED_CAST")
        internal fun Result<BaseResponse<StockIndicatorConfigModel>, GuruRequestError>.map(): Result<StockIndicatorConfigModel, GuruRequestError> {
            return try {
                when (this) {
                    is Result.Failure -> Result.error(error)
                    is Result.Success -> {
                        val response = get()
                        runCatching {
                            // Only status 200 counts as success; any other code, such as 401,
                            // becomes a Business error that carries that code and the server's
                            // message.
                            if (response.statusCode == 200) {
                                // Status 200 with a null result gives Empty, which the view model
                                // reads as the server having no stored settings and answers by
                                // uploading the local copy.
                                response.result?.let {
                                    Result.success(it)
                                } ?: Result.error(GuruRequestError.Empty())
                            } else {
                                Result.error(
                                    GuruRequestError.Business(
                                        response.statusCode,
                                        response.message
                                    )
                                )
                            }
                        }.getOrElse {
                            // An exception thrown while reading the envelope's fields is reported
                            // the same way as a body that failed to decode.
                            Result.error(GuruRequestError.Serialization(it))
                        }
                    }
                }
            } catch (e: Exception) {
                Result.error(e) as Result<StockIndicatorConfigModel, GuruRequestError>
            }
        }
    }
}
