/*
 * Holds a vote or PK message; every field is nullable and defaults to null, so missing keys still
 * decode.
 */
package com.callenia.android.gurunetwork.webapi.model

import kotlinx.serialization.Serializable

@Serializable
data class VoteMessage(
    var voteName: String? = null,
    val voteId: Int? = null,
    var participateNum: Int? = null,
    var maxVoteCount: Int? = null,
    var status: VoteType? = null,

    val endTimestamp: Long? = null,
    val options: List<VoteItem>? = null,
    val type: Type? = null
){
    @Serializable
    enum class Type{
        /**
         * By default these decode only from the exact names VOTE and PK.
         */
        VOTE,PK
    }
}
