package com.callenia.android.gurunetwork.result

import com.github.kittinunf.result.Result

/**
 * Return the value if this Result is a Success or null if it is a Failure
 */
fun <V : Any, E : Exception> Result<V, E>.getOrNull(): V? =
    if (this is Result.Success) value else null
