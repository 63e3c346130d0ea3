/*
 * Serializable holder of three mutable, nullable strings that all default to null.
 */
package com.callenia.android.gurunetwork.webapi.model

import kotlinx.serialization.Serializable

@Serializable
class DynamicDataModel(var avatar: String? = null, var link: String? = null, var content: String? = null)
