/*
 * Mutable serializable record for one shop column and its goods.
 */
package com.callenia.android.gurunetwork.webapi.model

import kotlinx.serialization.Serializable

@Serializable
class ShopColumsItem {
    /**
     * An absent id decodes as 0, not null, unlike the other fields.
     */
    var id: Int? = 0
    var name: String? = null
    var isShowMore: Boolean? = null
    var goods: ArrayList<ResearchReportRawDataModel>? = null
}
