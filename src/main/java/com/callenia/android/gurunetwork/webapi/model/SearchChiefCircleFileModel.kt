/*
 * Search result with the same shape as the dynamic one, but listing DynamicFileModel entries.
 */
package com.callenia.android.gurunetwork.webapi.model

import com.callenia.android.gurunetwork.feedsflowmodel.DynamicFileModel
import kotlinx.serialization.Serializable

/**
 * The count, the list and each list entry may all be null.
 */
@Serializable
data class SearchChiefCircleFileModel(

    val totalCount: Int? = null,
    val list: List<DynamicFileModel?>? = null,

)
