/*
 * Holds a combined search result across many content kinds as one kotlinx-serialization object;
 * every section is nullable and defaults to null, so a payload missing any key still decodes.
 */
package com.callenia.android.gurunetwork.webapi.model

import kotlinx.serialization.Serializable

/**
 * With no renaming annotations, property names are the serialized keys; two field pairs share a
 * model type, so these sections differ only by key.
 */
@Serializable
data class SearchAllModel(
    val searchStock: SearchStockModel? = null,
    val searchPost: SearchArticleModel? = null,
    val searchPaidContentVO: SearchArticleModel? = null,
    val searchSubject: SearchSubjectModel? = null,
    val searchLive: SearchTelegramModel? = null,
    val searchNews: SearchNewsModel? = null,
    val searchTopic: SearchTopicModel? = null,
    val searchUser: SearchUserModel? = null,
    val searchPortfolio: SearchStockPortfolioListModel? = null,
    val searchDynamic: SearchChiefCircleDynamicModel? = null,
    val searchFile: SearchChiefCircleFileModel? = null,
    val searchAllDynamic: SearchChiefCircleDynamicModel? = null,
)
