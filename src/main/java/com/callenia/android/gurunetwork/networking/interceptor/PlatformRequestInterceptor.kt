/*
 * Request interceptor that tags each request with the type string of the current
 * GuruNetwork.specialPlatform, then forwards it to the next handler.
 */
package com.callenia.android.gurunetwork.networking.interceptor

import com.callenia.android.gurunetwork.networking.GuruNetwork
import com.callenia.android.gurunetwork.networking.SpecialPlatform
import com.github.kittinunf.fuel.core.Request

object PlatformRequestInterceptor : ((Request) -> Request) -> ((Request) -> Request) {
    override fun invoke(next: (Request) -> Request): (Request) -> Request {
        return { request ->
            request.header("platform", GuruNetwork.specialPlatform.type)
            when (GuruNetwork.specialPlatform) {
                // Roadshow also sends the platform's type string under "clientType"; every
                // platform gets the "platform" header above.
                SpecialPlatform.Roadshow -> request.header("clientType", GuruNetwork.specialPlatform.type)
                else -> {}
            }
            // The return values of header are ignored, so the added headers depend on being set on
            // this same request object, which is the one passed to next.
            next(request)
        }
    }
}
