/*
 * Holds one read-history record for kotlinx.serialization; every field is mutable and optional,
 * and all but coverImages default to null.
 */
package com.callenia.android.gurunetwork.webapi.model

import kotlinx.serialization.Serializable

@Serializable
class ReadHistoryRawDataModel {
    var title: String? = null
    var nick: String? = null
    var coverImageUrl: String? = null
    var createTimestamp: Long? = null
    var timestamp: Long? = null
    var link: String? = null
    var tagName: String? = null
    var source: String? = null
    var time: String? = null
    /**
     * Non-null with an empty default, so a missing key decodes to an empty list.
     */
    var coverImages: ArrayList<String> = arrayListOf()
}
