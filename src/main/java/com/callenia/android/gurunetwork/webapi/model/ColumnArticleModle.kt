/*
 * Serializable, mutable article record whose title and creation timestamp both default to null.
 */
package com.callenia.android.gurunetwork.webapi.model

import kotlinx.serialization.Serializable

@Serializable
data class ColumnArticleModle(
        var title: String? = null,
        var createTimestamp: Long? = null
)
