/*
 * Open base implementing TargetType, generic over the ResponseResult type it expects.
 */
package com.callenia.android.gurunetwork.networking

open class API<ResponseResult : Any> : TargetType
