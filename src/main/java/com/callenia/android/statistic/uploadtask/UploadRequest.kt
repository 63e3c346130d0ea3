/*
 * Sends the request described by a TargetType through Fuel and parses the JSON body with Gson into
 * the caller's type. The call blocks until the response arrives and returns the request, response
 * and result together, so it belongs off the main thread, as in UploadTask on TaskThread.
 */
package com.callenia.android.statistic.uploadtask

import com.callenia.android.gurunetwork.fuel.prepareBody
import com.callenia.android.gurunetwork.fuel.universalRequest
import com.callenia.android.gurunetwork.networking.TargetType
import com.callenia.android.statistic.utils.DebugLogger
import com.github.kittinunf.fuel.Fuel
import com.github.kittinunf.fuel.core.FuelError
import com.github.kittinunf.fuel.core.Request
import com.github.kittinunf.fuel.core.Response
import com.github.kittinunf.fuel.core.ResponseDeserializable
import com.github.kittinunf.fuel.core.response
import com.github.kittinunf.result.Result
import com.google.gson.Gson
import com.google.gson.reflect.TypeToken

import java.io.Reader

object UploadRequest {

    /**
     * Inline and reified so that the TypeToken below captures the concrete T, such as
     * UploadResponse, and not an erased type.
     */
    inline fun <reified T : Any> request(target: TargetType): Triple<Request, Response, Result<T, FuelError>> {
        DebugLogger.d(target.baseURL + target.path)
        val request = Fuel.universalRequest(target).prepareBody(target)
        val gson = Gson()
        return request.response(object : ResponseDeserializable<T> {
            override fun deserialize(reader: Reader): T =
                gson.fromJson(reader, object : TypeToken<T>() {}.type)
        })
    }
}
