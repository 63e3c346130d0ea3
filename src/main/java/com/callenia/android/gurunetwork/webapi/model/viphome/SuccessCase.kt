/*
 * Serializable model of a success case linking a stock and VIP equity to its title, link,
 * timestamp and engagement counts.
 */
package com.callenia.android.gurunetwork.webapi.model.viphome

import com.callenia.android.gurunetwork.genericmodel.GuruStock
import com.callenia.android.gurunetwork.webapi.model.VipEquity
import kotlinx.serialization.Serializable

/**
 * Every field defaults to null, so decoding tolerates missing keys.
 */
@Serializable
data class SuccessCase(
    val contentCount: ContentCount? = null,
    val contentId: Int? = null,
    val link: String? = null,
    val stock: GuruStock? = null,
    val timestamp: Long? = null,
    val title: String? = null,
    val vipEquity: VipEquity? = null
) {
    /**
     * An absent count stays null, not zero.
     */
    @Serializable
    data class ContentCount(
        val comment: Int? = null,
        val favorite: Int? = null,
        val like: Int? = null,
        val read: Int? = null
    )
}
