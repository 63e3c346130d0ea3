/*
 * Shows a short toast for failed request results, but only when isSilent has been set to false.
 * Codes matching any status filter are suppressed; the default filter covers 200 to 300 inclusive.
 * Network errors are checked by HTTP status and Business errors by their own code, while
 * Serialization errors always show and Empty never does.
 */
package com.callenia.android.gurunetwork.networking

import android.widget.Toast

import com.callenia.android.gurunetwork.tools.ContextProvider
import com.github.kittinunf.result.Result

object GuruNetworkErrorNotifier {
    var isSilent = true
    private val statusCodeFilters: MutableList<(Int) -> Boolean> = mutableListOf(
        { it in 200..300 }
    )

    fun addStatusCodeFilter(filter: (Int) -> Boolean) {
        statusCodeFilters.add(filter)
    }

    fun handle(result: Result<Any, GuruRequestError>) {
        if (isSilent) {
            // not show by default
            return
        }
        if (result !is Result.Failure) {
            return
        }
        val error = when (val error = result.getException()) {
            is GuruRequestError.Empty -> null
            is GuruRequestError.Network -> {
                // A Network failure whose response status is 250 matches the default filter and
                // shows nothing.
                if (statusCodeFilters.any { it(error.fuelError.response.statusCode) }) {
                    null
                } else {
                    "✕ Error: Network\n" + error.fuelError.localizedMessage
                }
            }
            is GuruRequestError.Serialization -> "✕ Error: Serialization\n" + error.localizedMessage
            is GuruRequestError.Business -> {
                if (statusCodeFilters.any { it(error.code) }) {
                    null
                } else {
                    val code = error.code
                    val message = error.message

                    "✕ Error: Business\n" + "$code: $message"
                }
            }
        }
        // Empty or filtered errors, blank text, or a missing context end without a toast.
        val message = error ?: return
        if (message.isBlank()) {
            return
        }
        val context = ContextProvider.context ?: return
        Toast.makeText(context, message, Toast.LENGTH_SHORT).show()
    }
}
