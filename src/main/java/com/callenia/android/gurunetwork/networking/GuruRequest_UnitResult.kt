/*
 * Sends a request whose reply only reports a status and reduces it to Result<Unit,
 * GuruRequestError>. In the callback form, the Fuel response is either decoded into EmptyResponse
 * or wrapped as a Network error. The result then passes through mapResultIgnoreResult and
 * GuruNetworkErrorNotifier before reaching completion. The suspending form wraps the callback form
 * and resumes with that same final result.
 */
package com.callenia.android.gurunetwork.networking

import com.callenia.android.gurunetwork.feedsflowmodel.GuruJson
import com.callenia.android.gurunetwork.fuel.prepareBody
import com.callenia.android.gurunetwork.fuel.universalRequest
import com.github.kittinunf.fuel.Fuel
import com.github.kittinunf.fuel.core.Request
import com.github.kittinunf.result.Result
import com.github.kittinunf.result.flatMap
import java.io.ByteArrayInputStream
import kotlin.coroutines.CoroutineContext
import kotlin.coroutines.resume
import kotlin.coroutines.suspendCoroutine
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext
import kotlinx.serialization.decodeFromString

/**
 * The Request is returned at once; completion runs later, when Fuel delivers the response.
 */
fun GuruRequest.callbackIgnoreResult(
    target: API<Unit>,
    completion: (Result<Unit, GuruRequestError>) -> Unit
): Request {
    // Every outcome passes through this handler, so the notifier sees network, decode and business
    // errors before the caller does.
    val handler: (Result<EmptyResponse, GuruRequestError>) -> Unit = { baseResult ->
        val result = baseResult.mapResultIgnoreResult()
        GuruNetworkErrorNotifier.handle(result)
        completion(result)
    }
    return Fuel.universalRequest(target).prepareBody(target)
        .response { _, _, data ->
            handler(
                when (data) {
                    is Result.Success -> try {
                        // The whole body is read as text before decoding, and any exception from
                        // malformed or mismatched JSON becomes a Serialization error.
                        ByteArrayInputStream(data.value).use { stream ->
                            GuruJson.format.decodeFromString<EmptyResponse>(stream.bufferedReader().readText())
                        }.let { Result.success(it) }
                    } catch (e: Throwable) {
                        Result.error(GuruRequestError.Serialization(e))
                    }
                    is Result.Failure -> Result.error(GuruRequestError.Network(data.error))
                }
            )
        }
}

suspend fun GuruRequest.awaitIgnoreResult(target: API<Unit>, scope: CoroutineContext = Dispatchers.IO
): Result<Unit, GuruRequestError> = withContext(scope) {
    // The callback resumes the suspended coroutine once with the mapped result; withContext only
    // picks the dispatcher the caller waits on.
    suspendCoroutine { GuruRequest.callbackIgnoreResult(target) { result -> it.resume(result) } }
}

// statusCode 为 200 视为成功，其余转为业务错误
fun Result<EmptyResponse, GuruRequestError>.mapResultIgnoreResult(): Result<Unit, GuruRequestError> =
    flatMap { value ->
        try {
            // For example, statusCode 404 with message "not found" becomes Business(404, "not
            // found"). flatMap leaves earlier failures untouched.
            if (value.statusCode == 200) {
                Result.success(Unit)
            } else {
                Result.error(GuruRequestError.Business(value.statusCode, value.message))
            }
        } catch (e: Throwable) {
            // Exceptions from reading the decoded fields are reported as Serialization rather than
            // thrown to the caller.
            Result.error(GuruRequestError.Serialization(e))
        }
    }
