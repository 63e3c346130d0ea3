/*
 * Describes one research report as kotlinx.serialization decodes it; every field is mutable, and
 * all are nullable except isUpdateCompleted and totalTime.
 */
package com.callenia.android.gurunetwork.webapi.model

import kotlinx.serialization.Serializable

/**
 * Keys missing from the input take the constructor defaults, so isUpdateCompleted becomes false,
 * totalTime becomes 0, and the rest become null.
 */
@Serializable
class ResearchReportRawDataModel (
    var id: Int? = null,
    var name: String? = null,
    var summary: String? = null,
    var coverImageUrl: String? = null,
    var subNum: String? = null,
    var price : Double? = null,
    var prices: ArrayList<Double>? = null,
    var reportUrl: String? = null,
    var latestReport: ReportBean? = null,
    var expireTimestamp: Long? = null,
    var isSub: Boolean? = null,
    var contentType: String? = null, // 内容类型
    var isUpdateCompleted : Boolean = false,
    var chapterCount: Int? = null,
    var totalTime : Long = 0,
)
