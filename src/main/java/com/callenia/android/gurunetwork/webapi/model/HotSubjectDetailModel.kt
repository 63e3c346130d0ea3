/*
 * Holds one hot subject decoded with kotlinx.serialization, bundling its text, routes, cover
 * image, rank, related stocks and dynamics.
 */
package com.callenia.android.gurunetwork.webapi.model

import com.callenia.android.gurunetwork.feedsflowmodel.DynamicModel
import kotlinx.serialization.Serializable

/**
 * Every field defaults to null, so JSON that lacks a key still decodes; rank and visitCount are
 * vars and can be reassigned after decoding.
 */
@Serializable
data class HotSubjectDetailModel(
    val id: Int? = null,
    val name: String? = null,
    val summary: String? = null,
    val route: String? = null,
    val latestPost: String? = null,
    val latestUpdateTimestamp: Long? = null,
    val coverImageUrl: String? = null,
    val contentRoute: String? = null,
    var rank: Int? = null,
    val stocks: List<StockPool.Stock>? = null,
    val dynamics: List<DynamicModel.ActivityModel>? = null
) {
    // Serialized, but kept out of equals/hashCode/toString/copy
    var visitCount: Int? = null
}
