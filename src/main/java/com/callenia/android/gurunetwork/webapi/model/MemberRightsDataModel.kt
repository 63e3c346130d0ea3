/*
 * Holds one membership benefit record as a mutable serializable holder with no logic of its own.
 */
package com.callenia.android.gurunetwork.webapi.model

import kotlinx.serialization.Serializable

/**
 * Every property defaults to null, so the generated serializer treats each one as optional and a
 * missing key stays null.
 */
@Serializable
class MemberRightsDataModel(
    var icon: String? = null,
    var title: String? = null,
    var vipTypes: Array<String>? = null,
    var summary: String? = null,
    var goldAttach: String? = null,
    var platinumAttach: String? = null,
    var ultimateAttach: String? = null,
    var equityId: String? = null
)
