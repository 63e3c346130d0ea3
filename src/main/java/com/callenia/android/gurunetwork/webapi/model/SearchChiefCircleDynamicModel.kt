/*
 * Search result holding a count and a list of DynamicModel.General entries, any of which may be
 * null.
 */
package com.callenia.android.gurunetwork.webapi.model

import com.callenia.android.gurunetwork.feedsflowmodel.DynamicModel
import kotlinx.serialization.Serializable

/**
 * Both fields default to null, so decoding accepts input that lacks either key.
 */
@Serializable
data class SearchChiefCircleDynamicModel(

    val totalCount: Int? = null,
    val list: List<DynamicModel.General?>? = null,

)
