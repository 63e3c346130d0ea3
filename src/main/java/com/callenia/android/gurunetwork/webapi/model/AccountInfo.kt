/*
 * Mutable serializable model; both properties default to null when keys are absent.
 */
package com.callenia.android.gurunetwork.webapi.model

import kotlinx.serialization.Serializable

@Serializable
class AccountInfo {
    var accountName: String? = null
    var quantity: Double? = null
}
