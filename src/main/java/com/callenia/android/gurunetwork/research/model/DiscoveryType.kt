/*
 * Serializable enum naming the two discovery kinds, encoded by constant name.
 */
package com.callenia.android.gurunetwork.research.model

import kotlinx.serialization.Serializable

@Serializable
enum class DiscoveryType {
    RESEARCH, ROADSHOW
}
