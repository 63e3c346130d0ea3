/*
 * Request interceptor that adds language headers taken from GuruNetwork.delegate before forwarding
 * the request.
 */
package com.callenia.android.gurunetwork.networking.interceptor

import com.callenia.android.gurunetwork.networking.GuruNetwork
import com.github.kittinunf.fuel.core.Request

object L10nRequestInterceptor : ((Request) -> Request) -> ((Request) -> Request) {
    override fun invoke(next: (Request) -> Request): (Request) -> Request {
        return { request ->
            GuruNetwork.delegate?.clientLang()?.let { request.header("Client-Lang", it) }
            // Each header is set only when the delegate exists and returns non-null; the translate
            // language goes under Transition-Lang.
            GuruNetwork.delegate?.translateLang()?.let { request.header("Transition-Lang", it) }
            next(request)
        }
    }
}
