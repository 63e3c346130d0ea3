/*
 * Describes a feed section header, decoded when the FeedsFlowDataModel type tag is
 * "sectionHeader"; every field defaults to null so absent keys still decode.
 */
package com.callenia.android.gurunetwork.feedsflowmodel

import kotlinx.serialization.SerialName
import kotlinx.serialization.Serializable

@Serializable
@SerialName("sectionHeader")
data class SectionHeader(
    val sectionName: String? = null,
    val sectionDescription: String? = null,
    val viewMoreText: String? = null,
    val sectionRoute: String? = null,
    val event: Event? = null,
    val sectionColor: String? = null,
) : FeedsFlowDataModel() {

    /**
     * sectionColor is not checked, so a header carrying only a color still reports empty.
     */
    fun isEmpty(): Boolean {
        return sectionName == null &&
                sectionRoute == null &&
                sectionDescription == null &&
                viewMoreText == null &&
                event == null
    }

    @Serializable
    data class Event(
        val image: String?,
        val route: String?
    )
}
