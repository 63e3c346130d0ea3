/*
 * Holds a feed section's optional name, description and view-more text, serialized as a
 * ResearchFeedsFlowModel under the name "sectionHeader".
 */
package com.callenia.android.gurunetwork.research.model.feedsflow

import kotlinx.serialization.SerialName
import kotlinx.serialization.Serializable

/**
 * Every field defaults to null, so any may be missing when decoding.
 */
@Serializable
@SerialName("sectionHeader")
data class SectionHeader(
    val sectionName: String? = null,
    val sectionDescription: String? = null,
    val viewMoreText: String? = null
) : ResearchFeedsFlowModel()
