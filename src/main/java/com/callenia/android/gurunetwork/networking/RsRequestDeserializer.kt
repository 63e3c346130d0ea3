package com.callenia.android.gurunetwork.networking

import com.github.kittinunf.fuel.core.ResponseDeserializable
import com.google.gson.Gson
import com.google.gson.reflect.TypeToken
import java.io.Reader

/**
 * Gson-based deserializer; the TypeToken carries the full RoadshowResponse<Any> type, including generic
 * parameters, to Gson.
 */
class RsRequestDeserializer(private val gson: Gson) : ResponseDeserializable<RoadshowResponse<Any>> {
    override fun deserialize(reader: Reader): RoadshowResponse<Any> {
        return gson.fromJson(reader, object : TypeToken<RoadshowResponse<Any>>() {}.type)
    }
}
