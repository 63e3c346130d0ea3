package com.callenia.android.gurunetwork.roadshowapi.model

import kotlinx.serialization.Serializable

/**
 * 机构模型
 */

@Serializable
data class Institution(
    val id: Int? = null,
    val name: String? = null,
    val icon: String? = null,

    //是否已经邀请
    var isInvited: Boolean? = null

)
