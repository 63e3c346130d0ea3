/*
 * Serializable holder for a nullable agent and indentifier, both optional and defaulting to null.
 */
package com.callenia.android.gurunetwork.webapi.model

import kotlinx.serialization.Serializable

@Serializable
data class ThirdPartAuth(var agent: String? = null, var indentifier: String? = null)
