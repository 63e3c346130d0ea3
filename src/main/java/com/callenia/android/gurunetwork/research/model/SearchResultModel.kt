/*
 * Groups search hits by category: organizations, analysts' user details, and research or roadshow
 * conferences.
 */
package com.callenia.android.gurunetwork.research.model

import kotlinx.serialization.Serializable

/**
 * Each category defaults to null, so absent keys decode without error.
 */
@Serializable
data class SearchResultModel(
    val searchCompany: SearchCategoryModel<OrganizationModel>? = null,
    val searchInstitution: SearchCategoryModel<OrganizationModel>? = null,
    val brokerageAnalyst: SearchCategoryModel<UserDetailInfo>? = null,
    val searchResearchConference: SearchCategoryModel<RoadshowBaseModel>? = null,
    val searchRoadshowConference: SearchCategoryModel<RoadshowBaseModel>? = null,
)
