/*
 * Goods summary for kotlinx.serialization; any missing field decodes as null by default.
 */
package com.callenia.android.gurunetwork.webapi.model.viphome

import kotlinx.serialization.Serializable

@Serializable
data class GoodsSimpleInfoModel(
    val title: String? = null,
    val content: String? = null,
    val coverImage: String? = null,
    val route: String? = null,
)
