/*
 * Serializable topic entry where each field is null when absent from the input.
 */
package com.callenia.android.gurunetwork.webapi.model

import kotlinx.serialization.Serializable

/**
 * Not a data class, so instances compare by reference.
 */
@Serializable
class BannerData(
    var topicName: String? = null,
    var participateNum: Int? = null,
    var coverImageUrl: String? = null,
    var link: String? = null
)
