/*
 * Holds one vote option's id, name, vote count, percentage as number and text, and selected flag.
 */
package com.callenia.android.gurunetwork.webapi.model

import kotlinx.serialization.Serializable

/**
 * Every field has a default, so absent keys decode to null, or false for selected.
 */
@Serializable
data class VoteItem(
    val optionId: Int? = null,

    val optionName: String? = null,

    val percentage: Int? = null,

    val voteNum: Int? = null,

    val percentageStr: String? = null,

    val selected: Boolean? = false
)
