/*
 * Holds an optional list of wrapped roadshow records; a missing records field decodes to null, and
 * the model can be passed in Android bundles.
 */
package com.callenia.android.gurunetwork.research.model

import android.os.Parcelable
import kotlinx.parcelize.Parcelize
import kotlinx.serialization.Serializable

@Serializable
@Parcelize
data class RoadshowInfoModel(val records: List<RoadshowWrapModel>? = null) : Parcelable
