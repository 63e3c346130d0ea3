/*
 * Serializable title name plus moreText and moreLink; absent fields become null.
 */
package com.callenia.android.gurunetwork.roadshowapi.model

import kotlinx.serialization.Serializable

@Serializable
data class TitleModel(
    val name: String? = null,
    val moreText: String? = null,
    val moreLink: String? = null,
)
