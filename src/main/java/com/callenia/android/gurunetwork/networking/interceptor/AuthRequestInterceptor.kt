/*
 * Fuel request interceptor that adds authentication headers to each outgoing request and then
 * passes it to the next handler. Values are read from GuruNetwork on every call rather than when
 * the chain is built, so a change of user takes effect on the next request.
 */
package com.callenia.android.gurunetwork.networking.interceptor

import com.callenia.android.baseextensions.extensions.filterNotNullValues
import com.callenia.android.gurunetwork.networking.GuruNetwork
import com.callenia.android.gurunetwork.networking.SpecialPlatform
import com.github.kittinunf.fuel.core.Request

object AuthRequestInterceptor : ((Request) -> Request) -> ((Request) -> Request) {
    override fun invoke(next: (Request) -> Request): (Request) -> Request {
        return { request ->
            request.header(when (GuruNetwork.specialPlatform) {
                SpecialPlatform.Roadshow -> mapOf(
                    "uid" to GuruNetwork.userDelegate?.userID,
                    "token" to GuruNetwork.userDelegate?.token
                ).filterNotNullValues()
                else -> emptyMap()
            })
            // The Cookie header is set only when a user delegate exists and returns a cookie
            // value.
            GuruNetwork.userDelegate?.getCookiesValue()?.let { request.header("Cookie", it) }
            next(request)
        }
    }
}
