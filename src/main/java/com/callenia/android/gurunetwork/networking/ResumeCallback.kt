/*
 * Resumes the suspended coroutine with the final mapped result; invoke it once, since resuming a
 * continuation twice throws.
 */
package com.callenia.android.gurunetwork.networking

import com.github.kittinunf.result.Result
import kotlin.coroutines.Continuation
import kotlin.coroutines.resume

class ResumeCallback(private val continuation: Continuation<Result<Any, Exception>>)
    : (Result<Any, Exception>) -> Unit {
    override fun invoke(it: Result<Any, Exception>) {
        continuation.resume(it)
    }
}
