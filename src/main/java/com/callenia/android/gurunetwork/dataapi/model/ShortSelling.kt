/*
 * Serializable short-selling record; each constructor field defaults to null.
 */
package com.callenia.android.gurunetwork.dataapi.model

import kotlinx.serialization.Serializable

@Serializable
data class ShortSelling (
    val shortVolumeShares: Int? = null,
    val closePrice: Float? = null,
    val tradeDateTimestamp: Long? = null,
    val shortPositionShare: Int? = null
) {
    /**
     * Assigned after construction; as a body property it is left out of equals, hashCode, copy and
     * toString.
     */
    var strDate: String? = null
}
