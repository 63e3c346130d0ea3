/*
 * Every request failure is reported as one case of this sealed exception type, so callers can
 * branch exhaustively with when. Transport errors, empty bodies, server error codes and decode
 * failures each get their own case. Each case can build a readable localizedMessage even when the
 * underlying message is missing.
 */
package com.callenia.android.gurunetwork.networking

import com.github.kittinunf.fuel.core.FuelError

/**
 * 网络请求错误统一抽象
 */
sealed class GuruRequestError : Exception {
    constructor() : super()
    constructor(message: String?) : super(message)
    constructor(message: String?, cause: Throwable?) : super(message, cause)
    constructor(cause: Throwable?) : super(cause)
    constructor(message: String?, cause: Throwable?, enableSuppression: Boolean, writableStackTrace: Boolean) :
        super(message, cause, enableSuppression, writableStackTrace)

    @Deprecated("use getLocalizedMessage", ReplaceWith("getLocalizedMessage()"))
    override fun printStackTrace() {
        super.printStackTrace()
    }

    // localizedMessage 为空或空白时回落到 message
    override fun getLocalizedMessage(): String? {
        return super.getLocalizedMessage()?.takeIf { it.isNotBlank() } ?: message
    }

    /**
     * 原始网络请求错误
     */
    class Network(val fuelError: FuelError) : GuruRequestError(fuelError.message, fuelError.cause)

    /**
     * result.value 为空
     */
    class Empty : GuruRequestError() {
        override fun getLocalizedMessage(): String {
            // Empty is built with no message, so it returns fixed text rather than falling back to
            // a null message.
            return "Response result is empty."
        }
    }

    /**
     * 业务错误 服务端返回错误码
     */
    class Business(val code: Int, override val message: String) : GuruRequestError(message) {
        override fun getLocalizedMessage(): String {
            // Prefixes the server code, so code 401 with message "expired" reads "401: expired".
            return "$code: $message"
        }
    }

    /**
     * 解析异常 不能 decode
     */
    class Serialization(val throwable: Throwable) : GuruRequestError(throwable.message, throwable.cause)
}
