/*
 * Serializable model pairing optional company details with raw roadshow data; every property
 * defaults to null, so absent JSON keys decode without error.
 */
package com.callenia.android.gurunetwork.webapi.model

import kotlinx.serialization.Serializable

@Serializable
data class RoadshowChannelItem(
    val companyInfo: CompanyInfo? = null,
    val roadshowInfo: RoadshowInfoRawDataModel? = null
) {
    /**
     * Unlike the outer class, these properties are var and can be reassigned after decoding.
     */
    @Serializable
    data class CompanyInfo(
        var cid: Int? = null,
        var title: String? = null,
        var logoUrl: String? = null,
        var stockType: String? = null,
        var stockCode: String? = null
    )
}
