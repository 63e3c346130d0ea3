/*
 * Serializable model with one optional tips string, null when absent.
 */
package com.callenia.android.gurunetwork.webapi.model

import kotlinx.serialization.Serializable

@Serializable
data class UserInfoUpdateTip(
  val tips: String? = null
)
