package com.callenia.android.gurunetwork.webapi.model.viphome

import kotlinx.serialization.Serializable

/**
 * @Description:    VIP消息
 */
@Serializable
data class VipMessage(
    val imageUrl: String? = null,
    val link: String? = null, //消息链接
    val name: String? = null,
    val badge: String? = null, //徽章
    val summary: String? = null,
)
