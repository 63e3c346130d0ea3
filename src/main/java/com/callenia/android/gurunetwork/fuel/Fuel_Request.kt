/*
 * Builds a Fuel request from a TargetType. It chooses between an ordinary request and a POST
 * upload, and it decides whether the target's parameters go onto the URL.
 */
package com.callenia.android.gurunetwork.fuel

import com.callenia.android.baseextensions.extensions.filterNotNullValues
import com.callenia.android.gurunetwork.networking.TargetType
import com.github.kittinunf.fuel.Fuel
import com.github.kittinunf.fuel.core.Method
import com.github.kittinunf.fuel.core.Request

fun Fuel.universalRequest(target: TargetType): Request {
    // Only URL encoding produces Fuel parameters. For JSON the chain yields null, so Fuel gets no
    // parameters and the payload must go in the body instead.
    val parameters = when (target.parameterEncoding) {
        // 对于GET, DELETE这样的Method，body是拼到URL上的
        TargetType.ParameterEncoding.URL -> target.parameters
        TargetType.ParameterEncoding.JSON -> null
    }?.filterNotNullValues()
        ?.toList()

    return when (target.requestType) {
        TargetType.RequestType.Request -> {
            request(method = target.method, path = target.url, parameters = parameters)
        }

        // Uploads use POST no matter what target.method says.
        TargetType.RequestType.Upload -> {
            upload(path = target.url, method = Method.POST, parameters = parameters)
        }
    }
}
