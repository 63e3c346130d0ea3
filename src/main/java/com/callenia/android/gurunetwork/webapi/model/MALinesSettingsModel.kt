package com.callenia.android.gurunetwork.webapi.model

import kotlinx.serialization.Serializable

/**
 * 均线设置
 */
@Serializable
data class MALinesSettingsModel(

    /**
     * 均线周期
     */
    var timePeriod: Int? = null,

    /**
     * 是否开启
     */
    var isEnabled: Boolean? = null

)
