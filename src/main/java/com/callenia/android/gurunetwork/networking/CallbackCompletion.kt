/*
 * Unwraps an already decoded BaseResponse result into its payload and passes the outcome to the
 * given completion. Status 200 with a non-null result gives success, and every other response
 * becomes a GuruRequestError. Upstream failures pass through with their original error.
 */
package com.callenia.android.gurunetwork.networking

import com.github.kittinunf.result.Result

class CallbackCompletion(private val completion: (Result<Any, Exception>) -> Unit) :
    (Result<BaseResponse<Any>, Exception>) -> Unit {
    override fun invoke(it: Result<BaseResponse<Any>, Exception>) {
        try {
            when (it) {
                is Result.Success -> it.value.let { value ->
                    try {
                        // Only exactly 200 counts. For example, a 201 goes to the Business branch
                        // carrying that code and message.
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
                is Result.Failure -> Result.Failure(it.error)
            }
        } catch (e: Exception) {
            Result.error(e)
        }.let(completion)
    }
}
