/*
 * Serializable report record; each field defaults to null, so missing keys decode as null.
 */
package com.callenia.android.gurunetwork.webapi.model

import kotlinx.serialization.Serializable

@Serializable
class ReportBean constructor(
    var title: String? = null,

    var createTimestamp: Long? = null,

    var chapterNum: Int? = null
)
