/*
 * Models a purchase response for kotlinx.serialization: optional report text plus nested VIP
 * details.
 */
package com.callenia.android.gurunetwork.webapi.model

import kotlinx.serialization.Serializable

@Serializable
data class PurchaseResponse(
    val report: String? = null,
    val vip: Vip? = null,
) {
    /**
     * Every property defaults to null, so JSON missing any key still decodes.
     */
    @Serializable
    data class Vip(
        val avatar: String? = null,
        val invitationCount: Int? = null,
        val invitationTrialDays: Int? = null,
        val vipCardNum: String? = null,
        val vipName: String? = null,
        val vipType: String? = null,
    )
}
