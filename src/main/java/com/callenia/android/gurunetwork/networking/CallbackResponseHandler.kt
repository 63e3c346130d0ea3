/*
 * Adapts a Fuel byte-array response callback into a handler that receives either a decoded
 * BaseResponse or an error. Transport failures become Network errors wrapping the FuelError. Any
 * Throwable raised while decoding the body becomes a Serialization error. The request and response
 * parameters are not read.
 */
package com.callenia.android.gurunetwork.networking

import com.callenia.android.gurunetwork.feedsflowmodel.GuruJson
import com.github.kittinunf.fuel.core.FuelError
import com.github.kittinunf.fuel.core.Request
import com.github.kittinunf.fuel.core.Response
import com.github.kittinunf.result.Result
import java.io.ByteArrayInputStream
import kotlinx.serialization.decodeFromString

class CallbackResponseHandler(val handler: (Result<Any, Exception>) -> Unit) :
    (Request, Response, Result<ByteArray, FuelError>) -> Unit {
    override fun invoke(request: Request, response: Response, result: Result<ByteArray, FuelError>) {
        val handlerResult: Result<Any, Exception> = when (result) {
            is Result.Success -> ByteArrayInputStream(result.value).use { inputStream ->
                try {
                    // The whole body is read as UTF-8 text and decoded with the shared GuruJson
                    // format. No status code is checked at this stage.
                    val value = GuruJson.format.decodeFromString<BaseResponse<Any>>(inputStream.reader().readText())
                    Result.success(value)
                } catch (exception: Throwable) {
                    Result.error(GuruRequestError.Serialization(exception))
                }
            }
            is Result.Failure -> Result.error(GuruRequestError.Network(result.error))
        }
        handler(handlerResult)
    }
}
