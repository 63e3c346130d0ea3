package com.callenia.android.gurunetwork.networking

import com.callenia.android.gurunetwork.feedsflowmodel.GuruJson
import com.callenia.android.gurunetwork.fuel.prepareBody
import com.callenia.android.gurunetwork.fuel.universalRequest
import com.github.kittinunf.fuel.Fuel
import com.github.kittinunf.fuel.core.FuelError
import com.github.kittinunf.result.Result
import kotlinx.coroutines.coroutineScope
import kotlinx.serialization.decodeFromString
import java.io.ByteArrayInputStream
import kotlin.coroutines.resume
import kotlin.coroutines.suspendCoroutine

object GuruRequest {

    suspend inline fun <reified T> await(target: API): Result<T, Exception> =
        coroutineScope {
            // This resumes once per response handler call, because `request` invokes its handler
            // exactly once.
            suspendCoroutine { continuation ->
                callback<T>(target) { result ->
                    continuation.resume(result)
                }
            }
        }

    /**
     * Provides access to the raw value stored in the response of any API request that
     * utilizes `BaseResponse<T>`.
     */
    suspend inline fun <reified T> awaitResponse(target: API): Result<BaseResponse<T>, Exception> =
        coroutineScope {
            suspendCoroutine { continuation ->
                callbackResponse<T>(target) { baseResult ->
                    continuation.resume(baseResult)
                }
            }
        }

    inline fun <reified T> callback(
        target: API,
        crossinline completion: (Result<T, Exception>) -> Unit
    ) {
        // Unwrapping happens again here, once for the notifier and once for this caller, so a
        // non-200 status reaches `completion` as `GuruRequestError.Business`.
        callbackResponse<T>(target) { baseResult ->
            completion(unwrap(baseResult))
        }
    }

    /**
     * Reports failures of the unwrapped result to [GuruNetworkErrorNotifier], then hands the
     * undecoded `BaseResponse` result on to [completion].
     */
    inline fun <reified T> callbackResponse(
        target: API,
        crossinline completion: (Result<BaseResponse<T>, Exception>) -> Unit
    ) {
        request<BaseResponse<T>>(target) { baseResult ->
            val response = unwrap(baseResult)
            // The notifier sees the unwrapped result, so non-200 codes and missing payloads are
            // reported even though `completion` receives the raw result.
            GuruNetworkErrorNotifier.handle(response)
            // The caller gets the raw `BaseResponse` result rather than the unwrapped one, so a
            // non-200 status still arrives here as a success that carries its status code.
            completion(baseResult)
        }
    }

    /**
     * `reified` keeps `T` available at runtime for `decodeFromString`, which is why every caller
     * up the chain is inline.
     */
    inline fun <reified T> request(
        target: API,
        crossinline handler: (Result<T, Exception>) -> Unit
    ) {
        Fuel.universalRequest(target).prepareBody(target).response { _, _, result ->
            handler(decode(result))
        }
    }

    /** Decodes the raw body as UTF-8 JSON into [T]. */
    inline fun <reified T> decode(result: Result<ByteArray, FuelError>): Result<T, Exception> =
        when (result) {
            is Result.Success -> try {
                // The whole body is read into one string before parsing.
                val value = ByteArrayInputStream(result.value).use { stream ->
                    GuruJson.format.decodeFromString<T>(stream.bufferedReader().readText())
                }
                Result.success(value)
            } catch (e: Throwable) {
                // Any throwable from reading or parsing, not just JSON format errors, becomes
                // `Serialization`, so a bad body never escapes as a thrown exception.
                Result.error(GuruRequestError.Serialization(e))
            }
            is Result.Failure -> Result.error(GuruRequestError.Network(result.error))
        }

    /** Turns a `BaseResponse` into its payload, mapping non-200 codes and missing payloads to errors. */
    inline fun <T> unwrap(baseResult: Result<BaseResponse<T>, Exception>): Result<T, Exception> =
        try {
            when (baseResult) {
                is Result.Failure -> Result.Failure(baseResult.error)
                is Result.Success -> {
                    val json = baseResult.value
                    try {
                        if (json.statusCode == 200) {
                            // A 200 status with a null `result` still counts as a failure and
                            // becomes `GuruRequestError.Empty`.
                            json.result?.let { Result.success(it) }
                                ?: Result.error(GuruRequestError.Empty())
                        } else {
                            Result.error(GuruRequestError.Business(json.statusCode, json.message))
                        }
                    } catch (e: Throwable) {
                        Result.error(GuruRequestError.Serialization(e))
                    }
                }
            }
        } catch (exception: Exception) {
            Result.error(exception)
        }
}
