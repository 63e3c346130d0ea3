package com.callenia.android.gurunetwork.webapi.model

import kotlinx.serialization.Serializable

/**
 * 收藏、喜欢、购买、试读、专栏、共享、免费等
 */
@Serializable
data class StatisticModel(
    var isFavorite: Boolean? = null,
    var isLike: Boolean? = null,
    var isTrial: Boolean? = null,
    var isPay: Boolean? = null,
    val isColumn: Boolean? = null,
    val isFree: Boolean? = null,
    val canShare: Boolean? = null,
    val canFavorite: Boolean? = null
)
