/*
 * Holds a required file name and URL, both Parcelable for Android bundles and
 * kotlinx-serializable.
 */
package com.callenia.android.gurunetwork.research.model

import android.os.Parcelable
import kotlinx.parcelize.Parcelize
import kotlinx.serialization.Serializable

@Parcelize
@Serializable
data class RoadShowFile(
    val name: String,
    val url: String
) : Parcelable
