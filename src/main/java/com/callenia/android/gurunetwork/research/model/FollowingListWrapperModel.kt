/*
 * Holds one decoded page of followed targets plus paging counts; every field defaults to null, so
 * missing keys still decode.
 */
package com.callenia.android.gurunetwork.research.model

import kotlinx.serialization.Serializable

@Suppress("Unused")
@Serializable
data class FollowingListWrapperModel(
    val currentPage: Int? = null,
    val pageSize: Int? = null,
    val records: List<FollowingTarget?>? = null,
    val totalCount: Int? = null,
    val totalPage: Int? = null,
) {
    /**
     * Each record may hold a user, an organization, both or neither.
     */
    @Serializable
    data class FollowingTarget(
        val user: UserDetailInfo? = null,
        val organization: OrganizationModel? = null
    )
}
