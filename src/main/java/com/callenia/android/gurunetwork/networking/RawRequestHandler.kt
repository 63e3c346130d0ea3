/*
 * Adapts a Fuel byte-array callback so the handler receives the body decoded as an arbitrary,
 * possibly null value, with no BaseResponse envelope and no status check. Failures are wrapped as
 * Network or Serialization errors. Callers inherit the ExperimentalStdlibApi opt-in through the
 * annotation.
 */
package com.callenia.android.gurunetwork.networking

import com.callenia.android.gurunetwork.feedsflowmodel.GuruJson
import com.github.kittinunf.fuel.core.FuelError
import com.github.kittinunf.fuel.core.Request
import com.github.kittinunf.fuel.core.Response
import com.github.kittinunf.result.Result
import java.io.ByteArrayInputStream
import kotlin.reflect.typeOf
import kotlinx.serialization.serializer

@ExperimentalStdlibApi
class RawRequestHandler(val handler: (Result<Any?, Exception>) -> Unit) :
    (Request, Response, Result<ByteArray, FuelError>) -> Unit {
    override fun invoke(request: Request, response: Response, result: Result<ByteArray, FuelError>) {
        val handlerResult: Result<Any?, Exception> = when (result) {
            is Result.Success -> ByteArrayInputStream(result.value).use { inputStream ->
                try {
                    // The serializer for the nullable Any type is resolved at runtime from the
                    // format's module. If that lookup fails, the exception lands in the
                    // Serialization branch below.
                    val serializer = GuruJson.format.serializersModule.serializer(typeOf<Any?>())
                    Result.success(GuruJson.format.decodeFromString(serializer, inputStream.reader().readText()))
                } catch (exception: Throwable) {
                    Result.error(GuruRequestError.Serialization(exception))
                }
            }
            is Result.Failure -> Result.error(GuruRequestError.Network(result.error))
        }
        handler(handlerResult)
    }
}
