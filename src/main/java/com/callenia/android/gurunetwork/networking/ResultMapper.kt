/*
 * Maps a Result<RoadshowResponse<Any>, Exception> to a plain Result<Any, Exception> and hands it
 * to completion. A body with errCode 0 yields its data, or Empty when data is null. A nonzero
 * errCode, say 3, yields Business(3, errMsg). Upstream failures pass through unchanged.
 */
package com.callenia.android.gurunetwork.networking

import com.github.kittinunf.result.Result

class ResultMapper(
    val completion: (result: Result<Any, Exception>) -> Unit
) : (Result<RoadshowResponse<Any>, Exception>) -> Unit {
    override fun invoke(baseResult: Result<RoadshowResponse<Any>, Exception>) {
        // Exceptions thrown during mapping become error results, while other Throwables are
        // rethrown without calling completion.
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
                        Result.Failure(GuruRequestError.Serialization(it))
                    }
                }
                is Result.Failure -> Result.Failure(baseResult.error)
            }
        }.getOrElse { it -> if (it is Exception) Result.error(it) else throw it }.let {
            this@ResultMapper.completion(it)
        }
    }
}
