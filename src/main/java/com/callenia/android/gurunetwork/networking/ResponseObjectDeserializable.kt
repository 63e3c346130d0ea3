/*
 * Lets Fuel parse a response body with the injected Gson into a BaseResponse envelope whose
 * payload type is left open.
 */
package com.callenia.android.gurunetwork.networking

import com.github.kittinunf.fuel.core.ResponseDeserializable
import com.google.gson.Gson
import java.io.Reader

class ResponseObjectDeserializable(val gson: Gson) : ResponseDeserializable<BaseResponse<out Any>> {
    override fun deserialize(reader: Reader): BaseResponse<out Any>? {
        return gson.fromJson(reader, ResponseObjectTypeToken().type)
    }
}
