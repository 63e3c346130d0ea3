/*
 * Lists sort keys; kotlinx.serialization encodes each constant as its name string.
 */
package com.callenia.android.gurunetwork.webapi.model

import kotlinx.serialization.Serializable

@Serializable
enum class SortBy {
    TIMESTAMP, STATUS, SCORE,
}
