/*
 * Holds optional tab hierarchies for six root sections, decoded from JSON and passable between
 * Android components as a Parcelable.
 */
package com.callenia.android.gurunetwork.webapi.model

import android.os.Parcelable
import kotlinx.parcelize.Parcelize
import kotlinx.serialization.SerialName
import kotlinx.serialization.Serializable

/**
 * Each field defaults to null, so missing JSON keys still decode; fundHome is read from the key
 * fundHomeV2.
 */
@Parcelize
@Serializable
data class RootTabsModel(
    val market: TabHierarchyModel? = null,
    val svip: TabHierarchyModel? = null,
    val quotation: TabHierarchyModel? = null,
    @SerialName("fundHomeV2")
    val fundHome: TabHierarchyModel? = null,
    val informationHome: TabHierarchyModel? = null,
    val liveHome: TabHierarchyModel? = null
) : Parcelable
