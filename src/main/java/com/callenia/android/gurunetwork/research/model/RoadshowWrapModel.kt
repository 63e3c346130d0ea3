/*
 * Wraps one optional roadshow data object; a missing data field decodes to null, and the wrapper
 * is parcelable.
 */
package com.callenia.android.gurunetwork.research.model

import android.os.Parcelable
import kotlinx.parcelize.Parcelize
import kotlinx.serialization.Serializable

@Serializable
@Parcelize
data class RoadshowWrapModel(val data: RoadshowBaseModel? = null) : Parcelable
