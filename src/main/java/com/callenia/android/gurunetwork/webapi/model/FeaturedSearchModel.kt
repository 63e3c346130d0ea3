/*
 * Groups featured search results into separate stock, fund and telegram lists.
 */
package com.callenia.android.gurunetwork.webapi.model

import com.callenia.android.gurunetwork.genericmodel.GuruStock
import kotlinx.serialization.Serializable

/**
 * Missing keys decode to null, and list elements may be null.
 */
@Serializable
data class FeaturedSearchModel (
    val stock: List<GuruStock?>? = null,
    val funds: List<FoundationModel?>? = null,
    val telegrams: List<TelegramDetailModel?>? = null
)
