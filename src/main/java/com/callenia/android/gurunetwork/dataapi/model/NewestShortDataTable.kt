package com.callenia.android.gurunetwork.dataapi.model

import kotlinx.serialization.Serializable

/**
 * 最新做空数据表
 */
@Serializable
data class NewestShortDataTable(
    val shortTurnoverAmount: Long? = null,
    val shortVolumeShares: Long? = null,
    val ratio: Float? = null,
    val tradeDateTimesatmp: Long? = null
)
