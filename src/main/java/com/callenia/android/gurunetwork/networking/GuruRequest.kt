/*
 * Wraps Fuel HTTP calls so that each target becomes a request whose body is decoded and returned
 * as a Result carrying a GuruRequestError. Responses come in two envelopes: BaseResponse succeeds
 * on statusCode 200 and carries its payload in result, while RoadshowResponse succeeds on errCode
 * 0 and carries it in data. mapResult and mapRsResult unwrap these envelopes into a payload or a
 * Network, Serialization, Business or Empty error. Callback methods return the Fuel Request, and
 * the await variants suspend until that callback fires. Headers go through the process-wide
 * FuelManager.instance, so every request shares them.
 */
package com.callenia.android.gurunetwork.networking

import com.callenia.android.gurunetwork.feedsflowmodel.GuruJson
import com.callenia.android.gurunetwork.fuel.prepareBody
import com.callenia.android.gurunetwork.fuel.universalRequest
import com.github.kittinunf.fuel.Fuel
import com.github.kittinunf.fuel.core.FuelError
import com.github.kittinunf.fuel.core.FuelManager
import com.github.kittinunf.fuel.core.Request
import com.github.kittinunf.fuel.core.Response
import com.github.kittinunf.fuel.gson.responseObject
import com.github.kittinunf.result.Result
import com.github.kittinunf.result.mapError
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext
import kotlinx.serialization.decodeFromString
import java.io.ByteArrayInputStream
import kotlin.coroutines.CoroutineContext
import kotlin.coroutines.resume
import kotlin.coroutines.suspendCoroutine

// MARK: - 公共属性和方法
object GuruRequest {

    /**
     * There is no backing field: reads and writes go straight to FuelManager.instance, so a change
     * applies to every later request sent through that manager, including requests made outside
     * this object.
     */
    var baseHeaders: Map<String, String>?
        get() = FuelManager.instance.baseHeaders
        set(value) {
            FuelManager.instance.baseHeaders = value
        }

    /**
     * Decodes with GuruJson through mapResponse rather than Gson. A transport failure reaches the
     * handler as Network, and a body that cannot be decoded as T reaches it as Serialization.
     */
    inline fun <reified T> rawRequest(target: TargetType, noinline handler: (Result<T, GuruRequestError>) -> Unit): Request {
        val request = Fuel.universalRequest(target)
            .prepareBody(target)
        return request.response { _, _, result ->
            handler(result.mapResponse())
        }
    }

    // MARK: - NewRequstMode：新的网络请求方式
    /**
     * NewRequstMode：新的网络请求方式
     */

    inline fun <reified T : Any> callback(target: API<T>, noinline completion: (Result<T, GuruRequestError>) -> Unit): Request {
        // callbackResponse has already passed the result through mapResult once for the notifier,
        // so each response is unwrapped twice, once here for the caller.
        return callbackResponse(target) {
            completion(it.mapResult())
        }
    }

    /**
     * withContext only picks the dispatcher that starts the request. suspendCoroutine is not
     * cancellable, so cancelling the caller neither aborts the Fuel request nor resumes early, and
     * the coroutine waits until the completion runs.
     */
    suspend inline fun <reified T : Any> await(target: API<T>, scope: CoroutineContext = Dispatchers.IO): Result<T, GuruRequestError> {
        return withContext(scope) {
            suspendCoroutine { uCont ->
                callback(target) { uCont.resume(it) }
            }
        }
    }

    // MARK: - RoadShow：走位接口使用新的网络请求方式
    /**
     *
     * RoadShow：迎合走位接口返回格式
     */
    inline fun <reified T : Any> rsCallback(target: API<T>, noinline completion: (Result<T, GuruRequestError>) -> Unit): Request {
        // Unlike callback, this path never calls GuruNetworkErrorNotifier, so roadshow failures
        // are reported only to the caller.
        return rawRequest<RoadshowResponse<T>>(target) { result ->
            completion(result.mapRsResult())
        }
    }

    suspend inline fun <reified T : Any> rsAwait(target: API<T>, scope: CoroutineContext = Dispatchers.IO): Result<T, GuruRequestError> {
        return withContext(scope) {
            suspendCoroutine { uCont ->
                rsCallback(target) { uCont.resume(it) }
            }
        }
    }

    // MARK: - 公共解析方法
    /**
     * 公共解析方法
     */
    inline fun <reified T> Result<ByteArray, out FuelError>.mapResponse(): Result<T, GuruRequestError> {
        // For example, bytes of a valid BaseResponse JSON become Success(BaseResponse), a
        // malformed body becomes Serialization, and a timeout or HTTP failure from Fuel becomes
        // Network.
        return when (this) {
            is Result.Success -> {
                val value = this.value
                try {
                    val obj = ByteArrayInputStream(value).use {
                        // The whole body is read into one string before decoding, so an empty body
                        // fails to decode and is reported as Serialization.
                        GuruJson.format.decodeFromString<T>(it.bufferedReader().readText())
                    }
                    Result.success(obj)
                } catch (e: Throwable) {
                    Result.error(GuruRequestError.Serialization(e))
                }
            }
            is Result.Failure -> {
                val error = this.error
                Result.error(GuruRequestError.Network(error))
            }
        }
    }

