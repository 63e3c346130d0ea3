/*
 * Applies the same status check as CallbackCompletion, but only to feed GuruNetworkErrorNotifier.
 * The completion is handed the original BaseResponse result, not the derived one. A 200 with a
 * null result maps to Empty, other codes map to Business, and exceptions while reading the fields
 * map to Serialization.
 */
package com.callenia.android.gurunetwork.networking

import com.github.kittinunf.result.Result

class CallbackResponseCompletion(private val completion: (Result<BaseResponse<Any>, Exception>) -> Unit) :
    (Result<BaseResponse<Any>, Exception>) -> Unit {
    override fun invoke(baseResult: Result<BaseResponse<Any>, Exception>) {
        try {
            when (baseResult) {
                is Result.Success -> baseResult.value.let { value ->
                    try {
                        if (value.statusCode == 200) {
                            value.result?.let { result ->
                                Result.success(result)
                            } ?: let {
                                Result.error(GuruRequestError.Empty())
                            }
                        } else {
                            Result.error(GuruRequestError.Business(value.statusCode, value.message))
                        }
                    } catch (e: Throwable) {
                        Result.error(GuruRequestError.Serialization(e))
                    }
                }
                is Result.Failure -> Result.Failure(baseResult.error)
            }
        } catch (e: Exception) {
            Result.error(e)
        }.also { result ->
            // Errors are only reported here; the caller still gets the untouched response result.
            GuruNetworkErrorNotifier.handle(result as Result<Any, GuruRequestError>)
            completion(baseResult)
        }
    }
}
