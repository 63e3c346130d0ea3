/*
 * Serializable order payment status; payStatus stays null when the field is absent.
 */
package com.callenia.android.gurunetwork.webapi.model

import kotlinx.serialization.SerialName
import kotlinx.serialization.Serializable

@Serializable
data class OrderStatus(
    val payStatus: Status? = null
) {
    @Serializable
    enum class Status {
        /**
         * Each enum value is written and read as the lowercase string given here.
         */
        @SerialName("success")
        SUCCESS,

        @SerialName("failed")
        FAILED,

        @SerialName("delivery")
        DELIVERY
    }
}
