/*
 * Bundles hot themes, follow data and new content for kotlinx.serialization; each part stays null
 * when its key is absent.
 */
package com.callenia.android.gurunetwork.webapi.model

import com.callenia.android.gurunetwork.feedsflowmodel.RecommendRawDataModel
import kotlinx.serialization.Serializable

@Serializable
class ThemeRawDataModel {
    var hotThemes: List<ThemeHotModel>? = null
    var followThem: ThemeFollowModel? = null
    var newContent: ArrayList<RecommendRawDataModel>? = null
}
