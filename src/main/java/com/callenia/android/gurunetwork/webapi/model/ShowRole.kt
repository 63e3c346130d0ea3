/*
 * Optional description, icon and credentials strings, decodable with kotlinx.serialization and
 * passable through Android bundles as a Parcelable.
 */
package com.callenia.android.gurunetwork.webapi.model

import android.os.Parcelable
import kotlinx.parcelize.Parcelize
import kotlinx.serialization.Serializable

/**
 * Each field defaults to null, so a missing key still decodes.
 */
@Parcelize
@Serializable
data class ShowRole(
    val description: String? = null,
    val icon: String? = null,
    val credentials: String? = null
) : Parcelable
