/*
 * Holds one serializable recommended article, where the author and cover image fall back to the
 * private nick and coverImage values.
 */
package com.callenia.android.gurunetwork.webapi.model

import kotlinx.serialization.Serializable

@Serializable
data class ArticleRecommendBean(
    var postId: String? = null,
    private var coverImage: String? = null,
    var title: String? = null,
    var createTime: Long? = null,
    val link: String? = null,
    private var nick: String? = null
) {
    /**
     * An assigned non-null author wins; otherwise the getter returns nick.
     */
    var author: String? = null
        get() = field ?: nick
    /**
     * Same fallback: coverImage is returned until coverImageUrl is set non-null.
     */
    var coverImageUrl: String? = null
        get() = field ?: coverImage
}
