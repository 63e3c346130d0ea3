/*
 * Captures the BaseResponse type with a wildcard payload for Gson parsing.
 */
package com.callenia.android.gurunetwork.networking

import com.google.gson.reflect.TypeToken

class ResponseObjectTypeToken : TypeToken<BaseResponse<out Any>?>()
