/*
 * Holds five nullable integer counters, encoded and decoded with kotlinx.serialization.
 */
package com.callenia.android.gurunetwork.webapi.model

import kotlinx.serialization.Serializable

/**
 * The null defaults let keys missing from the input decode as null.
 */
@Serializable
class RelatedDataModel(
    var favorite: Int? = null,
    var comment: Int? = null,
    var read: Int? = null,
    var like: Int? = null,
    var share: Int? = null
)