    @Suppress("UNCHECKED_CAST")
    fun <T : Any> Result<BaseResponse<T>, out GuruRequestError>.mapResult(): Result<T, GuruRequestError> {
        // For example, statusCode 200 with a non-null result gives Success(result), statusCode 200
        // with a null result gives Empty, and statusCode 401 with a message gives Business(401,
        // message).
        return try {
            when (this) {
                is Result.Success -> {
                    val baseResponse = this.value
                    try {
                        if (baseResponse.statusCode == 200) {
                            val data = baseResponse.result
                            if (data != null) {
                                Result.success(data)
                            } else {
                                Result.error(GuruRequestError.Empty())
                            }
                        } else {
                            Result.error(
                                GuruRequestError.Business(
                                    baseResponse.statusCode,
                                    baseResponse.message
                                )
                            )
                        }
                    } catch (e: Throwable) {
                        Result.error(GuruRequestError.Serialization(e))
                    }
                }
                is Result.Failure -> {
                    // An upstream failure is rebuilt with the same error so that its type matches
                    // the new Success type, and it is passed on unchanged.
                    Result.Failure(this.error)
                }
            }
        } catch (e: Exception) {
            Result.error(e) as Result<T, GuruRequestError>
        }
    }

    @Suppress("UNCHECKED_CAST")
    fun <T> Result<RoadshowResponse<T>, out GuruRequestError>.mapRsResult(): Result<T, GuruRequestError> {
        return try {
            when (this) {
                is Result.Success -> {
                    val rsResponse = this.value
                    try {
                        // Only errCode 0 counts as success. Any other code, such as 1001, becomes
                        // Business(1001, errMsg) whether or not data is present.
                        if (rsResponse.errCode == 0) {
                            val data = rsResponse.data
                            if (data != null) {
                                Result.success(data)
                            } else {
                                Result.error(GuruRequestError.Empty())
                            }
                        } else {
                            Result.error(
                                GuruRequestError.Business(
                                    rsResponse.errCode,
                                    rsResponse.errMsg
                                )
                            )
                        }
                    } catch (e: Throwable) {
                        Result.error(GuruRequestError.Serialization(e))
                    }
                }
                is Result.Failure -> {
                    Result.Failure(this.error)
                }
            }
        } catch (e: Exception) {
            Result.error(e) as Result<T, GuruRequestError>
        }
    }

    /**
     * Raw Request Mode (Deserialize to T immediately and Callback with T)
     */

    inline fun <reified T : Any> rawRequest(target: TargetType, noinline handler: (Request, Response, Result<T, FuelError>) -> Unit): Request {
        val request = Fuel.universalRequest(target)
            .prepareBody(target)
        // Uses Gson through responseObject instead of GuruJson, and hands the raw FuelError to the
        // handler without mapping it.
        return request.responseObject<T>(handler)
    }

    // Old Mode
    /**
     * Old Mode
     */
    @Deprecated(message = "use callback or await, error handle in Result<T, GuruRequestError>")
    inline fun <reified T : Any> request(target: TargetType, noinline completion: (Result<BaseResponse<T>, GuruRequestError>) -> Unit): Request {
        // Returns the whole envelope and only maps transport errors, so a non-200 statusCode still
        // arrives as Success and the caller must check it.
        return rawRequest<BaseResponse<T>>(target) { _, _, result ->
            completion(result.mapError { GuruRequestError.Network(it) })
        }
    }

    // MARK: - RoadShowModel
    /**
     * MARK: - RoadShowModel
     */

    @Deprecated(message = "use callback or await, error handle in Result<T, GuruRequestError>")
    inline fun <reified T> rsRequest(target: TargetType, noinline completion: (Result<RoadshowResponse<T>, GuruRequestError>) -> Unit): Request {
        // Same as request but for the roadshow envelope, so a non-zero errCode also arrives as
        // Success.
        return rawRequest<RoadshowResponse<T>>(target) { _, _, result ->
            completion(result.mapError { GuruRequestError.Network(it) })
        }
    }

    // MARK: - 内部方法
    /**
     * 返回整个response并在gurunetwork中统一response解析的回调
     */
    inline fun <reified T : Any> callbackResponse(target: API<T>, noinline completion: (Result<BaseResponse<T>, GuruRequestError>) -> Unit): Request {
        // The order matters here: the notifier receives the unwrapped result first, and only then
        // does completion receive the untouched envelope.
        return rawRequest<BaseResponse<T>>(target) { baseResult ->
            GuruNetworkErrorNotifier.handle(baseResult.mapResult())
            completion(baseResult)
        }
    }

    /**
     * 返回整个response并在gurunetwork中统一response解析的await
     */
    suspend inline fun <reified T : Any> awaitResponse(target: API<T>, scope: CoroutineContext = Dispatchers.IO): Result<BaseResponse<T>, GuruRequestError> {
        // This suspends the same way as await, but it resumes with the whole BaseResponse instead
        // of its unwrapped payload.
        return withContext(scope) {
            suspendCoroutine { uCont ->
                callbackResponse(target) { uCont.resume(it) }
            }
        }
    }
}

/** `request.await()`: the same as [GuruRequest.await] on the request itself. */
suspend inline fun <reified T : Any> API<T>.await(): Result<T, GuruRequestError> = GuruRequest.await(this)

/** `request.rsAwait()`: the same as [GuruRequest.rsAwait] on the request itself. */
suspend inline fun <reified T : Any> API<T>.rsAwait(): Result<T, GuruRequestError> = GuruRequest.rsAwait(this)
