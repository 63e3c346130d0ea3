/*
 * Captures the nullable Any type so Gson can read untyped JSON.
 */
package com.callenia.android.gurunetwork.networking

import com.google.gson.reflect.TypeToken

class RequestRawTypeToken : TypeToken<Any?>()
