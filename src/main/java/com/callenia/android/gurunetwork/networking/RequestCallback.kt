/*
 * Turns a Fuel callback carrying a decoded BaseResponse<Any> into one completion over
 * Result<BaseResponse<Any>, Exception>. Transport failures become Network errors. A decoded body
 * succeeds only with statusCode 200, and any other code, say 404, becomes Business(404, message).
 */
package com.callenia.android.gurunetwork.networking

import com.github.kittinunf.fuel.core.FuelError
import com.github.kittinunf.fuel.core.Request
import com.github.kittinunf.fuel.core.Response
import com.github.kittinunf.result.Result

class RequestCallback(private val completion: (Result<BaseResponse<Any>, Exception>) -> Unit) :
    (Request, Response, Result<BaseResponse<Any>, FuelError>) -> Unit {
    override fun invoke(request: Request, response: Response, result: Result<BaseResponse<Any>, FuelError>) {
        when (result) {
            is Result.Success -> {
                if (result.value.statusCode == 200) {
                    completion(Result.success(result.value))
                } else {
                    // Anything thrown while building or delivering the Business error is passed to
                    // completion wrapped as Serialization.
                    GuruRequest.runCatching {
                        completion(Result.error(GuruRequestError.Business(result.value.statusCode, result.value.message)))
                    }.onFailure {
                        completion(Result.error(GuruRequestError.Serialization(it)))
                    }
                }
            }
            is Result.Failure -> completion(Result.error(GuruRequestError.Network(result.error)))
        }
    }
}
