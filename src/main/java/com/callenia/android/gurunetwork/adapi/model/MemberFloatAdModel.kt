/*
 * Serializable holder of five optional strings (title, des, type, img, link); each defaults to
 * null when absent from the decoded input.
 */
package com.callenia.android.gurunetwork.adapi.model

import kotlinx.serialization.Serializable

@Serializable
data class MemberFloatAdModel(
    val title: String? = null,
    val des: String? = null,
    val type: String? = null,
    val img: String? = null,
    val link: String? = null,
)
