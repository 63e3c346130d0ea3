/*
 * Holds a decoded hotspot with its stocks; every property is nullable and defaults to null, so
 * absent JSON keys decode as null.
 */
package com.callenia.android.gurunetwork.webapi.model

import com.callenia.android.gurunetwork.genericmodel.GuruStock
import kotlinx.serialization.Serializable

@Serializable
data class HotSpotDetailModel(
    val hotspot: Hotspot? = null,
    val stocks: List<GuruStock?>? = null
){
    @Serializable
    data class Hotspot(
        val id: Int? = null,
        val name: String? = null,
        val link: String? = null,
        val coverImageUrl: String? = null,
        val summary: String? = null,
        val visitCount: Int? = null
    )
}
