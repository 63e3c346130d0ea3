/*
 * Holds one record of nullable text fields that can be decoded by kotlinx.serialization and passed
 * between Android components as a Parcelable.
 */
package com.callenia.android.gurunetwork.webapi.model

import android.os.Parcelable
import kotlinx.parcelize.Parcelize
import kotlinx.serialization.Serializable

/**
 * Every field defaults to null, so keys absent from the serialized input decode without error.
 */
@Parcelize
@Serializable
data class Gisc(
    val code: String? = null,
    val clsName: String? = null,
    val clsDesc: String? = null,
    val parentCode: String? = null,
    val level: String? = null,
    val isInGisc: String? = null,
    val inGiscYears: String? = null,
) : Parcelable
