/*
 * Suspends the caller until a Fuel request built from target completes, then returns its mapped
 * result. The raw bytes pass through RsAwaitRawHandler, then RsAwaitResultMapper, and finally
 * ResumeCallback, which resumes this coroutine.
 */
package com.callenia.android.gurunetwork.networking

import com.callenia.android.gurunetwork.fuel.prepareBody
import com.callenia.android.gurunetwork.fuel.universalRequest
import com.github.kittinunf.fuel.Fuel
import com.github.kittinunf.result.Result
import kotlin.coroutines.Continuation
import kotlin.coroutines.suspendCoroutine

suspend fun rsAwait(
    target: API<*>,
): Result<out Any, Exception> =
    suspendCoroutine { continuation: Continuation<Result<Any, Exception>> ->
        val handler =
            RsAwaitRawHandler(
                RsAwaitResultMapper(
                    ResumeCallback(continuation)
                )
            )
        Fuel.universalRequest(target).prepareBody(target).response(
            handler
        )
    }
