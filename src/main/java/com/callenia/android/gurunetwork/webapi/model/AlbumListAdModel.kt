/*
 * Carries optional icon, route and tip strings, each null when absent from decoded input.
 */
package com.callenia.android.gurunetwork.webapi.model

import kotlinx.serialization.Serializable

@Serializable
data class AlbumListAdModel(
    val icon: String? = null,
    val route: String? = null,
    val tip: String? = null,
)
