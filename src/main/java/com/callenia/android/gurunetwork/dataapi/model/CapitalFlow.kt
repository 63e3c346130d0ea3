/*
 * Open serializable base holding a trade timestamp, zero by default, for subclasses to extend.
 */
package com.callenia.android.gurunetwork.dataapi.model

import kotlinx.serialization.Serializable

@Serializable
open class CapitalFlow(
    var tradeDateTimestamp: Long = 0,
) {

}
