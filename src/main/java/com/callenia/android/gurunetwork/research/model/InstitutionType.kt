/*
 * Serializable two-value enum, BUYER or SELLER, encoded by constant name.
 */
package com.callenia.android.gurunetwork.research.model

import kotlinx.serialization.Serializable

@Serializable
enum class InstitutionType {
    BUYER,
    SELLER,
}
