/*
 * City value with a nullable name and two optional codes, both Parcelable and
 * kotlinx-serializable.
 */
package com.callenia.android.gurunetwork.webapi.model

import android.os.Parcelable
import kotlinx.parcelize.Parcelize
import kotlinx.serialization.Serializable

@Parcelize
@Serializable
data class City(val name: String?, val code: String? = null, val sCode: String? = null) : Parcelable
