/*
 * Serializable holder of a nullable title, link and tag name.
 */
package com.callenia.android.gurunetwork.feedsflowmodel.submodels

import kotlinx.serialization.Serializable

@Serializable
class HotSpot(val title: String? = null, val link: String? = null, val tagName: String? = null)
