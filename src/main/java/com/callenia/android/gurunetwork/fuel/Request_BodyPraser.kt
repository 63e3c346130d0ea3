/*
 * Attaches a TargetType's payload to a Fuel request. Uploads get form parameters plus files, and
 * all other requests go through the JSON body step.
 */
package com.callenia.android.gurunetwork.fuel

import com.callenia.android.gurunetwork.networking.TargetType
import com.github.kittinunf.fuel.core.Request
import com.github.kittinunf.fuel.core.requests.UploadRequest
import com.google.gson.Gson

fun Request.prepareBody(target: TargetType): Request {
    return when {
        this is UploadRequest && target.requestType == TargetType.RequestType.Upload -> {
            // A non-null files collection is used in place of the single file. If both are null,
            // no files are added.
            val files = (target.files?.toList() ?: listOfNotNull(target.file))
            this.parameters = target.parameters.orEmpty().map { it.toPair() }
            this.add(*files.toTypedArray())
            this
        }
        else -> this.jsonBodyWithTargetType(target)
    }
}

fun Request.jsonBodyWithTargetType(target: TargetType): Request {
    // Non-JSON targets come back unchanged. JSON targets with null parameters get the header but
    // no body.
    if (target.parameterEncoding != TargetType.ParameterEncoding.JSON) return this
    this.header("content-type" to "application/json")
    val param = target.parameters ?: return this
    val json = Gson().toJson(param)
    this.body(json)
    return this
}
