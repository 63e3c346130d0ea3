package com.callenia.android.gurunetwork.checkstock.model

import android.os.Parcelable
import kotlinx.parcelize.Parcelize
import kotlinx.serialization.Serializable

/**
 * {
"secondIndustryName": "消费电子",
"secondIndustryCode": "071005"
},
 */
@Parcelize
@Serializable
data class StockIndustryFilterModel(
        val secondIndustryName: String? = null,
        val secondIndustryCode: String? = null
) : Parcelable
