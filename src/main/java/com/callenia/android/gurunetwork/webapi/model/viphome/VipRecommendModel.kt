/*
 * Models a serializable VIP recommendation payload: an announcement, a banner list and five
 * content sections, each section wrapping a typed item list with its own heading fields. Every
 * property defaults to null, so JSON with missing keys still decodes.
 */
package com.callenia.android.gurunetwork.webapi.model.viphome

import com.callenia.android.gurunetwork.feedsflowmodel.SectionHeader
import com.callenia.android.gurunetwork.webapi.model.Banner
import kotlinx.serialization.Serializable

@Serializable
data class VipRecommendModel(
    val announcement: SVIPRecommendHeader.Announcement? = null,
    val banners: List<Banner?>? = null,
    val moment: RecommendContentModel<GoodsSimpleInfoModel>? = null,
    val introductoryCourse: RecommendContentModel<Banner>? = null,
    val tradingSystemCourse: RecommendContentModel<String>? = null,
    val researchSystemCourse: RecommendContentModel<String>? = null,
    val deepResearch: RecommendContentModel<GoodsSimpleInfoModel>? = null,
) {
    /**
     * T differs per section: goods summaries, banners or plain strings.
     */
    @Serializable
    data class RecommendContentModel<T>(
        val sectionName: String? = null,
        val sectionRoute: String? = null,
        val sectionDescription: String? = null,
        val viewMoreText: String? = null,
        val data: List<T>? = null
    ){
        /**
         * Arguments are positional, so reordering them would silently swap these strings; data is
         * not carried over.
         */
        fun toSectionHeader() = SectionHeader(
            sectionName,
            sectionDescription,
            viewMoreText,
            sectionRoute
        )
    }
}
