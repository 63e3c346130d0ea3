/*
 * Feed section of abnormal-change stocks under an optional header. Both the list and its entries
 * may be null.
 */
package com.callenia.android.gurunetwork.feedsflowmodel

import com.callenia.android.gurunetwork.feedsflowmodel.submodels.AbnormalChangeStock
import kotlinx.serialization.SerialName
import kotlinx.serialization.Serializable

/**
 * Under polymorphic decoding of FeedsFlowDataModel, this serial name is the type discriminator
 * that selects this class.
 */
@SerialName("abnormalChangeStocks")
@Serializable
data class AbnormalChangeStocks(
    val sectionHeader: SectionHeader? = null,
    val stocks: List<AbnormalChangeStock?>? = null,
) : FeedsFlowDataModel()
