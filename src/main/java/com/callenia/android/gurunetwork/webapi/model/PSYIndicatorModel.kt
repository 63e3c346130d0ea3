package com.callenia.android.gurunetwork.webapi.model

import kotlinx.serialization.Serializable

/// 
/// PSY 指标的参数
/// 
@Serializable
data class PSYIndicatorModel(
    var timePeriod: Int? = null,
    var psyma: Int? = null
)
