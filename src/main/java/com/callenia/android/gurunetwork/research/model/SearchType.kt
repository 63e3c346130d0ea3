/*
 * Enumerates five search kinds, serialized by their constant names.
 */
package com.callenia.android.gurunetwork.research.model

import kotlinx.serialization.Serializable

@Serializable
enum class SearchType {
    RESEARCH, ROADSHOW, COMPANY, INSTITUTION, USER
}
