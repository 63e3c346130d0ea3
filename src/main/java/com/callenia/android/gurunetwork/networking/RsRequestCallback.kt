/*
 * Adapts Fuel's three-argument response handler to a single completion taking
 * Result<RoadshowResponse<Any>, GuruRequestError>. Transport failures become Network errors. A
 * response with errCode 0 is passed through whole, and any other code becomes a Business error.
 */
package com.callenia.android.gurunetwork.networking

import com.github.kittinunf.fuel.core.FuelError
import com.github.kittinunf.fuel.core.Request
import com.github.kittinunf.fuel.core.Response
import com.github.kittinunf.result.Result
import com.github.kittinunf.result.mapError

class RsRequestCallback(
    private val completion: (Result<RoadshowResponse<Any>, GuruRequestError>) -> Unit
) : Function3<Request, Response, Result<RoadshowResponse<Any>, FuelError>, Unit> {
    override fun invoke(request: Request, response: Response, result: Result<RoadshowResponse<Any>, FuelError>) {
        when(result) {
            is Result.Failure -> {
                completion(result.mapError { GuruRequestError.Network(it) })
            }
            is Result.Success -> {
                // For example, errCode 1003 with errMsg "denied" yields Business(1003, "denied"),
                // shown as "1003: denied".
                if (result.value.errCode == 0) {
                    completion(Result.success(result.value))
                } else {
                    // completion runs inside runCatching, so if completion itself throws, it is
                    // called a second time with a Serialization error.
                    runCatching {
                        GuruRequestError.Business(result.value.errCode, result.value.errMsg).let {
                            completion(Result.error(it))
                        }
                    }.onFailure {
                        completion(Result.error(GuruRequestError.Serialization(it)))
                    }
                }
            }
        }
    }
}
