/*
 * Lets Fuel parse a response body with Gson into an untyped value, using the nullable Any type
 * token.
 */
package com.callenia.android.gurunetwork.networking

import com.github.kittinunf.fuel.core.ResponseDeserializable
import com.google.gson.Gson
import java.io.Reader

class RequestRawDeserializable(private val gson: Gson) : ResponseDeserializable<Any> {
    override fun deserialize(reader: Reader): Any? {
        return gson.fromJson(reader, RequestRawTypeToken().type)
    }
}
