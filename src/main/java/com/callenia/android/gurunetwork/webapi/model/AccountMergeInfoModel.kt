/*
 * Pairs two optional UserInfo values, both null by default, that can travel in an Android Parcel
 * or through kotlinx serialization.
 */
package com.callenia.android.gurunetwork.webapi.model

import android.os.Parcelable
import kotlinx.parcelize.Parcelize
import kotlinx.serialization.Serializable

@Parcelize
@Serializable
data class AccountMergeInfoModel(
    val loginUser: UserInfo? = null,
    val phoneUser: UserInfo? = null,
) : Parcelable
