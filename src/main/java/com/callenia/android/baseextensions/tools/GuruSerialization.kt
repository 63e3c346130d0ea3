/*
 * Converts values to and from JSON with one shared Gson instance; null input returns null in both
 * directions.
 */
package com.callenia.android.baseextensions.tools

import com.google.gson.Gson
import com.google.gson.reflect.TypeToken

object GuruSerialization {
    val gson: Gson = Gson()

    fun encode(value: Any?): String? {
        value ?: return null
        return safet {
            gson.toJson(value)
        }
    }
    inline fun <reified T> decode(value: String?): T? {
        value ?: return null
        return safet {
            // The anonymous TypeToken subclass keeps the full reified type, so a List<Item>
            // decodes with its element type.
            val typeToken = object : TypeToken<T>() {}
            gson.fromJson(value, typeToken.type)
        }
    }
}
