/*
 * Lists the kinds of research feed entry; each kind exposes a name, which the feed serializer
 * writes out as "type".
 */
package com.callenia.android.gurunetwork.research.model.feedsflow

import kotlinx.serialization.SerialName
import kotlinx.serialization.Serializable

@Serializable
sealed class ResearchFeedsFlowType {
    abstract val name: String

    @Serializable
    @SerialName(Conference.serialName)
    object Conference : ResearchFeedsFlowType() {
        override val name: String
            get() = serialName
        const val serialName = "conference"

    }

    @Serializable
    @SerialName(SectionHeader.serialName)
    object SectionHeader : ResearchFeedsFlowType() {
        override val name: String
            get() = serialName
        const val serialName = "sectionHeader"
    }

    object Unknown : ResearchFeedsFlowType() {
        override val name: String
            get() = "unknown"
    }
}
