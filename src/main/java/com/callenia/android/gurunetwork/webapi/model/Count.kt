/*
 * Serializable like, comment and share tallies, each null when absent from the input.
 */
package com.callenia.android.gurunetwork.webapi.model

import kotlinx.serialization.Serializable

@Serializable
data class Count(
  var like: Int? = null,
  var comment: Int? = null,
  val share: Int? = null
)
