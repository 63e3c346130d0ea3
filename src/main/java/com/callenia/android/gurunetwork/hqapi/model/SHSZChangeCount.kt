/*
 * Serializable holder for five counts; any key absent from the decoded input leaves its count
 * null.
 */
package com.callenia.android.gurunetwork.hqapi.model

import kotlinx.serialization.Serializable

@Serializable
data class SHSZChangeCount(
    val falling: Int? = null,
    val flat: Int? = null,
    val limitDown: Int? = null,
    val limitUp: Int? = null,
    val rising: Int? = null,
)
