/*
 * Carries one goods record as nullable fields defaulting to null, encoded and decoded by
 * kotlinx.serialization.
 */
package com.callenia.android.gurunetwork.webapi.model

import kotlinx.serialization.Serializable

@Serializable
class Goods {
    var id: String? = null
    var subject: String? = null
    var amount: Int? = null
    var currency: String? = null
    /**
     * Property names, descrption as spelled, are the serialized keys.
     */
    var descrption: String? = null
    var resource: String? = null
    var resAmount: Int? = null
}
