/*
 * Response interceptor that passes each response's Set-Cookie header values to
 * GuruNetwork.didReceiveCookies, then hands the unchanged request and response to the next
 * handler.
 */
package com.callenia.android.gurunetwork.networking.interceptor

import com.callenia.android.gurunetwork.networking.GuruNetwork
import com.github.kittinunf.fuel.core.Request
import com.github.kittinunf.fuel.core.Response

object AuthResponseInterceptor : ((Request, Response) -> Response) -> ((Request, Response) -> Response) {
    override fun invoke(next: (Request, Response) -> Response): (Request, Response) -> Response =
        { request: Request, response: Response ->
            GuruNetwork.didReceiveCookies(response.headers["Set-Cookie"])
            next(request, response)
        }
}
