/*
 * Holds the decoded contents of a VIP member header: two chatrooms, entrances, featured items, an
 * opportunity reminder, a promotion and a prompt. Every property is nullable and defaults to null,
 * so kotlinx.serialization can decode input that omits any key. Lists may also hold null elements,
 * so callers must skip them.
 */
package com.callenia.android.gurunetwork.webapi.model.viphome

import com.callenia.android.gurunetwork.roadshowapi.model.Entrance
import kotlinx.serialization.Serializable

@Serializable
data class SVipMemberHeaderContents(
    val tradingChatroom: Chatroom? = null,
    val chiefChatroom: Chatroom? = null,
    val entrances: List<Entrance?>? = null,
    val featuredContents: List<FeaturedContent?>? = null,
    val opportunityRemind: OpportunityRemind? = null,
    val promotion: Promotion? = null,
    val prompt: Prompt? = null,
) {

    /**
     * Used for both tradingChatroom and chiefChatroom, so the two are told apart only by which
     * header property holds them.
     */
    @Serializable
    data class Chatroom(
        val name: String? = null,
        val icon: String? = null,
        val route: String? = null,
        val latestMessage: LatestMessage? = null,
        val roomId: Int? = null,
    ) {
        /**
         * Any of these fields may be null on its own, so a preview may lack its sender or time.
         */
        @Serializable
        data class LatestMessage(
            val content: String? = null,
            val timestamp: Long? = null,
            val from: String? = null,
        )
    }

    @Serializable
    data class FeaturedContent(
        val route: String? = null,
        val timestamp: Long? = null,
        val title: String? = null,
    )

    @Serializable
    data class OpportunityRemind(
        val summary: String? = null,
        val timestamp: Long? = null,
        val title: String? = null,
        val link: String? = null,
    )

    @Serializable
    data class Promotion(
        val backgroundImageUrl: String? = null,
        val imageUrls: List<String?>? = null,
        val route: String? = null,
    )

    /**
     * A missing claimedArticles decodes as null, not zero, so callers must treat absence
     * separately from a count of 0.
     */
    @Serializable
    data class Prompt(
        val claimedArticles: Int? = null,
        val link: String? = null,
    )
}
