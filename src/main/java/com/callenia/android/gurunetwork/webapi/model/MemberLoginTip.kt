/*
 * Serializable login tip holding a link and a cover image URL, each nullable and null by default.
 */
package com.callenia.android.gurunetwork.webapi.model

import kotlinx.serialization.Serializable

@Serializable
class MemberLoginTip(
    var link: String? = null,
    var coverImageUrl: String? = null,
)
