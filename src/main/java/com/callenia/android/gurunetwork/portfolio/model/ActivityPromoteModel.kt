/*
 * Carries five optional strings, each defaulting to null, that kotlinx.serialization can encode
 * and decode and Android can pass between components as a Parcelable.
 */
package com.callenia.android.gurunetwork.portfolio.model

import android.os.Parcelable
import kotlinx.parcelize.Parcelize
import kotlinx.serialization.Serializable

/**
 * Because every property has a default, decoding still succeeds when any key is missing from the
 * input.
 */
@Serializable
@Parcelize
data class ActivityPromoteModel(
    val title: String? = null,
    val content: String? = null,
    val link: String? = null,
    val closeButtonText: String? = null,
    val confirmButtonText: String? = null
) : Parcelable
