/*
 * Performs the same mapping as ResultMapper for the rsAwait chain. A RoadshowResponse with errCode
 * 0 yields its data, or Empty when data is null, while a nonzero errCode, say 5, yields
 * Business(5, errMsg). Upstream failures pass through as is, and Exceptions thrown during mapping
 * become error results.
 */
package com.callenia.android.gurunetwork.networking

import com.github.kittinunf.result.Result

class RsAwaitResultMapper(
    val completion: (result: Result<Any, Exception>) -> Unit
) : (Result<RoadshowResponse<Any>, Exception>) -> Unit {
    override fun invoke(baseResult: Result<RoadshowResponse<Any>, Exception>) {
        GuruRequest.runCatching {
            when (baseResult) {
                is Result.Success -> {
                    baseResult.value.runCatching {
                        if (errCode == 0) {
                            data?.let {
                                Result.success(it)
                            } ?: Result.error(GuruRequestError.Empty())
                        } else {
                            Result.error(GuruRequestError.Business(errCode, errMsg))
                        }
                    }.getOrElse {
                        // Anything thrown while reading errCode, data or errMsg becomes a
                        // Serialization error.
                        Result.Failure(GuruRequestError.Serialization(it))
                    }
                }
                is Result.Failure -> Result.Failure(baseResult.error)
            }
        }.getOrElse { it -> if (it is Exception) Result.error(it) else throw it }.let {
            this@RsAwaitResultMapper.completion(it)
        }
    }
}
